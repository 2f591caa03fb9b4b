/*
 * Reads the router's Get60GInfo wireless settings over SOAP and republishes them as String extras
 * on a broadcast limited to this app's package. startActionGetWLAN60GInfo packs a port, a timeout
 * and an update-task flag into an Intent for ActivityUtils.startService. onHandleIntent unpacks
 * them, filling in defaults, and runs handleActionGetWLAN60GInfo only for
 * ACTION_WLAN_GET_60G_INFO. That method sends a request with no arguments through
 * getSerializationWithSessionId and callAndReturnResults. dispatchResponseIntent then maps nine
 * response properties and two fixed values to extras. The success flag and the update-task flag go
 * out on every reply; the settings go out only on success.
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

public class Get60GInfoService extends RouterBaseSoapService {

    public static final String CLASS_NAME = "Get60GInfoService";

    // Service and action setup
    public static final String ACTION_WLAN_GET_60G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet60GInfo";
    /**
     * Same namespace as the credential services in this package. The SOAP action is this namespace
     * plus "#Get60GInfo".
     */
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_ACTION_WLAN_GET_60G_INFO = SOAP_SERVICE_WLAN_NAMESPACE + "#Get60GInfo";
    public static final String SOAP_METHOD_NAME_WLAN_60G_INFO = "Get60GInfo";

    // Response constants
    public static final String RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    /**
     * Despite its name, this key carries the value of the NewWPAEncryptionModes property.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";
    /**
     * Same string value as the update-task key in the sibling services. It is echoed unchanged in
     * every reply.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Sets and initializes service name.
     */
    public Get60GInfoService() {
        super(CLASS_NAME);
    }

    /**
     * Starts this service to perform action GetWLAN60GInfo with the given parameters.
     */
    public static void startActionGetWLAN60GInfo(@NonNull final Context context, @NonNull final BroadcastReceiver broadcastReceiver,
                                               int soapPort, int soapTimeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, Get60GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_60G_INFO);

        // Literal keys that must match the reads in onHandleIntent exactly. The port key contains
        // "routersoap" and the timeout key does not.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);

        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // If an extra is missing, port 80 and a timeout of 6000 are used.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action does nothing, and no completion broadcast follows.
            if (ACTION_WLAN_GET_60G_INFO.equals(action)) {
                handleActionGetWLAN60GInfo(soapPort, timeout, isFromUpdateTask);
            }
        }
    }

    /**
     * Handle action Get60GInfo in the provided background thread with the provided
     * parameters.
     */
    public final void handleActionGetWLAN60GInfo(int soapPort, int timeout, final boolean isFromUpdateTask) {
        // The request carries only the method name and no properties.
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_60G_INFO);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapObject);

        SoapResponse soapResult = callAndReturnResults(SOAP_ACTION_WLAN_GET_60G_INFO, envelope, soapPort, timeout);

        // Logs the fixed text "SoapResult", not the contents of the response.
        NtgrLogger.ntgrLog(CLASS_NAME,"SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(soapResult, isFromUpdateTask);

    }

    private void dispatchResponseIntent(@NonNull SoapResponse soapResult, final boolean isFromUpdateTask) {
        Intent intent = new Intent();

        intent.setAction(RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED);
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResult.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);

        // A null success counts as failure. When the call fails, or succeeds with a null
        // soapObject, none of the settings extras are added, and receivers still get the broadcast
        // with only the two flags.
        if (Boolean.TRUE.equals(soapResult.success)) {
            if (soapResult.soapObject != null) {
                String newEnable = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewEnable");
                String newStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewStatus");
                // Only the SSID goes through getFormattedResponse. Every other value is sent
                // exactly as safelyGetPropertyAsString returned it.
                String newSSID = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewSSID"));
                String newRegion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewRegion");
                String newChannel = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewChannel");
                String newWirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWirelessMode");
                String newBasicEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewBasicEncryptionModes");
                String newWPAEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWPAEncryptionModes");
                String newWLANMACAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewWLANMACAddress");

                intent.putExtra(EXTRA_ENABLE, newEnable);
                intent.putExtra(EXTRA_STATUS, newStatus);
                intent.putExtra(EXTRA_SSID, newSSID);
                intent.putExtra(EXTRA_REGION, newRegion);
                intent.putExtra(EXTRA_CHANNEL, newChannel);
                intent.putExtra(EXTRA_WIRELESSMODE, newWirelessMode);
                intent.putExtra(EXTRA_BASICENCRYPTIONMODES, newBasicEncryptionModes);
                intent.putExtra(EXTRA_PAENCRYPTIONMODES, newWPAEncryptionModes);
                intent.putExtra(EXTRA_WLANMACADDRESS, newWLANMACAddress);
                // These two values are not read from the response. Every reply that has settings
                // reports "1" for SSID broadcast and "Open" for the WEP auth type.
                intent.putExtra(EXTRA_SSIDBROADCAST, "1");
                intent.putExtra(EXTRA_WEPAUTHTYPE, "Open");
            }
        }
        // Sent on every outcome, so receivers should check EXTRA_WLAN_GET_INFO_SUCCESS before
        // reading any setting.
        sendBroadcast(intent);
    }
}
