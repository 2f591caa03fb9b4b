/*
 * Reads whether 6 GHz guest access is enabled on the router and reports the answer by broadcast.
 * The static starter packs the port, the timeout and the update-task flag into an explicit intent.
 * onHandleIntent reads them back and builds an empty Get6GGuestAccessEnabled request.
 * callAndReturnResults from the base class sends that request. dispatchResponseIntent then
 * broadcasts the success value and the echoed flag, and adds NewGuestAccessEnabled as a string
 * only when the call succeeded with a body.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
 * Reads the router's 6 GHz guest access flag over SOAP and reports it by broadcast. Each request
 * runs once.
 */
public class Get6GGuestAccessEnabledService extends RouterBaseSoapService {

    /**
     * Tag for NtgrLogger, taken from the simple class name so it follows a rename of the class.
     */
    public static final String CLASS_NAME = Get6GGuestAccessEnabledService.class.getSimpleName();
    /**
     * Carries NewGuestAccessEnabled as the router returned it, as a String. It is present only
     * when the call succeeded and the response had a body.
     */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Set by the caller, read back in onHandleIntent and copied unchanged into the reply, so a
     * receiver can tell which kind of caller made the request.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public static final String ACTION_WLAN_GET_6G_GUEST_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_6G_GUEST_ENABLED";
    public static final String RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED";
    /**
     * This is the namespace constant joined by "#" to the method name constant, so the three
     * values must change together.
     */
    public static final String SOAP_ACTION_WLAN_GET_6G_GUEST_ENABLED = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GGuestAccessEnabled";
    public static final String SOAP_METHOD_NAME_WLAN_6G_GUEST_ENABLED = "Get6GGuestAccessEnabled";
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";

    /**
     * Starts this service to read whether 6 GHz guest access is enabled on the router.
     */
    public static void startActionGet6GGuestEnabled(@NonNull Context context, @NonNull BroadcastReceiver receiver, int port, int timeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, Get6GGuestAccessEnabledService.class);
        intent.setAction(ACTION_WLAN_GET_6G_GUEST_ENABLED);
        // The port and timeout keys are literal strings that onHandleIntent repeats verbatim. If
        // one copy changes, the handler silently falls back to its defaults.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // The receiver is handed to ActivityUtils.startService together with the intent.
        ActivityUtils.startService(context, receiver, intent);
    }

    public Get6GGuestAccessEnabledService() {
        super("Get6GGuestAccessEnabledService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) return;
        // Without these extras the call goes to port 80 with a timeout of 6000. A caller that
        // passes port 5000 and timeout 15000 gets exactly those values.
        final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
        handleActionGetWLAN6GGuestEnable(port, timeout, isFromUpdateTask);
    }

    public final void handleActionGetWLAN6GGuestEnable(int port, int timeout, boolean isFromUpdateTask) {
        // The request carries no parameters; the namespace and method name alone identify the
        // call.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_6G_GUEST_ENABLED);

        // getSerializationWithSessionId wraps the request before callAndReturnResults sends it and
        // returns the SoapResponse.
        final SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_6G_GUEST_ENABLED,
                getSerializationWithSessionId(soapObject), port, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // The reply is broadcast whatever the outcome, so a waiting receiver also hears back on
        // failure.
        dispatchResponseIntent(response, isFromUpdateTask);
    }

    private void dispatchResponseIntent(@NonNull final SoapResponse soapResponse,  boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // Boolean.TRUE.equals is false for anything but true, null included, so only a confirmed
        // success reaches the payload.
        if (Boolean.TRUE.equals(soapResponse.success)) {
            // A successful call with no body still broadcasts, just without EXTRA_ENABLE.
            if (null != soapResponse.soapObject) {
                String enable = NtgKSOAPHelper.safelyGetPropertyAsString(
                        soapResponse.soapObject, "NewGuestAccessEnabled");

                intent.putExtra(EXTRA_ENABLE, enable);
            }
        }

        sendBroadcast(intent);
    }

}
