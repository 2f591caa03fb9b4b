/*
 * Mutable holder for the broadband and modem details of an LTE device: identity, software version,
 * IMSI, IMEI, operator, network mode, RSSI, status, type and phone number. Each field is a String
 * with no initial value, so each getter returns null until its setter is called. Each setter
 * accepts null and stores the value as given, with no parsing, validation or formatting.
 */
package com.torvilor.netgearup.core.model.vo.lte;

import androidx.annotation.Nullable;

/**
 * This class is for response Broadband information for LTE device
 */
public class BroadbandInfo {

    private String newModemIdentity;
    private String newModemSWVersion;
    private String newIMSI;
    private String newIMEI;
    private String newOperatorName;
    private String newNetworkMode;
    /**
     * Kept as text, even though it is a signal-strength value. Any numeric conversion, and the
     * handling of a malformed or missing value, is left to the code that reads it.
     */
    private String newRSSI;
    private String newModemCurrentStatus;
    private String newModemType;
    /**
     * Stored exactly as received. Nothing here normalizes its format or checks that it is a valid
     * number.
     */
    private String newPhoneNumber;

    @Nullable
    public String getNewModemIdentity() {
        return newModemIdentity;
    }

    public void setNewModemIdentity(@Nullable String newModemIdentity) {
        this.newModemIdentity = newModemIdentity;
    }

    @Nullable
    public String getNewModemSWVersion() {
        return newModemSWVersion;
    }

    public void setNewModemSWVersion(@Nullable String newModemSWVersion) {
        this.newModemSWVersion = newModemSWVersion;
    }

    @Nullable
    public String getNewIMSI() {
        return newIMSI;
    }

    public void setNewIMSI(@Nullable String newIMSI) {
        this.newIMSI = newIMSI;
    }

    @Nullable
    public String getNewIMEI() {
        return newIMEI;
    }

    public void setNewIMEI(@Nullable String newIMEI) {
        this.newIMEI = newIMEI;
    }

    @Nullable
    public String getNewOperatorName() {
        return newOperatorName;
    }

    public void setNewOperatorName(@Nullable String newOperatorName) {
        this.newOperatorName = newOperatorName;
    }

    @Nullable
    public String getNewNetworkMode() {
        return newNetworkMode;
    }

    public void setNewNetworkMode(@Nullable String newNetworkMode) {
        this.newNetworkMode = newNetworkMode;
    }

    @Nullable
    public String getNewRSSI() {
        return newRSSI;
    }

    public void setNewRSSI(@Nullable String newRSSI) {
        this.newRSSI = newRSSI;
    }

    @Nullable
    public String getNewModemCurrentStatus() {
        return newModemCurrentStatus;
    }

    public void setNewModemCurrentStatus(@Nullable String newModemCurrentStatus) {
        this.newModemCurrentStatus = newModemCurrentStatus;
    }

    @Nullable
    public String getNewModemType() {
        return newModemType;
    }

    public void setNewModemType(@Nullable String newModemType) {
        this.newModemType = newModemType;
    }

    @Nullable
    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setNewPhoneNumber(@Nullable String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }
}
