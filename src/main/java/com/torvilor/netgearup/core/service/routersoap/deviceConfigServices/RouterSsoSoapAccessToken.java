/*
 * startAction packs only the SOAP port and timeout into an intent, because the
 * SOAPQueryAccessToken request has no properties of its own. onHandleIntent reads them back when
 * the action matches and calls handleActionSOAPAccessToken. That method sends the empty request
 * through the base class's session-id serialization and passes the SoapResponse to
 * dispatchResponseIntent. dispatchResponseIntent pulls the SoapAccessToken property out of the
 * response body and broadcasts it, with the success flag and response code, only to this app's
 * package.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Queries the router for its SOAP access token and broadcasts the result.
 */
public class RouterSsoSoapAccessToken extends RouterBaseSoapService {
    public static final String EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS";
    public static final String RESPONSE_ACTION_SOAP_ACCESS_TOKEN = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_ACCESS_TOKEN";
    public static final String SOAP_ACTION_SOAP_ACCESS_TOKEN = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#SOAPQueryAccessToken";
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_METHOD_NAME_SOAP_ACCESS_TOKEN = "SOAPQueryAccessToken";

    private static final String ACTION_SOAP_ACCESS_TOKEN = "com.torvilor.netgearup.core.service.action.ACTION_SOAPQueryAccessToken";

    public static String EXTRA_RESPONSE_CODE = "response_code";
    /**
     * Serves two roles: the property name read from the SOAP response body and the extra key for
     * the token in the broadcast.
     */
    public static String EXTRA_SOAP_ACCESS_TOKEN = "SoapAccessToken";
    public static final String EXTRA_ROUTER_ACCESS_DENIED = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ";

    public RouterSsoSoapAccessToken() {
        super("RouterSsoSoapAccessToken");
    }

    /**
     * @param context  Context
     * @param receiver BroadcastReceiver
     */
    public static void startAction(Context context, BroadcastReceiver receiver, int soapPort, int timeout) {
        // The port and timeout keys must equal the ones read in onHandleIntent, or the service
        // uses its defaults of 80 and 6000.
        Intent intent = new Intent(context, RouterSsoSoapAccessToken.class);
        intent.setAction(ACTION_SOAP_ACCESS_TOKEN);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent or a different action produces no request and no broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if (ACTION_SOAP_ACCESS_TOKEN.equals(action)) {
                handleActionSOAPAccessToken(soapPort, timeout);
            }
        }
    }

    /**
     * @param soapPort int
     * @param timeout  int
     */
    private void handleActionSOAPAccessToken(int soapPort, int timeout) {

        // The request has no properties, so only the namespace and method name identify it to the
        // router.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SOAP_ACCESS_TOKEN);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SOAP_ACCESS_TOKEN, getSerializationWithSessionId(request), soapPort, timeout, 3, false);
        Log.v(RouterSsoSoapAccessToken.class.getSimpleName(), "SoapResult");

        dispatchResponseIntent(soapResponse, RESPONSE_ACTION_SOAP_ACCESS_TOKEN);
    }

    /**
     * @param soapResponse SoapResponse
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String action) {
        // Reads the token from soapResponse.soapObject by the property name SoapAccessToken before
        // building the intent. It is put in the broadcast as read, whatever the success flag says,
        // so receivers should check success first.
        String accessToken = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, EXTRA_SOAP_ACCESS_TOKEN);
        Intent bcIntent = new Intent();
        bcIntent.setAction(action);
        // setPackage limits delivery to receivers in this app's own package, so the token is not
        // broadcast to other apps.
        bcIntent.setPackage(getPackageName());
        bcIntent.addCategory(Intent.CATEGORY_DEFAULT);
        bcIntent.putExtra(EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS, soapResponse.success);
        bcIntent.putExtra(EXTRA_RESPONSE_CODE, soapResponse.responseCode);
        // Uses the same string as the response property name, so receivers read the token with
        // EXTRA_SOAP_ACCESS_TOKEN.
        bcIntent.putExtra(EXTRA_SOAP_ACCESS_TOKEN, accessToken);
        sendBroadcast(bcIntent);
    }

}
