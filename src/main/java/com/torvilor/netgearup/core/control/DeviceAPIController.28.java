package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * Bridges the broadcast responses the app registers for to controller state and to handler maps.
 * The receivers declared here are final fields, so each keeps one identity for as long as the
 * controller lives and can be registered under its action.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Any broadcast with the stop-polling action ends the running update task. The intent's extras
     * are not read, so any sender of this action stops polling.
     */
    @NonNull
    public final BroadcastReceiver stopPollingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // stopUpdateTask() is called even when no task is running, so it must tolerate an idle
            // state.
            stopUpdateTask(); // stop the polling if any
        }
    };

    /**
     * Fans one "authentication required" broadcast out to every registered router handler. The
     * intent's contents are ignored, so every handler is told, whatever request caused it.
     */
    @NonNull
    public final BroadcastReceiver routerAuthenticationRequiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The loop walks the live values view of the map. A handler must not add or remove map
            // entries inside routerAuthentcationRequired(), or the iteration can fail part-way. An
            // empty map simply notifies no one.
            Iterator itr = routerCallBackHandlerStringHashMap.values().iterator();
            // Every entry is cast to RouterCallBackHandler. Anything else stored in this map would
            // fail the cast here, at broadcast time.
            while (itr.hasNext()) {
                ((RouterCallBackHandler) itr.next()).routerAuthentcationRequired();
            }
        }
    };

    /**
     * Registered below under the OOB language action. Its body is empty, so the broadcast is
     * received and then dropped.
     */
    @NonNull
    public final BroadcastReceiver setVoiceControlOOBLanguageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Tells every network-scan handler that the scan has ended. It pairs with scanNetworkReceiver,
     * which takes the per-router "found" broadcasts, so handlers see results first and completion
     * last only if the sender keeps that order.
     */
    @NonNull
    public final BroadcastReceiver scanNetworkCompleteReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Same rule as the authentication loop above: the map must not change while
            // scanComplete() runs, because the iteration is over its live values.
            Iterator itr = networkScanHandlerHashMap.values().iterator();
            // Entries must be NetworkScanHandler instances, or the cast fails when the completion
            // broadcast arrives.
            while (itr.hasNext()) {
                ((NetworkScanHandler) itr.next()).scanComplete();
            }
        }
    };

    /**
     * Registers every response receiver against the action string its service broadcasts. Each
     * string must match the sender's action character for character, prefix included. Some use
     * ".service.", some ".service.action.", and some carry a service class name, so a mismatch
     * means that receiver silently never fires. Any field passed here must already be initialised
     * when this runs.
     */
    public final void _lambda$registerAllReceivers$8() {

        // The token-expired and authenticate-required actions carry the RouterBaseSoapService
        // class name in their prefix, unlike most actions in this list.
        registerReceiver(tokenExpiredReceiver, "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_TOKEN_EXPIRED");
        // This and the next line are platform actions, not app actions. Wi-Fi supplicant state and
        // connectivity changes arrive from the system.
        registerReceiver(wifiStateReceiver, "android.net.wifi.supplicant.STATE_CHANGE");
        registerReceiver(connectivityReceiver, "android.net.conn.CONNECTIVITY_CHANGE");
        // These detection results come from separate actions for silent and normal detection, so
        // each kind reaches only its own receiver.
        registerReceiver(csInternetConnReceiver, "com.torvilor.netgearup.core.service.RESPONSE_INTERNET_CONN_COMPLETED");
        registerReceiver(routerDetectionCompletedSilentReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DETECTION_COMPLETED_SILENT");
        registerReceiver(routerDetectionCompletedReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DETECTION_COMPLETED");
        registerReceiver(extenderDetectionCompletedReceiver, "com.torvilor.netgearup.core.service.RESPONSE_EXTENDER_DETECTION_COMPLETED");
        registerReceiver(routerBlankStateReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DEVICE_BLANK_STATE_GET_INFO");
        // Authentication and SOAP login responses are separate actions. One login flow can
        // therefore trigger several receivers in turn.
        registerReceiver(routerAuthenticationReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_AUTHENTICATE_COMPLETED");
        registerReceiver(routerSOAPLoginReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_LOGIN");
        registerReceiver(routerSOAPAccessTokenReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_ACCESS_TOKEN");
        registerReceiver(routerSOAPSecurityQAVerifyAns, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_SOAP_SECURITYQA_VERIFY_ANS");
        registerReceiver(routerSOAPLockoutListenerReceiver, "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_ACTION_SOAP_LOCKOUT");
        registerReceiver(updateAdminPasswordReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_ADMIN_PASSWORD");
        registerReceiver(getSecurityQAReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_GET_SECURITY_QUESTION");
        // This action feeds routerAuthenticationRequiredReceiver, declared above, which notifies
        // every router handler.
        registerReceiver(routerAuthenticationRequiredReceiver, "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.RESPONSE_ROUTER_AUTHENTICATE_REQUIRED");
        registerReceiver(routerDeviceGetInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_DEVICE_GET_INFO");
        registerReceiver(attachedDevicesReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_ATTACHED_DEVICES");
        registerReceiver(attachedDevices2Receiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_ATTACHED_DEVICES_2");
        // Both WAN IP info and LAN config info end in RESPONSE_ROUTER_GET_INFO. Their service
        // class prefixes are the only thing that keeps them apart.
        registerReceiver(wanIpInfoReceiver, "com.torvilor.netgearup.core.service.RouterWANIPConnectionInfoService.RESPONSE_ROUTER_GET_INFO");
        registerReceiver(lanConfigSecurityInfoReceiver, "com.torvilor.netgearup.core.service.RouterLANConfigSecurityInfoService.RESPONSE_ROUTER_GET_INFO");
        registerReceiver(check5GSupportedReceiver, "com.torvilor.netgearup.core.service.RESPONSE_CHECK_5G_SUPPORTED");
        // Get WLAN information (SSID, Password, Channel)
        registerReceiver(get2gInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_2G_INFO_COMPLETED");
        registerReceiver(get5gInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_INFO_COMPLETED");
        registerReceiver(get6gInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_6G_INFO_COMPLETED");
        // Get WLAN Credentials
        registerReceiver(get2GCredentialsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_2G_WPA_SECURITY_KEYS");
        registerReceiver(get5GCredentialsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_5G_WPA_SECURITY_KEYS");
        registerReceiver(get6GCredentialsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_6G_WPA_SECURITY_KEYS");
        // Get Guest info
        registerReceiver(getGuestInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_INFO_COMPLETED");
        registerReceiver(get5GGuestInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_5G_INFO_COMPLETED");
        registerReceiver(get5G1GuestInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_5G1_INFO_COMPLETED");
        registerReceiver(get6GGuestInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_6G_INFO_COMPLETED");

        // The config start, per-band set, blank state and finished actions report one
        // configuration run step by step. The finished step has a second action so a WAN handler
        // receives it on its own.
        registerReceiver(startConfigReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_STARTED");
        registerReceiver(config2GReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_2G_WLAN");
        registerReceiver(config5GReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G_WLAN");
        registerReceiver(config6GReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_6G_WLAN");
        registerReceiver(blankStateReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_SET_BLANK_STATE");
        registerReceiver(configFinishedReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED");
        registerReceiver(configFinishedReceiverWanHandler, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_FINISHED_WANHANDLER");
        registerReceiver(ethernetPluggedInReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_INTERNET_PORT_INFO");
        registerReceiver(vlandDetectAndApplyByIDReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_VLANDETECTANDAPPLYBYID_INFO");
        // The NETGEAR file-download result has a second action for the overview-only case, so the
        // two callers are told apart by action rather than by extras.
        registerReceiver(netgearFileDownloadReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE");
        registerReceiver(netgearFileDownloadForOverviewOnlyReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY");
        registerReceiver(microsoftFileDownloadReceiver, "com.torvilor.netgearup.core.service.RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT");
        registerReceiver(checkForFirmwareReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CHECK_FIRMWARE");
        registerReceiver(updateFirmwareReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_FIRMWARE");
        registerReceiver(factoryResetReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_CONFIG_FACTORY_RESET");
        registerReceiver(check60GSupportedReceiver, "com.torvilor.netgearup.core.service.RESPONSE_CHECK_60G_SUPPORTED");
        registerReceiver(get5g1InfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_INFO_COMPLETED");
        registerReceiver(get60gInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_60G_INFO_COMPLETED");
        registerReceiver(get5G1CredentialsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_5G1_WPA_SECURITY_KEYS");
        registerReceiver(get6GCredentialsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_6G_WPA_SECURITY_KEYS");
        registerReceiver(get60GCredentialsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_60G_WPA_SECURITY_KEYS");
        registerReceiver(config5G1Receiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1_WLAN");
        registerReceiver(config60GReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_60G_WLAN");
        // QoS status, per-device bandwidth, per-app bandwidth and QoS enable each arrive on their
        // own action.
        registerReceiver(getQoSEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ADVANCED_QOS_SUCCESS");
        registerReceiver(getDeviceBandwidthMACReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_BANDWIDTH_MAC");
        registerReceiver(getDeviceBandwidthAppReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CURRENT_APP_BANDWIDTH");
        registerReceiver(configAdvancedQosReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_QOS_ENABLE");
        registerReceiver(get2GAvailableChannelReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL");
        registerReceiver(get5GAvailableChannelReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL");
        registerReceiver(get60GAvailableChannelReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL");
        registerReceiver(get5G1AvailableChannelReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL");
        registerReceiver(config2GEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_2G_WLAN");
        registerReceiver(config5GEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_5G_WLAN");
        registerReceiver(config5G1EnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_5G1_WLAN");
        registerReceiver(config6GEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_6G_WLAN");
        registerReceiver(config60GEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_ENABLE_60G_WLAN");
        registerReceiver(getGuestEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_GUEST_ENABLED_COMPLETED");
        registerReceiver(get5GGuestEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G_GUEST_ENABLED_COMPLETED");
        registerReceiver(get5G1GuestEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_5G1_GUEST_ENABLED_COMPLETED");
        registerReceiver(get6GGuestEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_6G_GUEST_ENABLED_COMPLETED");
        // The guest-enable "2" actions use the ".action." prefix and a doubled ROUTER_ROUTER in
        // the name. The names must stay exactly as the sender spells them.
        registerReceiver(config2GGuestEnable2Receiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_GUEST_WLAN_2");
        registerReceiver(config5GGuestEnable2Receiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G_GUEST_WLAN_2");
        registerReceiver(config5G1GuestEnable2Receiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_5G1_GUEST_WLAN_2");
        registerReceiver(config6GGuestEnable2Receiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_ROUTER_ENABLE_6G_GUEST_WLAN_2");
        registerReceiver(getBlockDeviceEnableReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_GET_BLOCK_DEVICE_ENABLED");
        registerReceiver(configBlockDeviceEnableReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_SET_BLOCK_DEVICE_ENABLED");
        registerReceiver(configBlockDeviceMACReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_SET_BLOCK_DEVICE_MAC");

        // The firmware check and update each have debug actions registered next to the normal
        // ones. Both variants are always registered.
        registerReceiver(checkForFirmwareUpdateDebug, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_CHECK_FIRMWARE_DEBUG");
        registerReceiver(updateFirmwareReceiverDebug, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_UPDATE_FIRMWARE_DEBUG");
        // This action uses the "netgearupcore" package prefix, with no dot before "core". It must
        // match the sender's spelling exactly.
        registerReceiver(getCMFWDownloadStatusReceiver, "com.torvilor.netgearupcore.service.action.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE_CABLE");
        registerReceiver(rebootReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_DEVICE_CONFIG_REBOOT");
        registerReceiver(setSpeedTestReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SPEED_TEST");
        registerReceiver(getSpeedTestReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SPEED_TEST");
        registerReceiver(getCurrentSatellitesReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_SATELLITES");
        registerReceiver(checkForOrbiFirmwareReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ORBI_CHECK_NEW_FIRMWARE");
        registerReceiver(updateOrbiFirmwareReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ORBI_UPDATE_NEW_FIRMWARE");
        registerReceiver(getSupportFeatureListReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_FEATURELIST");
        registerReceiver(getSupportFeatureListXMLReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_FEATURELIST_XML");
        registerReceiver(getWPSStatusReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_GET_WPS_STATUS_COMPLETED");
        registerReceiver(pressWPSPBCReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ACTION_WLAN_PRESS_WPSPBC_COMPLETED");
        registerReceiver(config2GNoSecurityReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_2G_NO_SECURITY_WLAN");
        // The 5G, 5G1, 6G and 60G no-security actions spell their names with "__NO_SECURITYWLAN".
        // The 2G action is spelled differently. Each must match its sender.
        registerReceiver(config5GNoSecurityReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G__NO_SECURITYWLAN");
        registerReceiver(config5G1NoSecurityReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_5G1__NO_SECURITYWLAN");
        registerReceiver(config6GNoSecurityReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_6G__NO_SECURITYWLAN");
        registerReceiver(config60GNoSecurityReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_60G__NO_SECURITYWLAN");
        registerReceiver(enableTrafficMeterReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ENABLE_TRAFFIC_METER");
        registerReceiver(getTrafficMeterEnableReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_ENABLE");
        registerReceiver(getSmartConnectEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_SMART_CONNECTION");
        registerReceiver(getIsSmartConnectEnableReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_IS_SMART_CONNECTION");
        registerReceiver(getTrafficMeterOptionsReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_OPTIONS");
        registerReceiver(setTrafficMeterOptionsReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_SET_TRAFFIC_METER_OPTIONS");
        registerReceiver(getTrafficMeterStatisticsReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_GET_TRAFFIC_METER_STATISTICS");
        registerReceiver(setUserOptionsTCReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SETUSEROPTIONSTC");
        registerReceiver(getRaEnableStatusReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_RA_ENABLE_STATUS_SERVICES");
        // The RA enable set response carries the routersoap.euDataServices prefix.
        registerReceiver(setRaEnableStatusReceiver, "com.torvilor.netgearup.core.service.routersoap.euDataServices.RESPONSE_ACTION_SOAP_SET_RA_ENABLE_STATUS");
        registerReceiver(getCircleEnableStatusReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_CIRCLE_ENABLE_STATUS");
        registerReceiver(getOPenDnsEnableStatuseReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_ENABLE_STATUS");
        registerReceiver(setDisableOpenDnsReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ENABLE_PARENTAL_CONTROL");
        registerReceiver(setEnableCircleParentalControlReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ENABLE_CIRCLE_PARENTAL_CONTROL");

        registerReceiver(editDeviceNameReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_DEVICE_NAME_ICON_BY_MAC");
        registerReceiver(editRouterNameReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_SET_ROUTER_NAME_ICON_BY_MAC");

        registerReceiver(isLightingLEDSupportedReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_IS_LIGHTING_LED_SUPPORTED");
        registerReceiver(getCurrentLightingLEDStatusReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_LIGHTING_LED_STATUS");
        registerReceiver(setLightingLEDSettingsReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LED_SETTINGS");
        registerReceiver(getCurrentLightingLEDScheduleAllReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE");
        registerReceiver(getCurrentLightingLEDScheduleAllSatellitesReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CURRENT_LIGHTING_LED_SCHEDULE_ALL");
        registerReceiver(setLightingLEDsOnByScheduleReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LEDS_ON_BY_SCHEDULE");
        registerReceiver(deleteLightingLEDOnAllPeriodReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_ALL_PERIOD");
        registerReceiver(setLightingLEDOnPeriodByIndexReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_LIGHTING_LED_ON_PERIOD");
        registerReceiver(deleteLightingLEDOnPeriodByIndexReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_DELETE_LIGHTING_LED_ON_PERIOD_BY_INDEX");
        registerReceiver(getConfigLightingLEDSettingsAllSatellitesReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CONFIG_LIGHTING_LED_SETTINGS_ALL_SATELLITES");

        // The push and new-token actions use the app package root without ".core.service".
        registerReceiver(pushReceivedReceiver, "com.torvilor.netgearup.RESPONSE_ACTION_PUSH_RECEIVED");
        registerReceiver(newTokenReceiver, "com.torvilor.netgearup.RESPONSE_ACTION_NEW_TOKEN");

        // Voice control
        registerReceiver(getVoiceControlAllReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_VOICE_CONTROL_ALL");
        registerReceiver(getVoiceControlStatusReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_VOICE_CONTROL_STATUS");
        registerReceiver(setVoiceControlVolumeReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_VOLUME");
        registerReceiver(setVoiceControlMuteMicReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_MIC");
        registerReceiver(setVoiceControlMuteSpeakerReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_MUTE_SPEAKER");
        registerReceiver(setAvsAuthDataReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_AVS_AUTH_DATA");
        registerReceiver(setVoiceControlEQReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_EQ");
        registerReceiver(setVoiceControlTriggerLangReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_TRIGGER_LANG");
        registerReceiver(setVoiceControlLogOffReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_LOG_OFF");
        registerReceiver(getAvsCodeChallengeReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_AVS_CODE_CHALLENGE");
        registerReceiver(setVoiceControlRequestSoundStartReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_START");
        registerReceiver(setVoiceControlRequestSoundEndReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_REQUEST_SOUND_END");
        // The OOB language response is registered, but its receiver does nothing with the
        // broadcast.
        registerReceiver(setVoiceControlOOBLanguageReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_VOICE_CONTROL_OOB_LANGUAGE");

        registerReceiver(getCableStatusReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_CABLE_STATUS");
        registerReceiver(getDualFWVersionReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_DUAL_FW_VERSION");

        registerReceiver(getAllSatelliteReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ALL_SATELLITE_INFO");
        registerReceiver(deleteSatelliteByMacReceiver, "com.torvilor.netgearup.core.service.RESPONSE_DELETE_SATELLITE");

        registerReceiver(setTimeZoneReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_SET_TIME_ZONE");
        // The per-router "found" responses and the single "scan complete" response are both
        // needed. A scan handler only learns the scan has ended through the second one.
        registerReceiver(scanNetworkReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_FOUND");
        registerReceiver(scanNetworkCompleteReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SCAN_COMPLETE");


        registerReceiver(currentAddrReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ADDRESS");
        registerReceiver(createAdminReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_CREATE_ADMIN");

        registerReceiver(getDeviceIPAddressReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_DEVICE_IP_ADDRESS");

        registerReceiver(getWirelessRegionReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION");
        registerReceiver(getWirelessRegionListReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION_LIST");
        registerReceiver(setWirelessRegionReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_WIRELESS_REGION");
        registerReceiver(getAPInfoByRadiosStartReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_AP_INFO_BY_RADIOS_START");
        registerReceiver(getAPInfoByRadiosResultReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_AP_INFO_BY_RADIOS_RESULT");

        registerReceiver(getRouterWLANVerifyResultReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_ROUTER_WLAN_VERIFY_RESULT");
        registerReceiver(getRouterWLANInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_ROUTER_WLAN_INFO");
        registerReceiver(getExtenderModeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_EXTENDER_MODE");
        registerReceiver(setRouterWLANNoSecurityReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_ROUTER_WLAN_NO_SECURITY");
        registerReceiver(setRouterWLANWPAPSKByPassphraseReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_ROUTER_WLAN_WPAPSK_BY_PASSPHRASE");

        registerReceiver(getOutdoorModeEnabledReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_GET_OUTDOOR_SATELLITE_LOCATION");
        registerReceiver(setOutdoorModeEnabledReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ACTION_SET_OUTDOOR_SATELLITE_LOCATION");

        registerReceiver(getGeoLocationReceiver, "com.torvilor.netgearup.core.service.action.RESPONSE_ROUTER_GET_GEO_LOCATION");
        // Any sender of this action stops polling through stopPollingReceiver, whatever screen
        // started the polling.
        registerReceiver(stopPollingReceiver, "com.torvilor.netgearup.core.service.action.RouterBaseSoapService.ACTION_STOP_POLLING");
        registerReceiver(getCMMACAddressReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_GET_CM_MAC_ADDR");

        // Cellular related
        registerReceiver(getSimStatusReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_SIM_STATUS");
        registerReceiver(getWirelessBroadbandInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_BROADBAND_INFO");
        registerReceiver(enterSimPinReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ENTER_SIM_PIN");
        registerReceiver(enterSimPukReceiver, "com.torvilor.netgearup.core.service.RESPONSE_ENTER_SIM_PUK");
        registerReceiver(getApnSettingReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_APN_SETTING");
        registerReceiver(setApnSettingReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_APN_SETTING");
        registerReceiver(getConnectionTypeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_CONNECTION_TYPE");
        registerReceiver(getCurrentInternetTypeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_CURRENT_INTERNET_TYPE");
        registerReceiver(getSignalStrenthBarReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_SIGNAL_STRENGTH_BARS");
        registerReceiver(getSimPinModeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_SIM_PIN_MODE");
        registerReceiver(setSimPinModeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_SIM_PIN_MODE");
        registerReceiver(changePinCodeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_CHANGE_PIN_CODE");
        registerReceiver(setBandRegionReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_BAND_REGION");
        registerReceiver(getBandRegionReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_BAND_REGION");
        registerReceiver(setConnectionTypeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_CONNECTION_TYPE");
        // setNetworkMode and setNetworkProvider are named without a Receiver suffix but are
        // registered the same way.
        registerReceiver(setNetworkMode, "com.torvilor.netgearup.core.service.RESPONSE_SET_NETWORK_MODE");
        registerReceiver(setNetworkProvider, "com.torvilor.netgearup.core.service.RESPONSE_SET_NETWORK_PROVIDER");
        registerReceiver(getNetworkModeReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_NETWORK_MODE");
        registerReceiver(getNetworkProviderListReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_NETWORK_PROVIDER_LIST");
        registerReceiver(getPSServiceReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_PS_SERVICE");
        registerReceiver(getAdvanceInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_ADVANCE_INFO");
        registerReceiver(getSmsInfoReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_SMS_INFO");
        registerReceiver(getLteFwCheckAndDownloadReceiver, "com.torvilor.netgearup.core.service.RESPONSE_LTE_CHECK_NEW_FIRMWARE");
        registerReceiver(getLteFwUpdateReceiver, "com.torvilor.netgearup.core.service.RESPONSE_LTE_UPDATE_NEW_FIRMWARE");
        registerReceiver(getWirelessRegionListRouterReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_WIRELESS_REGION_LIST");

        registerReceiver(virtualNetworkReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_VIRTUAL_NETWORK");
        registerReceiver(setVirtualNetworkReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_VIRTUAL_NETWORK");
        // The VAP and radio actions use mixed-case names such as RESPONSE_GetVAP. Case matters
        // when actions are matched.
        registerReceiver(getVAPReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GetVAP");
        registerReceiver(setVAPReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SetVAP");
        registerReceiver(getRadioReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GetRadio");
        registerReceiver(getSatelliteCandidatesReceiver, "com.torvilor.netgearup.core.service.RESPONSE_GET_SATELLITE_CANDIDATES");
        registerReceiver(setCandidateToSatelliteReceiver, "com.torvilor.netgearup.core.service.RESPONSE_SET_CANDIDATE_TO_SATELLITE");
        // The WAN type detection and internet status check share the
        // RouterWANIPInternetStatusService prefix.
        registerReceiver(detectWanTypeReceiver, "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.RESPONSE_ROUTER_GET_DETECT_WAN_TYPE");
        registerReceiver(checkInternetStatusReceiver, "com.torvilor.netgearup.core.service.RouterWANIPInternetStatusService.RESPONSE_ROUTER_GET_CHECK_INTERNET_STATUS");
    }

}
