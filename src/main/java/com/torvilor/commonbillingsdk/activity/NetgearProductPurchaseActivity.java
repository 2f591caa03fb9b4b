/*
 * Hosts the billing subscription flow in one fragment container: a tile list first, then a plans
 * page or a contract list chosen from the tiles. onCreate registers the activity with the billing
 * activity stack and passes it to the billing manager as its in-app handler; onDestroy removes it
 * from the stack. A confirmed receipt ends the activity with RESULT_OK, while failed network calls
 * and a failed verification only show a toast and leave the current page in place.
 */
package com.torvilor.commonbillingsdk.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billinginterface.InAppReceiptVerificationCallback;
import com.torvilor.commonbillingsdk.fragment.BillingFeaturesTileFragment;
import com.torvilor.commonbillingsdk.fragment.BillingProSupportDetailFragment;
import com.torvilor.commonbillingsdk.fragment.WebSubscriptionPlansFragment;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel;
import com.torvilor.commonbillingsdk.restcontroller.RestController;

import java.util.ArrayList;

/**
 * The billing SDK's subscription screen, which NetgearBillingManager starts once the SDK is ready:
 * one tile per subscription product, each opening the product's plans page or, for an owned
 * ProSUPPORT plan, its contract details. It hears the outcome of the store receipt's verification.
 */
public class NetgearProductPurchaseActivity extends AppCompatActivity
        implements BillingFeaturesTileFragment.UserTileSelectionHandler, InAppReceiptVerificationCallback {

    private static final String TAG = NetgearProductPurchaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bil_activity_product_purchase);
        BillingUtils.addActivityIntoStack(this);
        NetgearBillingManager.getInstance().setGooglePayInAppHandler(this);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // had, and adding the tile list again would replace it.
        if (savedInstanceState == null) {
            openFragment(new BillingFeaturesTileFragment(), false);
        }
    }

    public void openFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment's simple class name serves as both its tag and its back-stack entry name;
        // the tile list is added without a back-stack entry, so Back from it finishes the
        // activity, while later pages return to it.
        transaction.replace(R.id.bil_fragment_container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commit applies the change on a later main-thread pass, not before this method returns.
        transaction.commit();
    }

    private void openPlans(String selectedType) {
        openFragment(WebSubscriptionPlansFragment.newInstance(selectedType, false), true);
    }

    @Override
    public void onProSupportSelect() {
        NetgearBillingManager.getInstance().getAllSubscriptionDetail(new RestController.MethodsCallback<ContractsDetailModel>() {
            @Override
            public void success(ContractsDetailModel response) {
                ArrayList<ContractsDetailModel.DataBean.ContractsBean> proSupportContracts = new ArrayList<>();
                // A missing data block or contract list gives an empty list, and the detail page
                // still opens with it.
                if (response.getData() != null && response.getData().getContracts() != null) {
                    for (ContractsDetailModel.DataBean.ContractsBean contract : response.getData().getContracts()) {
                        // The type match ignores case; contracts of any other type are dropped.
                        if ("ProSUPPORT".equalsIgnoreCase(contract.getType())) {
                            proSupportContracts.add(contract);
                        }
                    }
                }
                openFragment(BillingProSupportDetailFragment.newInstance(proSupportContracts), true);
            }

            @Override
            public void failure(Throwable throwable) {
                // Both failure paths show the same toast and open nothing, so the current page
                // stays.
                BillingUtils.showToast(NetgearProductPurchaseActivity.this, getString(R.string.bil_common_error));
            }

            @Override
            public void onError(String message, String code) {
                BillingUtils.showToast(NetgearProductPurchaseActivity.this, getString(R.string.bil_common_error));
            }
        });
    }

    @Override
    public void onArmorProductSelect() {
        openPlans("Armor");
    }

    @Override
    public void onParentalControlSelect() {
        openPlans("SPC");
    }

    @Override
    public void onVPNSelect() {
        openPlans("VPN");
    }

    @Override
    public void onNetDumaSelect() {
        openPlans("DumaOS");
    }

    @Override
    public void onNPlusSelect() {
        openPlans("NetgearPlus");
    }

    @Override
    public void onReceiptVerificationSuccess() {
        // The result is set before finish so whoever started this activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReceiptVerificationFailure() {
        // A failed check keeps the activity open on its current page.
        BillingUtils.showToast(this, getString(R.string.bil_common_error));
    }

    @Override
    protected void onDestroy() {
        BillingUtils.removeBillingSDKActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The billing manager sees each result first; only results it does not claim (false) go to
        // the default handling.
        if (!NetgearBillingManager.getInstance().handleActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
