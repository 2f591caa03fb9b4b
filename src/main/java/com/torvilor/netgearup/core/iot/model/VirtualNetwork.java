/*
 * Carries the state of one IoT virtual network as public fields with getters and setters. These
 * are an id, int flags for support, enabling, smart connect support, bridging and WPS, and strings
 * for the name, its VAP list, smart connect state, schedule and supported radios. Only schedule
 * starts with a value, the empty string. The other strings start null, which matches their getters
 * being marked nullable even though the setters ask for non-null input.
 */
package com.torvilor.netgearup.core.iot.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * VirtualNetwork.java
 * Entity Class for IoT Virtual Network
 */
public class VirtualNetwork implements Parcelable {

    public int networkID;

    public int getNetworkID() {
        return networkID;
    }

    public void setNetworkID(int networkID) {
        this.networkID = networkID;
    }

    public int supported;

    public int getSupported() {
        return supported;
    }

    /**
     * This overload takes an int and stores it in supported, so it acts as the setter for that
     * field.
     */
    public void getSupported(int supported) {
        this.supported = supported;
    }

    public int enabled;

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * True only when supported equals 1, so any other value, such as 0 or 2, reads as unsupported.
     */
    public boolean isSupported() {
        return supported == 1;
    }

    public String name;

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String vAPs;

    @Nullable
    public String getVAPs() {
        return vAPs;
    }

    public void setVAPs(@NonNull String vAPs) {
        this.vAPs = vAPs;
    }

    public int smartConnectSupported;

    public int getSmartConnectSupported() {
        return smartConnectSupported;
    }

    public void setSmartConnectSupported(int smartConnectSupported) {
        this.smartConnectSupported = smartConnectSupported;
    }

    /**
     * Kept as a String, unlike the int smartConnectSupported beside it, so it cannot be tested
     * with an == 1 check the way isSupported tests supported.
     */
    public String smartConnectEnabled;

    @Nullable
    public String getSmartConnectEnabled() {
        return smartConnectEnabled;
    }

    public void setSmartConnectEnabled(@NonNull String smartConnectEnabled) {
        this.smartConnectEnabled = smartConnectEnabled;
    }

    public int bridge;

    public int getBridge() {
        return bridge;
    }

    public void setBridge(int bridge) {
        this.bridge = bridge;
    }

    public String schedule = "";

    @NonNull
    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(@NonNull String schedule) {
        this.schedule = schedule;
    }

    public int wPSEnabled;

    public int getWPSEnabled() {
        return wPSEnabled;
    }

    public void setWPSEnabled(int wPSEnabled) {
        this.wPSEnabled = wPSEnabled;
    }

    public String supportedRadioList;

    @Nullable
    public String getSupportedRadioList() {
        return supportedRadioList;
    }

    public void setSupportedRadioList(@NonNull String supportedRadioList) {
        this.supportedRadioList = supportedRadioList;
    }

    @NonNull
    @Override
    public String toString() {
        // Quotes name, vAPs and smartConnectEnabled but prints schedule and supportedRadioList
        // unquoted. A null string field prints as null.
        return "VirtualNetwork{" +
                "networkID=" + networkID +
                ", supported=" + supported +
                ", enabled=" + enabled +
                ", name='" + name + '\'' +
                ", vAPs='" + vAPs + '\'' +
                ", smartConnectSupported=" + smartConnectSupported +
                ", smartConnectEnabled='" + smartConnectEnabled + '\'' +
                ", bridge=" + bridge +
                ", schedule=" + schedule +
                ", wPSEnabled=" + wPSEnabled +
                ", supportedRadioList=" + supportedRadioList +
                '}';
    }

    /**
     * Returning 0 means the parcelled form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {

    }
}
