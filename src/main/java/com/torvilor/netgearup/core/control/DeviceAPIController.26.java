package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.ExtendedFWVersion;
import com.torvilor.netgearup.core.model.vo.OutdoorSatelliteSchedule;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.model.vo.VoiceControl;
import com.torvilor.netgearup.core.utils.CDManagmentHelper;
import com.torvilor.netgearup.core.utils.DeviceTypeIconFingHelper;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceAPIController extends BaseApiController {

    /**
     * Receives attached-device and satellite results. It is looked up by the key
     * "com.torvilor.netgearup.orbi.control.ParentConnectionController", and when that key is
     * present it takes precedence over the RouterExtraInfo handlers.
     */
    public interface ParentConnectionCallbackHandler {
        void updateAttachedDevices(boolean success, @Nullable List<AttachedDevice> attachedDevices, boolean isFromUpdateTask);

        void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satellites);
    }

    /**
     * Hashmap storing all instances of the RouterExtraInfoCallbackHandler
     */
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    /**
     * Hashmap storing all instances of the ParentConnectionCallbackHandler
     */
    protected final ConcurrentHashMap<String, ParentConnectionCallbackHandler> parentConnectionCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final TrackingController trackingController;
    @NonNull
    protected RouterStatusModel routerStatusModel;

    public void getAttachedDevicesResults(boolean success, @Nullable String attachedDeviceString, boolean isFromUpdateTask) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetAttachDeviceService");
            if (attachedDeviceString != null) {
                trackingController.logForDebug("attachedDeviceString: " + attachedDeviceString);
                // The parsed list replaces the model's list before satellites are stripped from
                // it, so handlers below receive the filtered list.
                routerStatusModel.attachedDevices = parseDeviceString(attachedDeviceString);

                CDManagmentHelper.removeSatellites(routerStatusModel, getConfigModel(), routerStatusModel.attachedDevices);
            }
        } else {
            trackingController.trackServiceCallFailed("RouterGetAttachDeviceService");
        }
        // When the ParentConnectionController key is registered, every ParentConnection handler is
        // notified and no RouterExtraInfo handler is. Otherwise only the RouterExtraInfo handlers
        // are notified. The handlers are told even on failure, and the list passed is then
        // whatever the model already held.
        if (parentConnectionCallBackHandlerConcurrentHashMap.containsKey("com.torvilor.netgearup.orbi.control.ParentConnectionController")) {
            for (ParentConnectionCallbackHandler parentConnectionCallbackHandler : parentConnectionCallBackHandlerConcurrentHashMap.values()) {
                parentConnectionCallbackHandler.updateAttachedDevices(success, routerStatusModel.attachedDevices, isFromUpdateTask);
            }
        } else {
            for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                routerExtraInfoCallbackHandler.updateAttachedDevices(success, routerStatusModel.attachedDevices, isFromUpdateTask);
            }
        }
    }

    public void getAttachedDevices2Results(boolean success, @Nullable ArrayList<AttachedDevice> attachedDevices, boolean isFromUpdateTask) {
        if (success) {
            trackingController.trackServiceCallCompleted("RouterGetAttachDevice2Service");
            if (attachedDevices != null) {
                matchDeviceTypeToString(attachedDevices);
                // An empty list is taken as-is only for extenders. For any other product an empty
                // or null result, or a failure, falls back to the older attached-device call
                // instead of notifying handlers.
                if (!attachedDevices.isEmpty() || ProductTypeUtils.isExtender(routerStatusModel)) {
                    routerStatusModel.attachedDevices = attachedDevices;

                    CDManagmentHelper.removeSatellites(routerStatusModel, getConfigModel(), routerStatusModel.attachedDevices);
                    if (parentConnectionCallBackHandlerConcurrentHashMap.containsKey("com.torvilor.netgearup.orbi.control.ParentConnectionController")) {
                        for (ParentConnectionCallbackHandler parentConnectionCallbackHandler : parentConnectionCallBackHandlerConcurrentHashMap.values()) {
                            parentConnectionCallbackHandler.updateAttachedDevices(success, routerStatusModel.attachedDevices, isFromUpdateTask);

                        }
                    } else {

                        for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                            routerExtraInfoCallbackHandler.updateAttachedDevices(success, routerStatusModel.attachedDevices, isFromUpdateTask);
                        }
                    }
                } else {
                    // The fallback reports back through getAttachedDevicesResults, which is the
                    // path that notifies the handlers in this case.
                    sendGetAttachDevices(isFromUpdateTask);
                }
            } else {
                // A null list on an extender notifies only the RouterExtraInfo handlers with
                // whatever device list the model already holds. ParentConnection handlers are not
                // told on this path.
                if (ProductTypeUtils.isExtender(routerStatusModel)) {
                    for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                        routerExtraInfoCallbackHandler.updateAttachedDevices(success, routerStatusModel.attachedDevices, isFromUpdateTask);
                    }
                } else {
                    sendGetAttachDevices(isFromUpdateTask);
                }
            }
        } else {

            trackingController.trackServiceCallFailed("RouterGetAttachDevice2Service");
            if (ProductTypeUtils.isExtender(routerStatusModel)) {
                for (RouterExtraInfoCallbackHandler routerExtraInfoCallbackHandler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
                    routerExtraInfoCallbackHandler.updateAttachedDevices(success, routerStatusModel.attachedDevices, isFromUpdateTask);
                }
            } else {
                sendGetAttachDevices(isFromUpdateTask);
            }
        }
    }

    @NonNull
    public final ArrayList<AttachedDevice> parseDeviceString(@NonNull String currentAttachedDeviceString) {
        ArrayList<AttachedDevice> attachedDevices = new ArrayList<>();
        AttachedDevice attachedDevice;
        // Index 0 of the split is whatever comes before the first "@", so it is never read as a
        // device. An input with no "@" yields an empty list.
        String[] devices = currentAttachedDeviceString.split("@");
        for (int i = 1; i < devices.length; i++) {
            attachedDevice = new AttachedDevice();

            // Fields are positional within one ";"-separated record. A short record leaves each
            // missing trailing field as "" rather than throwing, so a record with only two fields
            // still produces a device with an IP and empty name.
            String[] deviceInfos = devices[i].split(";");
            attachedDevice.setIpAddress((1 < deviceInfos.length) ? (deviceInfos[1]) : (""));
            attachedDevice.setName((2 < deviceInfos.length) ? (deviceInfos[2]) : (""));
            attachedDevice.setMacAddress((3 < deviceInfos.length) ? (deviceInfos[3]) : (""));
            attachedDevice.setType((4 < deviceInfos.length) ? (deviceInfos[4]) : (""));
            attachedDevice.setLinkRate((5 < deviceInfos.length) ? (deviceInfos[5]) : (""));
            attachedDevice.setSignalStrength((6 < deviceInfos.length) ? (deviceInfos[6]) : (""));
            attachedDevice.setStatus((7 < deviceInfos.length) ? (deviceInfos[7]) : (""));

            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {

                NtgrLog.log(DeviceAPIController.class.getSimpleName(), "parseDeviceString: isDeviceTypeV3Supported = true");

                attachedDevice.setDeviceType((8 < deviceInfos.length)
                        ? DeviceTypeIconFingHelper.getDeviceTypeIconNameFing(deviceInfos[8])
                        : ("")
                );
            } else if (appContext != null && FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {

                attachedDevice.setDeviceType((8 < deviceInfos.length)
                        ? CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(appContext, deviceInfos[8])
                        : ("")
                );
            } else {
                if (appContext != null) {
                    attachedDevice.setDeviceType((8 < deviceInfos.length)
                            ? CDManagmentHelper.mapDeviceTypeToDeviceString(appContext, deviceInfos[8])
                            : ("")
                    );
                }
            }
            attachedDevice.getName();
            String deviceName = attachedDevice.getName().toUpperCase(Locale.US);
            // Devices whose upper-cased name contains "RBS" or "UNKNOWN" are dropped. Because a
            // missing name becomes "", a nameless device is kept.
            if (!deviceName.contains("RBS") && !deviceName.contains("UNKNOWN")) {
                attachedDevices.add(attachedDevice);
            }
        }
        return attachedDevices;
    }

    /**
     * Sets the display device type and the raw attached type in place. V3 and V2 read
     * getDeviceType2 while the legacy path reads getDeviceType, so the source field depends on the
     * router's feature level. Without appContext the display type is not set for V2 or legacy, but
     * the raw type still is.
     */
    public void matchDeviceTypeToString(@NonNull ArrayList<AttachedDevice> attachedDevices) {
        for (AttachedDevice attachedDevice : attachedDevices) {
            String devType = attachedDevice.getDeviceType();
            String deviceType2 = attachedDevice.getDeviceType2();

            if (FeatureListHelper.isDeviceTypeV3Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {

                NtgrLog.log(DeviceAPIController.class.getSimpleName(), "matchDeviceTypeToString: isDeviceTypeV3Supported = true");

                attachedDevice.setDeviceType(
                        DeviceTypeIconFingHelper.getDeviceTypeIconNameFing(deviceType2)
                );
                attachedDevice.setAttachedDeviceType(deviceType2);
            } else if (FeatureListHelper.isDeviceTypeV2Supported(routerStatusModel.getFeatureList().getSupportDeviceTypeIcon())) {

                NtgrLog.log(DeviceAPIController.class.getSimpleName(), "AttachDevices: DeviceTypeV2 Supported");
                if (appContext != null) {
                    attachedDevice.setDeviceType(CDManagmentHelper.mapDeviceTypeToDeviceStringNewerVersion(appContext, deviceType2));
                }
                attachedDevice.setAttachedDeviceType(deviceType2);
            } else {

                NtgrLog.log(DeviceAPIController.class.getSimpleName(), "AttachDevices: DeviceTypeV2 NOT Supported");
                if (appContext != null) {
                    attachedDevice.setDeviceType(CDManagmentHelper.mapDeviceTypeToDeviceString(appContext, devType));
                }
                attachedDevice.setAttachedDeviceType(devType);
            }
        }
    }

    @NonNull
    public ArrayList<Satellite> parseSatelliteString(@Nullable String currentSatelliteString) {
        ArrayList<Satellite> currentSatellites = new ArrayList<>();
        if (currentSatelliteString != null) {
            Satellite satellite;
            // Each chunk after the first "satellite=anyType" marker describes one satellite, and
            // text before the first marker is ignored.
            String[] devices = currentSatelliteString.split("satellite=anyType");
            for (int i = 1; i < devices.length; i++) {
                satellite = new Satellite();

                satellite.setIpAddress(StringUtils.ignoreCaseIndex2(devices[i], "IP="));
                satellite.setMacAddress(StringUtils.ignoreCaseIndex2(devices[i], "MAC="));
                satellite.setDeviceName(StringUtils.ignoreCaseIndex4(devices[i], "DeviceName="));
                satellite.setModelName(StringUtils.ignoreCaseIndex2(devices[i], "ModelName="));
                satellite.setSerialNumber(StringUtils.ignoreCaseIndex2(devices[i], "SerialNumber="));
                satellite.setSignalStrength(StringUtils.ignoreCaseIndex2(devices[i], "SignalStrength="));
                satellite.setFirmwareVersion(StringUtils.ignoreCaseIndex2(devices[i], "FWVersion="));
                // A missing IsLightingLEDSupported value defaults to "0" before it is parsed.
                satellite.setLightingLEDSupported(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(devices[i], "IsLightingLEDSupported=", "0")));
                satellite.setHop(StringUtils.ignoreCaseIndex2(devices[i], "Hop="));
                satellite.setParentMac(StringUtils.ignoreCaseIndex2(devices[i], "ParentMac="));
                satellite.setAvsSupport(StringUtils.parseDouble(StringUtils.ignoreCaseIndex2(devices[i], "AvsSupport=")));
                satellite.setBHConnStatus(StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(devices[i], "BHConnStatus=")));

                // Outdoor schedules and voice control are carried over from the satellite with the
                // same MAC in the current model, because this response does not include them.
                // Schedules are copied only when non-empty, so an empty stored map is not
                // propagated.
                List<Satellite> list = routerStatusModel.getCurrentSatellites();

                if (list != null && !list.isEmpty()) {
                    for (Satellite satelliteFromList : routerStatusModel.currentSatellites) {
                        if (satelliteFromList.getMacAddress() != null && satelliteFromList.getMacAddress().equals(satellite.getMacAddress())) {
                            if (satelliteFromList.getOutdoorSatelliteSchedules() != null && satelliteFromList.getOutdoorSatelliteSchedules().size() > 0) {
                                satellite.setOutdoorSatelliteSchedules(satelliteFromList.getOutdoorSatelliteSchedules());
                            }
                            if (satelliteFromList.getVoiceControl() != null) {
                                satellite.setVoiceControl(satelliteFromList.getVoiceControl());
                            }
                            break;
                        }
                    }
                }

                currentSatellites.add(satellite);
            }
        }
        return currentSatellites;
    }

    @NonNull
    public ArrayList<Satellite> parseLEDScheduleAllSatellitesString(@Nullable String currentSatelliteString) {

        ArrayList<Satellite> currentSatellites = new ArrayList<>();
        if (currentSatelliteString != null) {
            Satellite satellite;
            String[] devicesMain = currentSatelliteString.split("Device=anyType");
            for (int deviceIndex = 1; deviceIndex < devicesMain.length; deviceIndex++) {
                // Only satellites already in routerStatusModel.currentSatellites are updated. A
                // device whose MAC is unknown is skipped, and the returned objects are the model's
                // own instances, mutated in place.
                satellite = getSatellite(StringUtils.ignoreCaseIndex2(devicesMain[deviceIndex], "mac="));

                if (satellite != null) {
                    String[] scheduleInfos = devicesMain[deviceIndex].split("Schedule=anyType");

                    HashMap<Integer, OutdoorSatelliteSchedule> outdoorSatelliteSchedules = new HashMap<>();
                    for (int scheduleIndex = 1; scheduleIndex < scheduleInfos.length; scheduleIndex++) {
                        OutdoorSatelliteSchedule outdoorSatelliteSchedule = new OutdoorSatelliteSchedule();
                        outdoorSatelliteSchedule.setPeriodStartTime(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodStartTime="));
                        outdoorSatelliteSchedule.setPeriodEndTime(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodEndTime="));
                        // Weekday flags default to "0" when the key is absent and to 0 when the
                        // value does not parse.
                        outdoorSatelliteSchedule.setPeriodWeekDayAll(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayAll=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDaySunday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDaySunday=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDayMonday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayMonday=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDayTuesday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayTuesday=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDayWednesday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayWednesday=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDayThursday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayThursday=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDayFriday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayFriday=", "0"), 0));
                        outdoorSatelliteSchedule.setPeriodWeekDaySaturday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDaySaturday=", "0"), 0));
                        outdoorSatelliteSchedule.setLightingLEDsBrightness(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "LightingLEDsBrightness="));

                        outdoorSatelliteSchedule.setScheduleLabel(StringUtils.ignoreCaseIndex4(scheduleInfos[scheduleIndex], "ScheduleLabel="));

                        outdoorSatelliteSchedule.setIndex(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "Index="));
                        // Schedules without an Index are dropped. Map keys are zero-based: Index=3
                        // goes to key 2, and an unparsable Index becomes 1 and so key 0. A
                        // duplicate Index overwrites the earlier schedule.
                        if (outdoorSatelliteSchedule.getIndex() != null && !outdoorSatelliteSchedule.getIndex().isEmpty()) {
                            int index = StringUtils.parseInt(outdoorSatelliteSchedule.getIndex(), 1);
                            outdoorSatelliteSchedules.put((index - 1), outdoorSatelliteSchedule);
                        }
                    }
                    // The whole schedule map is replaced, so a device entry with no schedules
                    // clears the stored ones.
                    satellite.setOutdoorSatelliteSchedules(outdoorSatelliteSchedules);
                    currentSatellites.add(satellite);
                }
            }
        }
        return currentSatellites;
    }

    @NonNull
    public ArrayList<Satellite> parseConfigLightingLEDSettingsAllSatellitesString(@Nullable String currentSatelliteString) {
        ArrayList<Satellite> currentSatellites = new ArrayList<>();
        if (currentSatelliteString != null) {
            Satellite satellite;
            String[] devicesMain = currentSatelliteString.split("Device=anyType");
            for (int i = 1; i < devicesMain.length; i++) {
                String mac = StringUtils.ignoreCaseIndex2(devicesMain[i], "mac=");
                String ledConfigOnOffStatus = StringUtils.ignoreCaseIndex2(devicesMain[i], "LightingLEDConfigOnOffStatus=");
                String ledConfigBrightnessStatus = StringUtils.ignoreCaseIndex2(devicesMain[i], "LightingLEDConfigBrightnessStatus=");
                String ledConfigureOnBySchedule = StringUtils.ignoreCaseIndex2(devicesMain[i], "LightingLEDConfigureOnBySchedule=");

                // A MAC not found in the current satellites is ignored. When it is found, the
                // model's instance is updated in place and also returned.
                satellite = getSatellite(mac);

                if (satellite != null) {
                    satellite.setLightingLEDBrightnessStatus(ledConfigBrightnessStatus);
                    satellite.setCurrentLightingLEDOnOffStatus(StringUtils.parseIntWithDefaultZero(ledConfigOnOffStatus));
                    satellite.setLightingLEDConfigureOnBySchedule(StringUtils.parseIntWithDefaultZero(ledConfigureOnBySchedule));
                    currentSatellites.add(satellite);
                }
            }
        }
        return currentSatellites;
    }

    @Nullable
    public final Satellite getSatellite(String mac) {
        Satellite satelliteItem = null;
        for (Satellite satellite : this.routerStatusModel.currentSatellites) {
            if (satellite.getMacAddress() != null && satellite.getMacAddress().equals(mac)) {
                satelliteItem = satellite;
                break;
            }
        }
        return satelliteItem;
    }


    /**
     * Same schedule parsing as above for a single satellite, but a missing weekday key is passed
     * to parseInt without the "0" default, so the fallback of 0 applies.
     */
    @NonNull
    public HashMap<Integer, OutdoorSatelliteSchedule> parseLEDScheduleSatelliteString(@Nullable String currentSatelliteString) {
        HashMap<Integer, OutdoorSatelliteSchedule> outdoorSatelliteSchedules = new HashMap<>();
        if (currentSatelliteString != null) {
            OutdoorSatelliteSchedule outdoorSatelliteSchedule;
            String[] scheduleInfos = currentSatelliteString.split("Schedule=anyType");
            for (int scheduleIndex = 1; scheduleIndex < scheduleInfos.length; scheduleIndex++) {
                outdoorSatelliteSchedule = new OutdoorSatelliteSchedule();
                outdoorSatelliteSchedule.setPeriodStartTime(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodStartTime="));
                outdoorSatelliteSchedule.setPeriodEndTime(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodEndTime="));
                outdoorSatelliteSchedule.setPeriodWeekDayAll(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayAll="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDaySunday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDaySunday="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDayMonday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayMonday="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDayTuesday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayTuesday="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDayWednesday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayWednesday="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDayThursday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayThursday="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDayFriday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDayFriday="), 0));
                outdoorSatelliteSchedule.setPeriodWeekDaySaturday(StringUtils.parseInt(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "PeriodWeekDaySaturday="), 0));
                outdoorSatelliteSchedule.setLightingLEDsBrightness(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "LightingLEDsBrightness="));

                outdoorSatelliteSchedule.setScheduleLabel(StringUtils.ignoreCaseIndex4(scheduleInfos[scheduleIndex], "ScheduleLabel="));

                outdoorSatelliteSchedule.setIndex(StringUtils.ignoreCaseIndex2(scheduleInfos[scheduleIndex], "Index="));
                if (outdoorSatelliteSchedule.getIndex() != null && !outdoorSatelliteSchedule.getIndex().isEmpty()) {
                    int index = StringUtils.parseInt(outdoorSatelliteSchedule.getIndex(), 1);
                    outdoorSatelliteSchedules.put((index - 1), outdoorSatelliteSchedule);
                }
            }
        }
        return outdoorSatelliteSchedules;
    }

    public @NonNull ArrayList<Satellite> parseCurrentVoiceControlList(@Nullable String currentSatelliteString) {
        ArrayList<Satellite> currentSatellites = new ArrayList<>();
        if (currentSatelliteString != null) {

            // Only the section after the first "CurrentVoiceControlDevice=anyType" marker is
            // scanned, and any later such section is ignored.
            String[] currentVoiceDeviceInfos = currentSatelliteString.split("CurrentVoiceControlDevice=anyType");
            if (currentVoiceDeviceInfos.length > 1) {
                String[] devicesMain = currentVoiceDeviceInfos[1].split("Device=anyType");
                for (int i = 1; i < devicesMain.length; i++) {
                    String mac = StringUtils.ignoreCaseIndex2(devicesMain[i], "MAC=");
                    String ip = StringUtils.ignoreCaseIndex2(devicesMain[i], "IP=");
                    String productId = StringUtils.ignoreCaseIndex2(devicesMain[i], "ProductId=");
                    String serialNumber = StringUtils.ignoreCaseIndex2(devicesMain[i], "SerialNumber=");
                    double avsSupport = StringUtils.parseDouble(StringUtils.ignoreCaseIndex2(devicesMain[i], "AvsSupport="));
                    String avsRegStatus = StringUtils.ignoreCaseIndex2(devicesMain[i], "AvsRegStatus=");
                    String lwaUserId = StringUtils.ignoreCaseIndex2(devicesMain[i], "LwaUserId=");
                    String avsServiceStatus = StringUtils.ignoreCaseIndex2(devicesMain[i], "AvsServiceStatus=");

                    Satellite satelliteItem = getSatellite(mac);
                    if (satelliteItem != null) {
                        satelliteItem.setMacAddress(mac);
                        satelliteItem.setIpAddress(ip);
                        satelliteItem.setModelName(productId);
                        satelliteItem.setSerialNumber(serialNumber);
                        VoiceControl voiceControl = satelliteItem.getVoiceControl();
                        // Voice fields are applied only if the satellite already has a
                        // VoiceControl, since none is created here. Identity fields such as IP,
                        // model and serial are overwritten either way.
                        if (voiceControl != null) {
                            voiceControl.setAvsSupport(avsSupport);
                            voiceControl.setAvsRegStatus(StringUtils.parseInt(avsRegStatus));
                            voiceControl.setAvsServiceStatus(StringUtils.parseInt(avsServiceStatus, 0));
                            voiceControl.setLwaUserId(lwaUserId);
                            satelliteItem.setVoiceControl(voiceControl);
                        }

                        currentSatellites.add(satelliteItem);
                    }
                }
            }
        }
        return currentSatellites;
    }

    public @NonNull ArrayList<ExtendedFWVersion> parseExtendedFWVersions(@Nullable String extendedFWVersion) {
        ArrayList<ExtendedFWVersion> extendedFWVersions = new ArrayList<>();
        if (extendedFWVersion != null) {
            ExtendedFWVersion extendedFWVersionModel;
            // Each chunk after a "version=anyType" marker yields one entry, even when its type or
            // value is missing.
            String[] extendedFWVersionInfos = extendedFWVersion.split("version=anyType");
            for (int i = 1; i < extendedFWVersionInfos.length; i++) {
                String type = StringUtils.ignoreCaseIndex2(extendedFWVersionInfos[i], "type=");
                String value = StringUtils.ignoreCaseIndex2(extendedFWVersionInfos[i], "value=");

                extendedFWVersionModel = new ExtendedFWVersion();
                extendedFWVersionModel.setExtendedFWType(type);
                extendedFWVersionModel.setExtendedFWValue(value);
                extendedFWVersions.add(extendedFWVersionModel);
            }

        }
        return extendedFWVersions;
    }


}
