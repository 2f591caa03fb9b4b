/*
 * Fetches the router's wireless region list over SOAP and broadcasts the result.
 * startActionGetWirelessRegionList puts the port and timeout into an intent, and onHandleIntent
 * runs the handler only for the matching action. The handler builds a request with no parameters,
 * makes the call and passes the SoapResponse to dispatchResponseIntent. That method also treats
 * response code "001" as success, which it does by setting the response's success field in place,
 * and then broadcasts the success flag, the raw code and the region list whenever a body came
 * back.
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

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * An {@link RouterBaseSoapService} subclass for handling asynchronous task like GetWirelessRegionList.
 * <p>
 */
public class GetWirelessRegionListService extends RouterBaseSoapService {

    public static final String SOAP_METHOD_NAME_GET_WIRELESS_REGION_LIST = "GetWirelessRegionList";
    /**
     * The response property whose string value is forwarded as the region list.
     */
    public static final String SOAP_PROPERTY_NAME_WIRELESS_REGION_LIST = "WirelessRegionList";

    /**
     * Broadcast Action definitions for this service
     */
    public static final String ACTION_GET_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.action.ACTION_GET_WIRELESS_REGION_LIST";
    public static final String RESPONSE_GET_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION_LIST";

    /**
     * Although the name mentions setting WLAN, this key carries the success result of this get
     * call.
     */
    public static final String EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS";
    /**
     * This key is a bare string without the package prefix, so receivers must read exactly
     * "RESPONSE_CODE".
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String EXTRA_WIRELESS_REGION_LIST = "com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_LIST";

    /**
     * Constants for Soap service name and action
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    /**
     * The SOAPAction is the namespace, "#" and GetWirelessRegionList.
     */
    public static final String SOAP_ACTION_GET_WIRELESS_REGION_LIST = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_GET_WIRELESS_REGION_LIST;

    public GetWirelessRegionListService() {
        // Android needs a public no-argument constructor to create the service.
        super("GetWirelessRegionListService");
    }

    /**
     * Starts this service to perform action. If
     * the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */
    public static void startActionGetWirelessRegionList(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int timeoutMillis) {
        final Intent intent = new Intent(context, GetWirelessRegionListService.class);
        intent.setAction(ACTION_GET_WIRELESS_REGION_LIST);

        // The keys must match those read in onHandleIntent exactly, or the defaults of port 80 and
        // 6000 ms apply.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMillis);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // There are no update-task extras here; only the port (default 80) and the timeout
            // (default 6000 ms) are read.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeoutMillis = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // A null intent or any other action does nothing, so no broadcast is sent.
            if (ACTION_GET_WIRELESS_REGION_LIST.equals(action)) {
                handleActionGetWirelessRegionList(soapPort, timeoutMillis);
            }
        }
    }

    /**
     * starts the GetWirelessRegionList.
     * <p>
     * For each soap action specific operation needs to be implemented by the caller of this RouterBaseSoapService
     */
    private void handleActionGetWirelessRegionList(int soapPort, int timeoutMillis) {
        // The request carries no parameters.
        final SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_WIRELESS_REGION_LIST);
        final SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(so);

        //perform soap task
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_WIRELESS_REGION_LIST, soapSerializationEnvelope, soapPort, timeoutMillis);

        //dispatch response back to broadcast receiver.
        dispatchResponseIntent(soapResponse);
    }

    /**
     * Triggers the broadcast of {@link GetWirelessRegionListService#RESPONSE_GET_WIRELESS_REGION_LIST}
     *
     * @param soapResponse holds the response from soap call
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {

        // response code "001" is treated as success for this call
        boolean isSuccess = soapResponse.responseCode.equals("001");

        // This only ever raises success: with code "001" and success false, the broadcast reports
        // true. Any other code leaves the value the call produced unchanged.
        if (isSuccess){
            soapResponse.success = true;
        }

        final Intent broadCastIntent = new Intent();
        broadCastIntent.setAction(RESPONSE_GET_WIRELESS_REGION_LIST);
        // Since the intent carries this category, a receiver's filter must also list
        // CATEGORY_DEFAULT to match.
        broadCastIntent.addCategory(Intent.CATEGORY_DEFAULT);

        broadCastIntent.putExtra(EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS, soapResponse.success);
        // The raw response code is always sent, so a receiver can see which code produced the
        // success flag.
        broadCastIntent.putExtra(RESPONSE_CODE, soapResponse.responseCode);

        // The list is added whenever a body exists, even if success is false; without a body the
        // extra is absent and reads null.
        if (soapResponse.soapObject != null) {
            broadCastIntent.putExtra(EXTRA_WIRELESS_REGION_LIST, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, SOAP_PROPERTY_NAME_WIRELESS_REGION_LIST));
        }
        // Sent once for every handled request, on success and on failure.
        sendBroadcast(broadCastIntent);
    }
}
