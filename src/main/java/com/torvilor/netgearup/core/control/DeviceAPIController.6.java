package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Passes the results that the service broadcasts on to the registered callback handlers
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Handlers are keyed by string, so registering a second handler under a key already present
     * replaces the first rather than adding to it. The map's value iteration is weakly consistent,
     * so a handler can register or unregister while a broadcast is being dispatched without a
     * ConcurrentModificationException; that handler may or may not receive the result in progress.
     */
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    /**
     * WiFi handlers are the only group every receiver in this class notifies, including broadcasts
     * flagged as coming from the update task.
     */
    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    /**
     * Of the receivers in this class, only get2gInfoReceiver feeds this map. The other band
     * receivers and the credentials receiver never reach detect-router handlers.
     */
    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();


    /**
     * Every info receiver except the 60 GHz one reads the feature list from this model on each
     * broadcast. It must be assigned, with a feature list present, before those receivers are
     * registered.
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;


    /**
     * Receives 2.4 GHz band info. This band reaches the widest set of handler groups: router,
     * Orbi, extender, detect-router, cable router and WiFi.
     */
    public final @NonNull BroadcastReceiver get2gInfoReceiver = new BroadcastReceiver() {
        /**
         * It captures all responses through intents from the service
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // true if the data was fetched successfully
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String enable = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            String ssidBroadcast = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST"));
            String status = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_STATUS"));
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REGION"));
            String channel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_CHANNEL"));
            String wirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE"));
            String basicEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES"));
            String wepAuthType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE"));
            String paEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String mac = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS"));
            // A missing flag defaults to false, which means every handler group is notified.
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // WPA3 support is taken from the router's stored feature list, not from the broadcast.
            // It is recomputed on every broadcast, so a feature list updated between broadcasts is
            // picked up.
            boolean isWpa3Supported = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            // The final argument is the label that BandStatus carries for this band. Each receiver
            // passes its own label, and copying a block without changing it would mislabel the
            // band.
            BandStatus bandStatus = new BandStatus(routerStatusModel, enable, ssidBroadcast, status, ssid, region, channel, wirelessMode,
                    basicEncryptionModes, wepAuthType, paEncryptionModes, mac, isWpa3Supported, "2.4 GHz Details");

            // Results from the update task go only to WiFi handlers. The device-type handlers are
            // skipped so that they do not react to a refresh they did not ask for.
            if (!isFromUpdateTask) {
                for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get2gInfoResults(result, bandStatus);
                }

                for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get2gInfoResults(result, bandStatus);
                }

                for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values()) {
                    callbackHandler.get2gInfoResults(result, bandStatus);
                }
                for (DetectRouterCallBackHandler callbackHandler : detectRouterCallBackHandlerHashMap.values()) {
                    callbackHandler.get2gInfoResults(result, bandStatus);
                }
                for (CableRouterCallBackHandler callbackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get2gInfoResults(result, bandStatus);
                }
            }

            // This group sits outside the update-task check and always runs last, after any
            // device-type handlers.
            for (WifiCallbackHandler callbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                callbackHandler.get2gInfoResults(result, bandStatus);
            }

        }
    };


    /**
     * Receives the 5 GHz band info. Unlike the 2.4 GHz receiver, it does not notify Orbi or
     * detect-router handlers.
     */
    public final @NonNull BroadcastReceiver get5gInfoReceiver = new BroadcastReceiver() {
        /**
         * It captures all responses through intents from the service
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // true if the data was fetched successfully
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String enable = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            String ssidBroadcast = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST"));
            String status = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_STATUS"));
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REGION"));
            String channel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_CHANNEL"));
            String wirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE"));
            String basicEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES"));
            String wepAuthType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE"));
            String paEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String mac = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS"));
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // The WPA3 flag comes from the same feature-list lookup as the 2.4 GHz receiver, so
            // the flag is identical for both bands.
            boolean isWpa3Supported = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            BandStatus bandStatus = new BandStatus(routerStatusModel, enable, ssidBroadcast, status, ssid, region, channel, wirelessMode,
                    basicEncryptionModes, wepAuthType, paEncryptionModes, mac, isWpa3Supported, "5 GHz Details");

            // On update-task broadcasts, only WiFi handlers receive the 5 GHz result.
            if (!isFromUpdateTask) {
                for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get5gInfoResults(result, bandStatus);
                }

                for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values()) {
                    callbackHandler.get5gInfoResults(result, bandStatus);
                }
                for (CableRouterCallBackHandler callbackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get5gInfoResults(result, bandStatus);
                }
            }

            for (WifiCallbackHandler callbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                callbackHandler.get5gInfoResults(result, bandStatus);
            }

        }
    };

    /**
     * Receives info for the second 5 GHz radio. It reaches the same handler groups as the 5 GHz
     * receiver but calls get5g1InfoResults.
     */
    public final @NonNull BroadcastReceiver get5g1InfoReceiver = new BroadcastReceiver() {
        /**
         * It captures all responses through intents from the service
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // true if the data was fetched successfully
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String enable = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            String ssidBroadcast = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST"));
            String status = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_STATUS"));
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REGION"));
            String channel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_CHANNEL"));
            String wirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE"));
            String basicEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES"));
            String wepAuthType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE"));
            String paEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String mac = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS"));
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            boolean isWpa3Supported = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            BandStatus bandStatus = new BandStatus(routerStatusModel, enable, ssidBroadcast, status, ssid, region, channel, wirelessMode,
                    basicEncryptionModes, wepAuthType, paEncryptionModes, mac, isWpa3Supported, "5 GHz 1 Details");

            // On update-task broadcasts, only WiFi handlers receive the second 5 GHz radio's
            // result.
            if (!isFromUpdateTask) {
                for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get5g1InfoResults(result, bandStatus);
                }

                for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values()) {
                    callbackHandler.get5g1InfoResults(result, bandStatus);
                }
                for (CableRouterCallBackHandler callbackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get5g1InfoResults(result, bandStatus);
                }
            }

            for (WifiCallbackHandler callbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                callbackHandler.get5g1InfoResults(result, bandStatus);
            }

        }
    };

    /**
     * Receives the 6 GHz band info. It notifies only router handlers, unless the update-task flag
     * is set, and then WiFi handlers.
     */
    public final @NonNull BroadcastReceiver get6gInfoReceiver = new BroadcastReceiver() {
        /**
         * It captures all responses through intents from the service
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // This is the only band receiver that logs on arrival.
            NtgrLog.log(DeviceAPIController.class.getSimpleName(), "get6gInfoReceiver : onReceive");
            // true if the data was fetched successfully
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String enable = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            String ssidBroadcast = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST"));
            String status = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_STATUS"));
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REGION"));
            String channel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_CHANNEL"));
            String wirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE"));
            String basicEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES"));
            String wepAuthType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE"));
            String paEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String mac = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS"));
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            boolean isWpa3Supported = FeatureListHelper.isWPA3Supported(routerStatusModel.getFeatureList().getWpa3Encryption());
            BandStatus bandStatus = new BandStatus(routerStatusModel, enable, ssidBroadcast, status, ssid, region, channel, wirelessMode,
                    basicEncryptionModes, wepAuthType, paEncryptionModes, mac, isWpa3Supported, "6 GHz Details");

            // Extender, cable router, Orbi and detect-router handlers never receive 6 GHz results
            // from this receiver.
            if (!isFromUpdateTask) {
                for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get6gInfoResults(result, bandStatus);
                }
            }

            for (WifiCallbackHandler callbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                callbackHandler.get6gInfoResults(result, bandStatus);
            }
        }
    };

    /**
     * Receives the 60 GHz band info. It notifies router and cable router handlers, unless the
     * update-task flag is set, and then WiFi handlers.
     */
    public final @NonNull BroadcastReceiver get60gInfoReceiver = new BroadcastReceiver() {
        /**
         * It captures all responses through intents from the service
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // true if the data was fetched successfully
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WLAN_GET_INFO_SUCCESS", false);
            String enable = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_ENABLE"));
            String ssidBroadcast = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSIDBROADCAST"));
            String status = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_STATUS"));
            String ssid = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SSID"));
            String region = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REGION"));
            String channel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_CHANNEL"));
            String wirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESSMODE"));
            String basicEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_BASICENCRYPTIONMODES"));
            String wepAuthType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WEPAUTHTYPE"));
            String paEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PAENCRYPTIONMODES"));
            String mac = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WLANMACADDRESS"));
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // WPA3 is always passed as false for this band, and the feature list is not read here.
            // This receiver therefore does not depend on routerStatusModel having a feature list.
            BandStatus bandStatus = new BandStatus(routerStatusModel, enable, ssidBroadcast, status, ssid, region, channel, wirelessMode,
                    basicEncryptionModes, wepAuthType, paEncryptionModes, mac, false, "60 GHz Details");
            // On update-task broadcasts, only WiFi handlers receive the 60 GHz result.
            if (!isFromUpdateTask) {
                for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get60gInfoResults(result, bandStatus);
                }

                for (CableRouterCallBackHandler callbackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get60gInfoResults(result, bandStatus);
                }
            }
            for (WifiCallbackHandler callbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                callbackHandler.get60gInfoResults(result, bandStatus);
            }
        }
    };


    /**
     * Receives the 2.4 GHz WPA passphrase. The result and passphrase are passed on as received,
     * with no BandStatus built.
     */
    public final @NonNull BroadcastReceiver get2GCredentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // true if the security key was fetched successfully
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_GET_WPA_SECURITY_KEY_SUCCESS", false);
            String passphrase = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WPA_PASSPHRASE"));
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // Device-type handlers receive the passphrase only when the broadcast did not come
            // from the update task. Detect-router handlers are never included.
            if (!isFromUpdateTask) {
                for (RouterCallBackHandler callbackHandler : routerCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get2GCredsResults(result, passphrase);
                }

                for (OrbiCallBackHandler callbackHandler : orbiCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get2GCredsResults(result, passphrase);
                }

                for (ExtenderCallbackHandler callbackHandler : extenderCallbackHandlerHashMap.values()) {
                    callbackHandler.get2GCredsResults(result, passphrase);
                }

                for (CableRouterCallBackHandler callbackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                    callbackHandler.get2GCredsResults(result, passphrase);
                }
            }
            // WiFi handlers always receive the passphrase, after any device-type handlers.
            for (WifiCallbackHandler callbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                callbackHandler.get2GCredsResults(result, passphrase);
            }
        }
    };


    /**
     * Callbacks for handlers stored in detectRouterCallBackHandlerHashMap. Within this class, only
     * get2gInfoResults is invoked, from get2gInfoReceiver and only for broadcasts not flagged as
     * coming from the update task.
     */
    public interface DetectRouterCallBackHandler {

        void routerFoundResults(@NonNull DetectionResponse result);

        void extenderFoundResults(@NonNull DetectionResponse result, @NonNull String extCapablilities);

        void routerAuthenticateResults(boolean result, boolean isTimeout, @NonNull String messageToBeDisplayed);

        void routerSsoLoginResults(boolean result, boolean isAuthSuccessful, @NonNull String secuirtyQuestions, boolean isSessionTimeOut);

        void getSerialResult(@NonNull RouterInfoResult result);

        void blankStateResult(@NonNull BlankStateResult result);

        /**
         * Called with the same BandStatus instance that the other 2.4 GHz handlers receive for
         * that broadcast.
         */
        void get2gInfoResults(boolean result, @NonNull BandStatus bandStatus);

        void getSupportFeatureListXMLResults(boolean result, @NonNull FeatureList featureList);

    }

}
