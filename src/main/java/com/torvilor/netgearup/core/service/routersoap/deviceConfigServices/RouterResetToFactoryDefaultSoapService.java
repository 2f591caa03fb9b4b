/*
 * Sends a factory-reset SOAP request to the router from a background service and broadcasts
 * whether it succeeded. A caller uses startActionFactoryReset to pack the router password, serial
 * number, SOAP port and timeout into an intent. onHandleIntent unpacks them when the action
 * matches and passes them to handleActionFactoryReset. That method builds the
 * ResetToFactoryDefault request, sends it through the base class's session-id serialization and
 * call helper, and hands the SoapResponse to dispatchResponseIntent. The result comes back only as
 * a RESPONSE_ACTION_CONFIG_FACTORY_RESET broadcast carrying the success flag.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceConfigServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

public class RouterResetToFactoryDefaultSoapService extends RouterBaseSoapService {
    /**
     * Key for the boolean success extra in the result broadcast; receivers should read it through
     * this constant so the key matches exactly.
     */
    public static final String EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS";
    public static final String RESPONSE_ACTION_CONFIG_FACTORY_RESET = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_CONFIG_FACTORY_RESET";

    /**
     * Intent action that routes a start request to the reset handler; onHandleIntent checks it
     * before doing anything else.
     */
    private static final String ACTION_CONFIG_FACTORY_RESET = "com.torvilor.netgearup.core.service.action.RouterDeviceSetBlankstateSoapService";
    private static final String PARAM_ROUTER_PASSWORD = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_PASSWORD";
    private static final String PARAM_ROUTER_SERIAL_NUMBER = "com.torvilor.netgearup.core.service.EXTRA_ROUTER_SERIAL_NUMBER";

    public RouterResetToFactoryDefaultSoapService() {
        super("RouterResetToFactoryDefaultSoapService");
    }

    /**
     * @param context Context
     * @param receiver BroadcastReceiver
     */
    public static void startActionFactoryReset(Context context, BroadcastReceiver receiver, String password, String sn, int soapPort, int timeout) {
        // The port and timeout keys written here must match the ones read in onHandleIntent
        // character for character. If they differ, the service silently falls back to port 80 and
        // timeout 6000.
        Intent intent = new Intent(context, RouterResetToFactoryDefaultSoapService.class);
        intent.setAction(ACTION_CONFIG_FACTORY_RESET);
        intent.putExtra(PARAM_ROUTER_PASSWORD, password);
        intent.putExtra(PARAM_ROUTER_SERIAL_NUMBER, sn);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent produces neither a request nor a broadcast, so a listener waiting on the
        // response action gets no reply.
        if (intent != null) {
            final String action = intent.getAction();
            // Port and timeout are read before the action check; if either extra is missing, its
            // default of 80 or 6000 is used.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Only the reset action is handled; any other action returns without sending a request
            // or a broadcast.
            if (ACTION_CONFIG_FACTORY_RESET.equals(action)) {
                String password = intent.getStringExtra(PARAM_ROUTER_PASSWORD);
                String sn = intent.getStringExtra(PARAM_ROUTER_SERIAL_NUMBER);
                handleActionFactoryReset(password, sn, soapPort, timeout);
            }
        }
    }

    /**
     * @param password String
     * @param sn String
     * @param soapPort int
     * @param timeout int
     */
    private void handleActionFactoryReset(String password, String sn, int soapPort, int timeout) {
        final String ACTION_METHOD = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#ResetToFactoryDefault";
        final String SERVICE_METHOD = "ResetToFactoryDefault";
        final String SERVICE_NAME = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

        // Builds the ResetToFactoryDefault element in the DeviceConfig namespace, with
        // RouterPassword and then SerialNumber as its child properties.
        SoapObject request = new SoapObject(SERVICE_NAME, SERVICE_METHOD);
        request.addProperty("RouterPassword", password);
        request.addProperty("SerialNumber", sn);

        // ACTION_METHOD is the SOAPAction string, formed as the service name plus '#' plus the
        // method name. The request is wrapped by getSerializationWithSessionId before the call.
        SoapResponse soapResponse = callAndReturnResults(ACTION_METHOD, getSerializationWithSessionId(request), soapPort, timeout, 1);
        Log.v(RouterResetToFactoryDefaultSoapService.class.getSimpleName(), "SoapResult");

       dispatchResponseIntent(soapResponse);
    }

    /**
     * @param soapResponse SoapResponse
     */
    private void dispatchResponseIntent(SoapResponse soapResponse) {
               Intent bcIntent = new Intent();
        bcIntent.setAction(RESPONSE_ACTION_CONFIG_FACTORY_RESET);
        bcIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the success flag is forwarded. The response body and response code are not sent, so
        // receivers can tell success from failure but not why it failed.
        bcIntent.putExtra(EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS, soapResponse.success);
        sendBroadcast(bcIntent);
    }
}
