package com.torvilor.netgearup.core.service.routersoap.wanEthernetServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * An {@link RouterBaseSoapService} subclass for sending SOAP request to router.
 */
public class RouterWANIPConnectionInfoService extends RouterBaseSoapService {

    /**
     * Broadcast action used to notify results after sending broadcast with router WanIPAddressInfo 
     * features.
     */
    public static final String RESPONSE_ROUTER_GET_INFO = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.RESPONSE_ROUTER_GET_INFO";

    /**
     * Extra action used to indicate if task was successfully. Value can be get from associated 
     * broadcast intent {@link #RESPONSE_ROUTER_GET_INFO}.
     * <p/>
     * It returns true if success.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS";

    /**
     * The returned IP Address String.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS";

    /**
     * The returned IP MAC Addr String.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR";
    /**
     * The returned IP SubentMask String.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK";

    /**
     * The returned DNS servers, passed on as the router's single string without splitting.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS";

    /**
     * The returned default gateway String.
     */
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY";

    // Addressing type of the WAN connection.
    public static final String EXTRA_RESPONSE_ACTION_GET_INFO_TYPE = "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_TYPE";

    /**
     * The name is passed to the superclass for its worker thread.
     */
    public RouterWANIPConnectionInfoService() {
        super("RouterWANIPConnectionInfoService");
    }

    /**
     * Starts this service to get the router WAN IP connection info using the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @param context  Activity {@link Context} instance used to start this service.
     * @param receiver       the object that will receive the broadcast.
     * @param soapPort       router soap port.
     * @param timeOut        router request timeout.
     */
    public static void startActionGetInfo(final Context context,final BroadcastReceiver receiver, final int soapPort, final int timeOut) {
        Intent intent = new Intent(context, RouterWANIPConnectionInfoService.class);
        intent.setAction("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.ACTION_GET_INFO");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut);

        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras default to port 80 and a 6000 timeout.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOut = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            // Any other action is ignored and no broadcast is sent, so a caller waiting for
            // RESPONSE_ROUTER_GET_INFO would wait indefinitely.
            if ("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.ACTION_GET_INFO".equals(action)) {
                handleActionGetInfo(soapPort, timeOut);
            }
        }
    }

    /**
     * Handle the WANIPConnection GetInfo action.
     *
     * @param soapPort      router soap port.
     * @param timeOut       router request timeout.
     */
    private void handleActionGetInfo(final int soapPort, final int timeOut) {
        // GetInfo takes no arguments; only the session id is added during serialization.
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:WANIPConnection:1",
                "GetInfo");

        final SoapResponse soapResponse = callAndReturnResults("urn:NETGEAR-ROUTER:service:WANIPConnection:1#GetInfo",
                getSerializationWithSessionId(soapRequest), soapPort, timeOut);
        dispatchResponseIntent(soapResponse);
    }

    /**
     * Sends broadcast with soap response data parsed.
     *
     * @param response         {@link SoapResponse} with  service response data.
     */
    private void dispatchResponseIntent(final SoapResponse response) {

        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_GET_INFO);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // response is read without a null check, so this path relies on callAndReturnResults
        // always returning an object.
        intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS, response.success);
        // Address fields are added only for a successful reply with a body. On failure only the
        // success flag is sent and receivers must not expect the other extras.
        if (response.success && response.soapObject != null) {

            // Each property is read with the safe accessor, so a router that omits one field still
            // yields the rest rather than failing the whole broadcast.
            String ipAddress = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewExternalIPAddress");
            String macAddress = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewMACAddress");
            String gateway = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewDefaultGateway");
            String subnetmask = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewSubnetMask");
            String dnsServers = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewDNSServers");
            String addressingtype = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewAddressingType");

            intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS, ipAddress);
            intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR, macAddress);
            intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY, gateway);
            intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK, subnetmask);
            intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS, dnsServers);
            intent.putExtra(EXTRA_RESPONSE_ACTION_GET_INFO_TYPE, addressingtype);
        }
        sendBroadcast(intent);
    }
}
