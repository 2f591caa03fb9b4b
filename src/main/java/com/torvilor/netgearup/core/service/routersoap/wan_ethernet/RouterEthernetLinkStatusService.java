/*
 * Asks the router, over SOAP in the WANEthernetLinkConfig namespace, for two things: whether the
 * WAN Ethernet link is up, and the result of a VLAN detect-and-apply call. Each static starter
 * packs an action, a SOAP port and a timeout into an Intent and passes it, with a receiver, to
 * ActivityUtils.startService. onHandleIntent reads those values back and sends the request to the
 * matching handler. The handler builds the request, wraps it with getSerializationWithSessionId,
 * and calls callAndReturnResults. It then broadcasts the outcome under a response action of its
 * own, so listeners can tell the two results apart.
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

/**
 * Queries the router's WAN Ethernet link status and triggers VLAN detection,
 * broadcasting the results.
 */
public class RouterEthernetLinkStatusService extends RouterBaseSoapService {

    /**
     * Each SOAP action string is this namespace, a '#' and the method name, e.g.
     * urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1#GetEthernetLinkStatus.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WANEthernetLinkConfig:1";

    public static final String METHOD_NAME_GET_ETHERNET_LINK_STATUS = "GetEthernetLinkStatus";
    public static final String SOAP_ACTION_GET_ETHERNET_LINK_STATUS = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_ETHERNET_LINK_STATUS;

    public static final String METHOD_NAME_GET_VLAN_DETECT_AND_APPLY_BY_ID_STATUS = "VLANDetectAndApplyByID";
    public static final String SOAP_ACTION_GET_VLAN_DETECT_AND_APPLY_BY_ID_STATUS = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_VLAN_DETECT_AND_APPLY_BY_ID_STATUS;

    /**
     * onHandleIntent matches this request action with equals, so its case must match exactly.
     */
    public static final String ACTION_ROUTER_GET_INTERNET_PORT_INFO = "com.torvilor.netgearup.core.service.action.ACTION_ROUTER_GET_INTERNET_PORT_INFO";

    public static final String RESPONSE_ROUTER_GET_INTERNET_PORT_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_INTERNET_PORT_INFO";
    public static final String EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS";
    public static final String EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP";

    /**
     * onHandleIntent matches this request action ignoring case, unlike the link-status action.
     */
    public static final String ACTION_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO = "com.torvilor.netgearup.core.service.action.ACTION_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO";
    public static final String RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO";
    /**
     * The VLAN reply carries its code under this key, but its success flag goes under
     * EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS, so a receiver reads success with that
     * same key for both replies.
     */
    public static final String EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE";

    public RouterEthernetLinkStatusService() {
        super("RouterEthernetLinkStatusService");
    }

    /**
     * Starts this service to query the WAN Ethernet link status.
     */
    public static void startRouterGetInternetPortInfo(@NonNull Context context, @NonNull BroadcastReceiver reliableBroadcastReceiver,
                                                      int soapPort, int timeout) {
        // The port and timeout travel as extras and are read back in onHandleIntent, and the
        // explicit class target routes the intent to this service.
        Intent intent = new Intent(context, RouterEthernetLinkStatusService.class);
        intent.setAction(ACTION_ROUTER_GET_INTERNET_PORT_INFO);
        intent.putExtra(EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, reliableBroadcastReceiver, intent);
    }

    /**
     * Packs the same extras as startRouterGetInternetPortInfo; only the action differs, and it
     * selects the VLAN handler.
     */
    public static void startRouterGetVLANDetectAndApplyByID(@NonNull Context context, @NonNull BroadcastReceiver reliableBroadcastReceiver,
                                                            int soapPort, int timeOut) {
        Intent intent = new Intent(context, RouterEthernetLinkStatusService.class);
        intent.setAction(ACTION_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO);
        intent.putExtra(EXTRA_SOAP_PORT, soapPort);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeOut);
        ActivityUtils.startService(context, reliableBroadcastReceiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // If an extra is missing, the port falls back to 80 and the timeout to 6000.
            int soapPort = intent.getIntExtra(EXTRA_SOAP_PORT, 80);
            int timeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            // These are two separate ifs, but the action strings differ in more than case, so at
            // most one handler runs; a null or unknown action runs neither and sends no broadcast.
            if (ACTION_ROUTER_GET_INTERNET_PORT_INFO.equals(action)) {
                handleActionGetInternetPortInfo(soapPort, timeout);
            }
            if (ACTION_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO.equalsIgnoreCase(action)) {
                handleActionGetVlanDetectAndApplyByIDInfo(soapPort, timeout);
            }
        }
    }

    public final void handleActionGetInternetPortInfo(int soapPort, int timeout) {
        SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_ETHERNET_LINK_STATUS);
        // The request carries no arguments beyond what the session-id serialization adds, and the
        // response goes to the broadcaster whatever its outcome.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_ETHERNET_LINK_STATUS, this.getSerializationWithSessionId(so), soapPort, timeout);
        dispatchResponseIntent(soapResponse);
    }

    public final void handleActionGetVlanDetectAndApplyByIDInfo(int soapPort, int timeout) {
        SoapObject soapObject = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_VLAN_DETECT_AND_APPLY_BY_ID_STATUS);
        // The ID argument is always the fixed string "10"; callers have no way to pass another
        // value.
        soapObject.addProperty("ID", "10");
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_VLAN_DETECT_AND_APPLY_BY_ID_STATUS, this.getSerializationWithSessionId(soapObject), soapPort, timeout);
        dispatchResponseIntentVlanDetect(soapResponse);
    }

    public final void dispatchResponseIntentVlanDetect(@NonNull SoapResponse soapResponse) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS, soapResponse.success);
        responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE, soapResponse.responseCode);

        // This broadcast always includes both extras and reads soapResponse without a null check,
        // unlike the link-status broadcaster below.
        this.sendBroadcast(responseIntent);
    }

    private void dispatchResponseIntent(@Nullable SoapResponse soapResponse) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_ROUTER_GET_INTERNET_PORT_INFO);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // A null response still produces a broadcast, carrying only the action and category, so a
        // waiting receiver gets a reply with no extras.
        if (soapResponse != null) {
            responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS, soapResponse.success);
            responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSE_CODE, soapResponse.responseCode);
            boolean isLinkup;
            // The link-up extra is added only when success is exactly Boolean.TRUE and a body came
            // back; a null success counts as failure, and a receiver must supply its own default
            // when the extra is absent.
            if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
                final String type = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewEthernetLinkStatus");
                // The match is exact and case-sensitive: "Up" gives true, while "up", "Down" or a
                // null property value gives false.
                isLinkup = "Up".equals(type);
                responseIntent.putExtra(EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP, isLinkup);
            }
        }

        this.sendBroadcast(responseIntent);
    }
}
