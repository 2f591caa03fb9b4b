/*
 * Runs two LTE firmware SOAP calls against the router, a check-and-download and an update, and
 * broadcasts each outcome. Callers start either call through startLteCheckAndDownload or
 * startLteUpdate. onHandleIntent routes on the Intent action to the matching handler, which builds
 * the request, calls the base class with FIRMWARE_ATTEMPT_LIMIT and passes the SoapResponse to a
 * dispatch method. Static fields, shared by every instance and by callers, track whether a check
 * is in progress and hold a single 005 handling timer with its start time and length. A check
 * response cancels and clears that timer before broadcasting.
 */
package com.torvilor.netgearup.core.service.routersoap.lte;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;

import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class LteFirmwareSoapService extends RouterBaseSoapService {

    public static final String CLASS_NAME = "LteFirmwareSoapService";

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1";
    public static final String METHOD_NAME_LTE_CHECK_NEW_FIRMWARE = "CheckAndDownloadNewLTEFirmware";
    public static final String METHOD_NAME_LTE_UPDATE_NEW_FIRMWARE = "UpdateNewLTEFirmware";
    public static final String SOAP_ACTION_LTE_CHECK_NEW_FIRMWARE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_LTE_CHECK_NEW_FIRMWARE;
    public static final String SOAP_ACTION_LTE_UPDATE_NEW_FIRMWARE = SOAP_SERVICE_NAMESPACE + "#" + METHOD_NAME_LTE_UPDATE_NEW_FIRMWARE;
    public static final String PROPERTY_REBOOT_TIME = "RebootTime";
    public static final String ACTION_LTE_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.action.ACTION_LTE_CHECK_NEW_FIRMWARE";
    public static final String ACTION_LTE_UPDATE_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.action.ACTION_LTE_UPDATE_NEW_FIRMWARE";
    public static final String RESPONSE_LTE_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_LTE_CHECK_NEW_FIRMWARE";
    public static final String RESPONSE_LTE_UPDATE_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_LTE_UPDATE_NEW_FIRMWARE";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION";
    public static final String EXTRA_RESPONSE_LTE_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_REBOOT_TIME = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME";

    /**
     * Static, so it outlives the service instance; handleActionCheckLteFirmwareUpdate sets it
     * true, and this class leaves clearing it to setIsLteCheckFwapiInProgress.
     */
    public static boolean lteCheckFwapiInProgress = false;
    /**
     * At most one timer exists at a time: start_005_handlingTimer creates one only when this is
     * null, and cancelLteCheckFwApi_005_handlingTimer sets it back to null.
     */
    protected static @Nullable Timer lteCheckFwApi005HandlingTimer;
    /**
     * Length in milliseconds. 5 * 60 * 1000 gives 300000, five minutes, until a check intent or
     * setLteCheckFirmwareTimeOut replaces it.
     */
    public static long lteCheckFwApi005HandlingTimerLength = 5 * 60 * 1000;
    public static final int FIRMWARE_ATTEMPT_LIMIT = 1;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis when the timer was created, or 0 when
     * no timer has been started since the last cancel.
     */
    public static long startTime005HandlingTimer = 0;

    public static final String EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH = "com.torvilor.netgearup.core.service.EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH";

    public static long getStartTime_005HandlingTimer() {
        return startTime005HandlingTimer;
    }

    public static boolean isLteCheckFwapiInProgress() {
        return lteCheckFwapiInProgress;
    }

    public static long getLteCheckFwApi005HandlingTimerLength() {
        return lteCheckFwApi005HandlingTimerLength;
    }

    public static void setIsLteCheckFwapiInProgress(boolean lteCheckFwapiInProgress) {
        LteFirmwareSoapService.lteCheckFwapiInProgress = lteCheckFwapiInProgress;
    }

    public static @Nullable Timer getLteCheckFwApi005HandlingTimer() {
        return lteCheckFwApi005HandlingTimer;
    }

    public LteFirmwareSoapService() {
        super(LteFirmwareSoapService.class.getSimpleName());
    }

    /**
     * The helper to start the LTE firmware check and download on {@link LteFirmwareSoapService}.
     * @param context The context.
     * @param receiver The broadcast receiver to use for receiving
     *         responses/errors.
     * @param port The port to use.
     * @param timeout The timeout.
     * @param lteCheck005TimerLength The length of the 005 handling timer in milliseconds.
     */
    public static void startLteCheckAndDownload(@NonNull Context context,
                                                @NonNull BroadcastReceiver receiver,
                                                int port,
                                                int timeout,
                                                long lteCheck005TimerLength) {
        Intent intent = new Intent(context, LteFirmwareSoapService.class);
        intent.setAction(ACTION_LTE_CHECK_NEW_FIRMWARE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        // Stored as a long, so it must be read with getLongExtra as onHandleIntent does; reading
        // this key with getIntExtra would return that call's default instead.
        intent.putExtra(EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH, lteCheck005TimerLength);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * The helper to start the LTE firmware update on {@link LteFirmwareSoapService}.
     * @param context The context.
     * @param receiver The broadcast receiver to use for receiving
     *         responses/errors.
     * @param port The port to use.
     * @param timeout The timeout.
     */
    public static void startLteUpdate(@NonNull Context context,
                                      @NonNull BroadcastReceiver receiver,
                                      int port,
                                      int timeout) {
        Intent intent = new Intent(context, LteFirmwareSoapService.class);
        intent.setAction(ACTION_LTE_UPDATE_NEW_FIRMWARE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", port);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Setup 005 api failure handling timer
     */
    public static void start_005_handlingTimer() {
        // The null guard stops a second call from replacing a running timer or resetting its start
        // time.
        if (lteCheckFwApi005HandlingTimer == null) {
            lteCheckFwApi005HandlingTimer = new Timer();
            startTime005HandlingTimer = System.currentTimeMillis();

            // The period is the length as read at this moment; later changes to
            // lteCheckFwApi005HandlingTimerLength do not alter a timer that is already scheduled.
            lteCheckFwApi005HandlingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (lteCheckFwApi005HandlingTimer != null) {
                        lteCheckFwApi005HandlingTimer.cancel();
                        lteCheckFwApi005HandlingTimer.purge();
                    }
                }
            }, 0, lteCheckFwApi005HandlingTimerLength);
        }
    }

    /**
     * onHandleIntent also calls this for every check intent, so the most recent check request
     * decides the length used by the next timer start.
     */
    public static void setLteCheckFirmwareTimeOut(long milliSeconds) {
        lteCheckFwApi005HandlingTimerLength = milliSeconds;
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
        int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

        if (ACTION_LTE_CHECK_NEW_FIRMWARE.equals(action)) {
            // Without the extra, the default is the current static length, so the stored value is
            // kept rather than reset to five minutes.
            long lte_check_005_timer_length = intent.getLongExtra(EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH, getLteCheckFwApi005HandlingTimerLength());
            setLteCheckFirmwareTimeOut(lte_check_005_timer_length);
            handleActionCheckLteFirmwareUpdate(port, timeout);
        } else if (ACTION_LTE_UPDATE_NEW_FIRMWARE.equals(action)) {
            handleActionUpdateLteFirmwareUpdate(port, timeout);
        } else {
            // Unknown or null actions are only logged; no broadcast is sent, so a receiver waiting
            // for a response gets none.
            NtgrLogger.ntgrLog(CLASS_NAME, "No action required");
        }
    }

    public final void handleActionCheckLteFirmwareUpdate(final int port, final int timeout) {

        // Mark the firmware check API as in progress
        lteCheckFwapiInProgress = true;

        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_LTE_CHECK_NEW_FIRMWARE);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        // FIRMWARE_ATTEMPT_LIMIT, value 1, is handed to the base class as the last argument of
        // callAndReturnResults.
        SoapResponse response = callAndReturnResults(SOAP_ACTION_LTE_CHECK_NEW_FIRMWARE, envelope, port, timeout, FIRMWARE_ATTEMPT_LIMIT);

        dispatchFirmwareCheckResponse(response);
    }

    public final void handleActionUpdateLteFirmwareUpdate(final int port, final int timeout) {
        SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_LTE_UPDATE_NEW_FIRMWARE);
        // The update request carries a single argument, YesOrNo, with the integer value 1.
        request.addProperty("YesOrNo", 1);
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        SoapResponse response = callAndReturnResults(SOAP_ACTION_LTE_UPDATE_NEW_FIRMWARE, envelope, port, timeout, FIRMWARE_ATTEMPT_LIMIT);
        dispatchFirmwareUpdateResponse(response);
    }

    private void dispatchFirmwareCheckResponse(@NonNull SoapResponse response) {

        // Runs before any branching, so the timer is stopped and its start time reset to 0 for
        // every check response, whether or not it succeeded.
        cancelLteCheckFwApi_005_handlingTimer();

        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_LTE_CHECK_NEW_FIRMWARE);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // Versions are read only for a body whose response code is "0" or "000"; TextUtils.equals
        // returns false for a null code, so that case falls through. For example, code "005" skips
        // this block, and the broadcast carries just the code and the success flag.
        if (response.soapObject != null && (TextUtils.equals("0", response.responseCode) || TextUtils.equals("000", response.responseCode))){
            String currentVersion, newVersion;
            try {
                currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "CurrentVersion");
                newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, "NewVersion");
                // Both reads finish before either put, so an exception in either read leaves out
                // both version extras, while the code and success extras below are still sent.
                responseIntent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION, currentVersion);
                responseIntent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION, newVersion);
            } catch (Exception e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "dispatchFirmwareCheckResponse -> Exception"+e.getMessage(),e);
            }

        }

        // The code and success flag are added on every path, including the failure and exception
        // paths, so receivers can branch on the raw code.
        responseIntent.putExtra(EXTRA_RESPONSE_LTE_RESPONSE_CODE, response.responseCode);
        responseIntent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS, response.success);
        sendBroadcast(responseIntent);
    }

    private void dispatchFirmwareUpdateResponse(@NonNull SoapResponse response) {
        Intent responseIntent = new Intent();
        responseIntent.setAction(RESPONSE_LTE_UPDATE_NEW_FIRMWARE);
        responseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // RebootTime is read whenever a body is present, whatever the success flag says, and
        // passed on as a string.
        if (response.soapObject != null){
            responseIntent.putExtra(EXTRA_RESPONSE_REBOOT_TIME, NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, PROPERTY_REBOOT_TIME));
        }
        responseIntent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS, response.success);
        sendBroadcast(responseIntent);
    }

    /**
     * Works with or without a running timer: the resets of the start time and the reference below
     * run either way, which lets the next start_005_handlingTimer call create a fresh timer.
     */
    public void cancelLteCheckFwApi_005_handlingTimer() {
        if (lteCheckFwApi005HandlingTimer != null) {
            lteCheckFwApi005HandlingTimer.cancel();
            lteCheckFwApi005HandlingTimer.purge();
        }

        startTime005HandlingTimer = 0;
        lteCheckFwApi005HandlingTimer = null;
    }
}
