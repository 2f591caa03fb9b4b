package com.torvilor.netgearup.core.handler;

import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;

/**
 * Callbacks of the account steps of the router SSO flow.
 */
public interface AccountCallbacks {

    /**
     * Results of the account registration step: the OneCloud account answers, the product
     * registration answer, and the cases that need a login or lost the network.
     */
    interface RegistrationCallback {
        void onOneCloudResponse(OneCloudResponse oneCloudResponse);

        void onOneCloudUpdateResponse(OneCloudResponse oneCloudResponse);

        void onProductRegistrationResponse(ProductRegistrationResponse productRegistrationResponse);

        void onLoginRequired();

        void onNetworkError();
    }
}
