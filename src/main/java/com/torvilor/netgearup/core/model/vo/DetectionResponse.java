/*
 * Holds a detection result as a plain set of public mutable fields with no methods: success and
 * Wi-Fi flags, firmware, model and region strings, many minimum-version strings, integer and
 * double settings, and an enum outcome code. The full constructor fills twenty fields from its
 * arguments and leaves the rest at their declared defaults. The empty constructor leaves every
 * field at its default, so callers assign fields directly afterwards.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetectionResponse {

    /**
     * Enumerates detection outcomes, including a success value and one named PD_NULL; nothing in
     * this class reads or sets these values, so choosing one is left to callers.
     */
    public enum DetectionError {
        PD_WIFI_OFF,
        PD_ERROR_NOT_FOUND,
        PD_ERROR_NOT_FOUND_CURRENTSETTING_SOCKET,
        PD_ERROR_NOT_FOUND_CURRENTSETTING_PARSE,
        PD_ERROR_NOT_FOUND_WRONG_SERIAL_NUM,
        PD_ERROR_NOT_FOUND_WRONG_SSID,
        PD_ERROR_NOT_FOUND_GET_INFO_FAIL,
        PD_ERROR_NOT_FOUND_GSFLXML_FAIL,
        PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH,
        PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT,
        PD_ERROR_NOT_FOUND_NO_EXT_MDNS,
        PD_ERROR_NOT_FOUND_NO_EXT_MAC,
        PD_ERROR_NOT_FOUND_LTE,
        PD_ERROR_NOT_FOUND_VPN,
        PD_ERROR_INCOMPATIBLE,
        PD_ERROR_MIN_FW_CHECK,
        PD_WRONG_PRODUCT,
        PD_SUCCESS,
        PD_NULL
    };

    public boolean success;

    public boolean wifiEnabled;

    @NonNull
    public String firmware = "";

    /**
     * No initializer, so after the no-argument constructor this is null; the same applies to
     * region, internetConnectionStatus, parentalControlSupported, soapVersion,
     * readyShareSupportedLevel, xCloudSupported and soapHttpsPort, unlike the many fields that
     * start as an empty string.
     */
    @Nullable
    public String regionTag;

    @Nullable
    public String region;

    @NonNull
    public String model = "";

    @Nullable
    public String marketingName = "";

    @Nullable
    public String internetConnectionStatus;

    @Nullable
    public String parentalControlSupported;

    @Nullable
    public String soapVersion;

    @Nullable
    public String readyShareSupportedLevel;

    @Nullable
    public String xCloudSupported;

    @NonNull
    public String blankState = "";

    @NonNull
    public String loginMethod = "";

    @NonNull
    public String customization = "";

    @Nullable
    public String soapHttpsPort;

    public boolean lteSupport;

    @Nullable
    public String deviceClass = "";

    @Nullable
    public String deviceClass2 = "";

    /**
     * Neither constructor sets this or the other integer fields such as soapPort, num2GBands and
     * supports6G, so they stay 0 unless a caller assigns them.
     */
    public int supports5GGuest;

    public int supports6GGuest;

    public int soapPort;

    public int fwUpdtApiTimeout;

    public int num2GBands;

    public int num5GBands;

    @Nullable
    public String speedtestMinVer = "";

    @Nullable
    public String tribandMinVer = "";

    @Nullable
    public String guest5GMinVer = "";

    @Nullable
    public String aclBlockMinVer = "";

    @Nullable
    public String smartConnectMinVer = "";

    @Nullable
    public String soapLoginMinVer = "";

    @Nullable
    public String fwUpdtMinVer = "";

    @Nullable
    public String lteFwUpdtMinVer = "";

    @Nullable
    public String trafficMeterSupportMinVer = "";

    @Nullable
    public String trafficMeterSettingIconMinVer = "";

    @Nullable
    public String editSatNameMinVer = "";

    @Nullable
    public String guestTimerMinVer = "";

    @Nullable
    public String scheduleMinVer = "";

    @Nullable
    public String topologyMinVer = "";

    @Nullable
    public String armorMinVer = "";

    @Nullable
    public String remoteMinVer = "";

    @Nullable
    public String cifMinVer = "";

    @Nullable
    public String proSuppMinVer = "";

    @Nullable
    public String mandFwUpdtVer = "";

    @Nullable
    public String appSupported = "";

    @Nullable
    public String guestWifiMinVer = "";

    @Nullable
    public String iotWifiMinVer = "";

    public int supports5G;

    public int supports60G;

    @NonNull
    public String error = "";

    public int fwUpdateRecovery = 0;

    public int restartWifiDelay = 0;

    public int checkNewFWDuration = 0;

    @Nullable
    public String wpa3wpa2MinVer = "";

    @Nullable
    public String hashSN = "";

    @Nullable
    public String addr = "";

    public boolean supports6E = false;

    /**
     * Not set by either constructor, so it stays null until a caller stores an outcome.
     */
    @Nullable
    public DetectionError detectionError;

    /**
     * Defaults to 9.9 rather than 0 and neither constructor touches it, so it keeps that value
     * until assigned.
     */
    public double getVapFullSupportMinVer = 9.9;

    @Nullable
    public String ezmeshCharMinVer = "";

    public double csTime = 0;

    /**
     * Starts as "boxlight", the only string field in this class with a non-empty default.
     */
    @Nullable
    public String armorCfg = "boxlight";

    public int supports6G;

    @NonNull
    public String installSessionId = "";

    /**
     * String constants whose values equal their names; they are separate from the DetectionError
     * enum, so comparing the error string and comparing detectionError are different checks.
     */
    public static final String SOCKET_ERROR = "SOCKET_ERROR";

    public static final String PARSE_ERROR = "PARSE_ERROR";

    public DetectionResponse(
            boolean success, boolean wifiEnabled, @NonNull String firmware, @NonNull String regionTag,
            @NonNull String region, @NonNull String model, @NonNull String internetConnectionStatus, @NonNull String parentalControlSupported,
            @NonNull String soapVersion, @NonNull String readyShareSupportedLevel, @NonNull String xCloudSupported, @NonNull String blankState,
            @NonNull String loginMethod, @NonNull String customization, @NonNull String soapHttpsPort, double csTime, @NonNull String deviceClass,
            @NonNull String error, @NonNull String installSessionId, @NonNull String hashSN
    ) {
        this.success = success;
        this.wifiEnabled = wifiEnabled;
        this.firmware = firmware;
        this.regionTag = regionTag;
        this.region = region;
        this.model = model;
        this.internetConnectionStatus = internetConnectionStatus;
        this.parentalControlSupported = parentalControlSupported;
        this.soapVersion = soapVersion;
        this.readyShareSupportedLevel = readyShareSupportedLevel;
        this.xCloudSupported = xCloudSupported;
        this.blankState = blankState;
        this.loginMethod = loginMethod;
        this.customization = customization;
        this.soapHttpsPort = soapHttpsPort;
        this.csTime = csTime;
        this.deviceClass = deviceClass;
        this.error = error;
        this.installSessionId = installSessionId;
        this.hashSN = hashSN;
    }

    /**
     * Leaves every field at its declared default: empty strings, zeros, false, null for the
     * uninitialized nullable strings and detectionError, 9.9 for getVapFullSupportMinVer and
     * "boxlight" for armorCfg.
     */
    public DetectionResponse() { }

}
