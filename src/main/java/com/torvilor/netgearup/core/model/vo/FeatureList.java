package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

/**
 *  Feature list VO describing which features the router supports.
 */

public class FeatureList {

    /**
     * Most feature flags start at -1, which keeps "never set" apart from an explicit 0.
     */
    public double dynamicQoS = -1;

    public double openDNS = -1;

    public double circle = -1;

    public double accessControl = -1;

    public double speedTest = -1;

    public double guestSchedule = -1;

    public double tcAcceptance = -1;

    public double deviceTypeID = -1;

    public double smartConnect = -1;

    public double lantaVia = -1;
    /**
     * This field has no initializer, so it is 0 until it is set, unlike the -1 flags around it.
     */
    public int bdStatus;

    /**
     * Unlike the other flags this one is an int, and it starts at -1.
     */
    public int circleEnableStatus = -1;

    public double editDeviceSupport = -1;

    public double editRouterNameSupport = -1;

    /**
     * Indicates the support of Arlo devices
     */
    public double arlo;

    public double supportServices = -1;

    public double avsSupport = -1;

    public double maxMonthlyTrafficLimitation = -1;

    private double wpa3Encryption = -1;

    /**
     * XMLEncoded has been support.
     */
    public double supportXMLEncoded = -1;

    private double supportDeviceTypeIcon = -1;

    private double syncTimezone = -1;

    // To check if Device Tagging is available on the router.
    private double deviceTagging = -1;

    private double cdil = -1;

    private double bstSupported = -1;


    /**
     * This field has no initializer and is set only by its setter or the copy constructor, so it
     * is 0 until then.
     */
    private double supportNHMesh;

    /**
     * Like supportNHMesh, this starts at 0 and is set only through its setter or the copy constructor.
     */
    private double supportCheckInternetStatus;

    private double circleV2Support = -1;
    /**
     * This starts at 1, the only flag with a positive default. It is not a parameter of the
     * field-by-field constructor.
     */
    private double guestSupported = 1;

    // To check if VPN feature is supported or not
    private double vpnSupported = -1;

    /**
     * The Java default of 0 applies until a constructor body assigns it. Only the no-argument and
     * copy constructors do that.
     */
    private double raOptinOutputSupported;

    private double unifiedWirelessRegionSupported;

    private double genericWiFiArchSupport;

    private double supportSameGuestSSID;

    /**
     * To check whether the Gaming WebApp Support is present or not.
     */
    @NonNull
    private String gamingWebAppSupport = "-1";

    /**
     * Non Parameterized Constructor for FeatureList class.
     */
    public FeatureList() {
        // These four fields get -1 only in this constructor. The parameterized constructor does
        // not run this body, so there they stay at the Java default of 0.
        raOptinOutputSupported = -1;
        unifiedWirelessRegionSupported = -1;
        genericWiFiArchSupport = -1;
        supportSameGuestSSID = -1;
    }

    /**
     * Builds the list from explicit feature values. Fields with no parameter keep their declared
     * initializers: guestSupported is 1, gamingWebAppSupport is "-1", and most others are -1.
     * raOptinOutputSupported, unifiedWirelessRegionSupported, genericWiFiArchSupport,
     * supportSameGuestSSID, supportNHMesh and supportCheckInternetStatus stay 0 here, while the
     * no-argument constructor makes the first four -1.
     */
    public FeatureList(double dynamicQoS, double openDNS, double circle, double accessControl,
                       double speedTest, double guestSchedule,
                       double tcAcceptance, double deviceTypeID,
                       double smartConnnect, double lantaVia,
                       double editDeviceSupport,
                       double editRouterNameSupport,
                       double arlo,
                       double supportedFeature,
                       double avsSupport,
                       double maxMonthlyTrafficLimitation,
                       double wpa3Encryption,
                       double supportXMLEncoded,
                       double supportDeviceTypeIcon,
                       double syncTimezone,
                       double deviceTagging,
                       double cdil,
                       double bstSupported,
                       double circleV2Support,
                       double vpnSupported) {


        this.dynamicQoS = dynamicQoS;
        this.openDNS = openDNS;
        this.circle = circle;
        this.accessControl = accessControl;
        this.speedTest = speedTest;
        this.guestSchedule = guestSchedule;
        this.tcAcceptance = tcAcceptance;
        this.deviceTypeID = deviceTypeID;
        this.smartConnect = smartConnnect;

        this.lantaVia = lantaVia;
        this.editDeviceSupport = editDeviceSupport;
        this.editRouterNameSupport = editRouterNameSupport;
        this.arlo = arlo;
        // The parameter supportedFeature is stored in supportServices.
        this.supportServices = supportedFeature;
        this.avsSupport = avsSupport;
        this.maxMonthlyTrafficLimitation = maxMonthlyTrafficLimitation;
        this.wpa3Encryption = wpa3Encryption;
        this.supportXMLEncoded = supportXMLEncoded;
        this.supportDeviceTypeIcon = supportDeviceTypeIcon;
        this.syncTimezone = syncTimezone;
        this.deviceTagging = deviceTagging;
        this.cdil = cdil;
        this.bstSupported = bstSupported;
        this.circleV2Support = circleV2Support;
        this.vpnSupported = vpnSupported;
    }

    /**
     * Copy Constructor.
     *
     * @param mFeatureList feature obj.
     */
    public FeatureList(@NonNull FeatureList mFeatureList) {
        this.dynamicQoS = mFeatureList.dynamicQoS;
        this.openDNS = mFeatureList.openDNS;
        this.circle = mFeatureList.circle;
        this.accessControl = mFeatureList.accessControl;
        this.speedTest = mFeatureList.speedTest;
        this.guestSchedule = mFeatureList.guestSchedule;
        this.tcAcceptance = mFeatureList.tcAcceptance;
        this.deviceTypeID = mFeatureList.deviceTypeID;
        this.smartConnect = mFeatureList.smartConnect;

        this.lantaVia = mFeatureList.lantaVia;
        this.editDeviceSupport = mFeatureList.editDeviceSupport;
        this.editRouterNameSupport = mFeatureList.editRouterNameSupport;
        this.arlo = mFeatureList.arlo;
        this.bdStatus = mFeatureList.bdStatus;
        this.circleEnableStatus = mFeatureList.circleEnableStatus;
        this.supportNHMesh = mFeatureList.supportNHMesh;
        this.supportCheckInternetStatus = mFeatureList.supportCheckInternetStatus;
        this.supportServices = mFeatureList.supportServices;
        this.avsSupport = mFeatureList.avsSupport;
        this.maxMonthlyTrafficLimitation = mFeatureList.maxMonthlyTrafficLimitation;
        this.wpa3Encryption = mFeatureList.wpa3Encryption;
        this.supportXMLEncoded = mFeatureList.supportXMLEncoded;
        this.supportDeviceTypeIcon = mFeatureList.supportDeviceTypeIcon;
        this.syncTimezone = mFeatureList.syncTimezone;
        this.deviceTagging = mFeatureList.deviceTagging;
        this.cdil = mFeatureList.cdil;
        this.bstSupported = mFeatureList.bstSupported;
        this.circleV2Support = mFeatureList.circleV2Support;
        this.guestSupported = mFeatureList.guestSupported;
        this.vpnSupported = mFeatureList.vpnSupported;
        this.raOptinOutputSupported = mFeatureList.raOptinOutputSupported;
        this.unifiedWirelessRegionSupported = mFeatureList.unifiedWirelessRegionSupported;
        this.genericWiFiArchSupport = mFeatureList.genericWiFiArchSupport;
        this.supportSameGuestSSID = mFeatureList.supportSameGuestSSID;
        // The String is shared with the source. It is immutable, so later changes to either object
        // do not affect the other.
        this.gamingWebAppSupport = mFeatureList.gamingWebAppSupport;
    }

    public double getEditDeviceSupport() {
        return editDeviceSupport;
    }


    public double getEditRouterNameSupport() {
        return editRouterNameSupport;
    }

    public double getMaxMonthlyTrafficLimitation() {
        return maxMonthlyTrafficLimitation;
    }


    /**
     * Get dynamic qoS.
     *
     * @return dynamicQoS value
     */
    public double getDynamicQoS() {
        return dynamicQoS;
    }

    /**
     * Set dynamic QoS value
     *
     * @param dynamicQoS dynamic QoS value
     */
    public void setDynamicQoS(double dynamicQoS) {
        this.dynamicQoS = dynamicQoS;
    }

    /**
     * Get value of OpenDNS
     *
     * @return openDNS
     */
    public double getOpenDNS() {
        return openDNS;
    }

    /**
     * Set OpenDNS value
     *
     * @param openDNS openDNS value
     */
    public void setOpenDNS(double openDNS) {
        this.openDNS = openDNS;
    }

    /**
     * Get circle value
     *
     * @return circle Value
     */
    public double getCircle() {
        return circle;
    }

    /**
     * Set Circle value
     *
     * @param circle circle value
     */
    public void setCircle(double circle) {
        this.circle = circle;
    }

    /**
     * Get value of AccessControl
     *
     * @return accessControl value
     */
    public double getAccessControl() {
        return accessControl;
    }

    /**
     * Set value of AccessControl
     *
     * @param accessControl accessControl value
     */
    public void setAccessControl(double accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * Get value of SpeedTest
     *
     * @return speedTest value
     */
    public double getSpeedTest() {
        return speedTest;
    }

    /**
     * Set value of SpeedTest
     *
     * @param speedTest SpeedTest value
     */
    public void setSpeedTest(double speedTest) {
        this.speedTest = speedTest;
    }

    /**
     * Get value of GuestSchedule
     *
     * @return guestSchedule value
     */
    public double getGuestSchedule() {
        return guestSchedule;
    }

    /**
     * Set value of GuestSchedule
     *
     * @param guestSchedule guestSchedule value
     */
    public void setGuestSchedule(double guestSchedule) {
        this.guestSchedule = guestSchedule;
    }

    /**
     * Get value of TCAcceptance
     *
     * @return tcAcceptance value
     */
    public double getTcAcceptance() {
        return tcAcceptance;
    }

    /**
     * Set value of TCAcceptance
     *
     * @param tcAcceptance tcAcceptance value
     */
    public void setTcAcceptance(double tcAcceptance) {
        this.tcAcceptance = tcAcceptance;
    }

    /**
     * Get DeviceTypeID value
     *
     * @return deviceTypeID value
     */
    public double getDeviceTypeID() {
        return deviceTypeID;
    }

    /**
     * Set DeviceTypeID value
     *
     * @param deviceTypeID deviceTypeID value
     */
    public void setDeviceTypeID(double deviceTypeID) {
        this.deviceTypeID = deviceTypeID;
    }

    /**
     * Get SmartConnect value
     *
     * @return smartConnect value
     */
    public double getSmartConnect() {
        return smartConnect;
    }

    /**
     * Set SmartConnect value
     *
     * @param smartConnect smartConnect value
     */
    public void setSmartConnect(double smartConnect) {
        this.smartConnect = smartConnect;
    }

    public double getSupportServices() {
        return supportServices;
    }

    public void setSupportServices(double supportServices) {
        this.supportServices = supportServices;
    }

    public double getAvsSupport() {
        return avsSupport;
    }

    public void setAvsSupport(double avsSupport) {
        this.avsSupport = avsSupport;
    }

    public double getWpa3Encryption() {
        return wpa3Encryption;
    }

    public void setWpa3Encryption(double wpa3Encryption) {
        this.wpa3Encryption = wpa3Encryption;
    }

    public double getSupportDeviceTypeIcon() {
        return supportDeviceTypeIcon;
    }

    public void setSupportDeviceTypeIcon(double supportDeviceTypeIcon) {
        this.supportDeviceTypeIcon = supportDeviceTypeIcon;
    }

    public double getLantaVia() {
        return lantaVia;
    }

    public void setLantaVia(double lantaVia) {
        this.lantaVia = lantaVia;
    }

    public int getBdStatus() {
        return bdStatus;
    }

    public void setBdStatus(int bdStatus) {
        this.bdStatus = bdStatus;
    }

    public double getSyncTimezone() {
        return syncTimezone;
    }

    public void setSyncTimezone(double syncTimezone) {
        this.syncTimezone = syncTimezone;
    }

    public double getCDIL() {
        return cdil;
    }

    public void setCDIL(double cdil) {
        this.cdil = cdil;
    }

    public double getDeviceTagging() {
        return deviceTagging;
    }

    public void setDeviceTagging(double deviceTagging) {
        this.deviceTagging = deviceTagging;
    }

    public double getBstSupported() {
        return bstSupported;
    }

    public void setBstSupported(double bstSupported) {
        this.bstSupported = bstSupported;
    }

    public double getCircleV2Support() {
        return circleV2Support;
    }

    /**
     * The setter is spelled "Circlev2" while the getter is spelled "CircleV2", so the pair does
     * not follow one bean name pattern.
     */
    public void setCirclev2Support(double circleV2Support) {
        this.circleV2Support = circleV2Support;
    }

    public double getGuestSupported() {
        return guestSupported;
    }

    public void setGuestSupported(double guestSupported) {
        this.guestSupported = guestSupported;
    }

    public double getVpnSupported() {
        return vpnSupported;
    }

    public void setVpnSupported(double vpnSupported) {
        this.vpnSupported = vpnSupported;
    }

    /**
     * Get whether RaOptinOutputSupported or not
     *
     * @return raOptinOutputSupported value
     */
    public double getRaOptinOutputSupported() {
        return raOptinOutputSupported;
    }

    /**
     * Set value of RaOptinOutputSupported
     *
     * @param raOptinOutputSupported raOptinOutputSupported value
     */
    public void setRaOptinOutputSupported(double raOptinOutputSupported) {
        this.raOptinOutputSupported = raOptinOutputSupported;
    }

    /**
     * Get value of Unified Wireless Region Supported
     *
     * @return unifiedWirelessRegionSupported value
     */
    public double getUnifiedWirelessRegionSupported() {
        return unifiedWirelessRegionSupported;
    }

    /**
     * Set value of UnifiedWirelessRegion
     *
     * @param unifiedWirelessRegionSupported UnifiedWirelessRegion value
     */
    public void setUnifiedWirelessRegionSupported(double unifiedWirelessRegionSupported) {
        this.unifiedWirelessRegionSupported = unifiedWirelessRegionSupported;
    }

    /**
     * Get value of GenericWiFiArch Support
     *
     * @return genericWiFiArchSupport
     */
    public double getGenericWiFiArchSupport() {
        return genericWiFiArchSupport;
    }

    /**
     * Set value of GenericWiFiArchSupport
     *
     * @param genericWiFiArchSupport GenericWiFiArchSupport value
     */
    public void setGenericWiFiArchSupport(double genericWiFiArchSupport) {
        this.genericWiFiArchSupport = genericWiFiArchSupport;
    }

    /**
     * Get Gaming WebApp Support.
     *
     * @return gamingWebAppSupport
     */
    @NonNull
    public String getGamingWebAppSupport() {
        return gamingWebAppSupport;
    }

    /**
     * Set Gaming WebApp Support value.
     *
     * @param gamingWebAppSupport value
     */
    public void setGamingWebAppSupport(@NonNull String gamingWebAppSupport) {
        this.gamingWebAppSupport = gamingWebAppSupport;
    }

    public double getSupportSameGuestSSID() {
        return supportSameGuestSSID;
    }

    public void setSupportSameGuestSSID(double supportSameGuestSSID) {
        this.supportSameGuestSSID = supportSameGuestSSID;
    }

    public double getSupportNHMesh() {
        return supportNHMesh;
    }

    public void setSupportNHMesh(double supportNHMesh) {
        this.supportNHMesh = supportNHMesh;
    }

    public double getSupportCheckInternetStatus() {
        return supportCheckInternetStatus;
    }

    public void setSupportCheckInternetStatus(double supportCheckInternetStatus) {
        this.supportCheckInternetStatus = supportCheckInternetStatus;
    }
}
