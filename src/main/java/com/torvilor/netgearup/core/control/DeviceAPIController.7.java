package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.GuestStatus;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {
    /**
     * Each map holds the live listeners of one callback type. The receivers below iterate the
     * values() of these maps. A ConcurrentHashMap iterator does not throw if a handler is added or
     * removed while a broadcast is being dispatched, so an unregister from inside a callback is
     * tolerated. Such a change may or may not be seen by the loop already running.
     */
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, LANCallbackHandler> lanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WANCallbackHandler> wanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SecurityCallbackHandler> securityCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RebootCallbackHandler> rebootCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, FactoryResetCallbackHandler> factoryResetCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SyncSatelliteCallbackHandler> syncSatelliteCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, VirtualNetworksCallbackHandler> virtualNetworksCallbackHandlerHashMap = new ConcurrentHashMap<>();

    /**
     * Defer-Wi-Fi-reset handlers take part only in start-config dispatch within this class, and
     * they receive the raw response code along with the flag.
     */
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler> deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * Every guest-info receiver dereferences this model and its feature list. It must be assigned
     * before any of those receivers is registered.
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Listener for WAN setup and speed-test steps. The address and speed values arrive as non-null
     * strings, not parsed numbers.
     */
    public interface WANCallbackHandler {
        void startConfigResults(boolean success);

        void configFinishedResults(boolean success);

        void wanIPConnectionResults(boolean success, @NonNull String mAddress, @NonNull String mSubnetMask,
                                    @NonNull String mBaseDhcp, @NonNull String mGateway, @NonNull String mPrimaryDNS,
                                    @NonNull String mSecondaryDNS);

        void getSetSpeedTestResult(boolean success, int testType, boolean status);

        void getGetSpeedTestResult(boolean success, int testType, @NonNull String mServer, @NonNull String mSpeed,
                                   @NonNull String mStatus, @NonNull String mRtt, @NonNull String mId,
                                   @NonNull String mIp);
    }

    /**
     * Listener for device blocking and attached-device updates. The MAC passed to
     * setAttachDeviceInfoResults is in base64 form, as its parameter name states.
     */
    public interface SecurityCallbackHandler {
        void startConfigResults(boolean success);

        void getBlockDeviceEnableStatus(boolean success, @NonNull String status);

        void configBlockDeviceEnableStatus(boolean success);

        void configBlockDeviceMACResults(boolean success);

        void configFinishedResults(boolean success);

        void setAttachDeviceInfoResults(boolean success, @NonNull String base64MACAddress);
    }

    public interface RebootCallbackHandler {
        void startConfigResults(boolean success);

        void configFinishedResults(boolean success);

        void handleRebootResult(boolean success, @NonNull String reason);
    }

    public interface FactoryResetCallbackHandler {
        void startConfigResults(boolean success);

        void configFinishedResults(boolean success);

        void factoryResetResult(boolean successfully);
    }

    public interface SyncSatelliteCallbackHandler {
        void startConfigResults(boolean success);

        void configFinishedResults(boolean success);

        void pressWPSPBCResult(boolean success);
    }

    /**
     * Listener for the deferred Wi-Fi reset flow. Its startConfigResults also carries the router
     * response code, unlike the plain config listeners.
     */
    public interface DeferWiFiResetCallBackHandler {
        void startConfigResults(boolean success, @NonNull String responseCode);

        void configFinishedResults(boolean success);

        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        void updateAdminPasswordResults(boolean success, @NonNull String password);

        void updateFirmwareResult(boolean success, @NonNull String fwVersion);

        void config2GResults(boolean success, @NonNull String mData);
    }

    /**
     * Listener for virtual network, VAP and radio queries. Each result carries a message and an
     * int result code beside the success flag. The lists are declared non-null, so an empty list
     * stands for no entries.
     */
    public interface VirtualNetworksCallbackHandler {
        void startConfigResults(boolean success, @NonNull String responseCode);

        void configFinishedResults(boolean success, @NonNull String responseCode);

        void getAllVirtualNetworksResult(boolean success, @NonNull String message, @NonNull List<VirtualNetwork> virtualNetworkList, int resultCode);

        void setAllVirtualNetworksResult(boolean success, @NonNull String message, int resultCode);

        void getAllVAPsResult(boolean success, @NonNull String message, @NonNull List<Vap> vapList, int resultCode);

        void getAllRadiosResult(boolean success, @NonNull String message, @NonNull List<Radio> radioList, int resultCode);

        void setAllVapsResult(boolean success, @NonNull String message, int resultCode);
    }

    // BroadcastReceiver for updating 5G credentials
    @NonNull
    public final BroadcastReceiver get5GCredentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The 5 GHz, 5 GHz-1 and 60 GHz receivers all read the same success and passphrase
            // extra names. The band is told apart only by which receiver instance the broadcast
            // was routed to, not by the intent contents.
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS", false);
            // getStringSafe turns a missing passphrase extra into a non-null value, so handlers
            // always receive a string even when success is false.
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            // When the broadcast comes from an update task, only Wi-Fi handlers are told. Router,
            // extender and cable-router handlers hear only about fetches that were not part of an
            // update. A missing flag counts as false, which notifies everyone.
            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get5GCredsResults(success, key);
                }
                for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                    extenderCallbackHandler.get5GCredsResults(success, key);
                }
                for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    cableRouterCallBackHandler.get5GCredsResults(success, key);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5GCredsResults(success, key);
            }
        }
    };

    // BroadcastReceiver for updating 5G1 credentials
    @NonNull
    public final BroadcastReceiver get5G1CredentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS", false);
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get5G1CredsResults(success, key);
                }
                for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                    extenderCallbackHandler.get5G1CredsResults(success, key);
                }
                for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    cableRouterCallBackHandler.get5G1CredsResults(success, key);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5G1CredsResults(success, key);
            }
        }
    };
    // BroadcastReceiver for updating 6G credentials
    @NonNull
    public final BroadcastReceiver get6GCredentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The 6 GHz receiver uses its own success and passphrase extra names, unlike the other
            // credential receivers. A sender that uses the shared names will show up here as a
            // failure with an empty key.
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_GET_6G_WPA_SECURITY_KEY_SUCCESS", false);
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_6G_WPA_PASSPHRASE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            // Extender and cable-router handlers are not notified for 6 GHz; only router handlers
            // are gated on the update-task flag here.
            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get6GCredsResults(success, key);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get6GCredsResults(success, key);
            }
        }
    };
    // BroadcastReceiver for updating 60G credentials
    @NonNull
    public final BroadcastReceiver get60GCredentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS", false);
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            // Extender handlers are not notified for 60 GHz credentials, unlike the 5 GHz and 5
            // GHz-1 receivers.
            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get60GCredsResults(success, key);
                }
                for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    cableRouterCallBackHandler.get60GCredsResults(success, key);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get60GCredsResults(success, key);
            }
        }
    };

    // BroadcastReceiver for updating 2.4G guest info
    @NonNull
    public final BroadcastReceiver getGuestInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String mode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_KEY"));
            String expiredTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME"));
            String userSetEnabledTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            // This reads the router's WPA3 flag again on each broadcast, so a feature-list change
            // is picked up by the next guest-info update. The method assumes routerStatusModel and
            // its feature list are present when the broadcast arrives.
            boolean showWPA3Logo = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            // The last argument is a fixed label that tells this 2.4 GHz result apart from the 5,
            // 5-1 and 6 GHz guest receivers. All of them build the same GuestStatus shape from the
            // same extra names.
            GuestStatus guestStatus = new GuestStatus(routerStatusModel, ssid, mode, key, expiredTime, userSetEnabledTime, showWPA3Logo, "Guest 2.4 GHz Details");
            // Update-task broadcasts are withheld from router handlers but still reach Wi-Fi and
            // Orbi handlers below. A missing flag is read as false, so by default every listener
            // is notified.
            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.getGuestInfoResults(success, guestStatus);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.getGuestInfoResults(success, guestStatus);
            }
            // Orbi handlers are notified only for 2.4 GHz guest info, and they are notified even
            // during an update task. None of the other guest receivers reach
            // orbiCallBackHandlerStringHashMap.
            for (OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.getGuestInfoResults(success, guestStatus);
            }
        }
    };

    // BroadcastReceiver for updating 5G guest info
    @NonNull
    public final BroadcastReceiver get5GGuestInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String mode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_KEY"));
            String expiredTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME"));
            String userSetEnabledTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            boolean showWPA3Logo = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            GuestStatus guestStatus = new GuestStatus(routerStatusModel, ssid, mode, key, expiredTime, userSetEnabledTime, showWPA3Logo, "Guest 5 GHz Details");

            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get5GGuestInfoResults(success, guestStatus);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5GGuestInfoResults(success, guestStatus);
            }
        }
    };

    // BroadcastReceiver for updating 5G1 guest info
    @NonNull
    public final BroadcastReceiver get5G1GuestInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String mode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_KEY"));
            String expiredTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME"));
            String userSetEnabledTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            boolean showWPA3Logo = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            GuestStatus guestStatus = new GuestStatus(routerStatusModel, ssid, mode, key, expiredTime, userSetEnabledTime, showWPA3Logo, "Guest 5 GHz 1 Details");

            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get5G1GuestInfoResults(success, guestStatus);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5G1GuestInfoResults(success, guestStatus);
            }
        }
    };

    // BroadcastReceiver for updating 6G guest info
    @NonNull
    public final BroadcastReceiver get6GGuestInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String mode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String key = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_KEY"));
            String expiredTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_GUEST_ENABLE_TIME"));
            String userSetEnabledTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_USER_SET_SCHEDULE"));
            boolean isUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            boolean showWPA3Logo = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            GuestStatus guestStatus = new GuestStatus(routerStatusModel, ssid, mode, key, expiredTime, userSetEnabledTime, showWPA3Logo, "Guest 6 GHz Details");

            if (!isUpdateTask) {
                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get6GGuestInfoResults(success, guestStatus);
                }
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get6GGuestInfoResults(success, guestStatus);
            }
        }
    };

    // BroadcastReceiver for start config
    @NonNull
    public final BroadcastReceiver startConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Absent extras default to failure and an empty code.
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_CONFIG_SUCCESS", false);
            String code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            // A 404 response code is treated as a successful start
            if ("404".equals(code)) {
                // Any start-config broadcast whose RESPONSE_CODE extra is exactly "404" is
                // forwarded as success, whatever the success extra said. Every handler type below
                // receives this overridden flag. The handlers that also take the code (router,
                // Orbi, defer-reset and virtual-network) still get "404" and can tell this case
                // apart.
                success = true;
            }
            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.startConfigResults(success, code);
            }
            for (OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.startConfigResults(success, code);
            }
            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.startConfigResults(success);
            }
            for (WANCallbackHandler wanCallbackHandler : wanCallbackHandlerStringHashMap.values()) {
                wanCallbackHandler.startConfigResults(success);
            }
            for (LANCallbackHandler lanCallbackHandler : lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.startConfigResults(success);
            }
            for (SecurityCallbackHandler securityCallbackHandler : securityCallbackHandlerStringHashMap.values()) {
                securityCallbackHandler.startConfigResults(success);
            }
            for (RebootCallbackHandler rebootCallbackHandler : rebootCallbackHandlerStringHashMap.values()) {
                rebootCallbackHandler.startConfigResults(success);
            }
            for (FactoryResetCallbackHandler factoryResetCallbackHandler : factoryResetCallbackHandlerStringHashMap.values()) {
                factoryResetCallbackHandler.startConfigResults(success);
            }
            for (SyncSatelliteCallbackHandler syncSatelliteCallbackHandler : syncSatelliteCallbackHandlerStringHashMap.values()) {
                syncSatelliteCallbackHandler.startConfigResults(success);
            }
            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.startConfigResults(success);
            }
            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.startConfigResults(success);
            }
            // Only router, Orbi, defer-reset and virtual-network handlers receive the response
            // code. The other handler types see just the possibly overridden flag.
            for (DeferWiFiResetCallBackHandler deferWiFiResetCallBackHandler : deferWiFiResetCallBackHandlerStringHashMap.values()) {
                deferWiFiResetCallBackHandler.startConfigResults(success, code);
            }
            // The log line prints the whole virtual-network handler map through its toString
            // before that map is dispatched.
            NtgrLog.log("DeviceAPIController", "startConfigResults: success = " + success + " virtualNetworksCallbackHandlerHashMap = " + virtualNetworksCallbackHandlerHashMap);
            // Virtual-network handlers are notified last, after the log line, so any output they
            // log appears after it.
            for (VirtualNetworksCallbackHandler virtualNetworksCallbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                virtualNetworksCallbackHandler.startConfigResults(success, code);
            }
        }
    };

}
