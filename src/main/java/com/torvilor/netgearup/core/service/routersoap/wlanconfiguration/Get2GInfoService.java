/*
 * Asks the router's WLANConfiguration SOAP service for GetInfo and broadcasts the wireless
 * settings it returns to receivers in this app. startActionGetWLAN2GInfo packs the port, timeout
 * and update-task flag into an intent and starts the service. onHandleIntent reads them back and
 * calls handleActionGetWLANInfo, which builds the body, wraps it in a session envelope, makes the
 * call and passes the result to dispatchResponseIntent. The port and timeout extras use literal
 * key strings, so the starter and onHandleIntent must spell them the same way.
 */
package com.torvilor.netgearup.core.service.routersoap.wlanconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class Get2GInfoService extends RouterBaseSoapService {

    public static final String CLASS_NAME = "Get2GInfoService";
    public static final String SOAP_SERVICE_WLAN_NAMESPACE = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1";
    /**
     * The SOAP action is the namespace plus "#GetInfo", while SOAP_METHOD_NAME_WLAN_INFO names the
     * body element, so the two must stay in step when either changes.
     */
    public static final String SOAP_ACTION_WLAN_GET_INFO = SOAP_SERVICE_WLAN_NAMESPACE + "#GetInfo";
    public static final String SOAP_METHOD_NAME_WLAN_INFO = "GetInfo";

    /**
     * Request intents must carry this action; onHandleIntent drops an intent with any other action
     * without sending a broadcast.
     */
    public static final String ACTION_WLAN_GET_2G_INFO = "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_2G_INFO";

    /** Extras carrying the wlan info in the response broadcast. */
    public static final String EXTRA_ENABLE = "com.torvilor.netgearup.core.service.EXTRA_ENABLE";
    /**
     * These extras are added only when the call succeeds and a result object is present, so on
     * failure a receiver's getStringExtra returns null for each of them.
     */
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

    /** intent params and action which is to be used in BroadcastReceiver. */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * The flag is read from the request intent and echoed back in the response, so a receiver can
     * tell update-pooler results from other ones. The other services in this package use the same
     * key string.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    /**
     * Receivers must filter on this action to get the result.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED";

    /**
     * CLASS_NAME is passed to the base class and is also the log tag used below.
     */
    public Get2GInfoService() {
        super(CLASS_NAME);
    }

    /**
     * Starts the service to fetch wlan info via soap.
     *
     * @param contextObj The application context.
     * @param radioObj The receiver that gets the response.
     * @param soapPort The port for sending the soap request.
     * @param timeout The timeout for sending the soap request.
     * @param fromUpdateTask The isFromUpdateTask flag to indicate if the request is triggered from the update pooler.
     * @param isFromOnboarding Whether the request is made during onboarding.
     */
    public static void startActionGetWLAN2GInfo(@NonNull Context contextObj,
            @NonNull BroadcastReceiver radioObj,
            int soapPort,
            int timeout,
            boolean fromUpdateTask, boolean isFromOnboarding) {
        final Intent intent = new Intent(contextObj, Get2GInfoService.class);
        intent.setAction(ACTION_WLAN_GET_2G_INFO);
        // This key must match the one read in onHandleIntent; if they differ, the port silently
        // falls back to 80 and the timeout to 6000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // During onboarding the intent is started through ActivityUtils.startWifiInfoService
        // instead of startService; both receive the same intent and receiver.
        if(isFromOnboarding){
            NtgrLog.log(CLASS_NAME, "startActionGetWLAN2GInfo isFromOnboarding");
            ActivityUtils.startWifiInfoService(contextObj, radioObj, intent);
        }else {
            ActivityUtils.startService(contextObj, radioObj, intent);
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // The defaults apply only when an extra is absent; for example, an intent without a
            // timeout extra runs with 6000.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            // The extras are read before the action is checked, but they are used only when the
            // action matches.
            if (ACTION_WLAN_GET_2G_INFO.equals(action)) {
                handleActionGetWLANInfo(port, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Handle request for action {@link #ACTION_WLAN_GET_2G_INFO}.
     *
     * @param port    The port for sending the soap request.
     * @param timeout The timeout for sending the soap request.
     * @param fromUpdateTask - flag to indicate if the request is triggered from the update pooler.
     */
    public final void handleActionGetWLANInfo(int port, int timeout, boolean fromUpdateTask) {
        SoapObject soapBody = new SoapObject(SOAP_SERVICE_WLAN_NAMESPACE, SOAP_METHOD_NAME_WLAN_INFO);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(soapBody);
        // The response is handed to dispatchResponseIntent whatever its outcome, so a failed call
        // still produces a broadcast.
        final SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_WLAN_GET_INFO, envelope, port, timeout);
        // Only the fact that a result arrived is logged, not its contents.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        dispatchResponseIntent(soapResponse, fromUpdateTask);
    }

    /**
     * Create intent.
     *  @param soapResponse Response from soap.
     * @param fromUpdateTask flag to indicate if the request is triggered from the update pooler.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse,  boolean fromUpdateTask) {
        final Intent intent = new Intent();
        intent.setAction(RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED);
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        // Boolean.TRUE.equals treats a null success value as failure. If success is true but
        // soapObject is null, the broadcast carries only the success and update-task extras.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            final String enable = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewEnable");
            final String status = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewStatus");
            final String ssid = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSID");
            // Only the SSID goes through getFormattedResponse; every other property is passed on
            // exactly as read.
            String formattedSSID = getFormattedResponse(ssid);

            final String region = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewRegion");
            final String channel = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewChannel");
            final String wirelessMode = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWirelessMode");
            final String basicEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewBasicEncryptionModes");
            // The router property NewWPAEncryptionModes is delivered under
            // EXTRA_PAENCRYPTIONMODES, so receivers must read that key to get it.
            final String paEncryptionModes = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWPAEncryptionModes");
            final String wlanMacAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWLANMACAddress");
            final String ssidBroadcast = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSSIDBroadcast");
            final String wepAuthType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewWEPAuthType");

            intent.putExtra(EXTRA_ENABLE, enable);
            intent.putExtra(EXTRA_STATUS, status);
            intent.putExtra(EXTRA_SSID, formattedSSID);
            intent.putExtra(EXTRA_REGION, region);
            intent.putExtra(EXTRA_CHANNEL, channel);
            intent.putExtra(EXTRA_WIRELESSMODE, wirelessMode);
            intent.putExtra(EXTRA_BASICENCRYPTIONMODES, basicEncryptionModes);
            intent.putExtra(EXTRA_PAENCRYPTIONMODES, paEncryptionModes);
            intent.putExtra(EXTRA_WLANMACADDRESS, wlanMacAddress);
            intent.putExtra(EXTRA_SSIDBROADCAST, ssidBroadcast);
            intent.putExtra(EXTRA_WEPAUTHTYPE, wepAuthType);
        }
        // This runs on every path, so each handled request yields exactly one broadcast, whether
        // it succeeded or failed.
        super.sendBroadcast(intent);
    }
}
