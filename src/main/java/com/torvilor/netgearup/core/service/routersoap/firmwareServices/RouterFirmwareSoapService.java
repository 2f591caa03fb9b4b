/*
 * Runs router firmware SOAP requests in the background and reports each outcome as a broadcast. A
 * caller uses one of the static start methods, which builds an Intent carrying an action, the SOAP
 * port and a timeout, and hands it with a receiver to ActivityUtils.startService. Later,
 * onHandleIntent reads those extras and picks a handler by action. The handler builds a SOAP
 * message, sends it through the inherited session-envelope and call helpers, and passes the
 * SoapResponse to a matching dispatch method. That method copies chosen response fields into a
 * broadcast Intent whose action tells listeners which request finished.
 */
package com.torvilor.netgearup.core.service.routersoap.firmwareServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Each request action maps to exactly one handler and one response action. The debug variants
 * differ from the plain ones in request parameters, logging and the extras they broadcast.
 */
public class RouterFirmwareSoapService extends RouterBaseSoapService {

    /**
     * Listeners filter on these response actions and read results by these extra keys, so any
     * change here must be matched on the receiving side.
     */
    public static final String RESPONSE_ROUTER_CHECK_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CHECK_FIRMWARE";
    public static final String RESPONSE_ROUTER_UPDATE_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_FIRMWARE";
    /**
     * Only the check, debug check and debug update broadcasts carry this response code. The plain
     * update and cable status broadcasts omit it.
     */
    public static final String EXTRA_RESPONSE_ROUTER_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_RESPONSE_CODE";
    /**
     * Every dispatch method attaches this flag, including the update and cable status broadcasts,
     * so a receiver can read it for any response action.
     */
    public static final String EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS";
    public static final String EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION";
    public static final String EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION";

    /**
     * Present only when the update call succeeded and returned a body. Otherwise receivers find no
     * value under this key.
     */
    public static final String EXTRA_RESPONSE_REBOOT_TIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME";
    public static final String RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG";
    public static final String RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG";

    /**
     * The response action for GetCableFwDownloadStatus results. Its text is separate from the
     * request action string used by startGetCMFWDownloadStatus.
     */
    public static final String RESPONSE_ROUTER_UPDATE_FIRMWARE_CABLE = "com.torvilor.netgearupcore.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE";
    public static final String EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS";

    /**
     * Set on the debug check request and echoed unchanged on the debug check response, so the
     * receiver can tell which caller asked.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";

    /**
     * Each SOAP action header pairs with the namespace and method name given to the SoapObject in
     * its handler. Both must change together.
     */
    public static final String SOAP_ACTION_CHECK_FIRMWARE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAppNewFirmware";
    public static final String SOAP_ACTION_UPDATE_FIRMWARE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#UpdateNewFirmware";
    public static final String SOAP_ACTION_GET_FW_STATUS = "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCableFwDownloadStatus";


    /**
     * Passes a fixed name string to the base class constructor.
     */
    public RouterFirmwareSoapService() {
        super("RouterAuthenticateSoapService");
    }

    /**
     * The action string and both extra keys must match the literals compared and read in
     * onHandleIntent exactly. If they do not, the request is silently dropped or falls back to the
     * default port and timeout.
     */
    public static void startRouterCheckUpdate(Context context, BroadcastReceiver intentReceiver, int port, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, intentReceiver, intent);
    }
    
    /**
     * Same as the plain check, but it also carries fromUpdateTask, which the debug check response
     * hands back to the listener.
     */
    public static void startRouterCheckUpdateDebug(Context context, BroadcastReceiver intentReceiver, int port, int timeout,boolean fromUpdateTask) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_CHECK_FIRMWARE_DEBUG");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        ActivityUtils.startService(context, intentReceiver, intent);
    }

    /**
     * Starts the request that tells the router to apply new firmware. Its result arrives under
     * RESPONSE_ROUTER_UPDATE_FIRMWARE.
     */
    public static void startRouterUpdate(Context context, BroadcastReceiver intentReceiver, int port, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, intentReceiver, intent);
    }
    
    /**
     * Debug form of the update request. Its result arrives under
     * RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG and, unlike the plain form, includes the response
     * code.
     */
    public static void startRouterUpdateDebug(Context context, BroadcastReceiver intentReceiver, int port, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_DEBUG");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, intentReceiver, intent);
    }

    /**
     * Asks for the cable firmware download status. The result arrives under
     * RESPONSE_ROUTER_UPDATE_FIRMWARE_CABLE.
     */
    public static void startGetCMFWDownloadStatus(Context context, BroadcastReceiver intentReceiver, int port, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, intentReceiver, intent);
    }
    

    /**
     * A null intent does nothing. An action matching none of the five strings also does nothing,
     * and in both cases no broadcast is sent.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();

            // Missing extras fall back to defaults. For example, an intent built by
            // startRouterUpdate with port 5000 yields 5000, while one lacking the key yields 80
            // and a 6000 ms timeout.
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            // Read for every action, but only the debug check handler uses it. For other actions
            // it defaults to false and is ignored.
            final boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_CHECK_FIRMWARE".equals(action)) {
                handleActionCheckFirmwareUpdate(port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE".equals(action)) {
                handleActionUpdateFirmware(port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_CHECK_FIRMWARE_DEBUG".equals(action)) {
                handleActionCheckFirmwareUpdateDebug(port, timeout, fromUpdateTask);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_DEBUG".equals(action)) {
                handleActionUpdateFirmwareDebug(port, timeout);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE".equals(action)) {
                handleActionGetCMFWDownloadStatus(port, timeout);
            }
        }
    }

    /**
     * The message carries no properties. The response is dispatched without checking success, and
     * the dispatch method decides which fields to copy.
     */
    private void handleActionGetCMFWDownloadStatus(int port, int timeoutMillis) {
        SoapObject message = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceInfo:1", "GetCableFwDownloadStatus");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(message);
        SoapResponse response = callAndReturnResults(SOAP_ACTION_GET_FW_STATUS,
                envelope,
                port,
                timeoutMillis,
                1);
        // A broadcast follows whether the call succeeded or not, as long as callAndReturnResults
        // returns.
        dispatchGetCMFWDownloadStatusResponse(response);
    }

    private void handleActionCheckFirmwareUpdate(int port, int timeoutMillis){
        SoapObject message = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "CheckAppNewFirmware");
        // The plain check sends 15 here, while the debug check sends 150 for the same property.
        message.addProperty("CheckDurationSecond", 15);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(message);

        SoapResponse response = callAndReturnResults(SOAP_ACTION_CHECK_FIRMWARE,
                envelope,
                port,
                timeoutMillis,
                1);

        // The response goes out without any success check. Version fields are copied only if a
        // SOAP body came back.
        dispatchFirmwareCheckResponse(response);
    }

    private void handleActionUpdateFirmware(int port, int timeoutMillis){
        SoapObject message = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "UpdateNewFirmware");
        // Sent as the integer 1. The debug update sends the string "1", so the serialized value's
        // type differs between the two paths.
        message.addProperty("YesOrNo", 1);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(message);

        SoapResponse response = callAndReturnResults(SOAP_ACTION_UPDATE_FIRMWARE,
                envelope,
                port,
                timeoutMillis,
                1);

        // The broadcast this produces carries the success flag and, when present, the reboot time,
        // but no response code.
        dispatchFirmwareUpdateResponse(response);
    }
    
    private void handleActionCheckFirmwareUpdateDebug(int port, int timeoutMillis, final boolean fromUpdateTask){
        // Logged under the tag RFSS, the same tag the other debug methods use.
        Log.d("RFSS", "--->handleActionCheckFirmwareUpdate");
        SoapObject message = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "CheckAppNewFirmware");
        // The only difference in the request itself from the plain check path. Envelope, SOAP
        // action and call arguments are identical.
        message.addProperty("CheckDurationSecond", 150);
               
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(message);

        SoapResponse response = callAndReturnResults(SOAP_ACTION_CHECK_FIRMWARE,
                envelope,
                port,
                timeoutMillis,
                1);

        // Passes fromUpdateTask through so the response broadcast can echo it.
        dispatchFirmwareCheckResponseDebug(response, fromUpdateTask);
    }

    private void handleActionUpdateFirmwareDebug(int port, int timeoutMillis){
        Log.d("RFSS", "inside handleActionUpdateFirmware ");
        SoapObject message = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "UpdateNewFirmware");
        // Passed as a string rather than the integer the plain update uses.
        message.addProperty("YesOrNo","1");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(message);
       
        
        SoapResponse response = callAndReturnResults(SOAP_ACTION_UPDATE_FIRMWARE,
                envelope,
                port,
                timeoutMillis,
                1);

        dispatchFirmwareUpdateResponseDebug(response);
    }
    /**
     * soapResponse must be non-null because its fields are read directly. The version strings are
     * copied whenever a body exists, even when success is false, so receivers should check the
     * success flag first.
     */
    private void dispatchFirmwareCheckResponse(final SoapResponse soapResponse){
        Intent broadcast = new Intent();
        broadcast.setAction(RESPONSE_ROUTER_CHECK_FIRMWARE);
        broadcast.addCategory(Intent.CATEGORY_DEFAULT);
        if (soapResponse.soapObject != null) {
            String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentVersion");
            String newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewVersion");

            broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION, currentVersion);
            broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION, newVersion);
        }
        // The response code and success flag are added on every path, so a failed call still
        // yields both.
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, soapResponse.responseCode);
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);
        sendBroadcast(broadcast);
    }
    
    /**
     * The reboot time is added only when the call succeeded and a body exists. A successful call
     * with no body broadcasts just the success flag.
     */
    private void dispatchFirmwareUpdateResponse(final SoapResponse soapResponse){
        Intent broadcast = new Intent();
        broadcast.setAction(RESPONSE_ROUTER_UPDATE_FIRMWARE);
        broadcast.addCategory(Intent.CATEGORY_DEFAULT);

        if (soapResponse.success && soapResponse.soapObject != null) {
            String rebootTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "RebootTime");

            broadcast.putExtra(EXTRA_RESPONSE_REBOOT_TIME, rebootTime);
        }
        
        // Unlike the check broadcast, no response code is attached here.
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);
        sendBroadcast(broadcast);
    }
    
    /**
     * Builds the same fields as the plain check broadcast, under the debug action, and adds the
     * fromUpdateTask flag before the version fields.
     */
    private void dispatchFirmwareCheckResponseDebug(final SoapResponse soapResponse, boolean fromUpdateTask){
        Log.d("RFSS", "---> dispatchFirmwareCheckResponseDebug");
        Intent broadcast = new Intent();
        broadcast.setAction(RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG);
        broadcast.addCategory(Intent.CATEGORY_DEFAULT);
        // Always echoed, defaulting to false when the request did not carry it.
        broadcast.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        if (soapResponse.soapObject != null) {
            String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentVersion");
            String newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewVersion");

            broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION, currentVersion);
            broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION, newVersion);
        }
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, soapResponse.responseCode);
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);
        sendBroadcast(broadcast);
    }
    
    /**
     * Gates the reboot time the same way as the plain update, on both success and a non-null body.
     */
    private void dispatchFirmwareUpdateResponseDebug(final SoapResponse soapResponse){
        Intent broadcast = new Intent();
        broadcast.setAction(RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG);
        broadcast.addCategory(Intent.CATEGORY_DEFAULT);

        if (soapResponse.success && soapResponse.soapObject != null) {
            String rebootTime = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "RebootTime");

            broadcast.putExtra(EXTRA_RESPONSE_REBOOT_TIME, rebootTime);
        }

        // The response code is included here, which the plain update broadcast leaves out.
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, soapResponse.responseCode);
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);
        sendBroadcast(broadcast);
    }

    /**
     * The download status is copied whenever a body exists, with no success check. There is no
     * response code, so receivers have only the success flag to judge failure.
     */
    private void dispatchGetCMFWDownloadStatusResponse(final SoapResponse soapResponse) {
        Intent broadcast = new Intent();
        broadcast.setAction(RESPONSE_ROUTER_UPDATE_FIRMWARE_CABLE);
        broadcast.addCategory(Intent.CATEGORY_DEFAULT);
        if (soapResponse.soapObject != null) {
            // The value is passed through as returned by safelyGetPropertyAsString and is not
            // parsed or checked here.
            String cmfwDownloadStatus = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CMFWDownloadStatus");
            broadcast.putExtra(EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS, cmfwDownloadStatus);
        }

        // Added whether or not a body was returned, so the listener always receives a success
        // value for this action.
        broadcast.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);
        sendBroadcast(broadcast);
    }

}
