/*
 * Asks the router for its guest Wi-Fi settings over SOAP and reports them back through an
 * app-local broadcast. A caller uses startActionGetWLANGuestInfo, which packs the port, timeout
 * and update-task flag into an intent for this service. onHandleIntent reads them back, using
 * defaults where an extra is absent, and for the matching action runs
 * handleActionGetWLANGuestInfo. That method builds a request with no parameters, wraps it in the
 * envelope from getSerializationWithSessionId and makes the call. It then passes the SoapResponse
 * to dispatchResponseIntent, which always broadcasts the success flag and adds the guest network
 * fields only on success.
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
 * An {@link RouterBaseSoapService} subclass for handling asynchronous task like GetGuestAccessNetworkInfo.
 * <p>
 */
public class GetGuestAccessNetworkInfoService extends RouterBaseSoapService {

    /**
     * Broadcast Action definitions for this service
     */
    public static final String ACTION_WLAN_GET_GUEST_INFO = "com.torvilor.netgearup.core.service.action.WLANGetGuestInfo";
    /**
     * Receivers filter on this action; dispatchResponseIntent sends it after every handled
     * request, whether the call succeeded or failed.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED";
    /**
     * Carries soapResponse.success as it stands, so a receiver must check it before reading any of
     * the field extras.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * This extra and the four that follow are set only when the call succeeded and returned a
     * body; in any other case reading them on the receiving side gives null.
     */
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";
    public static final String EXTRA_USER_SET_SCHEDULE = "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";
    public static final String EXTRA_GUEST_ENABLE_TIME = "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    /**
     * Copied unchanged from the start call into the broadcast, so receivers can tell requests made
     * from an update task apart from others; this service does not otherwise act on it.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Constants for Soap service name and action
     */
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_WLAN_GUEST_INFO = "GetGuestAccessNetworkInfo";
    /**
     * The SOAPAction is the namespace, "#" and the method name, for example
     * "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetGuestAccessNetworkInfo".
     */
    public static final String SOAP_ACTION_WLAN_GET_GUEST_INFO = SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_WLAN_GUEST_INFO;

    /**
     * Constants for logging
     */
    public static final String CLASS_NAME = GetGuestAccessNetworkInfoService.class.getSimpleName();

    public GetGuestAccessNetworkInfoService(){
        // Android creates services through a public no-argument constructor, so this one must
        // stay; the base class gets the service name.
        super("GetGuestAccessNetworkInfoService");
    }


    /**
     * Starts this service to perform action GetGuestAccessNetworkInfo. If
     * the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */
    public static void startActionGetWLANGuestInfo(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int timeoutMillis, boolean fromUpdateTask) {
        final Intent intent = new Intent(context, GetGuestAccessNetworkInfoService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_INFO);

        // These literal keys must match the ones read in onHandleIntent character for character,
        // or the handler silently falls back to port 80 and a 6000 ms timeout.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent or an unknown action does nothing, so no broadcast is sent.
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults of port 80 and a 6000 ms timeout apply when the extra is missing.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeoutMillis = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Calling equals on the constant means a null action simply fails the test instead of
            // throwing.
            if (ACTION_WLAN_GET_GUEST_INFO.equals(action)) {
                handleActionGetWLANGuestInfo(soapPort, timeoutMillis, fromUpdateTask);
            }
        }
    }


    /**
     * starts the GetGuestAccessNetworkInfo soap service.
     * <p>
     * For each soap action specific operation needs to be implemented by the caller of this RouterBaseSoapService
     */
    public final void handleActionGetWLANGuestInfo(int soapPort, int timeoutMillis, boolean fromUpdateTask) {
        // The request carries no parameters, only the namespace and the method name.
        final SoapObject so = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_GUEST_INFO);
        final SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(so);

        //perform soap task
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_WLAN_GET_GUEST_INFO, soapSerializationEnvelope, soapPort, timeoutMillis);
        // Logs only a fixed verbose message; the response contents are not logged.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        //dispatch response back to broadcast receiver.
        dispatchResponseIntent(soapResponse, fromUpdateTask);
    }


    /**
     * Triggers the broadcast of {@link GetGuestAccessNetworkInfoService#RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED}
     *
     * @param soapResponse holds the response from soap call
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, boolean fromUpdateTask) {
        final Intent broadCastIntent = new Intent();
        broadCastIntent.setAction(RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED);
        // Limits delivery to receivers inside this app's own package.
        broadCastIntent.setPackage(getPackageName());
        // Since the intent carries this category, a receiver's filter must list CATEGORY_DEFAULT
        // as well as the action in order to match.
        broadCastIntent.addCategory(Intent.CATEGORY_DEFAULT);

        broadCastIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        broadCastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // Boolean.TRUE.equals treats a null success as false, so the fields are read only on an
        // explicit success that also has a response body.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            // Only the SSID passes through getFormattedResponse; the other four values are
            // forwarded exactly as the helper returns them.
            final String ssid = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID"));
            final String authType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSecurityMode");
            final String passwordKey = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewKey");
            // The router's Schedule property goes out under EXTRA_GUEST_ENABLE_TIME, and
            // UserSetSchedule goes out under EXTRA_USER_SET_SCHEDULE.
            final String guestEnableTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "Schedule");
            final String userSetSchedule = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "UserSetSchedule");
            broadCastIntent.putExtra(EXTRA_SSID, ssid);
            broadCastIntent.putExtra(EXTRA_PAENCRYPTIONMODES, authType);
            broadCastIntent.putExtra(EXTRA_KEY, passwordKey);
            broadCastIntent.putExtra(EXTRA_GUEST_ENABLE_TIME, guestEnableTime);
            broadCastIntent.putExtra(EXTRA_USER_SET_SCHEDULE, userSetSchedule);
        }

        // Sent on both the success and the failure path, so a waiting receiver always gets one
        // reply per handled request.
        sendBroadcast(broadCastIntent);
    }
}
