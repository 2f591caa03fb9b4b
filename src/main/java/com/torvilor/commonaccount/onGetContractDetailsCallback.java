/*
 * Delivers a contract details response, an API name, a throwable and a flag for automation
 * registration.
 */
package com.torvilor.commonaccount;

import com.torvilor.commonaccount.Model.CustomerGetContracts.CustomerGetContractMFAResponse;

public interface onGetContractDetailsCallback {
    void onGetContractDetailsCallback(
            CustomerGetContractMFAResponse customerGetContractMFAResponse,
            String apiName,
            Throwable t,
            boolean isDeviceRegisteredForAutomation
    );
}
