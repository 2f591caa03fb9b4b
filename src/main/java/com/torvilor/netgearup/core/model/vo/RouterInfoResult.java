/*
 * Mutable result holder for router or satellite details. It has a success flag, a flag for data
 * from an update task, and descriptive strings such as model, serial number and several version
 * fields. Setters store whatever they get, null included, while every string getter is declared
 * @NonNull and passes its field through StringUtils.getStringSafe. Nothing is parsed or validated
 * here, so versions and the first-use date stay as raw text.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.StringUtils;

/**
 * Model class: To get router/satellite information.
 *
 */
public class RouterInfoResult {
    /**
     * Primitive, so a new instance reports false until setSuccess(true) is called; each path that
     * builds a result should set it explicitly.
     */
    private boolean success;
    private String modelName;
    private String description;
    private String deviceName;

    private String serialNumber;
    private String firmwareVersion;
    private String smartAgentVersion;
    private String firewallVersion;
    private String vpnVersion;
    private String otherSoftwareVersion;
    private String hardwareVersion;
    private String otherHardwareVersion;
    /**
     * Kept as text; this class does no date parsing or format check.
     */
    private String firstUseDate;
    private String deviceMode;
    /**
     * Defaults to false like success. It is independent of success, so the two must be set
     * separately.
     */
    private boolean fromUpdateTask;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @NonNull
    public String getModelName() {
        return StringUtils.getStringSafe(this.modelName);
    }

    /**
     * Stores the value as given, null included. Only the getter applies getStringSafe, so code
     * inside this class that reads the field directly can still see null.
     */
    public void setModelName(@Nullable String modelName) {
        this.modelName = modelName;
    }

    @NonNull
    public String getDescription() {
        return StringUtils.getStringSafe(this.description);
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @NonNull
    public String getSerialNumber() {
        return StringUtils.getStringSafe(this.serialNumber);
    }

    public void setSerialNumber(@Nullable String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @NonNull
    public String getFirmwareVersion() {
        return StringUtils.getStringSafe(this.firmwareVersion);
    }

    public void setFirmwareVersion(@Nullable String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @NonNull
    public String getSmartAgentVersion() {
        return StringUtils.getStringSafe(this.smartAgentVersion);
    }

    public void setSmartAgentVersion(@Nullable String smartAgentVersion) {
        this.smartAgentVersion = smartAgentVersion;
    }

    @NonNull
    public String getFirewallVersion() {
        return StringUtils.getStringSafe(this.firewallVersion);
    }

    public void setFirewallVersion(@Nullable String firewallVersion) {
        this.firewallVersion = firewallVersion;
    }

    @NonNull
    public String getVpnVersion() {
        return StringUtils.getStringSafe(this.vpnVersion);
    }

    public void setVpnVersion(@Nullable String vpnVersion) {
        this.vpnVersion = vpnVersion;
    }

    @NonNull
    public String getOtherSoftwareVersion() {
        return StringUtils.getStringSafe(this.otherSoftwareVersion);
    }

    public void setOtherSoftwareVersion(@Nullable String otherSoftwareVersion) {
        this.otherSoftwareVersion = otherSoftwareVersion;
    }

    @NonNull
    public String getHardwareVersion() {
        return StringUtils.getStringSafe(this.hardwareVersion);
    }

    public void setHardwareVersion(@Nullable String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    @NonNull
    public String getOtherHardwareVersion() {
        return StringUtils.getStringSafe(this.otherHardwareVersion);
    }

    public void setOtherHardwareVersion(@Nullable String otherHardwareVersion) {
        this.otherHardwareVersion = otherHardwareVersion;
    }

    @NonNull
    public String getFirstUseDate() {
        return StringUtils.getStringSafe(this.firstUseDate);
    }

    public void setFirstUseDate(@Nullable String firstUseDate) {
        this.firstUseDate = firstUseDate;
    }

    @NonNull
    public String getDeviceName() {
        return StringUtils.getStringSafe(this.deviceName);
    }

    public void setDeviceName(@Nullable String deviceName) {
        this.deviceName = deviceName;
    }

    @NonNull
    public String getDeviceMode() {
        return StringUtils.getStringSafe(this.deviceMode);
    }

    public void setDeviceMode(@Nullable String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public boolean getFromUpdateTask() {
        return fromUpdateTask;
    }

    public void setFromUpdateTask(boolean fromUpdateTask) {
        this.fromUpdateTask = fromUpdateTask;
    }
}
