/*
 * Sends the router's DeviceConfig "SetEnable" SOAP request with NewEnable 0 and broadcasts the
 * outcome. startActionSetBlankState packs port and timeout into an intent and starts the service
 * through ActivityUtils with a receiver. onHandleIntent reads those extras back and runs
 * handleActionSetBlankState only for the matching action. The handler sends the request with the
 * session-id serialization from the base class, then dispatchResponseIntent broadcasts the success
 * flag and response code.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config;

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

public class RouterDeviceSetBlankStateSoapService extends RouterBaseSoapService {
    /**
     * The simple class name, also passed to the base constructor as this service's name.
     */
    public static final String CLASS_NAME = RouterDeviceSetBlankStateSoapService.class.getSimpleName();

    public static final String RESPONSE_ACTION_DEVICE_SET_BLANK_STATE ="com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_SET_BLANK_STATE";
    public static final String EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS";
    public static final String EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE = "com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE";

    /**
     * Only intents carrying this action do any work; any other action is ignored.
     */
    public static final String ACTION_DEVICE_CONFIG_SET_BLANK_STATE = "com.torvilor.netgearup.core.service.action.RouterDeviceSetBlankStateSoapService";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    public static final String SOAP_METHOD_NAME_SET_BLANK_STATE = "SetEnable";
    /**
     * Built from the namespace, '#' and the method name, so it always matches the method sent in
     * the request body.
     */
    public static final String SOAP_ACTION_SET_BLANK_STATE = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_SET_BLANK_STATE;

    public RouterDeviceSetBlankStateSoapService() {
        super(CLASS_NAME);
    }

    public static void startActionSetBlankState(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                                int soapPort, int timeout) {
        // get a new intent with the interface name
        Intent intent = new Intent(context, RouterDeviceSetBlankStateSoapService.class);
        // add action to execute
        intent.setAction(ACTION_DEVICE_CONFIG_SET_BLANK_STATE);
        // add the input parameter for the call
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        // These keys must match the literal keys read in onHandleIntent; a mismatch would silently
        // fall back to the defaults there.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // execute service in background
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A missing extra falls back to port 80 and timeout 6000.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // A null intent or any other action returns without a broadcast, so a waiting receiver
            // gets no result.
            if (ACTION_DEVICE_CONFIG_SET_BLANK_STATE.equals(action)) {
                handleActionSetBlankState(soapPort, timeout);
            }
        }
    }

    public final void handleActionSetBlankState(final int soapPort, final int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_SET_BLANK_STATE);
        // NewEnable 0 puts the device into blank state
        soapObject.addProperty("NewEnable", 0);
        // Call the interface
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_BLANK_STATE, getSerializationWithSessionId(soapObject),
            soapPort, timeout);
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // Runs after every call, whether it succeeded or failed, so receivers always get one
        // result per handled request.
        dispatchResponseIntent(soapResponse);
    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {
        final Intent intent = new Intent();
        //Send it back
        intent.setAction(RESPONSE_ACTION_DEVICE_SET_BLANK_STATE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Receivers read the outcome from these two extras under
        // RESPONSE_ACTION_DEVICE_SET_BLANK_STATE.
        intent.putExtra(EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE, soapResponse.responseCode);
        sendBroadcast(intent);
    }
}
