/*
 * Decides which router features the app treats as usable, working from the numeric feature values
 * a router reports. buildFeatureListObject and buildFeatureListObjectBit share one path: they
 * adjust a FeatureList against firmware minimum versions held in RouterStatusModel, then run it
 * through disableGuestWifi, then apply stored overrides with checkOverrides. Last, they copy the
 * XML-encoding flag, and its per-model minimum taken from ConfigModel, into both the status model
 * and GlobalModeSetting. Most of the remaining predicates compare one feature value against a
 * threshold constant, and a few also consult Optimizely flags. A static nullable Boolean caches
 * the satellite deferral decision between calls until it is reset or set.
 */
package com.torvilor.netgearup.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.vo.SupportedRouter;
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.core.utils.SatDefHelper;

import java.util.ArrayList;

/**
 * <p> Helper class to handle mostly FeatureList object.</p>
 */
public class FeatureListHelper {

    /**
     * Tag passed to every NtgrLog call in this class.
     */
    public static final String CLASS_NAME = "FeatureListHelper";
    public static final double MIN_XML_ENCODED = 1.0;
    public static final double MIN_TC_ACCEPTANCE_SUPPORT = 1.0;
    public static final double MIN_UNIFIED_WIRELESS_REGION_SUPPORT = 1.0;
    /**
     * This is the one value that turns manual wireless region off in
     * isManualWirelessRegionSupported. It is not a minimum.
     */
    public static final double UNIFIED_WIRELESS_REGION_NOT_SUPPORTED_VERSION = 2.0;
    /**
     * This is an upper bound, not a minimum. isSyncTimezoneSupported is true only below it, so 2.9
     * passes and 3.0 fails.
     */
    public static final double MAX_SYNC_TIMEZONE_SUPPORT = 3.0;
    /**
     * Threshold for offset-based timezone sync. A value of 3.1 passes here but fails
     * isSyncTimezoneSupported, and 2.0 does the reverse.
     */
    public static final double MIN_SYNC_TIMEZONE_OFFSET_SUPPORT = 3.1;
    public static final double MIN_DYNAMIC_QOS_SUPPROT = 1.0;
    /**
     * Also used as the CDIL threshold in isCDILSupported.
     */
    public static final double MIN_CIRCLE_SUPPORT = 1.0;
    public static final double MIN_CIRCLE_V2_SUPPORT = 1.0;
    /**
     * Threshold used by isLantaViaSupported.
     */
    public static final double MIN_BIT_DEFENDER_SUPPORT = 1.0;
    /**
     * Shared by isBSTSupported and isDeviceTaggingSupported.
     */
    public static final double MIN_BST_SUPPORT = 1.0;
    public static final double MIN_GUEST_WIFI_SUPPORT = 1.0;
    public static final double MIN_VER_DEVICE_TYPE_ICON = 2.1;
    public static final double MIN_VER_FING_DEVICE_TYPE_ICON = 2.5;
    public static final double MIN_EDIT_DEVICE_SUPPORT = 2.0;
    public static final double MIN_EDIT_DEVICE_SPECIAL_CHAR_SUPPORT = 3.0;
    public static final double MIN_EDIT_ROUTER_NAME_SUPPORT = 1.0;
    public static final double MIN_SPEED_TEST_SUPPORT = 1.0;
    public static final double MIN_SPEED_TEST_V2_SUPPORT = 2.0;
    public static final double MIN_GUEST_SCHEDULE_SUPPORT = 1.0;
    public static final double MIN_SMART_CONNECT_SUPPORT = 1.0;
    public static final double MIN_SMART_CONNECT_V2_SUPPORT = 2.0;
    public static final double MIN_CHECK_INTERNET_STATUS_SUPPORT = 1.1;
    public static final double MIN_AVS_SUPPORT = 1.0;
    public static final double MIN_VPN_SUPPORT = 1.0;
    public static final double MIN_WPA3_ENCRYPTION_SUPPORT = 1.0;
    public static final double MIN_GENERIC_WIFI_ARCH_SUPPORT_SUPPORT = 1.0;
    public static final double MIN_GENERIC_WIFI_ARCH_SUPPORT_SUPPORT_NETWORK_API = 2.0;
    /**
     * Compared by exact equality in isRaOptinOutputSupported, not as a minimum.
     */
    public static final double RA_OPT_IN_OUT_SUPPORT = 1.0;
    public static final double MIN_NIGHTHAWK_MESH_SUPPORT = 1.0;
    public static final double MIN_MAX_MONTHLY_TRAFFIC_LIMITATION_SUPPORT = 1.0;
    public static final double MIN_SAME_GUEST_SSID_SUPPORT = 1.0;

    /**
     * Cached satellite deferral decision. Null means not yet resolved, which makes the QR-code
     * path in isSatDefFeatureEnabled query Optimizely.
     */
    public static Boolean isSatDefEnabled = null;

    /**
     * This class can't be instantiated.
     */
    public FeatureListHelper() {
        // Every member is static, so any attempt to construct an instance fails at once.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the XML-encoding minimum of the first supported router whose model string equals
     * model exactly. Otherwise it returns the 1.0 default: when config, its router list or model
     * is null, or when nothing matches. For example, a model absent from the list gives 1.0.
     */
    public static double getSupportXMLEncodedMinVal(@Nullable String model, @Nullable ConfigModel config) {
        double supportXMLEncodedMinVal = MIN_XML_ENCODED;
        if(config != null){
            ArrayList<SupportedRouter> supportedRouters = config.getAllSupportedRouters();
            if(supportedRouters != null){
                for (SupportedRouter router : supportedRouters) {
                    if(model != null){
                        if(router.getModel() != null){
                            if(router.getModel().equals(model)){
                                supportXMLEncodedMinVal = router.getSupportXMLEncodedMinVal();
                                NtgrLog.log(CLASS_NAME, "getSupportXMLEncodedMinVal: supportXMLEncodedMinVal : " +supportXMLEncodedMinVal);
                                NtgrLog.log(CLASS_NAME, "getSupportXMLEncodedMinVal: Model : " +router.getModel());
                                // Stops at the first match, so a later entry with the same model
                                // is never consulted.
                                break;
                            }
                        }

                    }

                }
            }

        }
        return  supportXMLEncodedMinVal;
    }

    /**
     * this method creates FeatureList object for bit based configuration json file.
     * @param storageModel LocalStorageModel object.
     * @param statusModel RouterStatusModel object.
     * @return FeatureList object.
     */
    @NonNull
    public static FeatureList buildFeatureListObjectBit(final boolean isAdvanceQoS, @NonNull final LocalStorageModel storageModel, @NonNull final RouterStatusModel statusModel, @Nullable final ConfigModel config) {
        // Starts from a fresh FeatureList rather than router-reported values. Any field not set
        // below keeps FeatureList's own default unless an override replaces it.
        final FeatureList featureList = new FeatureList();

        //region SpeedTest
        // To support speed-test in BIT firmware; check minspeedtestver; if meet requirement, setSpeedTest to 1;
        if (isAdvanceQoS &&
                Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(
                        statusModel.getFirmware(), statusModel.speedtestMinVer))) {
            // To support speed-test in BIT firmware, device need to support advanced QoS.
            featureList.setSpeedTest(1.0);
            // The snapshot is taken only when speed test was granted, after that step but before
            // the guest Wi-Fi and override steps. Otherwise trueFeatureList keeps whatever it held
            // before.
            statusModel.trueFeatureList = new FeatureList(featureList);
        }
        //endregion

        disableGuestWifi(statusModel, featureList);

        // Overrides run after the speed test decision, so a stored speed test override replaces
        // what was computed above.
        checkOverrides(featureList, storageModel);

        // The flag stored here is whatever the list holds after overrides.
        statusModel.setSupportXMLEncoded(featureList.supportXMLEncoded);
        // The supported-router list is scanned once for the status model and once more for
        // GlobalModeSetting. Both scans give the same value.
        statusModel.setMinSupportXmlEncoded(getSupportXMLEncodedMinVal(statusModel.getModel(), config));
        GlobalModeSetting.setSupportXMLEncoded(featureList.supportXMLEncoded);
        GlobalModeSetting.setMinSupportXMLEncoded(getSupportXMLEncodedMinVal(statusModel.getModel(), config));

        return featureList;
    }

    /**
     * to enable features based on the firmware version, meaning even if the router returns
     * a feature value, say X, we get disable the feature in the app based on our
     * firmware version check.
     *
     * @return the adjusted feature list, or null if any of the first three arguments is null
     */
    @Nullable
    public static FeatureList buildFeatureListObject(@Nullable final FeatureList initialFeatureList, @Nullable final LocalStorageModel storageModel, @Nullable final RouterStatusModel statusModel, @Nullable final ConfigModel config) {

        // Without all three objects no adjustment is possible, so the caller gets null instead of
        // a partial result.
        if (initialFeatureList == null || storageModel == null || statusModel == null) {
            return null;
        }
        // The copy is made before any change, so trueFeatureList keeps the reported values. The
        // list passed in is then modified in place, and that same object is returned.
        statusModel.trueFeatureList = new FeatureList(initialFeatureList);

        // Support services is the only feature set unconditionally. It becomes -1.0 or 1.0 from
        // the firmware check, whatever the router reported.
        if (!Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(
                statusModel.getFirmware(), statusModel.proSuppMinVer))) {
            NtgrLog.log(CLASS_NAME, "FeatureListWorkaround: ProSupport Disabled");
            initialFeatureList.setSupportServices(-1.0);
        } else {
            initialFeatureList.setSupportServices(1.0);
        }

        // Speed test, smart connect and lantaVia are only ever downgraded here, never raised. For
        // example, speedTest 1.0 with firmware below speedtestMinVer becomes -1.0, while a
        // reported 0.0 stays 0.0.
        if ((initialFeatureList.getSpeedTest() > 0.0)
                && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(
                statusModel.getFirmware(), statusModel.speedtestMinVer))) {
            NtgrLog.log(CLASS_NAME, "FeatureListWorkaround: Speed Test Disabled");
            initialFeatureList.setSpeedTest(-1.0);
        }

        if ((initialFeatureList.getSmartConnect() > 0.0)
                && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(
                statusModel.getFirmware(), statusModel.smartConnectMinVer))) {
            NtgrLog.log(CLASS_NAME, "FeatureListWorkaround: SmartConnect Disabled");
            initialFeatureList.setSmartConnect(-1.0);
        }

        if ((initialFeatureList.getLantaVia() > 0.0)
                && !Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(
                statusModel.getFirmware(), statusModel.armorMinVer))) {
            NtgrLog.log(CLASS_NAME, "FeatureListWorkaround: Armor Disabled");
            initialFeatureList.setLantaVia(-1.0);
        }

        disableGuestWifi(statusModel, initialFeatureList);

        // Overrides come after the firmware checks, so a stored override can bring back a feature
        // they disabled. For example, speedTest forced to -1.0 and then overridden with 1.0 ends
        // at 1.0.
        checkOverrides(initialFeatureList, storageModel);
        statusModel.setSupportXMLEncoded(initialFeatureList.supportXMLEncoded);
        statusModel.setMinSupportXmlEncoded(getSupportXMLEncodedMinVal(statusModel.getModel(), config));
        GlobalModeSetting.setSupportXMLEncoded(initialFeatureList.supportXMLEncoded);
        GlobalModeSetting.setMinSupportXMLEncoded(getSupportXMLEncodedMinVal(statusModel.getModel(), config));


        return initialFeatureList;
    }

    // An override value of -999.999 means no override is set.
    public static void checkOverrides(@NonNull final FeatureList initialFeatureList, @NonNull final LocalStorageModel storageModel) {

        // Each block is independent. Any stored value other than the sentinel is copied, including
        // 0 and negative values, so an override can switch a feature off as well as on.
        if (Double.compare(storageModel.getDynamicQoSOverride(), -999.999) != 0) {
            initialFeatureList.setDynamicQoS(storageModel.getDynamicQoSOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: dynamicQoS: " + initialFeatureList.getDynamicQoS());
        }

        if (Double.compare(storageModel.getOpenDNSOverride(), -999.999) != 0) {
            initialFeatureList.setOpenDNS(storageModel.getOpenDNSOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: openDNS: " + initialFeatureList.getOpenDNS());
        }

        if (Double.compare(storageModel.getCircleOverride(), -999.999) != 0) {
            initialFeatureList.setCircle(storageModel.getCircleOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: circle: " + initialFeatureList.getCircle());
        }

        if (Double.compare(storageModel.getAccessControlOverride(), -999.999) != 0) {
            initialFeatureList.setAccessControl(storageModel.getAccessControlOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: accessControl: " + initialFeatureList.getAccessControl());
        }

        if (Double.compare(storageModel.getSpeedTestOverride(), -999.999) != 0) {
            initialFeatureList.setSpeedTest(storageModel.getSpeedTestOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: speedTest: " + initialFeatureList.getSpeedTest());
        }

        if (Double.compare(storageModel.getGuestScheduleOverride(), -999.999) != 0) {
            initialFeatureList.setGuestSchedule(storageModel.getGuestScheduleOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: guestSchedule: " + initialFeatureList.getGuestSchedule());
        }

        if (Double.compare(storageModel.getTcAcceptanceOverride(), -999.999) != 0) {
            initialFeatureList.setTcAcceptance(storageModel.getTcAcceptanceOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: tcAcceptance: " + initialFeatureList.getTcAcceptance());
        }

        if (Double.compare(storageModel.getDeviceTypeIDOverride(), -999.999) != 0) {
            initialFeatureList.setDeviceTypeID(storageModel.getDeviceTypeIDOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: deviceTypeID: " + initialFeatureList.getDeviceTypeID());
        }

        if (Double.compare(storageModel.getSmartConnectOverride(), -999.999) != 0) {
            initialFeatureList.setSmartConnect(storageModel.getSmartConnectOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: smartConnect: " + initialFeatureList.getSmartConnect());
        }

        if (Double.compare(storageModel.getLantaViaOverride(), -999.999) != 0) {
            initialFeatureList.setLantaVia(storageModel.getLantaViaOverride());
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: lantaVia: " + initialFeatureList.getLantaVia());
        }

        if (Double.compare(storageModel.getEditDeviceSupportOverride(), -999.999) != 0) {
            // Assigned directly to the field rather than through a setter, unlike most of the
            // blocks above.
            initialFeatureList.editDeviceSupport = storageModel.getEditDeviceSupportOverride();
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: editDeviceSupport: " + initialFeatureList.getEditDeviceSupport());
        }

        if (Double.compare(storageModel.getEditRouterNameSupportOverride(), -999.999) != 0) {
            initialFeatureList.editRouterNameSupport = storageModel.getEditRouterNameSupportOverride();
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: editRouterNameSupport: " + initialFeatureList.getEditRouterNameSupport());
        }

        if (Double.compare(storageModel.getEditCDILSupportOverride(), -999.999) != 0) {
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: CIDL: " + storageModel.getEditCDILSupportOverride());
            // This value is logged before it is applied, unlike the earlier blocks that log the
            // value read back from the list.
            initialFeatureList.setCDIL(storageModel.getEditCDILSupportOverride());
        }

        if (Double.compare(storageModel.getEditDeviceTaggingSupportOverride(), -999.999) != 0) {
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: Device Tagging: " + storageModel.getEditDeviceTaggingSupportOverride());
            initialFeatureList.setDeviceTagging(storageModel.getEditDeviceTaggingSupportOverride());
        }

        if (Double.compare(storageModel.getBSTSupportOverride(), -999.999) != 0) {
            NtgrLog.log(CLASS_NAME, "FeatureListOverride: BST SUPPORTED: " + storageModel.getBSTSupportOverride());
            initialFeatureList.setBstSupported(storageModel.getBSTSupportOverride());
        }
    }

    public static boolean isSpeedTestSupported(final double speedTestSupportVal) {
        // True for any value of 1.0 or more. The -1.0 that the builders write to disable a feature
        // fails this check, as does any other value below 1.0.
        return speedTestSupportVal >= MIN_SPEED_TEST_SUPPORT;
    }

    public static boolean isAvsSupported(final double avsSupportVal) {
        return avsSupportVal >= MIN_AVS_SUPPORT;
    }

    public static boolean isVPNSupported(final double vpnSupport) {
        return vpnSupport >= MIN_VPN_SUPPORT;
    }

    public static boolean isWPA3Supported(final double wpa3Support) {
        return wpa3Support >= MIN_WPA3_ENCRYPTION_SUPPORT;
    }

    public static boolean isGuestScheduleSupported(final double guestScheduleSupportVal) {
        return guestScheduleSupportVal >= MIN_GUEST_SCHEDULE_SUPPORT;
    }

    /**
     * @param unifiedWirelessRegion pass value of unified wireless region support to this function
     * @return true unless the value equals the unsupported version 2
     */
    public static boolean isManualWirelessRegionSupported(final double unifiedWirelessRegion) {
        // Any value except exactly 2.0 counts as supported, including 0 and -1.0.
        return unifiedWirelessRegion != UNIFIED_WIRELESS_REGION_NOT_SUPPORTED_VERSION;
    }

    /**
     * UnifiedWirelessRegion is supported only when the value is exactly 1.
     * @param unifiedWirelessRegion value of unified wireless region support
     * @return true if supported else false
     */
    public static boolean isUnifiedWirelessRegionSupported(final double unifiedWirelessRegion) {
        // Exact match only, so 1.0 passes while 1.5 and 2.0 fail.
        return unifiedWirelessRegion == MIN_UNIFIED_WIRELESS_REGION_SUPPORT;
    }

    public static boolean isCircleSupported(final double circleSupportVal) {
        return circleSupportVal >= MIN_CIRCLE_SUPPORT;
    }

    public static boolean isCircleEnabled(@NonNull final RouterStatusModel statusModel) {
        // Reads the status model's current feature list. Any non-zero status, negative included,
        // counts as enabled.
        return (statusModel.getFeatureList().circleEnableStatus != 0);
    }

    public static boolean isCircleV2Supported(final double circleV2SupportVal) {
        return circleV2SupportVal >= MIN_CIRCLE_V2_SUPPORT;
    }

    public static boolean isCDILSupported(final double cdilVal) {
        // Uses the circle threshold, so CDIL needs at least 1.0.
        return cdilVal >= MIN_CIRCLE_SUPPORT;
    }

    public static boolean isTCAccepted(final double tcAcceptanceVal) {
        return tcAcceptanceVal >= MIN_TC_ACCEPTANCE_SUPPORT;
    }

    public static boolean isGuestWifiSupported(final double guestSupportVal) {
        return guestSupportVal >= MIN_GUEST_WIFI_SUPPORT;
    }

    public static boolean isDeviceTypeV2Supported(final double deviceTypeIconV) {
        // Version 2.1 or higher. A value of 2.3 passes here but fails isDeviceTypeV3Supported,
        // which needs 2.5.
        return deviceTypeIconV >= MIN_VER_DEVICE_TYPE_ICON;
    }

    public static boolean isDeviceTypeV3Supported(final double deviceTypeIconV) {
        return deviceTypeIconV >= MIN_VER_FING_DEVICE_TYPE_ICON;
    }

    public static boolean isEditDeviceSupported(final double editDeviceSupportVal) {
        return editDeviceSupportVal >= MIN_EDIT_DEVICE_SUPPORT;
    }

    public static boolean isEditDeviceForSpecialCharSupported(final double editDeviceSupportVal) {
        // Needs 3.0, so 2.5 allows device editing through isEditDeviceSupported but not with
        // special characters.
        return editDeviceSupportVal >= MIN_EDIT_DEVICE_SPECIAL_CHAR_SUPPORT;
    }

    public static boolean isEditRouterNameSupported(final double editRouterNameSupportVal) {
        return editRouterNameSupportVal >= MIN_EDIT_ROUTER_NAME_SUPPORT;
    }

    public static boolean isSpeedTestV2Supported(final double speedTestV2SupportVal) {
        return speedTestV2SupportVal >= MIN_SPEED_TEST_V2_SUPPORT;
    }

    public static boolean isDynamicQoSSupported(final double dynamicQoSSupportVal) {
        return dynamicQoSSupportVal >= MIN_DYNAMIC_QOS_SUPPROT;
    }

    public static boolean isMaxMonthlyTrafficLimitationSupported(final double maxMonthlyTrafficLimitationSupportVal) {
        return maxMonthlyTrafficLimitationSupportVal >= MIN_MAX_MONTHLY_TRAFFIC_LIMITATION_SUPPORT;
    }

    public static boolean isNighthawkMeshSupported(final double SupportNHMesh) {
        NtgrLog.log(CLASS_NAME, "isNighthawkMeshSupported, SupportNighthawkMesh: " + SupportNHMesh + ", MinNighthawkMeshSupport: " + MIN_NIGHTHAWK_MESH_SUPPORT);
        // The Optimizely flag is queried on every call, before the value is checked. Both the flag
        // and the value threshold must pass.
        boolean isFeatureEnabled = OptimizelyHelper.isFeatureEnabled("isAppSoftBundleFeatureEnabled", OptimizelyFeatureEnum.APP_SOFT_BUNDLE.getFeatureName());
        NtgrLog.log(CLASS_NAME, "isNighthawkMeshSupported, isFeatureEnabled: " + isFeatureEnabled);
        return isFeatureEnabled && SupportNHMesh >= MIN_NIGHTHAWK_MESH_SUPPORT;
    }

    public static boolean isSameGuestSSIDSupported(final double sameGuestSSIDSupport) {
        return sameGuestSSIDSupport >= MIN_SAME_GUEST_SSID_SUPPORT;
    }

    public static boolean isSmartConnectSupported(final double smartConnectSupportVal) {
        return smartConnectSupportVal >= MIN_SMART_CONNECT_SUPPORT;
    }

    public static boolean isNetgearPlusSupported() {
        // Returns false regardless of any router value.
        return false;
    }

    public static boolean isKkBoxSupported() {
        // Returns false regardless of any router value.
        return false;
    }

    public static boolean isLantaViaSupported(final double lantaViaSupportVal, @Nullable final String deviceMode) {
        // Needs the threshold and also a device mode that ProductTypeUtils does not report as AP
        // mode. An AP-mode router with value 1.0 therefore returns false.
        return lantaViaSupportVal >= MIN_BIT_DEFENDER_SUPPORT && !ProductTypeUtils.isAPDeviceMode(deviceMode);
    }

    public static boolean isBSTSupported(final double bstSupportVal) {

        return bstSupportVal >= MIN_BST_SUPPORT;
    }

    public static boolean isDeviceTaggingSupported(final double deviceTagVal) {
        // Device tagging reuses the BST threshold of 1.0.
        return deviceTagVal >= MIN_BST_SUPPORT;
    }

    public static boolean isCIFEnabled(@Nullable final RouterStatusModel routerStatusModel) {
        // True for a non-null model when any one of five conditions holds: the firmware is at
        // least the CIF minimum, or lantaVia, BST, device tagging or the CDIL plus circle V2 pair
        // passes. Evaluation stops at the first true condition.
        return (routerStatusModel != null &&
                (RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.getFirmware(), routerStatusModel.getCifMinVer())
                        || (isLantaViaSupported(routerStatusModel.getFeatureList().getLantaVia(), routerStatusModel.getDeviceMode()))
                        || (isBSTSupported(routerStatusModel.getFeatureList().getBstSupported()))
                        || isDeviceTaggingSupported(routerStatusModel.getFeatureList().getDeviceTagging())
                        || (checkSPCSupportedOnlyFromFeatureList(routerStatusModel))
                ));
    }

    /**
     * Just return if all the feature params are supported or not. Do not check other params from local storage/state
     */
    public static boolean checkSPCSupportedOnlyFromFeatureList(@Nullable final RouterStatusModel statusModel) {
        // Both CDIL and circle V2 must reach 1.0. A null model gives false before the feature list
        // is read.
        return statusModel != null && isCDILSupported(statusModel.getFeatureList().getCDIL()) && isCircleV2Supported(statusModel.getFeatureList().getCircleV2Support());
    }

    /**
     * Returns true when CDIL and SPC may be shown for this app session and the SPC tile can be shown.
     */
    public static boolean isCDILAndCirclev2Supported(@Nullable final RouterStatusModel statusModel, @Nullable final LocalStorageModel localStorageModel) {
        // Both helper results are computed and logged before they are combined, so neither call is
        // skipped even when the other is false.
        boolean showCDILandSPCPerAppSession = CircleSupportedHelper.showCDILandSPCPerAppSession(statusModel, localStorageModel);
        boolean isCanShowSPCTile = CircleSupportedHelper.isCanShowSPCTile();
        NtgrLog.log(CLASS_NAME, "isCDILAndCirclev2Supported, showCDILandSPCPerAppSession: " + showCDILandSPCPerAppSession + ", isCanShowSPCTile: " + isCanShowSPCTile);
        return (showCDILandSPCPerAppSession && isCanShowSPCTile);
    }

    public static boolean isSyncTimezoneSupported(final double syncTimezoneSupportVal) {
        // Inverted check: only values below 3.0 pass.
        return syncTimezoneSupportVal < MAX_SYNC_TIMEZONE_SUPPORT;
    }

    public static boolean isSyncTimezoneOffsetSupported(final double syncTimezone) {
        return syncTimezone >= MIN_SYNC_TIMEZONE_OFFSET_SUPPORT;
    }

    public static boolean isSmartConnectV2Supported(final double smartConnectV2SupportVal) {
        NtgrLog.log(CLASS_NAME, "isSmartConnectV2Supported, smartConnectV2SupportVal = " + smartConnectV2SupportVal
                + " MIN_SMART_CONNECT_V2_SUPPORT = " + MIN_SMART_CONNECT_V2_SUPPORT);
        return smartConnectV2SupportVal >= MIN_SMART_CONNECT_V2_SUPPORT;
    }

    public static boolean isGetAttachDevice2Supportted(final double dynamicQoSSupportVal, final double deviceTypeIconV) {
        // Passes when dynamic QoS is at least 1 or the device type icon version is at least 2.1.
        // For example, QoS 0 with icon 2.1 passes.
        return dynamicQoSSupportVal >= 1 || deviceTypeIconV >= MIN_VER_DEVICE_TYPE_ICON;
    }

    public static boolean isCheckInternetStatusSupported(final double supportCheckInternetStatus) {
        // The Optimizely flag is queried on every call. With the flag off the result is false,
        // even when the value is 1.1 or above.
        boolean isFeatureEnabled = OptimizelyHelper.isFeatureEnabled("isAppFWBasedInternetCheckEnabled", OptimizelyFeatureEnum.APP_FW_BASED_INTERNET_CHECK.getFeatureName());
        NtgrLog.log(CLASS_NAME, "isCheckInternetStatusSupported,"
                + " supportCheckInternetStatus: " + supportCheckInternetStatus + ", MinCheckInternetStatusSupport: " + MIN_CHECK_INTERNET_STATUS_SUPPORT + ", isAppFWBasedInternetCheckEnabled: " + isFeatureEnabled);
        return isFeatureEnabled && supportCheckInternetStatus >= MIN_CHECK_INTERNET_STATUS_SUPPORT;
    }

    public static boolean isSSOMismatchEnabledForDashboard() {
        NtgrLog.log(CLASS_NAME, "isSSOMismatchEnabledForDashboard :" + true);
        // Returns true regardless of router or account state.
        return true;
    }

    public static boolean isSSOMismatchEnabledForOnboarding() {
        NtgrLog.log(CLASS_NAME, "SSOMismatchEnabledForOnboarding "+ false);
        // Returns false regardless of router or account state.
        return false;
    }

    /**
     * This method tells whether Satellite Deferral feature has been made enabled or not. For QR code onboarding
     * the value is taken from Optimizely, queried only while the cached value is null; for any other
     * onboarding type it is always true.
     */
    public static boolean isSatDefFeatureEnabled() {
        NtgrLog.log(CLASS_NAME, "isSatDefFeatureEnabled");
        // Only QR-code onboarding consults the cache and Optimizely.
        if (SatDefHelper.Companion.getOnboardingType() == SatDefHelper.OnboardingType.QR_CODE) {
            // Optimizely is queried only while the cache is null. After that the cached answer is
            // reused until resetSatDefEnabledFlag or setIsSatDefEnabled changes it.
            if (isSatDefEnabled == null) {
                NtgrLog.log(CLASS_NAME, "isSatDefFeatureEnabled value is null so querying optimizely");
                isSatDefEnabled = OptimizelyHelper.isSatelliteDeferralEnabled();
            }
            NtgrLog.log(CLASS_NAME, "isSatDefFeatureEnabled  value is: " + isSatDefEnabled);
        } else {
            // In all other flows set it to true so the flag is never null.
            isSatDefEnabled = true;
        }
        // Unboxes the cache, which the branches above have just filled.
        return isSatDefEnabled;
    }

    /**
     * Tells whether particular satellite has been onboarded via satellite deferral flow or not based on previous record.
     */
    public static boolean isOnboardingDoneViaSatDeferFlow(@NonNull final LocalStorageModel localStorageModel, @NonNull final RouterStatusModel statusModel) {
        // Membership is decided by the serial number alone, using the stored collection's
        // contains.
        return localStorageModel.getOnboardedSatDefRouters().contains(statusModel.getSerialNumber());
    }

    /**
     * Sets value of satellite deferral feature directly instead of using the Optimizely value.
     */
    public static void setIsSatDefEnabled(final boolean isSatDefEnabled) {
        NtgrLog.log(CLASS_NAME, "setIsSatDefEnabled value to be set is: " + isSatDefEnabled);
        // The QR-code path in isSatDefFeatureEnabled uses this value instead of querying
        // Optimizely, because the cache is no longer null.
        FeatureListHelper.isSatDefEnabled = isSatDefEnabled;
    }

    public static void resetSatDefEnabledFlag() {
        NtgrLog.log(CLASS_NAME, "resetSatDefEnabledFlag");
        // Clearing the cache makes the next QR-code check query Optimizely again.
        isSatDefEnabled = null;
    }

    public static boolean isRaOptinOutputSupported(final double raOptinOutputSupport) {
        // Exact match with 1.0, so 2.0 also returns false.
        return (raOptinOutputSupport == RA_OPT_IN_OUT_SUPPORT);
    }

    public static boolean isGamingWebAppSupported(@Nullable final String minSwappVersion) {
        NtgrLog.log(CLASS_NAME, "isGamingWebAppSupported :" + minSwappVersion);
        // Only the string "-1" blocks the web app. Null returns true, because
        // equalsIgnoreCase(null) is false.
        return !"-1".equalsIgnoreCase(minSwappVersion);
    }

    public static void disableGuestWifi(@Nullable final RouterStatusModel statusModel, @Nullable final FeatureList initialFeatureList) {

        // Missing input leaves everything unchanged.
        if (statusModel == null || initialFeatureList == null) {
            return;
        }

        // Guest Wi-Fi is turned off when the firmware is below guestWifiMinVer or the comparison
        // gives null. It is also turned off when ProductTypeUtils reports true for the
        // customization check. This step never turns guest Wi-Fi on.
        if (!Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(
                statusModel.getFirmware(), statusModel.guestWifiMinVer))
                || Boolean.TRUE.equals(ProductTypeUtils.isVerizonOrbi(statusModel.customization))) {
            initialFeatureList.setGuestSupported(-1.0);
        }
    }

    /**
     * The caller supplies the minimum. For example, a value of 1.0 passes against 1.0 but fails
     * against 2.0.
     */
    public static boolean isGenericWiFiArchSupportSupported(final double genericWiFiArchSupport, final double minGenericWiFiArchSupport) {
        final boolean support = genericWiFiArchSupport >= minGenericWiFiArchSupport;
        NtgrLog.log(CLASS_NAME, "isGenericWiFiArchSupportSupported: genericWiFiArchSupport = " + genericWiFiArchSupport
                + " support = " + support + " minValue = " + minGenericWiFiArchSupport);
        return support;
    }

    public static boolean isGetVapFullySupported(@NonNull final RouterStatusModel statusModel) {
        // The minimum comes from the status model instead of a constant. The check passes when the
        // router's generic Wi-Fi value is at least that minimum.
        final double genericWiFiArchSupport = statusModel.getFeatureList().getGenericWiFiArchSupport();
        final double getVapFullSupportMinVer = statusModel.getGetVapFullSupportMinVer();
        final boolean support = genericWiFiArchSupport >= getVapFullSupportMinVer;
        NtgrLog.log(CLASS_NAME, "isGetVapFullySupported: genericWiFiArchSupport = " + genericWiFiArchSupport
                + ", getVapFullSupportMinVer " + getVapFullSupportMinVer
                + ", support = " + support);
        return support;
    }
}
