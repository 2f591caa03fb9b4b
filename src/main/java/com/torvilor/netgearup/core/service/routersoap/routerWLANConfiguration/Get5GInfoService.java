/*
 * Reads the router's main 5G wireless settings with the Get5GInfo SOAP action and broadcasts them
 * to this app. startActionGetWLAN5GInfo packs the port, timeout and fromUpdateTask flag into an
 * intent, and onHandleIntent reads them back. For the matching action, handleActionGetWLAN5GInfo
 * makes the call. dispatchResponseIntent then copies eleven response properties into string extras
 * of RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED, and only the SSID is passed through
 * getFormattedResponse.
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

public class Get5GInfoService extends RouterBaseSoapService {

    //Response Action
    public static final String RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED";

    //Extras
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * The same key string as EXTRA_ENABLE in Get5GGuestAccessEnabledService, but here it holds
     * NewEnable for the main 5G network. Receivers must tell the two apart by the broadcast
     * action.
     */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    /**
     * Shared key string with Get5GGuestAccessNetworkInfoService, so the broadcast action alone
     * tells whether the SSID belongs to the main or the guest 5G network.
     */
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    /**
     * Filled from NewWPAEncryptionModes here, whereas the guest service puts NewSecurityMode under
     * the same key.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";
    /**
     * Echoed from the request onto the response broadcast so a receiver can tell which replies
     * came from an update task.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Starts this service to perform action WLANGet5GInfo with the given parameters.
     * If the service is already performing a task this action will be queued.
     *
     * @see RouterBaseSoapService
     */
    public static void startActionGetWLAN5GInfo(Context context, BroadcastReceiver responseReceiver, int soapPort, int timeout, boolean fromUpdateTask) {
        // The port and timeout keys are literal strings that must match the ones read in
        // onHandleIntent, or the defaults are used silently.
        Intent intent = new Intent(context, Get5GInfoService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.WLANGet5GInfo");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, responseReceiver, intent);
    }

    public Get5GInfoService() {
        super("Get5GInfoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            // When an extra is missing the port becomes 80 and the timeout 6000.
            int soap_port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action falls through and nothing is broadcast.
            if ("com.torvilor.netgearup.core.service.action.WLANGet5GInfo".equals(action)) {
                handleActionGetWLAN5GInfo(soap_port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Get5GInfo
     */
    private void handleActionGetWLAN5GInfo(int soap_port, int timeout, boolean fromUpdateTask) {
        // The SOAPAction value is the namespace, a '#', and Get5GInfo. It must stay in step with
        // the SoapObject built on the next line.
        String action = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GInfo";

        SoapObject Get5GInfo = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Get5GInfo");
        // The request carries no arguments of its own. getSerializationWithSessionId wraps it
        // before callAndReturnResults sends it on the given port with the given timeout.
        SoapResponse response = callAndReturnResults(action, getSerializationWithSessionId(Get5GInfo), soap_port, timeout);

        // Only a fixed message is logged, never the router's values.
        Log.v(Get5GInfoService.class.getSimpleName(), "SoapResult");
        // The request action passed here must equal the string tested in dispatchResponseIntent,
        // or the eleven fields are never copied.
        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED, "com.torvilor.netgearup.core.service.action.WLANGet5GInfo", fromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse response, String action, String requestAction, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Limiting delivery to this app's package keeps the wireless settings, including the MAC
        // address, from reaching receivers in other apps.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Always written, even on failure. When it is false none of the eleven payload extras are
        // present, so a receiver reading them gets null.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        // The payload is added only when the call succeeded and returned a result object. A
        // successful call with a null object still broadcasts the success flag without any
        // settings.
        if (response.success) {
            if (response.soapObject != null) {
                // The only caller passes this same action, so this test holds whenever the two
                // checks above pass.
                if (requestAction.equals("com.torvilor.netgearup.core.service.action.WLANGet5GInfo")) {
                    // Every value stays a String as the helper returns it. Receivers must parse
                    // enable, channel and similar fields themselves.
                    String enable = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewEnable");
                    String status = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewStatus");
                    // Only the SSID goes through getFormattedResponse before it is put in the
                    // intent.
                    String ssid = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSSID"));
                    String region = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewRegion");
                    String channel = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewChannel");
                    String wireless = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWirelessMode");
                    String basicEncryptModes = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewBasicEncryptionModes");
                    String paEncryptModes = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWPAEncryptionModes");
                    String mac = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWLANMACAddress");
                    String ssidbroadcast = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSSIDBroadcast");
                    String wepauthtype = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWEPAuthType");

                    intent.putExtra(EXTRA_ENABLE, enable);
                    intent.putExtra(EXTRA_STATUS, status);
                    intent.putExtra(EXTRA_SSID, ssid);
                    intent.putExtra(EXTRA_REGION, region);
                    intent.putExtra(EXTRA_CHANNEL, channel);
                    intent.putExtra(EXTRA_WIRELESSMODE, wireless);
                    intent.putExtra(EXTRA_BASICENCRYPTIONMODES, basicEncryptModes);
                    intent.putExtra(EXTRA_PAENCRYPTIONMODES, paEncryptModes);
                    intent.putExtra(EXTRA_WLANMACADDRESS, mac);
                    intent.putExtra(EXTRA_SSIDBROADCAST, ssidbroadcast);
                    intent.putExtra(EXTRA_WEPAUTHTYPE, wepauthtype);
                }
            }
        }
        // The broadcast is sent on every path through this method, so each handled request gets
        // exactly one reply.
        sendBroadcast(intent);
    }
}
