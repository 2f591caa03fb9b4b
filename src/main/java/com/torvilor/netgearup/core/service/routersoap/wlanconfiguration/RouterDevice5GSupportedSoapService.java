/*
 * Asks the router over SOAP whether it supports 5 GHz Wi-Fi and reports the answer as a broadcast.
 * A caller starts the check with startActionCheck5GSupported, which puts the SOAP port and timeout
 * into the start intent. onHandleIntent reads them back and builds an envelope tagged with the
 * session. It sends the envelope with callAndReturnResults and hands the SoapResponse to
 * dispatchResponseIntent. Listeners register for RESPONSE_CHECK_5G_SUPPORTED and read the success
 * flag and, when the call succeeded, the parsed support value.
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
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class RouterDevice5GSupportedSoapService extends RouterBaseSoapService {

    public static final String CLASS_NAME = RouterDevice5GSupportedSoapService.class.getSimpleName();

    // region WLANConfiguration Service #################################################################################
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    /**
     * The SOAPAction value is the namespace and the method name joined by '#', so these three
     * constants must stay consistent with each other.
     */
    public static final String SOAP_ACTION_5G_SUPPORTED = SOAP_SERVICE_NAMESPACE + "#" + "Is5GSupported";
    public static final String SOAP_METHOD_NAME_5G_SUPPORTED = "Is5GSupported";

    // endregion

    //These are constants that can be used to create the intent, as the data for the intent
    public static final String ACTION_CHECK_5G_SUPPORTED = "com.torvilor.netgearup.core.service.action.RouterDevice5GSupportedSoapService";

    // These are the constants used in setting and getting data for the intent to broadcast its progress
    public static final String RESPONSE_CHECK_5G_SUPPORTED = "com.torvilor.netgearup.core.service.RESPONSE_CHECK_5G_SUPPORTED";
    /**
     * Carries the SoapResponse success value as it stands, including FALSE when the router
     * returned a non-success code.
     */
    public static final String EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS";
    /**
     * Integer extra, present only when the call succeeded and the reply body was a SoapObject.
     */
    public static final String EXTRA_ROUTER_5G_SUPPORTED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED";

    //----------------------------------------------------------------------------------------------
    // Constructors.

    public RouterDevice5GSupportedSoapService() {
        // The simple class name is passed to the base service as its worker name.
        super(RouterDevice5GSupportedSoapService.class.getSimpleName());
    }

    //----------------------------------------------------------------------------------------------
    // Helper Methods

    public static void startActionCheck5GSupported(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int timeout) {
        Intent startIntent = new Intent(context, RouterDevice5GSupportedSoapService.class);
        startIntent.setAction(ACTION_CHECK_5G_SUPPORTED);
        // These keys must match the strings read in onHandleIntent and
        // RouterBaseTask.EXTRA_SOAP_PORT and EXTRA_TIMEOUT. Otherwise the service falls back to
        // port 80 and 6000 ms.
        startIntent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        startIntent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The receiver travels with the intent to ActivityUtils, which decides how it is used.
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
            // If the starter left out an extra, these defaults apply: port 80 and a 6000 ms
            // timeout, the same value as RouterBaseTask.DEFAULT_TIMEOUT.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if (ACTION_CHECK_5G_SUPPORTED.equals(action)) {
                handleActionGetCurrentSettings(soapPort, timeout);
            }
        }
    }

    public final void handleActionGetCurrentSettings(int soapPort, int timeout) {
        // The request has no arguments; only the method element and the SessionId header are sent.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_5G_SUPPORTED));
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_5G_SUPPORTED, envelope, soapPort, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // The broadcast goes out whatever the outcome, so each handled intent gets exactly one
        // reply.
        dispatchResponseIntent(soapResult);
    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_CHECK_5G_SUPPORTED);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // This is set before the body is checked. A successful call whose body is not a SoapObject
        // therefore reports true but carries no support value.
        intent.putExtra(EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS, soapResponse.success);

        if (Boolean.TRUE.equals(soapResponse.success)) {
            SoapObject response = soapResponse.soapObject;
            if (response != null) {
                // The New5GSupported text is parsed as an int, with 0 passed as the fallback to
                // both helpers. A reply of "1" gives 1, and a missing property gives "0" and so 0.
                intent.putExtra(EXTRA_ROUTER_5G_SUPPORTED, StringUtils.parseInt(NtgKSOAPHelper.safelyGetPropertyAsString(response, "New5GSupported", "0"), 0));
            }
        }
        sendBroadcast(intent);
    }

    //----------------------------------------------------------------------------------------------
}
