/*
 * Gson-mapped device record that pairs fields bound to snake_case keys such as "device_id",
 * "macs", "onbox" and "apps" with fields that carry no @SerializedName: threat and vulnerability
 * counts, the matching AttachedDevice, a pinned flag, a background color, a WeakSpotModel and a
 * list of ShieldedThreatDetail. Most getters hand back raw, possibly null fields; getDeviceId
 * alone is made non-null through StringUtils.getStringSafe. Serializable lets the record travel as
 * one object together with its ProtectionStatus and threat details, and compareTo orders devices
 * by their onbox value, highest first.
 */
package com.torvilor.netgearup.core.model.vo.armordevicelist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceList implements Serializable, Comparable<DeviceList> {

    private int activeDevThreatCount = 0;
    private int activeDevVulnerabilityCount = 0;
    /**
     * Nested object under "protection_status"; it stays null when the payload omits that key, so
     * callers of getProtectionStatus must check for null.
     */
    @SerializedName("protection_status")
    private ProtectionStatus protectionStatus;
    private AttachedDevice attachedDevice;
    private boolean pinned;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Defaults to R.color.sp_brandGray, which is a color resource ID rather than a packed ARGB
     * value, so it must be resolved against a Context before drawing; the getter returns the
     * stored int unchanged.
     */
    private int backgroundColor = R.color.sp_brandGray;

    public int getActiveDevVulnerabilityCount() {
        return activeDevVulnerabilityCount;
    }

    public void setActiveDevVulnerabilityCount(int activeDevVulnerabilityCount) {
        this.activeDevVulnerabilityCount = activeDevVulnerabilityCount;
    }

    public int getActiveDevThreatCount() {
        return activeDevThreatCount;
    }

    public void setActiveDevThreatCount(int activeDevThreatCount) {
        this.activeDevThreatCount = activeDevThreatCount;
    }

    @Nullable
    public ProtectionStatus getProtectionStatus() {
        return protectionStatus;
    }

    public void setProtectionStatus(@Nullable ProtectionStatus protectionStatus) {
        this.protectionStatus = protectionStatus;
    }

    /**
     * Raw list from "macs", null when the key is absent; getMacs returns this same list, so
     * changes made through it alter this record.
     */
    @SerializedName("macs")
    private List<String> macs;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("device_os")
    private String deviceOs;

    @SerializedName("box_device_id")
    private String boxDeviceId;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("device_category")
    private String deviceCategory;

    @SerializedName("install_agent")
    private int installAgent;

    /**
     * The onbox int is the only value compareTo sorts on.
     */
    @SerializedName("onbox")
    private int onBox;

    @SerializedName("device_state")
    private String deviceState;

    /**
     * Null both when "apps" is missing and because setAppsList accepts null, so callers need a
     * null check before iterating.
     */
    @SerializedName("apps")
    @Nullable
    private List<Apps> appsList;

    @Nullable
    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(@Nullable String deviceState) {
        this.deviceState = deviceState;
    }

    @Nullable
    public String getBoxDeviceId() {
        return boxDeviceId;
    }

    public void setBoxDeviceId(@Nullable String boxDeviceId) {
        this.boxDeviceId = boxDeviceId;
    }

    @NonNull
    public String getDeviceId() {
        // The only getter in this class routed through StringUtils.getStringSafe; it is marked
        // @NonNull even though setDeviceId still accepts null.
        return StringUtils.getStringSafe(deviceId);
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    @SerializedName("device_icon")
    private String deviceIcon;

    @SerializedName("created")
    private long created;

    @Nullable
    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(@Nullable String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    @Nullable
    public List<String> getMacs() {
        return macs;
    }

    public void setMacs(@Nullable List<String> macs) {
        this.macs = macs;
    }

    @Nullable
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(@Nullable String deviceType) {
        this.deviceType = deviceType;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    public int getInstallAgent() {
        return installAgent;
    }

    public void setInstallAgent(int installAgent) {
        this.installAgent = installAgent;
    }

    @Nullable
    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(@Nullable String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public int getOnBox() {
        return onBox;
    }

    public void setOnBox(int onBox) {
        this.onBox = onBox;
    }

    @Nullable
    public String getDeviceCategory() {
        return deviceCategory;
    }

    @Override
    public int compareTo(@NonNull DeviceList deviceList) {
        // Subtracts this.onBox from the other device's value, so higher onbox sorts first. With
        // this.onBox = 0 and deviceList.onBox = 1 the result is 1, which places this device after
        // the other. Equal values return 0 and keep their relative order under a stable sort such
        // as Collections.sort.
        return (deviceList.onBox) - (this.onBox);
    }

    @Nullable
    public WeakSpotModel getWeakSpotModel() {
        return weakSpotModel;
    }

    public void setWeakSpotModel(@Nullable WeakSpotModel weakSpotModel) {
        this.weakSpotModel = weakSpotModel;
    }

    private WeakSpotModel weakSpotModel; // weak spot model

    private List<ShieldedThreatDetail> shieldedThreatDetails = new ArrayList<>(); // shielded threat detail list.

    @Nullable
    public List<ShieldedThreatDetail> getShieldedThreatDetails() {
        return shieldedThreatDetails;
    }

    public void setShieldedThreatDetails(@Nullable List<ShieldedThreatDetail> shieldedThreatDetails) {
        this.shieldedThreatDetails = shieldedThreatDetails;
    }

    @Nullable
    public AttachedDevice getAttachedDevice() {
        return attachedDevice;
    }

    /**
     *
     * @param attachedDevice matching local attached device
     */
    public void setAttachedDevice(@Nullable AttachedDevice attachedDevice) {
        this.attachedDevice = attachedDevice;
    }

    /**
     *
     * @return true or false whether we have a pinned or not
     */
    public boolean isPinned() {
        return pinned;
    }

    /**
     *
     * @param pinned mark armor device pinned/un-pinned
     */
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Nullable
    public List<Apps> getAppsList() {
        return appsList;
    }

    public void setAppsList(@Nullable List<Apps> appsList) {
        this.appsList = appsList;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only some fields. boxDeviceId, deviceIcon, created, installAgent, onBox,
        // deviceState, pinned, backgroundColor, weakSpotModel and shieldedThreatDetails are left
        // out, so two instances that differ only in those print the same text.
        return "DeviceList{," +
                "  macs=" + macs +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", displayName='" + displayName + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", deviceCategory='" + deviceCategory + '\'' +
                ", activeDevThreatCount=" + activeDevThreatCount +
                ", activeDevVulnerabilityCount=" + activeDevVulnerabilityCount +
                ", attachedDevice=" + attachedDevice +
                ", protectionStatus='" + protectionStatus + '\'' +
                ",  apps=" + appsList +
                '}';
    }
}
