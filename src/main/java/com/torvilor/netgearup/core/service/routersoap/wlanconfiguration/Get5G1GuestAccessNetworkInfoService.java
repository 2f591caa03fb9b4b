/*
 * Asks the router over SOAP for its 5 GHz guest network settings and sends them back to the app as
 * a broadcast. A caller uses startActionGetWLANGuest5G1Info, which packs port, timeout and an
 * update-task flag into an Intent aimed at this service. onHandleIntent unpacks those values and,
 * for the matching action, handleActionGetWLANGuest5G1Info builds the request, calls the router
 * and hands the SoapResponse to dispatchResponseIntent. The extra keys written by the starter and
 * read by the handler must match exactly, and the response broadcast is the only way results leave
 * the service.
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
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * This is an IntentService subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
@SuppressWarnings("unused")
public class Get5G1GuestAccessNetworkInfoService extends RouterBaseSoapService {

    public static final String CLASS_NAME = Get5G1GuestAccessNetworkInfoService.class.getSimpleName();

    // SOAP constants
    public static final String SOAP_ACTION_WLAN_GET_5G1_GUEST_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5G1GuestAccessNetworkInfo";
    /**
     * The SOAP action above is this namespace plus '#' plus the method name, so changing any one
     * of the three means changing the others to match.
     */
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_WLAN_5G1_GUEST_INFO = "Get5G1GuestAccessNetworkInfo";


    /* Actions */
    public static final String ACTION_WLAN_GET_GUEST_5G1_INFO = "com.torvilor.netgearup.core.service.action.WLANGet5G1GuestInfo";

    /* Intent extras */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";

    // WLAN - Guest SSID
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";  // the guest network name
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";  // the guest network key (password)
    /**
     * EXTRA_SSID and this key have the same string values as the matching keys in
     * Get5G1InfoService, so a receiver listening to both responses must tell them apart by action,
     * not by extra name.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_GUEST_ENABLE_TIME = "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    public static final String EXTRA_USER_SET_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";

    /**
     * Copied unchanged into the response so the receiver can tell requests from an update task
     * apart from other requests; all three services here use this same string.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    // intent actions
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED";


    /**
     * Starts this service to perform an action (with the given parameters) with the given options.
     *
     * @see IntentService
     */
    public static void startActionGetWLANGuest5G1Info(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                    int soapPort, int timeout, boolean isFromUpdateTask) {

        Intent intent = new Intent(context, Get5G1GuestAccessNetworkInfoService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_5G1_INFO);
        // The port and timeout keys are literal strings, not constants, and their middle segments
        // differ; onHandleIntent must read these exact strings or it quietly falls back to its
        // defaults.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    public Get5G1GuestAccessNetworkInfoService() {
        super("Get5G1GuestAccessNetworkInfoService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            String action = intent.getAction();

            // If an extra is missing, the port falls back to 80 and the timeout to 6000, so an
            // Intent carrying only the action still runs a request.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // A null intent or any other action ends here, with no SOAP call and no broadcast, so
            // a waiting receiver hears nothing.
            if (ACTION_WLAN_GET_GUEST_5G1_INFO.equals(action)) {
                handleActionGetWLANGuest5G1Info(soapPort, timeout, isFromUpdateTask);
            }
        }
    }

    public final void handleActionGetWLANGuest5G1Info(int soapPort, int timeout, boolean isFromUpdateTask) {

        // The request body is just the method element in the WLANConfiguration namespace; no
        // arguments are added to it here.
        SoapSerializationEnvelope soapObject = getSerializationWithSessionId(new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_5G1_GUEST_INFO));

        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_WLAN_GET_5G1_GUEST_INFO, soapObject, soapPort, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(soapResult, isFromUpdateTask);
    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResult, boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Limiting the broadcast to this app's package keeps receivers in other apps from getting
        // the guest key.
        intent.setPackage(getPackageName());

        // Every response broadcast carries these two extras, so receivers should check the success
        // flag before reading any of the others.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // Boolean.TRUE.equals is true only for true, so a false or null success, or a null body,
        // sends a broadcast that has only the two extras above.
        if (Boolean.TRUE.equals(soapResult.success) && (soapResult.soapObject != null)) {

            // Only the SSID goes through getFormattedResponse; the other values are forwarded
            // exactly as read.
            String ssid = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSSID");
            ssid = getFormattedResponse(ssid);
            // The encryption mode comes from NewSecurityMode here, while Get5G1InfoService reads
            // NewWPAEncryptionModes for the same extra key.
            String paEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSecurityMode");
            String key = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewKey");

            String enableTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "Schedule");
            String userSetSchedule = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "UserSetSchedule");

            intent.putExtra(EXTRA_SSID, ssid);
            intent.putExtra(EXTRA_PAENCRYPTIONMODES, paEncryptionModes);
            intent.putExtra(EXTRA_KEY, key);
            intent.putExtra(EXTRA_GUEST_ENABLE_TIME, enableTime);
            intent.putExtra(EXTRA_USER_SET_SCHEDULE, userSetSchedule);
        }

        sendBroadcast(intent);
    }
}
