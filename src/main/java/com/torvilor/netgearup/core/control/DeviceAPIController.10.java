package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fans out the results of device calls, delivered as broadcast Intents, to every callback handler
 * registered in the maps below. Each receiver only reads extras and forwards them; it never
 * removes a handler or keeps state of its own.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Handlers are keyed by a String, so registering twice under the same key replaces the earlier
     * handler, and each one is called once per broadcast. ConcurrentHashMap lets a handler be
     * added or removed while a receiver is iterating values(): the loop does not throw, though it
     * may or may not see that change.
     */
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, LANCallbackHandler> lanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, FirmwareUpdateCallbackHandler> firmwareUpdateCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RebootCallbackHandler> rebootCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * Results of the reboot flow. Only handleRebootResult is called from this class; the two
     * config methods are called elsewhere, if at all.
     */
    public interface RebootCallbackHandler {
        void startConfigResults(boolean success);
        void configFinishedResults(boolean success);
        void handleRebootResult(boolean success, @NonNull String rebootTime);
    }

    /**
     * Results of checking for and applying a firmware update.
     */
    public interface FirmwareUpdateCallbackHandler {
        void getSerialResult(boolean success, @NonNull String newVersion, @NonNull String rebootTime);
        /**
         * The debug check receiver always passes an empty board, so implementations should not
         * rely on board to identify the hardware.
         */
        void firmwareCheckResults(boolean success, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String board, @NonNull String responseCode);
        void updateFirmwareResult(boolean success, @NonNull String rebootTime);
    }

    /**
     * Results of LAN and QoS calls. Only configAdvancedQoSResults is called from this class.
     */
    public interface LANCallbackHandler {
        void getLanConfigSecurityInfoResults(boolean success);
        void startConfigResults(boolean success);
        void configFinishedResults(boolean success);
        void getQoSEnableResults(boolean enable, int status);
        void getDeviceBandwidthMACResults(boolean success, @NonNull String mac, @NonNull String mode);
        void getDeviceBandwidthAppResults(boolean success, @NonNull String apps);
        void configAdvancedQoSResults(boolean success);
    }

    /**
     * A missing success extra counts as failure, because getBooleanExtra defaults to false.
     */
    @NonNull
    public final BroadcastReceiver configAdvancedQosReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS", false);
            for (LANCallbackHandler lanCallbackHandler : DeviceAPIController.this.lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.configAdvancedQoSResults(status);
            }
        }
    };

    /**
     * Fills the same channel list for WiFi and Orbi handlers, whereas the 5G, 60G and 5G1
     * receivers notify WiFi handlers only. The channel list is sent even when status is false, so
     * handlers must check status before using it.
     */
    @NonNull
    public final BroadcastReceiver get2GAvailableChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            // getStringSafe guards against the extra being absent. Calling split on an empty
            // string returns a one-element array holding "", not an empty array, so handlers see
            // length 1 for "no channels". For example "1,6,11" becomes {"1","6","11"}. Spaces are
            // not trimmed, and trailing empty entries are dropped.
            final String ROUTER_INFO_AVAILABLE_CHANNEL = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_AVAILABLE_CHANNEL"));
            String[] availableChannelString = ROUTER_INFO_AVAILABLE_CHANNEL.split(",");

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get2GAvailableChannelResults(status, availableChannelString);
            }

            for (OrbiCallBackHandler orbiCallBackHandler : DeviceAPIController.this.orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.get2GAvailableChannelResults(status, availableChannelString);
            }
        }
    };

    /**
     * Same parsing as the 2G receiver, including the single "" element when the extra is absent.
     * Only WiFi handlers are notified.
     */
    @NonNull
    public final BroadcastReceiver get5GAvailableChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String ROUTER_INFO_AVAILABLE_CHANNEL = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_AVAILABLE_CHANNEL"));
            String[] availableChannelString = ROUTER_INFO_AVAILABLE_CHANNEL.split(",");

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5GAvailableChannelResults(status, availableChannelString);
            }
        }
    };

    /**
     * Same parsing as the 2G receiver, including the single "" element when the extra is absent.
     * Only WiFi handlers are notified.
     */
    @NonNull
    public final BroadcastReceiver get60GAvailableChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String ROUTER_INFO_AVAILABLE_CHANNEL = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_AVAILABLE_CHANNEL"));
            String[] availableChannelString = ROUTER_INFO_AVAILABLE_CHANNEL.split(",");

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get60GAvailableChannelResults(status, availableChannelString);
            }
        }
    };

    /**
     * Same parsing as the 2G receiver, including the single "" element when the extra is absent.
     * Only WiFi handlers are notified.
     */
    @NonNull
    public final BroadcastReceiver get5G1AvailableChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String ROUTER_INFO_AVAILABLE_CHANNEL = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_AVAILABLE_CHANNEL"));
            String[] availableChannelString = ROUTER_INFO_AVAILABLE_CHANNEL.split(",");

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5G1AvailableChannelResults(status, availableChannelString);
            }
        }
    };


    /**
     * Handlers are notified only when handleResponse accepts the response code. If it returns
     * false, no WiFi handler hears about this set call, whatever the status. A missing
     * RESPONSE_CODE extra reaches handleResponse as "".
     */
    @NonNull
    public final BroadcastReceiver config2GEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if (DeviceAPIController.this.handleResponse(context, responseCode)) {
                for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                    wifiCallbackHandler.config2GEnableResults(status);
                }
            }
        }
    };

    /**
     * Same gating as the 2G receiver: WiFi handlers are called only if handleResponse returns true
     * for the response code.
     */
    @NonNull
    public final BroadcastReceiver config5GEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if (DeviceAPIController.this.handleResponse(context, responseCode)) {
                for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                    wifiCallbackHandler.config5GEnableResults(status);
                }
            }
        }
    };

    /**
     * Same gating as the 2G receiver: WiFi handlers are called only if handleResponse returns true
     * for the response code.
     */
    @NonNull
    public final BroadcastReceiver config5G1EnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if (DeviceAPIController.this.handleResponse(context, responseCode)) {
                for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                    wifiCallbackHandler.config5G1EnableResults(status);
                }
            }
        }
    };

    /**
     * Same gating as the 2G receiver: WiFi handlers are called only if handleResponse returns true
     * for the response code.
     */
    @NonNull
    public final BroadcastReceiver config6GEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if (DeviceAPIController.this.handleResponse(context, responseCode)) {
                for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                    wifiCallbackHandler.config6GEnableResults(status);
                }
            }
        }
    };

    /**
     * Same gating as the 2G receiver: WiFi handlers are called only if handleResponse returns true
     * for the response code.
     */
    @NonNull
    public final BroadcastReceiver config60GEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if (DeviceAPIController.this.handleResponse(context, responseCode)) {
                for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                    wifiCallbackHandler.config60GEnableResults(status);
                }
            }
        }
    };

    /**
     * When EXTRA_FROM_UPDATE_TASK is true, the result goes to WiFi handlers only, and Router and
     * Orbi handlers are skipped. When it is false or absent, all three kinds are notified, in the
     * order Router, WiFi, Orbi.
     */
    @NonNull
    public final BroadcastReceiver getGuestEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String guestMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            final boolean calledFromUpdaterTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            if (!calledFromUpdaterTask) {
                for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.getGuestEnableResults(status, guestMode);
                }
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.getGuestEnableResults(status, guestMode);
            }

            if (!calledFromUpdaterTask) {
                for (OrbiCallBackHandler orbiCallBackHandler : DeviceAPIController.this.orbiCallBackHandlerStringHashMap.values()) {
                    orbiCallBackHandler.getGuestEnableResults(status, guestMode);
                }
            }
        }
    };

    /**
     * Same update-task rule as getGuestEnableReceiver, but there is no Orbi notification for this
     * band. WiFi handlers are always called.
     */
    @NonNull
    public final BroadcastReceiver get5GGuestEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String guestMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            final boolean calledFromUpdaterTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            if (!calledFromUpdaterTask) {
                for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get5GGuestEnableResults(status, guestMode);
                }
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5GGuestEnableResults(status, guestMode);
            }
        }
    };

    /**
     * Same update-task rule as getGuestEnableReceiver, but there is no Orbi notification for this
     * band. WiFi handlers are always called.
     */
    @NonNull
    public final BroadcastReceiver get5G1GuestEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String guestMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            final boolean calledFromUpdaterTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            if (!calledFromUpdaterTask) {
                for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get5G1GuestEnableResults(status, guestMode);
                }
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get5G1GuestEnableResults(status, guestMode);
            }
        }
    };

    /**
     * Same update-task rule as getGuestEnableReceiver, but there is no Orbi notification for this
     * band. WiFi handlers are always called.
     */
    @NonNull
    public final BroadcastReceiver get6GGuestEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            final String guestMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            final boolean calledFromUpdaterTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            if (!calledFromUpdaterTask) {
                for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.get6GGuestEnableResults(status, guestMode);
                }
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.get6GGuestEnableResults(status, guestMode);
            }
        }
    };

    /**
     * Unlike the config*EnableReceivers, this receiver does not go through handleResponse; every
     * broadcast reaches WiFi, Router and Orbi handlers.
     */
    @NonNull
    public final BroadcastReceiver config2GGuestEnable2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // A response code of exactly "404" is reported to handlers as success, overriding a
            // false status extra. Any other code leaves the status from the extra unchanged.
            if ("404".equals(responseCode)) {
                status = true;
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.configGuest2GEnable2Results(status);
            }

            for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.configGuest2GEnable2Results(status);
            }

            for (OrbiCallBackHandler orbiCallBackHandler : DeviceAPIController.this.orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.configGuest2GEnable2Results(status);
            }
        }
    };

    /**
     * Same 404-as-success rule as the 2G guest receiver, but only WiFi and Router handlers are
     * notified.
     */
    @NonNull
    public final BroadcastReceiver config5GGuestEnable2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(responseCode)) {
                status = true;
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.configGuest5GEnable2Results(status);
            }

            for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.configGuest5GEnable2Results(status);
            }
        }
    };

    /**
     * Same 404-as-success rule as the 2G guest receiver, but only WiFi and Router handlers are
     * notified.
     */
    @NonNull
    public final BroadcastReceiver config5G1GuestEnable2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(responseCode)) {
                status = true;
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.configGuest5G1Enable2Results(status);
            }

            for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.configGuest5G1Enable2Results(status);
            }
        }
    };

    /**
     * Same 404-as-success rule as the 2G guest receiver, but only WiFi and Router handlers are
     * notified.
     */
    @NonNull
    public final BroadcastReceiver config6GGuestEnable2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(responseCode)) {
                status = true;
            }

            for (WifiCallbackHandler wifiCallbackHandler : DeviceAPIController.this.wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.configGuest6GEnable2Results(status);
            }

            for (RouterCallBackHandler routerCallBackHandler : DeviceAPIController.this.routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.configGuest6GEnable2Results(status);
            }
        }
    };


    /**
     * Passes an empty board string to handlers. The response code is read from
     * EXTRA_RESPONSE_ROUTER_RESPONSE_CODE, not from RESPONSE_CODE as the WLAN receivers do.
     */
    @NonNull
    public final BroadcastReceiver checkForFirmwareUpdateDebug = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS", false);
            final String  currentVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CURRENT_VERSION"));
            final String newVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_NEW_VERSION"));
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_RESPONSE_CODE"));
            for (FirmwareUpdateCallbackHandler firmwareUpdateCallbackHandler : DeviceAPIController.this.firmwareUpdateCallbackHandlerStringHashMap.values()) {
                firmwareUpdateCallbackHandler.firmwareCheckResults(status, currentVersion, newVersion, "", responseCode);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver updateFirmwareReceiverDebug = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The success flag is read from the firmware check extra, not from a separate update
            // extra, so the broadcast sender must set that same key.
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS", false);
            // Not passed through getStringSafe, so this is null when the extra is absent, even
            // though updateFirmwareResult declares rebootTime @NonNull.
            final String rebootTime = intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME");
            for (FirmwareUpdateCallbackHandler firmwareUpdateCallbackHandler : DeviceAPIController.this.firmwareUpdateCallbackHandlerStringHashMap.values()) {
                firmwareUpdateCallbackHandler.updateFirmwareResult(status, rebootTime);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver rebootReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_REBOOT_SUCCESS", false);
            // Not passed through getStringSafe, so this is null when the extra is absent, even
            // though handleRebootResult declares rebootTime @NonNull.
            final String responseTime = intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME");
            for (RebootCallbackHandler rebootCallbackHandler : DeviceAPIController.this.rebootCallbackHandlerStringHashMap.values()) {
                rebootCallbackHandler.handleRebootResult(status, responseTime);
            }
        }
    };

    /**
     * The satellite string is parsed once and the same list instance is shared by every handler,
     * so a handler that changes the list changes it for the handlers called after it.
     */
    @NonNull
    public final BroadcastReceiver getCurrentSatellitesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            final boolean status = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS", false);
            final String currentSatelliteString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CURRENT_SATELLITE_STRING"));
            final boolean calledFromUpdaterTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // The string is parsed even when status is false. Handlers receive whatever
            // parseSatelliteString returns for that input, including for "" when the extra is
            // absent.
            final ArrayList<Satellite> satelliteList = parseSatelliteString(currentSatelliteString);
            // Update-task broadcasts skip Orbi handlers. RouterExtraInfo handlers are always
            // notified.
            if (!calledFromUpdaterTask) {
                for (OrbiCallBackHandler orbiCallBackHandler : DeviceAPIController.this.orbiCallBackHandlerStringHashMap.values()) {
                    orbiCallBackHandler.getCurrentSatellitesResult(status, satelliteList);
                }
            }

            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : DeviceAPIController.this.routerExtraInfoCallbackHandlerStringHashMap.values()) {
                // The satellite count is delivered before the list, and it always equals the
                // list's size.
                routerExtraInfoCallbackHandler.getSatelliteNumber(status, satelliteList.size());
                routerExtraInfoCallbackHandler.getCurrentSatellitesResult(status, satelliteList);
            }
        }
    };

}
