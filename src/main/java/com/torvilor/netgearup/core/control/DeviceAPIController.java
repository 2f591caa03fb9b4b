package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.ntg_ksoap.NtgKSOAPRetryPolicy;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SOAP API calls functions defined for sending and receiving messages between device and client
 * App
 */

public class DeviceAPIController extends BaseApiController {

    public static final String CLASS_NAME = "DeviceAPIController";

    /**
     * Used as a string key. Lookups match only on exactly this text, so any change here must also
     * be made wherever the key is read. It is not derived from CLASS_NAME, and the two differ in
     * letter case.
     */
    public static final String CORE_INTEGRATION_CONTROLLER_CALLBACK_KEY = "com.torvilor.netgearup.core.control.DeviceApiController.CoreIntegrationCallbackHandler";

    /**
     * These prefixes include the trailing '=', so matching or stripping them removes the separator
     * as well. For example, "SerialNumber=ABC" minus the prefix leaves "ABC".
     */
    public static final String SERIAL_NUMBER = "SerialNumber=";
    public static final String AVS_SUPPORT = "AvsSupport=";
    public static final String DEVICE_ANY_TYPE = "Device=anyType";
    /**
     * This value has no trailing '=', unlike the neighbouring prefixes. Code that strips it leaves
     * the separator in the remainder.
     */
    public static final String BH_CONN_TYPE = "BHConnType";
    public static final String SIGNAL_STRENGTH = "SignalStrength=";
    /**
     * Held as a String, so it must be compared with equals() and not with ==.
     */
    public static final String REMOTE_ERROR_CODE = "404";
    /**
     * Positions of fields inside one parsed device entry. They run without gaps from 1 to 8, and
     * no constant names position 0. Keep the values unique, because two fields sharing a position
     * would read the same value.
     */
    public static final int IP_ADDRESS_INDEX = 1, NAME_INDEX = 2;
    public static final int MAC_ADDRESS_INDEX = 3, TYPE_INDEX = 4;
    public static final int LINK_RATE_INDEX = 5;
    public static final int SIGNAL_STRENGTH_INDEX = 6, STATUS_INDEX = 7;
    /**
     * Highest position defined, so an entry needs at least 9 parts before this index can be read.
     */
    public static final int DEVICE_TYPE_INDEX = 8;

    /**
     * Shared delay value for UI steps. Its unit depends on the API it is passed to.
     */
    public static final int UI_SHORT_DELAY = 2000;
    /**
     * Default first argument for every NtgKSOAPRetryPolicy in this class. Raising it changes all
     * operations that use the defaults at once, and leaves the two zero-argument policies alone.
     */
    public static final int DEFAULT_RETRY_LIMIT = 1;
    /**
     * Default second argument for the same policies. It applies together with DEFAULT_RETRY_LIMIT,
     * so changing one without the other alters only half of the shared policy.
     */
    public static final int DEFAULT_RETRY_DELAY = 500;

    /**
     * Stays null until a polling timer is assigned, so callers must null-check it before
     * cancelling. A cancelled java.util.Timer cannot be rescheduled, so a new one is needed for
     * each run.
     */
    @Nullable
    public Timer pollingVoiceControlStatusTimer;

    /**
     * All three listener fields are nullable and may be unset at any time. Check each one for null
     * before every call rather than once up front.
     */
    protected @Nullable PushReceivedHandler pushReceivedHandler;
    protected @Nullable WifiConnectionListener wifiConnectionListener;
    protected @Nullable RouterConnectListener routerConnectedListener;

    /**
     * Receives only a flag saying whether a push arrived; no payload is passed.
     */
    public interface PushReceivedHandler {
        void newPushReceived(boolean isPushReceived);
    }

    /**
     * All string arguments are declared non-null, so implementations need no null checks on status
     * or soapId.
     */
    public interface WifiConnectionListener {
        void onStatusChange(@NonNull String status);

        void onWifiConnected(@NonNull String soapId);

        void onWifiDisconnected();

        void onErrorAuthentication();
    }

    /**
     * onWifiConnected, onWifiDisconnected and onErrorAuthentication have the same signatures as in
     * WifiConnectionListener. One object can implement both interfaces with a single method for
     * each, and it will then receive the same event from both paths.
     */
    public interface RouterConnectListener {

        void onWifiConnected(@NonNull String soapId);

        void onWifiDisconnected();

        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        void onErrorAuthentication();

    }

    /**
     * Results of detection, authentication and file-check steps. Each method reports success
     * separately from the outcome: "successful" tells whether the call completed, and the second
     * boolean carries the answer itself.
     */
    public interface UPCallBackHandler {
        void routerAuthenticateResults(boolean successful, boolean authenticateResult,
                                       @NonNull String errorCode);

        void extenderFoundResults(@NonNull DetectionResponse detectionResponse);

        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        void blankStateResult(@NonNull BlankStateResult blankStateResult);

        /**
         * netgearFileDownloadResult and microsoftFileDownloadResult take the same result type, so
         * the method name alone tells the two checks apart.
         */
        void netgearFileDownloadResult(@NonNull InternetCheckResult result);

        void microsoftFileDownloadResult(@NonNull InternetCheckResult result);

        /**
         * isRouterLogin lets one method serve two login kinds. Implementations must branch on it
         * rather than assume which kind arrived.
         */
        void routerSsoLoginResults(boolean successful, boolean loginResult, @NonNull String errorCode, boolean isRouterLogin);
    }



    public interface InternetStatusCallbackHandler {
        void detectWanTypeResults(boolean successful, @NonNull String wanStatus,
                                  @NonNull String ip);

        /**
         * Speed arrives as a long while speedType is a separate string. The number has to be read
         * together with that string.
         */
        void checkInternetStatusResults(boolean successful, @NonNull String sn, @NonNull String speedType,
                                        long speed);
    }

    public interface EuDataCallBackHandler {
        /**
         * The enable state is passed as an int rather than a boolean. Keep any comparison in the
         * form the caller defines instead of treating it as true or false.
         */
        void getEnableStatus(boolean successful, @NonNull String errorCode, int euDataEnable);
        void setEnableStatus(boolean successful, @NonNull String errorCode);
    }

    public interface SOAPLockoutCallbackHandler {
        void lockoutDetected();
    }

    /**
     * startConfigResults and configFinishedResults also appear in WANCallbackHandler and
     * LANCallbackHandler with the same signatures. An object implementing several of these
     * receives each such result once, whatever flow triggered it.
     */
    public interface SecurityCallbackHandler {
        void getBlockDeviceEnableStatus(boolean successful, @NonNull String deviceModel);

        void configBlockDeviceEnableStatus(boolean successful);

        void configBlockDeviceMACResults(boolean successful);

        void startConfigResults(boolean successful);

        void configFinishedResults(boolean successful);

        void setAttachDeviceInfoResults(boolean successful, @NonNull String errorCode);


    }

    public interface TrafficMeterCallbackHandler {
        void getTrafficMeterEnabledResults(boolean successful, @NonNull String endDate,
                                           boolean enable);

        /**
         * The start day, limit and time parts are all strings. Validate their ranges where they
         * are parsed, not here.
         */
        void getTrafficMeterOptionsResults(boolean successful, @NonNull String startDay,
                                           @NonNull String limit,
                                           @NonNull String inHour, @NonNull String inMinute,
                                           @NonNull String direction);

        /**
         * Apart from the two booleans, every figure is passed as a non-null String, so callers
         * must parse them before doing arithmetic. Argument order is positional: swapping two
         * adjacent strings still compiles but mislabels the data.
         */
        void getTrafficMeterStatisticsResults(boolean successful, @NonNull String enableLimit,
                                              @NonNull String currentMonthUL,
                                              @NonNull String currentMonthDL,
                                              @NonNull String currentMonthTL,
                                              @NonNull String previousMonthUL,
                                              @NonNull String previousMonthDL,
                                              @NonNull String previousMonthTL,
                                              @NonNull String currentHourUL,
                                              @NonNull String currentHourDL,
                                              @NonNull String currentHourTL,
                                              @NonNull String currentDayUL,
                                              @NonNull String currentDayDL,
                                              @NonNull String currentDayTL,
                                              @NonNull String lastSyncTime, boolean isSubscriptionValid);
    }

    public interface FirmwareUpdateCallbackHandler {
        /**
         * The checksum is delivered together with the serial number in one result, so both come
         * from the same response.
         */
        void getSerialResult(boolean successful, @NonNull String serialNumber,
                             @NonNull String checkSumValue);

        void firmwareCheckResults(boolean successful, @NonNull String currentVersion,
                                  @NonNull String newVersion, @NonNull String securityFixes,
                                  @NonNull String releaseNote);

        void updateFirmwareResult(boolean successful, @NonNull String sn);
    }

    public interface WANCallbackHandler {
        /**
         * All seven string arguments are positional and share one type. Keep the order
         * connectionType, natEnable, connDevices, mac, ip, dns when implementing or calling this.
         */
        void wanIPConnectionResults(boolean successful, @NonNull String connectionType, @NonNull String natEnable, @NonNull String connDevices, @NonNull String mac, @NonNull String ip, @NonNull String dns);

        /**
         * The int result sits alongside "successful", so a completed call can still carry a
         * non-zero result. Speeds and progress ratios are strings.
         */
        void getGetSpeedTestResult(boolean successful, int result, @NonNull String DSSpeed, @NonNull String USSpeed, @NonNull String DSProgressRatio, @NonNull String USProgressRatio, @NonNull String ISP, @NonNull String VLanID);

        //for get Set Speed
        void getSetSpeedTestResult(boolean successful, int result, boolean newWizardCompleted);

        void startConfigResults(boolean successful);

        void configFinishedResults(boolean successful);
    }

    public interface LANCallbackHandler {
        void startConfigResults(boolean successful);

        void configFinishedResults(boolean successful);

        void getDeviceBandwidthAppResults(boolean successful, @NonNull String response);
        void getDeviceBandwidthMACResults(boolean successful, @NonNull String macAddress, @NonNull String dlBandwidth);

        //for get QoS
        void getQoSEnableResults(boolean successful, int advQos);

        //for get LAN QoS
        void getLanConfigSecurityInfoResults(boolean successful);

        //for set Advanced Qos
        void configAdvancedQoSResults(boolean successful);
    }


    /**
     * Has the same signature as UPCallBackHandler.microsoftFileDownloadResult. A class
     * implementing both shares one method, which receives the callbacks from both maps.
     */
    public interface BillingSdkCallBackHandler {
        void microsoftFileDownloadResult(@NonNull InternetCheckResult result);
    }
    public interface RouterSsoCallBackHandler {
        void routerSOAPSecurityQAVerifyAnsResults(boolean successful, boolean authenticateResult,
                                                  @NonNull String errorCode);

        void routerSoapAccessTokenResults(boolean successful, boolean authenticateResult,
                                          @NonNull String errorCode, @NonNull String accessToken);
    }

    public interface ChangeSecurityQuestionHandler {
        void updateAdminPasswordResults(boolean successful, @NonNull String errorCode);
    }


    public interface GetSecurityQACallBackHandler {
        /**
         * The two trailing ints are passed as received; their meaning is not encoded in the types.
         */
        void getSecurityQAResults(boolean successful, boolean securityQAStatus,
                                  @NonNull String errorCode, int dAdmin, int pwd);
    }

    /**
     * Each operation gets its own final policy instance rather than sharing one. Changing the
     * arguments for one operation therefore leaves every other operation as it was. The instance
     * lives as long as the controller and is reused on every call of that operation.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyRegisterForPush = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUserData = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyRegisterAPI = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyCurrentBDStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyBestBuyStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateBDStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPairToken = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyRegisterOneCloud = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetUserPreference = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetUserPreference = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetBSTDetails = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyBSTToggle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyCreateProfile = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateProfile = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeleteProfile = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetDeviceFromProfile = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAddDeviceToProfile = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCircleProfiles = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    /**
     * Both arguments are zero here, unlike the DEFAULT_RETRY_LIMIT / DEFAULT_RETRY_DELAY pair used
     * by almost every other policy. Keep that difference in mind before reformatting or
     * bulk-editing this block.
     */
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyActivateCircle = new NtgKSOAPRetryPolicy(0, 0);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeactivateCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyPauseInternetCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyPauseProfileCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCategoriesCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetFiltersCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCStatusCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCInternetStatusCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCVisitedHistory = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetPCFilteredeHistory = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateCirclePlatformState = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpdateCircleCategoryState = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAuthorizeDevice = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAddTimeLimitRewaredCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyClearTimeLimitRewardCircle = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicygetAddCustomFilterUrl = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicygetDeleteCustomFilter = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetBedTime = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetOffTime = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetTimeLimits = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySeAdminDeviceMac = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyListKidDevices = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeleteKidDevice = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyEnableDisableCirclev2 = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetVPNStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNActivate = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNConnect = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNDisconnect = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyVPNCountriesList = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyServicesSubs = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    public final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyServiceActivate = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    /**
     * Like the activate-circle policy above, this one is built with zero limit and zero delay
     * rather than the defaults. Rebuilding the block with the defaults would change how this call
     * behaves.
     */
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDList = new NtgKSOAPRetryPolicy(0, 0);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyNativeArmorScoreSetStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyNativeArmorScoreGetStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDTaggingStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDCustomizeStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetCDUpdateStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetBstStatus = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyGetBstHistory = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySetBstSettings = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyPauseUnpauseConnectedDevice = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyuploadPic = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyDeletePic = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyAddToApps = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicyUpCloudEPSBEvents = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySavePlatformFilterList = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);
    protected final NtgKSOAPRetryPolicy ntgKSOAPRetryPolicySaveCategoryFilterList = new NtgKSOAPRetryPolicy(DEFAULT_RETRY_LIMIT, DEFAULT_RETRY_DELAY);

    /**
     * ConcurrentHashMap lets these handler tables be registered and read from different threads
     * without extra locking. It rejects null keys and null values, so an unregistered handler must
     * be removed, not set to null. All maps are keyed by String, and putting a new handler under
     * an existing key replaces the old one.
     */
    @NonNull protected final ConcurrentHashMap<String, UPCallBackHandler> upCallbackHandlerStringHashMap =
            new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, RouterSsoCallBackHandler> routerSsoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, BillingSdkCallBackHandler> billingSdkCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap =
            new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, EuDataCallBackHandler> euDataCallBackHandlerStringHashMap =
            new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap =
            new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, ChangeSecurityQuestionHandler> changeSecurityQuestionHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, GetSecurityQACallBackHandler> getSecurityQACallBackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap =
            new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, LANCallbackHandler> lanCallbackHandlerStringHashMap =
            new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, WANCallbackHandler> wanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, InternetStatusCallbackHandler> internetStatusCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String,FirmwareUpdateCallbackHandler> firmwareUpdateCallbackHandlerStringHashMap =new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String,SecurityCallbackHandler> securityCallbackHandlerStringHashMap =new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, TrafficMeterCallbackHandler> trafficMeterCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, TrafficMeterSetCallbackHandler> trafficMeterSetCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull
    protected final ConcurrentHashMap<String, RebootCallbackHandler> rebootCallbackHandlerStringHashMap =new ConcurrentHashMap<>();
    @NonNull
    protected final ConcurrentHashMap<String, FactoryResetCallbackHandler> factoryResetCallbackHandlerStringHashMap =new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, ParentalControlCallbackHandler> parentalControlCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, UpBackendArmorApiCallbackHandler> upBackendArmorApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, OneCloudApiCallbackHandler> oneCloudApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, SyncSatelliteCallbackHandler> syncSatelliteCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, OutdoorOrbiCallbackHandler> outdoorOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, VoiceOrbiCallbackHandler> voiceOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, CableOrbiCallbackHandler> cableOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, DeviceNameCallbackHandler> deviceNameCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, AllSatelliteCallbackHandler> allSatelliteCallbackHandlerHashMap = new ConcurrentHashMap<>();
    /**
     * Each handler type has its own map, so the same String key can appear in several maps without
     * one registration affecting another.
     */
    @NonNull protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, NetworkScanHandler> networkScanHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, CoreIntegrationCallbackHandler> coreIntegrationAPiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, SOAPLockoutCallbackHandler> soapLockoutCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, ExtenderModeCallbackHandler> extenderModeCallbackHandlerHashMap = new ConcurrentHashMap<>();
    @NonNull protected final ConcurrentHashMap<String, LteCallbackHandler> lteCallbackHandlerHashMap = new ConcurrentHashMap<>();

}
