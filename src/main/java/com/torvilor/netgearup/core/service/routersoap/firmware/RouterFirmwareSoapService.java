/*
 * Runs firmware-related SOAP requests against a router and reports each result as a broadcast.
 * Static start helpers pack an action, SOAP port and timeout (plus, for checks, a duration) into
 * an Intent for this service; onHandleIntent reads them back and routes by action to one handler.
 * Every handler builds a SoapObject, wraps it with getSerializationWithSessionId, calls
 * callAndReturnResults with FIRMWARE_ATTEMPT_LIMIT, and passes the SoapResponse to a matching
 * dispatch method. The dispatch method copies chosen response properties into extras and calls
 * sendBroadcast. Check and update each have a plain and a debug path, and a fifth path queries a
 * cable download status under the DeviceInfo namespace.
 */
package com.torvilor.netgearup.core.service.routersoap.firmware;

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

public class RouterFirmwareSoapService extends RouterBaseSoapService {

    public static final String SOAP_SERVICE_NAMESPACE
            = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";
    /**
     * Namespace used only by the cable download-status request; the check and update requests use
     * SOAP_SERVICE_NAMESPACE.
     */
    public static final String CABLE_SOAP_SERVICE_NAMESPACE
            = "urn:NETGEAR-ROUTER:service:DeviceInfo:1";
    /**
     * Extra holding the CMFWDownloadStatus string, present only when the status response had a
     * body.
     */
    public static final String EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS";
    /**
     * Boolean put on the debug check request and copied unchanged into its response broadcast, so
     * a receiver can tell which flow started the check.
     */
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String SOAP_ACTION_CHECK_FIRMWARE
            = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAppNewFirmware";
    public static final String SOAP_ACTION_UPDATE_FIRMWARE
            = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#UpdateNewFirmware";
    public static final String METHOD_NAME_CHECK_FIRMWARE = "CheckAppNewFirmware";
    public static final String METHOD_NAME_UPDATE_FIRMWARE = "UpdateNewFirmware";

    public static final String CLASS_NAME = RouterFirmwareSoapService.class.getSimpleName();

    // intent actions
    public static final String ACTION_ACTION_ROUTER_CHECK_FIRMWARE
            = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_CHECK_FIRMWARE";
    public static final String ACTION_ACTION_ROUTER_UPDATE_FIRMWARE
            = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE";
    public static final String ACTION_ACTION_ROUTER_CHECK_FIRMWARE_DEBUG
            = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_CHECK_FIRMWARE_DEBUG";
    public static final String ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_DEBUG
            = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_DEBUG";
    public static final String ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE
            = "com.torvilor.netgearup.core.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE";


    /**
     * Passed as the last argument of callAndReturnResults by every handler in this class, so all
     * five requests share the same attempt setting.
     */
    public static final int FIRMWARE_ATTEMPT_LIMIT = 1;

    // Response actions
    public static final String RESPONSE_ROUTER_UPDATE_FIRMWARE_CABLE
            = "com.torvilor.netgearupcore.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE";

    public static final String RESPONSE_ROUTER_CHECK_FIRMWARE
            = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CHECK_FIRMWARE";
    public static final String RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG
            = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG";
    public static final String RESPONSE_ROUTER_UPDATE_FIRMWARE
            = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_FIRMWARE";

    public static final String RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG
            = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG";

    // extras
    public static final String EXTRA_CHECK_DURATION = "com.torvilor.netgearup.core.service.EXTRA_CHECK_DURATION";

    public static final String EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION
            = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION";
    public static final String EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION
            = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION";
    public static final String EXTRA_RESPONSE_ROUTER_RESPONSE_CODE
            = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS
            = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS";

    public static final String EXTRA_RESPONSE_REBOOT_TIME
            = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME";
    /**
     * Response property read into EXTRA_RESPONSE_REBOOT_TIME, and only when an update call reports
     * success with a body.
     */
    public static final String PROPERTY_REBOOT_TIME = "RebootTime";
    /**
     * Request name for the cable download-status query, sent under CABLE_SOAP_SERVICE_NAMESPACE
     * with SOAP_ACTION_GET_FW_STATUS.
     */
    public static final String METHOD_NAME_GET_FW_STATUS = "GetCableFwDownloadStatus";
    public static final String SOAP_ACTION_GET_FW_STATUS
            = "urn:NETGEAR-ROUTER:service:DeviceInfo:1#GetCableFwDownloadStatus";


    public RouterFirmwareSoapService() {
        super("RouterAuthenticateSoapService");
    }


    /* intent initiators */

    public static void startRouterCheckUpdate(@NonNull Context context, @NonNull BroadcastReceiver resultReceiver, int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_CHECK_FIRMWARE);
        // The port and timeout keys are spelled out as literals here and in onHandleIntent; a
        // change on one side must be copied to the other, or the handler falls back to its
        // defaults.
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // The router receives this as CheckDurationSecond; integer division means a timeout of
        // 6000 gives 6, and any timeout under 1000 gives 0.
        intent.putExtra(EXTRA_CHECK_DURATION, timeout / 1000);

        // The receiver and the intent go to ActivityUtils.startService together; the result
        // arrives later as the RESPONSE_ROUTER_CHECK_FIRMWARE broadcast.
        ActivityUtils.startService(context, resultReceiver, intent);
    }

    public static void startRouterCheckUpdateDebug(@NonNull Context context, @NonNull BroadcastReceiver resultReceiver, int soapPort, int timeout, boolean fromUpdateTask) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_CHECK_FIRMWARE_DEBUG);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);
        // Same duration rule as the plain check: for example, a timeout of 2500 gives 2.
        intent.putExtra(EXTRA_CHECK_DURATION, timeout / 1000);

        ActivityUtils.startService(context, resultReceiver, intent);
    }
    public static void startRouterUpdate(@NonNull Context context, @NonNull BroadcastReceiver resultReceiver, int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        // Update requests carry no check duration, so onHandleIntent reads its default for that
        // extra, but the update handler never uses it.
        intent.setAction(ACTION_ACTION_ROUTER_UPDATE_FIRMWARE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, resultReceiver, intent);
    }
    public static void startRouterUpdateDebug(@NonNull Context context, @NonNull BroadcastReceiver resultReceiver, int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        intent.setAction(ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_DEBUG);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, resultReceiver, intent);
    }
    public static void startGetCMFWDownloadStatus(@NonNull Context context, @NonNull BroadcastReceiver resultReceiver, int soapPort, int timeout) {
        Intent intent = new Intent(context, RouterFirmwareSoapService.class);
        // The cable download-status query is started under the
        // ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE action, which onHandleIntent maps to
        // handleActionGetCMFWDownloadStatus.
        intent.setAction(ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);

        ActivityUtils.startService(context, resultReceiver, intent);
    }

    /* intent handlers */

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent carries no action, so it is dropped without any broadcast.
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        // Defaults when an extra is absent: port 80, timeout 6000, fromUpdateTask false and
        // checkDuration 6000. The start helpers always set port and timeout, so these apply only
        // to intents built elsewhere.
        final int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        final int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
        final boolean fromUpdateTask = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
        final int checkDuration = intent.getIntExtra(EXTRA_CHECK_DURATION, 6000);


        // Each action string selects exactly one handler; an unknown action is only logged and no
        // broadcast is sent, so a waiting receiver gets nothing.
        if (ACTION_ACTION_ROUTER_CHECK_FIRMWARE.equals(action)) {
            handleActionCheckFirmwareUpdate(soapPort, timeout, checkDuration);
        } else if (ACTION_ACTION_ROUTER_UPDATE_FIRMWARE.equals(action)) {
            handleActionUpdateFirmware(soapPort, timeout);
        }  else if (ACTION_ACTION_ROUTER_CHECK_FIRMWARE_DEBUG.equals(action)) {
            handleActionCheckFirmwareUpdateDebug(soapPort, timeout, fromUpdateTask, checkDuration);
        } else if (ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_DEBUG.equals(action)) {
            handleActionUpdateFirmwareDebug(soapPort, timeout);
        }else  if(ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE.equals(action)) {
            handleActionGetCMFWDownloadStatus(soapPort,timeout);
        } else {
            NtgrLogger.ntgrLog("No action required");
        }


    }

    public final void handleActionGetCMFWDownloadStatus(final int soapPort, final int timeout){
        // The status request has no properties; only the session id added by
        // getSerializationWithSessionId goes with it.
        SoapSerializationEnvelope so = getSerializationWithSessionId(new SoapObject(CABLE_SOAP_SERVICE_NAMESPACE, METHOD_NAME_GET_FW_STATUS));
        dispatchGetCMFWDownloadStatusResponse(callAndReturnResults(SOAP_ACTION_GET_FW_STATUS, so, soapPort, timeout, FIRMWARE_ATTEMPT_LIMIT));
    }

    public final void handleActionCheckFirmwareUpdate(final int soapPort, final int timeout, final int checkDuration) {
        SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_CHECK_FIRMWARE);
        // Sent as an int; the value is the timeout in whole thousands as computed by the start
        // helper.
        so.addProperty("CheckDurationSecond", checkDuration);

        dispatchFirmwareCheckResponse(callAndReturnResults(SOAP_ACTION_CHECK_FIRMWARE, getSerializationWithSessionId(so), soapPort, timeout, FIRMWARE_ATTEMPT_LIMIT));

    }

    public final void handleActionUpdateFirmware(final int soapPort, final int timeout) {
        SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_UPDATE_FIRMWARE);
        // The confirmation is sent as the integer 1 here, while the debug handler sends the string
        // "1".
        so.addProperty("YesOrNo", 1);

        dispatchFirmwareUpdateResponse(callAndReturnResults(SOAP_ACTION_UPDATE_FIRMWARE, getSerializationWithSessionId(so), soapPort, timeout, FIRMWARE_ATTEMPT_LIMIT));
    }

    public final void handleActionCheckFirmwareUpdateDebug(final int soapPort, final int timeout, boolean fromUpdateTask, final int checkDuration) {
        NtgrLogger.ntgrLog(CLASS_NAME, "--->handleActionCheckFirmwareUpdate");
        SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_CHECK_FIRMWARE);
        so.addProperty("CheckDurationSecond", checkDuration);


        // fromUpdateTask is not part of the SOAP request; it is only handed on to the dispatch
        // method so it can be echoed in the broadcast.
        dispatchFirmwareCheckResponseDebug(callAndReturnResults(SOAP_ACTION_CHECK_FIRMWARE, getSerializationWithSessionId(so), soapPort, timeout, FIRMWARE_ATTEMPT_LIMIT), fromUpdateTask);
    }

    public final void handleActionUpdateFirmwareDebug(final int soapPort, final int timeout) {
        NtgrLogger.ntgrLog(CLASS_NAME, "inside handleActionUpdateFirmware ");
        SoapObject so = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_UPDATE_FIRMWARE);
        // Same property as the plain update, but passed as a String value.
        so.addProperty("YesOrNo", "1");

        dispatchFirmwareUpdateResponseDebug(callAndReturnResults(SOAP_ACTION_UPDATE_FIRMWARE, getSerializationWithSessionId(so), soapPort, timeout, FIRMWARE_ATTEMPT_LIMIT));
    }


    /* intent dispatch */

    public final void dispatchFirmwareCheckResponse(@NonNull SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_CHECK_FIRMWARE);
        // Implicit broadcast with no target component; any receiver registered for this action and
        // the default category gets it.
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Version extras are added only when the response has a body; on a failed or empty call a
        // receiver reading them gets null, while response code and success are always present.
        if (soapResponse.soapObject != null) {
            final String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentVersion");
            final String newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewVersion");

            intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION, currentVersion);
            intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION, newVersion);
        }

        intent.putExtra(EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, soapResponse.responseCode);
        intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);

        sendBroadcast(intent);
    }

    private void dispatchFirmwareUpdateResponse(@NonNull SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_UPDATE_FIRMWARE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Boolean.TRUE.equals treats a null success the same as false, so the reboot time is read
        // only when the call clearly succeeded and returned a body.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_RESPONSE_REBOOT_TIME, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_REBOOT_TIME));
        }

        // Unlike the debug update broadcast, this one carries no response code, so receivers of
        // RESPONSE_ROUTER_UPDATE_FIRMWARE can rely only on the success extra.
        intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);

        sendBroadcast(intent);
    }

    public final void dispatchFirmwareCheckResponseDebug(@NonNull SoapResponse soapResponse, boolean fromUpdateTask) {
        NtgrLogger.ntgrLog(CLASS_NAME, "---> dispatchFirmwareCheckResponseDebug");
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Added before the body check, so the flag is present even when the call failed.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateTask);

        // Same extraction as dispatchFirmwareCheckResponse; only the action and the extra
        // fromUpdateTask differ.
        if (soapResponse.soapObject != null) {
            final String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CurrentVersion");
            final String newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "NewVersion");

            intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION, currentVersion);
            intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION, newVersion);
        }

        intent.putExtra(EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, soapResponse.responseCode);
        intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);

        sendBroadcast(intent);
    }


    public final void dispatchFirmwareUpdateResponseDebug(@NonNull SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Same reboot-time rule as the plain update, with the response code added below as well.
        if (Boolean.TRUE.equals(soapResponse.success) && soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_RESPONSE_REBOOT_TIME, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, PROPERTY_REBOOT_TIME));
        }

        intent.putExtra(EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, soapResponse.responseCode);
        intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);

        sendBroadcast(intent);
    }

    public final void dispatchGetCMFWDownloadStatusResponse(@NonNull SoapResponse soapResponse){
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ROUTER_UPDATE_FIRMWARE_CABLE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Without a body the status extra is left out, and a receiver reading it gets null.
        if (soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS, NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "CMFWDownloadStatus"));

        }

        // Success is the only extra this broadcast always carries; no response code is included.
        intent.putExtra(EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS, soapResponse.success);

        sendBroadcast(intent);
    }

}
