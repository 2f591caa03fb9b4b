package com.torvilor.netgearup.core.control;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceConfigSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterTrafficMeterSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterDeviceGetInfoSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterDeviceGetSatelliteInfoServices;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterGetFeatureListService;
import com.torvilor.netgearup.core.service.routersoap.firmware.OrbiFirmwareSoapService;
import com.torvilor.netgearup.core.service.routersoap.firmware.RouterFirmwareSoapService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5G1GuestAccessEnabledService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5GGuestAccessEnabledService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get6GGuestAccessEnabledService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetGuestAccessEnabledService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetWPSStatusService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.RouterWLANSetConfigSoapService;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;

/**
 * Issues router SOAP requests for WLAN, guest access, device blocking, firmware and traffic meter
 * settings. Each send method records a started service call and then hands the work to a SOAP
 * service with a receiver from the base controller, so results arrive asynchronously through that
 * receiver. Every request is silently skipped when appContext is null.
 */
public class DeviceAPIController extends BaseApiController {

    protected final TrackingController trackingController;
    /**
     * Read on every call for its soapPort and, for some requests, its timeouts. A replaced model
     * takes effect on the next request, not on one already started.
     */
    @NonNull
    protected RouterStatusModel routerStatusModel;

    /**
     *  2G_BAND - Enable or disable WLAN
     */
    public void sendSet2GEnable(@NonNull String newEnable){
        // Tracking runs before the appContext check, so a started call is recorded even when no
        // request is sent. The same order is used in most methods below.
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_ENABLE_2G_WLAN");
        if(appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet2GEnable(appContext, config2GEnableReceiver, newEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     *  5G_BAND - Enable or disable WLAN
     */
    public void sendSet5GEnable(@NonNull String newEnable){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_ENABLE_5G_WLAN");
        if(appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet5GEnable(appContext, config5GEnableReceiver, newEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * 5G_1_BAND - Enable or disable WLAN
     */
    public void sendSet5G1Enable(@NonNull String newEnable){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_ENABLE_5G1_WLAN");
        if(appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet5G1Enable(appContext, config5G1EnableReceiver, newEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * 6G_BAND - Enable or disable WLAN
     */
    public void sendSet6GEnable(@NonNull String newEnable){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_ENABLE_6G_WLAN");
        if(appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet6GEnable(appContext, config6GEnableReceiver, newEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * 60G_BAND - Enable or disable WLAN
     */
    public void sendSet60GEnable(@NonNull String newEnable){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_ENABLE_60G_WLAN");
        if(appContext != null) {
            RouterWLANSetConfigSoapService.startRouterSet60GEnable(appContext, config60GEnableReceiver, newEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Smart Conenction enable/disable API
     */
    public void sendSetEnableSmartConnect(@NonNull String isSmartConnectionEnable) {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_ROUTER_SMART_CONNECTION_ENABLE");
        if (appContext != null) {
            RouterWLANSetConfigSoapService.startSmartConnectionEnableAction(appContext, getSmartConnectEnableReceiver, isSmartConnectionEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Is Smart Connection enable/disable status API
     */
    public void sendIsSmartConnectEnable() {
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_ACTION_IS_ROUTER_SMART_CONNECTION_ENABLE");
        if (appContext != null) {
            RouterWLANSetConfigSoapService.startIsSmartConnectionEnableAction(appContext, getIsSmartConnectEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Enable guest access
     */
    public void sendSetGuestEnableUpdate(@NonNull String newEnable, @NonNull String ssid, @NonNull String key, @NonNull String encryption, @NonNull String enableTime){
        // The string names the guest action for the 2G band; the 5G, 5G_1 and 6G variants below
        // use their own action names and receivers.
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_SET_GUEST_ENABLED_2");
        if(appContext != null) {
            // The service takes encryption before key, the reverse of this method's parameters.
            // Keep the named arguments in this order when editing.
            RouterWLANSetConfigSoapService.startRouterSetGuestEnable2(appContext, config2GGuestEnable2Receiver, newEnable, ssid, encryption, key, enableTime, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Enable 5G guest access
     */
    public void sendSet5GGuestEnableUpdate(@NonNull String newEnable, @NonNull String ssid, @NonNull String key, @NonNull String encryption, @NonNull String enableTime){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_SET_5G_GUEST_ENABLED_2");
        if(appContext != null) {
            // Same argument order as the 2G guest call: ssid, encryption, key, then enableTime.
            RouterWLANSetConfigSoapService.startRouterSet5GGuestEnable2(appContext, config5GGuestEnable2Receiver, newEnable, ssid, encryption, key, enableTime, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Enable 5G_1 guest access
     */
    public void sendSet5G1GuestEnableUpdate(@NonNull String newEnable, @NonNull String ssid, @NonNull String key, @NonNull String encryption, @NonNull String enableTime){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_SET_5G1_GUEST_ENABLED_2");
        if(appContext != null) {
            // Same argument order as the 2G guest call: ssid, encryption, key, then enableTime.
            RouterWLANSetConfigSoapService.startRouterSet5G1GuestEnable2(appContext, config5G1GuestEnable2Receiver, newEnable, ssid, encryption, key, enableTime, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Enable 6G guest access
     */
    public void sendSet6GGuestEnableUpdate(@NonNull String newEnable, @NonNull String ssid, @NonNull String key, @NonNull String encryption, @NonNull String enableTime){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_SET_6G_GUEST_ENABLED_2");
        if(appContext != null) {
            // Same argument order as the 2G guest call: ssid, encryption, key, then enableTime.
            RouterWLANSetConfigSoapService.startRouterSet6GGuestEnable2(appContext, config6GGuestEnable2Receiver, newEnable, ssid, encryption, key, enableTime, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /************Management Get APIs********************/

    /**
     * Check guest access enabled or not
     */
    public void sendGetGuestEnabled(boolean isGetCommandOnly){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_GUEST_ENABLED");
        if(appContext != null) {
            // isGetCommandOnly is passed through unchanged to the service; this controller does
            // not read it.
            GetGuestAccessEnabledService.startActionGetGuestEnabled(appContext, getGuestEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(),isGetCommandOnly);
        }
    }

    /**
     * Check 5G guest access enabled or not
     */
    public void sendGet5GGuestEnabled(boolean isGetCommandOnly){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G_GUEST_ENABLED");
        if(appContext != null) {
            Get5GGuestAccessEnabledService.startActionGet5GGuestEnabled(appContext, get5GGuestEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isGetCommandOnly);
        }
    }

    /**
     * Check 5G_1 guest access enabled or not
     */
    public void sendGet5G1GuestEnabled(boolean isGetCommandOnly){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_5G1_GUEST_ENABLED");
        if(appContext != null) {
            Get5G1GuestAccessEnabledService.startActionGet5G1GuestEnabled(appContext, get5G1GuestEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isGetCommandOnly);
        }
    }

    /**
     * Check 6G guest access enabled or not
     */
    public void sendGet6GGuestEnabled(boolean isGetCommandOnly){
        trackingController.trackServiceCallStarted("RouterWLANSetConfigSoapService.ACTION_WLAN_GET_6G_GUEST_ENABLED");
        if(appContext != null) {
            Get6GGuestAccessEnabledService.startActionGet6GGuestEnabled(appContext, get6GGuestEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isGetCommandOnly);
        }
    }

    /**
     * Get current or all satellites
     */
    public void sendGetSatellites(boolean isGetCommandOnly){

        // Unlike most methods here, tracking sits inside the appContext check, so nothing is
        // recorded when no request can be sent.
        if (appContext != null) {
            // The model and config decide which request is used. Routers that support it get the
            // all-satellites request; the others fall back to the current-satellites request with
            // a different receiver.
            if (ProductTypeUtils.isGetAllSatelliteSupported(routerStatusModel, getConfigModel())) {
                trackingController.trackServiceCallStarted("getAllSatelliteInfomation");
                RouterDeviceGetSatelliteInfoServices.startActionGetAllSatelliteInfo(
                        appContext,
                        getAllSatelliteReceiver,
                        routerStatusModel.soapPort,
                        getConfigModel().getSoapRequestTimeout(), isGetCommandOnly
                );
            } else {
                trackingController.trackServiceCallStarted("RouterDeviceGetInfoSoapService.SOAP_ACTION_GET_SATELLITES");
                RouterDeviceGetInfoSoapService.startActionGetSatellites(appContext, getCurrentSatellitesReceiver,
                        routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isGetCommandOnly);
            }
        }

    }

    /**
     * Sends SOAP requires to get device block enabled status
     */
    public void sendGetDeviceBlockEnableStatus() {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_GET_BLOCK_DEVICE_ENABLED");
        if(appContext != null) {
            RouterDeviceConfigSoapService.startActionGetBlockDeviceEnableStatus(appContext, getBlockDeviceEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /************Management Set APIs********************/

    /**
     * Sets device block enabled status
     */
    public void sendSetDeviceBlockEnableStatus(@NonNull String newBlockDeviceEnable) {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_SET_BLOCK_DEVICE_ENABLED");
        if(appContext != null) {
            RouterDeviceConfigSoapService.startActionSetBlockDeviceEnableStatus(appContext, configBlockDeviceEnableReceiver, newBlockDeviceEnable, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     *  Update Admin password
     */
    public void sendUpdateAdminPassword(@NonNull String olPassword, @Nullable String newPassword, @NonNull String passwordHint, int question1, @NonNull String answer1, int question2, @NonNull String answer2) {
        // Computed once and used both for the log line and as the last service argument, so the
        // request is built for an extender when this is true.
        boolean isExtender = ProductTypeUtils.isExtender(routerStatusModel);

        if (isExtender){
            NtgrLog.log("DeviceAPIController", "routerStatusModel.deviceClass is Extender.");
        }

        // A null newPassword drops the request with no callback and no tracking. This method
        // records no started service call in any case.
        if(appContext != null && newPassword != null) {
            RouterDeviceConfigSoapService.startUpdateAdminPassword(appContext, updateAdminPasswordReceiver, olPassword, newPassword, passwordHint, question1, answer1, question2, answer2, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isExtender);
        }
    }

    /**
     * Sets the MAC address and allow or block option.
     */
    public void sendSetDeviceBlockMAC(@NonNull String newMACAddress, @NonNull String newAllowOrBlock) {
        trackingController.trackServiceCallStarted("RouterDeviceConfigSoapService.ACTION_SET_BLOCK_DEVICE_MAC");
        if(appContext != null) {
            RouterDeviceConfigSoapService.startActionSetBlockDeviceMAC(appContext, configBlockDeviceMACReceiver, newMACAddress, newAllowOrBlock, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Get the supported feature list
     */
    public void sendGetSupportFeatureList() {
        trackingController.trackServiceCallStarted("RouterDeviceGetInfoSoapService.ACTION_GET_FEATURELIST");
        if(appContext != null) {
            RouterGetFeatureListService.startActionGetFeatureList(appContext, getSupportFeatureListReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }
    /**
     * Uses the configured SOAP timeout and allows up to 3 scheduling-timeout retries.
     */
    public void sendGetSupportFeatureListXML() {
        sendGetSupportFeatureListXML(getConfigModel().getSoapRequestTimeout(), 3);
    }
    /**
     * timeout replaces the configured SOAP timeout for this request only.
     * maxSchedulingTimeoutRetries is forwarded unchanged.
     */
    public void sendGetSupportFeatureListXML(int timeout, int maxSchedulingTimeoutRetries) {
        trackingController.trackServiceCallStarted("RouterDeviceGetInfoSoapService.ACTION_GET_FEATURELIST_XML");
        if(appContext != null) {
            RouterGetFeatureListService.startActionGetFeatureListXML(appContext, getSupportFeatureListXMLReceiver, routerStatusModel.soapPort, timeout, maxSchedulingTimeoutRetries);
        }
    }

    /**
     * Get WPS status from routeer
     */
    public void sendGetWPSStatus() {
        // The WPS status request is tracked under the same name as the WPS press request below, so
        // the two cannot be told apart in tracking.
        trackingController.trackServiceCallStarted("OrbiPressWPSPBCSoapService");
        if(appContext != null) {
            GetWPSStatusService.startActionGetWPSStatus(appContext, getWPSStatusReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Call press WPS PBC api
     */
    public void sendPressWPSPBC() {
        trackingController.trackServiceCallStarted("OrbiPressWPSPBCSoapService");
        if(appContext != null) {
            GetWPSStatusService.startActionPressWPSPBC(appContext, pressWPSPBCReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Check for orbi firmware update
     */
    public void sendCheckNewOrbiFirmware(boolean isOrbiCheck, long orbiCheck_002_Delay) {
        trackingController.trackServiceCallStarted("OrbiFirmwareSoapService.CHECK_NEW_FIRMWARE");
        if(appContext != null) {
            // Uses the firmware-check timeout rather than the general SOAP timeout.
            // orbiCheck_002_Delay is forwarded unchanged.
            OrbiFirmwareSoapService.startOrbiCheckUpdateDebug(appContext, checkForOrbiFirmwareReceiver, routerStatusModel.soapPort, getConfigModel().getCheckFirmwareUpdateTimeout(), isOrbiCheck, orbiCheck_002_Delay);
        }
    }

    /**
     * Overload for dashboard-started checks. The check interval comes from routerStatusModel, not
     * from the caller.
     */
    public void sendCheckNewOrbiFirmware(boolean isOrbiCheck, boolean isFromDashboard) {
        trackingController.trackServiceCallStarted("OrbiFirmwareSoapService.CHECK_NEW_FIRMWARE");
        if(appContext != null) {
            // Same firmware-check timeout as the other Orbi check overload.
            OrbiFirmwareSoapService.startOrbiCheckUpdateFromDashboard(appContext, checkForOrbiFirmwareReceiver, routerStatusModel.soapPort, getConfigModel().getCheckFirmwareUpdateTimeout(), isOrbiCheck, isFromDashboard, routerStatusModel.getCheckNewFWDuration());
        }
    }

    /**
     * Update firmware for Orbi
     */
    public void sendUpdateFWOrbi() {
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.ACTION_ACTION_ORBI_UPDATE_FIRMWARE");
        if(appContext != null) {
            // The firmware update timeout comes from routerStatusModel, not from the config model,
            // so it can differ per router.
            OrbiFirmwareSoapService.startOrbiUpdate(appContext, updateOrbiFirmwareReceiver, routerStatusModel.soapPort, routerStatusModel.getFwUpdtApiTimeout());
        }
    }

    /**
     * Check for ROUTER firmware update
     */
    public void sendCheckRouterFirmware() {
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_CHECK_FIRMWARE");
        if(appContext != null) {
            // Uses the firmware-check timeout variant for NH, not the Orbi one.
            RouterFirmwareSoapService.startRouterCheckUpdate(appContext, checkForFirmwareReceiver, routerStatusModel.soapPort, getConfigModel().getCheckFirmwareUpdateTimeoutForNH());
        }
    }

    /**
     * Check for ROUTER firmware update (debug)
     */
    public void sendCheckNewRouterFirmware(boolean isCheckFW) {
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.CHECK_NEW_FIRMWARE");
        if(appContext != null) {
            // Sends to the debug receiver, so results do not reach checkForFirmwareReceiver.
            RouterFirmwareSoapService.startRouterCheckUpdateDebug(appContext, checkForFirmwareUpdateDebug, routerStatusModel.soapPort, getConfigModel().getCheckFirmwareUpdateTimeoutForNH(), isCheckFW);
        }
    }

    /**
     * Starts a router firmware update using the model's firmware update timeout.
     */
    public void sendUpdateRouterFW() {
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
        if(appContext != null) {
            // The timeout comes from routerStatusModel, the same as for the Orbi update.
            RouterFirmwareSoapService.startRouterUpdate(appContext, updateFirmwareReceiver, routerStatusModel.soapPort, routerStatusModel.getFwUpdtApiTimeout());
        }
    }

    /**
     * Debug variant of the router firmware update. It is tracked under the same action name as
     * sendUpdateRouterFW but reports to a separate debug receiver.
     */
    public void sendUpdateRouterFWDbg() {
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.ACTION_ACTION_ROUTER_UPDATE_FIRMWARE");
        if(appContext != null) {
            RouterFirmwareSoapService.startRouterUpdateDebug(appContext, updateFirmwareReceiverDebug, routerStatusModel.soapPort, routerStatusModel.getFwUpdtApiTimeout());
        }
    }

    /**
     * Requests the CM firmware download status using the general SOAP timeout.
     */
    public void sendGetCMFWUpdate() {
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.startGetCMFWDownloadStatus");
        if(appContext != null) {
            RouterFirmwareSoapService.startGetCMFWDownloadStatus(appContext, getCMFWDownloadStatusReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }


    /**
     * Enables or disables the Traffic Meter
     */
    public void sendEnableTrafficMeter(@NonNull String enable) {
        // The tracking name here is a firmware action name, so traffic meter enables are counted
        // under it.
        trackingController.trackServiceCallStarted("RouterFirmwareSoapService.CHECK_NEW_FIRMWARE");
        if(appContext != null) {
            // enable is passed as the last argument, after the timeout, unlike the WLAN setters.
            RouterDeviceConfigSoapService.startActionEnableTrafficMeter(appContext, enableTrafficMeterReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), enable);
        }
    }


    // Traffic Meter
    public void sendGetTrafficMeterEnabled( boolean isGetCommandOnly) {
        trackingController.trackServiceCallStarted("sendGetTrafficMeterEnabled");
        if(appContext != null) {
            RouterTrafficMeterSoapService.startActionGetTrafficMeterEnabled(appContext, getTrafficMeterEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(),isGetCommandOnly);
        }
    }

    /**
     * Reads the current traffic meter options through the traffic meter service.
     */
    public void sendGetTrafficMeterOptions() {
        trackingController.trackServiceCallStarted("sendGetTrafficMeterOptions");
        if(appContext != null) {
            RouterTrafficMeterSoapService.startActionGetTrafficMeterOptions(appContext, getTrafficMeterOptionsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Sends all values unchanged to the device config service; no range checks are made here on
     * the limit or restart time.
     */
    public void sendSetTrafficMeterOptions(@NonNull String controlOption, long monthlyLimit, int restartTime, int restartMin, @NonNull String restartDay ) {
        trackingController.trackServiceCallStarted("sendSetTrafficMeterOptions");
        if(appContext != null) {
            RouterDeviceConfigSoapService.startActionSetTrafficMeterOptions(appContext, setTrafficMeterOptionsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), controlOption, monthlyLimit, restartTime, restartMin, restartDay);
        }
    }

    public void sendGetTrafficMeterStatistics( boolean isGetCommandOnly) {
        // Statistics requests are tracked under the options name, so the two share one tracking
        // entry.
        trackingController.trackServiceCallStarted("sendGetTrafficMeterOptions");
        if(appContext != null) {
            RouterTrafficMeterSoapService.startActionGetTrafficMeterStatistics(appContext, getTrafficMeterStatisticsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isGetCommandOnly);
        }
    }
}
