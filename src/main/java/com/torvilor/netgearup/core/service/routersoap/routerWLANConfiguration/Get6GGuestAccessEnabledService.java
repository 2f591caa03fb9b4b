/*
 * Asks the router whether 6G guest access is enabled and broadcasts the answer.
 * startActionGet6GGuestEnabled packs the port, timeout and update-task flag into an intent for
 * ActivityUtils.startService. onHandleIntent reads them and, whatever the intent's action,
 * handleActionGetWLAN6GGuestEnable sends the parameterless Get6GGuestAccessEnabled request with
 * the session id. dispatchResponseIntent then broadcasts
 * RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED with the success and update-task flags,
 * adding the NewGuestAccessEnabled value as EXTRA_ENABLE only when the call succeeded and returned
 * a body.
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
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * WLAN Config Service handling the SOAP API communication with the router.
 */
public class Get6GGuestAccessEnabledService extends RouterBaseSoapService {
    /**
     * Same key string as Get60GInfoService's EXTRA_ENABLE, but here it carries
     * NewGuestAccessEnabled rather than NewEnable; receivers rely on the broadcast action to know
     * which it is.
     */
    public static final String EXTRA_ENABLE =
            "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    /**
     * Shared with Get60GInfoService, so it means success of whichever request the broadcast's
     * action names.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Copied from the request into the response so receivers can tell update-task calls from
     * others.
     */
    public static final String EXTRA_FROM_UPDATE_TASK =
            "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    // This is the name of the response action
    public static final String RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED =
            "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED";

    /**
     * Set by startActionGet6GGuestEnabled but never compared in onHandleIntent, so it only labels
     * the intent.
     */
    private static final String ACTION_WLAN_GET_6G_GUEST_ENABLED =
            "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_6G_GUEST_ENABLED";

    public Get6GGuestAccessEnabledService() {
        super("Get6GGuestAccessEnabledService");
    }

    public static void startActionGet6GGuestEnabled(Context context, BroadcastReceiver receiver, final int soapPort, final int timeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, Get6GGuestAccessEnabledService.class);
        intent.setAction(ACTION_WLAN_GET_6G_GUEST_ENABLED);
        // The port and timeout keys are literals that onHandleIntent reads back verbatim; renaming
        // one side alone makes the defaults apply.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Missing extras fall back to port 80 and timeout 6000; for example, soapPort 5000
            // from the starter is read back as 5000.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any intent triggers the request, regardless of its action
            handleActionGetWLAN6GGuestEnable(soapPort, timeout, isFromUpdateTask);
        }
    }

    private void handleActionGetWLAN6GGuestEnable(final int soapPort, int timeout, boolean isFromUpdateTask) {
        // The SOAP action is the URN followed by "#" and the method name
        final String soapMethod = "Get6GGuestAccessEnabled";
        final String URN = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
        // Here this yields urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GGuestAccessEnabled.
        final String soapActionMethod = URN + "#" + soapMethod;

        // Construct the SOAP object that is the 'outer' tag which contains all the parameters
        final SoapObject soap = new SoapObject(URN, soapMethod);

        // No properties are added to the request object, so the envelope from
        // getSerializationWithSessionId is the whole request.
        final SoapSerializationEnvelope envelope =
                getSerializationWithSessionId(soap);

        // Make the SOAP call
        final SoapResponse result = callAndReturnResults(soapActionMethod, envelope, soapPort, timeout);
        Log.v(Get6GGuestAccessEnabledService.class.getSimpleName(), "SoapResult");

        // Always reached after the call, so receivers get a reply even on failure, with the
        // success flag false.
        dispatchResponseIntent(result, RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED, isFromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse result, String actionStr, boolean isFromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(actionStr);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, result.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // Both conditions must hold before the property is read; otherwise only the two flags are
        // broadcast, and EXTRA_ENABLE reads back as null.
        if (result.success && result.soapObject != null) {
            // Passed on as the string the helper returns, with no conversion to boolean, so
            // receivers must interpret the value themselves.
            String enable = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewGuestAccessEnabled");
            intent.putExtra(EXTRA_ENABLE, enable);
        }
        // Send a broadcast back to the calling application
        sendBroadcast(intent);
    }
}
