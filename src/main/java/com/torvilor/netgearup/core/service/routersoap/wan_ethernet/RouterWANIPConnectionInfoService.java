/*
 * Fetches the router's WAN IP connection details with a single SOAP GetInfo call and broadcasts
 * them. startActionGetInfo packs the action, port and timeout into an Intent for
 * ActivityUtils.startService. onHandleIntent unpacks them with defaults of 80 and 6000 and runs
 * handleActionGetInfo, which sends the session-id-wrapped request. dispatchResponseIntent always
 * sends a success flag and adds six string details only when the call succeeded with a body.
 */
package com.torvilor.netgearup.core.service.routersoap.wan_ethernet;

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

public class RouterWANIPConnectionInfoService extends RouterBaseSoapService {

    public static final String METHOD_NAME_GET_INFO = "GetInfo";
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WANIPConnection:1";
    /**
     * This builds urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetInfo, the SOAP action sent with
     * the request.
     */
    public static final String SOAP_ACTION_GET_INFO = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_INFO;

    public static final String ACTION_GET_INFO = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.ACTION_GET_INFO";
    public static final String RESPONSE_ROUTER_GET_INFO = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.RESPONSE_ROUTER_GET_INFO";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS";
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_TYPE = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_TYPE";

    public RouterWANIPConnectionInfoService() {
        super("RouterWANIPConnectionInfoService");
    }

    /**
     * Starts this service to query the router's WAN IP connection info.
     */
    public static void startActionGetInfo(@NonNull Context context, @NonNull BroadcastReceiver reliableBroadcastReceiver, int soapPort, int timeout) {
        // The intent names this class explicitly, and onHandleIntent unpacks the port and timeout
        // extras again.
        Intent intent = new Intent(context, RouterWANIPConnectionInfoService.class);
        intent.setAction(ACTION_GET_INFO);
        intent.putExtra(EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, reliableBroadcastReceiver, intent);
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // If an extra is missing, the port falls back to 80 and the timeout to 6000.
            int soapPort = intent.getIntExtra(EXTRA_SOAP_PORT, 80);
            int timeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            // A null or different action is ignored, and no broadcast goes out.
            if (ACTION_GET_INFO.equals(action)) {
                handleActionGetInfo(soapPort, timeout);
            }
        }
    }

    private void handleActionGetInfo(int soapPort, int timeout) {
        SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_INFO);
        // No arguments are added here; the session id comes from the base-class serialization, and
        // the response is broadcast whatever its outcome.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_INFO, this.getSerializationWithSessionId(so), soapPort, timeout);
        dispatchResponseIntent(soapResponse);
    }

    /**
     * Reads soapResponse fields directly, so it relies on callAndReturnResults returning a
     * response object.
     */
    private void dispatchResponseIntent(@NonNull SoapResponse soapResponse) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ROUTER_GET_INFO);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success extra is always present; the detail extras below are added only after a
        // successful call.
        responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS, soapResponse.success);

        // A null success counts as failure, as does a success with no body; in either case
        // receivers get only the success extra and must treat the detail keys as absent.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
	        // Each value is looked up by its SOAP property name and kept as the raw string the
	        // router sent, with no parsing; the DNS servers, for example, stay a single string,
	        // not a list.
	        String addressDetails = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewExternalIPAddress");
	        String macAddress = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewMACAddress");
	        String defaultGateway = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewDefaultGateway");
	        String subnetMask = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewSubnetMask");
	        String dnsServers = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewDNSServers");
	        String addressType = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewAddressingType");

            // Property names and extra keys differ, so this mapping is the only link between them:
            // NewExternalIPAddress goes under the IP_ADDRESS key and NewAddressingType under the
            // TYPE key.
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS, addressDetails);
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR, macAddress);
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY, defaultGateway);
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK, subnetMask);
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS, dnsServers);
            responseIntent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_TYPE, addressType);
        }
        // The broadcast is sent on success and failure alike, so a listener gets exactly one reply
        // for each GetInfo request this service handles.
        this.sendBroadcast(responseIntent);
    }
}
