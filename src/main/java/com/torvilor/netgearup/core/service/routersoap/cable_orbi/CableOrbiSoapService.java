package com.torvilor.netgearup.core.service.routersoap.cable_orbi;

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
 * An IntentService subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 *
 */
public class CableOrbiSoapService extends RouterBaseSoapService {
    /**
     * The cable/ orbi router SOAP service namespace.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";
    /**
     * SOAP method name GetCableStatus.
     */
    public static final String SOAP_METHOD_NAME_GET_CABLE_STATUS = "GetCableStatus";
    /**
     * Full SOAP Action for GetCableStatus.
     */
    public static final String SOAP_ACTION_GET_CABLE_STATUS = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_CABLE_STATUS;

    /**
     * Action name for get Cable status.
     */
    public static final String ACTION_GET_CABLE_STATUS = "com.torvilor.netgearup.core.service.action.ACTION_GET_CABLE_STATUS";
    /**
     * Action name for response of get cable status.
     */
    public static final String RESPONSE_ACTION_GET_CABLE_STATUS = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CABLE_STATUS";
    /**
     * Key for the success flag of the SOAP response.
     */
    public static final String EXTRA_ACTION_CABLE_ORBI_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_SUCCESS";
    /**
     * Key for the response code of the SOAP response.
     */
    public static final String EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE";
    /**
     * Response of action  GetCableStatus.
     */
    public static final String EXTRA_RESPONSE_GET_CABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CABLE_STATUS";
    /**
     * Response of action  GetExtendedFWVersionXML.
     */
    public static final String EXTRA_RESPONSE_GET_FW_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FW_VERSION";
    /**
     * SOAP method name GetExtendedFWVersionXML.
     */
    public static final String SOAP_METHOD_NAME_GET_DUAL_FW_VERSION = "GetExtendedFWVersionXML";
    /**
     * Full SOAP Action for GetExtendedFWVersionXML.
     */
    public static final String SOAP_ACTION_GET_DUAL_FW_VERSION = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_DUAL_FW_VERSION;

    /**
     * Action name for query Firmware Version.
     */
    public static final String ACTION_GET_DUAL_FW_VERSION = "com.torvilor.netgearup.core.service.action.ACTION_GET_DUAL_FW_VERSION";
    /**
     * Action name for response of query Firmware Version.
     */
    public static final String RESPONSE_ACTION_GET_DUAL_FW_VERSION = "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_DUAL_FW_VERSION";
    /**
     * This flag is used to differentiate if dispatchResponseIntent call should be directed to UpdateTask
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Used as the log tag for this service.
     */
    public static final String CLASS_NAME = "CableOrbiSoapService";

    public CableOrbiSoapService() {
        // The name passed to the base class names the worker thread.
        super("CableOrbiSoapService");
    }

    /**
     * Starts this service to perform action GetCableStatus with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context          for service to be run
     * @param receiver         to get service message back.
     * @param authPort         SOAP service port.
     * @param timeout          milli second for timeout
     * @param isFromUpdateTask flag to identify broadcast call to UpdateTask class or class implemented RouterSoapReceiverApi
     */
    public static void startActionGetCableStatus(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                 int authPort, int timeout, boolean isFromUpdateTask) {
        final Intent intent = new Intent(context, CableOrbiSoapService.class);
        intent.setAction(ACTION_GET_CABLE_STATUS);
        // These literal keys must match the keys read in onHandleIntent exactly. A mismatch
        // silently falls back to port 80 and a 6000 ms timeout.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", authPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The flag is echoed back in the response broadcast so the receiver can tell whether the
        // reply belongs to an UpdateTask request or to another caller.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action GetExtendedFWVersionXML with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @param context  for service to be run
     * @param receiver to get service message back.
     * @param authPort SOAP service port.
     * @param timeout  milli second for timeout
     */
    public static void startActionGetDualFWVersion(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                   int authPort, int timeout) {
        final Intent intent = new Intent(context, CableOrbiSoapService.class);
        intent.setAction(ACTION_GET_DUAL_FW_VERSION);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", authPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults are port 80 and a 6000 ms timeout when the extras are missing.
            final int authPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_GET_CABLE_STATUS.equals(action)) {
                handleActionGetCableStatus(authPort, timeout, isFromUpdateTask);
            } else if (ACTION_GET_DUAL_FW_VERSION.equals(action)) {
                handleActionGetDualFWVersion(authPort, timeout);
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * SOAP Call to GetCableStatus action; dispatch its response to a BroadcastReceiver
     * that registers the action.
     *
     * @param port    the network port over which to make SOAP call
     * @param timeout the timeout
     */
    public final void handleActionGetCableStatus(int port, int timeout, boolean isFromUpdateTask) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_CABLE_STATUS);
        // The session id is attached before the call is made. The call itself runs synchronously
        // on this IntentService worker thread.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        // Blocks until the router answers or the timeout passes; the result is always dispatched
        // afterwards, whether it succeeded or failed.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_CABLE_STATUS, envelope, port, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_GET_CABLE_STATUS, isFromUpdateTask);
    }


    /**
     * Get Firmware Version; dispatch its response to a BroadcastReceiver
     * that registers the action.
     *
     * @param port    the network port over which to make SOAP call
     * @param timeout the timeout
     */
    public final void handleActionGetDualFWVersion(int port, int timeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_DUAL_FW_VERSION);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_DUAL_FW_VERSION, envelope, port, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // Firmware queries always report false for the UpdateTask flag, since this entry point
        // never receives that flag.
        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_GET_DUAL_FW_VERSION, false);
    }

    /**
     * Dispatch all status to the BroadcastReceiver that registers the action.
     *
     * @param soapResponse Response of the SOAP call
     */
    public final void dispatchResponseIntent(@NonNull SoapResponse soapResponse, String dispatchIntent, boolean isFromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(dispatchIntent);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Success and response code are always attached, even when the call failed, so receivers
        // can check them first.
        intent.putExtra(EXTRA_ACTION_CABLE_ORBI_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE, soapResponse.responseCode);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // Boolean.TRUE.equals treats a null success the same as false. The payload extra is added
        // only when the call succeeded and returned a body, so receivers must handle that extra
        // being absent.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            if (RESPONSE_ACTION_GET_CABLE_STATUS.equals(dispatchIntent)) {
                // The cable status comes from the CMStatus property of the reply.
                intent.putExtra(EXTRA_RESPONSE_GET_CABLE_STATUS, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CMStatus"));
            } else if (RESPONSE_ACTION_GET_DUAL_FW_VERSION.equals(dispatchIntent)) {
                // The firmware versions come from the ExtFWVersions property of the reply.
                intent.putExtra(EXTRA_RESPONSE_GET_FW_VERSION, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "ExtFWVersions"));
            } else {
                NtgrLogger.ntgrLog("No action required");
            }
        }
        // Always sent, so every handled request produces exactly one broadcast on the response
        // action.
        sendBroadcast(intent);
    }
}
