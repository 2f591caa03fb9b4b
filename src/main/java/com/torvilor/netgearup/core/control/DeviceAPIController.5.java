package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Callback registries, callback interfaces and the broadcast receivers that pass
 * service results on to registered handlers.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Callbacks for router SSO steps. The access-denied flag is reported separately from the
     * success flag.
     */
    public interface RouterSsoCallBackHandler {
        void routerSoapAccessTokenResults(boolean isSuccess, boolean isAccessDenied, @NonNull String response, @NonNull String sessionKey);
        void routerSOAPSecurityQAVerifyAnsResults(boolean isSuccess, boolean isAccessDenied, @NonNull String response);
    }

    /**
     * question1 and question2 are the question numbers taken from the intent, and they are 0 when
     * absent.
     */
    public interface GetSecurityQACallBackHandler {
        void getSecurityQAResults(boolean isSuccess, boolean isAccessDenied, @NonNull String response, int question1, int question2);
    }

    public interface ChangeSecurityQuestionHandler {
        void updateAdminPasswordResults(boolean isSuccess, @NonNull String response);
    }

    /**
     * Firmware check, update and serial lookup callbacks. getSerialResult is fed from the
     * device-info broadcast.
     */
    public interface FirmwareUpdateCallbackHandler {

        void firmwareCheckResults(boolean isSuccess, @NonNull String response, @NonNull String description, @NonNull String version, @NonNull String model);

        void updateFirmwareResult(boolean success, @NonNull String response);

        void getSerialResult(boolean success, @NonNull String serialNo, @NonNull String firmwareVersion);
    }

    /**
     * Receives device info only for update-task requests, followed by configAPMode with the same
     * device mode.
     */
    public interface DeviceNameCallbackHandler {

        void routerGetInfoResults(boolean success, @NonNull String modelName, @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion,
                                  @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion,
                                  @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion, @NonNull String otherHardwareVersion, @NonNull String firstUseDate,
                                  @NonNull String deviceName, @NonNull String deviceMode);

        void configAPMode(boolean isSuccess, @NonNull String deviceMode);
    }

    /**
     * routerGetInfoResults here receives the assembled RouterInfoResult rather than separate
     * strings.
     */
    public interface AllSatelliteCallbackHandler {

        void getAllSatelliteResult(boolean isSuccess, @NonNull List<Satellite> satelliteList, boolean isAOrbi);

        void routerGetInfoResults(@NonNull RouterInfoResult result);

        void deleteSatelliteResult(boolean success, @NonNull String response);
    }

    /**
     * getSerialResult receives the whole RouterInfoResult for non-update-task device-info replies,
     * not just the serial number.
     */
    public interface DetectRouterCallBackHandler {

        void routerFoundResults(@NonNull DetectionResponse result);

        void getSerialResult(@NonNull RouterInfoResult result);

        void get2gInfoResults(boolean success, @NonNull BandStatus result);

        void routerSsoLoginResults(boolean isDetection, boolean isSingleRouter, @NonNull String module, boolean isSuccess);

        void extenderFoundResults(@NonNull DetectionResponse result, @NonNull String module);

        void blankStateResult(@NonNull BlankStateResult result);

        void getSupportFeatureListXMLResults(boolean isSuccess, @NonNull FeatureList featureList);
        void routerAuthenticateResults(boolean success, boolean isAccessDenied, @NonNull String result);
    }

    /**
     * updateAdminPasswordResults is called from the shared admin-password receiver along with the
     * other registries.
     */
    public interface DeferWiFiResetCallBackHandler {

        void updateAdminPasswordResults(boolean success, @NonNull String response);

        void routerFoundResults(@NonNull DetectionResponse result);

        void startConfigResults(boolean success, @NonNull String response);

        void config2GResults(boolean success, @NonNull String response);

        void updateFirmwareResult(boolean success, @NonNull String response);

        void configFinishedResults(boolean success);

    }

    /**
     * Each registry maps a string key to one handler, so registering again under the same key
     * replaces the earlier handler. ConcurrentHashMap lets handlers be added or removed while a
     * receiver iterates values() without a ConcurrentModificationException. A change made during
     * dispatch may or may not be seen by that dispatch.
     */
    protected final ConcurrentHashMap<String, RouterSsoCallBackHandler> routerSsoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ChangeSecurityQuestionHandler> changeSecurityQuestionHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, GetSecurityQACallBackHandler> getSecurityQACallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, FirmwareUpdateCallbackHandler> firmwareUpdateCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableOrbiCallbackHandler> cableOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeviceNameCallbackHandler> deviceNameCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, AllSatelliteCallbackHandler> allSatelliteCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler> deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * Passes the verify-answer result to every registered SSO handler. With no handlers
     * registered, the broadcast has no effect.
     */
    @NonNull
    public final BroadcastReceiver routerSOAPSecurityQAVerifyAns = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // A missing extra reads as failure, and line 119 reads a missing extra as not
            // access-denied.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_SOAP_SECURITYQA_VERIFY_ANS_SUCCESS ", false);
            boolean isAccessDenied = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ", false);
            String response = StringUtils.getStringSafe(intent.getStringExtra("response_code"));
            for (RouterSsoCallBackHandler routerSsoCallBackHandler : routerSsoCallbackHandlerStringHashMap.values()){
                NtgrLog.log("DeviceAPIController", "DeviceApiController routerSOAPSecurityQAVerifyAns receiver callback send ");
                routerSsoCallBackHandler.routerSOAPSecurityQAVerifyAnsResults(isSuccess, isAccessDenied, response);
            }

        }
    };

    /**
     * Passes the security-question result and the two question numbers to every registered
     * handler.
     */
    @NonNull
    public final BroadcastReceiver getSecurityQAReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_GET_SECURITY_QUESTION_SUCCESS", false);
            boolean isAccessDenied = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_ACCESS_DENIED ", false);
            String response = StringUtils.getStringSafe(intent.getStringExtra("response_code"));
            // If the intent lacks a question number, handlers receive 0.
            int param1 = intent.getIntExtra("NewSecurityQuestion1", 0);
            int param2 = intent.getIntExtra("NewSecurityQuestion2", 0);
            for (GetSecurityQACallBackHandler getSecurityQACallBackHandler : getSecurityQACallBackHandlerHashMap.values()){
                NtgrLog.log("DeviceAPIController", "DeviceApiController getSecurityQAReceiver callback send ");
                getSecurityQACallBackHandler.getSecurityQAResults(isSuccess, isAccessDenied, response, param1, param2);
            }
        }
    };

    /**
     * Ignores the intent's contents. Any broadcast this receiver is registered for stops the
     * update task.
     */
    @NonNull
    public final BroadcastReceiver stopPollingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopUpdateTask();
        }
    };
    /**
     * One admin-password result reaches six registries in a fixed order: router, Orbi, extender,
     * cable router, defer-WiFi-reset, change-security-question. Each handler in every registry
     * gets the same success flag and response.
     */
    @NonNull
    public final BroadcastReceiver updateAdminPasswordReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // A missing success extra reads as failure.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_SUCCESS", false);
            String response = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_UPDATE_ADMIN_PASSWORD_RESPONSE"));
            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.updateAdminPasswordResults(isSuccess, response);
            }
            for (OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()) {
                orbiCallBackHandler.updateAdminPasswordResults(isSuccess, response);
            }
            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.updateAdminPasswordResults(isSuccess, response);
            }
            for (CableRouterCallBackHandler cableRouterCallbackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                cableRouterCallbackHandler.updateAdminPasswordResults(isSuccess, response);
            }
            for (DeferWiFiResetCallBackHandler deferWiFiResetCallBackHandler : deferWiFiResetCallBackHandlerStringHashMap.values()){
                   deferWiFiResetCallBackHandler.updateAdminPasswordResults(isSuccess, response);
            }
            for (ChangeSecurityQuestionHandler changeSecurityQuestionHandler : changeSecurityQuestionHandlerHashMap.values()){
                changeSecurityQuestionHandler.updateAdminPasswordResults(isSuccess, response);
            }
        }
    };

    /**
     * Carries no data. It only tells each router handler that authentication is required.
     */
    @NonNull
    public final BroadcastReceiver routerAuthenticationRequiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                routerCallBackHandler.routerAuthentcationRequired();
            }
        }
    };
    /**
     * Reads every device-info field and sends it either to the regular handlers or to the
     * update-task handlers, depending on EXTRA_FROM_UPDATE_TASK.
     */
    @NonNull
    public final BroadcastReceiver routerDeviceGetInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            // A missing success extra reads as failure. The string fields are still read and
            // forwarded.
            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SUCCESS", false);
            String modelName = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_MODEL_NAME"));
            String description = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_DESCRIPTION"));
            String serialNumber = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SERIAL_NUMBER"));
            String firmwareVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_FIRMWARE_VERSION"));
            String smartAgentVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_SMARTAGENT_VERSION"));
            String firewallVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_FIREWALL_VERSION"));
            String vpnVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_VPN_VERSION"));
            String otherSoftwareVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_SOFTWARE_VERSION"));
            String hardwareVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_HARDWARE_VERSION"));
            String otherHardwareVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_OTHER_HARDWARE_VERSION"));
            String firstUseDate = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_FIRST_USE_DATE"));
            String deviceName = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_NAME"));
            String deviceMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_GET_INFO_DEVICE_MODE"));

            // An intent without this extra counts as a regular request, so it takes the first
            // branch.
            boolean isFromUpdateTask = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);

            // Some handlers take this object and others take the flat argument list. Both carry
            // the same values, so a new field must be set here and also passed to the flat calls.
            RouterInfoResult routerInfoResult = new RouterInfoResult();
            routerInfoResult.setSuccess(isSuccess);
            routerInfoResult.setModelName(modelName);
            routerInfoResult.setDescription(description);
            routerInfoResult.setSerialNumber(serialNumber);
            routerInfoResult.setFirmwareVersion(firmwareVersion);
            routerInfoResult.setSmartAgentVersion(smartAgentVersion);
            routerInfoResult.setFirewallVersion(firewallVersion);
            routerInfoResult.setVpnVersion(vpnVersion);
            routerInfoResult.setHardwareVersion(hardwareVersion);
            routerInfoResult.setOtherSoftwareVersion(otherSoftwareVersion);
            routerInfoResult.setOtherHardwareVersion(otherHardwareVersion);
            routerInfoResult.setFirstUseDate(firstUseDate);
            routerInfoResult.setDeviceName(deviceName);
            routerInfoResult.setDeviceMode(deviceMode);
            routerInfoResult.setFromUpdateTask(isFromUpdateTask);

            // Results from the update task go only to device-name handlers. All other registries
            // are notified only for requests not tagged as coming from that task. Moving a handler
            // between these branches changes whether it sees polling results.
            if (!isFromUpdateTask) {

                for (RouterCallBackHandler routerCallBackHandler : routerCallBackHandlerStringHashMap.values()) {
                    routerCallBackHandler.routerGetInfoResults(isSuccess, modelName, description, serialNumber, firmwareVersion, smartAgentVersion, firewallVersion, vpnVersion, otherSoftwareVersion, hardwareVersion, otherHardwareVersion, firstUseDate, deviceName, deviceMode);
                }
                for (OrbiCallBackHandler orbiCallBackHandler : orbiCallBackHandlerStringHashMap.values()) {
                    orbiCallBackHandler.routerGetInfoResults(isSuccess, modelName, description, serialNumber, firmwareVersion, smartAgentVersion, firewallVersion, vpnVersion, otherSoftwareVersion, hardwareVersion, otherHardwareVersion, firstUseDate, deviceName, deviceMode);
                }
                for (CableOrbiCallbackHandler cableOrbiCallbackHandler : cableOrbiCallbackHandlerHashMap.values()) {
                    cableOrbiCallbackHandler.routerGetInfoResults(isSuccess, modelName, description, serialNumber, firmwareVersion, smartAgentVersion, firewallVersion, vpnVersion, otherSoftwareVersion, hardwareVersion, otherHardwareVersion, firstUseDate, deviceName, deviceMode);
                }
                for (AllSatelliteCallbackHandler allSatelliteCallbackHandler : allSatelliteCallbackHandlerHashMap.values()) {
                    allSatelliteCallbackHandler.routerGetInfoResults(routerInfoResult);
                }
                for (DetectRouterCallBackHandler detectRouterCallBackHandler : detectRouterCallBackHandlerHashMap.values()) {
                    detectRouterCallBackHandler.getSerialResult(routerInfoResult);
                }
                for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()) {
                    extenderCallbackHandler.routerGetInfoResults(routerInfoResult);
                }
                for (CableRouterCallBackHandler cableRouterCallbackHandler : cableRouterCallBackHandlerStringHashMap.values()){
                    cableRouterCallbackHandler.routerGetInfoResults(isSuccess, modelName, description, serialNumber, firmwareVersion, smartAgentVersion, firewallVersion, vpnVersion, otherSoftwareVersion, hardwareVersion, otherHardwareVersion, firstUseDate, deviceName, deviceMode);
                }
                // Firmware handlers receive only the serial number and firmware version from the
                // full info.
                for (FirmwareUpdateCallbackHandler firmwareUpdateCallbackHandler : firmwareUpdateCallbackHandlerStringHashMap.values()){
                    firmwareUpdateCallbackHandler.getSerialResult(isSuccess, serialNumber, firmwareVersion);
                }

            } else {
                // If no device-name handler is registered, an update-task result is dropped
                // without any callback.
                for (DeviceNameCallbackHandler deviceNameCallbackHandler : deviceNameCallbackHandlerHashMap.values()) {
                    deviceNameCallbackHandler.routerGetInfoResults(isSuccess, modelName, description, serialNumber, firmwareVersion, smartAgentVersion, firewallVersion, vpnVersion, otherSoftwareVersion, hardwareVersion, otherHardwareVersion, firstUseDate, deviceName, deviceMode);
                    // For each handler, the info call runs before the AP-mode call, so the handler
                    // already has the full info when configAPMode fires.
                    deviceNameCallbackHandler.configAPMode(isSuccess, deviceMode);
                }
            }
        }
    };

    /**
     * On success, stores the LAN IP and MAC in the shared router status model before notifying LAN
     * handlers, so they can read the new values there.
     */
    @NonNull
    public final BroadcastReceiver lanConfigSecurityInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_SUCCESS", false);

            String lanIp = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_IP_ADDRESS"));
            String lanMac = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.EXTRA_RESPONSE_ACTION_GET_INFO_MAC_ADDR"));

            // On failure, the previous LAN IP and MAC in the model are kept. Only the tracking
            // call differs.
            if (isSuccess) {

                trackingController.trackServiceCallCompleted("RouterLANConfigSecurityInfoService");

                routerStatusModel.lanIpAddress = lanIp;
                routerStatusModel.lanMacAddress = lanMac;
            } else {
                trackingController.trackServiceCallFailed("RouterLANConfigSecurityInfoService");
            }

            // LAN handlers are notified on both success and failure and receive only the flag. Any
            // data comes from the model.
            for (LANCallbackHandler lanCallbackHandler : lanCallbackHandlerStringHashMap.values()) {
                lanCallbackHandler.getLanConfigSecurityInfoResults(isSuccess);
            }
        }
    };

    /**
     * Sends the 5 GHz support check to WiFi handlers first, then to extender handlers.
     */
    @NonNull
    public final BroadcastReceiver check5GSupportedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {

            boolean isSuccess = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED_CHECK_SUCCESS", false);
            // If the extra is missing, handlers receive 1 as the support value, regardless of the
            // success flag.
            int value = intent.getIntExtra("com.torvilor.netgearup.core.service.EXTRA_ROUTER_5G_SUPPORTED", 1);

            for (WifiCallbackHandler wifiCallbackHandler : wiFiCallbackHandlerStringHashMap.values()) {
                wifiCallbackHandler.check5GSupportedResults(isSuccess, value);
            }

            for (ExtenderCallbackHandler extenderCallbackHandler : extenderCallbackHandlerHashMap.values()){
                extenderCallbackHandler.check5GSupportedResults(isSuccess, value);
            }
        }
    };
}
