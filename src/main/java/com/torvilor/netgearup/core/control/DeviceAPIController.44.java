package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The types shown here are callback contracts only. Each one groups the results of one category of
 * device calls, so a screen implements just the category it drives.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Factory reset reports three results separately, so an implementer can tell which stage
     * failed rather than getting a single pass or fail.
     */
    public interface FactoryResetCallbackHandler {
        public void factoryResetResult(boolean isSuccess);

        public void startConfigResults(boolean isSuccess);

        public void configFinishedResults(boolean isSuccess);
    }

    public interface RebootCallbackHandler {
        public void startConfigResults(boolean isSuccess);

        public void handleRebootResult(boolean isSuccess, @NonNull String responseCode);

        public void configFinishedResults(boolean isSuccess);
    }

    /*
     * Calls related to the Network Security category
     */
    public interface SecurityCallbackHandler {
        public void startConfigResults(boolean isSuccess);

        public void configBlockDeviceMACResults(boolean isSuccess);

        public void configBlockDeviceEnableStatus(boolean isSuccess);

        public void configFinishedResults(boolean isSuccess);

        public void getBlockDeviceEnableStatus(boolean isSuccess, @NonNull String status);

        public void setAttachDeviceInfoResults(boolean isSuccess, @NonNull String responseCode);
    }

    /*
     * Calls related to the Traffic Meter category
     */
    public interface TrafficMeterSetCallbackHandler {
        public void enableTrafficMeterResults(boolean isSuccess);

        public void setTrafficMeterOptionsResults(boolean isSuccess, @NonNull String responseCode);
    }

    public interface TrafficMeterCallbackHandler {
        public void getTrafficMeterEnabledResults(boolean isSuccess, @NonNull String responseCode, boolean isEnabled);

        /**
         * Every option arrives as a String, not a number. Implementers must parse it themselves
         * and handle text that does not parse.
         */
        public void getTrafficMeterOptionsResults(boolean isSuccess, @NonNull String controlOption, @NonNull String monthlyLimit, @NonNull String restartHour, @NonNull String restartMinute, @NonNull String restartDay);

        /**
         * This list has sixteen positional parameters, fifteen of them Strings of the same type.
         * Reordering or inserting one still compiles, but silently shifts values between periods,
         * so change callers and implementers together.
         */
        public void getTrafficMeterStatisticsResults(boolean isSuccess, @NonNull String todayConnectionTime, @NonNull String todayUpload, @NonNull String todayDownload, @NonNull String yesterdayConnectionTime, @NonNull String yesterdayUpload, @NonNull String yesterdayDownload, @NonNull String weekConnectionTime, @NonNull String weekUpload, @NonNull String weekDownload, @NonNull String monthConnectionTime, @NonNull String monthUpload, @NonNull String monthDownload, @NonNull String lastMonthConnectionTime, @NonNull String lastMonthUpload, @NonNull String lastMonthDownload, boolean isEnabled);
    }

    /*
     * Calls related to the update category
     */
    public interface FirmwareUpdateCallbackHandler {
        public void updateFirmwareResult(boolean isSuccess, @NonNull String responseCode);

        public void firmwareCheckResults(boolean isSuccess, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String releaseNote, @NonNull String responseCode);

        public void getSerialResult(boolean isSuccess, @NonNull String serialNumber, @NonNull String responseCode);
    }

    /*
     * Calls related to the WAN category
     */
    public interface WANCallbackHandler {
        public void startConfigResults(boolean isSuccess);

        public void configFinishedResults(boolean isSuccess);

        /**
         * The first flag here is named result rather than isSuccess, but it sits in the same
         * position as the success flag in the other callbacks.
         */
        public void wanIPConnectionResults(boolean result, @NonNull String type,
            @NonNull String IP, @NonNull String mask, @NonNull String gateway, @NonNull String serverName,
            @NonNull String additionalInfo);

        /**
         * The status is an int next to string values. Its meaning is not defined in this
         * interface, so implementers must agree with the caller on the codes.
         */
        public void getGetSpeedTestResult(boolean result, int GetSpeedTestStatus, @NonNull String uploadSpeed,
                                          @NonNull String downloadSpeed, @NonNull String uploadTime, @NonNull String speedTestServer,
                                          @NonNull String speedTestServerLocation, @NonNull String speedTestServerStatus);

        /**
         * A second boolean reports the server URL step apart from the overall result. One can be
         * true while the other is false.
         */
        public void getSetSpeedTestResult(boolean result, int SetSpeedTestStatus, boolean isSetSpeedTestServerURLSuccess);
    }

    /*
     * Calls related to the LAN category
     */
    public interface LANCallbackHandler {
        public void startConfigResults(boolean isSuccess);

        public void configAdvancedQoSResults(boolean isSuccess);

        public void configFinishedResults(boolean isSuccess);

        public void getLanConfigSecurityInfoResults(boolean isSuccess);

        public void getDeviceBandwidthAppResults(boolean isSuccess, @NonNull String appBandwidth);

        public void getDeviceBandwidthMACResults(boolean isSuccess, @NonNull String macAddress, @NonNull String bandwidth);

        /**
         * QoS state is passed as an int, not a boolean, so values other than 0 and 1 can reach
         * implementers.
         */
        public void getQoSEnableResults(boolean isSuccess, int qosEnabled);
    }

    /*
     * Calls related to the Wireless Bridge category
     */
    public interface ExtenderModeCallbackHandler {
        public void getExtenderModeResults(boolean isSuccess, @NonNull String mode, @NonNull String ssid, @NonNull String securityMode, @NonNull String passphrase, @NonNull String channel, @NonNull String status);
    }

    /*
     * Calls related to the Wireless category
     */
    public interface WifiCallbackHandler {
        public void startConfigResults(boolean isSuccess);

        public void configFinishedResults(boolean isSuccess);

        public void get2gInfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);

        public void get5gInfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);

        public void get5g1InfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);

        public void get60gInfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);

        public void get6gInfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);

        public void getGuestEnableResults(boolean isSuccess, @NonNull String guestEnabled);

        public void getGuestInfoResults(boolean isSuccess, @NonNull GuestStatus guestStatus);

        /**
         * The channels come as a raw String array. Nothing here fixes their length, so
         * implementers should cope with an empty array.
         */
        public void get2GAvailableChannelResults(boolean isSuccess, @NonNull String[] channels);

        public void get5GAvailableChannelResults(boolean isSuccess, @NonNull String[] channels);

        public void get5G1AvailableChannelResults(boolean isSuccess, @NonNull String[] channels);

        public void get60GAvailableChannelResults(boolean isSuccess, @NonNull String[] channels);

        public void get5GGuestEnableResults(boolean isSuccess, @NonNull String guestEnabled);

        public void get5GGuestInfoResults(boolean isSuccess, @NonNull GuestStatus guestStatus);

        public void get5G1GuestEnableResults(boolean isSuccess, @NonNull String guestEnabled);

        public void get5G1GuestInfoResults(boolean isSuccess, @NonNull GuestStatus guestStatus);

        public void get6GGuestEnableResults(boolean isSuccess, @NonNull String guestEnabled);

        public void get6GGuestInfoResults(boolean isSuccess, @NonNull GuestStatus guestStatus);

        public void config2GEnableResults(boolean isSuccess);

        public void config2GNoSecurityResults(boolean isSuccess);

        public void config2GResults(boolean isSuccess);

        public void config5GNoSecurityResults(boolean isSuccess);

        public void config5G1NoSecurityResults(boolean isSuccess);

        public void config60GNoSecurityResults(boolean isSuccess);

        public void config6GNoSecurityResults(boolean isSuccess);

        public void config5GEnableResults(boolean isSuccess);

        public void config5G1EnableResults(boolean isSuccess);

        public void config60GEnableResults(boolean isSuccess);

        public void config6GEnableResults(boolean isSuccess);

        public void configGuest2GEnable2Results(boolean isSuccess);

        public void configGuest5GEnable2Results(boolean isSuccess);

        public void configGuest5G1Enable2Results(boolean isSuccess);

        public void configGuest6GEnable2Results(boolean isSuccess);

        public void config5gResults(boolean isSuccess);

        public void config5g1Results(boolean isSuccess);

        public void config60gResults(boolean isSuccess);

        public void config6gResults(boolean isSuccess);

        public void setEnableSmartConnectResult(boolean isSuccess);

        /**
         * The smart connect state arrives as a String and must be compared as text, not as a
         * boolean.
         */
        public void isSmartConnectionEnable(boolean isSuccess, @NonNull String smartConnectEnabled);

        public void get2GCredsResults(boolean isSuccess, @NonNull String credentials);

        public void get5GCredsResults(boolean isSuccess, @NonNull String credentials);

        public void get5G1CredsResults(boolean isSuccess, @NonNull String credentials);

        public void get60GCredsResults(boolean isSuccess, @NonNull String credentials);

        public void get6GCredsResults(boolean isSuccess, @NonNull String credentials);

        /**
         * Support is passed as an int flag, as in check60GSupportedResults below.
         */
        public void check5GSupportedResults(boolean isSuccess, int is5gSupported);

        public void check60GSupportedResults(boolean isSuccess, int is60gSupported);

    }

    /*
     * Calls related to the uplink Router category
     */
    public interface SyncSatelliteCallbackHandler {
        public void startConfigResults(boolean isSuccess);

        public void pressWPSPBCResult(boolean isSuccess);

        public void configFinishedResults(boolean isSuccess);
    }

    //Circle feature
    public interface ParentalControlCallbackHandler {
        /**
         * The first parameter here is feature availability, not call success, unlike the other
         * methods in this interface.
         */
        public void getOpenDnsEnableStatusResults(boolean isCircleFeatureAvailable, boolean isCircleOpenDnsEnabled, int circleLicenseStatus);

        public void setDisableOpenDnsResults(boolean isSuccess, boolean isSetDisableCirleOpenDns);

        public void setEnableCircleParentalControlResults(boolean isSuccess, boolean isEnableCircleParentalControl);

        public void getCircleEnableStatusResults(boolean isSuccess, boolean isCircleEnabled, int circleLicenseStatus);
    }

    public interface DeviceNameCallbackHandler {
        public void routerGetInfoResults(boolean isSuccess, @NonNull String deviceName, @NonNull String modelId, @NonNull String serialNumber, @NonNull String hardwareVersion, @NonNull String firmwareVersion,
                                         @NonNull String macAddress, @NonNull String lanIPAddress, @NonNull String wanIPAddress, @NonNull String ssid,
                                         @NonNull String region, @NonNull String locale, @NonNull String timezone, @NonNull String uptime);

        /**
         * This method has no explicit public modifier. Interface methods are implicitly public, so
         * the effect is the same.
         */
        void configAPMode(boolean isSuccess, @NonNull String errorCode);
    }

    public interface BillingSdkCallBackHandler {
        /**
         * This is the only callback here with no success flag. The outcome is carried entirely in
         * the InternetCheckResult.
         */
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
    }

    public interface ChangeSecurityQuestionHandler {
        void updateAdminPasswordResults(boolean isSuccess, @NonNull String errorCode);
    }

    public interface GetSecurityQACallBackHandler {
        /**
         * The final on these parameters does not bind implementers. Java ignores final on
         * interface method parameters for overriding.
         */
        void getSecurityQAResults(boolean isSuccess, boolean isSecurityQuestionSet, @NonNull String securityQuestion,
                                  final int maxAttempt, final int numAttempt);
    }

    public interface RouterSsoCallBackHandler {
        /**
         * isSuccess and isValid are separate. A call can succeed and still report an invalid
         * token.
         */
        void routerSoapAccessTokenResults(boolean isSuccess, boolean isValid, @NonNull String token, @NonNull String codeMsg);

        void routerSOAPSecurityQAVerifyAnsResults(boolean isSuccess, boolean isAnswerCorrect, @NonNull String status);
    }

    /**
     * Scan progress is reported incrementally. currentAddr and routerFoundResults can fire many
     * times before scanComplete.
     */
    public interface NetworkScanHandler {

        void currentAddr(@NonNull String ip);

        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        void scanComplete();
    }

    public interface OutdoorOrbiCallbackHandler {
        public void isLightingLEDSupportedResult(boolean isSuccess, @NonNull String errorMessage);

        public void getLightingLEDStatusResults(boolean isSuccess, @NonNull String ledStatus, @NonNull String errorMessage);

        public void setLightingLEDSettingsResults(boolean isSuccess);

        /**
         * The concrete ArrayList and HashMap types are part of the signature. Switching to List or
         * Map changes every implementer.
         */
        public void getConfigLightingLEDSettingsAllSatellitesResults(boolean isSuccess, @NonNull ArrayList<Satellite> nodes);

        /**
         * The schedule map is keyed by Integer, so lookups with a primitive int rely on
         * autoboxing.
         */
        public void getCurrentLightingLEDScheduleResults(boolean isSuccess, @NonNull HashMap<Integer, OutdoorSatelliteSchedule> scheduleMap);

        public void setLightingLEDsOnByScheduleResults(boolean isSuccess);

        public void deleteLightingLEDOnPeriodByIndexResults(boolean isSuccess);

        public void deleteLightingLEDOnAllPeriodResults(boolean isSuccess);

        public void setLightingLEDOnPeriodResults(boolean isSuccess, @NonNull String message);

        public void getCurrentLightingLEDScheduleAllResults(boolean isSuccess, @NonNull ArrayList<Satellite> nodes);

        public void getOutdoorSatelliteOutDoorModeResult(boolean isSuccess, @NonNull String outdoorMode);

        public void getGeoLocation(boolean isSuccess, @NonNull String mode);

        public void setOutdoorSatelliteOutdoorModeResult(boolean isSuccess);
    }

    public interface VoiceOrbiCallbackHandler {
        /**
         * This signature takes twenty positional parameters, many of them adjacent ints of the
         * same type. A swapped argument compiles without warning, so keep callers and implementers
         * in step.
         */
        public void getVoiceControlStatusResults(boolean isSuccess, @NonNull String errorCode, double pingRTTTimeInsec, int gain,
                                                 @NonNull String udn, @NonNull String currentLanguage, @NonNull String alexaKeyETag, int volume,
                                                 int brightness, int bass, int mid, int treble, @NonNull CustomEQ preset,
                                                 int triggerWord, @NonNull TriggerLanguage triggerLang, @NonNull CustomEQ customEQ,
                                                 @NonNull ArrayList<TriggerLanguage> listLanguage, @NonNull String locale, int requestSoundStart, int requestSoundEnd);

        /**
         * An admin password string is handed to every implementer of this callback.
         */
        public void getVoiceControlAllResults(boolean isSuccess, @NonNull String adminPassword, @NonNull ArrayList<Satellite> nodes);

        public void setVoiceControlTriggerLangResults(boolean isSuccess, @NonNull String status);

        public void setVoiceControlLogOffResults(boolean isSuccess, @NonNull String status);

        public void setVoiceControlMuteMicResults(boolean isSuccess);

        public void setVoiceControlMuteSpeakerResults(boolean isSuccess);

        public void setVoiceControlRequestSoundEndResults(boolean isSuccess, @NonNull String errorCode);

        public void setVoiceControlRequestSoundStartResults(boolean isSuccess, @NonNull String status);

        /**
         * The challenge values arrive together in one call, so an implementer receives all four
         * strings and the status at once.
         */
        public void getAvsCodeChallengeResult(boolean isSuccess, @NonNull String base64Str,
                                              @NonNull String codeVerifier, @NonNull String code, @NonNull String status);

        public void setAvsAuthDataResults(boolean isSuccess, @NonNull String errorCode);

        public void setVoiceControlEQResults(boolean isSuccess, @NonNull String errorCode);

        public void setVoiceControlVolumeResults(boolean isSuccess);
    }
}
