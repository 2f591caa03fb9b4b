package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns service and system broadcasts into callbacks on the registered handlers and listeners.
 * Each receiver reads its extras with safe defaults, false for flags and a non-null string for
 * text, before dispatching.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Handler registries are keyed by a String and are concurrent, so handlers can be added or
     * removed while a receiver is iterating over values(). The iteration then sees a consistent
     * view and never throws ConcurrentModificationException.
     */
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, TrafficMeterCallbackHandler> trafficMeterCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, TrafficMeterSetCallbackHandler> trafficMeterSetCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, SyncSatelliteCallbackHandler> syncSatelliteCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    protected final ConcurrentHashMap<String, OutdoorOrbiCallbackHandler> outdoorOrbiCallbackHandlerHashMap =
            new ConcurrentHashMap<>();


    /**
     * At most one Wi-Fi listener is held at a time. Every use checks it for null first, so no
     * notification is sent while it is unset.
     */
    @Nullable
    protected WifiConnectionListener wifiConnectionListener;

    /**
     * Like the Wi-Fi listener, this single router listener is optional, and every use checks it
     * for null.
     */
    @Nullable
    protected RouterConnectListener routerConnectedListener;

    @NonNull
    public final BroadcastReceiver getWPSStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            Satellite satellite = new Satellite();
            // Only the parent MAC is filled in on this Satellite. Handlers should not rely on any
            // other field being set.
            satellite.setParentMac(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_PRESS_WPSPBC_MAC")));
            String code = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_PRESS_WPSPBC_CODE"));
            // Every registered handler receives each broadcast, so results are not matched to the
            // handler that made the request.
            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.getWPSStatusResult(result, satellite, code);
            }

        }
    };

    @NonNull
    public final BroadcastReceiver pressWPSPBCReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            for (SyncSatelliteCallbackHandler syncSatelliteCallback : syncSatelliteCallbackHandlerStringHashMap.values()) {
                syncSatelliteCallback.pressWPSPBCResult(result);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context context, Intent intent) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // With no active network at all, nothing is reported from here.
            if (activeNetwork != null) {
                boolean isConnected = activeNetwork.isConnected();

                int activeNetworkType = activeNetwork.getType();

                // Only a connected mobile network, seen while the app is in the foreground, is
                // reported. It is passed on as a Wi-Fi disconnect because the device has left
                // Wi-Fi for cellular data. Wi-Fi changes are left to wifiStateReceiver.
                if ((activeNetworkType == ConnectivityManager.TYPE_MOBILE) && isConnected && appContext != null && ActivityUtils.isAppInForeground(appContext)) {
                    NtgrLog.log("DeviceAPIController", "onReceive: connectivityReceiver mobile_connected");
                    NtgrEventManager.connectivityChange("mobile_connected");
                    if (wifiConnectionListener != null) {
                        // The router listener is not told about this. Only the Wi-Fi listener
                        // hears about the switch to mobile data.
                        wifiConnectionListener.onWifiDisconnected();
                    }
                }

            }

        }
    };

    @NonNull
    public final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {

            final SupplicantState supl_state = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            // -1 is used when the broadcast carries no supplicant error, and it never equals
            // ERROR_AUTHENTICATING.
            final int supl_error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);

            NtgrLog.log("DeviceAPIController", "wifiStateReceiver -> SupplicantState: "+supl_state);
            NtgrLog.log("DeviceAPIController", "wifiStateReceiver -> SupplicantError: "+supl_error);
            NtgrLog.log("DeviceAPIController", "wifiStateReceiver -> Callback Registered: "+(wifiConnectionListener != null));

            // Sets the flag only when the supplicant finishes associating while the app is in the
            // background, so the foreground code can tell that the Wi-Fi network may have changed
            // while it was away.
            if (supl_state != null && SupplicantState.COMPLETED.equals(supl_state) && !ActivityUtils.isAppInForeground(appContext)) {
                DeviceListener.isWiFiChanged=true;
            }

            // Listeners are notified only while the app is in the foreground, so events that
            // arrive in the background are logged but never reach them.
            if (appContext != null && ActivityUtils.isAppInForeground(appContext)) {
                // An authentication error takes priority over the state itself, so a state that
                // arrives together with this error is not also reported as connected, disconnected
                // or a status change.
                if (supl_error == WifiManager.ERROR_AUTHENTICATING) {
                    NtgrEventManager.connectivityChange("error_authenticating");
                    if (wifiConnectionListener != null) wifiConnectionListener.onErrorAuthentication();
                    if (routerConnectedListener != null)
                        routerConnectedListener.onErrorAuthentication();
                } else {
                    switch (supl_state) {
                        case COMPLETED:
                            // The SSID is read again here rather than taken from the broadcast,
                            // and the same value goes to the event log and to both listeners.
                            String ssid = NetworkUtils.getCurrentSsid();
                            NtgrEventManager.connectivityChange("wifi_connected", ssid);
                            if (wifiConnectionListener != null) {
                                wifiConnectionListener.onWifiConnected(ssid);
                            }
                            if (routerConnectedListener != null)
                                routerConnectedListener.onWifiConnected(ssid);

                            break;
                        case DISCONNECTED:
                            // Clears the background flag on a disconnect, so a later COMPLETED in
                            // the foreground starts from a known state.
                            DeviceListener.isWiFiChanged=false;
                            NtgrEventManager.connectivityChange("disconnected");
                            if (wifiConnectionListener != null) {
                                wifiConnectionListener.onWifiDisconnected();
                            }
                            if (routerConnectedListener != null)
                                routerConnectedListener.onWifiDisconnected();

                            break;
                        default:
                            // Locale.US keeps the lower-cased state name stable whatever the
                            // device language, so a state such as FOUR_WAY_HANDSHAKE is always
                            // reported as "four_way_handshake".
                            String status = supl_state.toString().toLowerCase(Locale.US);
                            NtgrEventManager.connectivityChange(status);
                            // Only the Wi-Fi listener receives these intermediate states. The
                            // router listener has no matching method and hears only connected,
                            // disconnected and authentication errors.
                            if (wifiConnectionListener != null) {
                                wifiConnectionListener.onStatusChange(status);
                            }
                            break;
                    }
                }
            }
        }
    };


    @NonNull
    public final BroadcastReceiver enableTrafficMeterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean enable = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_SUCCESS", false);
            String response = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ENABLE_TRAFFIC_METER_RESPONSE"));
            // A "404" response code is reported as success
            if ("404".equals(response)){
                enable = true;
            }

            for (TrafficMeterSetCallbackHandler trafficMeterSetCallbackHandler : trafficMeterSetCallbackHandlerStringHashMap.values()) {
                trafficMeterSetCallbackHandler.enableTrafficMeterResults(enable);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getTrafficMeterEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_SUCCESS", false);
            // fromUpdateTask defaults to false when the extra is missing, so a result is treated
            // as a direct request unless the sender marks it.
            boolean fromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            String enabledValue = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_ENABLE_VALUE"));

            // The same enabled state goes to both the traffic meter handlers and the router extra
            // info handlers. The traffic meter handlers are notified first.
            for (TrafficMeterCallbackHandler trafficMeterCallbackHandler : trafficMeterCallbackHandlerStringHashMap.values()) {
                trafficMeterCallbackHandler.getTrafficMeterEnabledResults(result, enabledValue, fromUpdateTask);
            }
            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.getTrafficMeterEnabledResults(result, enabledValue, fromUpdateTask);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getSmartConnectEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // As with the traffic meter calls, a "404" response code makes the result count as
            // success whatever the success flag said.
            if ("404".equals(response)){
                result = true;
            }

            for (WifiCallbackHandler routerExtraInfoCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.setEnableSmartConnectResult(result);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getIsSmartConnectEnableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String enabledValue = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER__NEWSMART_CONNECTION_ENABLE_VALUE"));

            for (WifiCallbackHandler routerExtraInfoCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.isSmartConnectionEnable(result, enabledValue);
            }
        }
    };


    @NonNull
    public final BroadcastReceiver getTrafficMeterOptionsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS", false);
            String controlOption = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_CONTROL_OPTION"));
            String monthlyLimitGb = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_MONTHLY_LIMIT"));
            String restartHour = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_HOUR"));
            String restartMinute = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_MINUTE"));
            String restartDay = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_RESTART_DAY"));

            for (TrafficMeterCallbackHandler trafficMeterCallbackHandler : trafficMeterCallbackHandlerStringHashMap.values()) {
                trafficMeterCallbackHandler.getTrafficMeterOptionsResults(result, controlOption, monthlyLimitGb, restartHour, restartMinute, restartDay);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setTrafficMeterOptionsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_SUCCESS", false);
            String response = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SET_TRAFFIC_METER_OPTIONS_RESPONSE"));
            // The raw response is still passed to handlers after it is mapped, so a handler can
            // tell a "404" success from a plain success.
            if ("404".equals(response)){
                result = true;
            }

            for (TrafficMeterSetCallbackHandler trafficMeterSetCallbackHandler : trafficMeterSetCallbackHandlerStringHashMap.values()) {
                trafficMeterSetCallbackHandler.setTrafficMeterOptionsResults(result, response);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getTrafficMeterStatisticsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            // All fifteen statistics values are read with getStringSafe, which matches the
            // @NonNull parameters of the handler methods.
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_OPTIONS_SUCCESS", false);
            final String toDayConnectionTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYCONNECTIONTIME"));
            final String toDayDownload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYDOWNLOAD"));
            final String toDayUpload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_TODAYUPLOAD"));
            final String yesterdayConnectionTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYCONNECTIONTIME"));
            final String yesterdayDownload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYDOWNLOAD"));
            final String yesterdayUpload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_YESTERDAYUPLOAD"));
            final String weekConnectionTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKCONNECTIONTIME"));
            final String weekDownload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKDOWNLOAD"));
            final String weekUpload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_WEEKUPLOAD"));
            final String monthConnectionTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHCONNECTIONTIME"));
            final String monthDownload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHDOWNLOAD"));
            final String monthUpload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_MONTHUPLOAD"));
            final String lastMonthConnectionTime = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHCONNECTIONTIME"));
            final String lastMonthDownload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHDOWNLOAD"));
            final String lastMonthUpload = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_TRAFFIC_METER_STATISTICS_LASTMONTHUPLOAD"));

            boolean fromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            for (TrafficMeterCallbackHandler trafficMeterCallbackHandler : trafficMeterCallbackHandlerStringHashMap.values()) {
                trafficMeterCallbackHandler.getTrafficMeterStatisticsResults(result, toDayConnectionTime, toDayDownload, toDayUpload, yesterdayConnectionTime, yesterdayDownload, yesterdayUpload,
                        weekConnectionTime, weekDownload, weekUpload, monthConnectionTime, monthDownload, monthUpload, lastMonthConnectionTime,
                        lastMonthDownload, lastMonthUpload, fromUpdateTask);
            }

            // The router extra info handlers receive the same statistics after the traffic meter
            // handlers.
            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.getTrafficMeterStatisticsResults(result, toDayConnectionTime, toDayDownload, toDayUpload, yesterdayConnectionTime, yesterdayDownload, yesterdayUpload,
                        weekConnectionTime, weekDownload, weekUpload, monthConnectionTime, monthDownload, monthUpload, lastMonthConnectionTime,
                        lastMonthDownload, lastMonthUpload, fromUpdateTask);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getOutdoorModeEnabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS", false);
            // The status is passed through as a string without checks, and the success flag is
            // reported separately from it.
            String status = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_INDOOR_SATELLITES_LOCATION_STATUS"));
            for (OutdoorOrbiCallbackHandler outdoorOrbiCallbackHandler : outdoorOrbiCallbackHandlerHashMap.values()) {
                outdoorOrbiCallbackHandler.getOutdoorSatelliteOutDoorModeResult(result, status);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setOutdoorModeEnabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_OUTDOOR_ORBI_SUCCESS", false);
            for (OutdoorOrbiCallbackHandler outdoorOrbiCallbackHandler : outdoorOrbiCallbackHandlerHashMap.values()) {
                outdoorOrbiCallbackHandler.setOutdoorSatelliteOutdoorModeResult(result);
            }
        }
    };

    /**
     * Receives Wi-Fi connection events for router detection. The ssid passed to onWifiConnected
     * comes from NetworkUtils.getCurrentSsid at the moment of COMPLETED.
     */
    public interface RouterConnectListener {

        void onWifiConnected(@NonNull final String ssid);

        void onWifiDisconnected();

        void onErrorAuthentication();

        void routerFoundResults(@NonNull final DetectionResponse detectionResponse);
    }

    /**
     * Notified only while the app is in the foreground. A switch to mobile data is also reported
     * here as onWifiDisconnected.
     */
    public interface WifiConnectionListener {

        void onWifiConnected(@NonNull final String ssid);

        void onWifiDisconnected();

        // Receives the lower-cased supplicant state name for states other than completed and disconnected
        void onStatusChange(@NonNull final String action);

        void onErrorAuthentication();
    }

    /**
     * Results of write operations on the traffic meter. A "404" response code arrives as result
     * true.
     */
    public interface TrafficMeterSetCallbackHandler{
        void enableTrafficMeterResults(final boolean result);
        void setTrafficMeterOptionsResults(final boolean result, @NonNull final String code);
    }

    /**
     * Results of traffic meter reads. All string values are non-null, and a value missing from the
     * broadcast arrives in its safe string form.
     */
    public interface TrafficMeterCallbackHandler {
        void getTrafficMeterEnabledResults(final boolean result, @NonNull final String enabled, boolean fromUpdate);
        void getTrafficMeterOptionsResults(final boolean result, @NonNull final String controlOption, @NonNull final String monthlyLimitGb, @NonNull final String restartHour, @NonNull final String restartMinute, @NonNull final String restartDay);
        void getTrafficMeterStatisticsResults(final boolean result, @NonNull final String toDayConnectionTime, @NonNull final String toDayDownload, @NonNull final String toDayUpload,
                                              @NonNull final String yesterdayConnectionTime, @NonNull final String yesterdayDownload, @NonNull final String yesterdayUpload,
                                              @NonNull final String weekConnectionTime, @NonNull final String weekDownload, @NonNull final String weekUpload,
                                              @NonNull final String monthConnectionTime, @NonNull final String monthDownload, @NonNull final String monthUpload,
                                              @NonNull final String lastMonthConnectionTime, @NonNull final String lastMonthDownload, @NonNull final String lastMonthUpload,
                                              final boolean fromUpdateTask);
    }

    /**
     * pressWPSPBCResult is called from pressWPSPBCReceiver. The other two results are not
     * dispatched by the receivers in this class.
     */
    public interface SyncSatelliteCallbackHandler {
        void startConfigResults(final boolean result);
        void configFinishedResults(final boolean result);
        void pressWPSPBCResult(final boolean result);
    }

}
