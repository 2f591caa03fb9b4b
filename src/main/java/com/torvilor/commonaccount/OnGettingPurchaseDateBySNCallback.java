/*
 * Delivers a purchase date by SN response, an API name, a throwable and a flag for automation
 * registration.
 */
package com.torvilor.commonaccount;

import com.torvilor.commonaccount.Model.GetPurchaseDateBySN.CAM_GettingPurchaseDateBySNResponse;

public interface OnGettingPurchaseDateBySNCallback {
    void onGettingPurchaseDateBySN(
            CAM_GettingPurchaseDateBySNResponse gettingPurchaseDateBySNResponse,
            String apiName,
            Throwable t,
            boolean isDeviceRegisteredForAutomation
    );
}
