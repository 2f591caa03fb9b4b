/*
 * Runs two router SOAP calls on a background service and reports each outcome as a broadcast: a
 * firmware check (CheckAndDownloadNewFirmwareAll) and a firmware update (UpdateNewFirmware2).
 * Callers use the static start methods, which pack the port, timeout and flags into an explicit
 * Intent handed to ActivityUtils.startService. onHandleIntent routes by action to a handler. The
 * handler builds the request, calls callAndReturnResults with one attempt, and passes the
 * SoapResponse to a dispatch method that broadcasts the result. State lives in static fields
 * shared by every caller and service instance: the check-in-progress flag, a Timer with its start
 * time and length, and two UI flags. The check path overwrites the timer length from its Intent
 * and, when dispatching, cancels and clears that Timer.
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
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class OrbiFirmwareSoapService extends RouterBaseSoapService {
    public static final String CLASS_NAME = "OrbiFirmwareSoapService";

    /**
     * Passed as the attempt count to callAndReturnResults for both calls, so each request is made
     * with a limit of one attempt per handler run.
     */
    public static final int FIRMWARE_ATTEMPT_LIMIT = 1;
    public static final String ACTION_ORBI_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.action.ACTION_ORBI_CHECK_NEW_FIRMWARE";
    public static final String ACTION_ORBI_UPDATE_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.action.ACTION_ORBI_UPDATE_NEW_FIRMWARE";

    public static final String RESPONSE_ORBI_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_ORBI_CHECK_NEW_FIRMWARE";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS";
    public static final String EXTRA_RESPONSE_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_RESPONSE_CODE";
    /**
     * Intent extra carrying the timer length in milliseconds; when it is absent, onHandleIntent
     * keeps the current static length.
     */
    public static final String EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH = "com.torvilor.netgearup.core.service.EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    /**
     * Extra carrying the whole VersionInfo property read as one string, alongside the separately
     * parsed current and new versions.
     */
    public static final String EXTRA_FROM_AVAILABLE_FIRMWARE_STRING = "com.torvilor.netgearup.core.service.EXTRA_FROM_AVAILABLE_FIRMWARE_STRING";
    public static final String EXTRA_FROM_DASHBOARD = "com.torvilor.netgearup.core.service.EXTRA_FROM_DASHBOARD";

    public static final String VERSION_INFO = "VersionInfo";

    public static final String RESPONSE_ORBI_UPDATE_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_ORBI_UPDATE_NEW_FIRMWARE";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS";

    public static final String METHOD_NAME_ORBI_CHECK_NEW_FIRMWARE = "CheckAndDownloadNewFirmwareAll";
    /**
     * All these fields are compile-time constant Strings, so the qualified forward reference to
     * SOAP_SERVICE_NAMESPACE is legal. The action resolves to the namespace, a '#', then the
     * method name.
     */
    public static final String SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE = OrbiFirmwareSoapService.SOAP_SERVICE_NAMESPACE + "#" + OrbiFirmwareSoapService.METHOD_NAME_ORBI_CHECK_NEW_FIRMWARE;

    public static final String METHOD_NAME_ORBI_UPDATE_NEW_FIRMWARE = "UpdateNewFirmware2";
    public static final String SOAP_ACTION_ORBI_UPDATE_NEW_FIRMWARE = OrbiFirmwareSoapService.SOAP_SERVICE_NAMESPACE + "#" + OrbiFirmwareSoapService.METHOD_NAME_ORBI_UPDATE_NEW_FIRMWARE;

    public static final String SOAP_SERVICE_NAMESPACE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1";

    /**
     * This class only ever sets it to true, at the start of each check; clearing it is left to
     * callers of setIsOrbiCheckFwapiInProgress.
     */
    public static boolean orbiCheckFwapiInProgress;
    /**
     * Used as the Timer period and overwritten by each check Intent. It must be above zero when
     * start_002_handlingTimer runs, because Timer.scheduleAtFixedRate rejects a non-positive
     * period with IllegalArgumentException.
     */
    public static long orbiCheckFwApi002HandlingTimerLength = 300000L; //default timeout 5 min
    @Nullable
    protected static Timer orbiCheckFwApi002HandlingTimer;
    /**
     * Wall-clock milliseconds when the current Timer was created, reset to 0 by
     * cancelOrbiCheckFwApi_002_handlingTimer.
     */
    public static long startTime002HandlingTimer;
    public static boolean orbiCheckFwApiInBg;
    public static boolean startOnboardingFromHamburgerMenu; //start quick setup from left navigation but not completed it yet


    public static long getStartTime_002HandlingTimer(){
        return startTime002HandlingTimer;
    }
    public static boolean isOrbiCheckFwapiInProgress() {
        return OrbiFirmwareSoapService.orbiCheckFwapiInProgress;
    }
    public OrbiFirmwareSoapService() {
        super("OrbiFirmwareSoapService");
    }
    public static long getOrbiCheckFwApi002HandlingTimerLength() {
        return orbiCheckFwApi002HandlingTimerLength;
    }

    public static void setIsOrbiCheckFwapiInProgress(boolean isInProgress) {
        orbiCheckFwapiInProgress = isInProgress;
    }

    @Nullable
    public static Timer getOrbiCheckFwApi002HandlingTimer () {
        return OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer;
    }


    /**
     * Activity Method to start checking the orbi firmware update status
     *
     * @param context     Activity or main context
     * @param receiver    receiver for the RBR SOAP service
     * @param portToUse   SOAP connection port
     * @param timeoutToUse   SOAP request timeout
     *
     */
    public static void startOrbiCheckUpdateFromDashboard(@NonNull final Context context, @NonNull final BroadcastReceiver receiver, final int portToUse, final int timeoutToUse,
                                            final boolean isFromUpdateTask, final boolean isFromDashboard, final long orbiCheck_002_timer_length) {
        // Explicit Intent aimed at this service. Unlike startOrbiCheckUpdateDebug, it also sets
        // EXTRA_FROM_DASHBOARD, which onHandleIntent copies into isCheckFwFromDashboard.
        Intent intent = new Intent(context, OrbiFirmwareSoapService.class);
        intent.setAction(OrbiFirmwareSoapService.ACTION_ORBI_CHECK_NEW_FIRMWARE);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, portToUse);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeoutToUse);
        intent.putExtra(OrbiFirmwareSoapService.EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        intent.putExtra(OrbiFirmwareSoapService.EXTRA_FROM_DASHBOARD, isFromDashboard);
        intent.putExtra(OrbiFirmwareSoapService.EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH, orbiCheck_002_timer_length);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Activity Method to start checking the orbi firmware update status
     *
     * @param context     Activity or main context
     * @param receiver    receiver for the RBR SOAP service
     * @param portToUse   SOAP connection port
     * @param timeoutToUse   SOAP request timeout
     *
     */
    public static void startOrbiCheckUpdateDebug(@NonNull final Context context, @NonNull final BroadcastReceiver receiver, final int portToUse, final int timeoutToUse,
                                            final boolean isFromUpdateTask, final long orbiCheck_002_timer_length) {
        // Same Intent as the dashboard variant minus EXTRA_FROM_DASHBOARD, so the handler reads
        // that flag as false.
        Intent intent = new Intent(context, OrbiFirmwareSoapService.class);
        intent.setAction(OrbiFirmwareSoapService.ACTION_ORBI_CHECK_NEW_FIRMWARE);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, portToUse);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeoutToUse);
        intent.putExtra(OrbiFirmwareSoapService.EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
        intent.putExtra(OrbiFirmwareSoapService.EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH, orbiCheck_002_timer_length);
        ActivityUtils.startService(context, receiver, intent);
    }



    /**
     * Activity Method to start the orbi firmware update
     *
     * @param context     Activity or main context
     * @param receiver    receiver for the RBR SOAP service
     * @param portToUse   SOAP connection port
     * @param timeoutToUse   SOAP request timeout
     *
     */
    public static void startOrbiUpdate(@NonNull final Context context, @NonNull final BroadcastReceiver receiver, final int portToUse, final int timeoutToUse) {
        // Only port and timeout travel with the update action; the update branch reads no other
        // extras.
        final Intent intent = new Intent(context, OrbiFirmwareSoapService.class);
        intent.setAction(OrbiFirmwareSoapService.ACTION_ORBI_UPDATE_NEW_FIRMWARE);
        intent.putExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, portToUse);
        intent.putExtra(RouterBaseSoapService.EXTRA_TIMEOUT, timeoutToUse);
        ActivityUtils.startService(context, receiver, intent);
    }

    public static void start_002_handlingTimer() {

        // The null check makes repeated calls do nothing while a Timer object is held, even one
        // its own task has already cancelled, until cancelOrbiCheckFwApi_002_handlingTimer clears
        // the field.
        if (OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer == null) {
            OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer = new Timer();
            OrbiFirmwareSoapService.startTime002HandlingTimer = System.currentTimeMillis();
            // With delay 0 the task's first run happens right away on the Timer thread. Its period
            // is the length read at this moment, so later setOrbiCheckFirmwareTimeOut calls do not
            // change this schedule.
            OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The task reads the static field rather than the Timer it runs on, so it does
                    // nothing if the field was already nulled. Otherwise cancel stops further runs
                    // and purge removes cancelled tasks from the queue.
                    if (OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer != null) {
                        OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer.cancel();
                        OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer.purge();
                    }
                }
            }, 0, OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimerLength);
        }
    }

    /**
     * No range check is made; the value feeds straight into the Timer period in
     * start_002_handlingTimer.
     */
    public static void setOrbiCheckFirmwareTimeOut(long timeInMilliseconds){
        orbiCheckFwApi002HandlingTimerLength = timeInMilliseconds;
    }

    public static boolean isOrbiCheckFwApiInBg() {
        return orbiCheckFwApiInBg;
    }

    public static void setOrbiCheckFwApiInBg(boolean orbiCheckFwApiInBg) {
        OrbiFirmwareSoapService.orbiCheckFwApiInBg = orbiCheckFwApiInBg;
    }

    public static boolean isStartOnboardingFromHamburgerMenu() {
        return startOnboardingFromHamburgerMenu;
    }

    public static void setStartOnboardingFromHamburgerMenu(boolean startOnboardingFromHamburgerMenu) {
        OrbiFirmwareSoapService.startOnboardingFromHamburgerMenu = startOnboardingFromHamburgerMenu;
    }

    /**
     * <p>
     * {@inheritDoc}
     *
     * @param intent Information to process
     */
    @Override
    public void onHandleIntent(@Nullable final Intent intent) {
        // A null Intent is ignored. When extras are absent the defaults are port 80, timeout 6000
        // and not from an update task. Each branch runs its handler synchronously, so its
        // broadcast is sent before this method returns.
        if (intent != null) {
            final String action = intent.getAction();


            final int portToUse = intent.getIntExtra(RouterBaseSoapService.EXTRA_SOAP_PORT, 80);
            final int secondsToTimeout = intent.getIntExtra(RouterBaseSoapService.EXTRA_TIMEOUT, 6000);
            final boolean isFromUpdateTask = intent.getBooleanExtra(OrbiFirmwareSoapService.EXTRA_FROM_UPDATE_TASK, false);

            if (OrbiFirmwareSoapService.ACTION_ORBI_CHECK_NEW_FIRMWARE.equals(action)) {
                // Falls back to the current static length, so an Intent without the extra keeps
                // the last length set. With the extra at 120000, for example, later timer starts
                // use a two-minute period.
                final long timerToUse = intent.getLongExtra(OrbiFirmwareSoapService.EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH, orbiCheckFwApi002HandlingTimerLength);
                OrbiFirmwareSoapService.setOrbiCheckFirmwareTimeOut(timerToUse);
                // Stored in the inherited isCheckFwFromDashboard field before the check runs.
                isCheckFwFromDashboard = intent.getBooleanExtra(OrbiFirmwareSoapService.EXTRA_FROM_DASHBOARD, false);
                handleActionCheckOrbiFirmwareUpdate( portToUse,  secondsToTimeout, isFromUpdateTask);
            } else if (OrbiFirmwareSoapService.ACTION_ORBI_UPDATE_NEW_FIRMWARE.equals(action)) {
                handleActionUpdateOrbiFirmware( portToUse,  secondsToTimeout);
            } else {
                // Unknown actions are only logged and no broadcast is sent, so a receiver waiting
                // on a response gets nothing.
                NtgrLogger.ntgrLog(OrbiFirmwareSoapService.CLASS_NAME, "No action required");
            }
        }
    }

    public final void handleActionCheckOrbiFirmwareUpdate(final int port, final int timeoutToUse, final boolean isFromUpdateTask) {

        // Raised before the network call, so anyone reading the flag sees the check as running for
        // the whole request.
        OrbiFirmwareSoapService.setIsOrbiCheckFwapiInProgress(true);
        final SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_ORBI_CHECK_NEW_FIRMWARE);
        // The same envelope is later passed to dispatch, so its bodyIn can be used when
        // response.soapObject is null.
        final SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        final SoapResponse response = callAndReturnResults(OrbiFirmwareSoapService.SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE, envelope, port, timeoutToUse, OrbiFirmwareSoapService.FIRMWARE_ATTEMPT_LIMIT);
        dispatchFirmwareCheckResponse(response, isFromUpdateTask, envelope);
    }

    public final void handleActionUpdateOrbiFirmware(final int port, final int timeoutToUse) {
        final SoapObject request = new SoapObject(SOAP_SERVICE_NAMESPACE, METHOD_NAME_ORBI_UPDATE_NEW_FIRMWARE);
        final SoapSerializationEnvelope envelope = getSerializationWithSessionId(request);

        final SoapResponse response = callAndReturnResults(OrbiFirmwareSoapService.SOAP_ACTION_ORBI_UPDATE_NEW_FIRMWARE, envelope, port, timeoutToUse, OrbiFirmwareSoapService.FIRMWARE_ATTEMPT_LIMIT);
        dispatchFirmwareUpdateResponse(response);
    }

    public final void dispatchFirmwareCheckResponse(@NonNull final SoapResponse response, boolean isFromUpdateTask, @NonNull final SoapSerializationEnvelope envelop) {
            // Built for every outcome, success or failure, so receivers always get
            // RESPONSE_ORBI_CHECK_NEW_FIRMWARE with at least the response code and success flag.
            final Intent broadCastIntent = new Intent();
            broadCastIntent.setAction(OrbiFirmwareSoapService.RESPONSE_ORBI_CHECK_NEW_FIRMWARE);
            broadCastIntent.addCategory(Intent.CATEGORY_DEFAULT);
            broadCastIntent.putExtra(EXTRA_FROM_UPDATE_TASK, isFromUpdateTask);
            // The pending timer is cleared whatever the result; this also resets
            // startTime002HandlingTimer to 0.
            cancelOrbiCheckFwApi_002_handlingTimer();

            if (response.soapObject != null) {
                try {
                    // Expected shape: VersionInfo holding a device child that has CurrentVersion
                    // and NewVersion. A missing level or a non-SoapObject child throws inside the
                    // try and is logged. In that case none of the three version extras is added,
                    // because they are put only after every read succeeds.
                    final String versionInfo = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, OrbiFirmwareSoapService.VERSION_INFO);
                    final SoapObject soapObject = (SoapObject) response.soapObject.getProperty(OrbiFirmwareSoapService.VERSION_INFO);
                    final SoapObject deviceSoapObject = (SoapObject) soapObject.getProperty("device");
                    final String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(deviceSoapObject, "CurrentVersion");
                    final String newVersion = NtgKSOAPHelper.safelyGetPropertyAsString(deviceSoapObject, "NewVersion");
                    broadCastIntent.putExtra(OrbiFirmwareSoapService.EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION, currentVersion);
                    broadCastIntent.putExtra(OrbiFirmwareSoapService.EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION, newVersion);
                    broadCastIntent.putExtra(EXTRA_FROM_AVAILABLE_FIRMWARE_STRING, versionInfo);

                }catch (Exception exception){
                    NtgrLogger.ntgrLog(OrbiFirmwareSoapService.CLASS_NAME, "dispatchFirmwareCheckResponse -> Exception" + exception.getMessage(), exception);
                }
                } else {
                //fall back to the envelope body and the raw response dump
                if(envelop.bodyIn instanceof SoapObject){
                    // Copies the envelope body into the response, so the caller's SoapResponse
                    // object is changed in place.
                    response.soapObject = (SoapObject) envelop.bodyIn;
                }
                String versionInfo = null;
                if(response.soapObject!=null){
                    versionInfo = NtgKSOAPHelper.safelyGetPropertyAsString(response.soapObject, OrbiFirmwareSoapService.VERSION_INFO);
                }
                // Versions are taken from the raw responseDump text rather than a parsed object,
                // so they can still be found when no SoapObject was built.
                final String currentVersion = StringUtils.parseXML(response.responseDump, "CurrentVersion");
                final String newVersion = StringUtils.parseXML(response.responseDump, "NewVersion");
                broadCastIntent.putExtra(OrbiFirmwareSoapService.EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION, currentVersion);
                broadCastIntent.putExtra(OrbiFirmwareSoapService.EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION, newVersion);
                // versionInfo stays null when no body was available, and that null is stored as
                // the extra.
                broadCastIntent.putExtra(EXTRA_FROM_AVAILABLE_FIRMWARE_STRING, versionInfo);
            }

            // Added after both branches, so even a failed parse still reports the code and the
            // success flag.
            broadCastIntent.putExtra(OrbiFirmwareSoapService.EXTRA_RESPONSE_ORBI_RESPONSE_CODE, response.responseCode);
            broadCastIntent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS, response.success);

            //send data
            sendBroadcast(broadCastIntent);

    }



    public final void dispatchFirmwareUpdateResponse(@NonNull final SoapResponse response) {
        final Intent broadCastIntent = new Intent();
        broadCastIntent.setAction(OrbiFirmwareSoapService.RESPONSE_ORBI_UPDATE_NEW_FIRMWARE);
        broadCastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Unlike the check broadcast, the response code is added only when a parsed SoapObject
        // exists, so receivers must handle its absence; the success flag below is always set.
        if (response.soapObject != null) {
            broadCastIntent.putExtra(OrbiFirmwareSoapService.EXTRA_RESPONSE_ORBI_RESPONSE_CODE, response.responseCode);
        }
        broadCastIntent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS, response.success);
        //send data
        sendBroadcast(broadCastIntent);
    }

    public void cancelOrbiCheckFwApi_002_handlingTimer() {
        // Cancel and purge run before the reference is dropped, so the Timer thread stops. Nulling
        // the field lets the next start_002_handlingTimer call build a fresh Timer. With no Timer
        // held, only the start time and the field are reset.
        if (OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer != null) {
            OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer.cancel();
            OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer.purge();
        }
        OrbiFirmwareSoapService.startTime002HandlingTimer = 0;
        OrbiFirmwareSoapService.orbiCheckFwApi002HandlingTimer = null;
    }
}
