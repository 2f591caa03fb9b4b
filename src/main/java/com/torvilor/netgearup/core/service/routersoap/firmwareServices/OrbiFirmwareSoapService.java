/*
 * Runs a router firmware check and a firmware update as background SOAP calls and reports each
 * outcome in a broadcast. The static start helpers pack the port, timeout and flags into an
 * Intent. onHandleIntent reads them back with the same keys and routes to a handler by action
 * string. Each handler builds a DeviceConfig request with a session id, calls it through the base
 * class, and passes the SoapResponse to a dispatcher that copies it into extras on a
 * RESPONSE_ORBI_* broadcast. Static fields hold a shared handling timer, its start time and
 * length, and progress and background flags, which callers read and set through the static
 * accessors.
 */
package com.torvilor.netgearup.core.service.routersoap.firmwareServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPHelper;
import com.torvilor.netgearup.core.service.SoapResponse;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class OrbiFirmwareSoapService extends RouterBaseSoapService {

    /**
     * The SOAP action is the namespace and method name joined by '#', and it matches the
     * SoapObject built in handleActionCheckOrbiFirmwareUpdate.
     */
    public static final String SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE = "urn:NETGEAR-ROUTER:service:DeviceConfig:1#CheckAndDownloadNewFirmwareAll";
    /**
     * Receivers filter on this action to get check results; the dispatcher also adds
     * CATEGORY_DEFAULT to the broadcast.
     */
    public static final String RESPONSE_ORBI_CHECK_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_ORBI_CHECK_NEW_FIRMWARE";
    public static final String RESPONSE_ORBI_UPDATE_NEW_FIRMWARE = "com.torvilor.netgearup.core.service.RESPONSE_ORBI_UPDATE_NEW_FIRMWARE";

    /**
     * Carries the timer length in milliseconds; when it is absent, onHandleIntent keeps whatever
     * length is already stored.
     */
    public static final String EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH = "com.torvilor.netgearup.core.service.EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH";
    public static final String EXTRA_FROM_UPDATE_TASK = "com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK";
    public static final String EXTRA_FROM_DASHBOARD = "com.torvilor.netgearup.core.service.EXTRA_FROM_DASHBOARD";
    public static final String EXTRA_FROM_AVAILBABLE_FIRMWARE_STRING = "com.torvilor.netgearup.core.service.EXTRA_FROM_AVAILBABLE_FIRMWARE_STRING";

    /**
     * Every key from here down names an extra on a result broadcast, not on a request Intent.
     */
    public static final String EXTRA_RESPONSE_ORBI_RESPONSE_CODE = "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_RESPONSE_CODE";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION";
    public static final String EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION =
            "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION";
    /**
     * Defaults to 5*60*1000 = 300000 ms, which is five minutes; each check Intent overwrites it,
     * and start_002_handlingTimer uses it as the timer period.
     */
    private static long orbiCheckFwApi_002_handlingTimerLength = 5*60*1000;
    /**
     * Holds the wall-clock millis from when the timer was created;
     * cancelOrbiCheckFwApi_002_handlingTimer resets it to 0.
     */
    private static long startTime_002_handlingTimer = 0;
    /**
     * One timer shared by all instances; start_002_handlingTimer creates one only while this field
     * is null.
     */
    private static Timer orbiCheckFwApi_002_handlingTimer;
    /**
     * Static, so it reflects checks started by any caller; set to true when a check begins.
     */
    private static boolean orbiCheckFwapiInProgress = false;
    /**
     * This class does not read this flag itself; it only stores it for the accessors below.
     */
    private static boolean orbiCheckFwApiInBg;



    /**
     * Returns 0 before any start and after a cancel; when it is non-zero,
     * System.currentTimeMillis() minus this value gives the elapsed time.
     */
    public static long getStartTime_002HandlingTimer () { return startTime_002_handlingTimer; }

    public static boolean isOrbiCheckFwapiInProgress() {
        return orbiCheckFwapiInProgress;
    }

    public static long getOrbiCheckFwApi_002_handlingTimerLength() {
        return orbiCheckFwApi_002_handlingTimerLength;
    }

    public static void setIsOrbiCheckFwapiInProgress(boolean isOrbiCheckFwApiInProgress  ){
        orbiCheckFwapiInProgress = isOrbiCheckFwApiInProgress;
    }

    public static Timer getOrbiCheckFwApi_002_handlingTimer() {
        return orbiCheckFwApi_002_handlingTimer;
    }
    public OrbiFirmwareSoapService() {
        super("OrbiFirmwareSoapService");
    }

    /**
     * Starts this service to perform action ACTION_ORBI_CHECK_NEW_FIRMWARE with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startOrbiCheckUpdateDebug(Context context, BroadcastReceiver receiver, int soapPort, int soapTimeout,
                                                 boolean fromUpdateFirmwareActivity, long timerLength) {
        // These extra keys are literal strings and must match the ones read in onHandleIntent
        // exactly; if a key does not match, the handler silently falls back to port 80 and timeout
        // 6000.
        Intent intent = new Intent(context, OrbiFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ORBI_CHECK_NEW_FIRMWARE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateFirmwareActivity);
        intent.putExtra(EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH, timerLength);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action ACTION_ORBI_CHECK_NEW_FIRMWARE with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startOrbiCheckUpdateFromDashboard(Context context, BroadcastReceiver receiver, int soapPort, int soapTimeout,
                                                 boolean fromUpdateFirmwareActivity, boolean fromDashboard, long timerLength) {
        // Same as the variant above, but also sets EXTRA_FROM_DASHBOARD, which onHandleIntent
        // copies into isCheckFwFromDashboard; the other variant leaves it unset, so it reads as
        // false.
        Intent intent = new Intent(context, OrbiFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ORBI_CHECK_NEW_FIRMWARE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateFirmwareActivity);
        intent.putExtra(EXTRA_FROM_DASHBOARD, fromDashboard);
        intent.putExtra(EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH, timerLength);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action ACTION_ORBI_UPDATE_NEW_FIRMWARE with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startOrbiUpdate(Context context, BroadcastReceiver receiver, int soapPort, int soapTimeout) {
        // Carries no timer length or origin flags, because the update path uses only the port and
        // the timeout.
        Intent intent = new Intent(context, OrbiFirmwareSoapService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_ORBI_UPDATE_NEW_FIRMWARE");
        intent.putExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", soapPort);
        intent.putExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", soapTimeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * @see IntentService#onHandleIntent(Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null Intent is ignored and produces no broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            int port = intent.getIntExtra("com.torvilor.netgearup.core.service.action.routersoap.RouterBaseSoapService.EXTRA_SOAP_PORT", 80);
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_TIMEOUT", 6000);
            boolean fromUpdateFirmwareActivity = intent.getBooleanExtra(EXTRA_FROM_UPDATE_TASK, false);
            // An unrecognised action matches neither branch, so it makes no SOAP call and sends no
            // broadcast.
            if ("com.torvilor.netgearup.core.service.action.ACTION_ORBI_CHECK_NEW_FIRMWARE".equals(action)) {

                // The fallback is the current static length, so a check without the extra keeps
                // the earlier value; for example, a stored 120000 stays 120000. Because the field
                // is static, the value set here also governs later calls to
                // start_002_handlingTimer from any caller.
                setOrbiCheckFirmwareTimeOut(intent.getLongExtra(EXTRA_ORBI_CHECK_FW_002_TIMER_LENGTH, orbiCheckFwApi_002_handlingTimerLength));
                isCheckFwFromDashboard = intent.getBooleanExtra(EXTRA_FROM_DASHBOARD, false);

                handleActionCheckOrbiFirmwareUpdate(port, timeout, fromUpdateFirmwareActivity);
            } else if ("com.torvilor.netgearup.core.service.action.ACTION_ORBI_UPDATE_NEW_FIRMWARE".equals(action)) {
                handleActionUpdateOrbiFirmware(port, timeout);
            }
        }
    }

    /**
     * Handle action CheckOrbiNewFirmware in the provided background thread with the provided
     * parameters.
     */
    private void handleActionCheckOrbiFirmwareUpdate(int soapPort, int soapTimeout, boolean fromUpdateFirmwareActivity) {
        // Set before the request is sent; nothing in this handler sets it back, so it stays true
        // after dispatch until setIsOrbiCheckFwapiInProgress changes it.
        orbiCheckFwapiInProgress = true;
        SoapObject rpc = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "CheckAndDownloadNewFirmwareAll");
        /*Adding session id for this*/
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(rpc);
        // The envelope is kept so that the dispatcher can fall back to its bodyIn when the
        // response carries no parsed object.
        SoapResponse soapResponse = callAndReturnResults(SOAP_ACTION_ORBI_CHECK_NEW_FIRMWARE, envelope, soapPort, soapTimeout, 1);
        dispatchFirmwareCheckResponse(soapResponse, fromUpdateFirmwareActivity, envelope);
    }

    /**
     * Handle action UpdateOrbiNewFirmware in the provided background thread with the provided
     * parameters.
     */
    private void handleActionUpdateOrbiFirmware(int soapPort, int soapTimeout) {
        // Uses the same DeviceConfig namespace as the check, but the method UpdateNewFirmware2;
        // the action string below is that namespace joined to the method by '#'.
        SoapObject rpc = new SoapObject("urn:NETGEAR-ROUTER:service:DeviceConfig:1", "UpdateNewFirmware2");
        /*Adding session id for this*/
        SoapSerializationEnvelope envelope = getSerializationWithSessionId(rpc);
        SoapResponse soapResponse = callAndReturnResults("urn:NETGEAR-ROUTER:service:DeviceConfig:1#UpdateNewFirmware2",
                envelope, soapPort, soapTimeout, 1);
        dispatchFirmwareUpdateResponse(soapResponse);
    }

    private void dispatchFirmwareCheckResponse(SoapResponse soapResponse, boolean fromUpdateFirmwareActivity, SoapSerializationEnvelope envelope) {
        // The shared timer is cancelled and cleared before anything else, whatever the outcome, so
        // the start time already reads 0 when receivers get the result.
        cancelOrbiCheckFwApi_002_handlingTimer();
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ORBI_CHECK_NEW_FIRMWARE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Echoes the caller's flag so that receivers can tell which flow asked for the check.
        intent.putExtra(EXTRA_FROM_UPDATE_TASK, fromUpdateFirmwareActivity);
        if (soapResponse.soapObject != null) {
            try {
                String fromAvailbableFirmwareString = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "VersionInfo");

                // The casts expect VersionInfo and device to be SoapObjects. All three version
                // extras are added only after every read has finished, so any exception here
                // leaves all three out of the broadcast.
                SoapObject versionInfoSoap = (SoapObject) soapResponse.soapObject.getProperty("VersionInfo");
                SoapObject deviceSoapObject = (SoapObject) versionInfoSoap.getProperty("device");
                String currentVersion = NtgKSOAPHelper.safelyGetPropertyAsString(deviceSoapObject, "CurrentVersion");
                String newFirmwareVersion = NtgKSOAPHelper.safelyGetPropertyAsString(deviceSoapObject, "NewVersion");

                intent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION, currentVersion);
                intent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION, newFirmwareVersion);
                intent.putExtra(EXTRA_FROM_AVAILBABLE_FIRMWARE_STRING, fromAvailbableFirmwareString);
            } catch (Exception ex) {
                // The broadcast is still sent after a failure, carrying only the origin flag, the
                // response code and the success flag.
                ex.printStackTrace();
            }
        } else {
            // Fall back to the raw envelope body and the response dump
            if (envelope.bodyIn instanceof SoapObject) {
                soapResponse.soapObject = (SoapObject) envelope.bodyIn;
            }

            String fromAvailbableFirmwareString = NtgKSOAPHelper.safelyGetPropertyAsString(soapResponse.soapObject, "VersionInfo");

            String currentVersion = StringUtils.parseXML(soapResponse.responseDump, "CurrentVersion");
            String newFirmwareVersion = StringUtils.parseXML(soapResponse.responseDump, "NewVersion");

            intent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION, currentVersion);
            intent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION, newFirmwareVersion);
            intent.putExtra(EXTRA_FROM_AVAILBABLE_FIRMWARE_STRING, fromAvailbableFirmwareString);
        }
        // Both branches send the response code and the success flag, so receivers can always read
        // these two.
        intent.putExtra(EXTRA_RESPONSE_ORBI_RESPONSE_CODE, soapResponse.responseCode);
        intent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS, soapResponse.success);
        sendBroadcast(intent);

    }

    private void dispatchFirmwareUpdateResponse(SoapResponse soapResponse) {
        Intent intent = new Intent();
        intent.setAction(RESPONSE_ORBI_UPDATE_NEW_FIRMWARE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The response code is attached only when a parsed body exists; otherwise receivers see
        // only the success flag and must supply their own default for the code.
        if (soapResponse.soapObject != null) {
            intent.putExtra(EXTRA_RESPONSE_ORBI_RESPONSE_CODE, soapResponse.responseCode);
        }
        intent.putExtra(EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS, soapResponse.success);
        sendBroadcast(intent);
    }


    /**
     * Creates a timer only when none exists, so repeated calls while one is held keep the original
     * start time.
     */
    public static void start_002_handlingTimer(){
        if(orbiCheckFwApi_002_handlingTimer == null) {
            orbiCheckFwApi_002_handlingTimer = new Timer();
            startTime_002_handlingTimer = System.currentTimeMillis();

            // Scheduled with no initial delay and with the current length as its period. The task
            // cancels and purges the shared timer, but leaves the field and the start time for
            // cancelOrbiCheckFwApi_002_handlingTimer to clear. java.util.Timer rejects a period of
            // zero or less with IllegalArgumentException.
            orbiCheckFwApi_002_handlingTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, while the cancel method may null
                    // the field from the service thread, so the field is checked before use.
                    if (orbiCheckFwApi_002_handlingTimer != null) {
                        orbiCheckFwApi_002_handlingTimer.cancel();
                        orbiCheckFwApi_002_handlingTimer.purge();
                    }
                }
            }, 0, orbiCheckFwApi_002_handlingTimerLength);
        }
    }

    /**
     * With no timer present, this only resets the start time to 0 and leaves the field null, ready
     * for a fresh start_002_handlingTimer.
     */
    public void cancelOrbiCheckFwApi_002_handlingTimer () {
        if (orbiCheckFwApi_002_handlingTimer != null) {
            orbiCheckFwApi_002_handlingTimer.cancel();
            orbiCheckFwApi_002_handlingTimer.purge();
        }

        startTime_002_handlingTimer = 0;
        orbiCheckFwApi_002_handlingTimer = null;
    }

    /**
     * Stored without any range check; the value becomes the period of the next timer created, so
     * it must be positive for scheduling to succeed.
     */
    public static void setOrbiCheckFirmwareTimeOut(long orbiFwFwCheckUpdateTimerLength) {
        orbiCheckFwApi_002_handlingTimerLength = orbiFwFwCheckUpdateTimerLength;
    }

    public static boolean isOrbiCheckFwApiInBg() {
        return orbiCheckFwApiInBg;
    }

    public static void setOrbiCheckFwApiInBg(boolean orbiCheckFwApiInBg) {
        OrbiFirmwareSoapService.orbiCheckFwApiInBg = orbiCheckFwApiInBg;
    }
}
