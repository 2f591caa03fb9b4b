/*
 * Runs one of two router WLANConfiguration SOAP calls, GetWPSStatus or PressWPSPBC, chosen by the
 * Intent action, and broadcasts the outcome to this app's package. Each start method builds an
 * Intent holding the port and timeout. onHandleIntent routes it to a handler that sends a
 * parameterless request through the base class and passes the SoapResponse, together with its own
 * action string, to the shared dispatchResponseIntent. Every broadcast carries the success flag,
 * the update-task flag and the router's response code. Only a successful status call with a body
 * also carries a MAC value.
 */
package com.torvilor.netgearup.core.service.routersoap.routerWLANConfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetWPSStatusService extends RouterBaseSoapService {

    /**
     * The two operations report on different actions, so a receiver tells them apart by action
     * while reading the same extra keys.
     */
    public static final String RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED";
    public static final String RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED = "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED";

    /**
     * This key string is the same one the guest-info service uses. Here it marks the success of
     * either operation.
     */
    public static final String EXTRA_WLAN_GET_INFO_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS";
    /**
     * Holds the router's response code string for both operations, not only for PressWPSPBC.
     */
    public static final String EXTRA_WLAN_PRESS_WPSPBC_CODE = "com.torvilor.netgearup.core.service.EXTRA_WLAN_PRESS_WPSPBC_CODE";
    public static final String EXTRA_WLAN_PRESS_WPSPBC_MAC = "com.torvilor.netgearup.core.service.EXTRA_WLAN_PRESS_WPSPBC_MAC";
    /**
     * Neither start method here puts this extra, so onHandleIntent reads the default false unless
     * another sender sets it.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /*Default Constructor */
    public GetWPSStatusService() {
        super("GetWPSStatusService");
    }

/*--------------------------------------------WPS STATUS--------------------------------------------*/

    /**
     * Used to get the wps status
     * @param context calling context
     * @param receiver BroadCast Receiver object for this Service
     */
    public static void startActionGetWPSStatus(Context context, BroadcastReceiver receiver,
                                               int soapPort, int timeout) {
        Intent intent = new Intent(context, GetWPSStatusService.class);
        // The action string must match the comparison in onHandleIntent exactly. An unmatched
        // action is dropped there without a broadcast.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_WPS_STATUS");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Used to press wps pbc button.
     * @param context calling context
     * @param receiver BroadCast Receiver object for this Service
     */
    public static void startActionPressWPSPBC(Context context, BroadcastReceiver receiver,
                                              int soapPort, int timeout) {
        Intent intent = new Intent(context, GetWPSStatusService.class);
        // This action differs from the status action only by name. onHandleIntent uses it to route
        // the request to handleActionGetPressWPSPBC.
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_WLAN_PRESS_WPSPBC");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /***
     * Intent service method needs to be overridden by all the SubClasses
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and timeout 6000.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if ("com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_WPS_STATUS".equals(action)) {
                handleActionGetWPSStatus(soapPort, timeout, fromUpdateTask);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_WLAN_PRESS_WPSPBC".equals(action)) {
                handleActionGetPressWPSPBC(soapPort, timeout, fromUpdateTask);
            }
        }
    }

    /**
     * Handle action GetWPSStatus in the provided background thread. Used to get the wps status.
     */
    private void handleActionGetWPSStatus(int soapPort, int timeout, boolean fromUpdateTask) {
        String soapActionName = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#GetWPSStatus";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "GetWPSStatus");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult;
        soapResult = callAndReturnResults(soapActionName, soapSerializationEnvelope, soapPort, timeout);

        // The status action string passed here is the only value for which dispatchResponseIntent
        // reads a MAC.
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED,
                "com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_WPS_STATUS", fromUpdateTask);
    }

    /**
     * Handle action PressWPSPBC in the provided background thread. Used to press the wps pbc button.
     */
    private void handleActionGetPressWPSPBC(int soapPort, int timeout, boolean fromUpdateTask) {
        String soapActionName = "urn:NETGEAR-ROUTER:service:WLANConfiguration:1#PressWPSPBC";
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:WLANConfiguration:1", "PressWPSPBC");
        SoapSerializationEnvelope soapSerializationEnvelope = getSerializationWithSessionId(request);
        SoapResponse soapResult;
        soapResult = callAndReturnResults(soapActionName, soapSerializationEnvelope, soapPort, timeout);

        // Because this passes the PBC action, the MAC branch in dispatchResponseIntent is skipped.
        // The receiver gets the success flag, the update-task flag and the response code only.
        dispatchResponseIntent(soapResult, RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED,
                "com.torvilor.netgearup.core.service.action.ACTION_WLAN_PRESS_WPSPBC", fromUpdateTask);
    }


    /***
     * Prepare a broadcast Intent and broadcast it
     */
    private void dispatchResponseIntent(SoapResponse soapResponse, String responseAction,
                                        String soapAction, boolean fromUpdateTask) {
        Intent intent = new Intent();
        intent.setAction(responseAction);
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_WLAN_GET_INFO_SUCCESS, soapResponse.success);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // Put before any branching, so failed calls also report the router's code.
        intent.putExtra(EXTRA_WLAN_PRESS_WPSPBC_CODE, soapResponse.responseCode);

        if (soapResponse.success && (soapResponse.soapObject != null) &&
                soapAction.equals("com.torvilor.netgearup.core.service.action.ACTION_WLAN_GET_WPS_STATUS")) {
            String strMacAdd = "";
            String responseCode = soapResponse.responseCode;
            // The MAC is read only for code "000" or "0". For example, a successful status reply
            // with code "001" leaves strMacAdd as "".
            if ((responseCode.equals("000")) || (responseCode.equals("0"))) {
                strMacAdd = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewClientMAC");
            }
            // Put on every successful status reply that has a body, so the extra there is either
            // the parsed MAC or an empty string, never absent.
            intent.putExtra(EXTRA_WLAN_PRESS_WPSPBC_MAC, strMacAdd);
        }
        sendBroadcast(intent);
    }
}
