/*
 * Fetches the 6 GHz guest network settings from the router and hands them to listeners as a
 * broadcast. The starter puts the port, timeout and update-task flag into an intent.
 * onHandleIntent reads them back with defaults of 80, 6000 and false, and sends an empty
 * Get6GGuestAccessNetworkInfo request. dispatchResponseIntent copies the success value and the
 * flag into the reply. On a successful call with a body it adds the SSID, security mode, key,
 * schedule and user schedule as string extras.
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
 * Each non-null start intent leads to one SOAP call and one reply broadcast.
 */
public class Get6GGuestAccessNetworkInfoService extends RouterBaseSoapService {

    public static final String CLASS_NAME = Get6GGuestAccessNetworkInfoService.class.getSimpleName();
    /**
     * This value equals the SSID key in Get6GInfoService, and the success and update-task keys are
     * shared too. A receiver therefore tells the replies apart by action, not by extra key.
     */
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    /**
     * Holds the router's NewSecurityMode property.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";
    /**
     * Holds the router's Schedule property. EXTRA_USER_SET_SCHEDULE carries UserSetSchedule next
     * to it.
     */
    public static final String EXTRA_GUEST_ENABLE_TIME = "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public static final String EXTRA_USER_SET_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";

    public static final String ACTION_WLAN_GET_GUEST_6G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet6GGuestInfo";
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED";
    public static final String SOAP_ACTION_WLAN_GET_6G_GUEST_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GGuestAccessNetworkInfo";
    public static final String SOAP_METHOD_NAME_WLAN_6G_GUEST_INFO = "Get6GGuestAccessNetworkInfo";
    /**
     * Same namespace as the SOAP action below, which adds "#" and the method name to it.
     */
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";


    /**
     * Starts this service to read the 6 GHz guest network settings from the router.
     */
    public static void startActionGetWLANGuest6GInfo(@NonNull Context context, @NonNull BroadcastReceiver receiver, int port, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, Get6GGuestAccessNetworkInfoService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_6G_INFO);
        // These key literals must match the ones onHandleIntent reads, or the handler falls back
        // to port 80 and timeout 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        // The receiver goes to ActivityUtils.startService along with the intent.
        ActivityUtils.startService(context, receiver, intent);
    }

    public Get6GGuestAccessNetworkInfoService() {
        super("Get6GGuestAccessNetworkInfoService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent is dropped without a call or a broadcast.
        if (intent == null) return;
        final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        // The action is not checked here, so every non-null intent delivered to this service runs
        // the same request.
        boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
        handleActionGetWLANGuest6GInfo(port, timeout, fromUpdateTask);
    }

    /**
     * Calls Get6GGuestAccessNetworkInfo on the router and broadcasts the result.
     */
    public final void handleActionGetWLANGuest6GInfo(int port, int timeout, boolean fromUpdateTask) {
        // The request has no parameters; only the namespace and method name select the operation.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_6G_GUEST_INFO);
        // The request is wrapped by getSerializationWithSessionId before callAndReturnResults
        // sends it on the given port with the given timeout.
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_WLAN_GET_6G_GUEST_INFO,
                getSerializationWithSessionId(soapObject), port, timeout);

        // Logs a fixed message, not the response contents.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResult, fromUpdateTask);
    }

    /**
     * Always broadcasts. On failure or an empty body, only the success
     * and update-task extras are present.
     */
    private void dispatchResponseIntent(@NonNull final SoapResponse soapResponse, boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // setPackage limits delivery to receivers in this app's package.
        intent.setPackage(getPackageName());

        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // Boolean.TRUE.equals is false for null as well as false, so only a confirmed success adds
        // the settings.
        if (Boolean.TRUE.equals(soapResponse.success)) {
            if (null != soapResponse.soapObject) {
                String ssid = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID");
                // Only the SSID passes through getFormattedResponse; the other four values are
                // sent as read.
                ssid = getFormattedResponse(ssid);

                String paEncryptModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSecurityMode");
                String key = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewKey");
                String guestEnableTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "Schedule");
                String userSetSchedule = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "UserSetSchedule");


                // All five extras are set in one block, so a receiver sees either all of them or
                // none.
                intent.putExtra(EXTRA_SSID, ssid);
                intent.putExtra(EXTRA_PAENCRYPTIONMODES, paEncryptModes);
                intent.putExtra(EXTRA_KEY, key);
                intent.putExtra(EXTRA_GUEST_ENABLE_TIME, guestEnableTime);
                intent.putExtra(EXTRA_USER_SET_SCHEDULE, userSetSchedule);
            }
        }

        // Sent after every handled request, including failures, so receivers waiting on this
        // action are not left hanging.
        sendBroadcast(intent);
    }

}
