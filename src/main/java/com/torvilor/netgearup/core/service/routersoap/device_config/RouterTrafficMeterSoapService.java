/*
 * Fetches the router's traffic-meter enable flag, options and usage statistics over SOAP, then
 * republishes each answer as a broadcast intent. A caller uses one of the static start methods.
 * Each one packs the SOAP port, the timeout and, for the enable and statistics requests, an
 * update-task flag into an explicit intent aimed at this class. onHandleIntent reads those extras
 * back and routes by intent action to a handler. The handler builds an argument-less SoapObject in
 * the DeviceConfig namespace, wraps it with the session id and runs it through the base class. It
 * then passes the SoapResponse to a dispatcher, which copies named response properties into a
 * response broadcast.
 */
package com.torvilor.netgearup.core.service.routersoap.device_config;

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

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Every public string here is part of a contract with another side: the SOAP names with the
 * router, and the ACTION, RESPONSE and EXTRA strings with launchers and broadcast receivers.
 * Changing a value without changing the other side means requests or replies are no longer
 * matched, with no error raised here.
 */
public class RouterTrafficMeterSoapService extends RouterBaseSoapService {
    /**
     * Used as the namespace of every request object. Each SOAP_ACTION constant below is this
     * namespace followed by "#" and the matching method name.
     */
    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

    public static final String SOAP_ACTION_GET_TRAFFIC_METER_ENABLE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetTrafficMeterEnabled";
    public static final String SOAP_ACTION_GET_TRAFFIC_METER_OPTIONS = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetTrafficMeterOptions";
    public static final String SOAP_ACTION_GET_TRAFFIC_METER_STATISTICS = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#GetTrafficMeterStatistics";

    /**
     * Each method name becomes the request element and is always passed together with the
     * SOAP_ACTION of the same suffix in the corresponding handler.
     */
    public static final String SOAP_METHOD_NAME_GET_TRAFFIC_METER_ENABLE = "GetTrafficMeterEnabled";
    public static final String SOAP_METHOD_NAME_GET_TRAFFIC_METER_OPTIONS = "GetTrafficMeterOptions";
    public static final String SOAP_METHOD_NAME_GET_TRAFFIC_METER_STATISTICS = "GetTrafficMeterStatistics";

    /**
     * Intent actions this service accepts; onHandleIntent compares them with equals, so any other
     * action, including null, falls through to the log-only branch.
     */
    public static final String ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE";
    public static final String ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS";
    public static final String ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS";

    /**
     * Actions of the result broadcasts; every broadcast also carries CATEGORY_DEFAULT, so a
     * receiver's filter must match both.
     */
    public static final String RESPONSE_GET_TRAFFIC_METER_ENABLE = "com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_ENABLE";
    public static final String RESPONSE_GET_TRAFFIC_METER_OPTIONS = "com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_OPTIONS";
    public static final String RESPONSE_GET_TRAFFIC_METER_STATISTICS = "com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_STATISTICS";

    //GetTrafficMeterEnabled
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS";
    /**
     * The enable broadcast carries the SoapResponse success flag and response code plus the raw
     * NewTrafficMeterEnable string. That string is null when the response had no SoapObject,
     * because the dispatcher then leaves it at its initial null.
     */
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE";
    //GetTrafficMeterOptions
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS";
    /**
     * Options values are copied as strings exactly as read from the response, so receivers must
     * parse the limit, hour, minute and day themselves.
     */
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY";
    //GetTrafficMeterStatistics
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME";
    /**
     * Each period (today, yesterday, week, month, last month) has connection time, download and
     * upload keys. The statistics broadcast has no success or response-code keys of its own; it
     * reuses the two OPTIONS keys for those.
     */
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD";

    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD";

    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD";

    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD";

    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD";
    public static final String EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD";


    /**
     * Set on the request intent and echoed back in the enable and statistics broadcasts, so a
     * receiver can tell replies to update-task requests from others. Options requests and replies
     * never carry it.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Passes a fixed name string to the base-class constructor; the handlers rely on the base
     * class for the session-id envelope and the SOAP call.
     */
    public RouterTrafficMeterSoapService() {
        super("RouterTrafficMeterSoapService");
    }

    /**
     * Builds an explicit intent for this class. The port and timeout go under literal keys that
     * must stay identical to the keys read in onHandleIntent, otherwise the defaults there take
     * over. The receiver and intent are both handed to ActivityUtils.startService.
     */
    public static void startActionGetTrafficMeterEnabled(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int soapTimeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, RouterTrafficMeterSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Same shape as the other starters but without the update-task flag, because the options
     * handler and its broadcast take no such flag.
     */
    public static void startActionGetTrafficMeterOptions(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int soapTimeout) {
        Intent intent = new Intent(context, RouterTrafficMeterSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Mirrors the enable starter; only the action differs, so the same port, timeout and flag
     * handling applies.
     */
    public static void startActionGetTrafficMeterStatistics(@NonNull Context context, @NonNull BroadcastReceiver receiver, int soapPort, int soapTimeout, boolean isFromUpdateTask) {
        Intent intent = new Intent(context, RouterTrafficMeterSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent is ignored entirely, so no broadcast is sent for it.
        if (intent != null) {
            final String action = intent.getAction();
            // Missing extras fall back to port 80 and timeout 6000. For example, an intent
            // carrying only ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS is handled with
            // soapPort 80 and soapTimeout 6000.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int soapTimeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Defaults to false when absent, which is the case for every options request since its
            // starter never sets it.
            boolean isFromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            // Routes to exactly one handler per action; each handler runs its SOAP call and then
            // broadcasts the result.
            if (ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_ENABLE.equals(action)) {
                handleActionGetTrafficMeterEnable(soapPort, soapTimeout, isFromUpdateTask);
            } else if (ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_OPTIONS.equals(action)) {
                handleActionGetTrafficMeterOptions(soapPort, soapTimeout);
            } else if (ACTION_ACTION_ROUTER_GET_TRAFFIC_METER_STATISTICS.equals(action)) {
                handleActionGetTrafficMeterStatistics(soapPort, soapTimeout, isFromUpdateTask);
            } else {
                // Unknown actions are only logged, so no response broadcast follows and a caller
                // waiting on one receives nothing.
                NtgrLogger.ntgrLog("No action required");
            }
        }
    }

    /**
     * Order matters: build the request, wrap it with the session id, make the call, then dispatch.
     * The dispatcher needs the finished SoapResponse, and the envelope must exist before the call.
     */
    public void handleActionGetTrafficMeterEnable(final int soapPort, final int soapTimeout, boolean fromUpdateTask) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_TRAFFIC_METER_ENABLE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_TRAFFIC_METER_ENABLE, envelope, soapPort, soapTimeout);
        // Writes only the fixed text "SoapResult" at verbose level, not any content of the
        // response.
        NtgrLogger.ntgrLog(this.getClass().getSimpleName(), "SoapResult", NtgrLogger.LogType.V);
        dispatchGetTrafficMeterEnableResponse(soapResponse, fromUpdateTask);
    }

    /**
     * Same flow as the enable handler, but the dispatcher gets no update-task flag because options
     * replies never carry one.
     */
    public void handleActionGetTrafficMeterOptions(final int soapPort, final int soapTimeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_TRAFFIC_METER_OPTIONS);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_TRAFFIC_METER_OPTIONS, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(this.getClass().getSimpleName(), "SoapResult", NtgrLogger.LogType.V);
        dispatchGetTrafficMeterOptionsResponse(soapResponse);
    }

    /**
     * Same flow as the enable handler, forwarding fromUpdateTask so the statistics broadcast can
     * echo it.
     */
    public void handleActionGetTrafficMeterStatistics(final int soapPort, final int soapTimeout, boolean fromUpdateTask) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, SOAP_METHOD_NAME_GET_TRAFFIC_METER_STATISTICS);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_GET_TRAFFIC_METER_STATISTICS, envelope, soapPort, soapTimeout);
        NtgrLogger.ntgrLog(this.getClass().getSimpleName(), "SoapResult", NtgrLogger.LogType.V);
        dispatchGetTrafficMeterStatisticsResponse(soapResponse, fromUpdateTask);
    }

    /**
     * Always broadcasts, even when the response has no SoapObject. For example, a response with
     * soapObject null still yields a RESPONSE_GET_TRAFFIC_METER_ENABLE broadcast with its success
     * flag, its response code and a null value string.
     */
    public final void dispatchGetTrafficMeterEnableResponse(@NonNull SoapResponse response, boolean fromUpdateTask){
        String trafficMeterEnable = null;
        // Reads NewTrafficMeterEnable only when a SoapObject exists, so the helper is never called
        // with a null object.
        if (response.soapObject != null) {
            trafficMeterEnable = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewTrafficMeterEnable");
        }
        Intent intent = new Intent();
        intent.setAction(RESPONSE_GET_TRAFFIC_METER_ENABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS, response.success);
        intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_RESPONSE, response.responseCode);
        intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE, trafficMeterEnable);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        sendBroadcast(intent);
    }

    /**
     * Broadcasts only when the response has a SoapObject; with a null SoapObject nothing is sent,
     * so receivers cannot count on a reply to every options request.
     */
    public final void dispatchGetTrafficMeterOptionsResponse(@NonNull SoapResponse response){
        if (response.soapObject != null) {
            // The property names are the router's response element names and must match them
            // exactly, case included.
            String newControlOption = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewControlOption");
            String newMonthlyLimit = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewMonthlyLimit");
            String restartHour = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "RestartHour");
            String restartMinute = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "RestartMinute");
            String restartDay = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "RestartDay");

            Intent intent = new Intent();
            intent.setAction(RESPONSE_GET_TRAFFIC_METER_OPTIONS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Success and response code are taken from the same SoapResponse that supplied the
            // property values above.
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS, response.success);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE, response.responseCode);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION, newControlOption);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT, newMonthlyLimit);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR, restartHour);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE, restartMinute);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY, restartDay);
            sendBroadcast(intent);
        }
    }

    /**
     * Like the options dispatcher, it sends nothing when the SoapObject is null. Otherwise it
     * reads all fifteen period values and broadcasts them together with fromUpdateTask.
     */
    public final void dispatchGetTrafficMeterStatisticsResponse(@NonNull SoapResponse response, boolean fromUpdateTask){
        if (response.soapObject != null) {
            // The response is read in upload-then-download order while the extras below are
            // written download-then-upload. Each value still goes to the key of its own name, so
            // the order has no effect.
            String newTodayConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewTodayConnectionTime");
            String newTodayUpload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewTodayUpload");
            String newTodayDownload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewTodayDownload");

            String newYesterdayConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewYesterdayConnectionTime");
            String newYesterdayUpload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewYesterdayUpload");
            String newYesterdayDownload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewYesterdayDownload");

            String newWeekConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWeekConnectionTime");
            String newWeekUpload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWeekUpload");
            String newWeekDownload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewWeekDownload");

            String newMonthConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewMonthConnectionTime");
            String newMonthUpload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewMonthUpload");
            String newMonthDownload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewMonthDownload");

            String newLastMonthConnectionTime = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewLastMonthConnectionTime");
            String newLastMonthUpload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewLastMonthUpload");
            String newLastMonthDownload = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewLastMonthDownload");

            Intent intent = new Intent();
            intent.setAction(RESPONSE_GET_TRAFFIC_METER_STATISTICS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Success and response code go under the OPTIONS keys, so a statistics receiver must
            // read EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS and _RESPONSE to get them.
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS, response.success);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESPONSE, response.responseCode);

            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME, newTodayConnectionTime);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD, newTodayUpload);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD, newTodayDownload);

            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME, newYesterdayConnectionTime);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD, newYesterdayDownload);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD, newYesterdayUpload);

            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME, newWeekConnectionTime);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD, newWeekDownload);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD, newWeekUpload);

            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME, newMonthConnectionTime);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD, newMonthDownload);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD, newMonthUpload);

            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME, newLastMonthConnectionTime);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD, newLastMonthDownload);
            intent.putExtra(EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD, newLastMonthUpload);
            // Echoes the caller's update-task flag so receivers of statistics replies can branch
            // on where the request came from.
            intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
            sendBroadcast(intent);
        }
    }
}
