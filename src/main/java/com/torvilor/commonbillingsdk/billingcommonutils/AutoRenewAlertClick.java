/*
 * Callback contract for confirming an auto-renew alert, receiving a count, a SKU, the selected
 * contract and the product type.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import androidx.annotation.NonNull;

import com.torvilor.commonbillingsdk.model.ContractsDetailModel;

public interface AutoRenewAlertClick {
    public void onOkClick(int size, @NonNull String sku, @NonNull ContractsDetailModel.DataBean.ContractsBean mSelectedSubscriptionPlans, @NonNull String productType);
}
