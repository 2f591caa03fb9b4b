package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.vo.lte.ApnSetting;
import com.torvilor.netgearup.core.model.vo.lte.BroadbandInfo;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.extender.control.RouterWLANInfoResultDataClass;
import com.torvilor.netgearup.extender.control.RouterWLANVerifyResultDataClass;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {
    /**
     * Handler registries are keyed by string so each listener can add and remove itself.
     * ConcurrentHashMap allows that while a receiver is iterating values(): the loop neither
     * throws nor blocks. A handler added or removed during a broadcast may or may not get that
     * broadcast.
     */
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, UpBackendArmorApiCallbackHandler> upBackendArmorApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderModeCallbackHandler> extenderModeCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, LteCallbackHandler> lteCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * This is a single slot rather than a map, so only one listener can receive push notices at a
     * time. Setting a new one replaces the old.
     */
    @Nullable
    protected PushReceivedHandler pushReceivedHandler;
    /**
     * The receivers write the latest extender radio modes, broadband info and APN setting here, so
     * this field must be set before any receiver that writes to it is registered.
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Callbacks for requests to the backend service. Of these methods, only newPushToken is called
     * from the receivers in this class.
     */
    public interface UpBackendArmorApiCallbackHandler {
        void updateBdResponse(int responseCode, @NonNull BaseResponseModel response);

        void getCurrentBdStatusResponse(int code, @NonNull BaseResponseModel response);

        void getDevicesListResponse(int responseCode, @NonNull BaseResponseModel response);

        void registerDeviceResponse(int code, @NonNull BaseResponseModel response);

        void newPushToken(@NonNull String response);

        void getNGPairTokenResponse(int responseCode, @NonNull BaseResponseModel response);

        void registerForPushNotificationResponse(int responseCode, @NonNull BaseResponseModel response);

        void setUserDataResponse(int responseCode, @NonNull BaseResponseModel response);

        void subscriptionProviderResponse(int responseCode, @NonNull BaseResponseModel response);
    }

    /**
     * A separate listener interface for extender mode results. Its signature matches
     * getExtenderModeResults on ExtenderCallbackHandler, so both can be fed from one broadcast.
     */
    public interface ExtenderModeCallbackHandler {
        void getExtenderModeResults(boolean blnSuccess, @NonNull String respCode, @NonNull String s2gRadioMode, @NonNull String s5gRadioMode, @NonNull String s5g1RadioMode, @NonNull String blNBond, @NonNull String blnBondEthernet);
    }
    /**
     * Told whenever a push arrives. The flag comes from the NEW_PUSH_RECEIVED extra and is false
     * when that extra is absent.
     */
    public interface PushReceivedHandler {
        void newPushReceived(boolean boolValue);
    }




    /////////////////////
    //// BROADCAST RECEIVER
    /////////////////////

    @NonNull
    public final BroadcastReceiver getRouterWLANVerifyResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Every string extra is passed through getStringSafe, and every int extra goes through
            // parseInt with a default. This keeps missing extras from reaching the data class as
            // null or throwing, so handlers always get non-null values, as the NonNull signatures
            // require.
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
            String respCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));

            String newSSID = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_SSID"));
            // A missing or unparsable link rate becomes 0. Handlers cannot tell an absent value
            // from a real rate of 0.
            int newLinkRate = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_LINK_RATE"), 0);

            String newStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_STATUS"));
            String newChannel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_CHANNEL"));
            String newWirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_WIRELESS_MODE"));
            String newEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_ENCRYPTION_MODES"));
            String newWlanMacAddress = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_WLAN_MAC_ADDRESS"));

            // One immutable result object is built once and shared with all handlers. No handler
            // gets its own copy.
            RouterWLANVerifyResultDataClass routerWLANVerifyResultDataClass = new RouterWLANVerifyResultDataClass(
                    bSuccess, respCode, newSSID, newLinkRate, newStatus, newChannel, newWirelessMode, newEncryptionModes, newWlanMacAddress);

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.getRouterWLANVerifyResultResults(routerWLANVerifyResultDataClass);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getRouterWLANInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // This receiver reads the same success and response code keys as the verify receiver.
            // The two differ only in the extra enable flag and the result type they dispatch.
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
            String respCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));

            // A missing or unparsable enable flag becomes -1, not 0, so handlers can tell
            // "unknown" apart from a reported disabled state.
            int newEnable = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_ENABLE"), -1);
            String newSSID = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_SSID"));
            int newLinkRate = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_LINK_RATE"), 0);

            String newStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_STATUS"));
            String newChannel = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_CHANNEL"));
            String newWirelessMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_WIRELESS_MODE"));
            String newEncryptionModes = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_ENCRYPTION_MODES"));
            String newWlanMacAddress = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_WLAN_MAC_ADDRESS"));

            RouterWLANInfoResultDataClass routerWLANInfoResultDataClass = new RouterWLANInfoResultDataClass(
                    bSuccess, respCode, newEnable, newSSID, newLinkRate, newStatus, newChannel, newWirelessMode, newEncryptionModes, newWlanMacAddress);

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.getRouterWLANInfoResults(routerWLANInfoResultDataClass);
            }
        }
    };
    @NonNull
    public final BroadcastReceiver getExtenderModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // Absent extras leave bSuccess false and the radio modes empty.
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
            String respCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
            String radio2G = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_2G_RADIO_MODE"));
            String radio5G = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_5G_RADIO_MODE"));
            String radio5G_1 = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_5G1_RADIO_MODE"));
            String boolBondEthernet = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NEW_BOND_ETHERNET"));

            // The stored radio modes change only on success. A failed reply leaves the last known
            // values in routerStatusModel, but it is still passed to the handlers, so each
            // listener must check bSuccess itself.
            if (bSuccess) {
                routerStatusModel.setNew2GRadioModeExt(radio2G);
                routerStatusModel.setNew5GRadioModeExt(radio5G);
                routerStatusModel.setNew5G1RadioModeExt(radio5G_1);
            }

            // populate update to both interfaces
            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                // Every ExtenderCallbackHandler gets the same values as the
                // ExtenderModeCallbackHandlers below, so screens listening on either interface see
                // one result. The model is updated before either loop runs, so a handler that
                // reads routerStatusModel during its callback already sees the new radio modes.
                extenderCallbackHandler.getExtenderModeResults(bSuccess, respCode, radio2G, radio5G, radio5G, radio5G_1, boolBondEthernet);
            }

            for (ExtenderModeCallbackHandler extenderModeCallbackHandler : extenderModeCallbackHandlerHashMap.values()) {
                extenderModeCallbackHandler.getExtenderModeResults(bSuccess, respCode, radio2G, radio5G, radio5G, radio5G_1, boolBondEthernet);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setRouterWLANNoSecurityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
            String respCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));
            // The verify response code is read separately from the set response code, so a handler
            // can see that the setting was accepted even if the follow-up verify failed, or the
            // other way round.
            String verifyRespCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_VERIFY_RESPONSE_CODE"));

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.setRouterWLANNoSecurityResults(bSuccess, respCode, verifyRespCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setRouterWLANWPAPSKByPassphraseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_WIRELESS_REGION_SUCCESS", false);
            String respCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_EXTENDER_RESPONSE_CODE"));

            String verifyRespCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_VERIFY_RESPONSE_CODE"));

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                extenderCallbackHandler.setRouterWLANWPAPSKByPassphraseResults(bSuccess, respCode, verifyRespCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver pushReceivedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean newPushReceived = intent.getBooleanExtra("NEW_PUSH_RECEIVED", false);
            // The field is copied into a local first, so a handler cleared on another thread
            // between the null check and the call cannot cause a NullPointerException. If no
            // handler is set, the push notice is dropped.
            PushReceivedHandler handler = pushReceivedHandler;
            if (handler != null) {
                handler.newPushReceived(newPushReceived);
            }
        }
    };


    @NonNull
    public final BroadcastReceiver newTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // The token is passed on as the raw string from the intent, or as an empty string if
            // it is absent. Each backend handler gets it whether or not its own request caused the
            // refresh.
            String strJson = StringUtils.getStringSafe(intent.getStringExtra("NEW_TOKEN"));
            for (UpBackendArmorApiCallbackHandler upBackendArmorApiCallbackHandler : upBackendArmorApiCallbackHandlerStringHashMap.values()) {
                upBackendArmorApiCallbackHandler.newPushToken(strJson);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getCMFWDownloadStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // This receiver reads its success flag from the firmware check key, not from a
            // download-specific key, so the broadcast sender must set that key.
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_ROUTER_FIRMWARE_CHECK_SUCCESS", false);
            String downloadStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_CMFW_DOWNLOAD_STATUS"));

            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.getCMFWDownloadStatusResults(bSuccess, downloadStatus);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getCMMACAddressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CM_MAC_ADDR_SUCCESS", false);
            String macAddress = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_CM_MAC_ADDR_VALUE"));

            for (CableRouterCallBackHandler cableRouterCallBackHandler : cableRouterCallBackHandlerStringHashMap.values()) {
                cableRouterCallBackHandler.getCMMACAddressResults(bSuccess, macAddress);
            }

            // The cable modem MAC result goes to two groups: the cable router handlers first, then
            // the extra info handlers. A listener registered in both maps is called twice.
            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.getCMMACAddressResults(bSuccess, macAddress);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getSimStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // All LTE receivers share the LTE success and response code keys. Only the payload
            // extras differ from one receiver to the next.
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            String resCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            String simStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SIM_STATUS"));

            for (LteCallbackHandler lteCallbackHandler : lteCallbackHandlerHashMap.values()) {
                lteCallbackHandler.simStatusResults(bSuccess, resCode, simStatus);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getWirelessBroadbandInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            String rescCodeCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));

            String modemIdentity =  StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MODEM_IDENTITY"));
            String modemSWVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MODEM_SW_VERSION"));
            String newIMSI = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_IMSI"));
            String newIMEI = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_IMEI"));
            String operatorName = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_OPERATOR_NAME"));
            String networkMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NETWORK_MODE"));
            String newRSSI = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RSSI"));
            String newModemCurrentStatus = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MODEM_CURRENT_STATUS"));
            String newModemType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MODEM_TYPE"));
            String newPhoneNumber = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PHONE_NUMBER"));

            // A new BroadbandInfo is built for every broadcast, so the object stored in the model
            // is never changed later by another reply.
            BroadbandInfo broadbandInfo = new BroadbandInfo();
            broadbandInfo.setNewModemIdentity(modemIdentity);
            broadbandInfo.setNewModemIdentity(modemIdentity);
            broadbandInfo.setNewModemSWVersion(modemSWVersion);
            broadbandInfo.setNewIMSI(newIMSI);
            broadbandInfo.setNewIMEI(newIMEI);
            broadbandInfo.setNewOperatorName(operatorName);
            broadbandInfo.setNewNetworkMode(networkMode);
            broadbandInfo.setNewRSSI(newRSSI);
            broadbandInfo.setNewModemCurrentStatus(newModemCurrentStatus);
            broadbandInfo.setNewModemType(newModemType);
            broadbandInfo.setNewPhoneNumber(newPhoneNumber);
            // update routerStatusModel as well
            if(bSuccess) routerStatusModel.setBroadbandInfo(broadbandInfo);

            for (LteCallbackHandler lteCallbackHandler : lteCallbackHandlerHashMap.values()) {
                lteCallbackHandler.getWirelessBroadbandInfoResult(bSuccess, rescCodeCode, broadbandInfo);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver enterSimPinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            String rescCodeCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));

            // A missing or unparsable retry count becomes 0, so a malformed reply looks the same
            // as having no retries left. Handlers should check bSuccess and the response code
            // before acting on this count.
            int retriesRemaining = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REMAINING_RETRIES"), 0);

            for (LteCallbackHandler lteCallbackHandler : lteCallbackHandlerHashMap.values()) {
                lteCallbackHandler.enterSimPinResult(bSuccess, rescCodeCode, retriesRemaining);
            }

        }
    };
    @NonNull
    public final BroadcastReceiver enterSimPukReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            String rescCodeCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));

            // Same rule as the PIN receiver: a missing count reads as 0 retries remaining.
            int retriesRemaining = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REMAINING_RETRIES"), 0);

            for (LteCallbackHandler lteCallbackHandler : lteCallbackHandlerHashMap.values()) {
                lteCallbackHandler.enterSimPukResult(bSuccess, rescCodeCode, retriesRemaining);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getApnSettingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            String rescCodeCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));

            String newAPNName = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_APN_NAME"));
            String newUsername = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_USERNAME"));
            String newPassword = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PASSWORD"));
            String newAuthtype = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_AUTHTYPE"));
            String newType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_TYPE"));
            String newPDPRoamingType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PDPROAMINGTYPE"));

            // A new ApnSetting is built each time, for the same reason as BroadbandInfo.
            ApnSetting apnSetting = new ApnSetting();
            apnSetting.setApnName(newAPNName);
            apnSetting.setUsername(newUsername);
            apnSetting.setPassword(newPassword);
            apnSetting.setAuthtype(newAuthtype);
            apnSetting.setType(newType);
            apnSetting.setPdproamingtype(newPDPRoamingType);
            // update Router Status model as well
            if(bSuccess) routerStatusModel.setApnSetting(apnSetting);

            for (LteCallbackHandler lteCallbackHandler : lteCallbackHandlerHashMap.values()) {
                lteCallbackHandler.getApnSettingResult(bSuccess, rescCodeCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setApnSettingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // This receiver only dispatches the outcome. It does not touch routerStatusModel, so
            // the stored APN stays as it was until the next successful get.
            boolean bSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            String rescCodeCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));

            for (LteCallbackHandler lteCallbackHandler : lteCallbackHandlerHashMap.values()) {
                lteCallbackHandler.setApnSettingResult(bSuccess, rescCodeCode);
            }
        }
    };
}
