package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.utils.NetworkLocalExceptionHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {
    /**
     * Each kind of handler has its own map keyed by a string. A second put with the same key
     * replaces the earlier handler, so each key holds at most one handler. Concurrent maps let the
     * receivers walk the values while handlers are added or removed.
     */
    protected final ConcurrentHashMap<String, UPCallBackHandler> upCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WANCallbackHandler> wanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, InternetStatusCallbackHandler> internetStatusCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler> deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ServicesCallBackHandler> servicesCallBackHandlerStringHashMap =  new ConcurrentHashMap<>();

    protected final TrackingController trackingController;

    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Receiver to get router wan details from the logged in router.
     */
    @NonNull
    public BroadcastReceiver wanIpInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // A missing success extra reads as false, so a broadcast without it is handled as a
            // failed call.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS", false);
            String wanIP = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS"));
            String macAddress = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR"));
            String wanGatewayAddr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_GATEWAY"));
            String wanSubnetMask = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUBNET_MASK"));
            String wanDnsServers = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_DNS_SERVERS"));
            String wanConnectionType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_TYPE"));

            boolean hasValidPublicIP = false;

            if (isSuccess) {
                trackingController.trackServiceCallCompleted("RouterWANIPConnectionInfoService");
                // The WAN address on the shared model is written only on success, so a failed call
                // leaves the last known address in place.
                routerStatusModel.wanIPAddress = wanIP;
                // A public address is checked only on success; a failed call always reports no
                // valid public address.
                hasValidPublicIP = NetworkUtils.isValidPublicIp(wanIP);
            } else {
                trackingController.trackServiceCallFailed("RouterWANIPConnectionInfoService");
            }

            // The stored status is updated before any handler runs, so handlers that read the
            // model see the result of this response.
            updateWanIpStatusResults(isSuccess, hasValidPublicIP);

            // Handlers are told on failure too, with any missing strings passed on as returned by
            // getStringSafe, so each handler must check isSuccess before trusting the values.
            for(WANCallbackHandler wanCallbackHandler : wanCallbackHandlerStringHashMap.values()) {
                wanCallbackHandler.wanIPConnectionResults(isSuccess, wanIP, macAddress, wanGatewayAddr,
                        wanSubnetMask, wanDnsServers, wanConnectionType);
            }
        }
    };

    /**
     * Receiver which is invoked when the detect wan request completes.
     */
    @NonNull
    public BroadcastReceiver detectWanTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // A missing success extra reads as false and is passed to the handlers as a failed
            // detection.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE_SUCCESS", false);
            String wanConnectionType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_DETECT_WAN_TYPE"));
            String internetStatusResponseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_ACTION_INTERNET_STATUS_RESPONSE_CODE"));

            NtgrLog.log("DeviceAPIController", "detectWanTypeReceiver detectWanTypeResults success = " + isSuccess + " wanType = " + wanConnectionType + " responseCode = " + internetStatusResponseCode);

            // Wan type results go only to the internet status handlers; WAN handlers are not told.
            for(InternetStatusCallbackHandler wanIPInternetStatusCallbackHandler : internetStatusCallbackHandlerConcurrentHashMap.values()){
                wanIPInternetStatusCallbackHandler.detectWanTypeResults(isSuccess, internetStatusResponseCode, wanConnectionType);
            }

        }
    };

    /**
     * Receiver which is invoked when the check internet status request completes.
     */
    @NonNull
    public BroadcastReceiver checkInternetStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // A missing success extra reads as false, so such a broadcast is reported as a failed
            // check.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS_SUCCESS", false);
            String internetStatusResponseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_ACTION_INTERNET_STATUS_RESPONSE_CODE"));
            // A missing timing extra reads as 0.
            long internetStatusResponseCSTime = intent.getLongExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_ACTION_CHECK_INTERNET_STATUS_CS_TIME", 0);
            String wanConnectionType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.EXTRA_RESPONSE_ACTION_GET_CHECK_INTERNET_STATUS"));

            NtgrLog.log("DeviceAPIController", "checkInternetStatusReceiver checkInternetStatusResults success = " + isSuccess + " wanType = " + wanConnectionType + " responseCode = " + internetStatusResponseCode);

            // Handlers are told on failure too; responseCode and status may then be whatever
            // getStringSafe returned for missing extras.
            for(InternetStatusCallbackHandler routerHTTPCallbackHandler : internetStatusCallbackHandlerConcurrentHashMap.values()){

                routerHTTPCallbackHandler.checkInternetStatusResults(
                        isSuccess, internetStatusResponseCode, wanConnectionType, internetStatusResponseCSTime);
            }

        }
    };

    /**
     * The timer is nullable, so code that uses it must check for null once it has been cleared.
     */
    @Nullable
    public Timer pollingTimer = new Timer();

    /**
     * Retry counter for the profile list request; it starts at 1.
     */
    protected int getProfileListRetryCount = 1;

    protected final NetworkLocalExceptionHelper networkLocalExceptionHelper = NetworkLocalExceptionHelper.getInstance();

    /**
     * Tracks whether the expired pop up is showing, so it can be checked before another one is
     * shown.
     */
    protected boolean expiredPopUpActive = false;

    /**
     * Receiver which is invoked when the detect router request completes.
     */
    @NonNull
    public final BroadcastReceiver routerDetectionCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Missing boolean extras read as false, so a broadcast without them reports a failed
            // detection with Wi-Fi off.
            boolean isRouterDetectionSucceeded = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ROUTER_DETECTION_SUCCESS", false);
            boolean isWiFiEnabled = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_WIFI_ENABLED", false);
            String firmware = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_FIRMWARE"));
            String regionTag = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION_TAG"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION"));
            String model = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_MODEL"));
            String internetConnectionStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS"));
            String parentalControlSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_PARENTAL_CONTROL_SUPPORTED"));
            String soapVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SOAP_VERSION"));
            String readyShareSupportedLevel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_READY_SHARE_SUPPORTED_LEVEL"));
            String xCloudSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_X_CLOUD_SUPPORTED"));
            String isBlankState = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_BLANK_STATE"));
            String loginMethod = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_LOGIN_METHOD"));
            String customization = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CUSTOMIZATION"));
            String httpsPort = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.SOAP_HTTPS_PORT"));
            String slaveDeviceInfo = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_DEVICE_CLASS"));
            String routerHTTPDError = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ERROR"));
            String sessionId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INSTALL_SESSION_ID"));
            String hashSN = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HASH_SN"));
            // A missing timing extra reads as 0.
            double routerHTTPDResponseCSTime = intent.getDoubleExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.CS_TIME",0);

            DetectionResponse detectionResponse = new DetectionResponse(
                    isRouterDetectionSucceeded,
                    isWiFiEnabled,
                    firmware,
                    regionTag,
                    region,
                    model,
                    internetConnectionStatus,
                    parentalControlSupported,
                    soapVersion,
                    readyShareSupportedLevel,
                    xCloudSupported,
                    isBlankState,
                    loginMethod,
                    customization,
                    httpsPort,
                    routerHTTPDResponseCSTime,
                    slaveDeviceInfo,
                    routerHTTPDError,
                    sessionId,
                    hashSN
            );

            // Every extra has already been read and the response built, but without an application
            // context nothing is dispatched, so no registered handler of any kind hears about this
            // detection.
            if (appContext == null) {
                return;
            }

            // The handled response replaces the raw one, so every handler below receives the same
            // processed object rather than the values read from the intent.
            detectionResponse = RouterDetectionHelper.handleDetectionResponse(appContext, detectionResponse,
                    getConfigModel(), true);

            // Each handler map is walked in a fixed sequence, so up handlers always hear of a
            // detection before router, Orbi, extender, cable router, detect router, defer Wi-Fi
            // reset and services handlers. Within one map the order of handlers is not defined.
            for(UPCallBackHandler upCallBackHandler: upCallbackHandlerStringHashMap.values()) {
                upCallBackHandler.routerFoundResults(detectionResponse);
            }
            for(RouterCallBackHandler routerCallBackHandler: routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.routerFoundResults(detectionResponse);
            }

            for(OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()){
                orbiCallBackHandler.routerFoundResults(detectionResponse);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.routerFoundResults(detectionResponse);
            }

            for(CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallBackHandler.routerFoundResults(detectionResponse);
            }

            for(DetectRouterCallBackHandler callBackHandler : detectRouterCallBackHandlerHashMap.values()){
                callBackHandler.routerFoundResults(detectionResponse);
            }

            for(DeferWiFiResetCallBackHandler callBackHandler : deferWiFiResetCallBackHandlerStringHashMap.values()){
                callBackHandler.routerFoundResults(detectionResponse);
            }

            for(ServicesCallBackHandler callBackHandler : servicesCallBackHandlerStringHashMap.values()){
                callBackHandler.routerFoundResults(detectionResponse);
            }
        }
    };
    /**
     * Receiver which is invoked when the internet connection test request completes.
     */
    @NonNull
    public final BroadcastReceiver csInternetConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String internetConnectionStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS"));

            // A missing extra becomes the default from getStringSafe, so the result counts as
            // connected only when the status text is "up" in any letter case; every other value,
            // including a missing one, counts as not connected.
            boolean isRouterConnectedToInternet = internetConnectionStatus.equalsIgnoreCase("up");
            // A missing timing extra reads as 0.
            long csTime = intent.getLongExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CS_TIME_INTERNET_CHECK", 0);
            String hostAddress = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR"));
            String url = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REQUEST_URL"));

            NtgrLog.log("DeviceAPIController", "csInternetConnReceiver internetConnectionStatus:" + internetConnectionStatus + " csTime: " + csTime + " hostAddress: " + hostAddress + " url: " + url);

            // The third field is always passed as an empty string from this receiver.
            InternetCheckResult internetCheckResult = new InternetCheckResult(isRouterConnectedToInternet,
                    url,
                    "",
                    csTime,
                    hostAddress);

            // The connection result is passed on with the download test file action and success
            // extra, and with netgearFileDownloadReceiver, so it follows the same dispatch path as
            // a file download check.
            dispatchInternetResult(
                    internetCheckResult,
                    "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE",
                    "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS",
                    netgearFileDownloadReceiver);
        }
    };

    /**
     * Receives detection, blank state, login and internet check results during setup. Only
     * routerFoundResults is called from the receivers shown here.
     */
    public interface UPCallBackHandler{

        /**
         * Invoked when the requests to detect all the routers from the given company device ids
         * completes. This callback is an extension of the callback which returns a single
         * DetectionResponse.
         * @param detectionResponse         Router detection response object.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Invoked when the discover extender request completes. This callback is an extensions
         * of {@link UPCallBackHandler#routerFoundResults(DetectionResponse)}
         * which has additional fields set for the service list detected if the extender was found,
         * the serial number of the extender and other service list related payload.
         * @param detectionResponse         The detection payload.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         *
         * @param blankStateResult Blank state details (if present in payload) of the router after successful login
         */
        void blankStateResult(@NonNull BlankStateResult blankStateResult);

        /**
         * serviceConfig is never null; callers pass an empty value rather than null.
         */
        void routerAuthenticateResults(boolean authenticateSuccess, boolean SoapSuccess, @NonNull String serviceConfig);

        void routerSsoLoginResults(boolean loginSuccess, boolean soapSuccess, @NonNull String sessionId, boolean clearAdminPassword);

        /**
         * Netgear and Microsoft file download checks report through separate methods, so a handler
         * can tell which check finished.
         */
        void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
    }

    /**
     * Handler for router detection and the follow up device queries. Unlike the up handler,
     * extenderFoundResults also passes the device information read from the router.
     */
    public interface DetectRouterCallBackHandler {

        /**
         * Invoked when the requests to detect all the routers from the given company device ids
         * completes. This callback is an extension of the callback which returns a single
         * DetectionResponse.
         *
         * @param detectionResponse Router detection response object.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Invoked when the discover extender request completes. This callback is an extensions
         * of {@link DetectRouterCallBackHandler#routerFoundResults(DetectionResponse)}
         * which has additional fields set for the service list detected if the extender was found,
         * the serial number of the extender and other service list related payload.
         *
         * @param detectionResponse The detection payload.
         * @param deviceInfo        Detected device information retrieved from the router.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String deviceInfo);

        /**
         * @param blankStateResult Blank state details (if present in payload) of the router after successful login
         */
        void blankStateResult(@NonNull BlankStateResult blankStateResult);

        void routerAuthenticateResults(boolean authenticateSuccess, boolean SoapSuccess, @NonNull String serviceConfig);

        void routerSsoLoginResults(boolean loginSuccess, boolean soapSuccess, @NonNull String sessionConfig, boolean clearAdminPassword);

        void getSupportFeatureListXMLResults(boolean isSuccess, @NonNull FeatureList modelSpecificFeatureList);

        void getSerialResult(@NonNull RouterInfoResult routerInfoResult);

        void get2gInfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);

    }

    /**
     * Callback handler to support the Defer Wi-Fi Reset feature.
     */
    public interface DeferWiFiResetCallBackHandler {

        /**
         * Invoked when the router detection request completes.
         * @param detectionResponse         The detection payload.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Reports only success or failure, with no message, unlike the other results in this
         * interface.
         */
        void configFinishedResults(boolean isSuccess);

        void startConfigResults(boolean isSuccess, @NonNull String message);

        void config2GResults(boolean isSuccess, @NonNull String message);

        void updateAdminPasswordResults(boolean isSuccess, @NonNull String message);

        void updateFirmwareResult(boolean isSuccess, @NonNull String message);
    }

    /**
     * Handler for service detection. It receives the same processed detection response as every
     * other handler kind.
     */
    public interface ServicesCallBackHandler {

        /**
         * Invoked when detecting all the devices from the given company device ids completes.
         * This callback is an extension of the callback which returns a single
         * DetectionResponse.
         * @param detectionResponse         Router service detection response object.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        /**
         * Invoked when the discover extender request completes. This callback is an extensions
         * of {@link RouterCallBackHandler#routerFoundResults(DetectionResponse)}
         * which has additional fields set for the service list detected if the extender was found,
         * the serial number of the extender and other service list related payload.
         * @param detectionResponse         The detection payload.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse);
    }

    /**
     * Receives WAN details and speed test results. wanIPConnectionResults is called on every WAN
     * info broadcast, failed or not.
     */
    public interface WANCallbackHandler {

        void wanIPConnectionResults(boolean isSuccess, @NonNull String wanIP,
                                    @NonNull String macAddress,
                                    @NonNull String wanGatewayAddr,
                                    @NonNull String wanSubnetMask,
                                    @NonNull String wanDnsServers,
                                    @NonNull String wanType);

        void startConfigResults(boolean isSuccess);

        void configFinishedResults(boolean isSuccess);

        /**
         * errorCode is meaningful only when isSuccess is false.
         */
        void getSetSpeedTestResult(boolean isSuccess, int errorCode, boolean isEnable);

        /**
         * The speed test values arrive as strings, so handlers must parse them before doing any
         * arithmetic.
         */
        void getGetSpeedTestResult(boolean isSuccess, int errorCode,
                                   @NonNull String currentTemperature,
                                   @NonNull String downloadSpeed,
                                   @NonNull String isSpeedTestRunning,
                                   @NonNull String linkStatus,
                                   @NonNull String uploadSpeed,
                                   @NonNull String timeout);
    }

    /**
     * Receives both wan type detection and internet status results. Both are called on failure as
     * well as on success.
     */
    public interface InternetStatusCallbackHandler {

        void detectWanTypeResults(boolean isSuccess, @NonNull String responseCode, @NonNull String wanType);

        /**
         * csTime is 0 when the broadcast carried no timing.
         */
        void checkInternetStatusResults(boolean isSuccess, @NonNull String responseCode, @NonNull String internetStatus, long csTime);
    }
};
