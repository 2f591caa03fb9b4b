package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.concurrent.ConcurrentHashMap;

// Holds the callback handler maps, the callback handler interfaces, and the broadcast
// receivers that pass API results on to those handlers.
public class DeviceAPIController extends BaseApiController {

    /**
     * Each map is keyed by a string so that one handler can be registered under a fixed key and
     * replaced or removed later. ConcurrentHashMap lets a receiver iterate over values() while
     * handlers are added or removed on other threads, without throwing
     * ConcurrentModificationException.
     */
    protected final ConcurrentHashMap<String, RouterCallBackHandler>
            routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler>
            orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, FirmwareUpdateCallbackHandler>
            firmwareUpdateCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SecurityCallbackHandler>
            securityCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler>
            detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler>
            extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, CableRouterCallBackHandler>
            cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler>
            deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SetSatelliteCandidateCallbackHandler>
            setSatelliteCandidateCallbackHandlerHashMap = new ConcurrentHashMap<>();
    /**
     * The feature list XML receiver reads this model's model field and writes to it, so it must be
     * set before that receiver can fire.
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Gets the block-device and attach-device results from the receivers in this class. Every
     * registered handler receives every result.
     */
    public interface SecurityCallbackHandler {
        void configBlockDeviceEnableStatus(boolean success);
        void configBlockDeviceMACResults(boolean success);
        void getBlockDeviceEnableStatus(boolean bEnable, @NonNull String responseCode);
        void setAttachDeviceInfoResults(boolean success, @NonNull String responseCode);

        void configFinishedResults(boolean success);
        void startConfigResults(boolean success);
    }

    /**
     * Covers the deferred WiFi reset flow. In this class, only the Orbi firmware update receiver
     * calls it.
     */
    public interface DeferWiFiResetCallBackHandler {
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void startConfigResults(boolean success, @NonNull String responseCode);
        void configFinishedResults(boolean success);
        void updateAdminPasswordResults(boolean success, @NonNull String responseCode);
        void updateFirmwareResult(boolean success, @NonNull String responseCode );
        void config2GResults(boolean success, @NonNull String responseCode);
    }

    /**
     * Gets detection, login and device info results. In this class, only the feature list XML
     * result is delivered to it.
     */
    public interface DetectRouterCallBackHandler {
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String responseCode);
        void routerAuthenticateResults(boolean success, boolean sso, @NonNull String responseCode);
        void routerSsoLoginResults(boolean success, boolean sso, @NonNull String responseCode, boolean isSuccess);
        void get2gInfoResults(boolean success, @NonNull BandStatus bandStatus);
        void getSerialResult(@NonNull RouterInfoResult routerModelVersionResult);
        void blankStateResult(@NonNull BlankStateResult blankStateResultData);
        void getSupportFeatureListXMLResults(boolean success,@NonNull FeatureList featureList);
    }

    /**
     * In this class, only the feature list XML result is delivered to it.
     */
    public interface SetSatelliteCandidateCallbackHandler {
        void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList);
        void setSatelliteCandidateResult(boolean success, @NonNull String responseCode);
    }

    /**
     * Receives firmware results from the Orbi firmware receivers along with the Orbi handlers.
     */
    public interface FirmwareUpdateCallbackHandler {
        void firmwareCheckResults(boolean success, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String latestFwVersion, @NonNull String responseCode);
        void updateFirmwareResult(boolean success, @NonNull String responseCode);
        void getSerialResult(boolean success, @NonNull String serialNumber, @NonNull String responseCode);
    }

    @NonNull
    public final BroadcastReceiver getBlockDeviceEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", false);
            String blockDeviceEnableStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_BLOCK_ENABLE_STATUS"));
            // Unlike the config receivers, this one calls every handler without any handleResponse
            // check. It reuses the config-success extra as the enabled flag.
            for(SecurityCallbackHandler callbackHandler : securityCallbackHandlerStringHashMap.values())
                callbackHandler.getBlockDeviceEnableStatus(success, blockDeviceEnableStatus);
        }
    };

    @NonNull
    public final BroadcastReceiver configBlockDeviceEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // Handlers are notified only when handleResponse accepts the response code. Otherwise
            // none of them hear about this result at all.
            if(handleResponse(context, responseCode)) {
                for (SecurityCallbackHandler callbackHandler : securityCallbackHandlerStringHashMap.values())
                    callbackHandler.configBlockDeviceEnableStatus(success);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver configBlockDeviceMACReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if(handleResponse(context, responseCode)) {
                for (SecurityCallbackHandler callbackHandler : securityCallbackHandlerStringHashMap.values())
                    callbackHandler.configBlockDeviceMACResults(success);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver checkForOrbiFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_CHECK_SUCCESS", false);
            String currentVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_CURRENT_VERSION"));
            String newVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_NEW_VERSION"));
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_RESPONSE_CODE"));
            boolean fromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            String fromAvailableFirmwareString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_AVAILABLE_FIRMWARE_STRING"));

            // The in-progress flag is cleared before any handler runs and whether or not the check
            // succeeded, so a handler that starts another check from its callback is not blocked
            // by this one.
            OrbiFirmwareSoapService.setIsOrbiCheckFwapiInProgress(false);
            // Orbi handlers hear only about checks that did not come from the update task.
            // Firmware update handlers below are told in every case.
            if(!fromUpdateTask)
                for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
                    callbackHandler.firmwareCheckResults(success, currentVersion, newVersion, responseCode, fromAvailableFirmwareString);

            // This interface takes the available-firmware string as latestFwVersion, before the
            // response code. The two loops pass the same values in different orders, so keep each
            // order matching its own interface.
            for (FirmwareUpdateCallbackHandler callbackHandler : firmwareUpdateCallbackHandlerStringHashMap.values())
                callbackHandler.firmwareCheckResults(success, currentVersion, newVersion, fromAvailableFirmwareString, responseCode);
        }
    };

    @NonNull
    public final BroadcastReceiver updateOrbiFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_FIRMWARE_UPDATE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ORBI_RESPONSE_CODE"));
            // Whether any handler is notified depends on handleResponse. When it passes, all three
            // handler groups are told in this order.
            if(handleResponse(context, responseCode)) {
                for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
                    callbackHandler.updateFirmwareResult(success, responseCode);
                // Firmware update handlers get an empty response code, unlike the Orbi and
                // deferred WiFi reset handlers.
                for (FirmwareUpdateCallbackHandler callbackHandler : firmwareUpdateCallbackHandlerStringHashMap.values())
                    callbackHandler.updateFirmwareResult(success, "");
                for (DeferWiFiResetCallBackHandler callbackHandler : deferWiFiResetCallBackHandlerStringHashMap.values())
                    callbackHandler.updateFirmwareResult(success, responseCode);
            }
        }
    };

    /**
     * Passes on the numeric feature list as a single port-forwarding flag. Only router and Orbi
     * handlers receive it.
     */
    @NonNull
    public final BroadcastReceiver getSupportFeatureListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_FEAUTURELIST_SUCCESS", false);
            boolean isPortForward = false;
            // This is the same test as checking success directly. isPortForward stays false
            // whenever the request failed.
            if (Boolean.TRUE.equals(success)) {
                // 0 is passed as the fallback for a missing or unparsable value, which leaves port
                // forwarding off. For example, a value of 6 gives 6 & 2 = 2, so it is supported,
                // while 5 gives 5 & 2 = 0, so it is not.
                int featureListValue = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST"), 0);
                // bit 1 of the feature list flags port forwarding support
                isPortForward = (featureListValue & 2) != 0;
            }
            for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values())
                callbackHandler.getSupportFeatureListResults(success, isPortForward);
            for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
                callbackHandler.getSupportFeatureListResults(success, isPortForward);
        }
    };

    /**
     * Builds a FeatureList from one extra per feature and sends the same instance to all six
     * handler groups, so a handler that changes it affects the rest.
     */
    @NonNull
    public final BroadcastReceiver getSupportFeatureListXMLReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_FEAUTURELIST_SUCCESS", false);
            FeatureList featureList = new FeatureList();
            // The minimum XML-encoding value is set on both the global setting and the router
            // status model before success is checked, so it is refreshed even when the feature
            // list request fails. It depends only on the router model and the config model, not on
            // the intent.
            GlobalModeSetting.setMinSupportXMLEncoded(
                    FeatureListHelper.getSupportXMLEncodedMinVal(
                            routerStatusModel.model,
                            getConfigModel()
                    )
            );
            routerStatusModel.setMinSupportXmlEncoded(
                    FeatureListHelper.getSupportXMLEncodedMinVal(
                            routerStatusModel.model,
                            getConfigModel()
                    )
            );

            // On failure, handlers still get the default FeatureList built above instead of null,
            // together with success set to false.
            if (success) {
                double mDynamicQos = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_DYNAMIC_QOS")));
                double mOpenDNS = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_OPEN_DNS")));
                double mCircle = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_CIRCLE")));
                double mAccessControl = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_ACCESS_CONTROL")));
                double mSpeedTestVersion = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SPEED_TEST_VERSION")));
                double mGuestSchedule = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_GUEST_SCHEDULE")));
                double mTCAcceptance = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_TC_ACCEPTANCE")));
                double mDeviceTypeId = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_DEVICE_TYPE_ID")));
                double mSmartConnect = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SMART_CONNECT")));
                double mLantaVia = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_BIT_DEFENDER")));
                double mEditDeviceSupport = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_EDIT_DEVICE_SUPPORT")));
                double mEditRouterName = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_EDIT_ROUTER_NAME")));
                double mArlo = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_ARLO")));
                double mSupportService = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SUPPORT_SERVICE")));
                double mAvsSupport = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_AVS_SUPPORT")));
                double mMaxMonthlyTrafficLimitation = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_MAX_MONTHLY_TRAFFIC_LIMITATION")));
                double mWPA3Encryption = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_WPA3_ENCRYPTION")));
                double mSupportXMLEncoded = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_XML_SUPPORT_XML_ENCODED")));
                double mDeviceTypeIcon = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_DEVICE_TYPE_ICON")));
                double mSyncTimeZone = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SYNC_TIME_ZONE")));
                double mDeviceTagging = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_DEVICE_TAGGING")));
                double mDeviceCDIL = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_DEVICE_CDIL")));
                double mBstSupported = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_BST_SUPPORTED")));
                double mCircleV2 = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_CIRCLE_V2")));
                double mVPNSupport = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_VPN_SUPPORT")));
                double mRaOptInOutSupport = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_RA_OPT_IN_OUT_SUPPORT")));
                double mUnifiedWirelessRegion = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_UNIFIED_WIRELESS_REGION")));
                double mGenericWiFiArchSupport = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_GENERIC_WIFI_ARCH_SUPPORT")));
                double mSupportSameGuestSSID = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SUPPORT_SAME_GUEST_SSID")));
                double mSupportNHMesh = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SUPPORT_NH_MESH")));
                double mSupportCheckInternetStatus = StringUtils.parseDouble(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_SUPPORT_CHECK_INTERNET_STATUS")));
                // This one is kept as a string and is not parsed as a number like the others.
                String mGamingWebAppSupport = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_FEATURELIST_GAMING_WEB_APP_SUPPORT"));

                // The constructor takes these values by position, so the order here must match the
                // FeatureList constructor exactly. Values added later are set through setters
                // below instead of being added to this argument list.
                featureList = new FeatureList(mDynamicQos, mOpenDNS, mCircle, mAccessControl, mSpeedTestVersion, mGuestSchedule, mTCAcceptance, mDeviceTypeId,
                        mSmartConnect, mLantaVia, mEditDeviceSupport, mEditRouterName, mArlo, mSupportService,
                        mAvsSupport, mMaxMonthlyTrafficLimitation, mWPA3Encryption, mSupportXMLEncoded, mDeviceTypeIcon, mSyncTimeZone, mDeviceTagging, mDeviceCDIL, mBstSupported, mCircleV2, mVPNSupport);
                featureList.setRaOptinOutputSupported(mRaOptInOutSupport);
                featureList.setUnifiedWirelessRegionSupported(mUnifiedWirelessRegion);
                featureList.setGenericWiFiArchSupport(mGenericWiFiArchSupport);
                featureList.setGamingWebAppSupport(mGamingWebAppSupport);
                featureList.setSupportSameGuestSSID(mSupportSameGuestSSID);
                featureList.setSupportNHMesh(mSupportNHMesh);
                featureList.setSupportCheckInternetStatus(mSupportCheckInternetStatus);
            }

            // The same featureList object is shared across all the loops below.
            for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values())
                callbackHandler.getSupportFeatureListXMLResults(success, featureList);
            for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values())
                callbackHandler.getSupportFeatureListXMLResults(success, featureList);
            for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values())
                callbackHandler.getSupportFeatureListXMLResults(success, featureList);
            for (DetectRouterCallBackHandler callbackHandler : detectRouterCallBackHandlerHashMap.values())
                callbackHandler.getSupportFeatureListXMLResults(success, featureList);
            for (CableRouterCallBackHandler callbackHandler : cableRouterCallBackHandlerStringHashMap.values())
                callbackHandler.getSupportFeatureListXMLResults(success, featureList);
            for (SetSatelliteCandidateCallbackHandler callbackHandler : setSatelliteCandidateCallbackHandlerHashMap.values())
                callbackHandler.getSupportFeatureListXMLResults(success, featureList);
        }
    };
}
