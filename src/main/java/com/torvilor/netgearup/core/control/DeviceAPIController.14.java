package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.ExtendedFWVersion;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DeviceAPIController used for accessing NetGear devices API.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * callback for updating status of EX Satellite
     */
    public interface AllSatelliteCallbackHandler {
        /**
         * isPartialSent marks a result that may not hold the full satellite list.
         */
        void getAllSatelliteResult(boolean isSuccess, @NonNull List<Satellite> lstSat,
                                   boolean isPartialSent);

        /**
         * responseCode is never null, even when the response-code extra is missing.
         */
        void deleteSatelliteResult(boolean isSuccess, @NonNull String responseCode);

        void routerGetInfoResults(@NonNull RouterInfoResult eventInfoResult);
    }

    /**
     * callback for updating status of Cable device
     */
    public static interface CableOrbiCallbackHandler {
        void ethernetConnectedOrbiResult(boolean isSuccess, boolean isConnected);

        void getCableStatusResults(boolean isSuccess, @NonNull String cableStatus,
                                   @NonNull String responseCode);

        void internetConnectedOrbiResult(@NonNull InternetCheckResult result);

        void microsoftFileDownloadResult(@NonNull InternetCheckResult result);

        void getDualFWVersionResults(boolean isSuccess, @NonNull ArrayList<ExtendedFWVersion> versionList);

        void routerGetInfoResults(boolean isSuccess, @NonNull String modelName,
                                  @NonNull String serialNumber, @NonNull String hardwareVersion, @NonNull String company, @NonNull String description,
                                  @NonNull String firmwareVersion, @NonNull String macAddress, @NonNull String systemMode, @NonNull String apSystemType,
                                  @NonNull String pcsaDownloadLink, @NonNull String pcsaVersionString, @NonNull String lexingtonVersionType,
                                  @NonNull String lexingtonVersionNum);
    }
    /**
     * Each handler map is keyed by a String, so registering a second handler under the same key
     * replaces the first. ConcurrentHashMap iteration is weakly consistent, so a receiver can loop
     * over values() while handlers are added or removed on another thread without a
     * ConcurrentModificationException. A handler registered during a loop may or may not get that
     * broadcast.
     */
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, VoiceOrbiCallbackHandler> voiceOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableOrbiCallbackHandler> cableOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, AllSatelliteCallbackHandler> allSatelliteCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    @NonNull
    public final BroadcastReceiver getVoiceControlStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);

            // Every string extra goes through StringUtils.getStringSafe, because the callback
            // parameters are @NonNull and an intent may lack any of these extras.
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            // avsSupport and avsRegStatus use parseDouble and parseInt, while the other numeric
            // fields use parseIntWithDefaultZero. Keep those two paths apart when changing how a
            // missing or malformed value is reported.
            double avsSupport = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_SUPPORT")));
            int avsRegStatus = StringUtils.parseInt(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_REG_STATUS")));
            String productId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_PRODUCT_ID"));
            String serialNumber = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_SERIAL_NUMBER"));
            String avsCodeChallenge = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_CODE_CHALLENGE"));
            // A missing or malformed volume, mute, service-status, preset or sound value arrives
            // as 0. Handlers cannot tell an absent field from a real zero.
            int maxVolume = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_MAX_VOLUME")));
            int currentVolume = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_CURRENT_VOLUME")));
            int muteMic = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_MIC")));
            int muteSpeaker = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_MUTE_SPEAKER")));
            int avsServiceStatus = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_AVS_SERVICE_STATUS")));
            String currentCustomEQ = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CURRENT_CUSTOM_EQ"));
            int currentPresetEQ = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CURRENT_PRESET_EQ")));
            String currentTriggerLang = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CURRENT_TRIGGER_LANG"));
            String customEQRange = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_CUSTOM_EQ_RANGE"));
            String supportTriggerLang = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_SUPPORT_TRIGGER_LANG"));
            String lwaUserId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VC_LWA_USER_ID"));
            int requestSoundStart = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_REQUEST_SOUND_START")));
            int requestSoundEnd = StringUtils.parseIntWithDefaultZero(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_REQUEST_SOUND_END")));

            // The four structured fields are parsed once here, before the loops, so every handler
            // in both maps gets the same parsed objects rather than each reparsing the raw
            // strings.
            CustomEQ customEQRangeObj = parseCustomEQRange(customEQRange);
            CustomEQ currentCustomEQObj = parseCurrentCustomEQ(currentCustomEQ);
            TriggerLanguage currentTriggerLangObj = parseCurrentTriggerLang(currentTriggerLang);
            ArrayList<TriggerLanguage> supportedTriggerLangObj = parseSupportTriggerLang(supportTriggerLang);

            // The voice status goes to both the voice handlers and the general Orbi handlers, with
            // identical arguments. A new field has to be added to both calls and both interfaces.
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.getVoiceControlStatusResults(isSuccess, responseCode, avsSupport, avsRegStatus, productId, serialNumber,
                        avsCodeChallenge, maxVolume, currentVolume, muteMic, muteSpeaker, avsServiceStatus,
                        currentCustomEQObj, currentPresetEQ, currentTriggerLangObj, customEQRangeObj, supportedTriggerLangObj,
                        lwaUserId, requestSoundStart, requestSoundEnd);
            }

            // The Orbi handlers are notified only after all voice handlers have run. Handlers in
            // this map see whatever the voice handlers already changed.
            for (OrbiCallBackHandler cb : orbiCallBackHandlerStringHashMap.values()) {
                cb.getVoiceControlStatusResults(isSuccess, responseCode, avsSupport, avsRegStatus, productId, serialNumber,
                        avsCodeChallenge, maxVolume, currentVolume, muteMic, muteSpeaker, avsServiceStatus,
                        currentCustomEQObj, currentPresetEQ, currentTriggerLangObj, customEQRangeObj, supportedTriggerLangObj,
                        lwaUserId, requestSoundStart, requestSoundEnd);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlVolumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // A missing success extra counts as failure. This holds for every receiver below.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            // The set-result receivers notify only the voice handlers, unlike the status receiver
            // above, which also notifies the Orbi handlers.
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlVolumeResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlMuteMicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlMuteMicResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlMuteSpeakerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlMuteSpeakerResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setAvsAuthDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setAvsAuthDataResults(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlEQReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlEQResults(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlTriggerLangReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlTriggerLangResults(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlLogOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlLogOffResults(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getAvsCodeChallengeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The code-challenge result repeats the product id, serial number and challenge fields
            // from the full status broadcast, read from the same extra keys. The sender has to
            // fill those keys for either receiver.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String productId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_PRODUCT_ID"));
            String serialNumber = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_SERIAL_NUMBER"));
            String avsCodeChallenge = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_VOICE_CONTROL_AVS_CODE_CHALLENGE"));
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.getAvsCodeChallengeResult(isSuccess, responseCode, productId, serialNumber, avsCodeChallenge);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlRequestSoundStartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlRequestSoundStartResults(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlRequestSoundEndReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_VOICE_ORBI_RESPONSE_CODE"));
            for (VoiceOrbiCallbackHandler cb : voiceOrbiCallbackHandlerHashMap.values()) {
                cb.setVoiceControlRequestSoundEndResults(isSuccess, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setVoiceControlOOBLanguageReceiver = new BroadcastReceiver() {
        // This receiver reads nothing from the intent and notifies no handler. The intent is left
        // without @NonNull, since it is never dereferenced.
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @NonNull
    public final BroadcastReceiver getCableStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Cable receivers read the CABLE_ORBI success and response-code keys, not the
            // VOICE_ORBI ones. A sender that uses the wrong key is seen as a failure with an empty
            // response code.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_SUCCESS", false);
            String cableStatusString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CABLE_STATUS"));
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_RESPONSE_CODE"));
            // The update-task flag defaults to false. An intent without it goes to the cable and
            // cable-router handlers, not the extra-info handlers.
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // Responses requested by the update task go only to the extra-info handlers.
            if (!isFromUpdateTask) {
                // Cable Orbi handlers are notified before cable router handlers for the same
                // broadcast.
                for (CableOrbiCallbackHandler cb : cableOrbiCallbackHandlerHashMap.values()) {
                    cb.getCableStatusResults(isSuccess, cableStatusString, responseCode);
                }

                // The two ordinary handler groups get the same three values. Only the handler type
                // differs.
                for (CableRouterCallBackHandler cb : cableRouterCallBackHandlerStringHashMap.values()) {
                    cb.getCableStatusResults(isSuccess, cableStatusString, responseCode);
                }
            } else {
                // Exactly one group is notified per broadcast. An update-task response never
                // reaches the Orbi or router handlers, and an ordinary response never reaches the
                // extra-info handlers.
                for (RouterExtraInfoCallbackHandler cb : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                    cb.getCableStatusResults(isSuccess, cableStatusString, responseCode);
                }
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getDualFWVersionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_CABLE_ORBI_SUCCESS", false);

            // The version string defaults to empty when absent, so parseExtendedFWVersions always
            // receives a non-null value. The resulting list goes to the @NonNull versionList
            // parameter.
            String respFWVersionString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FW_VERSION"));
            ArrayList<ExtendedFWVersion> extendedFWVersionList = parseExtendedFWVersions(respFWVersionString);
            // Only cable Orbi handlers get dual firmware versions. The cable router and extra-info
            // maps are not notified here.
            for (CableOrbiCallbackHandler cb : cableOrbiCallbackHandlerHashMap.values()) {
                cb.getDualFWVersionResults(isSuccess, extendedFWVersionList);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver deleteSatelliteByMacReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Satellite receivers use their own success and response-code keys, separate from the
            // voice and cable ones.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SATELLITE_INFO_SUCCESS", false);

            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CODE_ALL_SATELLITE"));
            // A delete result goes to every registered satellite handler, not just the one that
            // started the delete. The response code lets a handler tell results apart.
            for (AllSatelliteCallbackHandler cb : allSatelliteCallbackHandlerHashMap.values()) {
                cb.deleteSatelliteResult(isSuccess, responseCode);
            }
        }
    };
}
