/*
 * Asks the router whether 5 GHz guest access is enabled and broadcasts the answer. The static
 * starter builds an Intent carrying port, timeout and an origin flag, and passes it with the
 * caller's receiver to ActivityUtils.startService. onHandleIntent reads those values back and runs
 * the Get5G1GuestAccessEnabled SOAP call, but only for its own action. dispatchResponseIntent
 * copies the success and origin flags onto a broadcast restricted to this app's package, and adds
 * the enabled value when a body came back.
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
 * Get5G1GuestAccessEnabledService.
 */

public class Get5G1GuestAccessEnabledService extends RouterBaseSoapService {

    // action constants
    private static final String ACTION_WLAN_GET_5G1_GUEST_ENABLED =
	    "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_5G1_GUEST_ENABLED";

    /**
     * The action of the broadcast sent with the result
     */
    public static final String RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED =
	    "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED";

    /**
     * Uses the same key string as the success extra of the other WLAN info services in this
     * package. Receivers tell the results apart by broadcast action, not by this key.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS =
	    "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Holds NewGuestAccessEnabled as the raw String from the response. It is not parsed to a
     * boolean, so receivers compare text.
     */
    public static final String EXTRA_ENABLE =
	    "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_FROM_UPDATE_TASK =
	    "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    public Get5G1GuestAccessEnabledService() {
	super("Get5G1GuestAccessEnabledService");
    }

    /**
     * Starts the service for one request. The result comes later as a
     * RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED broadcast, not as a return value.
     */
    public static void startActionGet5G1GuestEnabled(Context context,
                                                     BroadcastReceiver receiver,
                                                     int soapPort, int timeout,
                                                     boolean fromUpdateTask) {
	Intent intent = new Intent(context, Get5G1GuestAccessEnabledService.class);
	intent.setAction(ACTION_WLAN_GET_5G1_GUEST_ENABLED);
	intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
	intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
	intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
	if (intent != null) {
	    final String action = intent.getAction();
	    // Port defaults to 80 and timeout to 6000 when the extras are missing. These literal keys
	    // must stay identical to the ones the starter writes.
	    final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
	            80);
	    final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
	            6000);
	    final boolean fromUpdateTask =
		    intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
	    // Any other action is dropped, and no broadcast is sent for it.
	    if (ACTION_WLAN_GET_5G1_GUEST_ENABLED.equals(action)) {
		handleActionGetWLAN5G1GuestEnable(soapPort, timeout, fromUpdateTask);
	    }
	}
    }

    /**
     * Handle action Get5G1GuestAccessEnabled with the provided parameters.
     */
    private void handleActionGetWLAN5G1GuestEnable(int soapPort, int timeout,
                                                   boolean fromUpdateTask) {
	// The SOAPAction is the service namespace, "#", and the method name, matching the SoapObject
	// built for the body. That object carries no properties before getSerializationWithSessionId
	// wraps it.
	final SoapResponse response = callAndReturnResults(
	        "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5G1GuestAccessEnabled",
	        getSerializationWithSessionId(new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
	                "Get5G1GuestAccessEnabled")), soapPort, timeout);
	Log.v(Get5G1GuestAccessEnabledService.class.getSimpleName(),
	        "SoapResult");
	dispatchResponseIntent(response,
	        RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED,
	        ACTION_WLAN_GET_5G1_GUEST_ENABLED, fromUpdateTask);

    }

    /**
     * Sends one broadcast per request whether or not the call succeeded.
     */
    private void dispatchResponseIntent(SoapResponse response, String action,
                                        String associatedAction, boolean fromUpdateTask) {
	Intent respIntent = new Intent();
	respIntent.setAction(action);
	respIntent.addCategory(Intent.CATEGORY_DEFAULT);
	// Limits the broadcast to this app's package. Because of the CATEGORY_DEFAULT added above, a
	// receiver's filter must list that category to match.
	respIntent.setPackage(getPackageName());
	respIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
	respIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	if (response.success) {
	    SoapObject soapObject = response.soapObject;
	    if (soapObject != null) {
		// The only caller passes ACTION_WLAN_GET_5G1_GUEST_ENABLED, so this check passes whenever
		// a body exists. Any other action routed here would get a broadcast without EXTRA_ENABLE.
		if (associatedAction.equals(ACTION_WLAN_GET_5G1_GUEST_ENABLED)) {
		    String enable = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewGuestAccessEnabled");
		    respIntent.putExtra(EXTRA_ENABLE, enable);
		}
	    }
	}
	sendBroadcast(respIntent);
    }

}
