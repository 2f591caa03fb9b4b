/*
 * Queries the router for the main 6 GHz wireless settings and reports them in one broadcast. The
 * starter builds an intent with the 6G-info action, port, timeout and update-task flag.
 * onHandleIntent restores them, with defaults of 80, 6000 and false, and acts only on that action.
 * handleActionGetWLAN6GInfo sends an empty Get6GInfo request through the base class.
 * dispatchResponseIntent always adds the success value and the flag. On a successful call with a
 * body it also adds eleven properties as strings, with the SSID passed through
 * getFormattedResponse.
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

/**
 * Its success, update-task, SSID, enable and PA mode keys have the same values as those in the 6
 * GHz guest services, so receivers must filter on the response action.
 */
public class Get6GInfoService extends RouterBaseSoapService {

    /**
     * A literal rather than getSimpleName. The log call in handleActionGetWLAN6GInfo repeats the
     * same literal instead of using this constant.
     */
    public static final String CLASS_NAME = "Get6GInfoService";
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    /**
     * Here the extra holds NewWPAEncryptionModes, while Get6GGuestAccessNetworkInfoService fills
     * the same key from NewSecurityMode.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";

    /**
     * onHandleIntent compares the incoming action to this value, so the starter must set exactly
     * this action.
     */
    public static final String ACTION_WLAN_GET_6G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet6GInfo";
    public static final String RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED";
    /**
     * Built from the namespace constant, "#" and the method name constant, so the three must
     * change together.
     */
    public static final String SOAP_ACTION_WLAN_GET_6G_INFO = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get6GInfo";
    public static final String SOAP_METHOD_NAME_WLAN_6G_INFO = "Get6GInfo";
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";


    /**
     * Starts this service to read the 6 GHz wireless settings from the router.
     */
    public static void startActionGetWLAN6GInfo(@NonNull Context context, @NonNull BroadcastReceiver receiver, int port, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, Get6GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_6G_INFO);
        // The port and timeout keys are literals repeated in onHandleIntent; both copies must stay
        // identical.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // The receiver is passed to ActivityUtils.startService together with the intent.
        ActivityUtils.startService(context, receiver, intent);
    }

    public Get6GInfoService() {
        super("Get6GInfoService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent ends the call with no broadcast.
        if (intent == null) return;
        final String action = intent.getAction();
        final int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        // Missing extras give port 80 and timeout 6000. Port 5000 and timeout 15000 from the
        // starter reach the request unchanged.
        final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
        // Any other action returns without a SOAP call or a broadcast, so its sender gets no
        // reply.
        if (ACTION_WLAN_GET_6G_INFO.equals(action)) {
            handleActionGetWLAN6GInfo(port, timeout, fromUpdateTask);
        }
    }

    /**
     * Calls Get6GInfo on the router and broadcasts the result.
     */
    public final void handleActionGetWLAN6GInfo(int port, int timeout, boolean isFromUpdateTast) {
        // The request carries no parameters; only the namespace and method name identify it.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_6G_INFO);
        // getSerializationWithSessionId wraps the request before callAndReturnResults sends it and
        // returns the SoapResponse.
        final SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_WLAN_GET_6G_INFO,
                getSerializationWithSessionId(soapObject), port, timeout);

        // Logs a fixed message only; nothing from the response is written.
        NtgrLogger.ntgrLog("Get6GInfoService", "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResult, isFromUpdateTast);
    }

    /**
     * Always sends the completion broadcast, limited to this app's package.
     */
    private void dispatchResponseIntent(@NonNull final SoapResponse soapResponse, boolean isFromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED);
        // setPackage restricts delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // The success value and the echoed flag are added before the outcome is checked, so they
        // are present on failure too.
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        // Boolean.TRUE.equals is false for null as well as false, so only a confirmed success
        // fills in the settings.
        if (Boolean.TRUE.equals(soapResponse.success)) {
            // A successful call without a body still broadcasts, with only the two extras above.
            if (null != soapResponse.soapObject) {
                // Each property is read by name as a string from the response body; the names must
                // match the router's reply exactly.
                String enable = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewEnable");
                String status = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStatus");
                String ssid = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID");
                // Only the SSID is passed through getFormattedResponse; the other ten values are
                // sent as read.
                ssid = getFormattedResponse(ssid);
                String region = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewRegion");
                String channel = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewChannel");
                String wirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWirelessMode");
                String basicEncryptModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewBasicEncryptionModes");
                String paEncryptModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWPAEncryptionModes");
                String wlanMacAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWLANMACAddress");
                String ssidBroadcast = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSIDBroadcast");
                String wepAuthType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWEPAuthType");


                // All eleven settings are added in one block, so a receiver gets either all of
                // them or none.
                intent.putExtra(EXTRA_ENABLE, enable);
                intent.putExtra(EXTRA_STATUS, status);
                intent.putExtra(EXTRA_SSID, ssid);
                intent.putExtra(EXTRA_REGION, region);
                intent.putExtra(EXTRA_CHANNEL, channel);
                intent.putExtra(EXTRA_WIRELESSMODE, wirelessMode);
                intent.putExtra(EXTRA_BASICENCRYPTIONMODES, basicEncryptModes);
                intent.putExtra(EXTRA_PAENCRYPTIONMODES, paEncryptModes);
                intent.putExtra(EXTRA_WLANMACADDRESS, wlanMacAddress);
                intent.putExtra(EXTRA_SSIDBROADCAST, ssidBroadcast);
                intent.putExtra(EXTRA_WEPAUTHTYPE, wepAuthType);
            }
        }

        // Sent once for each handled 6G-info intent, whether the call succeeded or not.
        sendBroadcast(intent);
    }
}
