/*
 * Builds a GetInfo request for the router's LANConfigSecurity SOAP service, sends it through the
 * base class's session envelope and call helpers, and broadcasts the outcome. A caller starts the
 * work with startActionLANConfigSecurityGetInfo, which packs the SOAP port and timeout into an
 * intent. onHandleIntent unpacks them, checks the action and runs handleActionGetInfo, which
 * builds the envelope, makes the call and passes the SoapResponse to dispatchResponseIntent.
 * Results reach listeners only as a RESPONSE_ROUTER_GET_INFO broadcast, never as a return value.
 */
package com.torvilor.netgearup.core.service.routersoap.getLanConfigSecurityServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Request Service to fetch the router's LAN IP and MAC address via separated worker thread.
 *
 */
public class RouterLANConfigSecurityInfoService extends RouterBaseSoapService {
    /* Constants */
    //Intent action Constants
    private static final String ACTION_GET_INFO = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.ACTION_GET_INFO";

    // Soap action public Constants
    private static final String SOAP_ACTION_LANConfigSecurityGetInfo = "urn:NETGEAR-ROUTER:service:LANConfigSecurity:1".concat("#").concat("GetInfo");

    // response recevier public constants
    public static final String RESPONSE_ROUTER_GET_INFO = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.RESPONSE_ROUTER_GET_INFO";

    // response extra key name constants
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS ="com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS";
    /**
     * Receivers read the LAN IP under this key and the MAC under the next one; both are filled
     * only when the call succeeded and a SOAP body came back.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR";

    public RouterLANConfigSecurityInfoService() {
        super("RouterLANConfigSecurityInfoService");
    }

    public static void startActionLANConfigSecurityGetInfo(final Context inContext, final BroadcastReceiver inBroadcastReceiver, int inPortNumber, int inTimeOutMilliSec) {
        Intent intent = new Intent(inContext, RouterLANConfigSecurityInfoService.class);
        intent.setAction(ACTION_GET_INFO);
        // These extra keys are literal strings that must match the ones read in onHandleIntent
        // exactly, or the handler silently falls back to port 80 and a 6000 ms timeout.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", inPortNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", inTimeOutMilliSec);

        ActivityUtils.startService(inContext, inBroadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOutInMilliSec = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Any other action is ignored, and no broadcast is sent for it.
            if (ACTION_GET_INFO.equals(action)) {
                // Action calls:
                handleActionGetInfo(soapPort, timeOutInMilliSec);
            }
        }
    }


    /**
     * Requests the LAN config security info from the router and publishes the result.
     *
     */
    private void handleActionGetInfo(int portNumber, int inTimeOutMilliSec) {
        // 1. states
        // 2. url (already)
        // 3. input
        // 4. SOAP call
        // 5. parse result -- done in the soap call
        // 6. publish

        SoapObject getInfoSoap = new SoapObject("urn:NETGEAR-ROUTER:service:LANConfigSecurity:1","GetInfo");
        // The request object carries no arguments; the envelope comes from the base class helper,
        // which takes the session into account.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(getInfoSoap);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_LANConfigSecurityGetInfo, envelope, portNumber, inTimeOutMilliSec);

        // Dispatch happens whatever the outcome, so listeners also receive a broadcast when the
        // call fails.
        dispatchResponseIntent(soapResponse);
    }


    private void dispatchResponseIntent(SoapResponse inSoapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_GET_INFO);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success flag is always written, so a receiver can test it first. When success is
        // false or the response had no SOAP body, the IP and MAC extras are absent and
        // getStringExtra returns null for them.
        intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS, inSoapResponse.success);
        if (inSoapResponse.success==true) {
            if (inSoapResponse.soapObject != null) {
                String mac_addr = NtgKSOAPHelper.safelyGetPropertyAsString(inSoapResponse.soapObject, "NewLANMACAddress");
                intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS, NtgKSOAPHelper.safelyGetPropertyAsString(inSoapResponse.soapObject,"NewLANIP"));
                intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR,mac_addr);
            }
        }
        // The broadcast is implicit and is matched only by the RESPONSE_ROUTER_GET_INFO action and
        // the default category, so every receiver registered for that action gets it.
        sendBroadcast(intent);
    }

}
