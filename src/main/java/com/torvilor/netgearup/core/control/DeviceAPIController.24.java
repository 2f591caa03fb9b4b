package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.service.routersoap.cable_orbi.CableOrbiSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.ExtenderDeviceConfigSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceSetTimeZone;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterGetAttachDevicesService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterSetUserOptionsTCService;
import com.torvilor.netgearup.core.service.routersoap.eu_data.GetRaEnableStatusService;
import com.torvilor.netgearup.core.service.routersoap.eu_data.SetRaEnableStatusService;
import com.torvilor.netgearup.core.service.routersoap.outdoor.OutdoorOrbiSoapService;
import com.torvilor.netgearup.core.service.routersoap.parental_control.ParentalControlServices;
import com.torvilor.netgearup.core.service.routersoap.voice_orbi.VoiceOrbiSoapService;
import com.torvilor.netgearup.core.service.routersoap.wan_ethernet.RouterWANIPConnectionInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetGeoLocationSoapService;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Issues router SOAP requests by starting platform services. Every request is tagged with the SOAP
 * port from routerStatusModel and the configured request timeout. Results are not returned from
 * these methods; they come back asynchronously through the receiver passed with each request.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Handlers are keyed by string. The map is concurrent, so handlers can be added or removed
     * while updateWanIpStatusResults is iterating, and that iteration does not throw
     * ConcurrentModificationException. A handler added during a pass may or may not receive that
     * result.
     */
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final TrackingController trackingController;
    @NonNull
    protected RouterStatusModel routerStatusModel;
    @NonNull
    public final BroadcastReceiver setVoiceControlOOBLanguageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * The same shape repeats in every request method below. The call is recorded as started first,
     * then the request is dispatched only when appContext is non-null. With a null context, the
     * start is still tracked but nothing is sent and no receiver ever fires, so callers waiting on
     * a result will not hear back.
     */
    public void sendSetUserOptionsTC(int userOption) {
        trackingController.trackServiceCallStarted("sendSetUserOptionsTC");
        // Only the service call is guarded by this unbraced if. Adding a second statement beneath
        // it would run that statement unconditionally.
        if(appContext != null)
            RouterSetUserOptionsTCService.startActionsendSetUserOptionsTC(
                    appContext,
                    setUserOptionsTCReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout(),
                    userOption);
    }

    public void getRaEnableStatus() {
        trackingController.trackServiceCallStarted("getRaEnableStatus");
        if(appContext != null)
            GetRaEnableStatusService.startGetRaEnableStatusService(
                    appContext,
                    getRaEnableStatusReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void setRaEnableStatus(int newRaEnable) {
        trackingController.trackServiceCallStarted("setRaEnableStatus");
        if(appContext != null)
            SetRaEnableStatusService.startActionSetRaEnableStatus(
                    appContext,
                    setRaEnableStatusReceiver,
                    newRaEnable,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendIsLightingLEDSupported() {
        trackingController.trackServiceCallStarted("sendIsLightingLEDSupported");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionIsLightingLEDSupported(
                    appContext,
                    isLightingLEDSupportedReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    /**
     * The deviceId selects which satellite is queried. The result arrives on
     * getCurrentLightingLEDStatusReceiver.
     */
    public void sendGetLightingLEDStatus(@NonNull String deviceId) {
        trackingController.trackServiceCallStarted("sendGetLightingLEDStatus");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionGetLightingLEDStatus(
                    appContext,
                    getCurrentLightingLEDStatusReceiver,
                    deviceId,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendGetConfigLightingLEDSettingsAllSatellites() {
        trackingController.trackServiceCallStarted("sendGetConfigLightingLEDSettingsAllSatellites");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionGetConfigLightingLEDSettingsAllSatellites(
                    appContext,
                    getConfigLightingLEDSettingsAllSatellitesReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendGetSatelliteOutdoorMode(@NonNull String deviceID) {
        trackingController.trackServiceCallStarted("sendGetSatelliteOutdoorMode");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionGetOutDoorSatelliteLocation(
                    appContext,
                    getOutdoorModeEnabledReceiver,
                    deviceID,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());

    }

    public void sendSetSatelliteOutdoorMode(@NonNull String deviceID, @NonNull String MODE) {
        trackingController.trackServiceCallStarted("sendSetSatelliteOutdoorMode");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionSetOutDoorSatelliteLocation(
                    appContext,
                    setOutdoorModeEnabledReceiver,
                    deviceID, MODE,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendSetLightingLEDSettings(@NonNull String deviceId, @NonNull String lightingLEDOnOffStatus, @NonNull String lightingLEDBrightNess) {
        trackingController.trackServiceCallStarted("sendSetLightingLEDSettings");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionSetLightingLEDSettings(
                    appContext,
                    setLightingLEDSettingsReceiver,
                    deviceId,
                    lightingLEDOnOffStatus,
                    lightingLEDBrightNess,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    /**
     * The single-device schedule result is delivered to getCurrentLightingLEDScheduleAllReceiver.
     * The all-satellites variant below uses a separate receiver, so the two responses are handled
     * apart.
     */
    public void sendGetCurrentLightingLEDSchedule(@NonNull String deviceId) {
        trackingController.trackServiceCallStarted("sendGetCurrentLightingLEDSchedule");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionGetCurrentLightingLEDSchedule(
                    appContext,
                    getCurrentLightingLEDScheduleAllReceiver,
                    deviceId,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendGetCurrentLightingLEDScheduleAll() {
        trackingController.trackServiceCallStarted("sendGetCurrentLightingLEDScheduleAll");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionGetCurrentLightingLEDScheduleAll(
                    appContext,
                    getCurrentLightingLEDScheduleAllSatellitesReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendSetLightingLEDsOnBySchedule(@NonNull String deviceId, int lightingLEDsOnBySchedule) {
        trackingController.trackServiceCallStarted("sendSetLightingLEDsOnBySchedule");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionSetLightingLEDsOnBySchedule(
                    appContext,
                    setLightingLEDsOnByScheduleReceiver,
                    deviceId,
                    lightingLEDsOnBySchedule,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendDeleteLightingLEDOnAllPeriod(@NonNull String deviceId) {
        trackingController.trackServiceCallStarted("sendDeleteLightingLEDOnAllPeriod");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionDeleteLightingLEDOnAllPeriod(
                    appContext,
                    deleteLightingLEDOnAllPeriodReceiver,
                    deviceId,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    /**
     * Each day flag is passed through as an int alongside setLedOnPeriodAllDays, in the order
     * all-days, Sunday to Saturday. The service takes them positionally, so reordering these
     * parameters silently sends a flag for the wrong day.
     */
    public void sendSetLightingLEDOnPeriod(@NonNull String deviceId,
                                           int setLedOnPeriodId,
                                           @NonNull String lightingLEDOnOffStartTime,
                                           @NonNull String lightingLEDOnOffEndTime,
                                           int setLedOnPeriodAllDays,
                                           int setLedOnPeriodSundayDay,
                                           int setLedOnPeriodMondayDay,
                                           int setLedOnPeriodTuesdayDay,
                                           int setLedOnPeriodWednesdayDay,
                                           int setLedOnPeriodThursdayDay,
                                           int setLedOnPeriodFridayDay,
                                           int setLedOnPeriodSaturdayDay,
                                           @NonNull String ledBrightNess,
                                           @NonNull String ledSchedulelabel
    ) {
        trackingController.trackServiceCallStarted("sendSetLightingLEDOnPeriod");
        // setLedOnPeriodId identifies the period entry being set. The result arrives on
        // setLightingLEDOnPeriodByIndexReceiver, the same index-based naming used by the
        // delete-by-index call.
        if (appContext != null)
            OutdoorOrbiSoapService.startActionSetLightingLEDOnPeriod(
                    appContext,
                    setLightingLEDOnPeriodByIndexReceiver,
                    deviceId,
                    setLedOnPeriodId,
                    lightingLEDOnOffStartTime,
                    lightingLEDOnOffEndTime,
                    setLedOnPeriodAllDays,
                    setLedOnPeriodSundayDay,
                    setLedOnPeriodMondayDay,
                    setLedOnPeriodTuesdayDay,
                    setLedOnPeriodWednesdayDay,
                    setLedOnPeriodThursdayDay,
                    setLedOnPeriodFridayDay,
                    setLedOnPeriodSaturdayDay,
                    ledBrightNess,
                    ledSchedulelabel,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    /**
     * The index addresses one schedule period, while sendDeleteLightingLEDOnAllPeriod removes
     * every period for the device.
     */
    public void sendDeleteLightingLEDOnPeriodByIndex(@NonNull String deviceId, int index) {
        trackingController.trackServiceCallStarted("sendDeleteLightingLEDOnPeriodByIndex");
        if (appContext != null)
            OutdoorOrbiSoapService.startActionDeleteLightingLEDOnPeriodByIndex(
                    appContext,
                    deleteLightingLEDOnPeriodByIndexReceiver,
                    deviceId,
                    index,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendGetVoiceControlAll() {
        trackingController.trackServiceCallStarted("sendGetVoiceControlAll");
        if (appContext != null)
            VoiceOrbiSoapService.startActionGetVoiceControlAll(
                    appContext,
                    getVoiceControlAllReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendGetVoiceControlStatus(@NonNull String deviceId) {
        trackingController.trackServiceCallStarted("sendGetVoiceControlStatus");
        if (appContext != null)
            VoiceOrbiSoapService.startActionGetVoiceControlStatus(
                    appContext,
                    getVoiceControlStatusReceiver,
                    deviceId,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendSetVoiceControlVolume(@NonNull String deviceIdString, int newVolume) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlVolume");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlVolume(
                    appContext,
                    setVoiceControlVolumeReceiver,
                    deviceIdString,
                    newVolume,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendSetVoiceControlMuteMic(@NonNull String deviceIdString, int newMuteMic) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlMuteMic");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlMuteMic(
                    appContext,
                    setVoiceControlMuteMicReceiver,
                    deviceIdString,
                    newMuteMic,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendSetVoiceControlMuteSpeaker(@NonNull String deviceIdString, int newMuteStatus) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlMuteSpeaker");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlMuteSpeaker(
                    appContext,
                    setVoiceControlMuteSpeakerReceiver,
                    deviceIdString,
                    newMuteStatus,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    /**
     * The authorisation values and the trigger language go to the device in a single request. All
     * of them are declared non-null.
     */
    public void sendSetAvsAuthData(@NonNull String deviceIdString,
                                   @NonNull String newAuthCode,
                                   @NonNull String newClientId,
                                   @NonNull String newRedirectUri,
                                   @NonNull String newLwaUserId,
                                   @NonNull TriggerLanguage newTriggerLanguage) {
        trackingController.trackServiceCallStarted("sendSetAvsAuthData");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetAvsAuthData(
                    appContext,
                    setAvsAuthDataReceiver,
                    deviceIdString,
                    newAuthCode,
                    newClientId,
                    newRedirectUri,
                    newLwaUserId,
                    newTriggerLanguage,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    /**
     * newCustomEQ may be null and is forwarded as is, alongside the preset value.
     */
    public void sendSetVoiceControlEQ(@NonNull String deviceIdString,
                                      int newPresetEQ,
                                      @Nullable CustomEQ newCustomEQ) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlEQ");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlEQ(
                    appContext,
                    setVoiceControlEQReceiver,
                    deviceIdString,
                    newPresetEQ,
                    newCustomEQ,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    public void sendSetVoiceControlTriggerLang(@NonNull String deviceIdString, @NonNull TriggerLanguage newTriggerLanguage) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlTriggerLang");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlTriggerLanguage(
                    appContext,
                    setVoiceControlTriggerLangReceiver,
                    deviceIdString,
                    newTriggerLanguage,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendSetVoiceControlLogOff(@NonNull String deviceIdString) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlLogOff");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlLogoff(
                    appContext,
                    setVoiceControlLogOffReceiver,
                    deviceIdString,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendGetAvsCodeChallenge(@NonNull String deviceIdString) {
        trackingController.trackServiceCallStarted("sendGetAvsCodeChallenge");
        if (appContext != null)
            VoiceOrbiSoapService.startActionGetAvsCodeChallenge(
                    appContext,
                    getAvsCodeChallengeReceiver,
                    deviceIdString,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendSetVoiceControlRequestSoundStart(@NonNull String deviceIdString, int newRequestSoundStart) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlRequestSoundStart");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlRequestSoundStart(
                    appContext,
                    setVoiceControlRequestSoundStartReceiver,
                    deviceIdString,
                    newRequestSoundStart,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }


    public void sendSetVoiceControlRequestSoundEnd(@NonNull String deviceIdString, int newRequestSoundEnd) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlRequestSoundEnd");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlRequestSoundEnd(
                    appContext,
                    setVoiceControlRequestSoundEndReceiver,
                    deviceIdString,
                    newRequestSoundEnd,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    /**
     * Unlike the other voice-control setters, this takes no device id, so the request is not
     * addressed to a particular satellite.
     */
    public void sendSetVoiceControlOOBLanguage(@NonNull String newOOBLanguage) {
        trackingController.trackServiceCallStarted("sendSetVoiceControlOOBLanguage");
        if (appContext != null)
            VoiceOrbiSoapService.startActionSetVoiceControlOOBLanguage(
                    appContext,
                    setVoiceControlOOBLanguageReceiver,
                    newOOBLanguage,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
    }

    /**
     * The tracking name here lacks the "send" prefix that the method name and most other methods
     * use. Analytics filtering on the method name will not match it.
     */
    public void sendGetGeoLocation() {
        trackingController.trackServiceCallStarted("GetGeoLocation");
        if (appContext != null)
            GetGeoLocationSoapService.startGetGeoLocation(appContext, getGeoLocationReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }


    /**
     * bFromUpdateTask is forwarded to the service unchanged, so the result handling can tell a
     * periodic refresh apart from a user-initiated request.
     */
    public void sendGetCableStatus(boolean bFromUpdateTask) {
        trackingController.trackServiceCallStarted("sendGetCableStatus");
        if (appContext != null)
        CableOrbiSoapService.startActionGetCableStatus(appContext, getCableStatusReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), bFromUpdateTask);
    }


    public void sendGetDualFWVersion() {
        trackingController.trackServiceCallStarted("sendGetDualFWVersion");
        if (appContext != null)
        CableOrbiSoapService.startActionGetDualFWVersion(appContext, getDualFWVersionReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    /**
     * This is the only request that also writes a log line before dispatching.
     */
    public void updateWanIpStatus() {
        NtgrLog.log("DeviceAPIController", "updateWanIpStatus");
        trackingController.trackServiceCallStarted("RouterWANIPConnectionInfoService");
        if (appContext != null)
        RouterWANIPConnectionInfoService.startActionGetInfo(appContext, wanIpInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    /**
     * The result is fanned out to every registered handler on the calling thread. A handler that
     * throws stops delivery to any handlers later in the iteration. With no handlers registered,
     * the result is dropped.
     */
    public void updateWanIpStatusResults(final boolean success, final boolean public_ip) {
        for (RouterExtraInfoCallbackHandler handler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
            handler.wanIPInfoResult(success, public_ip);
        }
    }

    /**
     * The trailing false is a fixed flag passed to the attached-devices service on every call made
     * from this method.
     */
    public void updateAttachedDevices() {
        trackingController.trackServiceCallStarted("RouterGetAttachDeviceService");
        if(appContext != null)
        RouterGetAttachDevicesService.startActionGetAttachedDevices(appContext, attachedDevicesReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), false);
    }

    public void sendGetCircleEnableStatus() {
        trackingController.trackServiceCallStarted("ParentalControlServices.ACTION_ACTION_GET_CIRCLE_ENABLE_STATUS");
        if (appContext != null)
        ParentalControlServices.startActionGetCircleEnableStatus(appContext,
                getCircleEnableStatusReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    /**
     * The result is delivered to getOPenDnsEnableStatuseReceiver; the receiver's spelling is kept
     * as declared.
     */
    public void sendGetParentControlEnableStatus() {
        trackingController.trackServiceCallStarted("ParentalControlServices.ACTION_ACTION_GET_ENABLE_STATUS");
        if (appContext != null)
        ParentalControlServices.startActionGetEnableStatus(appContext,
                getOPenDnsEnableStatuseReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    /**
     * The tracked name here reads as an enable action even though the request disables, so
     * tracking data uses a label that differs from the call made.
     */
    public void sendDisableOpendns() {
        trackingController.trackServiceCallStarted("ParentalControlServices.ACTION_ACTION_ENABLE_PARENTALCONTROL");
        if (appContext != null)
        ParentalControlServices.startActionDisableOpenDnsControl(appContext,
                setDisableOpenDnsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    public void sendEnableCircleParentalControl(boolean isEnable) {
        trackingController.trackServiceCallStarted("ParentalControlServices.ACTION_ACTION_ENABLE_CIRCLE_ARENTALCONTROL");
        if (appContext != null)
        ParentalControlServices.startActionEnableCircleParentalControl(appContext, setEnableCircleParentalControlReceiver,
                routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), isEnable);

    }

    /**
     * Both time-zone requests share setTimeZoneReceiver, so a result cannot be told apart by
     * receiver alone when both are in flight.
     */
    public void sendSetTimeZone(@NonNull String timeZone, @NonNull String daylightSaving) {
        trackingController.trackServiceCallStarted("RouterDeviceSetTimeZone.ACTION_SET_TIME_ZONE");
        if (appContext != null)
            RouterDeviceSetTimeZone.startActionSetTimeZone(appContext, setTimeZoneReceiver, timeZone, daylightSaving, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    /**
     * configuredFrom is forwarded with the offset values.
     */
    public void sendSetTimeZoneOffset(@NonNull String newTimeZone, @NonNull String newDayLightSaving, @NonNull String newTimeZoneOffset, @NonNull String configuredFrom) {
        trackingController.trackServiceCallStarted("RouterDeviceSetTimeZone.ACTION_SET_TIME_ZONE_OFFSET");
        if (appContext != null)
            RouterDeviceSetTimeZone.startActionSetTimeZoneOffset(appContext, setTimeZoneReceiver, newTimeZone, newDayLightSaving, newTimeZoneOffset, configuredFrom, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }

    /**
     * The request goes through the extender configuration service, yet it uses the same router
     * soapPort as every other call. The tracked name also drops the "_ext" suffix.
     */
    public void sendCreateAdmin_ext(@NonNull String newUserName) {
        trackingController.trackServiceCallStarted("sendCreateAdmin");
        if(appContext != null)
            ExtenderDeviceConfigSoapService.startActionCreateAdmin(appContext, createAdminReceiver, newUserName, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
    }
}
