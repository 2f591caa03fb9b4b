/*
 * Reads the 60G radio's settings from the router over SOAP and broadcasts them as string extras.
 * startActionGetWLAN60GInfo packs the port, timeout and update-task flag into an intent for
 * ActivityUtils.startService. onHandleIntent unpacks them and, for the matching action,
 * handleActionGetWLAN60GInfo sends the parameterless Get60GInfo request with the session id and
 * passes the result to dispatchResponseIntent. That method always sends the success and
 * update-task flags under RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED. It adds nine values copied
 * from the response, plus two fixed ones, only when the call succeeded and returned a body.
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
 * A service to get the Get 60G Info.
 */
public class Get60GInfoService extends RouterBaseSoapService {
    // Extras carried by the response broadcast
    public static final String EXTRA_ENABLE =
            "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL =
            "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE =
            "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES =
            "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    /**
     * Carries the NewWPAEncryptionModes value, despite the PA in its name.
     */
    public static final String EXTRA_PAENCRYPTIONMODES =
            "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS =
            "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";

    /**
     * Never read from the router; it is set to "1" on every successful response with a body.
     */
    public static final String EXTRA_SSIDBROADCAST =
            "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    /**
     * Set to "Open" on success rather than taken from the response.
     */
    public static final String EXTRA_WEPAUTHTYPE =
            "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";

    /**
     * Same key string as Get6GGuestAccessEnabledService uses, so receivers tell the two replies
     * apart by broadcast action, not by this extra.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";

    public static final String EXTRA_FROM_UPDATE_TASK =
            "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    // This is the name of the response action
    public static final String RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED";

    /**
     * Private; it is also passed to dispatchResponseIntent as requestAction, where it gates
     * parsing of the response.
     */
    private static final String ACTION_WLAN_GET_60G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet60GInfo";

    public Get60GInfoService() {
        super("Get60GInfoService");
    }

    public static void startActionGetWLAN60GInfo(Context context, BroadcastReceiver receiver, final int soapPort, final int timeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, Get60GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_60G_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Absent extras default to port 80 and timeout 6000; a caller that supplied soapPort
            // 5000 gets 5000 back here.
            final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            if (ACTION_WLAN_GET_60G_INFO.equals(action)) {
                handleActionGetWLAN60GInfo(soapPort, timeout, isFromUpdateTask);
            }
        }
    }

    private void handleActionGetWLAN60GInfo(final int soapPort, int timeout, boolean isFromUpdateTask) {
        // The SOAP action is the URN followed by "#" and the method name
        final String soapMethod = "Get60GInfo";
        final String URN = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
        // Here this yields urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get60GInfo.
        final String soapActionMethod = URN + "#" + soapMethod;

        // Construct the SOAP object that is the 'outer' tag which contains all the parameters
        final SoapObject soap = new SoapObject(URN, soapMethod);

        // No properties are added to the request object, so the session-id envelope is the entire
        // request.
        final SoapSerializationEnvelope envelope =
                getSerializationWithSessionId(soap);

        // Make the SOAP call
        final SoapResponse result = callAndReturnResults(soapActionMethod, envelope, soapPort, timeout);
        Log.v(Get60GInfoService.class.getSimpleName(), "SoapResult");

        // The request action passed here is the same constant that dispatchResponseIntent compares
        // against, so on this path that check always passes, and only success and a non-null body
        // decide whether fields are added.
        dispatchResponseIntent(result, RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED, ACTION_WLAN_GET_60G_INFO, isFromUpdateTask);
    }

    private void dispatchResponseIntent(SoapResponse result, String actionStr, String requestAction, boolean isFromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(actionStr);
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, result.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // All three conditions must hold before any field is attached; otherwise receivers get
        // only the two flags, and getStringExtra for a key such as EXTRA_SSID returns null.
        if (result.success && result.soapObject != null && requestAction.equals(ACTION_WLAN_GET_60G_INFO)) {
            String enable = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewEnable");
            String status = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewStatus");
            // Only the SSID goes through getFormattedResponse from the base class; every other
            // value is stored exactly as the helper returned it.
            String ssid = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewSSID"));
            String region = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewRegion");
            String channel = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewChannel");
            String wirelessmode = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewWirelessMode");
            String BasicEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewBasicEncryptionModes");
            String WPAEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewWPAEncryptionModes");
            String WLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(result.soapObject, "NewWLANMACAddress");

            intent.putExtra(EXTRA_ENABLE, enable);
            intent.putExtra(EXTRA_STATUS, status);
            intent.putExtra(EXTRA_SSID, ssid);
            intent.putExtra(EXTRA_REGION, region);
            intent.putExtra(EXTRA_CHANNEL, channel);
            intent.putExtra(EXTRA_WIRELESSMODE, wirelessmode);
            intent.putExtra(EXTRA_BASICENCRYPTIONMODES, BasicEncryptionModes);
            // The WPA encryption modes are stored under EXTRA_PAENCRYPTIONMODES, so receivers must
            // read that key for them.
            intent.putExtra(EXTRA_PAENCRYPTIONMODES, WPAEncryptionModes);
            intent.putExtra(EXTRA_WLANMACADDRESS, WLANMACAddress);

            // Fixed values for fields the response does not carry
            intent.putExtra(EXTRA_SSIDBROADCAST, "1");
            intent.putExtra(EXTRA_WEPAUTHTYPE, "Open");
        }
        // Send a broadcast back to the calling application
        sendBroadcast(intent);
    }
}
