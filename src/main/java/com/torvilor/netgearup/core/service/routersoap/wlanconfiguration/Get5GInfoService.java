/*
 * Reads the 5 GHz radio settings of the router over SOAP and broadcasts them to the app. These are
 * enable and status, SSID, region, channel, wireless mode, both encryption-mode fields, MAC
 * address, SSID broadcast and WEP auth type. startActionGetWLAN5GInfo builds the request Intent
 * with the port, the timeout and a caller flag. onHandleIntent reads them with defaults and calls
 * handleActionGetWLAN5GInfo, which sends the parameterless Get5GInfo call through the base class.
 * dispatchResponseIntent maps each router property to one String extra and broadcasts a single
 * reply that also echoes the caller flag.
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
 * A fire-and-forget service that fetches and collects the 5 GHz Wi-Fi Radio Status of the UUT
 *
 * This service queries information about the 5 GHz wireless network like SSID, Encryption Mode, Channel, etc from the UUT
 * independent of any other app activity.
 */
public class Get5GInfoService extends RouterBaseSoapService {

    /**
     * Request action; onHandleIntent handles only Intents carrying this exact string.
     */
    public static final String ACTION_WLAN_GET_5G_INFO = "com.torvilor.netgearup.core.service.action.WLANGet5GInfo";
    // SOAP methods
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    public static final String SOAP_METHOD_NAME_WLAN_5G_INFO = "Get5GInfo";
    /**
     * For example this yields "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#Get5GInfo", sent as
     * the SOAP action.
     */
    public static final String SOAP_ACTION_WLAN_GET_5G_INFO = SOAP_SERVICE_WLAN_NAMESPACE + "#" + SOAP_METHOD_NAME_WLAN_5G_INFO;
    // Object name for the log tag.
    public static final String CLASS_NAME = Get5GInfoService.class.getSimpleName();

    /**
     * Reply action; several extra keys below are shared with other services' replies, so receivers
     * must filter by this action.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED =
            "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED";
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Same key string as Get5GGuestAccessEnabledService.EXTRA_ENABLE; here it carries the radio's
     * NewEnable value.
     */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    public static final String EXTRA_STATUS = "com.torvilor.netgearup.core.service.EXTRA_STATUS";
    /**
     * Same key string as the SSID extra of the guest network info service; only the reply action
     * tells the two apart.
     */
    public static final String EXTRA_SSID = "com.torvilor.netgearup.core.service.EXTRA_SSID";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.EXTRA_REGION";
    public static final String EXTRA_CHANNEL = "com.torvilor.netgearup.core.service.EXTRA_CHANNEL";
    public static final String EXTRA_WIRELESSMODE = "com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE";
    public static final String EXTRA_BASICENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES";
    /**
     * Same key value as EXTRA_PA_ENCRYPTION_MODES of Get5GGuestAccessNetworkInfoService; here it
     * is filled from NewWPAEncryptionModes instead of NewSecurityMode.
     */
    public static final String EXTRA_PAENCRYPTIONMODES = "com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES";
    public static final String EXTRA_WLANMACADDRESS = "com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS";
    public static final String EXTRA_SSIDBROADCAST = "com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST";
    public static final String EXTRA_WEPAUTHTYPE = "com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";


    /**
     * Passes this service's name to the RouterBaseSoapService constructor.
     */
    public Get5GInfoService() {
        super("Get5GInfoService");
    }

    /**
     * Starts this service to fetch the 5 GHz WLAN info. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionGetWLAN5GInfo(@NonNull final Context context,
                                                @NonNull final BroadcastReceiver broadcastReceiver,
                                                   final int soapPort, final int soapTimeout,
                                                   final boolean execSoapTask) {
        // The port and timeout key literals must stay identical to those read in onHandleIntent,
        // or the caller's values are lost and defaults used.
        final Intent intent = new Intent(context, Get5GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_5G_INFO);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        // Stored so the handler can copy it into the reply unchanged.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, execSoapTask);

        // Starting goes through ActivityUtils together with the caller's receiver, rather than a
        // direct startService call.
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable final Intent intent) {
        // A null Intent produces neither a SOAP call nor a reply broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            // Without these extras the call uses port 80 and a 6000 ms timeout, and the flag reads
            // false.
            int mSoapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT",
                    80);
            int mTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT",
                    6000);
            boolean mExecSoapTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);

            // Any other action is ignored, again with no reply sent.
            if (ACTION_WLAN_GET_5G_INFO.equals(action)) {
                handleActionGetWLAN5GInfo(mSoapPort, mTimeout, mExecSoapTask);
            }
        }
    }

    /**
     * Queries the router for the 5 GHz WLAN info and broadcasts the result.
     */
    public final void handleActionGetWLAN5GInfo(int mSoapPort, int mTimeoutInMs, boolean isExecSoapTask) {
        // No parameters are added to the request; the router is asked only by method name.
        final SoapObject request = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_5G_INFO);
        SoapResponse response = callAndReturnResults(SOAP_ACTION_WLAN_GET_5G_INFO, getSerializationWithSessionId(request), mSoapPort, mTimeoutInMs);

        // Logs the fixed text "SoapResult"; the response itself is not logged.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        dispatchResponseIntent(response, isExecSoapTask);
    }


    /**
     * One reply is broadcast whether the call succeeds or fails. All
     * eleven radio fields are added only when success is TRUE and the body is non-null, so on
     * failure a receiver's getStringExtra returns null for each of them.
     */
    private void dispatchResponseIntent(@NonNull final SoapResponse soapResponse,
                                        final boolean isExecSoapTask) {
        final Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED);
        // Keeps the broadcast inside this app's package.
        responseIntent.setPackage(getPackageName());
        // Android's category test requires every Intent category to be in the filter, so
        // receivers' filters need the default category.
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Receivers should read this success flag first and treat the data extras as absent when
        // it is not true.
        responseIntent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        responseIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isExecSoapTask);

        // Lets fetch data only if soapResponse is success and soapObject/response
        // isn't null.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {

            final String ENABLE = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewEnable");
            final String STATUS = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStatus");
            // Only the SSID is run through getFormattedResponse; every other field is stored as
            // the helper returns it.
            final String SSID = getFormattedResponse(NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID"));
            final String REGION = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewRegion");
            final String CHANNEL = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewChannel");
            final String WIRELESSMODE = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWirelessMode");
            final String BASICENCRYPTIONMODES = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewBasicEncryptionModes");
            // The router's NewWPAEncryptionModes property feeds EXTRA_PAENCRYPTIONMODES, whose key
            // name drops the W.
            final String PAENCRYPTIONMODES = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWPAEncryptionModes");
            final String WLANMACADDRESS = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWLANMACAddress");
            final String SSIDBROADCAST = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSIDBroadcast");
            final String WEPAUTHTYPE = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWEPAuthType");

            // Each property goes under the extra named after it, with the WPA modes the one
            // mismatch noted above.
            responseIntent.putExtra(EXTRA_ENABLE, ENABLE);
            responseIntent.putExtra(EXTRA_STATUS, STATUS);
            responseIntent.putExtra(EXTRA_SSID, SSID);
            responseIntent.putExtra(EXTRA_REGION, REGION);
            responseIntent.putExtra(EXTRA_CHANNEL, CHANNEL);
            responseIntent.putExtra(EXTRA_WIRELESSMODE, WIRELESSMODE);
            responseIntent.putExtra(EXTRA_BASICENCRYPTIONMODES, BASICENCRYPTIONMODES);
            responseIntent.putExtra(EXTRA_PAENCRYPTIONMODES, PAENCRYPTIONMODES);
            responseIntent.putExtra(EXTRA_WLANMACADDRESS, WLANMACADDRESS);
            responseIntent.putExtra(EXTRA_SSIDBROADCAST, SSIDBROADCAST);
            responseIntent.putExtra(EXTRA_WEPAUTHTYPE, WEPAUTHTYPE);
        }
        // Dispatch the event to listeners. (Also packing the response info)
        sendBroadcast(responseIntent);
    }
}
