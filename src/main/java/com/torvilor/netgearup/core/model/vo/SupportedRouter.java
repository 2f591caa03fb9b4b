package com.torvilor.netgearup.core.model.vo;

/**
 * One router entry: band counts, SOAP port and per-feature minimum firmware version strings, all
 * public and mutable after construction.
 */
public class SupportedRouter {
    public String model;
    public String marketingName;
    public String firmwareVersion;
    public int num2GBands;
    public int num5GBands;
    public int num6GBands;
    public int num60GBands;

    /**
     * Primitive fields default to 0 or false only if an instance is made some other way; this
     * constructor sets each one explicitly.
     */
    public int soapPort;

    public String deviceClass;
    public String speedtestMinVer;
    public String tribandMinVer;
    public String guest5GMinVer;
    public String aclBlockMinVer;
    public String smartConnectMinVer;
    public String soapLoginMinVer;
    public String fwUpdtMinVer;
    public String trafficMeterSettingIconSupport;
    public String editSatNameMinVer;
    public String guestTimerMinVer;
    public String scheduleMinVer;
    public String topologyMinVer;
    public String armorMinVer;
    public String remoteMinVer;
    /**
     * Capitalised name kept as is; the constructor fills it from the lower-case parameter
     * cifMinVer.
     */
    public String CifMinVer;
    public String proSuppMinVer;
    public String mandFwUpdtVer;
    public String appSupported;
    public String guestWifiMinVer;
    public String trafficMeterSupportMinVer;

    public String wpa3wpa2MinVer;

    public int fwUpdateRecovery;
    public int fwUpdtApiTimeout;
    public int restartWifiDelay;
    public boolean lteSupport;
    public int checkNewFWDuration;
    public String armorCfg;

    /**
     * Parameter order differs from field order (trafficMeterSupportMinVer comes before
     * armorMinVer, fwUpdtApiTimeout near the end), so positional callers must follow this
     * signature and not the field list. Several neighbouring parameters share a type, so a swap
     * still compiles.
     */
    public SupportedRouter(String model, String marketingName, String firmwareVersion, int num2GBands, int num5GBands, int num6GBands, int num60GBands, int soapPort, String deviceClass,
                           String speedtestMinVer, String tribandMinVer, String guest5GMinVer, String aclBlockMinVer,
                           String smartConnectMinVer, String soapLoginMinVer, String fwUpdtMinVer, String trafficMeterSettingIconSupport,
                           String editSatNameMinVer, String guestTimerMinVer, String scheduleMinVer, String topologyMinVer,
                           String trafficMeterSupportMinVer, String armorMinVer, String remoteMinVer, String cifMinVer,
                           String proSuppMinVer, String mandFwUpdtVer, String appSupported, String guestWifiMinVer, int fwUpdateRecovery,
                           int restartWifiDelay, boolean lteSupport,int checkNewFWDuration, String wpa3wpa2MinVer, int fwUpdtApiTimeout, String armorCfg) {
        this.model = model;
        this.marketingName = marketingName;
        this.firmwareVersion = firmwareVersion;
        this.num2GBands = num2GBands;
        this.num5GBands = num5GBands;
        this.num6GBands = num6GBands;
        this.num60GBands = num60GBands;
        this.soapPort = soapPort;
        this.deviceClass = deviceClass;

        this.speedtestMinVer = speedtestMinVer;
        this.tribandMinVer = tribandMinVer;
        this.guest5GMinVer = guest5GMinVer;
        this.aclBlockMinVer = aclBlockMinVer;
        this.smartConnectMinVer = smartConnectMinVer;
        this.soapLoginMinVer = soapLoginMinVer;
        this.fwUpdtMinVer = fwUpdtMinVer;
        this.trafficMeterSettingIconSupport = trafficMeterSettingIconSupport;
        this.editSatNameMinVer = editSatNameMinVer;
        this.guestTimerMinVer = guestTimerMinVer;
        this.scheduleMinVer = scheduleMinVer;
        this.topologyMinVer = topologyMinVer;
        this.armorMinVer = armorMinVer;
        this.remoteMinVer = remoteMinVer;
        this.CifMinVer = cifMinVer;
        this.proSuppMinVer = proSuppMinVer;
        this.mandFwUpdtVer = mandFwUpdtVer;
        this.appSupported = appSupported;
        this.guestWifiMinVer = guestWifiMinVer;

        this.fwUpdateRecovery = fwUpdateRecovery;
        this.restartWifiDelay = restartWifiDelay;
        this.lteSupport = lteSupport;
        this.checkNewFWDuration = checkNewFWDuration;
        // Assigned apart from the other version strings but still from its own parameter; moving
        // it changes nothing.
        this.trafficMeterSupportMinVer = trafficMeterSupportMinVer;

        this.wpa3wpa2MinVer = wpa3wpa2MinVer;
        this.fwUpdtApiTimeout = fwUpdtApiTimeout;

        this.armorCfg = armorCfg;
    }


}
