package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fans out device-configuration broadcasts to every registered callback handler. Each handler type
 * has its own String-keyed map, and each receiver loops over only the maps whose handlers take
 * that result.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * ConcurrentHashMap iteration is weakly consistent, so a handler added or removed while a
     * broadcast is being delivered does not throw ConcurrentModificationException. It may or may
     * not get that one result.
     */
    protected final ConcurrentHashMap<String, SyncSatelliteCallbackHandler> syncSatelliteCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final TrackingController trackingController;

    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, LANCallbackHandler> lanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WANCallbackHandler> wanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SecurityCallbackHandler> securityCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RebootCallbackHandler> rebootCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, FactoryResetCallbackHandler> factoryResetCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableOrbiCallbackHandler> cableOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler> deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap <String, VirtualNetworksCallbackHandler> virtualNetworksCallbackHandlerHashMap = new ConcurrentHashMap<>();


    /**
     * These are callbacks for the deferred Wi-Fi reset flow. Of these, configFinishedReceiver only
     * calls configFinishedResults.
     */
    public interface DeferWiFiResetCallBackHandler{
        //detection device
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void updateFirmwareResult(boolean result, @NonNull String responseCode);
        void updateAdminPasswordResults(boolean result, @NonNull String responseCode);
        void config2GResults(boolean result, @NonNull String responseCode);
        void startConfigResults(boolean result, @NonNull String responseCode);
        void configFinishedResults(boolean isTimeout);
    }

    /**
     * Most results here carry totalCall alongside the data lists. configFinishedResults receives
     * the response code from configFinishedReceiver.
     */
    public interface VirtualNetworksCallbackHandler {

        void setAllVapsResult(boolean result, @NonNull String responseCode, int totalCall);
        void getAllVAPsResult(boolean success, @NonNull String responseCode, @NonNull List<Vap> vapsList, int totalCall);
        void getAllRadiosResult(boolean success, @NonNull String responseCode, @NonNull List<Radio> radiosList, int totalCall);
        void getAllVirtualNetworksResult(boolean success, @NonNull String responseCode, @NonNull List<VirtualNetwork> virtualNetworksList, int totalCall);
        void setAllVirtualNetworksResult(boolean result, @NonNull String responseCode, int totalCall);
        void configFinishedResults (boolean success, @NonNull String responseCode);
        void startConfigResults (boolean success, @NonNull String responseCode);

    }

    /**
     * These are LAN, QoS and bandwidth results. The QoS and bandwidth methods are fed by their own
     * receivers below.
     */
    public interface LANCallbackHandler {
        /**
         * Action on configuration detection FINISHED
         */
        void configFinishedResults(boolean isTimeout);
        void startConfigResults(boolean isStarted);
        void getLanConfigSecurityInfoResults(boolean success);
        void configAdvancedQoSResults(boolean success);
        void getQoSEnableResults(boolean success, int qos_enable_status);
        void getDeviceBandwidthMACResults(boolean success, @NonNull String up_bandwidth, @NonNull String down_bandwidth);
        void getDeviceBandwidthAppResults (boolean success, @NonNull String current_device_bandwidth);
    }

    /**
     * These are results for device blocking and attached-device settings.
     */
    public interface SecurityCallbackHandler {
        /**
         * Action on configuration detection FINISHED
         */
        void configFinishedResults(boolean isTimeout);
        void startConfigResults(boolean isStarted);
        void getBlockDeviceEnableStatus(boolean success, @NonNull String keywords);
        void configBlockDeviceEnableStatus(boolean configSuccess);
        void configBlockDeviceMACResults(boolean configSuccess);
        void setAttachDeviceInfoResults(boolean configSuccess, @NonNull String responseCode);
    }

    /**
     * These are results for rebooting. Only configFinishedResults is called from this class.
     */
    public interface RebootCallbackHandler {
        /**
         * Action on configuration detection FINISHED
         */
        void configFinishedResults(boolean isTimeout);
        void startConfigResults(boolean isStarted);
        void handleRebootResult(boolean isSuccess, @NonNull String responseCode);
    }

    public interface FactoryResetCallbackHandler {
        /**
         * Action on configuration detection FINISHED
         */
        void configFinishedResults(boolean isTimeout);
        void startConfigResults(boolean isStarted);
        void factoryResetResult(boolean isSuccess);
    }

    /**
     * Here the boolean given to configFinishedResults is the isTimeout value from
     * configFinishedReceiver, despite the parameter name.
     */
    public interface SyncSatelliteCallbackHandler {
        void configFinishedResults(boolean isSuccess);
        void startConfigResults(boolean isSuccess);
        void pressWPSPBCResult(boolean isSuccess);
    }

    // ============= Receiver

    @NonNull
    public final BroadcastReceiver configFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The value of this extra goes to every handler as isTimeout. When the extra is absent
            // it is false.
            boolean isTimeout = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", false);
            String request = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // 160 is passed as the fallback restart time for when the extra is missing or cannot
            // be parsed. Only extender handlers receive this value.
            int restartTime = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_RESPONSE_TIME"), 160);

            // A "404" response code forces isTimeout to true, whatever the extra said. For
            // example, an extra of false with code "404" reaches handlers as true.
            if ("404".equals(request)) {
                isTimeout = true;
            }
            // Handlers are notified group by group in this fixed order. A handler in an earlier
            // map always runs before one in a later map, and order within one map is not defined.
            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.configFinishedResults(isTimeout);
            }
            for (OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.configFinishedResults(isTimeout);
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.configFinishedResults(isTimeout);
            }
            for (LANCallbackHandler lanCallbackHandler : lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.configFinishedResults(isTimeout);
            }
            for (SecurityCallbackHandler securityCallbackHandler : securityCallbackHandlerStringHashMap.values()) {
                securityCallbackHandler.configFinishedResults(isTimeout);
            }
            for (RebootCallbackHandler rebootCallbackHandler : rebootCallbackHandlerStringHashMap.values()) {
                rebootCallbackHandler.configFinishedResults(isTimeout);
            }
            for (FactoryResetCallbackHandler factoryResetCallbackHandler : factoryResetCallbackHandlerStringHashMap.values()) {
                factoryResetCallbackHandler.configFinishedResults(isTimeout);
            }
            for (SyncSatelliteCallbackHandler syncSatelliteCallbackHandler : syncSatelliteCallbackHandlerStringHashMap.values()) {
                syncSatelliteCallbackHandler.configFinishedResults(isTimeout);
            }
            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                // Extenders are the only handlers that also receive the restart time.
                extenderCallbackHandler.configFinishedResults(isTimeout, restartTime);
            }
            for (CableRouterCallBackHandler cableRouterCallBackHandle : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandle.configFinishedResults(isTimeout);
            }
            for (DeferWiFiResetCallBackHandler deferWiFiResetCallBackHandler : deferWiFiResetCallBackHandlerStringHashMap.values()) {
                deferWiFiResetCallBackHandler.configFinishedResults(isTimeout);
            }
            for (VirtualNetworksCallbackHandler virtualNetworksCallbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                // Virtual network handlers get the response code as their second argument instead
                // of a restart time. Because of getStringSafe above, this is never null.
                virtualNetworksCallbackHandler.configFinishedResults(isTimeout, request);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver configFinishedReceiverWanHandler = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // WAN handlers get the same flag and the same "404" rule, but through their own
            // receiver. The general receiver above never notifies them.
            boolean isTimeout = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", false);
            String request = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            if ("404".equals(request)) {
                isTimeout = true;
            }
            for (WANCallbackHandler routerCallBackHandler : wanCallbackHandlerStringHashMap.values()) {
                routerCallBackHandler.configFinishedResults(isTimeout);
            }
        }
    };

    //============================ Ethernet

    @NonNull
    public final BroadcastReceiver ethernetPluggedInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_RESPONSE_CODE"));
            // The link-up flag only counts when the query succeeded, so a failed query always
            // reports no ethernet connection even if the extra says link up.
            boolean hasEthernetConnected = isSuccess && intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_ETHERNET_LINK_UP", false);

            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.ethernetPluggedInResults(isSuccess, hasEthernetConnected, responseCode);
            }
            for (OrbiCallBackHandler orbiCallbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallbackHandler.ethernetConnectedOrbiResult(isSuccess, hasEthernetConnected, responseCode);
            }
            for (CableOrbiCallbackHandler cableOrbiCallbackHandler : cableOrbiCallbackHandlerHashMap.values()) {
                // Cable Orbi handlers get no response code, unlike the router and Orbi handlers.
                cableOrbiCallbackHandler.ethernetConnectedOrbiResult(isSuccess, hasEthernetConnected);
            }
        }
    };

    //============================ VLAN detect and apply

    @NonNull
    public final BroadcastReceiver vlandDetectAndApplyByIDReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Success comes from the internet port info key, while the response code comes from
            // the VLAN-specific key.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_INTERNET_PORT_INFO_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_RESPONSE_CODE"));

            for (OrbiCallBackHandler orbiCallbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallbackHandler.getVlanDetectAndApplyByID(isSuccess, responseCode);
            }
        }
    };

    //==============================DownLoad File

    @NonNull
    public final BroadcastReceiver netgearFileDownloadForOverviewOnlyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The result object is read from the download-test extra. Its success flag drives
            // tracking, and the whole object is passed on.
            InternetCheckResult internetCheckResult = intent.getParcelableExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS");
            // Boolean.TRUE.equals treats a null success flag as failure, so it is tracked as
            // failed instead of being unboxed.
            if (Boolean.TRUE.equals(internetCheckResult.getSuccess())) {
                trackingController.trackServiceCallCompleted("RouterTestDownloadService");
            } else {
                trackingController.trackServiceCallFailed("RouterTestDownloadService");
            }

            // This overview-only receiver notifies no handler maps. It only hands the result to
            // updateConnectivityStatusResults.
            updateConnectivityStatusResults(internetCheckResult);
        }
    };


    /**
     * This receiver uses the same extra and tracking name as the overview-only one, but it
     * delivers the result to the router, extra-info, Orbi, cable Orbi, cable router and UP handler
     * maps.
     */
    @NonNull
    protected final BroadcastReceiver netgearFileDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            InternetCheckResult internetCheckResult = intent.getParcelableExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS");
            // getSuccess is unboxed directly here, unlike the overview-only receiver.
            if (internetCheckResult.getSuccess()) {
                trackingController.trackServiceCallCompleted("RouterTestDownloadService");
            } else {
                trackingController.trackServiceCallFailed("RouterTestDownloadService");
            }

            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.netgearFileDownloadResult(internetCheckResult);
            }
            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.netgearFileDownloadResult(internetCheckResult);
            }
            for (OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.internetConnectedOrbiResult(internetCheckResult);
            }
            for (CableOrbiCallbackHandler cableOrbiCallbackHandler : cableOrbiCallbackHandlerHashMap.values()) {
                cableOrbiCallbackHandler.internetConnectedOrbiResult(internetCheckResult);
            }
            for (CableRouterCallBackHandler cableRouterCallBackHandlerc : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandlerc.netgearFileDownloadResult(internetCheckResult);
            }
            for (UPCallBackHandler upCallbackHandler : upCallbackHandlerStringHashMap.values()) {
                upCallbackHandler.netgearFileDownloadResult(internetCheckResult);
            }
        }
    };

    //==============================Microsoft DownLoad File

    @NonNull
    public final BroadcastReceiver microsoftFileDownloadReceiver = new BroadcastReceiver() {
        // The Microsoft download test is tracked under its own service name, and its result goes
        // to a different set of handlers than the test-file download.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            InternetCheckResult internetCheckResult = intent.getParcelableExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS");
            if (internetCheckResult.getSuccess()) {
                trackingController.trackServiceCallCompleted("MicrosoftInternetService");
            } else {
                trackingController.trackServiceCallFailed("MicrosoftInternetService");
            }

            for (UPCallBackHandler upCallBackHandler : upCallbackHandlerStringHashMap.values()) {
                upCallBackHandler.microsoftFileDownloadResult(internetCheckResult);
            }
            for (CableOrbiCallbackHandler cableOrbiCallbackHandler : cableOrbiCallbackHandlerHashMap.values()) {
                cableOrbiCallbackHandler.microsoftFileDownloadResult(internetCheckResult);
            }
            for (BillingSdkCallBackHandler billingSdkCallBackHandler : billingSdkCallbackHandlerStringHashMap.values()) {
                billingSdkCallBackHandler.microsoftFileDownloadResult(internetCheckResult);
            }
            for (InternetCheckCallBackHandler internetCheckCallBackHandler : internetCheckCallBackHandlerHashMap.values()) {
                internetCheckCallBackHandler.microsoftFileDownloadResult(internetCheckResult);
            }
        }
    };


    // ==== Check For Firmware

    @NonNull
    public final BroadcastReceiver checkForFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Firmware check fields are wrapped with getStringSafe, so handlers never receive null
            // for the versions or the response code.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS", false);
            String currentVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION"));
            String newVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION"));
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_RESPONSE_CODE"));


            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.firmwareCheckResults(isSuccess, currentVersion, newVersion, responseCode);
            }
            for (FirmwareUpdateCallbackHandler firmwareUpdateCallbackHandler : firmwareUpdateCallbackHandlerStringHashMap.values()) {
                // Firmware update handlers take an extra fourth argument, which is always passed
                // as an empty string here.
                firmwareUpdateCallbackHandler.firmwareCheckResults(isSuccess, currentVersion, newVersion, "", responseCode);
            }
            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.firmwareCheckResults(isSuccess, currentVersion, newVersion, responseCode);
            }
            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.firmwareCheckResults(isSuccess, currentVersion, newVersion, responseCode);
            }
        }
    };


    // ==== Factory Reset

    @NonNull
    public final BroadcastReceiver factoryResetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Only factory reset handlers get this result. Their configFinishedResults arrives
            // separately through configFinishedReceiver.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_CONFIG_FACOTRY_RESET_SUCCESS", false);

            for (FactoryResetCallbackHandler factoryResetCallbackHandler : factoryResetCallbackHandlerStringHashMap.values()) {
                factoryResetCallbackHandler.factoryResetResult(isSuccess);
            }
        }
    };

    // ==== Update Firmware

    @NonNull
    public final BroadcastReceiver updateFirmwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The update result reuses the firmware check success key.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_RESPONSE_CODE"));
            // Unlike the other strings here, the reboot time is not wrapped with getStringSafe, so
            // extender handlers receive null when the extra is absent.
            String rebootTime = intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME");

            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.updateFirmwareResult(isSuccess, responseCode);
            }

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.updateFirmwareResult(isSuccess, rebootTime);
            }

            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                // Cable router handlers receive only the success flag, with no response code or
                // reboot time.
                cableRouterCallBackHandler.updateFirmwareResult(isSuccess);
            }
        }
    };

    // ==== check60GSupportedReceiver

    @NonNull
    public final BroadcastReceiver check60GSupportedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_60G_SUPPORTED_CHECK_SUCCESS", false);
            // 0 is used when the extra is absent, and it reaches handlers together with isSuccess
            // so they can tell the two cases apart.
            int return_code = intent.getIntExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_60G_SUPPORTED", 0);

            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.check60GSupportedResults(isSuccess, return_code);
            }
        }
    };

    // ==== getQoSEnableReceiver for configAdvancedQoS

    @NonNull
    public final BroadcastReceiver getQoSEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS", false);
            // The QoS status defaults to 0 when the extra is missing.
            int qosEnableStatus = intent.getIntExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_QOS_ENABLE_STATUS", 0);
            for (LANCallbackHandler lanCallbackHandler : lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.getQoSEnableResults(isSuccess, qosEnableStatus);
            }
        }
    };

    // ==== getDeviceBandwidthMACReceiver for getDeviceBandwidthMAC

    @NonNull
    public final BroadcastReceiver getDeviceBandwidthMACReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // This key holds the success flag of the per-MAC bandwidth query. The up and down
            // values default to empty strings when missing.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC", false);
            String up_bandwidth = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_UP_BANDWIDTH"));
            String down_bandwidth = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_DOWN_BANDWIDTH"));
            for (LANCallbackHandler lanCallbackHandler : lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.getDeviceBandwidthMACResults(isSuccess, up_bandwidth, down_bandwidth);
            }
        }
    };

    // ==== getDeviceBandwidthAppReceiver for getDeviceBandwidthApp

    @NonNull
    public final BroadcastReceiver getDeviceBandwidthAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // This key holds the success flag of the per-app bandwidth query. The bandwidth string
            // is never null.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH", false);
            String current_device_bandwidth = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_DEVICE_BANDWIDTH"));
            for (LANCallbackHandler lanCallbackHandler : lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.getDeviceBandwidthAppResults(isSuccess, current_device_bandwidth);
            }
        }
    };


}
