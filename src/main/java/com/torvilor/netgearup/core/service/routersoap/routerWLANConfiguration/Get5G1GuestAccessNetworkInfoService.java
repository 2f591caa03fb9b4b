/*
 * Reads the 5 GHz guest network's settings from the router over SOAP and broadcasts them. The
 * static starter packs port, timeout and an origin flag into an Intent and gives it, with the
 * caller's receiver, to ActivityUtils.startService. onHandleIntent unpacks these and runs the
 * Get5G1GuestAccessNetworkInfo call, but only for its own action. dispatchResponseIntent maps five
 * response properties onto extras of a single broadcast restricted to this app's package.
 * Receivers must check the success extra first, because the data extras are present only when the
 * call succeeded and returned a body.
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
 * Get5G1GuestAccessNetworkInfoService.
 */

public class Get5G1GuestAccessNetworkInfoService extends RouterBaseSoapService {

    // action constants
    private static final String ACTION_WLAN_GET_5G1_GUEST_INFO =
	    "com.torvilor.netgearup.core.service.action.WLANGet5G1GuestInfo";

    /**
     * The action of the broadcast sent with the result
     */
    public static final String RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED =
	    "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED";

    /**
     * Shares its key string with the same-named extra in the other WLAN info services here. The
     * broadcast action is what identifies this result.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS =
	    "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Holds the SSID after it passes through getFormattedResponse. The other extras carry the
     * property strings as read.
     */
    public static final String EXTRA_SSID =
	    "com.torvilor.netgearup.core.service.EXTRA_SSID";
    /**
     * Filled from the NewSecurityMode property. The same key string in Get5G1InfoService is filled
     * from NewWPAEncryptionModes instead.
     */
    public static final String EXTRA_PAENCRYPTIONMODES =
	    "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    /**
     * Filled from the NewKey property.
     */
    public static final String EXTRA_KEY =
	    "com.torvilor.netgearup.core.service.EXTRA_KEY";
    /**
     * Filled from the Schedule property, not from a property named for an enable time.
     */
    public static final String EXTRA_GUEST_ENABLE_TIME =
	    "com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME";
    /**
     * Filled from the UserSetSchedule property.
     */
    public static final String EXTRA_USER_SET_SCHEDULE =
	    "com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE";
    /**
     * Copied from the request onto the result unchanged, so the receiver can tell update-task
     * requests from others.
     */
    public static final String EXTRA_FROM_UPDATE_TASK =
	    "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    public Get5G1GuestAccessNetworkInfoService() {
	super("Get5G1GuestAccessNetworkInfoService");
    }

    /**
     * Queues one guest-info request. Its outcome arrives as a
     * RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED broadcast.
     */
    public static void startActionGetWLANGuest5G1Info(Context context,
                                                      BroadcastReceiver receiver,
                                                      int soapPort, int timeout,
                                                      boolean fromUpdateTask) {
	Intent intent = new Intent(context, Get5G1GuestAccessNetworkInfoService.class);
	intent.setAction(ACTION_WLAN_GET_5G1_GUEST_INFO);
	// The port and timeout keys are literals that onHandleIntent repeats. Changing one side alone
	// makes the handler use 80 and 6000 instead.
	intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
	intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
	intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
	if (intent != null) {
	    final String action = intent.getAction();
	    final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
	            80);
	    final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
	            6000);
	    final boolean fromUpdateTask =
		    intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
	    // Intents with any other action are dropped without a broadcast.
	    if (ACTION_WLAN_GET_5G1_GUEST_INFO.equals(action)) {
		// The three values read above are forwarded as they are. The timeout goes only to the SOAP
		// call, and the origin flag goes only to the broadcast.
		handleActionGetWLANGuest5G1Info(soapPort, timeout, fromUpdateTask);
	    }
	}
    }

    /**
     * Handle action Get5G1GuestAccessNetworkInfo with the provided parameters.
     */
    private void handleActionGetWLANGuest5G1Info(int soapPort, int timeout,
                                                 boolean fromUpdateTask) {
	// The SOAPAction joins the namespace and the method name with "#". The SoapObject must use the
	// same two parts.
	final SoapResponse response = callAndReturnResults(
	        "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5G1GuestAccessNetworkInfo",
	        getSerializationWithSessionId(new SoapObject(
	                "urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
	                "Get5G1GuestAccessNetworkInfo")), soapPort, timeout);
	Log.v(Get5G1GuestAccessNetworkInfoService.class.getSimpleName(),
	        "SoapResult");
	dispatchResponseIntent(response,
	        RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED,
	        ACTION_WLAN_GET_5G1_GUEST_INFO, fromUpdateTask);
    }

    /**
     * Exactly one broadcast goes out per handled request, carrying success false when the call
     * failed.
     */
    private void dispatchResponseIntent(SoapResponse response, String action,
                                        String associatedAction, boolean fromUpdateTask) {
	Intent respIntent = new Intent();
	respIntent.setAction(action);
	respIntent.addCategory(Intent.CATEGORY_DEFAULT);
	// Without setPackage the broadcast would be implicit and could reach receivers in other apps,
	// and the guest key travels in this Intent.
	respIntent.setPackage(getPackageName());
	respIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
	respIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	if (response.success) {
	    SoapObject soapObject = response.soapObject;
	    if (soapObject != null) {
		// Passes for the sole caller, which supplies ACTION_WLAN_GET_5G1_GUEST_INFO. Any other
		// action would yield a broadcast with only the success and origin extras.
		if (associatedAction.equals(ACTION_WLAN_GET_5G1_GUEST_INFO)) {
		    String SSid = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewSSID"));
		    String PAenc = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "NewSecurityMode");
		    String Key = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject,
		            "NewKey");
		    String GuestSetTime = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "Schedule");
		    String UserSetSche = NtgKSOAPHelper.safelyGetPropertyAsString(
		            soapObject, "UserSetSchedule");
		    respIntent.putExtra(EXTRA_SSID, SSid);
		    respIntent.putExtra(EXTRA_PAENCRYPTIONMODES, PAenc);
		    respIntent.putExtra(EXTRA_KEY, Key);
		    respIntent.putExtra(EXTRA_GUEST_ENABLE_TIME, GuestSetTime);
		    respIntent.putExtra(EXTRA_USER_SET_SCHEDULE, UserSetSche);
		}
	    }
	}
	sendBroadcast(respIntent);
    }

}
