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
 * An {@link RouterBaseSoapService} subclass that sends the GetEthernetLinkStatus and
 * VLANDetectAndApplyByID SOAP requests to the router.
 */
public class RouterEthernetLinkStatusService extends RouterBaseSoapService {

    /**
     * Boolean indicating if GetEthernetLinkStatus returns Up or Down.
     */
    public static final String EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP";

    /**
     * Response code of the GetEthernetLinkStatus request.
     */
    public static final String EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSECODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSECODE";

    /**
     * Broadcast action sent with the GetEthernetLinkStatus result.
     */
    public static final String RESPONSE_ROUTER_GET_INTERNET_PORT_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_INTERNET_PORT_INFO";

    /**
     * Boolean indicating if request was successful or not.
     */
    public static final String EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS";

    /**
     * Response code of the VLANDetectAndApplyByID request.
     */
    public static final String EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE";

    /**
     * Broadcast action sent with the VLANDetectAndApplyByID result; receivers read the shared
     * success extra and the VLAN response code from it.
     */
    public static final String RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO";

    /**
     * name is required for debugging reasons.
     */
    public RouterEthernetLinkStatusService() {
        super("RouterEthernetLinkStatusService");
    }

    /**
     * Starts this service to get the ethernet link status of the router.
     * The result is sent back with {@link RouterEthernetLinkStatusService#RESPONSE_ROUTER_GET_INTERNET_PORT_INFO}.
     *
     * @param context  Activity {@link Context} instance used to start this service.
     * @param receiver       the object that will receive the broadcast.
     * @param soapPort       router soap port.
     * @param timeOut        router request timeout.
     */
    public static void startRouterGetInternetPortInfo(final Context context, final BroadcastReceiver receiver, final int soapPort, final int timeOut) {
        Intent intent = new Intent(context, RouterEthernetLinkStatusService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ROUTER_GET_INTERNET_PORT_INFO");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeOut);

        ActivityUtils.startService(context, receiver, intent);
    }


    /**
     * Starts this service to send VLANDetectAndApplyByID to the router; the result arrives on
     * RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO.
     */
    public static void startRouterGetVLANDetectAndApplyByID(final Context context, final BroadcastReceiver receiver, final int soapPort, final int timeOut) {
        Intent intent = new Intent(context, RouterEthernetLinkStatusService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO");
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


            // The two checks are independent rather than else-if; each action string matches at
            // most one of them, so only one request is sent per intent.
            if ("com.torvilor.netgearup.core.service.action.ACTION_ROUTER_GET_INTERNET_PORT_INFO".equals(action)) {
                handleActionGetInternetPortInfo(soapPort, timeOut);
            }

            // This check ignores case while the link-status check above does not, so only this
            // action tolerates a differently cased string.
            if ("com.torvilor.netgearup.core.service.action.ACTION_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO".equalsIgnoreCase(action)) {
                handleActionGetVlanDetectAndApplyByIDInfo(soapPort, timeOut);
            }

        }
    }

    /**
     * Gets the ethernet link status by sending a ksoap request.
     *
     * @param soapPort      router soap port.
     * @param timeOut       router request timeout.
     */
    private void handleActionGetInternetPortInfo(final int soapPort, final int timeOut) {
        // Link status takes no arguments; only the session id added during serialization goes with
        // it.
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1",
                "GetEthernetLinkStatus");
        final SoapResponse result = callAndReturnResults("urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1#GetEthernetLinkStatus",
                getSerializationWithSessionId(soapRequest), soapPort, timeOut);

        dispatchResponseIntent(result);
    }


    /**
     * Handle the VLANDetectAndApplyByID action.
     *
     * @param soapPort      router soap port.
     * @param timeOut       router request timeout.
     */
    private void handleActionGetVlanDetectAndApplyByIDInfo(final int soapPort, final int timeOut) {
        SoapObject soapRequest = new SoapObject("urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1",
                "VLANDetectAndApplyByID");

        // The router always receives the ID "10" as a string; callers cannot choose another value.
        soapRequest.addProperty("ID", "10"); ///hardcoded Value
        final SoapResponse soapResponse = callAndReturnResults("urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1#VLANDetectAndApplyByID",
                getSerializationWithSessionId(soapRequest), soapPort, timeOut);

        dispatchResponseIntentVlanDetect(soapResponse);
    }


    /**
     * Sends the VLANDetectAndApplyByID result. It reuses the link-status success key, so a
     * receiver must tell the two apart by action, not by extra. On a null response the broadcast
     * still goes out with no extras.
     */
    private void dispatchResponseIntentVlanDetect(final SoapResponse response) {

        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (response != null) {
            intent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS, response.success);
            intent.putExtra(EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE, response.responseCode);
        }

        sendBroadcast(intent);
    }


    /**
     * Sends broadcast with soap response data parsed.
     *
     * @param response {@link SoapResponse} with soap response and data.
     */
    private void dispatchResponseIntent(final SoapResponse response) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_GET_INTERNET_PORT_INFO);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // On a null response the broadcast still goes out with no extras, so receivers must use
        // defaults for success and the response code.
        if (response != null) {
            intent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS, response.success);
            intent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSECODE, response.responseCode);
            // The link-up extra is set only on a successful reply that has a body; a receiver
            // reading it otherwise gets its own default.
            if (response.success && response.soapObject != null) {
                String ethernetLinkStatus = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject,"NewEthernetLinkStatus");
                // Only the exact, case-sensitive "Up" counts as up; any other value, or a missing
                // property, reports the link as down.
                boolean ethernetLinkStatusUp = "Up".equals(ethernetLinkStatus);
                intent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP, ethernetLinkStatusUp);
            }
        }

        sendBroadcast(intent);
    }

}
