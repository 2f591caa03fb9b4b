/*
 * Delivers a push registration response code with the caller string; both are marked non-null.
 */
package com.torvilor.netgearup.core.callback_interfaces;

import androidx.annotation.NonNull;

public interface RegisterForPushCallback {
    /**
     * get response from push api
     */
    void onHandlePushNotificationResponse(@NonNull String caller, @NonNull String responseCode);
}
