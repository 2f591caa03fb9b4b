package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bridges broadcast results from the router services to registered UI callbacks. Each receiver
 * reads its extras once, then fans the same values out to every handler in the matching map.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Defines a set of callbacks that receive parental control results.
     */
    public interface ParentalControlCallbackHandler {
        void getOpenDnsEnableStatusResults (final boolean success, final boolean authenticateRequired, final int enableStatus);

        void getCircleEnableStatusResults (final boolean success, final boolean authenticateRequired, final int enableStatus);

        void setDisableOpenDnsResults (final boolean success, final boolean authenticateRequired);

        void setEnableCircleParentalControlResults (final boolean success, final boolean authenticateRequired);
    }

    /**
     * Handler maps are concurrent so handlers can be added or removed while a receiver is
     * iterating. Iterating values() never throws ConcurrentModificationException, but a handler
     * added mid-dispatch may or may not be called for that broadcast.
     */
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, EuDataCallBackHandler> euDataCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ParentalControlCallbackHandler> parentalControlCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OutdoorOrbiCallbackHandler> outdoorOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, VoiceOrbiCallbackHandler> voiceOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();

    @NonNull
    public final BroadcastReceiver setUserOptionsTCReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            // A missing extra reads as false, so an intent without this key is reported to
            // handlers as a failure.
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_SET_USEROPTIONSTC_SUCCESS", false);
            // Every registered router handler gets the result; if none is registered, the
            // broadcast is dropped.
            for (final RouterCallBackHandler handler : routerCallBackHandlerStringHashMap.values()) {
                handler.getSetUserOptionsTCResults(isSuccess);
            }
        }

    };

    /**
     * Defines a set of callbacks that receive EU data enable status results.
     */
    public interface EuDataCallBackHandler {
        void getEnableStatus (final boolean success, @NonNull final String responseCode, final int enableStatus);

        void setEnableStatus (final boolean success, @NonNull final String responseCode);
    }

    @NonNull
    public final BroadcastReceiver getGeoLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            // The success flag is read under an action-style key rather than an EXTRA_ key. The
            // sender must put the boolean under this exact string or every result arrives as
            // false.
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_GET_GEO_LOCATION", false);
            final String geoLocation = StringUtils.getStringSafe(intent.getStringExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_LOCATION_VALUE"));

            // The location string is passed to each handler even when isSuccess is false, so
            // handlers must check the flag before using it.
            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.getGeoLocation(isSuccess, geoLocation);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getRaEnableStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            NtgrLog.log("GetRaEnableStatusService", "onReceive()");
            // These keys start with a leading dot and no package prefix, so they match only if the
            // sender uses the same short strings.
            final boolean isSuccess = intent.getBooleanExtra(
                    ".core.service.routersoap.euDataServices.EXTRA_RESPONSE_GET_RA_ENABLE_STATUS_SERVICES", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra(
                    ".core.service.routersoap.euDataServices.EXTRA_RESPONSE_CODE_GET_RA_ENABLE_STATUS_SERVICES"));
            String raEnableStatus = StringUtils.getStringSafe(intent.getStringExtra("RaEnableStatus"));

            // Fall back to status 1 when no status was sent.
            if (TextUtils.isEmpty(raEnableStatus)) {
                raEnableStatus = String.valueOf(1);
            }
            NtgrLog.log("GetRaEnableStatusService",
                    "onReceive() responseCode " + responseCode + " raEnableStatus " + raEnableStatus);

            for (final EuDataCallBackHandler handler : euDataCallBackHandlerStringHashMap.values()) {
                // The string is parsed again for each handler; with three handlers, "0" is parsed
                // three times and each gets 0.
                handler.getEnableStatus(isSuccess, responseCode, Integer.parseInt(raEnableStatus));
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setRaEnableStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            NtgrLog.log("SetRaEnableStatusService", "onReceive()");
            // The key must match the sender's string character for character, including its
            // trailing space, or isSuccess is always false.
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.routersoap.euDataService.EXTRA_ACTION_SOAP_GET_RA_ENABLE_STATUS ", false);
            // The response code comes from the plain "response_code" key, not the "RESPONSE_CODE"
            // key used by the parental control and rename receivers.
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("response_code"));
            NtgrLog.log("SetRaEnableStatusService", "onReceive() responseCode " + responseCode);

            for (final EuDataCallBackHandler handler : euDataCallBackHandlerStringHashMap.values()) {
                handler.setEnableStatus(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getCircleEnableStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            // The Circle status, OpenDNS status, OpenDNS disable and Circle enable receivers all
            // read the same success key. They can only be told apart by which receiver the
            // broadcast reaches.
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CIRCLE_ENABLE_STATUS_SUCCESS", false);
            final boolean authenticateRequired = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED", false);
            // A missing status reads as 0, which handlers cannot tell apart from a real status of
            // 0. Check isSuccess first.
            final int enableStatus = intent.getIntExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CIRCLE_ENABLE_STATUS", 0);

            for (final ParentalControlCallbackHandler handler : parentalControlCallbackHandlerStringHashMap.values()) {
                handler.getCircleEnableStatusResults(isSuccess, authenticateRequired, enableStatus);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getOPenDnsEnableStatuseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CIRCLE_ENABLE_STATUS_SUCCESS", false);
            final boolean authenticateRequired = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED", false);
            // Same success and authentication keys as the Circle receiver. Only the status key
            // differs.
            final int enableStatus = intent.getIntExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_PARENT_CONTROL_ENABLE_STATUS", 0);

            for (final ParentalControlCallbackHandler handler : parentalControlCallbackHandlerStringHashMap.values()) {
                handler.getOpenDnsEnableStatusResults(isSuccess, authenticateRequired, enableStatus);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setLightingLEDSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.setLightingLEDSettingsResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setDisableOpenDnsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (@NonNull final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CIRCLE_ENABLE_STATUS_SUCCESS", false);
            final boolean authenticateRequired = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            // Handlers are called only when handleResponse accepts the response code. When it
            // returns false, no parental control callback fires for this broadcast, so callers
            // waiting on a result get none.
            if (handleResponse(context, responseCode)) {
                for (final ParentalControlCallbackHandler handler : parentalControlCallbackHandlerStringHashMap.values()) {
                    handler.setDisableOpenDnsResults(isSuccess, authenticateRequired);
                }
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setEnableCircleParentalControlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (@NonNull final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CIRCLE_ENABLE_STATUS_SUCCESS", false);
            final boolean authenticateRequired = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_ROUTER_AUTHENTICATE_REQUIRED", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            // Gated the same way as the OpenDNS disable receiver. A rejected response code
            // suppresses every enable callback.
            if (handleResponse(context, responseCode)) {
                for (final ParentalControlCallbackHandler handler : parentalControlCallbackHandlerStringHashMap.values()) {
                    handler.setEnableCircleParentalControlResults(isSuccess, authenticateRequired);
                }
            }
        }
    };

    @NonNull
    public final BroadcastReceiver editDeviceNameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (@NonNull final Context context, @NonNull final Intent intent) {
            // Both rename receivers take their success flag from the attached devices key, so the
            // sender must set that key for either name change.
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            // Rename results reach handlers only when handleResponse accepts the code.
            if (handleResponse(context, responseCode)) {
                for (final RouterExtraInfoCallbackHandler handler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                    handler.editDeviceNameResult(isSuccess);
                }
            }
        }
    };

    @NonNull
    public final BroadcastReceiver editRouterNameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (@NonNull final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra(
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            if (handleResponse(context, responseCode)) {
                for (final RouterExtraInfoCallbackHandler handler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                    handler.editRouterNameResult(isSuccess);
                }
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getVoiceControlAllReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS",
                    false);

            final String returningVoiceErrorCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            final String getVoiceControlAllResultStr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_ALL"));
            // The payload is parsed once, and that one list instance goes to every voice and Orbi
            // handler. A handler that changes the list changes what later handlers see.
            final ArrayList<Satellite> voiceSatellitesList = parseCurrentVoiceControlList(getVoiceControlAllResultStr);

            // Voice Orbi handlers are notified before general Orbi handlers. Both receive
            // identical arguments.
            for (final VoiceOrbiCallbackHandler handler : voiceOrbiCallbackHandlerHashMap.values()) {
                handler.getVoiceControlAllResults(isSuccess, returningVoiceErrorCode, voiceSatellitesList);
            }

            // This result also goes to Orbi handlers, so a screen registered in both maps receives
            // it twice.
            for (final OrbiCallBackHandler handler : orbiCallBackHandlerStringHashMap.values()) {
                handler.getVoiceControlAllResults(isSuccess, returningVoiceErrorCode, voiceSatellitesList);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver isLightingLEDSupportedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            // The model/version string is passed through raw; interpreting it is up to the
            // handler.
            final String lightingModelVer = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_LIGHTING_LED_SUPPORTED_STATUS"));

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.isLightingLEDSupportedResult(isSuccess, lightingModelVer);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getCurrentLightingLEDStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            // On/off and brightness are passed as strings, not parsed here, so malformed values
            // reach handlers unchanged.
            final String onOffStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_LIGHTING_LED_ON_OFF_STATUS"));
            final String lightingBrightVal = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_LIGHTING_LED_BRIGHTNESS_STATUS"));

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.getLightingLEDStatusResults(isSuccess, onOffStatus, lightingBrightVal);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver getCurrentLightingLEDScheduleAllReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            final String getCurrentLightingLEDScheduleResultStr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_STATUS"));

            // The schedule is keyed by Integer, and one map instance goes to all handlers.
            final HashMap<Integer, OutdoorSatelliteSchedule> satSchedule = parseLEDScheduleSatelliteString(getCurrentLightingLEDScheduleResultStr);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.getCurrentLightingLEDScheduleResults(isSuccess, satSchedule);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver getCurrentLightingLEDScheduleAllSatellitesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            final String getCurrentLightingLEDScheduleResultStr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL_STATUS"));
            // Same payload shape as the single schedule receiver but a different extra key and
            // parser, which yields a list of satellites instead of an indexed map.
            final ArrayList<Satellite> satSchedule = parseLEDScheduleAllSatellitesString(getCurrentLightingLEDScheduleResultStr);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.getCurrentLightingLEDScheduleAllResults(isSuccess, satSchedule);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver setLightingLEDsOnByScheduleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.setLightingLEDsOnByScheduleResults(isSuccess);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver deleteLightingLEDOnAllPeriodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.deleteLightingLEDOnAllPeriodResults(isSuccess);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver setLightingLEDOnPeriodByIndexReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            // Of the LED write receivers, only this one forwards a response code, so handlers can
            // tell why setting a period failed.
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_RESPONSE_CODE"));

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.setLightingLEDOnPeriodResults(isSuccess, responseCode);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver deleteLightingLEDOnPeriodByIndexReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.deleteLightingLEDOnPeriodByIndexResults(isSuccess);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver getConfigLightingLEDSettingsAllSatellitesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (final Context context, @NonNull final Intent intent) {
            final boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS",
                    false);

            final String getConfigLightingLEDSettingsActionStr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES"));

            // Parsed once per broadcast. Every handler receives the same list instance.
            final ArrayList<Satellite> getConfigLightingLEDSettingsArr = parseConfigLightingLEDSettingsAllSatellitesString(getConfigLightingLEDSettingsActionStr);

            for (final OutdoorOrbiCallbackHandler handler : outdoorOrbiCallbackHandlerHashMap.values()) {
                handler.getConfigLightingLEDSettingsAllSatellitesResults(isSuccess, getConfigLightingLEDSettingsArr);
            }
        }
    };
}
