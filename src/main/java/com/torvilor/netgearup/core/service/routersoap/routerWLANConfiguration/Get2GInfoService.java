/*
 * Reads the router's wireless settings with the WLANConfiguration GetInfo SOAP call in the
 * background and broadcasts them as string extras within this app's package.
 * startActionGetWLAN2GInfo puts port, timeout and fromUpdateTask on an intent. onHandleIntent
 * unpacks them, the handler makes the call, and dispatchResponseIntent copies the reply fields
 * into the broadcast. dispatchResponseIntent takes both the broadcast action and the request
 * action, and uses the request action to decide which reply fields to parse.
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

public class Get2GInfoService extends RouterBaseSoapService {

    public static final String RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED";

    /**
     * Same string as Get2GCredentials.EXTRA_FROM_UPDATE_TASK, so either constant reads the echoed
     * flag.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Success flag key, always present on the broadcast; the field extras below appear only when
     * it is true and the reply has a body.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    /**
     * Holds the NewWPAEncryptionModes value despite the PA in its name.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";

    /**
     * Private, so outside callers go through startActionGetWLAN2GInfo rather than building the
     * intent themselves.
     */
    private static final String ACTION_WLAN_GET_2G_INFO = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_2G_INFO";

    public Get2GInfoService() {
        super("Get2GInfoService");
    }

    /**
     * Starts this service to perform action ACTION_WLAN_GET_2G_INFO. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGetWLAN2GInfo(Context ctx, BroadcastReceiver onBroadcastReceiverResponse, int soapPort, int timeOut, boolean fromUpdateTask) {

        Intent intent = new Intent(ctx, Get2GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_2G_INFO);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(ctx, onBroadcastReceiverResponse, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped without a broadcast.
        if (intent != null) {

            final String action = intent.getAction();
            int soapPort = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            // The defaults of port 80 and a 6000 timeout apply when the extras are missing.
            int timeOut = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if (ACTION_WLAN_GET_2G_INFO.equals(action)) {
                handleActionGetWLANInfo(soapPort, timeOut, fromUpdateTask);
            }

        }
    }

    /**
     * Handle action handleActionGetWLANInfo in the provided background thread with the provided parameters.
     */
    private void handleActionGetWLANInfo(int port, int timeOut, boolean fromUpdateTask) {

        final String METHOD = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetInfo";
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetInfo");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(soapRequest);
        SoapResponse soapResults = callAndReturnResults(METHOD, soapSerializationEnvelope, port, timeOut);
        Log.v(Get2GInfoService.class.getSimpleName(), "SoapResult");
        // The request action is passed alongside the result action so dispatchResponseIntent knows
        // which set of fields to pull from the reply.
        dispatchResponseIntent(soapResults, RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED, ACTION_WLAN_GET_2G_INFO, fromUpdateTask);
    }


    /**
     * Posts the result as a broadcast intent and lets the UI decide what to do with it.
     */
    private void dispatchResponseIntent(SoapResponse soapResults, String callbackAction, String requestAction, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(callbackAction);
        // Limits delivery to receivers in this app's package, since the reply includes the SSID
        // and WLAN MAC address.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResults.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        if (soapResults.success && soapResults.soapObject != null) {

            // Only the GetInfo request has a parser; any other request action would yield a
            // broadcast with just the success and fromUpdateTask extras.
            if (requestAction.equals(ACTION_WLAN_GET_2G_INFO)) {
                // Each field is read separately by name and stays a string, so numeric-looking
                // values such as the channel reach receivers as text they must parse themselves.
                String enabled = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewEnable");
                String status = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewStatus");

                String newSSID = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewSSID");
                // The SSID is the only field passed through getFormattedResponse before use; the
                // others go out exactly as read.
                String responseSSID = getFormattedResponse(newSSID);
                String region = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewRegion");
                String channel = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewChannel");
                String wirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewWirelessMode");
                String basicEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewBasicEncryptionModes");
                String wpaEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewWPAEncryptionModes");
                String newWLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewWLANMACAddress");
                String newSSIDBroadcast = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewSSIDBroadcast");
                String newWEPAuthType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResults.soapObject, "NewWEPAuthType");
                intent.putExtra(EXTRA_ENABLE, enabled);
                intent.putExtra(EXTRA_STATUS, status);
                intent.putExtra(EXTRA_SSID, responseSSID);
                intent.putExtra(EXTRA_REGION, region);
                intent.putExtra(EXTRA_CHANNEL, channel);
                intent.putExtra(EXTRA_WIRELESSMODE, wirelessMode);
                intent.putExtra(EXTRA_BASICENCRYPTIONMODES, basicEncryptionModes);
                intent.putExtra(EXTRA_PAENCRYPTIONMODES, wpaEncryptionModes);
                intent.putExtra(EXTRA_WLANMACADDRESS, newWLANMACAddress);
                intent.putExtra(EXTRA_SSIDBROADCAST, newSSIDBroadcast);
                intent.putExtra(EXTRA_WEPAUTHTYPE, newWEPAuthType);

            }
        }
        // Sent once per handled request, whether or not the call succeeded.
        sendBroadcast(intent);
    }
}
