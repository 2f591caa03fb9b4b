package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DeviceAPIController - This class contains methods to connect to router/AP/extender devices.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Each map holds one handler per string key, so registering again under the same key replaces
     * the earlier handler. ConcurrentHashMap lets handlers be added or removed while a receiver is
     * iterating over values() without a ConcurrentModificationException. A change made during a
     * dispatch may or may not be seen by that dispatch.
     */
    protected final ConcurrentHashMap<String, UPCallBackHandler> upCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterSsoCallBackHandler> routerSsoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeviceAPIController.ServicesCallBackHandler> servicesCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    /**
     * Only the silent router detection receiver notifies this listener. The extender, blank state
     * and authentication broadcasts never reach it.
     */
    @Nullable
    protected RouterConnectListener routerConnectedListener;
    protected final LocalStorageModel localStorageModel;

    /**
     * Receiver to receive broadcast after router detection
     */
    @NonNull
    public final BroadcastReceiver routerDetectionCompletedSilentReceiver = new BroadcastReceiver() {
        // Only one listener is notified here, not the handler maps, so detection broadcasts
        // handled by this receiver reach nothing else in this class.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isRouterDetectionSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ROUTER_DETECTION_SUCCESS", false);
            boolean isWifiEnabled = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_WIFI_ENABLED", false);
            String firmware = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_FIRMWARE"));
            String regionTag = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION_TAG"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION"));
            String model = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_MODEL"));
            String internetConnectionStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS"));
            String parentLControlSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_PARENTAL_CONTROL_SUPPORTED"));
            String soapVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SOAP_VERSION"));
            String readyShareSupportedLevel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_READY_SHARE_SUPPORTED_LEVEL"));
            String xCloudSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_X_CLOUD_SUPPORTED"));
            String blankState = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_BLANK_STATE"));
            String loginMethod = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_LOGIN_METHOD"));
            String customization = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CUSTOMIZATION"));
            String ports = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.SOAP_HTTPS_PORT"));
            String deviceClass = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_DEVICE_CLASS"));
            String error = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ERROR"));
            String installSessionId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INSTALL_SESSION_ID"));
            String hashedSN = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HASH_SN"));
            // When the broadcast carries no timing, csTime is 0.
            double csTime = intent.getDoubleExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.CS_TIME", 0);

            DetectionResponse detectionResponse = new DetectionResponse(isRouterDetectionSuccess, isWifiEnabled, firmware,
                    regionTag, region, model, internetConnectionStatus, parentLControlSupported, soapVersion,
                    readyShareSupportedLevel, xCloudSupported, blankState, loginMethod, customization, ports,
                    csTime, deviceClass, error, installSessionId,hashedSN);

            // Without an application context the broadcast is dropped. The response is neither
            // processed nor delivered.
            if (appContext != null) {
                // The last argument is always true here, while the extender receiver takes it from
                // the broadcast.
                DetectionResponse processedResponse = RouterDetectionHelper.handleDetectionResponse(appContext, detectionResponse, getConfigModel(), true);
                // The field is read once into a local, so the null check and the call use the same
                // reference even if the listener is replaced or cleared meanwhile.
                RouterConnectListener listener = routerConnectedListener;
                if (listener != null) {
                    listener.routerFoundResults(processedResponse);
                }
            }
        }
    };

    /**
     * Receiver to receive broadcast after extender detection
     */
    @NonNull
    public final BroadcastReceiver extenderDetectionCompletedReceiver = new BroadcastReceiver() {
        // Results are sent to every registered extender, UP, detect-router, router and services
        // handler, in that order. Orbi, cable and SSO handlers get nothing from this receiver.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isRouterDetectionSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ROUTER_DETECTION_SUCCESS", false);
            String firmware = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_FIRMWARE"));
            String regionTag = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION_TAG"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION"));
            String model = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_MODEL"));
            String internetConnectionStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS"));
            String parentLControlSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_PARENTAL_CONTROL_SUPPORTED"));
            String soapVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SOAP_VERSION"));
            String readyShareSupportedLevel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_READY_SHARE_SUPPORTED_LEVEL"));
            String xCloudSupported = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_X_CLOUD_SUPPORTED"));
            String blankState = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_BLANK_STATE"));
            String loginMethod = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_LOGIN_METHOD"));
            String hostAddr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR"));
            String ports = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.SOAP_HTTPS_PORT"));
            String error = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ERROR"));
            String installSessionId = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INSTALL_SESSION_ID"));
            // This flag defaults to true when the extra is absent. It is passed to the detection
            // helper instead of the fixed true used by the silent router receiver.
            boolean saveLoginMethod = intent.getBooleanExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SAVE_LOGIN_METHOD", true);
            String hashedSN = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HASH_SN"));

            // Extender responses always report Wi-Fi as enabled. They carry an empty customization
            // and device class and a timing of 0, whatever the broadcast holds.
            DetectionResponse detectionResponse = new DetectionResponse(isRouterDetectionSuccess, true, firmware,
                    regionTag, region, model, internetConnectionStatus, parentLControlSupported, soapVersion,
                    readyShareSupportedLevel, xCloudSupported, blankState, loginMethod, "", ports,
                    0, "", error, installSessionId,hashedSN);

            // As in the router receiver, nothing is processed or delivered when the application
            // context is null.
            if (appContext != null) {
                DetectionResponse processedResponse = RouterDetectionHelper.handleDetectionResponse(appContext, detectionResponse, getConfigModel(), saveLoginMethod);

                // The host address is passed only to handlers whose callback takes it. UP and
                // services handlers receive the response alone.
                for (ExtenderCallbackHandler handler : extenderCallbackHandlerHashMap.values()) {
                    handler.extenderFoundResults(processedResponse, hostAddr);
                }

                for (UPCallBackHandler handler : upCallbackHandlerStringHashMap.values()) {
                    handler.extenderFoundResults(processedResponse);
                }

                for (DetectRouterCallBackHandler handler : detectRouterCallBackHandlerHashMap.values()) {
                    handler.extenderFoundResults(processedResponse, hostAddr);
                }

                for (RouterCallBackHandler handler : routerCallBackHandlerStringHashMap.values()) {
                    handler.extenderFoundResults(processedResponse, hostAddr);
                }

                for (ServicesCallBackHandler handler : servicesCallBackHandlerStringHashMap.values()) {
                    handler.extenderFoundResults(processedResponse);
                }
            }
        }
    };

    /**
     * Receiver to receive broadcast after blank state APIs result.
     */
    @NonNull
    public final BroadcastReceiver routerBlankStateReceiver = new BroadcastReceiver() {
        // The same result object goes to UP, router, Orbi, extender, cable router and
        // detect-router handlers, in that order. SSO and services handlers are not notified.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // A missing flag reads as false, so a broadcast without these extras is reported as a
            // failed get-info.
            boolean isGetInfoSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_GET_INFO_SUCCESS", false);
            boolean getInfoValue = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_GET_INFO_VALUE", false);
            String newTimeZone = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_NEW_TIME_ZONE"));
            String newDayLightSaving = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_NEW_DAY_LIGHT_SAVING"));
            String timeZoneState = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_BLANK_STATE_TIME_ZONE_STATE"));

            BlankStateResult blankStateResult = new BlankStateResult(isGetInfoSuccess, getInfoValue, newTimeZone, newDayLightSaving, timeZoneState);

            for (UPCallBackHandler upCallBackHandler : upCallbackHandlerStringHashMap.values()) {
                upCallBackHandler.blankStateResult(blankStateResult);
            }

            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.blankStateResult(blankStateResult);
            }

            for (OrbiCallBackHandler orbiCallBackCallbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackCallbackHandler.blankStateResult(blankStateResult);
            }

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.blankStateResult(blankStateResult);
            }

            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.blankStateResult(blankStateResult);
            }

            for (DetectRouterCallBackHandler detectRouterCallBackHandler : detectRouterCallBackHandlerHashMap.values()) {
                detectRouterCallBackHandler.blankStateResult(blankStateResult);
            }
        }
    };

    /**
     * Receiver to receive broadcast after router authentication result.
     */
    @NonNull
    public final BroadcastReceiver routerAuthenticationReceiver = new BroadcastReceiver() {
        // The 5G support check outcome is what every handler receives as the authentication
        // success flag.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean is5gSupportCheckSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS", false);
            boolean isAccessDenied = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_CODE"));

            // Handlers are notified in this order: UP, router, Orbi, detect-router, extender,
            // cable router. Services and SSO handlers are not notified.
            for (UPCallBackHandler upCallBackHandler : upCallbackHandlerStringHashMap.values()) {
                upCallBackHandler.routerAuthenticateResults(is5gSupportCheckSuccess, isAccessDenied, responseCode);
                // The fingerprint auth status is saved once per registered UP handler. When no UP
                // handler is registered, it is not saved at all.
                localStorageModel.saveFingerprintAuthStatus(is5gSupportCheckSuccess);
            }

            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.routerAuthenticateResults(is5gSupportCheckSuccess, isAccessDenied, responseCode);
            }

            for (OrbiCallBackHandler orbiCallBackCallbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackCallbackHandler.routerAuthenticateResults(is5gSupportCheckSuccess, isAccessDenied, responseCode);
            }

            for (DetectRouterCallBackHandler detectRouterCallBackHandler : detectRouterCallBackHandlerHashMap.values()) {
                detectRouterCallBackHandler.routerAuthenticateResults(is5gSupportCheckSuccess, isAccessDenied, responseCode);
            }

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.routerAuthenticateResults(is5gSupportCheckSuccess, isAccessDenied, responseCode);
            }

            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.routerAuthenticateResults(is5gSupportCheckSuccess, isAccessDenied, responseCode);
            }

        }
    };


    /**
     * Receiver to receive broadcast after SOAP login result.
     */
    @NonNull
    public final BroadcastReceiver routerSOAPLoginReceiver = new BroadcastReceiver() {
        // Handlers receive the same callback as routerAuthenticationReceiver, so they cannot tell
        // a SOAP login from a 5G check by the call alone.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSoapLoginSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_LOGIN_SUCCESS ", false);
            boolean isAccessDenied = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ", false);
            // This key is shared with routerSOAPAccessTokenReceiver. It differs from the fully
            // qualified response code key used by routerAuthenticationReceiver.
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("response_code"));
            // The static field is set before any handler runs, so handlers reading it see this
            // login's code. It keeps the last value received until the next login broadcast.
            RouterBaseSoapService.soapLoginResponseCode = responseCode;
            for (UPCallBackHandler upCallBackHandler : upCallbackHandlerStringHashMap.values()) {
                upCallBackHandler.routerAuthenticateResults(isSoapLoginSuccess, isAccessDenied, responseCode);
                // As in routerAuthenticationReceiver, the status is saved once per UP handler, and
                // not at all when none is registered.
                localStorageModel.saveFingerprintAuthStatus(isSoapLoginSuccess);
            }

            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.routerAuthenticateResults(isSoapLoginSuccess, isAccessDenied, responseCode);
            }

            for (OrbiCallBackHandler orbiCallBackCallbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackCallbackHandler.routerAuthenticateResults(isSoapLoginSuccess, isAccessDenied, responseCode);
            }

            for (DetectRouterCallBackHandler detectRouterCallBackHandler : detectRouterCallBackHandlerHashMap.values()) {
                detectRouterCallBackHandler.routerAuthenticateResults(isSoapLoginSuccess, isAccessDenied, responseCode);
            }

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.routerAuthenticateResults(isSoapLoginSuccess, isAccessDenied, responseCode);
            }

            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.routerAuthenticateResults(isSoapLoginSuccess, isAccessDenied, responseCode);
            }
        }
    };

    /**
     * Receiver to receive broadcast after SOAP access token result.
     */
    @NonNull
    public final BroadcastReceiver routerSOAPAccessTokenReceiver = new BroadcastReceiver() {
        // Only SSO handlers receive the token. No other handler map is notified.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSoapLoginSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_ACCESS_TOKEN_SUCCESS", false);
            boolean isAccessDenied = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("response_code"));
            String soapToken = StringUtils.getStringSafe(intent.getStringExtra("SoapAccessToken"));

            for (DeviceAPIController.RouterSsoCallBackHandler routerSsoCallBackHandler : routerSsoCallbackHandlerStringHashMap.values()) {
                // One log line is written per SSO handler. Nothing is logged when no SSO handler
                // is registered.
                NtgrLog.log("DeviceAPIController","DeviceApiController routerSOAPAccessTokenReceiver callback send ");
                routerSsoCallBackHandler.routerSoapAccessTokenResults(isSoapLoginSuccess, isAccessDenied, responseCode, soapToken);
            }
        }
    };

    /**
     * Callback interface for router connection events
     */
    public interface RouterConnectListener {
        /**
         * Called with the response after RouterDetectionHelper has processed it, not with the raw
         * broadcast values.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void onWifiConnected(@NonNull String wifiName);
        void onWifiDisconnected();
        void onErrorAuthentication();
    }
    /**
     * Callback interface for detection, authentication, blank state and internet check results
     */
    public interface UPCallBackHandler {
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        /**
         * Called by both the authentication and the SOAP login receivers, so isSuccess means
         * either the 5G check or the login succeeded.
         */
        void routerAuthenticateResults(boolean isSuccess, boolean isAccessDenied, @NonNull String responseCode);
        /**
         * Receives the processed extender response without the host address.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse);
        void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
        void blankStateResult(@NonNull BlankStateResult blankStateResult);
        void routerSsoLoginResults(boolean isSoapLoginSuccess, boolean isAccessDenied, @NonNull String responseCode, boolean isProxyFail);
    }

    /**
     * Callback interface for router SSO results
     */
    public interface RouterSsoCallBackHandler {
        void routerSOAPSecurityQAVerifyAnsResults(boolean isSecurityQAVerifyAnsSuccess, boolean isAccessDenied, @NonNull String responseCode);
        /**
         * soapToken comes from the broadcast, and the same extra lookup feeds it on success and on
         * failure.
         */
        void routerSoapAccessTokenResults( boolean isSoapAccessTokenSuccess,  boolean isAccessDenied,  @NonNull String responseCode, @NonNull String soapToken);
    }

    /**
     * Callback interface for router detection results
     */
    public interface DetectRouterCallBackHandler {
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void getSupportFeatureListXMLResults(boolean isSuccess, @NonNull FeatureList featureList);
        void get2gInfoResults(boolean isSuccess, @NonNull BandStatus bandStatus);
        void getSerialResult(@NonNull RouterInfoResult serialResult);
        /**
         * hostAddr is read from the extender detection broadcast.
         */
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddr);
        void routerAuthenticateResults(boolean isSuccess, boolean isAccessDenied, @NonNull String responseCode);
        void routerSsoLoginResults(boolean isSoapLoginSuccess, boolean isAccessDenied, @NonNull String responseCode, boolean isProxyFail);
        void blankStateResult(@NonNull BlankStateResult blankStateResult);
    }

    /**
     * Callback interface for router and extender detection results. In this class, only
     * extenderDetectionCompletedReceiver invokes these handlers, through extenderFoundResults.
     */
    public interface ServicesCallBackHandler {
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse);
    }

}
