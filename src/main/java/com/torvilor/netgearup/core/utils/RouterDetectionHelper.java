/*
 * Turns the result of a router detection into app state. handleDetectionResponse records the
 * detected model, firmware and csTime in static fields. It fills a successful response with values
 * from the matching SupportedRouter entry in ConfigModel, sets the global SOAP port, protocol and
 * login method in GlobalModeSetting, and picks a detectionError. The populateModel overloads then
 * copy either such a response or a SupportedRouter entry into RouterStatusModel and
 * LocalStorageModel, and both update the global ezmesh flag. The capability fields that
 * populateModel copies reflect the config only if handleDetectionResponse has already filled the
 * response for a known model.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;

import java.util.Map;

/**
 * RouterDetectionHelper is a helper class with various helper methods for router detection.
 */
public class RouterDetectionHelper {
    public static final String CLASS_NAME = "RouterDetectionHelper";
    /**
     * Written by every handleDetectionResponse call, whether or not detection succeeded. It starts
     * as an empty string before any detection.
     */
    public static String detectedFWVersion = "";
    /**
     * Same lifecycle as detectedFWVersion: overwritten on each handleDetectionResponse call, empty
     * until the first one.
     */
    public static String detectedModel = "";
    /**
     * Copied from detectionResponse.csTime on each handleDetectionResponse call and also sent with
     * the device-detected event. It stays 0 until the first detection.
     */
    public static double csTime = 0;

    /**
     * Use static methods.
     */
    public RouterDetectionHelper() {
        // Throws so the class cannot be instantiated; all members are static.
        throw new UnsupportedOperationException();
    }

    /**
     * populateModel method populates {@link RouterStatusModel} from {@link DetectionResponse}
     *
     *@param detectionResponse DetectionResponse
     *@param routerStatusModel RouterStatusModel
     *@param localStorageModel LocalStorageModel
     */

    public static void populateModel(@NonNull final DetectionResponse detectionResponse,
                                     @NonNull final RouterStatusModel routerStatusModel,
                                     @NonNull final LocalStorageModel localStorageModel) {
        // Passes isCustomizationInProgress as false, so a router reported as blank also gets its
        // saved admin password reset to the default.
        populateModel(detectionResponse, routerStatusModel, localStorageModel, false);
    }

    /**
     * populateModel method populate {@link RouterStatusModel} from {@link DetectionResponse}
     *
     * @param detectionResponse DetectionResponse
     * @param routerStatusModel RouterStatusModel
     * @param localStorageModel LocalStorageModel
     * @param isCustomizationInProgress boolean
     */
    public static void populateModel(@NonNull final DetectionResponse detectionResponse, @NonNull
        final RouterStatusModel routerStatusModel, @NonNull final LocalStorageModel localStorageModel,
                                     final boolean isCustomizationInProgress) {

        // The firmware is stored with its region part removed through
        // RouterVersionHelper.removeFWRegion. The ezmesh version comparison at the end of this
        // method uses this stripped value, not the raw response firmware.
        routerStatusModel.firmware = RouterVersionHelper.removeFWRegion(detectionResponse.firmware);
        routerStatusModel.regionTag = detectionResponse.regionTag;
        routerStatusModel.region = detectionResponse.region;
        routerStatusModel.model = detectionResponse.model;
        routerStatusModel.internetConnectionStatus = detectionResponse.internetConnectionStatus;
        routerStatusModel.parentalControlSupported = detectionResponse.parentalControlSupported;
        routerStatusModel.soapVersion = detectionResponse.soapVersion;
        routerStatusModel.readyShareSupportedLevel = detectionResponse.readyShareSupportedLevel;
        routerStatusModel.xCloudSupported = detectionResponse.xCloudSupported;
        routerStatusModel.customization = detectionResponse.customization;
        routerStatusModel.marketingName = detectionResponse.marketingName;
        routerStatusModel.num2GBands = detectionResponse.num2GBands;
        routerStatusModel.supports5G = detectionResponse.supports5G;
        routerStatusModel.supports5GGuest = detectionResponse.supports5GGuest;
        // Some values go through setters instead of direct field writes, so any logic inside
        // RouterStatusModel for those fields runs here too.
        routerStatusModel.setSupports6G(detectionResponse.supports6G);
        routerStatusModel.supports6GGuest = detectionResponse.supports6GGuest;
        routerStatusModel.supports60G = detectionResponse.supports60G;
        routerStatusModel.set6ESupport(detectionResponse.supports6E);
        routerStatusModel.setGetVapFullSupportMinVer(detectionResponse.getVapFullSupportMinVer);
        routerStatusModel.soapPort = detectionResponse.soapPort;
        routerStatusModel.deviceClass = detectionResponse.deviceClass;
        routerStatusModel.setDeviceClass2(detectionResponse.deviceClass2);
        routerStatusModel.speedtestMinVer = detectionResponse.speedtestMinVer;
        routerStatusModel.tribandMinVer = detectionResponse.tribandMinVer;
        routerStatusModel.guest5GMinVer = detectionResponse.guest5GMinVer;
        routerStatusModel.aclBlockMinVer = detectionResponse.aclBlockMinVer;
        routerStatusModel.smartConnectMinVer = detectionResponse.smartConnectMinVer;
        routerStatusModel.soapLoginMinVer = detectionResponse.soapLoginMinVer;
        routerStatusModel.fwUpdtMinVer = detectionResponse.fwUpdtMinVer;
        routerStatusModel.lteFwUpdtMinVer = detectionResponse.lteFwUpdtMinVer;
        routerStatusModel.trafficMeterSettingIconMinVer = detectionResponse.trafficMeterSettingIconMinVer;
        routerStatusModel.trafficMeterSupportMinVer = detectionResponse.trafficMeterSupportMinVer;
        routerStatusModel.editSatNameMinVer = detectionResponse.editSatNameMinVer;
        routerStatusModel.guestTimerMinVer = detectionResponse.guestTimerMinVer;
        routerStatusModel.scheduleMinVer = detectionResponse.scheduleMinVer;
        routerStatusModel.topologyMinVer = detectionResponse.topologyMinVer;
        routerStatusModel.armorMinVer = detectionResponse.armorMinVer;
        routerStatusModel.remoteMinVer = detectionResponse.remoteMinVer;
        routerStatusModel.setCifMinVer(detectionResponse.cifMinVer);
        routerStatusModel.proSuppMinVer = detectionResponse.proSuppMinVer;
        routerStatusModel.mandFwUpdtVer = detectionResponse.mandFwUpdtVer;
        routerStatusModel.guestWifiMinVer = detectionResponse.guestWifiMinVer;
        routerStatusModel.iotWifiMinVer = detectionResponse.iotWifiMinVer;
        routerStatusModel.setFwUpdateRecovery(detectionResponse.fwUpdateRecovery);
        routerStatusModel.setRestartWifiDelay(detectionResponse.restartWifiDelay);
        routerStatusModel.setLteSupport(detectionResponse.lteSupport);
        routerStatusModel.setCheckNewFWDuration(detectionResponse.checkNewFWDuration);
        routerStatusModel.setWpa3wpa2MinVer(detectionResponse.wpa3wpa2MinVer);
        routerStatusModel.setEzmeshCharMinVer(detectionResponse.ezmeshCharMinVer);
        routerStatusModel.setFwUpdtApiTimeout(detectionResponse.fwUpdtApiTimeout);
        routerStatusModel.setArmorCfg(detectionResponse.armorCfg);
        // The box app id is derived from the model after the device class and armorCfg are written
        // above. Moving this line earlier would compute it from the previous router's values.
        ArmorUtils.setBoxAppId(ArmorUtils.getBoxAppId(routerStatusModel));

        NtgrLog.log(CLASS_NAME, "detectionResponse " + detectionResponse.hashSN);
        // The same hashSN is logged just before and stored here.
        routerStatusModel.setHashSN(detectionResponse.hashSN);

        // The device class is persisted from the model, after the assignments above, so it is the
        // value taken from this response.
        localStorageModel.saveDeviceClass(routerStatusModel.getDeviceClass());
        // The blankState value goes through the checkBlankState overload that matches its type.
        // That overload also sends the blank-state event, so each populateModel call emits one.
        routerStatusModel.setBlankState(checkBlankState(detectionResponse.blankState));
        NtgrLog.log(CLASS_NAME, "detectionResponse: isCustomizationInProgress = " + isCustomizationInProgress);
        // The password is reset only for a BLANK status while no customization is running. SETUP
        // and UNKNOWN leave the stored password as it is.
        if(routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.BLANK) &&
            !isCustomizationInProgress) {
            NtgrLog.log(CLASS_NAME, "Blank State detected - resetting admin pwd to default");
            localStorageModel.savePasswordToDefault(routerStatusModel.getDeviceClass());
        }

        // Stores the install session id on the model; handleDetectionResponse sends the event for
        // this id separately.
        routerStatusModel.setInstallId(detectionResponse.installSessionId);
        NtgrLog.log(CLASS_NAME, "populateModel firmwareVersion: " + routerStatusModel.firmware
            + " EzmeshCharMinVer: " +routerStatusModel.getEzmeshCharMinVer());

        // The ezmesh flag is set globally, not on the model. It is true when the stripped firmware
        // is at or above the ezmesh minimum version.
        GlobalModeSetting.setEzmeshCharEnabled(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.getEzmeshCharMinVer()));

    }

    /**
     * populateModel method populate {@link RouterStatusModel} from SupportedRouter.java
     *
     * @param routerStatusModel RouterStatusModel
     * @param localStorageModel LocalStorageModel
     * @param supportedRouter SupportedRouter
     */
    public static void populateModel(@NonNull final RouterStatusModel routerStatusModel, @NonNull
        final LocalStorageModel localStorageModel,@Nullable final SupportedRouter supportedRouter, @Nullable final String firmwareVersion) {
        // With a null supportedRouter nothing is changed, including the ezmesh flag and the saved
        // device class.
        if(supportedRouter != null) {
            NtgrLog.log(CLASS_NAME, "populateModel firmwareVersion: " + firmwareVersion);
            // The model is filled from the config entry first. The checks below therefore compare
            // against the minimum versions that this entry supplied.
            routerStatusModel.setSupportedRouterInfo(supportedRouter);
            ArmorUtils.setBoxAppId(ArmorUtils.getBoxAppId(routerStatusModel));
            localStorageModel.saveDeviceClass(routerStatusModel.getDeviceClass());
            // Boolean.TRUE.equals treats any result other than true as unsupported, which forces
            // login method "0". This check uses the model's stored firmware, while the band checks
            // below use the firmwareVersion argument.
            if(!Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.soapLoginMinVer))) {
                GlobalModeSetting.setLoginMethod("0");
            }

            // On a router with 5G bands whose firmware is below tribandMinVer, supports5G is
            // capped at 1. For example, 2 bands become 1. Routers with 0 bands keep 0.
            if (supportedRouter.getNum5GBands() > 0 &&
                    !RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, routerStatusModel.tribandMinVer)) {
                routerStatusModel.supports5G = 1;
            }
            // For the same kind of router, firmware below guest5GMinVer turns 5G guest support off
            // (0), whatever band count the entry gave.
            if (supportedRouter.getNum5GBands() > 0 &&
                    !RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, routerStatusModel.guest5GMinVer)) {
                routerStatusModel.supports5GGuest = 0;
            }
            // Sets the same global ezmesh flag as the other overload, but compares the
            // firmwareVersion argument instead of the model's firmware.
            GlobalModeSetting.setEzmeshCharEnabled(RouterVersionHelper.isVersionStringEqualOrGreater(firmwareVersion, routerStatusModel.getEzmeshCharMinVer()));
        }
    }



    /**
     * method checkBlankState returns config status based on blank state value.
     *
     * @param blankState String
     * @return {@link RouterStatusModel.ConfigStatus}
     */
    @NonNull
    public static RouterStatusModel.ConfigStatus checkBlankState(@NonNull String blankState) {

        // "0" gives SETUP with a false event, "1" gives BLANK with a true event, and any other
        // string gives UNKNOWN with a false event. A null argument makes the String switch throw
        // NullPointerException.
        switch (blankState) {
            case "0":
                NtgrEventManager.sendBlankStateEvent(false);
                return RouterStatusModel.ConfigStatus.SETUP;
            case "1":
                NtgrEventManager.sendBlankStateEvent(true);
                return RouterStatusModel.ConfigStatus.BLANK;
            default:
                NtgrEventManager.sendBlankStateEvent(false);
                return RouterStatusModel.ConfigStatus.UNKNOWN;
        }
    }

    /**
     * method checkBlankState returns config status based on blank state value.
     *
     * @param isBlankState boolean
     * @return {@link RouterStatusModel.ConfigStatus}
     */
    @NonNull
    public static RouterStatusModel.ConfigStatus checkBlankState(boolean isBlankState){
        // Unlike the String overload, this one never returns UNKNOWN: true gives BLANK and false
        // gives SETUP, with the event carrying the same flag.
        NtgrEventManager.sendBlankStateEvent(isBlankState);
        return isBlankState? RouterStatusModel.ConfigStatus.BLANK : RouterStatusModel.ConfigStatus.SETUP;
    }

    /**
     * Handles detectionResponse from currentsetting.htm that was received during router detection.
     * @param detectionResponse DetectionResponse
     * @param configModel ConfigModel
     * @param isSaveLoginMethod boolean
     * @return DetectionResponse
     */
    @NonNull
    public static DetectionResponse handleDetectionResponse(@NonNull final Context context, @NonNull DetectionResponse detectionResponse,
                                                            @NonNull final ConfigModel configModel, final boolean isSaveLoginMethod) {
        NtgrLog.log(CLASS_NAME, "DetectionResponse : Called after " + "currentsetting.htm api called" +
            ". detectionResponse.installSessionId = " + detectionResponse.installSessionId+" isSaveLoginMethod "+isSaveLoginMethod);
        // The static fields are written before the success check, so a failed detection also
        // replaces the last detected model, firmware and csTime.
        RouterDetectionHelper.detectedModel = detectionResponse.model;
        RouterDetectionHelper.detectedFWVersion = detectionResponse.firmware;
        RouterDetectionHelper.csTime = detectionResponse.csTime;
        // A null success is treated the same as false and leads to the not-found branch.
        if (Boolean.TRUE.equals(detectionResponse.success)) {
            // The model is matched against ConfigModel's supported router list; a null result
            // means the model has no entry there.
            final SupportedRouter supportedRouter = RouterVersionHelper.getSupportedRouter(detectionResponse.model, configModel.getSupportedRouters());
            // Firmware counts as supported only when an entry exists and the detected firmware is
            // at or above that entry's minimum firmware version.
            boolean isFirmWareSupported = ((supportedRouter != null) && RouterVersionHelper.isVersionStringEqualOrGreater(detectionResponse.firmware, supportedRouter.getFirmwareVersion()));

            // For a known model, the config entry overwrites the capability fields of the
            // response. Its values replace anything the router itself reported.
            if(supportedRouter != null) {
                detectionResponse.marketingName = supportedRouter.getMarketingName();
                detectionResponse.num2GBands  = supportedRouter.getNum2GBands();
                // Both 5G fields start from the 5G band count, and both 6G fields below start from
                // the 6G band count. For the 5G pair, the firmware checks at the end of this block
                // may then lower these values.
                detectionResponse.supports5G = supportedRouter.getNum5GBands();
                detectionResponse.supports5GGuest = supportedRouter.getNum5GBands();
                detectionResponse.supports6G = supportedRouter.getNum6GBands();
                detectionResponse.supports6GGuest = supportedRouter.getNum6GBands();
                detectionResponse.supports60G = supportedRouter.getNum60GBands();
                detectionResponse.soapPort = supportedRouter.getSoapPort();
                // One device class value from the config is split into two fields by
                // ProductTypeUtils.
                detectionResponse.deviceClass = ProductTypeUtils.getDeviceClass1(supportedRouter.getDeviceClass());
                detectionResponse.deviceClass2 = ProductTypeUtils.getDeviceClass2(supportedRouter.getDeviceClass());
                detectionResponse.speedtestMinVer  = supportedRouter.getSpeedtestMinVer();
                detectionResponse.tribandMinVer  = supportedRouter.getTribandMinVer();
                detectionResponse.guest5GMinVer  = supportedRouter.getGuest5GMinVer();
                detectionResponse.aclBlockMinVer  =  supportedRouter.getAclBlockMinVer();
                detectionResponse.smartConnectMinVer  = supportedRouter.getSmartConnectMinVer();
                detectionResponse.soapLoginMinVer = supportedRouter.getSoapLoginMinVer();
                detectionResponse.fwUpdtMinVer  = supportedRouter.getFwUpdtMinVer();
                detectionResponse.lteFwUpdtMinVer  = supportedRouter.getLteFwUpdtMinVer();
                detectionResponse.trafficMeterSettingIconMinVer = supportedRouter.getTrafficMeterSettingIconSupport();
                detectionResponse.trafficMeterSupportMinVer = supportedRouter.getTrafficMeterSupportMinVer();
                detectionResponse.editSatNameMinVer = supportedRouter.getEditSatNameMinVer();
                detectionResponse.guestTimerMinVer = supportedRouter.getGuestTimerMinVer();
                detectionResponse.scheduleMinVer = supportedRouter.getScheduleMinVer();
                detectionResponse.topologyMinVer = supportedRouter.getTopologyMinVer();
                detectionResponse.armorMinVer = supportedRouter.getArmorMinVer();
                detectionResponse.remoteMinVer = supportedRouter.getRemoteMinVer();
                detectionResponse.cifMinVer = supportedRouter.getCifMinVer();
                detectionResponse.proSuppMinVer= supportedRouter.getProSuppMinVer();
                detectionResponse.mandFwUpdtVer= supportedRouter.getMandFwUpdtVer();
                detectionResponse.appSupported = supportedRouter.getAppSupported();
                detectionResponse.guestWifiMinVer = supportedRouter.getGuestWifiMinVer();
                detectionResponse.iotWifiMinVer = supportedRouter.getIotWifiMinVer();
                // These durations are scaled by 1000 from the config value; for example, a config
                // value of 30 is stored as 30000. populateModel copies them unchanged.
                detectionResponse.fwUpdateRecovery = supportedRouter.getFwUpdateRecovery() * 1000;
                detectionResponse.restartWifiDelay = supportedRouter.getRestartWifiDelay() * 1000;
                detectionResponse.lteSupport = supportedRouter.getLteSupport();
                detectionResponse.checkNewFWDuration = supportedRouter.getCheckNewFWDuration()*1000;
                detectionResponse.wpa3wpa2MinVer = supportedRouter.getWpa3wpa2MinVer();
                detectionResponse.fwUpdtApiTimeout = supportedRouter.getFwUpdtApiTimeout()*1000;
                detectionResponse.armorCfg = supportedRouter.getArmorCfg();
                detectionResponse.supports6E = supportedRouter.getModel6ESupported();
                detectionResponse.getVapFullSupportMinVer = supportedRouter.getGetVapFullSupportMinVal();
                detectionResponse.ezmeshCharMinVer=supportedRouter.getEzmeshCharMinVer();
                // These caps use the tribandMinVer and guest5GMinVer assigned just above, so they
                // must stay after those assignments. The rule is the same as in the
                // SupportedRouter overload of populateModel.
                if(supportedRouter.getNum5GBands() > 0 && !RouterVersionHelper.isVersionStringEqualOrGreater(detectionResponse.firmware, detectionResponse.tribandMinVer))
                    detectionResponse.supports5G = 1;
                if(supportedRouter.getNum5GBands() > 0 && !RouterVersionHelper.isVersionStringEqualOrGreater(detectionResponse.firmware, detectionResponse.guest5GMinVer))
                    detectionResponse.supports5GGuest = 0;
            } else {
                // For a model without an entry, appSupported and deviceClass come from the full
                // router list instead. A device class that already marks a mobile hotspot is kept
                // as reported.
                detectionResponse.appSupported = ProductTypeUtils.getAppSupported(detectionResponse.model, configModel.getAllSupportedRouters());
                if(!ProductTypeUtils.isMobileHotspot(detectionResponse.deviceClass)) {
                    detectionResponse.deviceClass = ProductTypeUtils.getDeviceClass(detectionResponse.model, configModel.getAllSupportedRouters());
                }
            }

            // For an unknown model, soapLoginMinVer is whatever the response already held, since
            // the config block above did not run.
            if(!Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(detectionResponse.firmware, detectionResponse.soapLoginMinVer))) { //Force Authenticate API if minimum firmware for Soap Login is not supported.
                detectionResponse.loginMethod = "0";
            }

            NtgrLog.log(CLASS_NAME, "New device detected. Clear flags for http fallback");
            // The global SOAP port is taken before the protocol configs are cleared. If the HTTPS
            // branch below later changes detectionResponse.soapPort, this global value keeps the
            // earlier port.
            GlobalModeSetting.setSoapHttpPort(detectionResponse.soapPort);
            //New device detected
            GlobalModeSetting.clearSoapHttpProtocolConfigs();
            // The Optimizely bypassSsl result is applied after the clear on the line above.
            // Reversing the two calls would wipe it out.
            GlobalModeSetting.setOptimizelySoapHttpProtocol(OptimizelyHelper.bypassSsl());
            // The login method and protocol are saved globally only when the caller asks for it;
            // otherwise only the response object carries them.
            if(isSaveLoginMethod) {
                GlobalModeSetting.setLoginMethod(detectionResponse.loginMethod);
                int soapHttpsPort = StringUtils.string2IntSafe(detectionResponse.soapHttpsPort);
                // HTTPS is chosen only when soapHttpsPort is non-empty, parses to a non-zero
                // number, and HTTP is not forced for debugging. For example, "443" switches the
                // protocol to HTTPS and sets soapPort to 443. An empty value, or one that
                // string2IntSafe turns into 0, keeps HTTP.
                if(detectionResponse.soapHttpsPort!= null && !detectionResponse.soapHttpsPort.isEmpty() && soapHttpsPort !=0 && !GlobalModeSetting.isEnableSoapHttpProtocolForDebug()) {
                    GlobalModeSetting.setProtocol(GlobalModeSetting.PROTOCOL.HTTPS);
                    detectionResponse.soapPort = soapHttpsPort;
                }else {
                    GlobalModeSetting.setProtocol(GlobalModeSetting.PROTOCOL.HTTP);
                }
            }
            // Only this branch sends the detection events, and the install-id event is sent only
            // for a non-empty session id.
            if (isFirmWareSupported) {
                NtgrEventManager.deviceDetectedEvent("ok", detectionResponse.csTime);
                NtgrEventManager.deviceInfoEvent(detectionResponse.model,detectionResponse.firmware,"");
                detectionResponse.detectionError = DetectionResponse.DetectionError.PD_SUCCESS;
                if (!TextUtils.isEmpty(detectionResponse.installSessionId)) {
                    NtgrLog.log(CLASS_NAME, "DetectionResponse : sending event for installSessionId. detectionResponse.installSessionId = " + detectionResponse.installSessionId);
                    NtgrEventManager.sendInstallIDEvent(detectionResponse.installSessionId);
                }
            } else {
                // When a config entry exists, firmware below its minimum is the only way to reach
                // this branch, so the first condition holds. Wrong-product and incompatible
                // results are therefore reached only for models without an entry.
                GlobalModeSetting.resetLoginMethod();
                if ((supportedRouter != null) && !RouterVersionHelper.isVersionStringEqualOrGreater(detectionResponse.firmware, supportedRouter.getFirmwareVersion())) {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_MIN_FW_CHECK;
                } else if (((detectionResponse.appSupported != null) && ProductTypeUtils.isMobileHotspot(detectionResponse.deviceClass)) ||
                        (ProductTypeUtils.isOrbi() && "NH".equals(detectionResponse.appSupported)) ||
                        (ProductTypeUtils.isNighthawk() && "Orbi".equals(detectionResponse.appSupported))) {
                    // A router counts as the wrong product when it is a mobile hotspot with a
                    // known appSupported value, or when its appSupported value names the other app
                    // flavour than the one ProductTypeUtils reports.
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_WRONG_PRODUCT;
                }else {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_INCOMPATIBLE;
                }
            }
        } else {
            // Wi-Fi being off is checked first and hides any error string. A null wifiEnabled is
            // treated as off.
            if(!Boolean.TRUE.equals(detectionResponse.wifiEnabled)){
                detectionResponse.detectionError = DetectionResponse.DetectionError.PD_WIFI_OFF;
            } else {
                // The error field must be non-null here, because equals is called on it. Parse and
                // socket errors get their own results only when neither LTE backhaul nor a VPN is
                // active. Otherwise LTE is reported ahead of VPN, and anything left over is a
                // plain not-found.
                if (detectionResponse.error.equals("PARSE_ERROR") && !NetworkUtils.isLteBackhaul(context) && !NetworkUtils.isVpnActive(context)) {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_CURRENTSETTING_PARSE;
                } else if (detectionResponse.error.equals("SOCKET_ERROR") && !NetworkUtils.isLteBackhaul(context) && !NetworkUtils.isVpnActive(context)) {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_CURRENTSETTING_SOCKET;
                } else if (NetworkUtils.isLteBackhaul(context)) {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_LTE;
                } else if (NetworkUtils.isVpnActive(context)) {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_VPN;
                } else {
                    detectionResponse.detectionError = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND;
                }
            }
        }
        // Returns the same object it was given, now changed, so callers may use either reference.
        return detectionResponse;
    }

    /**
     * method removeExtenderIfNotSupported to remove extender from extender hashmap
     * depends on detectionResponse value
     * @param detectionResponse {@link DetectionResponse}
     * @param ipAddress String
     * @param routerStatusModel {@link RouterStatusModel}
     */
    public static void removeExtenderIfNotSupported(@NonNull final DetectionResponse detectionResponse,
                                                     @Nullable final String ipAddress,
                                                     @NonNull final RouterStatusModel routerStatusModel){
        // The extender entry is removed only for a real error. A null error, PD_SUCCESS and
        // PD_ERROR_MIN_FW_CHECK all keep it. For example, PD_WIFI_OFF for an extender's address
        // removes that address from the map.
        if (detectionResponse.detectionError != null && !detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_SUCCESS) &&
                        !detectionResponse.detectionError.equals(DetectionResponse.DetectionError.PD_ERROR_MIN_FW_CHECK)) {
            Map extServiceHashMap = routerStatusModel.extServiceHashMap;
            // The null and size checks keep an absent or empty map from being touched. The entry
            // is removed only when the map holds a non-null value under this IP address.
            if (extServiceHashMap != null && extServiceHashMap.size() > 0 && routerStatusModel.extServiceHashMap.get(ipAddress) != null) {
                routerStatusModel.extServiceHashMap.remove(ipAddress);
            }
        }
    }

    @Nullable
    public static String getDetectedFWVersion() {
        // Returns the raw firmware from the last handleDetectionResponse call, with its region
        // part still present, unlike RouterStatusModel.firmware.
        return detectedFWVersion;
    }

    @Nullable
    public static String getDetectedModel() {
        // Returns the model string from the last handleDetectionResponse call, or an empty string
        // before any detection.
        return detectedModel;
    }

    public static double getCsTime() {
        // Returns the csTime from the last handleDetectionResponse call, or 0 before any
        // detection.
        return csTime;
    }
}
