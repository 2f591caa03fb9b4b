/*
 * Runs two router WPS SOAP calls from one service: reading the WPS status and pressing the WPS
 * push button. Each static starter builds an intent with its own action plus the port and timeout,
 * and onHandleIntent routes that action to the matching handler. Both handlers send a request with
 * no parameters, then pass the response to the shared dispatchResponseIntent along with their
 * response action and their original action. The broadcast always carries the success flag, the
 * update flag and the router response code. The client MAC is added only for a successful status
 * call that returned a body.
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
 * An {@link RouterBaseSoapService} subclass for handling asynchronous task like GetWPSStatus and PressWPSPBC.
 * <p>
 */
public class GetWPSStatusService extends RouterBaseSoapService {


    /**
     * Broadcast Action definitions for this service
     */
    public static final String ACTION_WLAN_GET_WPS_STATUS = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_WPS_STATUS";
    /**
     * Broadcast after a status request; 167 is the matching reply for a push-button press.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED";
    public static final String ACTION_WLAN_PRESS_WPSPBC = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_PRESS_WPSPBC";
    public static final String RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED";

    /**
     * This key has the same string as the success key in the guest-info service, so a receiver
     * listening to both has to use the response action to tell the replies apart.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Despite its name, this extra carries the router response code for both actions, and it is
     * set even when the call fails.
     */
    public static final String EXTRA_WLAN_PRESS_WPSPBC_CODE = "com.torvilor.netgearup.core.service.EXTRA_WLAN_PRESS_WPSPBC_CODE";
    /**
     * Present only on a successful status reply with a body; for any response code other than
     * "000" or "0" it holds an empty string.
     */
    public static final String EXTRA_WLAN_PRESS_WPSPBC_MAC = "com.torvilor.netgearup.core.service.EXTRA_WLAN_PRESS_WPSPBC_MAC";

    /**
     * Neither starter in this class sets this extra, so requests started through them read false.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Constants for Soap service name and action
     */
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_GET_WPS_STATUS = "GetWPSStatus";
    /**
     * The SOAPAction is the namespace, "#" and the method name; the constant at 183 follows the
     * same pattern for PressWPSPBC.
     */
    public static final String SOAP_ACTION_WLAN_GET_WPS_STATUS = SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_WPS_STATUS;

    public static final String SOAP_METHOD_NAME_PRESS_WPSPBC = "PressWPSPBC";
    public static final String SOAP_ACTION_WLAN_PRESS_WPSPBC = SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_PRESS_WPSPBC;

    public GetWPSStatusService() {
        // A public no-argument constructor is required for Android to create the service.
        super("GetWPSStatusService");
    }

    /**
     * Starts this service to perform action GetWPSStatus. If
     * the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */

    public static void startActionGetWPSStatus(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int timeoutMillis) {
        final Intent intent = new Intent(context, GetWPSStatusService.class);
        intent.setAction(ACTION_WLAN_GET_WPS_STATUS);

        // The keys must exactly match the ones read in onHandleIntent, or the handler falls back
        // to port 80 and 6000 ms.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action PressWPSPBC. If
     * the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */

    public static void startActionPressWPSPBC(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int timeoutMillis) {
        // Differs from startActionGetWPSStatus only in its action, so both requests go to the same
        // service instance and handler switch.
        final Intent intent = new Intent(context, GetWPSStatusService.class);
        intent.setAction(ACTION_WLAN_PRESS_WPSPBC);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent is ignored, so no broadcast is sent for it.
        if (intent != null) {
            final String action = intent.getAction();
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeoutMillis = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_WLAN_GET_WPS_STATUS.equals(action)) {
                handleActionGetWPSStatus(soapPort, timeoutMillis, fromUpdateTask);
            } else if (ACTION_WLAN_PRESS_WPSPBC.equals(action)) {
                handleActionGetPressWPSPBC(soapPort, timeoutMillis, fromUpdateTask);
            } else {

                // An unknown action is only logged, and no response broadcast goes out for it.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }


    /**
     * starts the GetWPSStatusService.
     * <p>
     * For each soap action specific operation needs to be implemented by the caller of this RouterBaseSoapService
     */
    public final void handleActionGetWPSStatus(int soapPort, int timeoutMillis, boolean fromUpdateTask) {
        // The status request carries no parameters, only the namespace and the method name.
        final SoapObject so = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_GET_WPS_STATUS);
        final SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(so);

        //perform soap task
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_WLAN_GET_WPS_STATUS, soapSerializationEnvelope, soapPort, timeoutMillis);

        //dispatch response back to broadcast receiver.
        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED, ACTION_WLAN_GET_WPS_STATUS, fromUpdateTask);
    }

    /**
     * Mirrors the status handler but sends PressWPSPBC; its reply carries the success flag and
     * code but never a MAC.
     */
    public final void handleActionGetPressWPSPBC(int soapPort, int timeoutMillis, boolean fromUpdateTask) {
        final SoapObject so = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_PRESS_WPSPBC);
        final SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(so);

        //perform soap task
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_WLAN_PRESS_WPSPBC, soapSerializationEnvelope, soapPort, timeoutMillis);

        //dispatch response back to broadcast receiver.
        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED, ACTION_WLAN_PRESS_WPSPBC, fromUpdateTask);
    }


    /**
     * Triggers the broadcast of {@link GetWPSStatusService#RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED} or
     * {@link GetWPSStatusService#RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED}
     *
     * @param soapResponse holds the response from soap call
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse, String responseIntent, @NonNull String action, boolean fromUpdateTask) {
        final Intent broadCastIntent = new Intent();
        broadCastIntent.setAction(responseIntent);
        // Limits delivery to receivers in this app's package.
        broadCastIntent.setPackage(getPackageName());
        // Because of this category, a receiver's filter must also list CATEGORY_DEFAULT to match.
        broadCastIntent.addCategory(Intent.CATEGORY_DEFAULT);

        broadCastIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        broadCastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        broadCastIntent.putExtra(EXTRA_WLAN_PRESS_WPSPBC_CODE, soapResponse.responseCode);
        // The check uses the original action, not the response action; a null success counts as
        // not successful.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null && action.equals(ACTION_WLAN_GET_WPS_STATUS)) {
            final String responseCode = soapResponse.responseCode;
            // For a code of "000" or "0" the NewClientMAC property is read; for any other code,
            // for example "001", the extra is set to an empty string instead.
            final String clientMac = responseCode.equals("000") || responseCode.equals("0") ?
                    NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewClientMAC") : "";
            broadCastIntent.putExtra(EXTRA_WLAN_PRESS_WPSPBC_MAC, clientMac);
        }

        // Sent on every handled path, both success and failure.
        sendBroadcast(broadCastIntent);
    }
}
