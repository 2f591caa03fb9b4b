package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.model.ConfigModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the controllers that call the router and cloud APIs: holds the application context and
 * gives access to the app-wide configuration (timeouts and supported routers).
 */
public abstract class BaseApiController {
    protected Context appContext;

    /**
     * The configuration that NetgearUpApp loaded.
     */
    @NonNull
    public ConfigModel getConfigModel() {
        return ((NetgearUpApp) appContext.getApplicationContext()).getConfigModel();
    }

    /**
     * Registers the receiver on the application context for one action: the app's own service
     * results (sent with sendBroadcast) and the platform's Wi-Fi and connectivity changes.
     */
    protected void registerReceiver(@NonNull BroadcastReceiver receiver, @NonNull String action) {
        ContextCompat.registerReceiver(appContext, receiver, new IntentFilter(action),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Logs an UP cloud API answer whose status is not success (1) as the UpCloudError event, with
     * the Result (api_errorCode) and Type (message) attributes of the cloud interceptor's event.
     */
    protected void logUpCloudApiErrorEvent(@NonNull String apiName, int status, int errorCode,
                                           @Nullable String message) {
        if (status == 1) {
            return;
        }
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Result", apiName + "_" + errorCode);
        if (message != null && !message.isEmpty()) {
            attributes.put("Type", message);
        }
        NtgrEventManager.sendEvent("UpCloudError", attributes, NtgrEventManager.EventType.GLASSBOX);
    }
}
