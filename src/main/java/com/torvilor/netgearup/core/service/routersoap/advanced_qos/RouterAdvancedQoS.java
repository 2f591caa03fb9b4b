/*
 * Runs router Advanced QoS and speed-test SOAP calls as a background intent service and reports
 * each result by broadcast. Each static startAction method packs an action string, the SOAP port,
 * the timeout and any parameters into an Intent, and hands it to ActivityUtils.startService
 * together with the caller's receiver. onHandleIntent reads those extras back, applying defaults
 * when they are absent, and routes on the action string to one handleAction method. That method
 * builds a SoapObject, wraps it with the base class's session-id envelope, calls
 * callAndReturnResults and passes the SoapResponse to a dispatch method, which turns it into a
 * broadcast Intent. The port and timeout extra keys are literal strings that must match exactly
 * between the start methods and onHandleIntent.
 */
package com.torvilor.netgearup.core.service.routersoap.advanced_qos;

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
import com.torvilor.netgearup.core.utils.StringUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.util.Objects;

/**
 * Holds no instance state; each request travels entirely in its Intent, so handlers depend only on
 * their arguments and inherited base-class behaviour.
 */
public class RouterAdvancedQoS extends RouterBaseSoapService {
    /**
     * Serves both as the service name given to the superclass constructor and as the log tag in
     * the handlers.
     */
    public static final String CLASS_NAME = "RouterAdvancedQoS";
    /**
     * Used twice per call: as the namespace of every SoapObject request and as the prefix of every
     * SOAP action string below.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:AdvancedQoS:1";
    public static final String METHOD_NAME_GET_ENABLE_STATUS = "GetQoSEnableStatus";
    public static final String METHOD_NAME_GET_CURRENT_BANDWIDTH_MAC = "GetCurrentBandwidthByMAC";
    public static final String METHOD_NAME_GET_CURRENT_APP_BANDWIDTH = "GetCurrentDeviceBandwidth";
    public static final String METHOD_NAME_SET_ADVANCED_QOS_ENABLE = "SetQoSEnableStatus";
    /**
     * Remote method called by handleActionSetSpeedTestResult; the Action property that method adds
     * selects what the router does.
     */
    public static final String METHOD_NAME_SET_SPEED_TEST_RESULT = "SetOOKLASpeedTestStart";
    public static final String METHOD_NAME_GET_SPEED_TEST_RESULT = "GetOOKLASpeedTestResult";

    // Request SOAP actions
    public static final String SOAP_ACTION_GET_ADVANCED_QOS_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_ENABLE_STATUS;
    /**
     * Each SOAP action is the namespace, a '#', then the method name, e.g.
     * "urn:NETGEAR-ROUTER:service:AdvancedQoS:1#GetCurrentBandwidthByMAC".
     */
    public static final String SOAP_ACTION_GET_CURRENT_BANDWIDTH_MAC = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_CURRENT_BANDWIDTH_MAC;
    public static final String SOAP_ACTION_GET_CURRENT_APP_BANDWIDTH = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_CURRENT_APP_BANDWIDTH;
    public static final String SOAP_ACTION_SET_QOS_ENABLE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_ADVANCED_QOS_ENABLE;
    public static final String SOAP_ACTION_SET_SPEED_TEST_RESULT = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_SET_SPEED_TEST_RESULT;
    public static final String SOAP_ACTION_GET_SPEED_TEST_RESULT = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_GET_SPEED_TEST_RESULT;

    // Action to specify the action that want to be taken
    public static final String ACTION_ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE = "com.torvilor.netgearup.core.service.action.ROUTER_GET_ADVANCED_QOS_ENABLE";
    /**
     * These action strings are matched only by exact equality in onHandleIntent, so each must stay
     * unique and identical between the start method that sets it and the branch that tests it.
     */
    public static final String ACTION_ACTION_ROUTER_GET_CURRENT_BANDWIDTH_MAC = "com.torvilor.netgearup.core.service.ROUTER_GET_CURRENT_BANDWIDTH_MAC";
    public static final String ACTION_ACTION_ROUTER_GET_CURRENT_APP_BANDWIDTH = "com.torvilor.netgearup.core.service.ROUTER_GET_CURRENT_APP_BANDWIDTH";
    public static final String ACTION_ACTION_ROUTER_SET_QOS_ENABLE = "com.torvilor.netgearup.core.service.ACTION_ACTION_ROUTER_SET_QOS_ENABLE";
    public static final String ACTION_ACTION_ROUTER_SET_SPEED_TEST_RESULT = "com.torvilor.netgearup.core.service.action.ROUTER_ROUTER_SET_SPEED_TEST_RESULT";
    public static final String ACTION_ACTION_ROUTER_GET_SPEED_TEST_RESULT = "com.torvilor.netgearup.core.service.action.ROUTER_ROUTER_GET_SPEED_TEST_RESULT";

    // Request parameters
    public static final String PARAM_NEW_MAC = "PARAM_NEW_MAC";
    /**
     * Travels as a String extra and is parsed to an int in onHandleIntent before it becomes the
     * NewLinkOption property.
     */
    public static final String PARAM_NEW_LINK_OPTION = "PARAM_NEW_LINK_OPTION";
    /**
     * Forwarded unchanged as the NewQoSEnable property string; no validation happens on this side.
     */
    public static final String PARAM_NEW_QOS_ENABLE = "PARAM_NEW_QOS_ENABLE";
    /**
     * Read back as a double that defaults to 0.0, which falls below the threshold in
     * handleActionSetSpeedTestResult and so sends no Action property.
     */
    protected static final String EXTRA_SPEED_TEST_VALUE = "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_SPEED_TEST_VALUE";

    // Response Advanced QoS Action
    public static final String RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS";
    public static final String RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC";
    public static final String RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH";
    public static final String RESPONSE_ROUTER_SET_QOS_ENABLE = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_QOS_ENABLE";
    /**
     * Like RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS, this is both the broadcast action and the extra
     * key for the success flag in its own broadcast.
     */
    public static final String RESPONSE_ROUTER_SET_SPEED_TEST = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SPEED_TEST";
    public static final String RESPONSE_ROUTER_GET_SPEED_TEST = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SPEED_TEST";

    // Response Parameters
    public static final String EXTRA_RESPONSE_QOS_ENABLE_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_QOS_ENABLE_STATUS";
    public static final String EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH";
    public static final String EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH";
    public static final String EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH";
    /**
     * Has the same string value as EXTRA_IS_START_SPEED_TEST, so the request extra and the echoed
     * response extra share one key.
     */
    public static final String EXTRA_RESPONSE_IS_START_SPEED_TEST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_START_SPEED_TEST";
    public static final String EXTRA_RESPONSE_UPLOAD_SPEED = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPLOAD_SPEED";
    public static final String EXTRA_RESPONSE_DOWNLOAD_SPEED = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_SPEED";
    /**
     * Always stored as an int, parsed from the SOAP error code with 0 as the fallback.
     */
    public static final String EXTRA_RESPONSE_NEW_ERROR_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_ERROR_CODE";
    /**
     * Copied straight from SoapResponse.responseCode without conversion.
     */
    public static final String EXTRA_RESPONSE_NEW_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_SPEED_TEST_ISP = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_ISP";
    public static final String EXTRA_RESPONSE_SPEED_TEST_LOCATION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_LOCATION";
    public static final String EXTRA_RESPONSE_SPEED_TEST_PING = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_PING";
    public static final String EXTRA_IS_START_SPEED_TEST = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_START_SPEED_TEST";


    /**
     * Initialize the service with a specific name
     */
    public RouterAdvancedQoS() {
        // The name reaches the base service; intents are processed through onHandleIntent below.
        super(CLASS_NAME);
    }

    /**
     * Needs only port and timeout; the receiver is forwarded to ActivityUtils.startService
     * alongside the intent.
     */
    public static void startActionGetAdvancedQoSEnable(
            @NonNull Context context
            , @NonNull BroadcastReceiver sendingReceiver
            , final int soapPort
            , final int connectionTimeout) {

        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE);
        // The port key contains "routersoap" but the timeout key below does not; each must match
        // the literal read in onHandleIntent, or the default of 80 or 6000 is used silently.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", connectionTimeout);
        ActivityUtils.startService(context, sendingReceiver, intent);

    }

    /**
     * The MAC address is passed through as a string and becomes the NewDeviceMAC request property
     * without formatting.
     */
    public static void startActionGetDeviceBandwidthMAC(
            @NonNull Context context
            , @NonNull BroadcastReceiver sendingReceiver
            , final int soapPort
            , final int connectionTimeout
            , @NonNull String macAddress) {

        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_CURRENT_BANDWIDTH_MAC);
        intent.putExtra(PARAM_NEW_MAC, macAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", connectionTimeout);
        ActivityUtils.startService(context, sendingReceiver, intent);

    }

    /**
     * The link option stays a String here; onHandleIntent converts it, so a non-numeric value ends
     * up as the fallback 0.
     */
    public static void startActionGetAppDeviceBandwidth(
            @NonNull Context context
            , @NonNull BroadcastReceiver sendingReceiver
            , final int soapPort
            , final int connectionTimeout
            , @NonNull String newLinkOption) {

        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_CURRENT_APP_BANDWIDTH);
        intent.putExtra(PARAM_NEW_LINK_OPTION, newLinkOption);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", connectionTimeout);
        ActivityUtils.startService(context, sendingReceiver, intent);

    }

    /**
     * The status string is carried unchanged through to the NewQoSEnable property.
     */
    public static void startActionSetQoSEnableStatus(
            @NonNull Context context
            , @NonNull BroadcastReceiver sendingReceiver
            , final int soapPort
            , final int connectionTimeout
            , @NonNull String newQosEnableStatus) {

        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ACTION_ROUTER_SET_QOS_ENABLE);
        intent.putExtra(PARAM_NEW_QOS_ENABLE, newQosEnableStatus);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", connectionTimeout);
        ActivityUtils.startService(context, sendingReceiver, intent);

    }

    /**
     * Initiates speed test data setting operation via SOAP service.
     */
    public static void startActionSetSpeedTestResult(
            @NonNull Context context,
            @NonNull BroadcastReceiver sendingReceiver,
            final int soapPort,
            final int connectionTimeout,
            final double speedTestValue,
            final boolean isStart) {

        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ACTION_ROUTER_SET_SPEED_TEST_RESULT);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra(EXTRA_SPEED_TEST_VALUE, speedTestValue);
        // The start/stop flag is read back in onHandleIntent with a default of true, and is echoed
        // in the response broadcast.
        intent.putExtra(EXTRA_IS_START_SPEED_TEST, isStart);
        // The timeout is lengthened by 2000 ms, so a caller's 6000 becomes 8000 for this call.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", connectionTimeout + 2 * 1000); // 2000 milliseconds extra
        ActivityUtils.startService(context, sendingReceiver, intent);
    }

    /**
     * Initiates speed test data requesting operation via SOAP service.
     */
    public static void startActionGetSpeedTestResult(
            @NonNull Context context,
            @NonNull BroadcastReceiver sendingReceiver,
            final int soapPort,
            final int connectionTimeout) {

        Intent intent = new Intent(context, RouterAdvancedQoS.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_SPEED_TEST_RESULT);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        // This read waits 5000 ms longer than the caller asked, e.g. 6000 becomes 11000.
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", connectionTimeout + 5 * 1000);
        ActivityUtils.startService(context, sendingReceiver, intent);
    }

    @Override
    public void onHandleIntent(final @Nullable Intent intent) {
        // A null intent is ignored, and no broadcast is sent for it.
        if (intent != null) {
            final String action = intent.getAction();
            // Defaults apply when the starter omitted the extra: port 80 and a timeout of 6000.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int connectionTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // The speed-test extras are read for every action but only the set-speed-test branch
            // uses them.
            double speedTestValue = intent.getDoubleExtra(EXTRA_SPEED_TEST_VALUE, 0.0);
            boolean isStart = intent.getBooleanExtra(EXTRA_IS_START_SPEED_TEST, true);

            if(Objects.equals(action, ACTION_ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE)) {
                handleActionGetAdvancedQosEnable(soapPort, connectionTimeout);
            } else if (Objects.equals(action, ACTION_ACTION_ROUTER_GET_CURRENT_BANDWIDTH_MAC)) {
                final String macAddress = intent.getStringExtra(PARAM_NEW_MAC);
                handleActionGetDeviceBandwidthMAC(soapPort, connectionTimeout, macAddress);
            } else if (Objects.equals(action, ACTION_ACTION_ROUTER_GET_CURRENT_APP_BANDWIDTH)) {
                // The link option is sent as a string extra
                final int newLinkOption = StringUtils.parseInt(intent.getStringExtra(PARAM_NEW_LINK_OPTION), 0);
                handleActionGetDeviceBandwidthApp(soapPort, connectionTimeout, newLinkOption);
            } else if (Objects.equals(action, ACTION_ACTION_ROUTER_SET_QOS_ENABLE)) {
                final String newQosEnable = intent.getStringExtra(PARAM_NEW_QOS_ENABLE);
                handleActionEnableQoS(soapPort, connectionTimeout, newQosEnable);
            } else if (Objects.equals(action, ACTION_ACTION_ROUTER_SET_SPEED_TEST_RESULT)) {
                handleActionSetSpeedTestResult(soapPort, connectionTimeout, speedTestValue, isStart);
            }  else if (Objects.equals(action, ACTION_ACTION_ROUTER_GET_SPEED_TEST_RESULT)) {
                handleActionGetSpeedTestResult(soapPort, connectionTimeout);
            } else {
                // An unrecognised action is only logged; no response broadcast is sent, so a
                // waiting receiver gets nothing.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Handles the action to get advanced QoS enable status.
     */
    public void  handleActionGetAdvancedQosEnable(final int soapPort
            , final int connectionTimeout){
        //executing soap action using ksoap2.
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_ENABLE_STATUS);

        // The request carries no parameters; the base class adds the session id when it builds the
        // envelope.
        SoapResponse soapResult = callAndReturnResults(
                SOAP_ACTION_GET_ADVANCED_QOS_ENABLE
                , getSerializationWithSessionId(request)
                , soapPort
                , connectionTimeout);

        // Logs only a fixed marker, not the response contents.
        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        // Send broadcast with result to Activity
        dispatchAdvQosResponseIntent(soapResult, RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS);
    }

    public void handleActionGetDeviceBandwidthMAC(final int soapPort
            , final int connectionTimeout
            , final String newMacAddress){

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_CURRENT_BANDWIDTH_MAC);
        // The router-side property name is NewDeviceMAC, distinct from the PARAM_NEW_MAC extra
        // key.
        request.addProperty("NewDeviceMAC", newMacAddress);
        SoapResponse soapResult = callAndReturnResults(
                SOAP_ACTION_GET_CURRENT_BANDWIDTH_MAC
                , getSerializationWithSessionId(request)
                , soapPort
                , connectionTimeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        // Send broadcast with result to Activity
        dispatchAdvQosResponseIntent(soapResult, RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC);
    }

    public void handleActionGetDeviceBandwidthApp(final int soapPort
            , final int connectionTimeout
            , final int newLinkOption){

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_CURRENT_APP_BANDWIDTH);
        // Added as an int, unlike the string properties in the other requests.
        request.addProperty("NewLinkOption", newLinkOption);
        SoapResponse soapResult = callAndReturnResults(
                SOAP_ACTION_GET_CURRENT_APP_BANDWIDTH
                , getSerializationWithSessionId(request)
                , soapPort
                , connectionTimeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        // Send broadcast with result to Activity
        dispatchAdvQosResponseIntent(soapResult, RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH);
    }

    public void handleActionEnableQoS(final int soapPort
            , final int connectionTimeout
            , final String newQoSEnable){

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_ADVANCED_QOS_ENABLE);
        // The caller's string goes to the router as-is; the router's reply reaches the receiver
        // only as the success flag.
        request.addProperty("NewQoSEnable", newQoSEnable);
        SoapResponse soapResult = callAndReturnResults(
                SOAP_ACTION_SET_QOS_ENABLE
                , getSerializationWithSessionId(request)
                , soapPort
                , connectionTimeout);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);

        // Send broadcast with result to Activity
        dispatchAdvQosResponseIntent(soapResult, RESPONSE_ROUTER_SET_QOS_ENABLE);
    }

    /**
     * Always sends one broadcast. The success flag is added first so that failures still report,
     * and result extras are added only when success is exactly true and a response object exists;
     * a null success counts as failure.
     */
    public final void dispatchAdvQosResponseIntent(final @NonNull SoapResponse soapResult, final String responseSOAPAction) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(responseSOAPAction);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        responseIntent.putExtra(RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS, soapResult.success);

        if (Boolean.TRUE.equals(soapResult.success) && soapResult.soapObject != null) {
            // The response action string chosen by the caller decides which properties are
            // extracted.
            if(RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS.equals(responseSOAPAction)){
                // The value is parsed in two steps: a missing property yields "0", and an
                // unparsable string yields 0, so a reply of "1" gives 1 while an absent one gives
                // 0.
                int qosEnableStatus = StringUtils.parseInt(
                        NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject
                                , "NewQoSEnableStatus", "0")
                        , 0);
                responseIntent.putExtra(EXTRA_RESPONSE_QOS_ENABLE_STATUS, qosEnableStatus);
            }
            else if(RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC.equals(responseSOAPAction)){

                // Bandwidth values are forwarded as raw strings, leaving any unit or number
                // parsing to the receiver.
                String currentDeviceUpBandwidth = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewCurrentDeviceUpBandwidth");
                String currentDeviceDownBandwidth = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewCurrentDeviceDownBandwidth");

                responseIntent.putExtra(EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH, currentDeviceUpBandwidth);
                responseIntent.putExtra(EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH, currentDeviceDownBandwidth);
            }
            else if(RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH.equals(responseSOAPAction)){

                // Only a single combined bandwidth value is read for the app-level query.
                String currentDeviceBandwidth = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewCurrentDeviceBandwidth");

                responseIntent.putExtra(EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH, currentDeviceBandwidth);

            }else{
                // RESPONSE_ROUTER_SET_QOS_ENABLE lands here, so its broadcast carries only the
                // success flag.
                NtgrLogger.ntgrLog("No action required");
            }
        }

        sendBroadcast(responseIntent);
    }

    public void handleActionSetSpeedTestResult(final int soapPort, final int connectionTimeout,
                                                double speedTestValue, boolean isStart) {

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_SET_SPEED_TEST_RESULT);
        // A value of at least 2 is required before any Action is added: isStart true sends "0" and
        // false sends "1". Below that, e.g. 0.0 or 1.5, the request goes out with no Action
        // property at all.
        if ((speedTestValue >= 2) && isStart) {
            request.addProperty("Action", "0");
        } else if (!isStart && (speedTestValue >= 2)) {
            request.addProperty("Action", "1");
        } else {
            NtgrLogger.ntgrLog("No action required");
        }

        // The envelope is built before logging the port so the same object is passed to the call.
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        NtgrLogger.ntgrLog("SpeedTest", "Port : " + soapPort, NtgrLogger.LogType.V);
        // Both speed-test calls use the five-argument overload with 5 as the extra argument,
        // unlike the QoS calls.
        SoapResponse soapResult = callAndReturnResults(
                SOAP_ACTION_SET_SPEED_TEST_RESULT
                , envelope
                , soapPort
                , connectionTimeout
                , 5);

        // Send broadcast with result to Activity
        dispatchResponseSetSpeedTestnIntent(soapResult, RESPONSE_ROUTER_SET_SPEED_TEST, isStart);
    }

    /**
     * Takes no parameters beyond port and timeout; the result fields come back from the router.
     */
    public void handleActionGetSpeedTestResult(final int soapPort, final int connectionTimeout) {

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_SPEED_TEST_RESULT);
        SoapResponse soapResult = callAndReturnResults(
                SOAP_ACTION_GET_SPEED_TEST_RESULT
                , getSerializationWithSessionId(request)
                , soapPort
                , connectionTimeout
                , 5);

        NtgrLogger.ntgrLog(CLASS_NAME, "SoapResult", NtgrLogger.LogType.V);
        // Send broadcast with result to Activity
        dispatchResponseGetSpeedTestnIntent(soapResult, RESPONSE_ROUTER_GET_SPEED_TEST);
    }

    /**
     * The caller's isStart is echoed back so the receiver can tell a start reply from a stop
     * reply.
     */
    public final void dispatchResponseSetSpeedTestnIntent(final @NonNull SoapResponse soapResult, final String responseSOAPAction, boolean isStart) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(responseSOAPAction);

        // The error code is attached only on failure, parsed with 0 as the fallback when it is
        // missing or non-numeric.
        if (!Boolean.TRUE.equals(soapResult.success)) {
            int result = StringUtils.parseInt(soapResult.newErrorCode, 0);
            responseIntent.putExtra(EXTRA_RESPONSE_NEW_ERROR_CODE, result);
        }
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success flag is stored under the response action's own string as the key.
        responseIntent.putExtra(RESPONSE_ROUTER_SET_SPEED_TEST, soapResult.success);
        responseIntent.putExtra(EXTRA_RESPONSE_IS_START_SPEED_TEST, isStart);
        sendBroadcast(responseIntent);
    }

    /**
     * Unlike dispatchAdvQosResponseIntent, the properties are read without checking success or the
     * response object, so every broadcast carries these extras. Each read passes "0.00" as its
     * default, including the text fields for location and ISP.
     */
    public final void dispatchResponseGetSpeedTestnIntent(final @NonNull SoapResponse soapResult, final String responseSOAPAction) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(responseSOAPAction);
        String upload = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewOOKLAUplinkBandwidth", "0.00");
        String download = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewOOKLADownlinkBandwidth", "0.00");
        String speedTestLocation = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewOOKLALocation", "0.00");
        String speedTestPing = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "AveragePing", "0.00");
        String speedTestISP = NtgKSOAPHelper.safelyGetPropertyAsString(soapResult.soapObject, "NewOOKLAIsp", "0.00");

        responseIntent.putExtra(EXTRA_RESPONSE_UPLOAD_SPEED, upload);
        responseIntent.putExtra(EXTRA_RESPONSE_DOWNLOAD_SPEED, download);
        // The error code is always included here, parsed with 0 as the fallback, together with the
        // raw response code.
        responseIntent.putExtra(EXTRA_RESPONSE_NEW_ERROR_CODE, StringUtils.parseInt(soapResult.newErrorCode, 0));
        responseIntent.putExtra(EXTRA_RESPONSE_NEW_RESPONSE_CODE, soapResult.responseCode);

        responseIntent.putExtra(EXTRA_RESPONSE_SPEED_TEST_ISP, speedTestISP);
        responseIntent.putExtra(EXTRA_RESPONSE_SPEED_TEST_LOCATION, speedTestLocation);
        responseIntent.putExtra(EXTRA_RESPONSE_SPEED_TEST_PING, speedTestPing);

        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The success flag is added last, under the response action string used as the key.
        responseIntent.putExtra(RESPONSE_ROUTER_GET_SPEED_TEST, soapResult.success);
        sendBroadcast(responseIntent);
    }

}
