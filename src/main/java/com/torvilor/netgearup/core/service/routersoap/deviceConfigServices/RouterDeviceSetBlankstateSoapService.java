/*
 * Sends a SetEnable request with NewEnable set to 0 to the router's DeviceConfig service and
 * broadcasts the outcome. A caller starts it through startActionSetBlankState, which packs port
 * and timeout into an intent. On the service side, onHandleIntent unpacks them and
 * handleActionSetBlankState builds and sends the request through the RouterBaseSoapService
 * helpers. dispatchResponseIntent then reports the success flag and response code under
 * RESPONSE_ACTION_DEVICE_SET_BLANK_STATE.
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

/**
 * Helper class to make a set blank state SOAP request
 */
public class RouterDeviceSetBlankstateSoapService extends RouterBaseSoapService {

    /**
     * Extra keys on the result broadcast: a boolean success flag and the response code, both
     * copied from the SoapResponse.
     */
    public static final String EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS";
    public static final String EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE";

    public static final String RESPONSE_ACTION_DEVICE_SET_BLANK_STATE = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_SET_BLANK_STATE";
    /**
     * Private intent action that onHandleIntent checks before acting; an intent carrying any other
     * action is dropped without a request or a broadcast.
     */
    private static final String ACTION_DEVICE_SET_BLANK_STATE = "com.torvilor.netgearup.core.service.action.RouterDeviceSetBlankstateSoapService";

    /**
     * Set blank state constructor
     */
    public RouterDeviceSetBlankstateSoapService() {
        super(RouterDeviceSetBlankstateSoapService.class.getSimpleName());
    }

    /**
     * Starts this service to perform action SetEnable with the given parameters. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionSetBlankState(Context context, BroadcastReceiver tag, int port, int timeout) {
        // Port and timeout travel as intent extras because the request runs later inside
        // onHandleIntent, not in the caller.
        Intent intent = new Intent(context, RouterDeviceSetBlankstateSoapService.class);
        intent.setAction(ACTION_DEVICE_SET_BLANK_STATE);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, port);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, tag, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to defaults, so an intent with no port or timeout is sent
            // to port 80 with a 6000 ms timeout.
            int port = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            int timeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            if (ACTION_DEVICE_SET_BLANK_STATE.equals(action)) {
                handleActionSetBlankState(port, timeout);
            }
        }
    }

    private void handleActionSetBlankState(int soapPort, int soapTimeout) {
        final String SOAP_METHOD_NAME_SET_BLANK_STATE = "SetEnable";
        final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
        final String SOAP_ACTION_SET_BLANK_STATE = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_BLANK_STATE;
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_BLANK_STATE);
        // NewEnable is added as the int 0, not as a string.
        soapObject.addProperty("NewEnable", 0);
        // The request goes out through getSerializationWithSessionId and callAndReturnResults from
        // RouterBaseSoapService, and the returned SoapResponse is passed on unchanged.
        SoapResponse soapResult = this.callAndReturnResults(SOAP_ACTION_SET_BLANK_STATE, getSerializationWithSessionId(soapObject), soapPort, soapTimeout);
        Log.v(RouterDeviceSetBlankstateSoapService.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult);
    }

    /*
     *  broadcast the result of the request
     */
    private void dispatchResponseIntent(SoapResponse result) {
        // The broadcast names no component, so any receiver registered for
        // RESPONSE_ACTION_DEVICE_SET_BLANK_STATE gets it; the BroadcastReceiver tag given to
        // startActionSetBlankState plays no part here.
        Intent intent = new Intent();
        // Action
        intent.setAction(RESPONSE_ACTION_DEVICE_SET_BLANK_STATE);
        // Category
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Data
        intent.putExtra(EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS, result.success);
        intent.putExtra(EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE, result.responseCode);
        sendBroadcast(intent);
    }
}
