/*
 * Reads the router's region setting over SOAP and broadcasts it. startGetGeoLocation puts the SOAP
 * port and timeout into an Intent for this service. onHandleIntent reads them back, using 80 and
 * 6000 if absent, and for its single action calls handleActionGetGeoLocation, which sends a
 * parameterless GetRegion request. dispatchResponseIntent turns the reply into a
 * RESPONSE_ROUTER_GET_GEO_LOCATION broadcast carrying the success flag, the response code and, on
 * success, the NewRegion text.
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

public class GetGeoLocationSoapService extends RouterBaseSoapService {

    public static final String ACTION_ACTION_GET_GEO_LOCATION= "com.torvilor.netgearup.core.service.action.ACTION_GEO_LOCATION";
    public static final String RESPONSE_ROUTER_GET_GEO_LOCATION = "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_GET_GEO_LOCATION";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_ROUTER_LOCATION_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_LOCATION_VALUE";
    public static final String METHOD_NAME_GET_GEO_LOCATION = "GetRegion";
    public static final String PROPERTY_REGION = "NewRegion";
    public static final String SOAP_SERVICE_NAMESPACE                  = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    /**
     * Joins namespace and method with "#", giving
     * "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetRegion".
     */
    public static final String SOAP_ACTION_GET_GEO_LOCATION            = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_GEO_LOCATION;
    public GetGeoLocationSoapService() {
        super("GetGeoLocationSoapService");
    }

    public static void startGetGeoLocation(@NonNull Context mContext, @NonNull BroadcastReceiver receiver, int soapPort, int timeout) {
        Intent intent = new Intent(mContext, GetGeoLocationSoapService.class);
        intent.setAction(ACTION_ACTION_GET_GEO_LOCATION);
        // These key strings must match the ones read in onHandleIntent exactly, or the defaults of
        // 80 and 6000 apply.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(mContext, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            int routerSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Any other action is dropped silently, with no log and no broadcast.
            if(ACTION_ACTION_GET_GEO_LOCATION.equals(action)){

                handleActionGetGeoLocation(routerSoapPort,timeOut);
            }
        }
    }


    /**
     * handle get geo location value
     *
     * @param routerSoapPort router port
     * @param timeOut timeout
     */
    public final void handleActionGetGeoLocation(int routerSoapPort, int timeOut) {
        // No properties are added, so the request carries only the GetRegion method name in the
        // WLANConfiguration namespace.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, GetGeoLocationSoapService.METHOD_NAME_GET_GEO_LOCATION);
        SoapResponse response = callAndReturnResults(SOAP_ACTION_GET_GEO_LOCATION, getSerializationWithSessionId(request), routerSoapPort,timeOut);
        dispatchResponseIntent(response);
    }

    /**
     * Dispatch response intent from background services
     *
     * @param response response object to be broadcasted
     */
    private void  dispatchResponseIntent(@NonNull SoapResponse response) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ROUTER_GET_GEO_LOCATION);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success flag is stored under a key equal to the broadcast's own action string, so
        // receivers must read it with RESPONSE_ROUTER_GET_GEO_LOCATION rather than a separate
        // extra constant.
        responseIntent.putExtra(RESPONSE_ROUTER_GET_GEO_LOCATION, response.success);
        // The response code is attached on failure as well as success, giving receivers more to go
        // on than the flag alone.
        responseIntent.putExtra(RESPONSE_CODE, response.responseCode);

        // The region is added only when success equals Boolean.TRUE and a body is present;
        // otherwise EXTRA_RESPONSE_ROUTER_LOCATION_VALUE is absent from the broadcast.
        if(Boolean.TRUE.equals(response.success)){
            if (response.soapObject != null)
                responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_LOCATION_VALUE,NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, PROPERTY_REGION));
        }

        sendBroadcast(responseIntent);
    }
}
