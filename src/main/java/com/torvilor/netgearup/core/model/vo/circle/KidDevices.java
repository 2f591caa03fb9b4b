/*
 * Carries one device record as eight nullable strings. Each is bound to a JSON key by
 * @SerializedName and marked @Expose, so a Gson instance built to honor only exposed fields still
 * reads and writes it. Getters return the stored value unchanged, so callers must handle null for
 * any key that is missing from the data.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KidDevices {


    /**
     * Each field starts null until it is set or filled from JSON; no setter validates its input.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("virtualMacAddress")
    private String virtualMacAddress;

    /**
     * Stored separately from virtualMacAddress; this class does not relate the two values.
     */
    @Expose
    @SerializedName("physicalMacAddress")
    private String physicalMacAddress;

    @Expose
    @SerializedName("pairingStatus")
    private String pairingStatus;

    @Expose
    @SerializedName("operatingStatus")
    private String operatingStatus;

    /**
     * Kept as plain text; nothing here parses it as a time.
     */
    @Expose
    @SerializedName("lastModified")
    private String lastModified;


    public @Nullable
    String getId() {
        // Returns the raw field with no default, unlike FlexOffTime and OffTimeReward, which route
        // strings through StringUtils.getStringSafe.
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    public @Nullable
    String getUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public @Nullable
    String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public @Nullable
    String getVirtualMacAddress() {
        return virtualMacAddress;
    }

    public void setVirtualMacAddress(@Nullable String virtualMacAddress) {
        this.virtualMacAddress = virtualMacAddress;
    }

    public @Nullable
    String getPhysicalMacAddress() {
        return physicalMacAddress;
    }

    public void setPhysicalMacAddress(@Nullable String physicalMacAddress) {
        this.physicalMacAddress = physicalMacAddress;
    }

    public @Nullable
    String getPairingStatus() {
        return pairingStatus;
    }

    public void setPairingStatus(@Nullable String pairingStatus) {
        this.pairingStatus = pairingStatus;
    }

    public @Nullable
    String getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(@Nullable String operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public @Nullable
    String getLastModified() {
        return lastModified;
    }

    public void setLastModified(@Nullable String lastModified) {
        this.lastModified = lastModified;
    }
}
