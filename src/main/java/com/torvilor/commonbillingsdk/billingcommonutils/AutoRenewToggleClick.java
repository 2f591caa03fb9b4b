/*
 * Callback contract with two entry points for an auto-renew toggle: one to open a dialog, where
 * remainingDays may be null, and one for the flag click itself.
 */
package com.torvilor.commonbillingsdk.billingcommonutils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.commonbillingsdk.model.ContractsDetailModel;

public interface AutoRenewToggleClick {

    void onAutoRenewDialog(@Nullable String remainingDays, int contractNumber, String sku, @NonNull ContractsDetailModel.DataBean.ContractsBean SelectedPlan, @NonNull String productType);
    void onAutoRenewFlagClick(int contractNumber, @NonNull String sku, @NonNull ContractsDetailModel.DataBean.ContractsBean SelectedPlan, @NonNull String productType);
}
