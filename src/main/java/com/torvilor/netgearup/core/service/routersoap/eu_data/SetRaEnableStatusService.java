/*
 * Sets the router's RaEnableStatus with a SetRaEnableStatus SOAP call and broadcasts whether it
 * worked. startActionSetRaEnableStatus packs the integer value, port and timeout into an Intent,
 * and onHandleIntent reads them back. handleActionSOAPSetRaEnableStatus sends the value as
 * NewRaEnable. dispatchSetRaEnableResponseIntent then broadcasts the success flag and response
 * code under RESPONSE_ACTION_SOAP_SET_RA_ENABLE_STATUS. The constants whose names contain GET are
 * the ones this set flow actually uses, so go by where they are referenced rather than by their
 * names.
 */
package com.torvilor.netgearup.core.service.routersoap.eu_data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

public class SetRaEnableStatusService extends RouterBaseSoapService {

    /**
     * The extra key for the success flag in the response broadcast; receivers should read it
     * through this constant, since the text must match exactly.
     */
    public static final String EXTRA_ACTION_SOAP_GET_RA_ENABLE_STATUS_SUCCESSS = "com.torvilor.netgearup.core.service.routersoap.euDataService.EXTRA_ACTION_SOAP_GET_RA_ENABLE_STATUS ";
    /**
     * A plain, unprefixed key for the response code in the broadcast.
     */
    public static final String EXTRA_RESPONSE_CODE = "response_code";

    /**
     * This class action used to send SOAP SetRaEnableStatus request
     * to set the RaEnableStatus of the router.
     */
    public static final String ACTION_SOAP_GET_RA_ENABLE_STATUS = "com.torvilor.netgearup.core.service.routersoap.euDataServices.SetRaEnableStatusService";
    /**
     * This class response intent used for Response from service for starting SetRaEnableStatus action
     */
    public static final String RESPONSE_ACTION_SOAP_SET_RA_ENABLE_STATUS = "com.torvilor.netgearup.core.service.routersoap.euDataServices.RESPONSE_ACTION_SOAP_SET_RA_ENABLE_STATUS";

    /**
     * Used only as the NtgrLogger tag in this class.
     */
    public static final String CLASS_NAME = "SetRaEnableStatusService";

    /**
     * ......................................................................
     * Values used for SetRaEnableStatus Soap Request/Response
     * ......................................................................
     */
    public static final String SOAP_ACTION_GET_RA_ENABLE_STATUS = "urn:NETGEAR-ROUTER:service:UserOptionsTC:1#SetRaEnableStatus";
    /**
     * The namespace of the SetRaEnableStatus body element built in
     * handleActionSOAPSetRaEnableStatus.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAT-ROUTER:service:UserOptionsTC:1";
    public static final String SOAP_METHOD_NAME_SET_RA_ENABLE_STATUS = "SetRaEnableStatus";
    /**
     * This is both the Intent extra key written at start and the SOAP property name in the
     * request, so renaming it changes both at once.
     */
    public static final String NEW_RA_ENABLE = "NewRaEnable";

    public SetRaEnableStatusService() {
        super("SetRaEnableStatusService");
    }

    /**
     * Start SOAP Service call to set the RaEnableStatus of a router through SOAP.
     *
     * @param context Context from where to start
     */

    public static void startActionSetRaEnableStatus(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                                int newRaEnable, int port, int timeout) {
        // The explicit Intent targets this class; the receiver goes to ActivityUtils.startService
        // separately.
        Intent intent = new Intent(context, SetRaEnableStatusService.class);
        intent.setAction(ACTION_SOAP_GET_RA_ENABLE_STATUS);
        // The start method takes newRaEnable before port and timeout, unlike the other starters;
        // swapping the ints would still compile.
        intent.putExtra(NEW_RA_ENABLE, newRaEnable);

        // These literal keys must match those read in onHandleIntent, or the reader falls back to
        // port 80 and timeout 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null Intent is dropped with no broadcast.
        if (null == intent)
            return;
        final String action = intent.getAction();
        final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        // Any other action is ignored without a reply.
        if (ACTION_SOAP_GET_RA_ENABLE_STATUS.equals(action)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent()");
            // If the extra is missing, 0 is sent as NewRaEnable.
            int raEnable = intent.getIntExtra(NEW_RA_ENABLE, 0);
            handleActionSOAPSetRaEnableStatus(raEnable, port, timeout);
        }
    }

    /**
     * This will send SOAP SetRaEnableStatus request
     * to set the RaEnableStatus of the router.
     *
     * @param udpPort  , port on which router is accessed
     * @param timeout, request timeout
     */
    public final void handleActionSOAPSetRaEnableStatus(int raEnable, final int udpPort, final int timeout) {

        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionSOAPSetRaEnableStatus()");

        final SoapObject requestSetRaEnableStatus = new SoapObject(
                SOAP_SERVICE_NAMESPACE,
                SOAP_METHOD_NAME_SET_RA_ENABLE_STATUS);

        // The value is added as the single NewRaEnable property of the request body.
        requestSetRaEnableStatus.addProperty(NEW_RA_ENABLE, raEnable);
        // This uses the six-argument overload with 3 and false after port and timeout, while the
        // other two services call the four-argument form; keep both values when editing, as their
        // effect lies in the base class.
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_RA_ENABLE_STATUS,
                getSerializationWithSessionId(requestSetRaEnableStatus), udpPort, timeout, 3,false);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult");
        // send back SoapResponse
        dispatchSetRaEnableResponseIntent(soapResult, RESPONSE_ACTION_SOAP_SET_RA_ENABLE_STATUS);
    }

    /**
     * Dispatch the SetRaEnableStatus response
     *
     * @param soapResult   SoapResponse
     * @param intentAction to response with
     */
    public final void dispatchSetRaEnableResponseIntent(@NonNull SoapResponse soapResult, String intentAction) {
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent()");

        // Build Intent with data packed in
        final Intent responseIntent = new Intent();
        responseIntent.setAction(intentAction);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // The reply body is not read here; only the success flag and the response code are
        // forwarded.
        responseIntent.putExtra(EXTRA_ACTION_SOAP_GET_RA_ENABLE_STATUS_SUCCESSS, soapResult.success);
        responseIntent.putExtra(EXTRA_RESPONSE_CODE, soapResult.responseCode);
        // The broadcast goes out through this service's context to any receiver whose filter lists
        // this action and CATEGORY_DEFAULT.
        sendBroadcast(responseIntent);
    }

}
