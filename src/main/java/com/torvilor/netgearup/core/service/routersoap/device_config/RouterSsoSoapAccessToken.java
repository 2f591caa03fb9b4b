/*
 * Requests an access token from the router with the SOAPQueryAccessToken call and broadcasts the
 * token along with the call's outcome. startAction puts only the port and timeout into an intent.
 * onHandleIntent reads them back, with fallbacks of 80 and 6000, and, only for the access-token
 * action, runs handleActionSOAPAccessToken. That method sends a request with no properties through
 * the base class and gives the SoapResponse to dispatchSoapTokenResponseIntent, which reads the
 * token from the reply when a SOAP object is present.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config;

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

public class RouterSsoSoapAccessToken extends RouterBaseSoapService {

    public static final String CLASS_NAME = RouterSsoSoapAccessToken.class.getSimpleName();

    // service name space
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

    // Response extras
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";
    /**
     * Used both as the property name read from the SOAP reply and as the key of the broadcast
     * extra that carries the token.
     */
    public static final String EXTRA_SOAP_ACCESS_TOKEN = "SoapAccessToken";


    // Request action
    
    public static final String ACTION_SOAP_ACCESS_TOKEN = "com.torvilor.netgearup.core.service.action.ACTION_SOAPQueryAccessToken";
    // Response intent: Response actions
    public static final String RESPONSE_ACTION_SOAP_ACCESS_TOKEN = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_ACCESS_TOKEN";
    // Response extras
    public static final String EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS";




    // SOAP elements
    public static final String SOAP_METHOD_NAME_SOAP_ACCESS_TOKEN = "SOAPQueryAccessToken";

    // SOAP ACTION
    public static final String SOAP_ACTION_SOAP_ACCESS_TOKEN = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken";


    public RouterSsoSoapAccessToken() {
        super(RouterSsoSoapAccessToken.class.getSimpleName());
    }



    /**
     * The request needs no parameters from the caller, so only the connection settings travel in
     * the intent.
     */
    public static void startAction(final @NonNull Context context,
                                   final @NonNull BroadcastReceiver receiver,
                                   final int soapPort,
                                   final int soapTimeOut) {
        Intent intent = new Intent(context, RouterSsoSoapAccessToken.class);
        intent.setAction(ACTION_SOAP_ACCESS_TOKEN);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeOut);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(final @Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // An intent with any other action is ignored, so no token broadcast is sent.
            if (ACTION_SOAP_ACCESS_TOKEN.equals(action)) {
                handleActionSOAPAccessToken(port, timeout);
            }
        }
    }

    public final void handleActionSOAPAccessToken(final int port, final int timeout) {

        // The request object has no properties added. It is passed through
        // getSerializationWithSessionId, and the result goes to callAndReturnResults with the same
        // 3 and false that the other services here use.
        final SoapObject getRequest = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_ACCESS_TOKEN);
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SOAP_ACCESS_TOKEN, getSerializationWithSessionId(getRequest), port, timeout, 3, false);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchSoapTokenResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_ACCESS_TOKEN);
    }

    /**
     * accessToken stays null when the response has no SOAP object, but the extra is still put. A
     * receiver therefore reads null for the token and should rely on the success extra to tell a
     * failed call apart.
     */
    public final void dispatchSoapTokenResponseIntent(final @NonNull SoapResponse soapResponse, final String action) {
        String accessToken = null;
        if (soapResponse.soapObject != null) {
            accessToken = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, EXTRA_SOAP_ACCESS_TOKEN);
        }
        final Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);
        intent.putExtra(EXTRA_SOAP_ACCESS_TOKEN, accessToken);
        // setPackage keeps the token broadcast within this app's own package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

}
