/*
 * Carries the result of one upgrade check for a device: whether an update exists, whether it was
 * dismissed, version strings, and the response details of the check. Four constructors each fill a
 * different subset of fields from their arguments and set every other string to an empty string,
 * so no string field starts null as long as the arguments respect their @NonNull annotations.
 * After construction, each field changes only through its plain setter, with no validation or
 * cross-field checks.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

/**
 * POJO to store upgrade check information.
 */
public class UpgradeInformation {
    private boolean updateAvailable;
    /**
     * Only the two constructors that take a dismissed argument and setDismissed change this; the
     * other constructors leave it false.
     */
    private boolean dismissed;
    /**
     * Eight string fields share this annotation; every constructor sets modelName to an empty
     * string, so it only gets a value through setModelName.
     */
    @NonNull
    private String lastCheckedDeviceSerialNumber, currentVersion, newVersion,
            currentLteVersion, newLteVersion, modelName,responseCode,versionInfoString;
    /**
     * Only the eight-argument constructor and setSuccess set this; otherwise it stays at Java's
     * default of false.
     */
    private boolean success;

    /**
     * Fills the LTE version pair plus availability and serial number; currentVersion, newVersion,
     * modelName, responseCode and versionInfoString become empty, and dismissed and success keep
     * their default false.
     */
    public UpgradeInformation(boolean updateAvailable,
                              @NonNull String lastCheckedDeviceSerialNumber,
                              @NonNull String currentLteVersion,
                              @NonNull String newLteVersion) {
        this.currentVersion = "";
        this.newVersion = "";
        this.modelName = "";
        this.responseCode = "";
        this.versionInfoString = "";
        this.updateAvailable = updateAvailable;
        this.lastCheckedDeviceSerialNumber = lastCheckedDeviceSerialNumber;
        this.currentLteVersion = currentLteVersion;
        this.newLteVersion = newLteVersion;

    }

    /**
     * Explicitly sets every string to empty and every flag to false, giving a blank result that
     * setters can then fill.
     */
    public UpgradeInformation() {
        this.currentLteVersion = "";
        this.newLteVersion = "";
        this.lastCheckedDeviceSerialNumber = "";
        this.currentVersion = "";
        this.newVersion = "";
        this.modelName = "";
        this.dismissed=false;
        this.updateAvailable= false;
        this.responseCode = "";
        this.versionInfoString= "";
        this.success= false;
    }

    /**
     * Fills currentVersion and newVersion with the availability, dismissed and serial values; both
     * LTE versions, modelName, responseCode and versionInfoString become empty, and success stays
     * false.
     */
    public UpgradeInformation(boolean updateAvailable, boolean dismissed,
                              @NonNull String lastCheckedDeviceSerialNumber,
                              @NonNull String currentVersion,
                              @NonNull String newVersion) {
        this.currentLteVersion = "";
        this.newLteVersion = "";
        this.modelName = "";
        this.responseCode = "";
        this.versionInfoString = "";
        this.updateAvailable = updateAvailable;
        this.dismissed = dismissed;
        this.lastCheckedDeviceSerialNumber = lastCheckedDeviceSerialNumber;
        this.currentVersion = currentVersion;
        this.newVersion = newVersion;

    }

    /**
     * Extends the five-argument form with responseCode, versionInfoString and success; only the
     * two LTE versions and modelName are left empty here.
     */
    public UpgradeInformation(boolean updateAvailable, boolean dismissed,
                              @NonNull String lastCheckedDeviceSerialNumber,
                              @NonNull String currentVersion,
                              @NonNull String newVersion,
                              @NonNull String responseCode,
                              @NonNull String versionInfoString,
                              boolean success) {
        this.currentLteVersion = "";
        this.newLteVersion = "";
        this.modelName = "";
        this.updateAvailable = updateAvailable;
        this.dismissed = dismissed;
        this.lastCheckedDeviceSerialNumber = lastCheckedDeviceSerialNumber;
        this.currentVersion = currentVersion;
        this.newVersion = newVersion;
        this.responseCode = responseCode;
        this.versionInfoString = versionInfoString;
        this.success = success;
    }

    @NonNull	
    public String getLastCheckedDeviceSerialNumber() {
        return lastCheckedDeviceSerialNumber;
    }

    public void setLastCheckedDeviceSerialNumber(@NonNull String lastCheckedDeviceSerialNumber) {
        this.lastCheckedDeviceSerialNumber = lastCheckedDeviceSerialNumber;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
    
    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    @NonNull
    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(@NonNull String currentVersion) {
        this.currentVersion = currentVersion;
    }

    @NonNull
    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(@NonNull String newVersion) {
        this.newVersion = newVersion;
    }

    @NonNull
    public String getCurrentLteVersion() {
        return currentLteVersion;
    }

    public void setCurrentLteVersion(@NonNull String currentLteVersion) {
        this.currentLteVersion = currentLteVersion;
    }

    @NonNull
    public String getNewLteVersion() {
        return newLteVersion;
    }

    public void setNewLteVersion(@NonNull String newLteVersion) {
        this.newLteVersion = newLteVersion;
    }
    @NonNull
    public String getModelName() {
        return modelName;
    }
    public void setModelName(@NonNull String modelName) {
        this.modelName = modelName;
    }

    @NonNull
    public String getResponseCode() { return responseCode; }
    public void setResponseCode(@NonNull String responseCode) { this.responseCode = responseCode; }

    @NonNull
    public String getVersionInfoString() { return versionInfoString; }
    public void setVersionInfoString(@NonNull String versionInfoString) { this.versionInfoString = versionInfoString; }

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
