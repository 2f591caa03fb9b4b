/*
 * Asks the router for its RaEnableStatus through a GetRaEnableStatus SOAP call and broadcasts the
 * answer. startGetRaEnableStatusService puts port and timeout into an Intent, and onHandleIntent
 * reads them back with defaults of 80 and 6000. handleActionGetRaEnableStatus sends a request with
 * no parameters, and dispatchRaEnableResponseIntent reads the RaEnableStatus property from the
 * reply. The broadcast carries the success flag, the status string and the response code under
 * RESPONSE_GET_RA_ENABLE_STATUS_SERVICES.
 */
package com.torvilor.netgearup.core.service.routersoap.eu_data;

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

public class GetRaEnableStatusService extends RouterBaseSoapService {
    /**
     * The action that onHandleIntent checks before running the request; any other action is
     * ignored.
     */
    public static final String ACTION_SET_GET_RA_ENABLE_STATUS = "com.torvilor.netgearup.core.service.action.GetRaEnableStatusService";

    //Responses
    public static final String RESPONSE_GET_RA_ENABLE_STATUS_SERVICES = "com.torvilor.netgearup.core.service.RESPONSE_GET_RA_ENABLE_STATUS_SERVICES";

    public static final String SOAP_ACTION_GET_RA_ENABLE_STATUS = "urn:NETGEAR-ROUTER:service:UserOptionsTC:1#GetRaEnableStatus";

    /**
     * Namespace of the request body element; the same text appears in the other two services of
     * this document.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAT-ROUTER:service:UserOptionsTC:1";
    public static final String SOAP_METHOD_NAME_GET_RA_ENABLE_STATUS = "GetRaEnableStatus";

    // property
    public static final String RA_ENABLE_STATUS = "RaEnableStatus";
    //EXTRA

    public static final String EXTRA_RESPONSE_CODE_GET_RA_ENABLE_STATUS_SERVICES = ".core.service.routersoap.euDataServices.EXTRA_RESPONSE_CODE_GET_RA_ENABLE_STATUS_SERVICES";
    /**
     * Both extra keys begin with a dot and no package, so receivers should read them through these
     * constants rather than retyping the text.
     */
    public static final String EXTRA_RESPONSE_GET_RA_ENABLE_STATUS_SERVICES = ".core.service.routersoap.euDataServices.EXTRA_RESPONSE_GET_RA_ENABLE_STATUS_SERVICES";


    public static final String CLASS_NAME = "GetRaEnableStatusService";

    public GetRaEnableStatusService() {
        super("GetRaEnableStatusService");
    }

    /**
     * Start SOAP Service call to get the RaEnableStatus of a router through SOAP.
     *
     */
    public static void startGetRaEnableStatusService(@NonNull Context context, @NonNull BroadcastReceiver receiver, int port
            , int timeout) {
        // The explicit Intent targets this class; the receiver goes to ActivityUtils.startService
        // separately, not inside the Intent.
        Intent intent = new Intent(context, GetRaEnableStatusService.class);
        intent.setAction(ACTION_SET_GET_RA_ENABLE_STATUS);
        // These literal keys must match the ones read in onHandleIntent, or the reader falls back
        // to port 80 and timeout 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null Intent is dropped with no broadcast.
        if (null == intent)
            return;
        String action = intent.getAction();
        int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        if (ACTION_SET_GET_RA_ENABLE_STATUS.equals(action)) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onHandleIntent()");
            handleActionGetRaEnableStatus(port, timeout);
        }
    }

    /**
     * This will send SOAP GetRaEnableStatus request
     * to get the RaEnableStatus of the router.
     *
     * @param udpPort  , port on which router is accessed
     * @param timeout, request timeout
     */
    public final void handleActionGetRaEnableStatus(final int udpPort, final int timeout) {

        NtgrLogger.ntgrLog(CLASS_NAME, "handleActionGetRaEnableStatus()");

        // No properties are added, so the body is just an empty GetRaEnableStatus element.
        final SoapObject requestGetGetRaEnableStatus = new SoapObject(
                SOAP_SERVICE_NAMESPACE,
                SOAP_METHOD_NAME_GET_RA_ENABLE_STATUS);

        // The envelope comes from getSerializationWithSessionId, and the returned SoapResponse is
        // passed unchanged to the dispatch method.
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_GET_RA_ENABLE_STATUS,
                getSerializationWithSessionId(requestGetGetRaEnableStatus), udpPort, timeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult");
        // send back SoapResponse
        dispatchRaEnableResponseIntent(soapResult, RESPONSE_GET_RA_ENABLE_STATUS_SERVICES);
    }

    /**
     * Dispatch the GetRaEnableStatus response
     *
     * @param soapResult   SoapResponse
     * @param intentAction to response with
     */
    public final void dispatchRaEnableResponseIntent(@NonNull SoapResponse soapResult, String intentAction) {
        NtgrLogger.ntgrLog(CLASS_NAME, "dispatchResponseIntent()");

        // message part
        SoapObject responseGetRaEnableStatus = soapResult.soapObject;
        // This stays null when the reply has no SoapObject, so the broadcast then carries a null
        // status string.
        String ra_enable_status = null;
        if (null != responseGetRaEnableStatus) {
            // The reply object and the property name are handed to the helper, and its string
            // result is forwarded as is.
            ra_enable_status = NtgKSOAPHelper.safelyGetPropertyAsString(responseGetRaEnableStatus, RA_ENABLE_STATUS);
        }
        // Build Intent with data packed in
        final Intent responseIntent = new Intent();
        responseIntent.setAction(intentAction);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // The success flag goes under EXTRA_RESPONSE_GET_RA_ENABLE_STATUS_SERVICES, while the
        // status value goes under the bare RaEnableStatus key.
        responseIntent.putExtra(EXTRA_RESPONSE_GET_RA_ENABLE_STATUS_SERVICES, soapResult.success);
        responseIntent.putExtra(RA_ENABLE_STATUS, ra_enable_status);
        // The response code is forwarded with the flag, so a receiver can check both.
        responseIntent.putExtra(EXTRA_RESPONSE_CODE_GET_RA_ENABLE_STATUS_SERVICES, soapResult.responseCode);
        sendBroadcast(responseIntent);
    }
}
