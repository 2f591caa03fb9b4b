/*
 * Asks the router for its LAN IP address and MAC address over SOAP and reports the result as a
 * broadcast. A caller starts it through startActionLANConfigSecurityGetInfo, which packs the port
 * and timeout into an Intent. onHandleIntent reads them back and, for ACTION_GET_INFO,
 * handleActionGetInfo builds the GetInfo request, sends it through the base class and hands the
 * SoapResponse to dispatchResponseIntent. Receivers listen for RESPONSE_ROUTER_GET_INFO and read
 * the success flag and, when present, the two address extras.
 */
package com.torvilor.netgearup.core.service.routersoap.lan_config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * A Service that is used to make LANConfigSecurity SOAP API calls to the router.
 */
public class RouterLANConfigSecurityInfoService extends RouterBaseSoapService {
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:LANConfigSecurity:1";
    public static final String METHOD_NAME_GET_INFO = "GetInfo";
    /**
     * Evaluates to the namespace, a hash sign and the method name, which is the form used as the
     * SOAP action for GetInfo.
     */
    public static final String SOAP_ACTION_GET_INFO = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_INFO;

    public static final String ACTION_GET_INFO = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.ACTION_GET_INFO";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR";
    public static final String RESPONSE_ROUTER_GET_INFO = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.RESPONSE_ROUTER_GET_INFO";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS";

    public RouterLANConfigSecurityInfoService() {
        super(RouterLANConfigSecurityInfoService.class.getSimpleName());
    }

    /**
     * The helper to start action get information on {@link
     * RouterLANConfigSecurityInfoService}.
     * @param context The context.
     * @param receiver The broadcast receiver to use for receiving
     *     responses/errors.
     * @param port The port to use.
     * @param timeout The timeout.
     */
    public static void startActionLANConfigSecurityGetInfo(@NonNull Context context,
                                                           @NonNull BroadcastReceiver receiver,
                                                           int port,
                                                           int timeout) {
        Intent intent = new Intent(context, RouterLANConfigSecurityInfoService.class);
        intent.setAction(ACTION_GET_INFO);
        // The port and timeout keys are literal strings that must match those read in
        // onHandleIntent character for character; if they differ, onHandleIntent silently uses its
        // defaults.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        // Missing extras fall back to port 80 and a timeout of 6000, so an Intent built without
        // the helper still issues a call.
        int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

        // Any other action, including null, is ignored and no broadcast is sent.
        if (ACTION_GET_INFO.equals(action)) {
            handleActionGetInfo(port, timeout);
        }
    }

    public final void handleActionGetInfo(int port, int timeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_INFO);
        // The request carries no arguments; getSerializationWithSessionId wraps it in the envelope
        // that the base class sends.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        SoapResponse response = callAndReturnResults(
                SOAP_ACTION_GET_INFO, envelope, port, timeout);

        dispatchResponseIntent(response);
    }

    private void dispatchResponseIntent(@NonNull SoapResponse response) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ROUTER_GET_INFO);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // The success flag goes on every broadcast, so a receiver can tell a failed call apart
        // even when no address extras follow.
        responseIntent.putExtra(
                EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS, response.success);

        // Boolean.TRUE.equals treats a null success the same as false. Addresses are read only
        // when the call succeeded and returned a body; otherwise the intent carries the flag
        // alone.
        if (Boolean.TRUE.equals(response.success) && (response.soapObject != null)) {

            // Reads the NewLANMACAddress and NewLANIP properties from the response body as strings
            // through NtgKSOAPHelper.
            String macAddress = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewLANMACAddress");
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewLANIP"));
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR, macAddress);
        }

        sendBroadcast(responseIntent);
    }
}
