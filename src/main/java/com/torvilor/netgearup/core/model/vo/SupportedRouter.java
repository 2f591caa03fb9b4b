/*
 * Describes one router model as read from the JSON config: band counts, the SOAP port, per-feature
 * minimum firmware versions, timing values, setup images and flags. Gson's @SerializedName binds
 * several fields to JSON keys that differ from their Java names, including keys that begin with a
 * digit and so cannot be field names. The long constructor fills only the first group of fields.
 * The class is Serializable so a whole entry can be passed or stored as one object. Every getter
 * returns its field unchanged, with no parsing or defaulting.
 */
package com.torvilor.netgearup.core.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportedRouter implements Serializable {
    public String model;
    public String marketingName;
    public String firmwareVersion;
    /**
     * A Java identifier cannot begin with a digit, so the keys 2GBands, 5GBands, 6GBands and
     * 60GBands are bound here by annotation. If a key is missing from the JSON, Gson leaves that
     * count at 0.
     */
    @SerializedName("2GBands") public int num2GBands;
    @SerializedName("5GBands") public int num5GBands;
    @SerializedName("6GBands") public int num6GBands;
    @SerializedName("60GBands") public int num60GBands;

    /**
     * This field is filled from the key SOAPPort. When the key is absent, Gson leaves the field at
     * 0, and getSoapPort returns that 0 as the port.
     */
    @SerializedName("SOAPPort") public int soapPort;

    public String deviceClass;
    public String speedtestMinVer;
    public String tribandMinVer;
    @SerializedName("5GguestMinVer") public String guest5GMinVer;
    public String aclBlockMinVer;
    @SerializedName("smartConnMinVer") public String smartConnectMinVer;
    public String soapLoginMinVer;
    @SerializedName("FwUpdtMinVer") public String fwUpdtMinVer;
    /**
     * The JSON key trafficMtrCfgMinVer fills trafficMeterSettingIconSupport, so searching the
     * config for the field name finds nothing.
     */
    @SerializedName("trafficMtrCfgMinVer") public String trafficMeterSettingIconSupport;
    public String editSatNameMinVer;
    public String guestTimerMinVer;
    public String scheduleMinVer;
    public String topologyMinVer;
    public String armorMinVer;
    public String remoteMinVer;
    /**
     * This field has no annotation, so its JSON key is the field name itself, CifMinVer with a
     * capital C. The constructor parameter is spelled cifMinVer.
     */
    public String CifMinVer;
    public String proSuppMinVer;
    public String mandFwUpdtVer;
    public String appSupported;
    @SerializedName("GuestWifiMinVer") public String guestWifiMinVer;
    /**
     * The key trafficMtrMinVer fills trafficMeterSupportMinVer, while the similar key
     * trafficMtrCfgMinVer above fills a differently named field.
     */
    @SerializedName("trafficMtrMinVer") public String trafficMeterSupportMinVer;

    public String wpa3wpa2MinVer;

    /**
     * fwUpdateRecovery comes from the key fwUpdtRecovery, and LTESupport fills lteSupport. A
     * boolean whose key is absent stays false.
     */
    @SerializedName("fwUpdtRecovery") public int fwUpdateRecovery;
    public int fwUpdtApiTimeout;
    public int restartWifiDelay;
    @SerializedName("LTESupport") public boolean lteSupport;
    public int checkNewFWDuration;
    public String armorCfg;

    /**
     * Set only from the JSON config (see {@code ConfigRepository}); the constructor leaves them at
     * their defaults.
     */
    public String animation;
    public int devicePowerUpDuration;
    public String ethernetCableImage;
    public String ezmeshCharMinVer;
    /**
     * getVapFullSupportMinVal and supportXMLEncodedMinVal are doubles, not strings like the other
     * minimum versions, so they stay 0.0 when their keys are absent.
     */
    public double getVapFullSupportMinVal;
    public String heroImage;
    public String iotWifiMinVer;
    public String lteFwUpdtMinVer;
    public boolean model6ESupported;
    public String physicalSetupStep2Image;
    public String physicalSetupStep3Image;
    public String physicalSetupStep3Variant;
    public String productType;
    public String setWifiChannel;
    public double supportXMLEncodedMinVal;
    public String troubleshootResetImage;
    public int wpsDelay;

    /**
     * The parameter order does not follow the field order: trafficMeterSupportMinVer comes right
     * after topologyMinVer, and wpa3wpa2MinVer after checkNewFWDuration. Most parameters are
     * Strings, so swapping two of them at a call site still compiles and silently stores the
     * values in the wrong fields.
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
        this.trafficMeterSupportMinVer = trafficMeterSupportMinVer;

        this.wpa3wpa2MinVer = wpa3wpa2MinVer;
        this.fwUpdtApiTimeout = fwUpdtApiTimeout;

        this.armorCfg = armorCfg;
    }

    public String getModel() {
        return model;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Returns 0 for a band the JSON omits, so a zero here does not tell an absent band from an
     * absent key.
     */
    public int getNum2GBands() {
        return num2GBands;
    }

    public int getNum5GBands() {
        return num5GBands;
    }

    public int getNum6GBands() {
        return num6GBands;
    }

    public int getNum60GBands() {
        return num60GBands;
    }

    public int getSoapPort() {
        return soapPort;
    }

    public String getDeviceClass() {
        return deviceClass;
    }

    public String getSpeedtestMinVer() {
        return speedtestMinVer;
    }

    public String getTribandMinVer() {
        return tribandMinVer;
    }

    public String getGuest5GMinVer() {
        return guest5GMinVer;
    }

    public String getAclBlockMinVer() {
        return aclBlockMinVer;
    }

    public String getSmartConnectMinVer() {
        return smartConnectMinVer;
    }

    public String getSoapLoginMinVer() {
        return soapLoginMinVer;
    }

    public String getFwUpdtMinVer() {
        return fwUpdtMinVer;
    }

    /**
     * Despite the getter's name, the value is a version string read from the key
     * trafficMtrCfgMinVer, not a boolean.
     */
    public String getTrafficMeterSettingIconSupport() {
        return trafficMeterSettingIconSupport;
    }

    public String getEditSatNameMinVer() {
        return editSatNameMinVer;
    }

    public String getGuestTimerMinVer() {
        return guestTimerMinVer;
    }

    public String getScheduleMinVer() {
        return scheduleMinVer;
    }

    public String getTopologyMinVer() {
        return topologyMinVer;
    }

    public String getArmorMinVer() {
        return armorMinVer;
    }

    public String getRemoteMinVer() {
        return remoteMinVer;
    }

    /**
     * Returns the capitalized field CifMinVer, which is filled from the JSON key of the same
     * spelling.
     */
    public String getCifMinVer() {
        return CifMinVer;
    }

    public String getProSuppMinVer() {
        return proSuppMinVer;
    }

    public String getMandFwUpdtVer() {
        return mandFwUpdtVer;
    }

    public String getAppSupported() {
        return appSupported;
    }

    public String getGuestWifiMinVer() {
        return guestWifiMinVer;
    }

    public String getTrafficMeterSupportMinVer() {
        return trafficMeterSupportMinVer;
    }

    public String getWpa3wpa2MinVer() {
        return wpa3wpa2MinVer;
    }

    public int getFwUpdateRecovery() {
        return fwUpdateRecovery;
    }

    public int getFwUpdtApiTimeout() {
        return fwUpdtApiTimeout;
    }

    public int getRestartWifiDelay() {
        return restartWifiDelay;
    }

    /**
     * Returns false both when the JSON sets LTESupport to false and when the key is missing.
     */
    public boolean getLteSupport() {
        return lteSupport;
    }

    public int getCheckNewFWDuration() {
        return checkNewFWDuration;
    }

    public String getArmorCfg() {
        return armorCfg;
    }

    /**
     * Returns null unless JSON decoding supplied an animation key.
     */
    public String getAnimation() {
        return animation;
    }

    public int getDevicePowerUpDuration() {
        return devicePowerUpDuration;
    }

    public String getEthernetCableImage() {
        return ethernetCableImage;
    }

    public String getEzmeshCharMinVer() {
        return ezmeshCharMinVer;
    }

    /**
     * Returns 0.0 when the JSON has no getVapFullSupportMinVal key.
     */
    public double getGetVapFullSupportMinVal() {
        return getVapFullSupportMinVal;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public String getIotWifiMinVer() {
        return iotWifiMinVer;
    }

    public String getLteFwUpdtMinVer() {
        return lteFwUpdtMinVer;
    }

    public boolean getModel6ESupported() {
        return model6ESupported;
    }

    public String getPhysicalSetupStep2Image() {
        return physicalSetupStep2Image;
    }

    public String getPhysicalSetupStep3Image() {
        return physicalSetupStep3Image;
    }

    public String getPhysicalSetupStep3Variant() {
        return physicalSetupStep3Variant;
    }

    public String getProductType() {
        return productType;
    }

    public String getSetWifiChannel() {
        return setWifiChannel;
    }

    /**
     * Returns 0.0 when supportXMLEncodedMinVal is absent from the JSON.
     */
    public double getSupportXMLEncodedMinVal() {
        return supportXMLEncodedMinVal;
    }

    public String getTroubleshootResetImage() {
        return troubleshootResetImage;
    }

    /**
     * Returns 0 when the wpsDelay key is missing, and also for any instance built through the
     * constructor.
     */
    public int getWpsDelay() {
        return wpsDelay;
    }
}
