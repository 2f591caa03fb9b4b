/*
 * Carries the state of one IoT virtual access point as plain public fields with matching getters
 * and setters, so callers may use either. Integer fields such as enabled act as flags, and
 * isEnabled is the only method that turns one into a boolean, by testing for 1. A parallel set of
 * pending fields holds a new SSID, passphrase, security mode, radio and enable value apart from
 * the current ones, and these start as empty strings or zero rather than null.
 * getSupportedSecurityModeList converts the stored security mode strings into
 * WifiSettingHelper.Encryption values on each call.
 */
package com.torvilor.netgearup.core.iot.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.WifiSettingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vap.java
 * Entity Class for IoT Vap
 */
public class Vap implements Parcelable {

    public int vapId;

    public int getVapId() {
        return vapId;
    }

    public void setVapId(int vapId) {
        this.vapId = vapId;
    }

    public int supported;

    public int getSupported() {
        return supported;
    }

    public void setSupported(int supported) {
        this.supported = supported;
    }

    public int enabled;

    public int getEnabled() {
        return enabled;
    }

    /**
     * True only when enabled is exactly 1, so 0, 2 or -1 all give false, while getEnabled returns
     * the raw value.
     */
    public boolean isEnabled() {
        return enabled == 1;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String ssid;

    @NonNull
    public String getSsid() {
        return ssid;
    }

    public void setSsid(@Nullable String ssid) {
        this.ssid = ssid;
    }

    public String passphrase;

    @Nullable
    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(@Nullable String passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * Starts as an empty mutable list, so callers that iterate it before any data arrives see no
     * modes instead of null. The getter hands out this same list and the setter replaces the
     * reference, so edits made through either reach this object.
     */
    public List<String> supportedSecurityMode = new ArrayList<>();

    @NonNull
    public List<String> getSupportedSecurityMode() {
        return supportedSecurityMode;
    }

    public void setSupportedSecurityMode(@NonNull List<String> supportedSecurityMode) {
        this.supportedSecurityMode = supportedSecurityMode;
    }

    public String currentSecurityMode;

    @Nullable
    public String getCurrentSecurityMode() {
        return currentSecurityMode;
    }

    public void setCurrentSecurityMode(@Nullable String currentSecurityMode) {
        this.currentSecurityMode = currentSecurityMode;
    }

    public String radios;

    @Nullable
    public String getRadios() {
        return radios;
    }

    public void setRadios(@Nullable String radios) {
        this.radios = radios;
    }

    public int ssidBroadcast;

    public int getSsidBroadcast() {
        return ssidBroadcast;
    }

    public void setSsidBroadcast(int ssidBroadcast) {
        this.ssidBroadcast = ssidBroadcast;
    }

    public int userFacing;

    public int getUserFacing() {
        return userFacing;
    }

    public void setUserFacing(int userFacing) {
        this.userFacing = userFacing;
    }

    /**
     * Pending values default to the empty string, so an untouched Vap reads "" here instead of
     * null. The setters still accept null, which replaces that default.
     */
    public String pendingNewSsid = "";

    @Nullable
    public String getPendingNewSsid() {
        return pendingNewSsid;
    }

    public void setPendingNewSsid(@Nullable String pendingNewSsid) {
        this.pendingNewSsid = pendingNewSsid;
    }

    public String pendingNewPassPhrase = "";

    @Nullable
    public String getPendingNewPassPhrase() {
        return pendingNewPassPhrase;
    }

    public void setPendingNewPassPhrase(@Nullable String pendingNewPassPhrase) {
        this.pendingNewPassPhrase = pendingNewPassPhrase;
    }

    public String pendingSecurityMode = "";

    @Nullable
    public String getPendingSecurityMode() {
        return pendingSecurityMode;
    }

    public void setPendingSecurityMode(@Nullable String pendingSecurityMode) {
        this.pendingSecurityMode = pendingSecurityMode;
    }

    public String pendingRadio = "";

    @Nullable
    public String getPendingRadio() {
        return pendingRadio;
    }

    public void setPendingRadio(@Nullable String pendingRadio) {
        this.pendingRadio = pendingRadio;
    }

    /**
     * Defaults to 0 like the other int fields. isEnabled does not read it and looks only at
     * enabled.
     */
    public int pendingEnable;

    public int getPendingEnable() {
        return pendingEnable;
    }

    public void setPendingEnable(int pendingEnable) {
        this.pendingEnable = pendingEnable;
    }

    /**
     * Both schedule strings start empty, and unlike the pending fields their setters are marked to
     * take non-null values.
     */
    public String schedule = "";

    @NonNull
    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(@NonNull String schedule) {
        this.schedule = schedule;
    }

    public String userSetSchedule = "";

    @NonNull
    public String getUserSetSchedule() {
        return userSetSchedule;
    }

    public void setUserSetSchedule(@NonNull String userSetSchedule) {
        this.userSetSchedule = userSetSchedule;
    }

    /**
     * Convert Vap's SecurityMode into Encryption object.
     *
     * @return Array list of Encryption
     */
    @NonNull
    public ArrayList<WifiSettingHelper.Encryption> getSupportedSecurityModeList() {
        // Builds a fresh list on each call, with one entry per stored mode in the same order and
        // duplicates kept. Two mode strings give two Encryption entries, and an empty
        // supportedSecurityMode gives an empty result.
        final ArrayList<WifiSettingHelper.Encryption> result = new ArrayList<>();
        for (String securityMode : supportedSecurityMode) {
            result.add(WifiSettingHelper.Encryption.getParticularEncryption(securityMode));
        }
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Quotes the ssid, passphrase, mode and radio values but prints the pending and schedule
        // values bare, and leaves out userSetSchedule.
        return "Vap{" +
                "vapId=" + vapId +
                ", supported=" + supported +
                ", enabled=" + enabled +
                ", ssid='" + ssid + '\'' +
                ", passphrase='" + passphrase + '\'' +
                ", supportedSecurityMode='" + supportedSecurityMode + '\'' +
                ", currentSecurityMode='" + currentSecurityMode + '\'' +
                ", radios='" + radios + '\'' +
                ", ssidBroadcast=" + ssidBroadcast +
                ", userFacing=" + userFacing +
                ", pendingNewSsid=" + pendingNewSsid +
                ", pendingNewPassPhrase=" + pendingNewPassPhrase +
                ", pendingSecurityMode=" + pendingSecurityMode +
                ", pendingRadio=" + pendingRadio +
                ", pendingEnable=" + pendingEnable +
                ", schedule=" + schedule +
                '}';
    }

    /**
     * Returning 0 declares that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {

    }
}
