/*
 * Sends AdvancedQoS SOAP requests to a router from a background service and reports each outcome
 * as a broadcast. Callers use the static start methods, which pack an action name, the SOAP port,
 * a timeout and any request parameter into an explicit Intent and hand it to
 * ActivityUtils.startService. onHandleIntent reads those same extra keys back and routes by action
 * to one handler, so the key strings on both sides must match exactly. Each handler builds a
 * SoapObject, wraps it with getSerializationWithSessionId, calls callAndReturnResults from the
 * base class, and passes the SoapResponse to a dispatch method that turns it into a broadcast
 * Intent carrying the success flag and any parsed values.
 */
package com.torvilor.netgearup.core.service.routersoap.advancedQoSServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * An {@link RouterBaseSoapService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class RouterAdvancedQoS extends RouterBaseSoapService {

    /**
     * Broadcast action names for the reply intents; receivers match on these together with
     * CATEGORY_DEFAULT. The get and set speed test names also serve as the extra key holding the
     * boolean success flag in their own replies.
     */
    public static final String RESPONSE_ROUTER_GET_SPEED_TEST = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SPEED_TEST";
    public static final String RESPONSE_ROUTER_SET_SPEED_TEST = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SPEED_TEST";
    /**
     * Extra keys for the string values of a speed test result broadcast, filled from the
     * GetOOKLASpeedTestResult reply with "0.00" passed as the default to each lookup.
     */
    public static final String EXTRA_RESPONSE_SPEED_TEST_PING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_PING";
    public static final String EXTRA_RESPONSE_SPEED_TEST_LOCATION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_LOCATION";
    public static final String EXTRA_RESPONSE_SPEED_TEST_ISP = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_ISP";

    public static final String EXTRA_RESPONSE_UPLOAD_SPEED = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPLOAD_SPEED";
    public static final String EXTRA_RESPONSE_DOWNLOAD_SPEED = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_SPEED";
    /**
     * Used twice: as the reply action for GetQoSEnableStatus, and in dispatchResponseIntent as the
     * extra key holding the success flag for every non-speed-test reply, including the bandwidth
     * and set-enable replies.
     */
    public static final String RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS";
    public static final String RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH";
    public static final String RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC";
    public static final String RESPONSE_ROUTER_SET_QOS_ENABLE = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_QOS_ENABLE";

    /**
     * Request extra for the measured speed, written by startActionSetSpeedTestResult and read in
     * onHandleIntent with 0.0 as its default.
     */
    protected static final String EXTRA_SPEED_TEST_VALUE = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_SPEED_TEST_VALUE";
    /**
     * Holds the same string as EXTRA_RESPONSE_IS_START_SPEEDTEST, so the flag the launcher writes
     * under this key is found when onHandleIntent reads it under the other name; changing one
     * value without the other would make that read fall back to true.
     */
    public static final String EXTRA_IS_START_SPEEDTEST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_START_SPEEDTEST";
    /**
     * Integer extras on speed test replies: the error code parsed from the SOAP response with 0 as
     * the parse fallback, and the response code copied from the SoapResponse.
     */
    public static final String EXTRA_RESPONSE_NEW_ERROR_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_ERROR_CODE";
    public static final String EXTRA_RESPONSE_NEW_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_RESPONSE_CODE";
    /**
     * String extras for bandwidth replies: the single value from GetCurrentDeviceBandwidth, and
     * the separate up and down values from GetCurrentBandwidthByMAC.
     */
    public static final String EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH";
    public static final String EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH";
    public static final String EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH";

    /**
     * Integer extra for the parsed QoS enable status; the next key is also written on every
     * SetOOKLASpeedTestStart reply so the receiver can tell which value of the start flag the
     * request carried.
     */
    public static final String EXTRA_RESPONSE_QOS_ENABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_QOS_ENABLE_STATUS";
    public static final String EXTRA_RESPONSE_IS_START_SPEEDTEST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_START_SPEEDTEST";

    /**
     * Request actions stay private: only the static start methods build intents with them, and
     * onHandleIntent compares against them to pick a handler.
     */
    private static final String ACTION_ROUTER_SET_SPEEDTEST_RESULT = "com.torvilor.netgearup.core.service.action.ROUTER_ROUTER_SET_SPEEDTEST_RESULT";
    private static final String ACTION_ROUTER_GET_SPEEDTEST_RESULT = "com.torvilor.netgearup.core.service.action.ROUTER_ROUTER_GET_SPEEDTEST_RESULT";
    private static final String ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE_STATUS = "com.torvilor.netgearup.core.service.action.ROUTER_GET_ADVANCED_QOS_ENABLE";
    private static final String ACTION_ROUTER_GET_DEVICE_BANDWIDTH_MAC = "com.torvilor.netgearup.core.service.ROUTER_GET_CURRENT_BANDWIDTH_MAC";
    private static final String ACTION_ROUTER_GET_APP_DEVICE_BANDWIDTH = "com.torvilor.netgearup.core.service.ROUTER_GET_CURRENT_APP_BANDWIDTH";

    private static final String ACTION_ROUTER_ENABLE_QOS = "com.torvilor.netgearup.core.service.ACTION_ACTION_ROUTER_SET_QOS_ENABLE";


    /**
     * The name string is handed to the base class constructor.
     */
    public RouterAdvancedQoS() {
        super("RouterAdvancedQoS");
    }


    /**
     * Starts this service to perform action GetAdvancedQoSEnableStatus with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionGetAdvancedQoSEnable(Context context, BroadcastReceiver sRouterReceiver, int port, int timeout) {
        // Explicit intent targeting this class; the port and timeout keys are the same literals
        // onHandleIntent reads, where a missing port becomes 80 and a missing timeout 6000.
        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE_STATUS);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, sRouterReceiver, intent);
    }

    /**
     * Starts this service to perform action SetQoSEnableStatus with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSetQoSEnableStatus(Context context, BroadcastReceiver sRouterReceiver, int port, int timeout, String status) {
        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ROUTER_ENABLE_QOS);
        // The status string travels unchanged into the SOAP request as NewQoSEnable.
        intent.putExtra("PARAM_NEW_QOS_ENABLE", status);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, sRouterReceiver, intent);
    }

    /**
     * Starts this service to perform action SetSpeedTestResult with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSetSpeedTestResult(Context context, BroadcastReceiver sRouterReceiver, int port, int timeout,
                                                     double speedTestValue,
                                                     boolean isStartSpeedTest) {
        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ROUTER_SET_SPEEDTEST_RESULT);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra(EXTRA_SPEED_TEST_VALUE, speedTestValue);
        intent.putExtra(EXTRA_IS_START_SPEEDTEST, isStartSpeedTest);
        // For example, a timeout of 6000 reaches the handler as 8000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout + 2000); // add extra 2 seconds to normal timeout value
        ActivityUtils.startService(context, sRouterReceiver, intent);
    }

    /**
     * Starts this service to perform action GetDeviceBandwidth with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionGetDeviceBandwidthMAC(Context context, BroadcastReceiver sRouterReceiver, int port, int timeout, String device_mac) {
        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ROUTER_GET_DEVICE_BANDWIDTH_MAC);
        // The MAC string is sent as is as NewDeviceMAC; no format check happens on this path.
        intent.putExtra("PARAM_NEW_MAC", device_mac);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, sRouterReceiver, intent);
    }

    /**
     * Starts this service to perform action GetCurrentDeviceBandwidth with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionGetAppDeviceBandwidth(Context context, BroadcastReceiver sRouterReceiver, int port, int timeout, String link_option) {
        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ROUTER_GET_APP_DEVICE_BANDWIDTH);
        // Stored as a string; onHandleIntent converts it to an int before it becomes
        // NewLinkOption.
        intent.putExtra("PARAM_NEW_LINK_OPTION", link_option);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, sRouterReceiver, intent);
    }

    /**
     * Starts this service to perform action GetSpeedTestResult with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionGetSpeedTestResult(Context context, BroadcastReceiver sRouterReceiver, int port, int timeout) {
        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ROUTER_GET_SPEEDTEST_RESULT);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        // A timeout of 6000 reaches the handler as 11000; unlike the set path, no speed value or
        // start flag is attached.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout + 5000); // add extra 5 seconds to normal timeout value
        ActivityUtils.startService(context, sRouterReceiver, intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored, and an action that matches none of the branches below sends no
        // broadcast at all.
        if (intent != null) {
            final String action = intent.getAction();
            // Every extra is read up front even when the chosen action ignores it; the defaults
            // are port 80, timeout 6000, speed 0.0 and start flag true, so a set request without a
            // speed value ends up sending no Action property.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            double speedTestValue = intent.getDoubleExtra(EXTRA_SPEED_TEST_VALUE, 0.0);
            boolean isStartSpeedTest = intent.getBooleanExtra(EXTRA_RESPONSE_IS_START_SPEEDTEST, true);

            if (ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE_STATUS.equals(action)) {
                handleActionGetAdvancedQosEnable(port, timeout);
            } else if (ACTION_ROUTER_GET_DEVICE_BANDWIDTH_MAC.equals(action)) {
                String mac_adress = intent.getStringExtra("PARAM_NEW_MAC");
                handleActionGetDeviceBandwidthMAC(port, timeout, mac_adress);
            } else if (ACTION_ROUTER_GET_APP_DEVICE_BANDWIDTH.equals(action)) {
                // the link option is passed in as a string extra
                int link_option = StringUtils.parseInt(intent.getStringExtra("PARAM_NEW_LINK_OPTION"), 0);
                // The value reaching the handler is the parse result with 0 given as the fallback.
                handleActionGetDeviceBandwidthApp(port, timeout, link_option);
            } else if (ACTION_ROUTER_ENABLE_QOS.equals(action)) {
                // Forwarded unchanged; the enable value is not validated here.
                String enable = intent.getStringExtra("PARAM_NEW_QOS_ENABLE");
                handleActionEnableQoS(port, timeout, enable);
            } else if (ACTION_ROUTER_SET_SPEEDTEST_RESULT.equals(action)) {
                handleActionSetSpeedTestResult(port, timeout, speedTestValue, isStartSpeedTest);
            } else if (ACTION_ROUTER_GET_SPEEDTEST_RESULT.equals(action)) {
                handleActionGetSpeedTestResult(port, timeout);
            }
        }
    }


    /**
     * Handle action GetAdvancedQoSEnableStatus in the provided background thread with the provided
     * parameters.
     */
    void handleActionGetAdvancedQosEnable(int port, int timeout) {

        // GetQoSEnableStatus carries no properties; only the envelope built from this bare request
        // is sent.
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:AdvancedQoS:1", "GetQoSEnableStatus");
        SoapSerializationEnvelope sse = getSerializationWithSessionId(request);

        // The SOAP action is the service URN and method name joined by '#', matching the
        // SoapObject above; every handler follows this pattern.
        String actStr = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#GetQoSEnableStatus";

        SoapResponse soapResult = callAndReturnResults(actStr, sse, port, timeout);
        Log.v(RouterAdvancedQoS.class.getSimpleName(), "SoapResult");
        // Publishing under RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS is what makes
        // dispatchResponseIntent parse NewQoSEnableStatus into the reply.
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS);
    }

    /**
     * Queries bandwidth for one device by MAC; the reply's up and down values are forwarded as
     * strings by dispatchResponseIntent.
     */
    void handleActionGetDeviceBandwidthMAC(int port, int timeout, String device_mac) {

        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:AdvancedQoS:1", "GetCurrentBandwidthByMAC");
        request.addProperty("NewDeviceMAC", device_mac);

        SoapSerializationEnvelope sse = getSerializationWithSessionId(request);

        String actStr = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#GetCurrentBandwidthByMAC";

        SoapResponse soapResult = callAndReturnResults(actStr, sse, port, timeout);
        Log.v(RouterAdvancedQoS.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC);
    }


    /**
     * Queries current bandwidth with a numeric link option; the reply is expected to carry one
     * NewCurrentDeviceBandwidth value.
     */
    void handleActionGetDeviceBandwidthApp(int port, int timeout, int link_option) {

        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:AdvancedQoS:1", "GetCurrentDeviceBandwidth");
        request.addProperty("NewLinkOption", link_option);

        SoapSerializationEnvelope sse = getSerializationWithSessionId(request);

        String actStr = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#GetCurrentDeviceBandwidth";

        SoapResponse soapResult = callAndReturnResults(actStr, sse, port, timeout);
        Log.v(RouterAdvancedQoS.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH);
    }

    /**
     * Sets the QoS enable state; its broadcast carries only the success flag, since
     * dispatchResponseIntent has no branch for RESPONSE_ROUTER_SET_QOS_ENABLE.
     */
    void handleActionEnableQoS(int port, int timeout, String enable) {

        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:AdvancedQoS:1", "SetQoSEnableStatus");
        request.addProperty("NewQoSEnable", enable);

        SoapSerializationEnvelope sse = getSerializationWithSessionId(request);

        String actStr = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#SetQoSEnableStatus";

        SoapResponse soapResult = callAndReturnResults(actStr, sse, port, timeout);
        Log.v(RouterAdvancedQoS.class.getSimpleName(), "SoapResult");
        dispatchResponseIntent(soapResult, RESPONSE_ROUTER_SET_QOS_ENABLE);
    }

    /**
     * Builds the reply broadcast for the four non-speed-test handlers. The success flag is always
     * attached, but parsed values only when the call succeeded and returned a SoapObject, so
     * receivers must check the flag before reading them.
     */
    private void dispatchResponseIntent(SoapResponse soapRes, String action_response) {
        Intent intent = new Intent();
        intent.setAction(action_response);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS, soapRes.success);
        if (soapRes.success && (soapRes.soapObject != null)) {

            if (RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS.equals(action_response)) {
                // With "0" passed as the lookup default and 0 as the parse fallback, a reply value
                // of "1" gives status 1, while a missing or non-numeric value gives 0.
                int status = StringUtils.parseInt(NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewQoSEnableStatus", "0"), 0);
                intent.putExtra(EXTRA_RESPONSE_QOS_ENABLE_STATUS, status);
            } else if (RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC.equals(action_response)) {
                String device_up_bw = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewCurrentDeviceUpBandwidth");
                String device_down_bw = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewCurrentDeviceDownBandwidth");

                intent.putExtra(EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH, device_up_bw);
                intent.putExtra(EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH, device_down_bw);
            } else if (RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH.equals(action_response)) {
                // The value read here is NewCurrentDeviceBandwidth, stored under
                // EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH rather than the up or down keys.
                String device_up_bw = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewCurrentDeviceBandwidth");
                intent.putExtra(EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH, device_up_bw);
            }
        }
        // Sent as an ordinary broadcast through this service's Context.
        this.sendBroadcast(intent);
    }

    /**
     * Handle action SetSpeedTestResult in the provided background thread with the provided
     * parameters.
     */
    void handleActionSetSpeedTestResult(int port, int timeout, double speedTestValue, boolean isStartSpeedTest) {
        // The same SOAP method is used for both values of isStartSpeedTest; only the Action
        // property differs between them.
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:AdvancedQoS:1", "SetOOKLASpeedTestStart");

        // Action is added only when the speed value is at least 2.0: for example 2.5 with start
        // true sends "0", 2.5 with start false sends "1", and 1.9 sends no Action property at all.
        if (speedTestValue >= 2.0 && isStartSpeedTest) {
            request.addProperty("Action", "0");
        } else if (!isStartSpeedTest && speedTestValue >= 2.0) {
            request.addProperty("Action", "1");
        }

        SoapSerializationEnvelope sse = getSerializationWithSessionId(request);
        String actStr = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#SetOOKLASpeedTestStart";
        Log.v("SpeedTest", "Port : " + port);
        // This overload takes a fifth argument of 5, also used by the get handler; the start flag
        // is passed on so the reply echoes which request it answers.
        SoapResponse soapResult = callAndReturnResults(actStr, sse, port, timeout, 5);
        dispatchResposeSetSpeedTestnIntent(soapResult, RESPONSE_ROUTER_SET_SPEED_TEST, isStartSpeedTest);
    }

    /**
     * Handle action GetSpeedTestResult in the provided background thread with the provided
     * parameters.
     */
    void handleActionGetSpeedTestResult(int port, int timeout) {

        // Fetches the speed test result; dispatchResposeGetSpeedTestnIntent copies the reply's
        // values into the broadcast.
        SoapObject request = new SoapObject("urn:NETGEAR-ROUTER:service:AdvancedQoS:1", "GetOOKLASpeedTestResult");
        SoapSerializationEnvelope sse = getSerializationWithSessionId(request);

        String actStr = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#GetOOKLASpeedTestResult";

        SoapResponse soapResult = callAndReturnResults(actStr, sse, port, timeout, 5);
        Log.v(RouterAdvancedQoS.class.getSimpleName(), "SoapResult");
        dispatchResposeGetSpeedTestnIntent(soapResult, RESPONSE_ROUTER_GET_SPEED_TEST);
    }

    /**
     * Reply for SetOOKLASpeedTestStart: the success flag under RESPONSE_ROUTER_SET_SPEED_TEST, the
     * start flag echoed back, and an error code only on failure.
     */
    private void dispatchResposeSetSpeedTestnIntent(SoapResponse soapRes, String action_response, boolean isStartSpeedTest) {

        Intent intent = new Intent();
        intent.setAction(action_response);

        if (!soapRes.success) {
            // newErrorCode is parsed with 0 as the fallback, so a failure without usable code text
            // reports 0.
            int errorCode = StringUtils.parseInt(soapRes.newErrorCode, 0);
            intent.putExtra(EXTRA_RESPONSE_NEW_ERROR_CODE, errorCode);
        }

        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(RESPONSE_ROUTER_SET_SPEED_TEST, soapRes.success);
        intent.putExtra(EXTRA_RESPONSE_IS_START_SPEEDTEST, isStartSpeedTest);
        this.sendBroadcast(intent);
    }


    /**
     * Unlike the other dispatchers, this one reads the result values and both codes whether or not
     * the call succeeded, so every reply carries all seven value extras plus the success flag.
     */
    private void dispatchResposeGetSpeedTestnIntent(SoapResponse soapRes, String action_response) {

        Intent intent = new Intent();
        intent.setAction(action_response);
        // Each lookup passes "0.00" as its default, including the text fields for location and
        // ISP.
        String upload_speed = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewOOKLAUplinkBandwidth", "0.00");
        String download_speed = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewOOKLADownlinkBandwidth", "0.00");

        String location = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewOOKLALocation", "0.00");
        String ping = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "AveragePing", "0.00");
        String isp = NtgKSOAPHelper.safelyGetPropertyAsString(soapRes.soapObject, "NewOOKLAIsp", "0.00");

        intent.putExtra(EXTRA_RESPONSE_UPLOAD_SPEED, upload_speed);
        intent.putExtra(EXTRA_RESPONSE_DOWNLOAD_SPEED, download_speed);
        // The error code is parsed with 0 as the fallback, while the response code is copied as it
        // stands.
        intent.putExtra(EXTRA_RESPONSE_NEW_ERROR_CODE, StringUtils.parseInt(soapRes.newErrorCode, 0));
        intent.putExtra(EXTRA_RESPONSE_NEW_RESPONSE_CODE, soapRes.responseCode);
        intent.putExtra(EXTRA_RESPONSE_SPEED_TEST_ISP, isp);
        intent.putExtra(EXTRA_RESPONSE_SPEED_TEST_LOCATION, location);
        intent.putExtra(EXTRA_RESPONSE_SPEED_TEST_PING, ping);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(RESPONSE_ROUTER_GET_SPEED_TEST, soapRes.success);
        this.sendBroadcast(intent);
    }
}
