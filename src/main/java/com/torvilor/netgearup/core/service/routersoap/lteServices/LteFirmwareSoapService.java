/*
 * Sends LTE firmware check-and-download requests and firmware update requests to the router's
 * WAN3GinterfaceConfig SOAP service, and broadcasts each result. The static start methods pack the
 * port, the timeout and, for the check, a handling-timer length into an intent. onHandleIntent
 * routes each intent by its action to a handler that builds an argument-less SoapObject, wraps it
 * in a session envelope and calls the base class helper. Static fields hold state that every
 * instance and outside caller shares: an in-progress flag, the handling timer, its length and its
 * start time.
 */
package com.torvilor.netgearup.core.service.routersoap.lteServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Request Service to handle LTE firmware check and update interaction via separated worker thread.
 *
 */

public class LteFirmwareSoapService extends RouterBaseSoapService {

    //Intent action Constants
    private static final String ACTION_LTE_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.action.ACTION_LTE_CHECK_NEW_FIRMWARE";
    private static final String ACTION_LTE_UPDATE_NEW_FIRMWARE =  "com.torvilor.netgearup.core.service.action.ACTION_LTE_UPDATE_NEW_FIRMWARE";

    // Soap action public Constants
    public static final String SOAP_ACTION_LTE_CHECK_NEW_FIRMWARE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("CheckAndDownloadNewLTEFirmware");
    private static final String SOAP_ACTION_LTE_UPDATE_NEW_FIRMWARE = "urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1".concat("#").concat("UpdateNewLTEFirmware");

    // response recevier public constants
    public static final String RESPONSE_LTE_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_LTE_CHECK_NEW_FIRMWARE";
    public static final String RESPONSE_LTE_UPDATE_NEW_FIRMWARE =  "com.torvilor.netgearup.core.service.RESPONSE_LTE_UPDATE_NEW_FIRMWARE";

    // Extra key constants
    public static final String EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH = "com.torvilor.netgearup.core.service.EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH";

    // response extra key name constants
    public static final String EXTRA_RESPONSE_LTE_RESPONSE_CODE =  "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS =  "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS =  "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION =  "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION";
    public static final String EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION =  "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION";

    /**
     * Only start_005_handlingTimer creates this timer, and only
     * cancelLteCheckFwApi_005_handlingTimer sets it back to null; while it is non-null,
     * start_005_handlingTimer does nothing.
     */
    private static Timer lteCheckFwApi_005_handlingTimer = null;

    /**
     * Set to true at the start of every check request; nothing in this class sets it back to false
     * except the public setter.
     */
    private static boolean lteCheckFwapiInProgress = false;
    /**
     * Defaults to 300000 ms. Each check request overwrites it with the intent's extra, and that
     * extra defaults to the current value, so an omitted extra keeps whatever length was last set.
     */
    private static long lteCheckFwApi_005_handlingTimerLength = 300000L;
    /**
     * Holds the wall-clock time in milliseconds when the timer was started, or 0 before any start
     * and after a cancel.
     */
    private static long startTime_005_handlingTimer;

    public static long getStartTime_005HandlingTimer() {
        return startTime_005_handlingTimer;
    }

    public static boolean isLteCheckFwapiInProgress() { return lteCheckFwapiInProgress; }

    public static long getLteCheckFwApi_005_handlingTimerLength() {
        return lteCheckFwApi_005_handlingTimerLength;
    }

    public static void setIsLteCheckFwapiInProgress(boolean isInProgress) {
        LteFirmwareSoapService.lteCheckFwapiInProgress = isInProgress;
    }

    public static Timer getLteCheckFwApi_005_handlingTimer() {
        return lteCheckFwApi_005_handlingTimer;
    }

    public LteFirmwareSoapService() {
        super("LteFirmwareSoapService");
    }

    /**
     * handlingTimerLength is in milliseconds. It becomes the static timer length when the service
     * handles the request, not when this method runs.
     */
    public static void startLteCheckAndDownload(final Context inContext, final BroadcastReceiver inBroadcastReceiver,
                                       int inPortNumber, int inTimeOutMilliSec, long handlingTimerLength) {
        Intent intent = new Intent(inContext, LteFirmwareSoapService.class);
        intent.setAction(ACTION_LTE_CHECK_NEW_FIRMWARE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", inPortNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", inTimeOutMilliSec);
        intent.putExtra(EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH, handlingTimerLength);
        ActivityUtils.startService(inContext, inBroadcastReceiver, intent);
    }

    /**
     * An update request carries no timer length and leaves the timer state untouched.
     */
    public static void startLteUpdate(final Context inContext, final BroadcastReceiver inBroadcastReceiver,
                                          int inPortNumber, int inTimeOutMilliSec) {
        Intent intent = new Intent(inContext, LteFirmwareSoapService.class);
        intent.setAction(ACTION_LTE_UPDATE_NEW_FIRMWARE);
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", inPortNumber);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", inTimeOutMilliSec);
        ActivityUtils.startService(inContext, inBroadcastReceiver, intent);
    }

    @Override
    protected void onHandleIntent(final @Nullable Intent intent) {

        if (intent != null) {
            final String action = intent.getAction();
            // These are the same literal extra keys that the start methods write, with defaults of
            // port 80 and 6000 ms; any other action is ignored.
            int soapPort = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeOutInMilliSec = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);

            if (ACTION_LTE_CHECK_NEW_FIRMWARE.equals(action)) {
                // The length is stored before the SOAP call, so a start_005_handlingTimer call
                // made while the check is pending schedules its timer with this period.
                setLteCheckFirmwareTimeOut(intent.getLongExtra(EXTRA_LTE_CHECK_FW_005_TIMER_LENGTH, lteCheckFwApi_005_handlingTimerLength));
                handleActionCheckLteFirmwareUpdate(soapPort, timeOutInMilliSec);

            } else if (ACTION_LTE_UPDATE_NEW_FIRMWARE.equals(action)) {
                handleActionUpdateLteFirmwareUpdate(soapPort, timeOutInMilliSec);
            }
        }
    }

    private void handleActionCheckLteFirmwareUpdate(int portNumber, int inTimeOutMilliSec) {
        // 1. states
        // 2. url (already)
        // 3. input
        // 4. SOAP call
        // 5. parse result -- done in the soap call
        // 6. publish

        lteCheckFwapiInProgress = true;

        SoapObject navigationTypeObj = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "CheckAndDownloadNewLTEFirmware");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(navigationTypeObj);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_LTE_CHECK_NEW_FIRMWARE, envelope, portNumber, inTimeOutMilliSec, 1);

        dispatchFirmwareCheckResponse(soapResponse, envelope);
    }

    private void handleActionUpdateLteFirmwareUpdate(int portNumber, int inTimeOutMilliSec) {
        // 1. states
        // 2. url (already)
        // 3. input
        // 4. SOAP call
        // 5. parse result -- done in the soap call
        // 6. publish

        SoapObject navigationTypeObj = new SoapObject("urn:NETGEAR-ROUTER:service:WAN3GinterfaceConfig:1", "UpdateNewLTEFirmware");
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(navigationTypeObj);
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_LTE_UPDATE_NEW_FIRMWARE, envelope, portNumber, inTimeOutMilliSec, 1);

        dispatchFirmwareUpdateResponse(soapResponse);
    }

    private void dispatchFirmwareCheckResponse(SoapResponse inSoapResponse, SoapSerializationEnvelope envelope) {
        // The handling timer is cancelled and its start time is zeroed before anything else,
        // whether the call succeeded or failed.
        cancelLteCheckFwApi_005_handlingTimer();

        Intent intent = new Intent();
        intent.setAction(RESPONSE_LTE_CHECK_NEW_FIRMWARE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (inSoapResponse.soapObject != null) {
            // Only the response codes "0" and "000" count as OK here, and TextUtils.equals returns
            // false for a null code. For example, a code of "401" leaves both version extras
            // unset.
            if (TextUtils.equals("0", inSoapResponse.responseCode) || TextUtils.equals("000", inSoapResponse.responseCode)) {
                try {
                    String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(inSoapResponse.soapObject, "CurrentVersion");
                    String newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(inSoapResponse.soapObject, "NewVersion");
                    intent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION, currentVersion);
                    intent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION, newVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        intent.putExtra(EXTRA_RESPONSE_LTE_RESPONSE_CODE, inSoapResponse.responseCode);
        intent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS, inSoapResponse.success);
        sendBroadcast(intent);
    }

    private void dispatchFirmwareUpdateResponse(SoapResponse inSoapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_LTE_UPDATE_NEW_FIRMWARE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // Unlike the check broadcast, this one adds the response code only when a SOAP body came
        // back.
        if (inSoapResponse.soapObject != null) {
            intent.putExtra(EXTRA_RESPONSE_LTE_RESPONSE_CODE, inSoapResponse.responseCode);
        }

        // The update result is sent under the check-success key, not under
        // EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS, so receivers of
        // RESPONSE_LTE_UPDATE_NEW_FIRMWARE must read this key.
        intent.putExtra(EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS, inSoapResponse.success);
        sendBroadcast(intent);
    }

    /**
     * Starts a timer only when none exists, records its start time, and schedules a task whose
     * only action is to cancel and purge the timer. The task leaves the field non-null, so later
     * calls start nothing until cancelLteCheckFwApi_005_handlingTimer runs.
     */
    public static void start_005_handlingTimer() {
        if (lteCheckFwApi_005_handlingTimer == null) {
            lteCheckFwApi_005_handlingTimer = new Timer();
            startTime_005_handlingTimer = System.currentTimeMillis();
            // With a 0 ms delay the first run is due at once. The period is read once here, so
            // later changes to the length do not affect this timer.
            lteCheckFwApi_005_handlingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The task reads the static field when it runs, so it acts on whatever timer
                    // the field holds at that moment and does nothing if the field has been
                    // cleared.
                    if (lteCheckFwApi_005_handlingTimer != null) {
                        lteCheckFwApi_005_handlingTimer.cancel();
                        lteCheckFwApi_005_handlingTimer.purge();
                    }
                }
            }, 0, lteCheckFwApi_005_handlingTimerLength);
        }
    }

    /**
     * Works whether or not a timer exists. It always zeroes the start time and sets the field to
     * null, which lets the next start_005_handlingTimer call create a fresh timer.
     */
    public void cancelLteCheckFwApi_005_handlingTimer() {
        if (lteCheckFwApi_005_handlingTimer != null) {
            lteCheckFwApi_005_handlingTimer.cancel();
            lteCheckFwApi_005_handlingTimer.purge();
        }
        startTime_005_handlingTimer = 0;
        lteCheckFwApi_005_handlingTimer = null;
    }

    /**
     * Changes the period only for timers started afterwards; a running timer keeps the period it
     * was scheduled with.
     */
    public static void setLteCheckFirmwareTimeOut(long inTimeOut){
        lteCheckFwApi_005_handlingTimerLength = inTimeOut;
    }
}
