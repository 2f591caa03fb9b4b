/*
 * Fetches the cable modem's CM MAC address from the router over SOAP in a service and reports it
 * by broadcast. A caller uses startActionGetCMMACAddr, which packs the port and timeout into an
 * intent. onHandleIntent unpacks them and runs handleActionGetCMMACAddr. That method builds a
 * GetCableCMMACAddress request, calls the router and passes the SoapResponse to
 * dispatchCableResponseIntent, which broadcasts a success flag and the address.
 */
package com.torvilor.netgearup.core.service.routersoap.deviceinfo;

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
 * A service that supports DeviceInfo SOAP actions.
 */
public class CableGetCMMACAddressService extends RouterBaseSoapService {
    // SOAP parameters
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";
    public static final String SOAP_METHOD_NAME_DEVICE_M_MAC_ADDR = "GetCableCMMACAddress";
    /**
     * The SOAP action header is the namespace, '#' and the method name, giving
     * urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCableCMMACAddress, which pairs with the
     * SoapObject built from the same two constants in handleActionGetCMMACAddr.
     */
    public static final String SOAP_ACTION_GET_CM_MAC_ADDR = SOAP_SERVICE_NAMESPACE + "#" + SOAP_METHOD_NAME_DEVICE_M_MAC_ADDR;

    /**
     * get cable CM MAC address
     */
    public static final String ACTION_DEVICE_GET_CM_MAC_ADDR = "com.torvilor.netgearup.core.service.action.ACTION_DEVICE_GET_CM_MAC_ADDR";

    /**
     * boolean indicates success and failure.
     */
    public static final String EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS";
    /**
     * String indicates CMMACAddress
     */
    public static final String EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE";

    /**
     * Indicates that the device has cable modem CM MAC address intent.
     */
    public static final String RESPONSE_ROUTER_GET_CM_MAC_ADDR =
            "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_CM_MAC_ADDR";

    public CableGetCMMACAddressService() {
        super("CableGetCMMACAddressService");
    }

    /**
     * get the cable CM MAC address.
     */
    public static void startActionGetCMMACAddr(@NonNull Context context, @NonNull BroadcastReceiver receiver,
                                               int soapPort, int timeout) {
        Intent intent = new Intent(context, CableGetCMMACAddressService.class);
        intent.setAction(ACTION_DEVICE_GET_CM_MAC_ADDR);
        // These extra keys are literal strings that onHandleIntent reads back, so both sides must
        // spell them identically; if they differ, the handler silently falls back to its defaults.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        // The receiver goes to ActivityUtils.startService along with the intent instead of being
        // registered in this method.
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Missing extras fall back to port 80 and timeout 6000, so an intent built without
            // startActionGetCMMACAddr still runs.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // An intent with any other action is ignored and nothing is broadcast, so a receiver
            // waiting on the response would get nothing.
            if (ACTION_DEVICE_GET_CM_MAC_ADDR.equals(action)) {
                handleActionGetCMMACAddr(soapPort, timeout);
            }
        }
    }

    /**
     * get the cable modemCM MAC address.
     */
    public final void handleActionGetCMMACAddr(int soapPort, int timeout) {
        SoapObject soap = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_DEVICE_M_MAC_ADDR);
        // The request body has no properties; the envelope comes from
        // getSerializationWithSessionId on the base class rather than being built here.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soap);

        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_CM_MAC_ADDR, envelope, soapPort, timeout);
        // The result is broadcast under RESPONSE_ROUTER_GET_CM_MAC_ADDR every time this runs,
        // whether the call succeeded or failed.
        dispatchCableResponseIntent(soapResponse, RESPONSE_ROUTER_GET_CM_MAC_ADDR);
    }

    public final void dispatchCableResponseIntent(@NonNull SoapResponse response, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        SoapObject responseObject = response.soapObject;
        String strCMMACAddr = null;
        // With no SoapObject in the response the address stays null; otherwise it is read from the
        // CMMACAddress property.
        if(responseObject != null) {
            strCMMACAddr = NtgKSOAPHelper.safelyGetPropertyAsString(responseObject, "CMMACAddress");
        }
        // The success flag and the address are set independently, so the value extra can be null
        // and receivers must handle that before using it.
        intent.putExtra(EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS, response.success);
        intent.putExtra(EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE, strCMMACAddr);
        sendBroadcast(intent);
    }
}
