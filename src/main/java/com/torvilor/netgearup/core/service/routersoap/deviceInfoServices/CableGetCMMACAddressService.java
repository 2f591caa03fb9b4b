/*
 * Asks the router over SOAP for the cable modem MAC address and reports it by broadcast. A caller
 * uses startActionGetCMMACAddr to queue an intent that carries the port and timeout.
 * onHandleIntent reads them back, and handleActionGetCMMACAddr builds the GetCableCMMACAddress
 * request, wraps it in the session envelope and calls the router. dispatchResponseIntent then
 * broadcasts the success flag and the CMMACAddress property under RESPONSE_ROUTER_GET_CM_MAC_ADDR.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceInfoServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class CableGetCMMACAddressService extends RouterBaseSoapService {
    /**
     * Receivers filter on this action, and the two EXTRA keys below name the success flag and the
     * address string it carries.
     */
    public static final String RESPONSE_ROUTER_GET_CM_MAC_ADDR = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_CM_MAC_ADDR";
    public static final String EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS";
    public static final String EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE";

    private static final String SOAP_ACTION_GET_CM_MAC_ADDR = "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCableCMMACAddress";
    /**
     * Name of the response property read for the address value.
     */
    private static final String SOAP_ACTION_GET_CM_MAC_ADDR_KEY_CM_MAC_ADDR = "CMMACAddress";
    private static final String ACTION_DEVICE_GET_CM_MAC_ADDR = "com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_CM_MAC_ADDR";

    public static void startActionGetCMMACAddr(Context context, BroadcastReceiver resultReceiver, int port, int timeout) {
        Intent intent = new Intent(context, CableGetCMMACAddressService.class);
        intent.setAction(ACTION_DEVICE_GET_CM_MAC_ADDR);
        // These two key strings must match the ones read in onHandleIntent character for
        // character, because their paths differ ("action.routersoap" against "action"); a mismatch
        // silently falls back to the defaults.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    public CableGetCMMACAddressService() {
        super(CableGetCMMACAddressService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;

        final String action = intent.getAction();
        // A missing port extra gives 80 and a missing timeout extra gives 6000.
        int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

        // Any other action is ignored, so nothing is broadcast for it.
        if (ACTION_DEVICE_GET_CM_MAC_ADDR.equals(action)) {
            handleActionGetCMMACAddr(port, timeout);
        }
    }

    private void handleActionGetCMMACAddr(int port, int timeout) {
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", "GetCableCMMACAddress");
        // The base class supplies the envelope with the session id attached, so the request object
        // is built first and then wrapped before the call.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        SoapResponse response = callAndReturnResults(SOAP_ACTION_GET_CM_MAC_ADDR, envelope, port, timeout);
        dispatchResponseIntent(response, RESPONSE_ROUTER_GET_CM_MAC_ADDR);
    }

    private void dispatchResponseIntent(SoapResponse response, String receiverAction) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(receiverAction);
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // The address is read even when response.success is false, so receivers should check the
        // success extra before using the value.
        String cmMACAddr = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, SOAP_ACTION_GET_CM_MAC_ADDR_KEY_CM_MAC_ADDR);
        broadcastIntent.putExtra(EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS, response.success);
        broadcastIntent.putExtra(EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE,cmMACAddr);

        sendBroadcast(broadcastIntent);
    }
}
