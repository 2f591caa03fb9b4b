package com.torvilor.netgearup.core.control;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.service.routersoap.advanced_qos.RouterAdvancedQoS;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceConfigSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceGetBlankState;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceSetBlankStateSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterResetToFactoryDefaultSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterGetAttachDevicesService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterSetAttachDeviceInfoService;
import com.torvilor.netgearup.core.service.routersoap.wan_ethernet.RouterEthernetLinkStatusService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get2GInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5G1GuestAccessNetworkInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5G1InfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5GGuestAccessNetworkInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5GInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get60GInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get6GInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetGuestAccessNetworkInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.RouterDevice5GSupportedSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.RouterDevice60GSupportedSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.RouterWLANSetConfigSoapService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;

/**
 * Starts router SOAP services, each reporting back to its own receiver. Every call logs a tracking
 * event first, then does nothing if no application context is set. It reads the SOAP port and
 * timeout at call time, so routerStatusModel and the config model must already be set.
 */
public class DeviceAPIController extends BaseApiController {

    protected final TrackingController trackingController;
    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     * Starts the internet port status request; the result arrives on ethernetPluggedInReceiver.
     */
    public void checkEthernet(){
        trackingController.trackServiceCallStarted("RouterEthernetLinkStatusService.ACTION_ROUTER_GET_INTERNET_PORT_INFO");
        if (appContext != null) {
            RouterEthernetLinkStatusService.startRouterGetInternetPortInfo(appContext, ethernetPluggedInReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void checkVlanApplyByID(){
        trackingController.trackServiceCallStarted("RouterEthernetLinkStatusService.startRouterGetVLANDetectAndApplyByID");
        if (appContext != null) {
            RouterEthernetLinkStatusService.startRouterGetVLANDetectAndApplyByID(appContext, vlandDetectAndApplyByIDReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void getBlankState() {
        // The default path uses the configured SOAP timeout and 3 attempts.
        getBlankState(getConfigModel().getSoapRequestTimeout(), 3);
    }

    /**
     * The timeout and attempt count are passed straight to the service; the retry handling lives
     * there.
     */
    public void getBlankState(int timeout, int attempt) {
        trackingController.trackServiceCallStarted("RouterDeviceGetBlankState.startActionBlankStateGetInfo");
        if (appContext != null) {
            RouterDeviceGetBlankState.startActionBlankStateGetInfo(appContext, routerBlankStateReceiver, routerStatusModel.soapPort, timeout, attempt);
        }
    }

    public void setBlankState() {
        trackingController.trackServiceCallStarted("RouterDeviceSetBlankstateSoapService.startActionSetBlankState");
        if (appContext != null) {
            RouterDeviceSetBlankStateSoapService.startActionSetBlankState(appContext, blankStateReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Factory reset via SOAP
     */
    public void factoryReset(@NonNull String password) {
        trackingController.trackServiceCallStarted("RouterResetToFactoryDefaultSoapService.startActionFactoryReset");
        if (appContext != null) {
            // The router's serial number goes with the password, so it must already be set in
            // routerStatusModel before a reset is sent.
            RouterResetToFactoryDefaultSoapService.startActionFactoryReset(appContext,
                    factoryResetReceiver,
                    password,
                    routerStatusModel.serialNumber, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Set Speed test value
     */
    public void sendSetSpeedTestResult(double speedTestValue, boolean isStart) {
        trackingController.trackServiceCallStarted("RouterAdvancedQoS.ACTION_ACTION_ROUTER_SET_SPEEDTEST_RESULT");
        if (appContext != null) {
            RouterAdvancedQoS.startActionSetSpeedTestResult(appContext, setSpeedTestReceiver,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), speedTestValue, isStart);
        }
    }

    /**
     * Get last Speed test value
     */
    public void sendGetSpeedTestResult() {
        // This logs the same event name as sendSetSpeedTestResult, so get and set calls look the
        // same in tracking.
        trackingController.trackServiceCallStarted("RouterAdvancedQoS.ACTION_ACTION_ROUTER_SET_SPEEDTEST_RESULT");
        if (appContext != null) {
            RouterAdvancedQoS.startActionGetSpeedTestResult(appContext, getSpeedTestReceiver,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendStartConfig() {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_STARTED");
        if (appContext != null) {
            RouterDeviceConfigSoapService.startActionStartConfig(appContext, startConfigReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Send request to edit device name
     */
    public void sendSetDeviceNameByMAC(@NonNull String newDeviceName, @NonNull String macAddress, @NonNull String deviceType) {
        trackingController.trackServiceCallStarted("RouterSetAttachDeviceInfoService.ACTION_SET_DEVICE_NAME_ICON_BY_MAC");
        if (appContext != null) {
            // The feature list decides between the newer and older device-type API; it must be
            // populated before renaming a device.
            boolean newAPI = FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon());
            RouterSetAttachDeviceInfoService.startActionSetDeviceNameByMac(appContext, editDeviceNameReceiver,
                    newDeviceName, macAddress, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), deviceType, newAPI);
        }
    }

    /**
     * Send request to edit router name
     * macAddress - available if known by caller
     */
    public void sendSetRouterNameByMAC(@NonNull String newDeviceName, @Nullable String macAddress) {
        trackingController.trackServiceCallStarted("RouterSetAttachDeviceInfoService.ACTION_SET_ROUTER_NAME_ICON_BY_MAC");
        // A null MAC makes this a no-op, with the tracking event still recorded above.
        if (appContext != null && macAddress != null) {
            RouterSetAttachDeviceInfoService.startActionSetRouterName(appContext, editRouterNameReceiver,
                    newDeviceName, macAddress, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendFinishConfig() {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        if (appContext != null) {
            // An empty string marks a finish-config call with no named handler; see the overload
            // below for the tagged form.
            RouterDeviceConfigSoapService.startActionConfigFinished(appContext, configFinishedReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), "");
        }
    }

    public void sendFinishConfig(@NonNull String fromHandler) {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_DEVICE_CONFIG_FINISHED");
        if (appContext != null) {
            RouterDeviceConfigSoapService.startActionConfigFinished(appContext, configFinishedReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromHandler);
        }
    }

    /**
     * Send Request to get attached devices list
     */
    public void sendGetAttachDevices(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterGetAttachDeviceService.ACTION_DEVICE_GET_ATTACHED_DEVICES");
        if (appContext != null) {
            RouterGetAttachDevicesService.startActionGetAttachedDevices(appContext,
                    attachedDevicesReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout(),
                    fromUpdateTask);
        }
    }

    public void sendSet2GNoSecurity(@NonNull String ssid, @NonNull String channel, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
        String chan = channel;
        String wirelessMode1 = wirelessMode;
        // An extender ("Ext" device class, any case) gets "Auto" for both channel and wireless
        // mode, whatever the caller passes; region and SSID are still sent unchanged.
        if (routerStatusModel.getDeviceClass().equalsIgnoreCase("Ext")) {
            chan = "Auto";
            wirelessMode1 = "Auto";
        }
        if (appContext != null) {
            RouterWLANSetConfigSoapService.start2GWlanNoSecurity(appContext, config2GNoSecurityReceiver, ssid, region, chan, wirelessMode1,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet5GNoSecurity(@NonNull String ssid, @NonNull String channel, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
        String chan = channel;
        String wirelessMode1 = wirelessMode;
        if (routerStatusModel.getDeviceClass().equalsIgnoreCase("Ext")) {
            chan = "Auto";
            wirelessMode1 = "Auto";
        }
        if (appContext != null) {
            RouterWLANSetConfigSoapService.start5GWlanNoSecurity(appContext, config5GNoSecurityReceiver, ssid, region, chan, wirelessMode1,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet5G1NoSecurity(@NonNull String ssid, @NonNull String channel, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
        String chan = channel;
        String wirelessMode1 = wirelessMode;
        // Same extender override as the 2.4 and 5 GHz calls: channel and wireless mode become
        // "Auto" when the device class is "Ext".
        if (routerStatusModel.getDeviceClass().equalsIgnoreCase("Ext")) {
            chan = "Auto";
            wirelessMode1 = "Auto";
        }
        if (appContext != null) {
            RouterWLANSetConfigSoapService.start5G1WlanNoSecurity(appContext, config5G1NoSecurityReceiver, ssid, region, chan, wirelessMode1,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet6GNoSecurity(@NonNull String ssid, @NonNull String channel, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");
        if (appContext != null) {
            // Unlike the 2.4 and 5 GHz setters, 6 GHz has no extender override, so channel and
            // wireless mode are sent exactly as given.
            RouterWLANSetConfigSoapService.start6GWlanNoSecurity(appContext, config6GNoSecurityReceiver, ssid, region, channel, wirelessMode,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet60GNoSecurity(@NonNull String ssid, @NonNull String channel) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
        // Region and wireless mode come from the last known 60 GHz band status, not from the
        // caller, so that status must be loaded first. Unlike sendSet60G, nulls here are not
        // checked before the call.
        String region = routerStatusModel.band60GStatus.getRegion();
        String wirelessMode = routerStatusModel.band60GStatus.getWirelessMode();
        if (appContext != null) {
            RouterWLANSetConfigSoapService.start60GWlanNoSecurity(appContext, config60GNoSecurityReceiver, ssid, region, channel, wirelessMode,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet2G(@NonNull String ssid, @NonNull String key, @NonNull String channel, @NonNull String encryption, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_2G_WLAN");
        String chan = channel;
        String wirelessMode1 = wirelessMode;
        // For an extender, channel and wireless mode are forced to "Auto"; key and encryption
        // still go through as given.
        if (routerStatusModel.getDeviceClass().equalsIgnoreCase("Ext")) {
            chan = "Auto";
            wirelessMode1 = "Auto";
        }
        if (appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet2GWlan(appContext, config2GReceiver, ssid, region, chan, wirelessMode1, encryption, key,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }


    public void sendSet5G(@NonNull String ssid, @NonNull String key, @NonNull String channel, @NonNull String encryption, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G_WLAN");
        String chan = channel;
        String wirelessMode1 = wirelessMode;
        if (routerStatusModel.getDeviceClass().equalsIgnoreCase("Ext")) {
            chan = "Auto";
            wirelessMode1 = "Auto";
        }
        if (appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet5GWlan(appContext, config5GReceiver, ssid, region, chan, wirelessMode1, encryption, key,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet5G1(@NonNull String ssid, @NonNull String key, @NonNull String channel, @NonNull String encryption, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_5G1_WLAN");
        String chan = channel;
        String wirelessMode1 = wirelessMode;
        if (routerStatusModel.getDeviceClass().equalsIgnoreCase("Ext")) {
            chan = "Auto";
            wirelessMode1 = "Auto";
        }
        if (appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet5G1Wlan(appContext, config5G1Receiver, ssid, region, chan, wirelessMode1, encryption, key,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet6G(@NonNull String ssid, @NonNull String key, @NonNull String channel, @NonNull String encryption, @NonNull String region, @NonNull String wirelessMode) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_6G_WLAN");
        if (appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet6GWlan(appContext, config6GReceiver, ssid, region, channel, wirelessMode, encryption, key,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendSet60G(@NonNull String ssid, @NonNull String key, @NonNull String channel, @NonNull String encryption) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SET_60G_WLAN");
        if (appContext != null) {
            // Region and wireless mode are read from the cached 60 GHz status rather than passed
            // in.
            String region = routerStatusModel.band60GStatus.getRegion();
            String wirelessMode = routerStatusModel.band60GStatus.getWirelessMode();

            // With no 60 GHz status yet, the request is dropped silently; the tracking event above
            // has already been logged, so a started call may have no matching result.
            if (region == null || wirelessMode == null)
                return;

            // The channel is always sent as an empty string for 60 GHz; the channel argument is
            // not forwarded.
            RouterWLANSetConfigSoapService.startRouterSet60GWlan(appContext, config60GReceiver, ssid, region, "", wirelessMode, encryption, key,
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Is 5G supported
     */
    public void is5GSupported() {
        trackingController.trackServiceCallStarted("RouterDevice5GSupportedSoapService");
        if (appContext != null) {
            RouterDevice5GSupportedSoapService.startActionCheck5GSupported(appContext, check5GSupportedReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Is 60Ghz supported
     */
    public void is60GSupported() {
        // This logs the 5 GHz service name, so 60 GHz support checks show up in tracking as 5 GHz
        // checks.
        trackingController.trackServiceCallStarted("RouterDevice5GSupportedSoapService");
        if (appContext != null) {
            RouterDevice60GSupportedSoapService.startActionCheck60GSupported(appContext, check60GSupportedReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Get 2GHz wifi info
     */
    public void sendGet2GInfo(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");

        if (appContext != null) {
            // The final false marks a normal request; sendGet2GInfoOnboarding sends the same call
            // with true. Both share get2gInfoReceiver.
            Get2GInfoService.startActionGetWLAN2GInfo(appContext, get2gInfoReceiver , routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask, false);
        }
    }

    /**
     * Get 2GHz wifi info during onboarding
     */
    public void sendGet2GInfoOnboarding(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_INFO");

        if (appContext != null) {
            // Same 2.4 GHz request as sendGet2GInfo, flagged as onboarding.
            Get2GInfoService.startActionGetWLAN2GInfo(appContext, get2gInfoReceiver , routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask, true);
        }
    }

    /**
     * Get 5GHz wifi info
     */
    public void sendGet5GInfo(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_INFO");
        if (appContext != null) {
            Get5GInfoService.startActionGetWLAN5GInfo(appContext, get5gInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }

    /**
     * Get 6GHz wifi info
     */
    public void sendGet6GInfo(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_6G_INFO");
        if (appContext != null) {
            Get6GInfoService.startActionGetWLAN6GInfo(appContext, get6gInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }

    /**
     * Get 60GHz wifi info
     */
    public void sendGet60GInfo(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_60G_INFO");
        if (appContext != null) {
            Get60GInfoService.startActionGetWLAN60GInfo(appContext, get60gInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }

    /**
     * Get 5G1 wifi info
     */
    public void sendGet5G1Info(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_INFO");
        if (appContext != null) {
            Get5G1InfoService.startActionGetWLAN5G1Info(appContext, get5g1InfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }

    /**
     * Send request to set the router to reboot
     */
    public void sendReboot() {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_DEVICE_REBOOT");
        if (appContext != null) {
            RouterDeviceConfigSoapService.startReboot(appContext, rebootReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Get guest network
     */
    public void sendGetGuest(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_INFO");
        if (appContext != null) {
            GetGuestAccessNetworkInfoService.startActionGetWLANGuestInfo(appContext, getGuestInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }

    /**
     * Get 5G guest network
     */
    public void sendGet5GGuest(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G_INFO");
        if (appContext != null) {
            Get5GGuestAccessNetworkInfoService.startActionGetWLANGuest5GInfo(appContext, get5GGuestInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }

    /**
     * Get 5G1 guest network
     */
    public void sendGet5G1Guest(boolean fromUpdateTask) {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_5G1_INFO");
        if (appContext != null) {
            Get5G1GuestAccessNetworkInfoService.startActionGetWLANGuest5G1Info(appContext, get5G1GuestInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), fromUpdateTask);
        }
    }
}
