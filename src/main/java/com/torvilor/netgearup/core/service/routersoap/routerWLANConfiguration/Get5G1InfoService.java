/*
 * Fetches the router's 5 GHz radio settings over SOAP and delivers them in one broadcast. A caller
 * starts it through the static starter, which stores port, timeout and an origin flag on an Intent
 * and passes it with a receiver to ActivityUtils.startService. onHandleIntent restores those
 * values, using defaults when they are absent, and runs the Get5G1Info call for its own action
 * only. dispatchResponseIntent builds a broadcast limited to this app's package that carries the
 * success and origin flags. On a successful call with a body, it adds eleven string extras read
 * from the response.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Get5G1Info.
 */

public class Get5G1InfoService extends RouterBaseSoapService {

    // action constants
    private static final String ACTION_WLAN_GET_5G1_INFO =
	    "com.torvilor.netgearup.core.service.action.WLANGet5G1Info";

    /**
     * The action of the broadcast sent with the result
     */
    public static final String RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED =
	    "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED";

    /**
     * Uses the same key string as the success extra of the guest services in this package.
     * Receivers separate the results by broadcast action.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS =
	    "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Holds the raw NewEnable string, not converted to a boolean.
     */
    public static final String EXTRA_ENABLE =
	    "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    /**
     * Filled from the NewStatus property as text.
     */
    public static final String EXTRA_STATUS =
	    "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    /**
     * The SSID is the only value passed through getFormattedResponse. Every other extra holds the
     * property string as read.
     */
    public static final String EXTRA_SSID =
	    "com.torvilor.netgearup.core.service.EXTRA_SSID";
    /**
     * Filled from the NewRegion property.
     */
    public static final String EXTRA_REGION =
	    "com.torvilor.netgearup.core.service.EXTRA_REGION";
    /**
     * The channel arrives as a String extra, so receivers that need a number must parse it.
     */
    public static final String EXTRA_CHANNEL =
	    "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    /**
     * Filled from the NewWirelessMode property.
     */
    public static final String EXTRA_WIRELESSMODE =
	    "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    /**
     * Filled from the NewBasicEncryptionModes property.
     */
    public static final String EXTRA_BASICENCRYPTIONMODES =
	    "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    /**
     * Filled from NewWPAEncryptionModes. The guest info service puts NewSecurityMode under this
     * same key string.
     */
    public static final String EXTRA_PAENCRYPTIONMODES =
	    "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    /**
     * Filled from the NewWLANMACAddress property.
     */
    public static final String EXTRA_WLANMACADDRESS =
	    "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    /**
     * Filled from NewSSIDBroadcast and kept as text.
     */
    public static final String EXTRA_SSIDBROADCAST =
	    "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    /**
     * Filled from the NewWEPAuthType property.
     */
    public static final String EXTRA_WEPAUTHTYPE =
	    "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";
    /**
     * Copied from the request onto the result unchanged, so the receiver can tell update-task
     * requests from others.
     */
    public static final String EXTRA_FROM_UPDATE_TASK =
	    "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    public Get5G1InfoService() {
	super("Get5G1InfoService");
    }

    /**
     * Queues one Get5G1Info request. The data comes back only through the
     * RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED broadcast.
     */
    public static void startActionGetWLAN5G1Info(Context context,
                                                 BroadcastReceiver receiver,
                                                 int soapPort, int timeout,
                                                 boolean fromUpdateTask) {
	Intent intent = new Intent(context, Get5G1InfoService.class);
	intent.setAction(ACTION_WLAN_GET_5G1_INFO);
	intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
	intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
	intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
	if (intent != null) {
	    final String action = intent.getAction();
	    // Port defaults to 80 and timeout to 6000 when the extras are missing. The literal keys
	    // must match the ones in the starter exactly.
	    final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
	            80);
	    final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
	            6000);
	    final boolean fromUpdateTask =
		    intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
	    // A non-matching action produces no broadcast, so a receiver waiting for one is never
	    // called.
	    if (ACTION_WLAN_GET_5G1_INFO.equals(action)) {
		handleActionGetWLAN5G1Info(soapPort, timeout, fromUpdateTask);
	    }
	}
    }

    /**
     * Handle action Get5G1Info with the provided parameters.
     */
    private void handleActionGetWLAN5G1Info(int soapPort, int timeout, boolean fromUpdateTask) {
	// The SOAPAction is the namespace, "#", and the method name. The body SoapObject names the
	// same method and carries no properties before getSerializationWithSessionId processes it.
	final SoapResponse response = callAndReturnResults(
	        "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5G1Info",
	        getSerializationWithSessionId(new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
	                "Get5G1Info")), soapPort, timeout);
	Log.v(Get5G1InfoService.class.getSimpleName(), "SoapResult");
	dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED,
	        ACTION_WLAN_GET_5G1_INFO, fromUpdateTask);
    }

    /**
     * Always broadcasts once, failure included; each field below is attached only on
     * success with a non-null body.
     */
    private void dispatchResponseIntent(SoapResponse response, String action,
                                        String associatedAction, boolean fromUpdateTask) {
	Intent respIntent = new Intent();
	respIntent.setAction(action);
	respIntent.addCategory(Intent.CATEGORY_DEFAULT);
	// The package restriction keeps the MAC address and other settings within this app. A
	// receiver's filter must also list CATEGORY_DEFAULT to match.
	respIntent.setPackage(getPackageName());
	respIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
	respIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	if (response.success) {
	    SoapObject soapObject = response.soapObject;
	    if (soapObject != null) {
		// Passes for the only caller, which supplies ACTION_WLAN_GET_5G1_INFO. Any other action
		// would send success true with no data extras.
		if (associatedAction.equals(ACTION_WLAN_GET_5G1_INFO)) {
		    String Enable = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewEnable");
		    String Status = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewStatus");
		    String SSid = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewSSID"));
		    String Region = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewRegion");
		    String Channel = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewChannel");
		    String WirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewWirelessMode");
		    String BasicEnc =
			    NtgKSOAPHelper.safelyGetPropertyAsString(soapObject,
			            "NewBasicEncryptionModes");
		    String PAEnc = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewWPAEncryptionModes");
		    String MacAddress = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewWLANMACAddress");
		    String SSidBroadCast = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewSSIDBroadcast");
		    String AuthType = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewWEPAuthType");
		    // All eleven extras are attached together, so on success with a body a receiver sees
		    // either every key or, on failure or an empty body, none of them.
		    respIntent.putExtra(EXTRA_ENABLE, Enable);
		    respIntent.putExtra(EXTRA_STATUS, Status);
		    respIntent.putExtra(EXTRA_SSID, SSid);
		    respIntent.putExtra(EXTRA_REGION, Region);
		    respIntent.putExtra(EXTRA_CHANNEL, Channel);
		    respIntent.putExtra(EXTRA_WIRELESSMODE, WirelessMode);
		    respIntent.putExtra(EXTRA_BASICENCRYPTIONMODES, BasicEnc);
		    respIntent.putExtra(EXTRA_PAENCRYPTIONMODES, PAEnc);
		    respIntent.putExtra(EXTRA_WLANMACADDRESS, MacAddress);
		    respIntent.putExtra(EXTRA_SSIDBROADCAST, SSidBroadCast);
		    respIntent.putExtra(EXTRA_WEPAUTHTYPE, AuthType);
		}
	    }
	}
	sendBroadcast(respIntent);
    }

}
