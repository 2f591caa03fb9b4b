/*
 * Asks the router over SOAP whether 5 GHz guest access is enabled and reports the answer to the
 * app as a broadcast. A caller uses the static starter to pack the port, the timeout and a caller
 * flag into an Intent. onHandleIntent unpacks them and runs the single SOAP call through the base
 * class. dispatchResponseIntent then turns the SoapResponse into one reply Intent. The caller flag
 * is carried through unchanged and echoed in the reply, so the receiver can tell which kind of
 * request the reply answers.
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
 * A fire-and-forget service that fetches and broadcasts whether 5 GHz guest access is enabled on the router.
 *
 * This service queries the 5 GHz guest WLAN enabled state independent of any other app activity.
 */
public class Get5GGuestAccessEnabledService extends RouterBaseSoapService {

    // Object name for the log tag.
    public static final String CLASS_NAME = Get5GGuestAccessEnabledService.class.getSimpleName();
    /**
     * Request action; onHandleIntent ignores any Intent whose action differs from this string and
     * sends no reply for it.
     */
    public static final String ACTION_WLAN_GET_5G_GUEST_ENABLED = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G_GUEST_ENABLED";

    // SOAP methods
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_WLAN_5G_GUEST_ENABLED = "Get5GGuestAccessEnabled";
    /**
     * Namespace, "#" and method joined give
     * "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GGuestAccessEnabled", which is passed as
     * the SOAP action of the call.
     */
    public static final String SOAP_ACTION_WLAN_GET_5G_GUEST_ENABLED = SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_WLAN_5G_GUEST_ENABLED;

    /**
     * Action of the reply broadcast; receivers listen for this string, not for the request action.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED =
            "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED";
    /**
     * This key string and the from-update-task key are identical to those in the other WLAN
     * services here, so a receiver must check the reply action to know which service sent them.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Same key string as the enable extra of Get5GInfoService; here it holds the router's
     * NewGuestAccessEnabled value as a String.
     */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public Get5GGuestAccessEnabledService() {
        super("Get5GGuestAccessEnabledService");
    }

    /**
     * Starts this service to fetch the 5 GHz guest access enabled state. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGet5GGuestEnabled(@NonNull final Context context,
                                                    @NonNull final BroadcastReceiver broadcastReceiver,
                                                    final int soapPort, final int soapTimeout,
                                                    final boolean execSoapTask) {
        // The port and timeout keys are literal strings that must match the reads in
        // onHandleIntent character for character, or the handler silently falls back to its
        // defaults.
        final Intent intent = new Intent(context, Get5GGuestAccessEnabledService.class);
        intent.setAction(ACTION_WLAN_GET_5G_GUEST_ENABLED);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        // execSoapTask is stored under EXTRA_FROM_UPDATE_TASK and comes back unchanged in the
        // reply.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, execSoapTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    /**
     * Missing extras fall back to port 80 and a 6000 ms timeout, and a missing flag to false; a
     * null Intent or any other action does nothing and sends no reply.
     */
    @Override
    public void onHandleIntent(@Nullable final Intent intent) {

        if (intent != null) {
            final String action = intent.getAction();
            int mSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                    80);
            int mTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                    6000);
            boolean mExecSoapTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            if (ACTION_WLAN_GET_5G_GUEST_ENABLED.equals(action)) {
                handleActionGetWLAN5GGuestEnable(mSoapPort, mTimeout, mExecSoapTask);
            }
        }
    }

    /**
     * Queries the router for the 5 GHz guest access enabled state and broadcasts the result.
     */
    public final void handleActionGetWLAN5GGuestEnable(int mSoapPort, int mTimeoutInMs, boolean isExecSoapTask) {
        // The request carries no parameters, only the namespace and the method name.
        final SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_5G_GUEST_ENABLED);
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_5G_GUEST_ENABLED, getSerializationWithSessionId(request), mSoapPort, mTimeoutInMs);

        // Logs only the fixed text "SoapResult", not the response content.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(response, isExecSoapTask);
    }

    /**
     * Sends exactly one reply whether the call succeeded or not; EXTRA_ENABLE is present only when
     * success is TRUE and the body is non-null, so on failure a receiver's getStringExtra returns
     * null for it.
     */
    private void dispatchResponseIntent(@NonNull final SoapResponse soapResponse, final boolean isExecSoapTask) {
        final Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED);
        // Restricts delivery to receivers in this app's package.
        responseIntent.setPackage(getPackageName());
        // Under Android's category test every category in an Intent must match one in the filter,
        // so a receiver's filter needs the default category to get this reply.
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success value is put in as received; the Boolean.TRUE.equals check below also treats
        // a null success as failure.
        responseIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        responseIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isExecSoapTask);

        // Lets fetch data only if soapResponse is success and soapObject/response
        // isn't null.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            final String ENABLE = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewGuestAccessEnabled");

            responseIntent.putExtra(EXTRA_ENABLE, ENABLE);
        }
        // Dispatch the event to listeners. (Also packing the response info)
        sendBroadcast(responseIntent);
    }
}
