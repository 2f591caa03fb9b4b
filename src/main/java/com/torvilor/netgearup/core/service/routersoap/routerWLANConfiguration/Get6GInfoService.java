/*
 * Reads the router's 6 GHz wireless settings over SOAP and publishes them as a broadcast. The
 * static starter packs the SOAP port, a timeout and an update flag into an Intent for
 * ActivityUtils.startService along with a receiver. onHandleIntent accepts only that starter's
 * action, then the handler sends one parameterless Get6GInfo call through the base class.
 * dispatchResponseIntent copies eleven string properties of a successful reply into extras of a
 * package-limited broadcast, always adding the success and update flags so a receiver hears back
 * even on failure.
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

public class Get6GInfoService extends RouterBaseSoapService {
    private static final String SERVICE_NAME = "Get6GInfoService";
    private static final String ACTION_WLAN_GET_6G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet6GInfo";
    /**
     * Receivers should match on this action, since several extra keys below share their string
     * values with Get6GGuestAccessNetworkInfoService and would otherwise be indistinguishable.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";

    /**
     * Echoed into the result broadcast unchanged, so the receiver sees the value the caller
     * supplied to the starter.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    public Get6GInfoService() {super(SERVICE_NAME);}

    /**
     * The port and timeout keys written here must stay identical to those read in onHandleIntent;
     * a mismatch would not fail but would quietly fall back to port 80 and 6000 ms.
     */
    public static void startActionGetWLAN6GInfo(Context context, BroadcastReceiver receiver, int soapPort, int timeoutMs, boolean fromUpdate) {
        Intent intent = new Intent(context, Get6GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_6G_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeoutMs);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdate);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Absent extras default to port 80 and a 6000 ms timeout.
            final int portNumber = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeoutMs = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean fromUpdate = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            // Any Intent with a different or null action is dropped with no SOAP call and no
            // broadcast, so a receiver waiting for the result would never be called.
            if (ACTION_WLAN_GET_6G_INFO.equals(action)) {
                handleActionGetWLAN6GInfo(portNumber, timeoutMs, fromUpdate);
            }
        }
    }

    private void handleActionGetWLAN6GInfo(int soapPort, int timeoutMs, boolean fromUpdate) {
        String soapAction = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GInfo";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "Get6GInfo");

        // The request has no properties; it is serialized by getSerializationWithSessionId and
        // sent by callAndReturnResults using the caller's port and timeout, and the SoapResponse
        // goes on to dispatch whatever its outcome.
        SoapResponse response = callAndReturnResults(soapAction, getSerializationWithSessionId(request), soapPort, timeoutMs);
        String defaultLog = Get6GInfoService.class.getSimpleName();
        Log.v(defaultLog, "SoapResult");

        dispatchResponseIntent(response, RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED, fromUpdate);
    }

    private void dispatchResponseIntent(SoapResponse response, String responseActionName, boolean fromUpdate) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(responseActionName);
        // Setting the package restricts delivery to receivers inside this application.
        broadcastIntent.setPackage(getPackageName());
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);

        String enable, status, ssid, region, channel, wirless;
        String basic, pa, mac, broadcastSSID, auth;

        // These two extras are set before the success check, so a failed call or an empty body
        // still yields a broadcast whose string extras all read as null.
        broadcastIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, response.success);
        broadcastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdate);
        if(response.success) {
            if(null != response.soapObject) {
                enable = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewEnable");
                status = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewStatus");
                ssid = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSSID");
                // The SSID is the only value passed through getFormattedResponse; every other
                // property is forwarded as the helper returned it.
                ssid = getFormattedResponse(ssid);
                region = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewRegion");
                channel = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewChannel");
                wirless = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWirelessMode");
                basic = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewBasicEncryptionModes");
                // The router's NewWPAEncryptionModes value is sent under EXTRA_PAENCRYPTIONMODES,
                // the same key string the guest service uses for its security mode.
                pa = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWPAEncryptionModes");
                mac = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWLANMACAddress");
                broadcastSSID = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSSIDBroadcast");
                auth = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWEPAuthType");

                // All eleven values are put as strings, including enable, channel and the SSID
                // broadcast flag, so receivers must parse any numeric or boolean meaning
                // themselves.
                broadcastIntent.putExtra(EXTRA_ENABLE, enable);
                broadcastIntent.putExtra(EXTRA_STATUS, status);
                broadcastIntent.putExtra(EXTRA_SSID, ssid);
                broadcastIntent.putExtra(EXTRA_REGION, region);
                broadcastIntent.putExtra(EXTRA_CHANNEL, channel);
                broadcastIntent.putExtra(EXTRA_WIRELESSMODE, wirless);

                broadcastIntent.putExtra(EXTRA_BASICENCRYPTIONMODES, basic);
                broadcastIntent.putExtra(EXTRA_PAENCRYPTIONMODES, pa);
                broadcastIntent.putExtra(EXTRA_WLANMACADDRESS, mac);
                broadcastIntent.putExtra(EXTRA_SSIDBROADCAST, broadcastSSID);
                broadcastIntent.putExtra(EXTRA_WEPAUTHTYPE, auth);
            }
        }
        sendBroadcast(broadcastIntent);
    }
}
