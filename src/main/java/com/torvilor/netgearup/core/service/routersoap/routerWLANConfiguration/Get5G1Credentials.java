/*
 * Fetches the 5 GHz WPA passphrase from the router over SOAP and reports it back in a broadcast. A
 * caller uses the static starter, which packs port, timeout and an origin flag into an Intent and
 * hands it, with a receiver, to ActivityUtils.startService. onHandleIntent unpacks those extras
 * and runs the Get5G1WPASecurityKeys call. dispatchResponseIntent then turns the SoapResponse into
 * one result broadcast. The origin flag plays no part in the call and is only echoed into the
 * result, so the receiver can tell which kind of request it answers.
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
 * Get5G1Credentials.
 */

public class Get5G1Credentials extends RouterBaseSoapService {

    // action constants
    private static final String ACTION_GET_5G1_WPA_SECURITY_KEYS =
	    "com.torvilor.netgearup.core.service.action.ACTION_GET_5G1_WPA_SECURITY_KEYS";

    /**
     * The action of the broadcast sent with the result
     */
    public static final String RESPONSE_GET_5G1_WPA_SECURITY_KEYS =
	    "com.torvilor.netgearup.core.service.RESPONSE_GET_5G1_WPA_SECURITY_KEYS";

    /**
     * True only when response.success was true. Receivers should check it before reading
     * EXTRA_WPA_PASSPHRASE, which can still be absent when it is true if the response had no body.
     */
    public static final String EXTRA_GET_WPA_SECURITY_KEY_SUCCESS =
	    "com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS";
    /**
     * String extra filled from the NewWPAPassphrase property. It is left off the broadcast on
     * failure or when no SoapObject came back, so getStringExtra then yields null.
     */
    public static final String EXTRA_WPA_PASSPHRASE =
	    "com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE";
    /**
     * Used on both sides: the starter puts it on the request, and the handler copies it unchanged
     * onto the result broadcast.
     */
    public static final String EXTRA_FROM_UPDATE_TASK =
	    "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public Get5G1Credentials() {
	super("Get5G1Credentials");
    }

    /**
     * Starts this service to perform action Get5G1WPASecurityKeys with the given
     * soapPort.
     */
    public static void startActionGet5G1WPASecurityKeys(Context context,
                                                        BroadcastReceiver receiver,
                                                        int soapPort,
                                                        int timeout,
                                                        boolean fromUpdateTask) {
	// The port and timeout keys below are literals that onHandleIntent repeats. They must match
	// character for character, or the handler silently falls back to its defaults.
	Intent intent = new Intent(context, Get5G1Credentials.class);
	intent.setAction(ACTION_GET_5G1_WPA_SECURITY_KEYS);
	intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
	intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
	intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
	if (intent != null) {
	    final String action = intent.getAction();
	    // 80 and 6000 apply when the extras are absent, for example when an Intent is built
	    // without the starter.
	    final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
	            80);
	    final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
	            6000);
	    final boolean fromUpdateTask =
		    intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
	    // Any other action is ignored: no broadcast is sent.
	    if (ACTION_GET_5G1_WPA_SECURITY_KEYS.equals(action)) {
		handleActionGet5G1SecurityKeys(soapPort, timeout, fromUpdateTask);
	    }
	}
    }

    /**
     * Handle action Get5G1WPASecurityKeys with the provided parameters.
     */
    private void handleActionGet5G1SecurityKeys(int soapPort, int timeout,
                                                boolean fromUpdateTask) {
	// The SOAPAction is the namespace, "#", and the method name, and both parts must match the
	// SoapObject below. That object has no properties of its own before
	// getSerializationWithSessionId processes it.
	final SoapResponse response = callAndReturnResults("urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5G1WPASecurityKeys",
	        getSerializationWithSessionId(new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1",
	                "Get5G1WPASecurityKeys")), soapPort, timeout);
	Log.v(Get5G1Credentials.class.getSimpleName(), "SoapResult");
	dispatchResponseIntent(response, RESPONSE_GET_5G1_WPA_SECURITY_KEYS,
	        fromUpdateTask);
    }

    /**
     * Always broadcasts exactly once, on failure too, so a waiting receiver is never left hanging.
     */
    private void dispatchResponseIntent(SoapResponse response, String action,
                                        boolean fromUpdateTask) {
	Intent respIntent = new Intent();
	respIntent.setAction(action);
	// A dynamically registered receiver's IntentFilter must list CATEGORY_DEFAULT to match,
	// because every category on an Intent has to appear in the filter.
	respIntent.addCategory(Intent.CATEGORY_DEFAULT);
	// Limits delivery to receivers in this app's own package, so the passphrase is not sent as an
	// implicit broadcast to other apps.
	respIntent.setPackage(getPackageName());
	respIntent.putExtra(EXTRA_GET_WPA_SECURITY_KEY_SUCCESS, response.success);
	respIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
	if (response.success) {
	    SoapObject soapObject = response.soapObject;
	    // A successful response with no body still broadcasts, only without the passphrase extra.
	    if (soapObject != null) {
		String WPA = NtgKSOAPHelper.safelyGetPropertyAsString(soapObject,
		        "NewWPAPassphrase");
		respIntent.putExtra(EXTRA_WPA_PASSPHRASE, WPA);
	    }
	}
	sendBroadcast(respIntent);
    }

}
