package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {

    /**
     * Handler registries keyed by string. ConcurrentHashMap lets receivers iterate values() while
     * other threads add or remove handlers without ConcurrentModificationException; a handler
     * added or removed during a broadcast may or may not be notified for that broadcast.
     */
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WANCallbackHandler> wanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler> deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * Relays the result of starting or stopping a router speed test to every registered WAN
     * handler. With no handlers registered the broadcast is dropped.
     */
    @NonNull
    public final BroadcastReceiver setSpeedTestReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // Missing extras default to failure, error code 0, and isStart true, so an intent
            // without the start flag is treated as a start request.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SPEED_TEST", false);
            int errorCode = intent.getIntExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_ERROR_CODE", 0);
            boolean isStart = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_IS_START_SPEED_TEST", true);

            for(WANCallbackHandler mWANCallbackHandler : wanCallbackHandlerStringHashMap.values()){
                mWANCallbackHandler.getSetSpeedTestResult(isSuccess,
                        errorCode,
                        isStart);
            }
        }
    };

    /**
     * Relays a finished speed test to every registered WAN handler after normalising the speed and
     * ping text.
     */
    @NonNull
    public final BroadcastReceiver getSpeedTestReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SPEED_TEST", false);
            // getStringSafe is applied to every string extra so the contains/replace calls below
            // and the @NonNull parameters of getGetSpeedTestResult receive a value even when an
            // extra is missing.
            final String uploadSpeed = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPLOAD_SPEED"));
            String downloadSpeed = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_SPEED"));
            String ping = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_PING"));
            String location = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_LOCATION"));
            String isp = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SPEED_TEST_ISP"));
            int errorCode = intent.getIntExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_ERROR_CODE", 0);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_NEW_RESPONSE_CODE"));
            // The handler count is logged so a result that reaches no handler can be spotted.
            NtgrLog.log("DeviceAPIController", "getSpeedTestReceiver getSpeedTestReceiver success:"+isSuccess
                    + ":responseCode:"+response_code
                    + "size:::"+wanCallbackHandlerStringHashMap.size());

            String uploadSpeedResult = uploadSpeed;
            // Unit suffixes are stripped so handlers receive bare numbers, e.g. "94.5Mbps" becomes
            // "94.5". The text is otherwise left as is, so any space before the unit survives.
            if(uploadSpeedResult.contains("Mbps")){
                uploadSpeedResult = uploadSpeedResult.replace("Mbps","");
            }
            String downloadSpeedResult = downloadSpeed;
            if(downloadSpeedResult.contains("Mbps")){
                downloadSpeedResult = downloadSpeedResult.replace("Mbps","");
            }
            String pingResult = ping;
            // Same stripping for ping, e.g. "12ms" becomes "12". replace removes every occurrence
            // of "ms", not only a trailing one.
            if(pingResult.contains("ms")){
                pingResult = pingResult.replace("ms","");
            }

            for(WANCallbackHandler mWANCallbackHandler : wanCallbackHandlerStringHashMap.values()){
                mWANCallbackHandler.getGetSpeedTestResult(isSuccess,
                        errorCode,
                        response_code,
                        uploadSpeedResult,
                        downloadSpeedResult,
                        pingResult,
                        isp,
                        location);
            }
        }
    };


    /**
     * Fans the 2.4 GHz Wi-Fi config result out to every handler family that accepts it. Router,
     * Orbi and defer-reset handlers also receive the raw response code; the others receive only
     * the flag.
     */
    @NonNull
    public final BroadcastReceiver config2GReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // A missing success extra counts as failure unless the response code below overrides
            // it.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // A "404" response code is reported to every handler as success, overriding the
            // success extra; the same rule appears in every Wi-Fi config receiver in this class,
            // so change them together if it changes.
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.config2GResults(isSuccess, response_code);
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config2GResults(isSuccess);
            }

            for(OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()){
                orbiCallBackHandler.config2GResults(isSuccess,response_code);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.config2GResults(isSuccess);
            }

            for(CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallBackHandler.config2GResults(isSuccess);
            }

            for(DeferWiFiResetCallBackHandler deferWiFiResetCallBackHandler : deferWiFiResetCallBackHandlerStringHashMap.values()){
                deferWiFiResetCallBackHandler.config2GResults(isSuccess,response_code);
            }
        }
    };

    /**
     * The no-security receivers notify only Wi-Fi and extender handlers, and the 6G and 60G
     * variants below notify only Wi-Fi handlers, so router, Orbi and cable handlers never see
     * these results.
     */
    @NonNull
    public final BroadcastReceiver config2GNoSecurityReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config2GNoSecurityResults(isSuccess);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.config2GNoSecurityResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver config5GNoSecurityReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config5GNoSecurityResults(isSuccess);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.config5GNoSecurityResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver config5G1NoSecurityReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config5G1NoSecurityResults(isSuccess);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.config5G1NoSecurityResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver config6GNoSecurityReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config6GNoSecurityResults(isSuccess);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver config60GNoSecurityReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config60GNoSecurityResults(isSuccess);
            }
        }
    };

    /**
     * 5 GHz result: router handlers get the response code, while Wi-Fi, extender and cable
     * handlers get only the flag. Orbi and defer-reset handlers are not notified.
     */
    @NonNull
    public final BroadcastReceiver config5GReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.config5gResults(isSuccess,response_code);
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config5gResults(isSuccess);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.config5gResults(isSuccess);
            }

            for(CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallBackHandler.config5gResults(isSuccess);
            }

        }
    };

    /**
     * 6 GHz result reaches only router and Wi-Fi handlers.
     */
    @NonNull
    public final BroadcastReceiver config6GReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.config6gResults(isSuccess,response_code);
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config6gResults(isSuccess);
            }
        }
    };

    /**
     * 60 GHz result reaches router, Wi-Fi and cable router handlers, but not extender handlers.
     */
    @NonNull
    public final BroadcastReceiver config60GReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }
            for(RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.config60gResults(isSuccess,response_code);
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config60gResults(isSuccess);
            }
            for(CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallBackHandler.config60gResults(isSuccess);
            }
        }
    };

    /**
     * Second 5 GHz band result; it reaches the same handler families as config5GReceiver.
     */
    @NonNull
    public final BroadcastReceiver config5G1Receiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_SET_WLAN_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            if ("404".equals(response_code)){
                isSuccess = true;
            }

            for(RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.config5g1Results(isSuccess,response_code);
            }
            for(WifiCallbackHandler wiFiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()){
                wiFiCallbackHandler.config5g1Results(isSuccess);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.config5g1Results(isSuccess);
            }

            for(CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallBackHandler.config5g1Results(isSuccess);
            }
        }
    };

    /**
     * Unlike the Wi-Fi config receivers, a "404" code is not treated as success here; the flag and
     * code are passed through unchanged to router, Orbi, extender and cable handlers.
     */
    @NonNull
    public final BroadcastReceiver blankStateReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // A missing success extra is reported as failure, and a missing code reaches handlers
            // through getStringSafe.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_SET_BLANK_STATE_SUCCESS", false);
            String response_code = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_DEVICE_SET_BLANK_STATE_CODE"));

            for(RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.setBlankStateSuccess(isSuccess,response_code);
            }

            for(OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()){
                orbiCallBackHandler.setBlankStateSuccess(isSuccess,response_code);
            }

            for(ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.setBlankStateSuccess(isSuccess,response_code);
            }

            for(CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallBackHandler.setBlankStateSuccess(isSuccess,response_code);
            }
        }
    };

    /**
     * Callbacks for the defer-Wi-Fi-reset flow. Of these methods, this class itself only invokes
     * config2GResults, always with the response code it received.
     */
    public interface DeferWiFiResetCallBackHandler{
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
        void startConfigResults(boolean isSuccess, @NonNull String errorCode);
        void config2GResults(boolean isSuccess, @NonNull String errorCode);
        void configFinishedResults(boolean isSuccess);

        void updateFirmwareResult(boolean isSuccess, @NonNull String errorCode);

        void updateAdminPasswordResults(boolean isSuccess, @NonNull String errorCode);
    }

    /**
     * Callbacks for WAN and speed-test results. Of these methods, this class itself only invokes
     * the two speed-test methods.
     */
    public interface WANCallbackHandler{

        void wanIPConnectionResults(boolean isSuccess,
                                    @NonNull String wanIP,
                                    @NonNull String subnetMask,
                                    @NonNull String gateway,
                                    @NonNull String primaryDNS,
                                    @NonNull String secondaryDNS,
                                    @NonNull String macAddress);

        void startConfigResults(boolean isSuccess);

        void configFinishedResults(boolean isSuccess);

        void getSetSpeedTestResult(boolean isSuccess, int errorCode, boolean isStart);

        /**
         * The speed values arrive with "Mbps" or "ms" removed, and every string argument is passed
         * through getStringSafe before it gets here.
         */
        void getGetSpeedTestResult(boolean isSuccess,
                                   int errorCode,
                                   @NonNull String response_code,
                                   @NonNull String uploadSpeed,
                                   @NonNull String downloadSpeed,
                                   @NonNull String ping,
                                   @NonNull String isp,
                                   @NonNull String location);
    }

}
