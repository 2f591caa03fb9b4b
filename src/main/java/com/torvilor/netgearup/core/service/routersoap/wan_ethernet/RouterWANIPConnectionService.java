/*
 * Carries WAN connection settings from callers to the router over SOAP, then broadcasts whether
 * each change succeeded. The static starters pack an action, its parameters, the SOAP port and a
 * timeout into an Intent and pass it with the caller's receiver to ActivityUtils.startService.
 * onHandleIntent reads those extras back under the same keys and routes by action to one of two
 * handlers. Each handler builds a SoapObject, calls callAndReturnResults, and hands the
 * SoapResponse to dispatchWANIPConResponseIntent, which broadcasts only its success flag under a
 * per-operation response action.
 */
package com.torvilor.netgearup.core.service.routersoap.wan_ethernet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import org.ksoap2.serialization.SoapObject;

/**
*   RouterWANIPConnectionService -
 *  Provides a service for conducting SOAP WANIPConnection transactions with the router.
*
*/
public class RouterWANIPConnectionService extends RouterBaseSoapService {

    /**
     * Serves both as the SoapObject namespace and as the prefix of each SOAP action, joined as
     * namespace#method, so SOAP_ACTION_SET_CONNECTION_TYPE becomes
     * "urn:NETGEAR-ROUTER:service:WANIPConnection:1#SetConnectionType".
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WANIPConnection:1";

    // WAN Connection types.
    public static final String CONNECTION_TYPE_STATIC = "Static";
    /**
     * handleSetConnectionType compares these values with equals, so the match is case-sensitive
     * and "pppoe" falls into the unrecognised branch.
     */
    public static final String CONNECTION_TYPE_DHCP = "DHCP";
    public static final String CONNECTION_TYPE_PPPOE = "PPPoE";

    // METHOD_NAME
    public static final String METHOD_NAME_SET_CONNECTION_TYPE = "SetConnectionType";
    public static final String METHOD_NAME_SET_IP_INTERFACE_INFO = "SetIPInterfaceInfo";


    // SOAP_ACTION
    public static final String SOAP_ACTION_SET_CONNECTION_TYPE = SOAP_SERVICE_NAMESPACE +
            "#" + METHOD_NAME_SET_CONNECTION_TYPE;

    public static final String SOAP_ACTION_SET_IP_INTERFACE_INFO = SOAP_SERVICE_NAMESPACE +
            "#" + METHOD_NAME_SET_IP_INTERFACE_INFO;

    // ACTION
    public static final String ACTION_ROUTER_SET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.action.ACTION_ROUTER_SET_CONNECTION_TYPE";
    /**
     * onHandleIntent matches the incoming action against these two strings, and any other action
     * sends nothing back.
     */
    public static final String ACTION_ROUTER_SET_IP_INTERFACE_INFO = "com.torvilor.netgearup.core.service.action.ACTION_ROUTER_SET_IP_INTERFACE_INFO";

    //PARAMETER
    public static final String PARAM_CONNECTION_TYPE = "PARAM_CONNECTION_TYPE";
    /**
     * The login name and password reach the SOAP request only when the connection type is PPPoE.
     */
    public static final String PARAM_LOGIN_NAME = "PARAM_LOGIN_NAME";
    public static final String PARAM_PASSWORD = "PARAM_PASSWORD";
    public static final String PARAM_IP_ADDRESS = "PARAM_IP_ADDRESS";
    public static final String PARAM_SUBNET_MASK = "PARAM_SUBNET_MASK";
    public static final String PARAM_GATEWAY = "PARAM_GATEWAY";
    public static final String PARAM_PRIMARY_DNS = "PARAM_PRIMARY_DNS";

    // RESPONSE
    public static final String RESPONSE_ROUTER_SET_CONNECTION_TYPE = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_CONNECTION_TYPE";
    /**
     * Both response actions carry the same success extra, so a receiver tells the two operations
     * apart only by the action.
     */
    public static final String RESPONSE_ROUTER_SET_IP_INTERFACE_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_IP_INTERFACE_INFO";

    public static final String EXTRA_RESPONSE_ROUTER_WAN_IP_CONNECTION_SERVICE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_WAN_IP_CONNECTION_SERVICE_SUCCESS";

    /**
     * Constructor
     */
    public RouterWANIPConnectionService() {
        super("RouterWANIPConnectionService");
    }

    /**
     * Username and password are always put on the intent, even for DHCP or Static, where the
     * handler leaves them out of the request.
     */
    public static void startActionSetConnectionType(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, @NonNull String connectionType,
                                                    @NonNull String username, @NonNull String password, int soapPort, int serviceTimeout) {

        Intent intent = new Intent(context, RouterWANIPConnectionService.class);
        intent.setAction(ACTION_ROUTER_SET_CONNECTION_TYPE);
        intent.putExtra(PARAM_CONNECTION_TYPE, connectionType);
        intent.putExtra(PARAM_LOGIN_NAME, username);
        intent.putExtra(PARAM_PASSWORD, password);
        // The extra keys are literal strings rather than constants, and the port key and timeout
        // key differ in prefix, so each must match onHandleIntent exactly or the defaults take
        // over.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", serviceTimeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    public static void startActionSetIpInterfaceInfo(@NonNull Context context, @NonNull BroadcastReceiver broadcastReceiver, @NonNull String ipAddress,
                                                     @NonNull String subnetMask, @NonNull String gateway, @NonNull String primaryDns, int soapPort, int serviceTimeout) {
        Intent intent = new Intent(context, RouterWANIPConnectionService.class);
        intent.setAction(ACTION_ROUTER_SET_IP_INTERFACE_INFO);
        intent.putExtra(PARAM_IP_ADDRESS, ipAddress);
        intent.putExtra(PARAM_SUBNET_MASK, subnetMask);
        intent.putExtra(PARAM_GATEWAY, gateway);
        intent.putExtra(PARAM_PRIMARY_DNS, primaryDns);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", serviceTimeout);
        ActivityUtils.startService(context, broadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent returns before any SOAP call, so the caller receives no broadcast.
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        // The defaults of port 80 and 6000 apply only when an intent lacks these extras, since
        // both starters here always set them.
        int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        int serviceTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

        if (ACTION_ROUTER_SET_CONNECTION_TYPE.equals(action)) {
            // getStringExtra yields null for a missing extra, and that null is passed on to the
            // handler unchanged.
            final String connectionType = intent.getStringExtra(PARAM_CONNECTION_TYPE);
            final String username = intent.getStringExtra(PARAM_LOGIN_NAME);
            final String password = intent.getStringExtra(PARAM_PASSWORD);

            handleSetConnectionType(connectionType, username, password, soapPort, serviceTimeout);
        } else if (ACTION_ROUTER_SET_IP_INTERFACE_INFO.equals(action)) {
            final String ipAddress = intent.getStringExtra(PARAM_IP_ADDRESS);
            final String subnetMask = intent.getStringExtra(PARAM_SUBNET_MASK);
            final String gateway = intent.getStringExtra(PARAM_GATEWAY);
            final String primaryDns = intent.getStringExtra(PARAM_PRIMARY_DNS);

            handleSetIpInterfaceInfo(ipAddress, subnetMask, gateway, primaryDns, soapPort, serviceTimeout);
        } else {
            // An unrecognised action is only logged, so no response broadcast is sent for it.
            NtgrLogger.ntgrLog("No action required");
        }
    }

    /**
     * Handle SOAP call SetConnectionType and send back the response through broadcast
     *
     * @param connectionType connection type
     * @param username       connection username
     * @param password       connection password
     * @param soapPort       port to be used for the soap connection
     * @param serviceTimeout timeout to be applied to the soap connection
     */
    public final void handleSetConnectionType(String connectionType, String username, String password, int soapPort, int serviceTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_CONNECTION_TYPE);
        request.addProperty("NewConnectionType", connectionType);

        // With PPPoE the request carries NewConnectionType, NewISPLoginname, NewISPPassword and
        // NewConnectionMode set to AlwaysOn. DHCP and Static add only NewConnectionMode set to
        // N/A. Any other value, including null, sends NewConnectionType alone.
        if (CONNECTION_TYPE_PPPOE.equals(connectionType)) {
            request.addProperty("NewISPLoginname", username);
            request.addProperty("NewISPPassword", password);
            request.addProperty("NewConnectionMode", "AlwaysOn");
        } else if (CONNECTION_TYPE_DHCP.equals(connectionType) || CONNECTION_TYPE_STATIC.equals(connectionType)) {
            request.addProperty("NewConnectionMode", "N/A");
        } else {
            NtgrLogger.ntgrLog("No action required");
        }

        // The request goes through getSerializationWithSessionId before the call, and the caller's
        // port and timeout are forwarded unchanged.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_CONNECTION_TYPE, getSerializationWithSessionId(request), soapPort, serviceTimeout);

        // A response code of "001" or "1" forces success to true. Any other code leaves success as
        // the response already carries it.
        if ("001".equals(soapResponse.responseCode) || "1".equals(soapResponse.responseCode)) {
            soapResponse.success = Boolean.TRUE;
        }

        dispatchWANIPConResponseIntent(soapResponse, RESPONSE_ROUTER_SET_CONNECTION_TYPE);
    }

    /**
     * Handle SOAP call SetIPInterfaceInfo and send back the response through broadcast
     * @param ipAddress static ip
     * @param subnetMask static subnetMask
     * @param gateway static gateway
     * @param primaryDns static primary DNS
     * @param soapPort port to be used for the soap connection
     * @param serviceTimeout timeout to be applied to the soap connection
     */
    public final void handleSetIpInterfaceInfo(String ipAddress, String subnetMask, String gateway, String primaryDns, int soapPort, int serviceTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_IP_INTERFACE_INFO);
        // NewAddressingType is fixed to Static, so this call always applies the given address,
        // mask, gateway and DNS as static WAN settings.
        request.addProperty("NewAddressingType", "Static");
        request.addProperty("NewExternalIPAddress", ipAddress);
        request.addProperty("NewSubnetMask", subnetMask);
        request.addProperty("NewDefaultGateway", gateway);
        request.addProperty("NewPrimaryDNS", primaryDns);

        // Unlike the connection-type handler, no response-code check is made here, so the
        // broadcast reports success exactly as callAndReturnResults set it.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_SET_IP_INTERFACE_INFO, getSerializationWithSessionId(request), soapPort, serviceTimeout);
        dispatchWANIPConResponseIntent(soapResponse, RESPONSE_ROUTER_SET_IP_INTERFACE_INFO);
    }

    /**
     * Dispatches wan ip connection response intent with SOAP response success.
     *
     * @param soapResponse soap response
     * @param actionResponseIntent response intent to be triggered
     */
    public final void dispatchWANIPConResponseIntent(@NonNull SoapResponse soapResponse, String actionResponseIntent) {
        // The broadcast carries only an action, the default category and the success flag. No
        // response data from the SOAP object is included.
        Intent intent = new Intent();
        intent.setAction(actionResponseIntent);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_ROUTER_WAN_IP_CONNECTION_SERVICE_SUCCESS, soapResponse.success);
        sendBroadcast(intent);
    }
}
