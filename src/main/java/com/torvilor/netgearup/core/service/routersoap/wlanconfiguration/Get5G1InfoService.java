/*
 * Fetches the main 5 GHz wireless settings from the router over SOAP and reports them as an in-app
 * broadcast. startActionGetWLAN5G1Info puts the port, timeout and update-task flag into an Intent.
 * onHandleIntent reads them back and, when the action matches, handleActionGetWLAN5G1Info sends
 * the Get5G1Info request. dispatchResponseIntent then copies eleven response fields into string
 * extras on the completion broadcast. Callers learn the outcome only from that broadcast, which is
 * never sent for an unknown action.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * This is an IntentService subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
@SuppressWarnings("unused")
public class Get5G1InfoService extends RouterBaseSoapService {

    public static final String CLASS_NAME = Get5G1InfoService.class.getSimpleName();

    // SOAP constants
    public static final String SOAP_ACTION_WLAN_GET_5G1_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5G1Info";
    /**
     * Used both to build the request body and, with '#' and the method name, in the action string
     * above; the three constants must agree.
     */
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_WLAN_5G1_INFO = "Get5G1Info";


    /* Actions */
    public static final String ACTION_WLAN_GET_5G1_INFO = "com.torvilor.netgearup.core.service.action.WLANGet5G1Info";

    /* Intent extras */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";

    // WLAN - SSID
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID"; // the network name
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"; // the WPA encryption modes
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";

    /**
     * Sent back unchanged with the result, so a receiver can tell whether an update task started
     * the request.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    // intent actions
    public static final String RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED";

    /**
     * Starts this service to perform an action (with the given parameters) with the given options.
     *
     * @see IntentService
     */
    public static void startActionGetWLAN5G1Info(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver,
                                                            int soapPort, int timeout, boolean isFromUpdateTask) {

        Intent intent = new Intent(context, Get5G1InfoService.class);
        intent.setAction(ACTION_WLAN_GET_5G1_INFO);
        // These two keys are literals whose middle segments differ; the reads in onHandleIntent
        // use the same strings, and any change must be made in both places.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }


    public Get5G1InfoService() {
        super("Get5G1InfoService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (null != intent) {
            String action = intent.getAction();

            // Defaults are port 80 and timeout 6000 when the starter left an extra out.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Only this action does any work; for anything else the service returns without
            // calling the router or sending a broadcast.
            if (ACTION_WLAN_GET_5G1_INFO.equals(action)) {
                handleActionGetWLAN5G1Info(soapPort, timeout, isFromUpdateTask);
            }
        }
    }

    public final void handleActionGetWLAN5G1Info(int soapPort, int timeout, boolean isFromUpdateTask) {
        // Create soap request object.
        // Namespace: Namespace name, URN and version
        // methodName: To be called from WSDL
        SoapSerializationEnvelope soapObject = getSerializationWithSessionId(new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_5G1_INFO));

        // The same envelope and action string travel together, together with the port and timeout
        // taken from the Intent.
        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_WLAN_GET_5G1_INFO, soapObject, soapPort, timeout);

        // Logs only the fixed text 'SoapResult' at verbose level, not the response itself.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(soapResult, isFromUpdateTask);
    }


    private void dispatchResponseIntent(@NonNull SoapResponse soapResult, boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED);
        // With the package set, only receivers inside this app get the completion broadcast.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // The success flag and update flag are added before the check below, so they appear on
        // failure broadcasts too.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // Field extras are added only when success is exactly true and a response body exists;
        // otherwise receivers must not expect any of them.
        if (Boolean.TRUE.equals(soapResult.success) && (soapResult.soapObject != null)) {

            String enable = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewEnable");
            String status = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewStatus");
            String ssid = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSSID");
            // Only the SSID is reformatted; every other field below is forwarded exactly as the
            // router sent it.
            ssid = getFormattedResponse(ssid);
            String region = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewRegion");
            String channel = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewChannel");
            String wirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWirelessMode");
            String basicEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewBasicEncryptionModes");

            // This extra is filled from NewWPAEncryptionModes, while the guest service fills the
            // same key from NewSecurityMode.
            String paEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWPAEncryptionModes");
            String wlanMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWLANMACAddress");
            String ssidBroadcast = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSSIDBroadcast");
            String wEPAuthType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWEPAuthType");

            // Each value goes in as a String, so receivers must read these extras as strings even
            // where they hold flags or numbers such as channel and enable.
            intent.putExtra(EXTRA_ENABLE, enable);
            intent.putExtra(EXTRA_STATUS, status);
            intent.putExtra(EXTRA_SSID, ssid);
            intent.putExtra(EXTRA_REGION, region);
            intent.putExtra(EXTRA_CHANNEL, channel);
            intent.putExtra(EXTRA_WIRELESSMODE, wirelessMode);
            intent.putExtra(EXTRA_BASICENCRYPTIONMODES, basicEncryptionModes);
            intent.putExtra(EXTRA_PAENCRYPTIONMODES, paEncryptionModes);
            intent.putExtra(EXTRA_WLANMACADDRESS, wlanMACAddress);
            intent.putExtra(EXTRA_SSIDBROADCAST, ssidBroadcast);
            intent.putExtra(EXTRA_WEPAUTHTYPE, wEPAuthType);
        }

        // This broadcast is sent for every request whose action matched, whether it succeeded or
        // failed.
        sendBroadcast(intent);
    }
}
