/*
 * Fetches the 5 GHz guest network's settings from the router over SOAP: SSID, security mode, key
 * and two schedule fields. It broadcasts them to the app. The static starter packs the port, the
 * timeout and a caller flag into an Intent, and onHandleIntent reads them back with defaults and
 * calls the handler. The handler builds the parameterless request, runs it through the base class
 * and hands the SoapResponse to dispatchResponseIntent. That method broadcasts the success value
 * and the echoed flag, and adds the five setting extras only on success.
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
 * A fire-and-forget service that fetches and collects the 5 GHz Guest Wi-Fi network info of the UUT
 * <p>
 * This service queries information about the Guest wireless network like SSID, Security mode, & Key from the UUT
 * independent of any other app activity.
 */
public class Get5GGuestAccessNetworkInfoService extends RouterBaseSoapService {

    // Object name for the log tag.
    public static final String CLASS_NAME = Get5GGuestAccessNetworkInfoService.class.getSimpleName();
    /**
     * Request action checked in onHandleIntent; Intents with any other action are dropped without
     * a reply.
     */
    public static final String ACTION_WLAN_GET_GUEST_5G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet5GGuestInfo";
    // SOAP methods
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_WLAN_5G_GUEST_INFO = "Get5GGuestAccessNetworkInfo";
    /**
     * Resolves to "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GGuestAccessNetworkInfo",
     * the SOAP action sent with the request.
     */
    public static final String SOAP_ACTION_WLAN_GET_5G_GUEST_INFO =
            SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_WLAN_5G_GUEST_INFO;

    /**
     * Receivers must filter on this reply action, because the extra keys below are shared with
     * replies from the other WLAN services.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED =
            "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED";
    /**
     * Split across two literals, but the joined value equals the single-literal key in the sibling
     * services.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service" +
            ".EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service" +
            ".EXTRA_FROM_UPDATE_TASK";
    public static final String EXTRA_KEY = "com.torvilor.netgearup.core.service.EXTRA_KEY";
    /**
     * Concatenates to the same key as Get5GInfoService.EXTRA_PAENCRYPTIONMODES, though here it
     * carries the router's NewSecurityMode value rather than NewWPAEncryptionModes.
     */
    public static final String EXTRA_PA_ENCRYPTION_MODES = "com.torvilor.netgearup.core.service" +
            ".EXTRA_PAENCRYPTIONMODES";
    /**
     * Filled from the router property named "Schedule"; no property named after enable time is
     * read.
     */
    public static final String EXTRA_GUEST_ENABLE_TIME =
            "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    /**
     * Filled from the router property "UserSetSchedule".
     */
    public static final String EXTRA_USER_SET_SCHEDULE =
            "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";

    /**
     * Passes this service's name to the RouterBaseSoapService constructor.
     */
    public Get5GGuestAccessNetworkInfoService() {
        super("Get5GGuestAccessNetworkInfoService");
    }

    /**
     * Starts this service to fetch the 5 GHz guest network info. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGetWLANGuest5GInfo(
            @NonNull final Context context,
            @NonNull final BroadcastReceiver broadcastReceiver,
                                                     final int soapPort,final int soapTimeout,
                                                     final boolean execSoapTask) {
        // Port and timeout go under literal keys that must match the reads in onHandleIntent
        // exactly; with a mismatch the handler uses its defaults instead of the caller's values.
        final Intent intent = new Intent(context, Get5GGuestAccessNetworkInfoService.class);
        intent.setAction(ACTION_WLAN_GET_GUEST_5G_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        // The caller's flag rides along so it can be copied into the reply.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, execSoapTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable final Intent intent) {

        // With a null Intent nothing is queried or broadcast, so a waiting receiver never hears
        // back.
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults when extras are absent: port 80, a 6000 ms timeout and flag false.
            int mSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                    80);
            int mTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                    6000);
            boolean mExecSoapTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            if (ACTION_WLAN_GET_GUEST_5G_INFO.equals(action)) {
                handleActionGetWLANGuest5GInfo(mSoapPort, mTimeout,
                        mExecSoapTask);
            }
        }
    }

    /**
     * Queries the router for the 5 GHz guest network info and broadcasts the result.
     */
    public final void handleActionGetWLANGuest5GInfo(int mSoapPort, int mTimeoutInMs,
                                                boolean isExecSoapTask) {
        // No parameters are added; the request is wrapped by getSerializationWithSessionId and
        // sent with the SOAP action, port and timeout.
        final SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_5G_GUEST_INFO);
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_5G_GUEST_INFO, getSerializationWithSessionId(request), mSoapPort, mTimeoutInMs);

        // Constant text only; neither the response nor the key is written to the log.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(response, isExecSoapTask);
    }

    /**
     * Always sends exactly one reply. The network-info extras are added
     * only on success with a non-null body, so receivers must expect them to be absent.
     */
    private void dispatchResponseIntent(@NonNull final SoapResponse soapResponse,
                                        final boolean isExecSoapTask) {
        final Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED);
        // Confines the broadcast to this app's package.
        responseIntent.setPackage(getPackageName());
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        // Echoes the caller's flag so a receiver can tell an update-task reply from another
        // request's reply.
        responseIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isExecSoapTask);

        // Lets fetch data only if soapResponse is success and soapObject/response is not null.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {

            // Only the SSID goes through getFormattedResponse; the security mode, key and schedule
            // strings are put in exactly as the helper returns them.
            final String SSID = getFormattedResponse(
                    NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID")
            );
            final String PASECURITY =
                    NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
                            "NewSecurityMode");
            final String KEY =
                    NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewKey");
            final String GUEST_ENABLE_TIME =
                    NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "Schedule");
            final String USER_SET_SCHEDULE =
                    NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject,
                            "UserSetSchedule");

            // Each value goes under its constant key; note that the Schedule value lands under
            // EXTRA_GUEST_ENABLE_TIME and NewSecurityMode under EXTRA_PA_ENCRYPTION_MODES.
            responseIntent.putExtra(EXTRA_SSID, SSID);
            responseIntent.putExtra(EXTRA_PA_ENCRYPTION_MODES, PASECURITY);
            responseIntent.putExtra(EXTRA_KEY, KEY);
            responseIntent.putExtra(EXTRA_GUEST_ENABLE_TIME, GUEST_ENABLE_TIME);
            responseIntent.putExtra(EXTRA_USER_SET_SCHEDULE, USER_SET_SCHEDULE);

        }

        // Dispatch the event to listeners. (Also packing the response info)
        sendBroadcast(responseIntent);
    }
}
