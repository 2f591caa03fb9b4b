/*
 * Asks the router over SOAP whether it supports 60 GHz Wi-Fi and broadcasts the answer.
 * startActionCheck60GSupported puts the port and timeout into the start intent. onHandleIntent
 * reads them and calls handleActionGetCurrentSettings, which sends Is60GSupported through
 * callAndReturnResults and passes the SoapResponse to dispatchResponseIntent. Unlike the 5 GHz
 * check, a router that rejects the action with code 501 or 401 is reported as a finished check
 * with no 60 GHz support. Any other failure broadcasts the response action with no extras at all.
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
import com.torvilor.netgearup.core.tasks.RouterBaseTask;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class RouterDevice60GSupportedSoapService extends RouterBaseSoapService {
    public static final String CLASS_NAME = RouterDevice60GSupportedSoapService.class.getSimpleName();

    // region WLANConfiguration Service #################################################################################
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_ACTION_60G_SUPPORTED = SOAP_SERVICE_NAMESPACE + "#" + "Is60GSupported";
    public static final String SOAP_METHOD_NAME_60G_SUPPORTED = "Is60GSupported";

    // endregion

    //These are constants that can be used to create the intent, as the data for the intent
    public static final String ACTION_CHECK_60G_SUPPORTED = "com.torvilor.netgearup.core.service.action.RouterDevice60GSupportedSoapService";

    // These are the constants used in setting and getting data for the intent to broadcast its progress
    public static final String RESPONSE_CHECK_60G_SUPPORTED = "com.torvilor.netgearup.core.service.RESPONSE_CHECK_60G_SUPPORTED";
    /**
     * Set to true only in the two handled branches of dispatchResponseIntent. In the last branch
     * it is absent, so receivers get whatever default they pass when they read it.
     */
    public static final String EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS";
    /**
     * Integer extra: either the parsed router value, or 0 when the router rejected the action.
     */
    public static final String EXTRA_ROUTER_60G_SUPPORTED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_60G_SUPPORTED";

    //----------------------------------------------------------------------------------------------
    // Constructors.

    public RouterDevice60GSupportedSoapService() {
        super(RouterDevice60GSupportedSoapService.class.getSimpleName());
    }

    //----------------------------------------------------------------------------------------------
    // Helper Methods

    public static void startActionCheck60GSupported(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int timeout) {
        Intent startIntent = new Intent(context, RouterDevice60GSupportedSoapService.class);
        startIntent.setAction(ACTION_CHECK_60G_SUPPORTED);
        // These are the same extra keys as in the 5 GHz service and RouterBaseTask; onHandleIntent
        // reads exactly these strings.
        startIntent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        startIntent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, startIntent);
    }

    //----------------------------------------------------------------------------------------------
    // Override Methods

    /**
     * Please continue to use this method as the place to check the action tags and execute
     * the requested calls.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // If the extras are missing, port 80 and 6000 ms are used.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Any other action is ignored, and no broadcast is sent for it.
            if (ACTION_CHECK_60G_SUPPORTED.equals(action)) {
                handleActionGetCurrentSettings(soapPort, timeout);
            }
        }
    }

    private void handleActionGetCurrentSettings(int soapPort, int timeout) {
        // The request carries no arguments besides the SessionId header added by
        // getSerializationWithSessionId.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_60G_SUPPORTED));
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_60G_SUPPORTED, envelope, soapPort, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResult);
    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_CHECK_60G_SUPPORTED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // This branch needs both a TRUE success and a SoapObject body. A success whose body was a
        // SoapPrimitive falls through to the last branch.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS, true);
            // A missing New60GSupported property yields "0", and 0 is also the fallback passed to
            // parseInt.
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED, StringUtils.parseInt(NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "New60GSupported", "0"), 0));
        } else if (!Boolean.TRUE.equals(soapResponse.success) && (RouterBaseTask.RESPONSE_CODE_ACTION_FAILED.equals(soapResponse.responseCode) || RouterBaseTask.RESPONSE_CODE_INVALID_ACTION.equals(soapResponse.responseCode))) {
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED, 0);
            intent.putExtra(EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS, true);
        } else {
            // Any other failure leaves both extras unset. An example is code 455 from a reply that
            // could not be parsed.
            NtgrLogger.ntgrLog("No action required");
        }
        // The broadcast is sent in all three cases, even when the intent carries no extras.
        sendBroadcast(intent);
    }

    //----------------------------------------------------------------------------------------------
}
