/*
 * Reads the router's region setting and broadcasts it. startGetGeoLocation builds an intent with
 * the geo-location action, SOAP port and timeout. onHandleIntent checks that action and runs a
 * GetRegion call. dispatchResponseIntent then broadcasts the success flag, the response code and,
 * when available, the NewRegion value.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

public class GetGeoLocationSoapService extends RouterBaseSoapService {

    private static final String ACTION_GEO_LOCATION = "com.torvilor.netgearup.core.service.action.ACTION_GEO_LOCATION";

    /**
     * This string serves both as the broadcast action and as the extra key holding the success
     * flag, so receivers read success with this same string.
     */
    public static final String RESPONSE_ROUTER_GET_GEO_LOCATION = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_GET_GEO_LOCATION";
    public static final String EXTRA_RESPONSE_ROUTER_LOCATION_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_LOCATION_VALUE";
    /**
     * A bare key with no package prefix. It carries soapResponse.responseCode on every broadcast,
     * whether the call succeeded or not.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";

    public GetGeoLocationSoapService() {
        super("GetGeoLocationSoapService");
    }

    public static void startGetGeoLocation(Context context, BroadcastReceiver broadcastReceiver, int soapPort, int timeout) {
        Intent intent = new Intent(context, GetGeoLocationSoapService.class);
        intent.setAction(ACTION_GEO_LOCATION);

        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null){
            final String action = intent.getAction();
            // Port 80 and timeout 6000 apply when the keys are missing. The key strings must match
            // those written in startGetGeoLocation exactly.
            final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if(ACTION_GEO_LOCATION.equals(action)){
                handleActionGetGeoLocation("GetRegion", "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetRegion", RESPONSE_ROUTER_GET_GEO_LOCATION, port, timeout);
            }
        }
    }

    /**
     * The method name, SOAP action and response action arrive as arguments. The one caller passes
     * GetRegion, its namespace#GetRegion action and the geo-location response action.
     */
    private void handleActionGetGeoLocation(String methodName, String soapAction, String responseType, int port, int soapTimeOut) {
        SoapObject method = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", methodName);

        SoapResponse soapResponse = this.callAndReturnResults(soapAction, this.getSerializationWithSessionId(method), port, soapTimeOut);

        dispatchResponseIntent(soapResponse, responseType);
    }

    private void dispatchResponseIntent(SoapResponse soapResponse, String responseAction){
        Intent intent = new Intent();
        intent.setAction(responseAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(RESPONSE_ROUTER_GET_GEO_LOCATION, soapResponse.success);
        intent.putExtra(RESPONSE_CODE, soapResponse.responseCode);

        // The region extra is added only when three things hold: the call succeeded, a response
        // object came back, and the response action is the geo-location one. Otherwise receivers
        // get only the flag and the code.
        if (soapResponse.success && (soapResponse.soapObject != null) && RESPONSE_ROUTER_GET_GEO_LOCATION.equals(responseAction)) {
            intent.putExtra(EXTRA_RESPONSE_ROUTER_LOCATION_VALUE, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewRegion"));
        }
        this.sendBroadcast(intent);
    }
}
