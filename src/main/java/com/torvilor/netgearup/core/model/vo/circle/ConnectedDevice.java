/*
 * Mirrors one connected client device for JSON exchange: twenty-two nullable fields, five of them
 * Integer and seventeen String, each settable in three ways. A fluent method named after the field
 * sets it and returns this for chaining, a setter sets it without returning, and Gson writes the
 * field directly, bypassing both. Getters for String fields pass the value through
 * StringUtils.getStringSafe, and getCdConnInterface also lowercases it; Integer getters hand back
 * the raw field. equals, hashCode and toString all read the raw fields, not the getters, so they
 * see values exactly as stored.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.Locale;
import java.util.Objects;

public class ConnectedDevice {

    /**
     * The explicit null initializers match Java's default; since the class declares no
     * constructor, Gson uses the implicit one, and any key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("cdBlockedStatus")
    private Integer cdBlockedStatus = null;

    @SerializedName("cdBrand")
    private String cdBrand = null;

    @SerializedName("cdConnInterface")
    private String cdConnInterface = null;

    @SerializedName("cdId")
    private Integer cdId = null;

    @SerializedName("cdIp")
    private String cdIp = null;

    @SerializedName("cdMac")
    private String cdMac = null;

    @SerializedName("cdModel")
    private String cdModel = null;

    @SerializedName("cdName")
    private String cdName = null;

    @SerializedName("cdNetworkInfo")
    private String cdNetworkInfo = null;

    @SerializedName("cdStatus")
    private Integer cdStatus = null;

    @SerializedName("cdTaggedStatus")
    private Integer cdTaggedStatus = null;

    @SerializedName("cdType")
    private String cdType = null;

    @SerializedName("connApMac")
    private String connApMac = null;

    @SerializedName("connSsid")
    private String connSsid = null;

    /**
     * Timestamps are held as plain strings; no date parsing happens in this class.
     */
    @SerializedName("createdAt")
    private String createdAt = null;

    @SerializedName("deviceId")
    private Integer deviceId = null;

    @SerializedName("deviceLinkRate")
    private String deviceLinkRate = null;

    @SerializedName("deviceSignalStrength")
    private String deviceSignalStrength = null;

    /**
     * Bandwidth values are held as strings with no numeric parsing here, so callers convert them
     * and handle bad input themselves.
     */
    @SerializedName("downloadBw")
    private String downloadBw = null;

    @SerializedName("modifiedAt")
    private String modifiedAt = null;

    @SerializedName("profile")
    private String profile = null;

    @SerializedName("uploadBw")
    private String uploadBw = null;

    /**
     * Stores the argument as given, null included, and returns this so calls chain, for example
     * new ConnectedDevice().cdId(3).cdName("tv"); every fluent method below follows the same
     * pattern.
     */
    @NonNull
    public ConnectedDevice cdBlockedStatus(@Nullable Integer cdBlockedStatus) {
        this.cdBlockedStatus = cdBlockedStatus;
        return this;
    }

    /**
     * Integer getters return the boxed field unchanged, so callers must check for null before
     * unboxing; assigning a null result to an int throws NullPointerException.
     */
    @Nullable
    public Integer getCdBlockedStatus() {
        return cdBlockedStatus;
    }

    /**
     * Setters differ from the fluent methods only in returning void; both store null as given,
     * except setCdConnInterface, which requires a value.
     */
    public void setCdBlockedStatus(@Nullable Integer cdBlockedStatus) {
        this.cdBlockedStatus = cdBlockedStatus;
    }

    @NonNull
    public ConnectedDevice cdBrand(@Nullable String cdBrand) {
        this.cdBrand = cdBrand;
        return this;
    }

    @NonNull
    public String getCdBrand() {
        return StringUtils.getStringSafe(cdBrand);
    }

    public void setCdBrand(@Nullable String cdBrand) {
        this.cdBrand = cdBrand;
    }

    /**
     * Because equals and hashCode use the stored field, a device built with
     * cdConnInterface("WiFi") is not equal to one given setCdConnInterface("WiFi"), which stores
     * "wifi", even though both getters return "wifi".
     */
    @NonNull
    public ConnectedDevice cdConnInterface(@Nullable String cdConnInterface) {
        this.cdConnInterface = cdConnInterface;
        return this;
    }

    /**
     * Lowercases on every read, in Locale.US so the result does not depend on the device. Because
     * the fluent cdConnInterface() stores the value unchanged, this keeps readers seeing lowercase
     * however the value was set.
     */
    @Nullable
    public String getCdConnInterface() {
        // When the field is null the ternary skips toLowerCase, so no NullPointerException occurs,
        // and null is what reaches getStringSafe.
        return StringUtils.getStringSafe(cdConnInterface == null ? null : cdConnInterface.toLowerCase(Locale.US));
    }

    public void setCdConnInterface(@NonNull String cdConnInterface) {
        // Gson sets the field directly and skips this setter, so a value read from JSON keeps its
        // original case in the field until it is read through the getter.
        this.cdConnInterface = cdConnInterface.toLowerCase(Locale.US);
    }

    @NonNull
    public ConnectedDevice cdId(@Nullable Integer cdId) {
        this.cdId = cdId;
        return this;
    }

    @Nullable
    public Integer getCdId() {
        return cdId;
    }

    public void setCdId(@Nullable Integer cdId) {
        this.cdId = cdId;
    }

    @NonNull
    public ConnectedDevice cdIp(@Nullable String cdIp) {
        this.cdIp = cdIp;
        return this;
    }

    @NonNull
    public String getCdIp() {
        return StringUtils.getStringSafe(cdIp);
    }

    public void setCdIp(@Nullable String cdIp) {
        this.cdIp = cdIp;
    }

    @NonNull
    public ConnectedDevice cdMac(@Nullable String cdMac) {
        this.cdMac = cdMac;
        return this;
    }

    @NonNull
    public String getCdMac() {
        return StringUtils.getStringSafe(cdMac);
    }

    public void setCdMac(@Nullable String cdMac) {
        this.cdMac = cdMac;
    }

    @NonNull
    public ConnectedDevice cdModel(@Nullable String cdModel) {
        this.cdModel = cdModel;
        return this;
    }

    @NonNull
    public String getCdModel() {
        return StringUtils.getStringSafe(cdModel);
    }

    public void setCdModel(@Nullable String cdModel) {
        this.cdModel = cdModel;
    }

    @NonNull
    public ConnectedDevice cdName(@Nullable String cdName) {
        this.cdName = cdName;
        return this;
    }

    @NonNull
    public String getCdName() {
        return StringUtils.getStringSafe(cdName);
    }

    public void setCdName(@Nullable String cdName) {
        this.cdName = cdName;
    }

    @NonNull
    public ConnectedDevice cdNetworkInfo(@Nullable String cdNetworkInfo) {
        this.cdNetworkInfo = cdNetworkInfo;
        return this;
    }

    @NonNull
    public String getCdNetworkInfo() {
        return StringUtils.getStringSafe(cdNetworkInfo);
    }

    public void setCdNetworkInfo(@Nullable String cdNetworkInfo) {
        this.cdNetworkInfo = cdNetworkInfo;
    }

    @NonNull
    public ConnectedDevice cdStatus(@Nullable Integer cdStatus) {
        this.cdStatus = cdStatus;
        return this;
    }

    @Nullable
    public Integer getCdStatus() {
        return cdStatus;
    }

    public void setCdStatus(@Nullable Integer cdStatus) {
        this.cdStatus = cdStatus;
    }

    @NonNull
    public ConnectedDevice cdTaggedStatus(@Nullable Integer cdTaggedStatus) {
        this.cdTaggedStatus = cdTaggedStatus;
        return this;
    }

    @Nullable
    public Integer getCdTaggedStatus() {
        return cdTaggedStatus;
    }

    public void setCdTaggedStatus(@Nullable Integer cdTaggedStatus) {
        this.cdTaggedStatus = cdTaggedStatus;
    }

    @NonNull
    public ConnectedDevice cdType(@Nullable String cdType) {
        this.cdType = cdType;
        return this;
    }

    @NonNull
    public String getCdType() {
        return StringUtils.getStringSafe(cdType);
    }

    public void setCdType(@Nullable String cdType) {
        this.cdType = cdType;
    }

    @NonNull
    public ConnectedDevice connApMac(@Nullable String connApMac) {
        this.connApMac = connApMac;
        return this;
    }

    @NonNull
    public String getConnApMac() {
        return StringUtils.getStringSafe(connApMac);
    }

    public void setConnApMac(@Nullable String connApMac) {
        this.connApMac = connApMac;
    }

    @NonNull
    public ConnectedDevice connSsid(@Nullable String connSsid) {
        this.connSsid = connSsid;
        return this;
    }

    @NonNull
    public String getConnSsid() {
        return StringUtils.getStringSafe(connSsid);
    }

    public void setConnSsid(@Nullable String connSsid) {
        this.connSsid = connSsid;
    }

    @NonNull
    public ConnectedDevice createdAt(@Nullable String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    @NonNull
    public String getCreatedAt() {
        return StringUtils.getStringSafe(createdAt);
    }

    public void setCreatedAt(@Nullable String createdAt) {
        this.createdAt = createdAt;
    }

    @NonNull
    public ConnectedDevice deviceId(@Nullable Integer deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Nullable
    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@Nullable Integer deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public ConnectedDevice deviceLinkRate(@Nullable String deviceLinkRate) {
        this.deviceLinkRate = deviceLinkRate;
        return this;
    }

    @NonNull
    public String getDeviceLinkRate() {
        return StringUtils.getStringSafe(deviceLinkRate);
    }

    public void setDeviceLinkRate(@Nullable String deviceLinkRate) {
        this.deviceLinkRate = deviceLinkRate;
    }

    @NonNull
    public ConnectedDevice deviceSignalStrength(@Nullable String deviceSignalStrength) {
        this.deviceSignalStrength = deviceSignalStrength;
        return this;
    }

    @NonNull
    public String getDeviceSignalStrength() {
        return StringUtils.getStringSafe(deviceSignalStrength);
    }

    public void setDeviceSignalStrength(@Nullable String deviceSignalStrength) {
        this.deviceSignalStrength = deviceSignalStrength;
    }

    @NonNull
    public ConnectedDevice downloadBw(@Nullable String downloadBw) {
        this.downloadBw = downloadBw;
        return this;
    }

    @NonNull
    public String getDownloadBw() {
        return StringUtils.getStringSafe(downloadBw);
    }

    public void setDownloadBw(@Nullable String downloadBw) {
        this.downloadBw = downloadBw;
    }

    @NonNull
    public ConnectedDevice modifiedAt(@Nullable String modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @NonNull
    public String getModifiedAt() {
        return StringUtils.getStringSafe(modifiedAt);
    }

    public void setModifiedAt(@Nullable String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @NonNull
    public ConnectedDevice profile(@Nullable String profile) {
        this.profile = profile;
        return this;
    }

    @NonNull
    public String getProfile() {
        return StringUtils.getStringSafe(profile);
    }

    public void setProfile(@Nullable String profile) {
        this.profile = profile;
    }

    @NonNull
    public ConnectedDevice uploadBw(@Nullable String uploadBw) {
        this.uploadBw = uploadBw;
        return this;
    }

    @NonNull
    public String getUploadBw() {
        return StringUtils.getStringSafe(uploadBw);
    }

    public void setUploadBw(@Nullable String uploadBw) {
        this.uploadBw = uploadBw;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * ConnectedDevice. All 22 fields are compared with Objects.equals, which treats two nulls as
     * equal and looks at stored values, not getter results.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConnectedDevice connectedDevice = (ConnectedDevice) o;
        return Objects.equals(this.cdBlockedStatus, connectedDevice.cdBlockedStatus) &&
                Objects.equals(this.cdBrand, connectedDevice.cdBrand) &&
                Objects.equals(this.cdConnInterface, connectedDevice.cdConnInterface) &&
                Objects.equals(this.cdId, connectedDevice.cdId) &&
                Objects.equals(this.cdIp, connectedDevice.cdIp) &&
                Objects.equals(this.cdMac, connectedDevice.cdMac) &&
                Objects.equals(this.cdModel, connectedDevice.cdModel) &&
                Objects.equals(this.cdName, connectedDevice.cdName) &&
                Objects.equals(this.cdNetworkInfo, connectedDevice.cdNetworkInfo) &&
                Objects.equals(this.cdStatus, connectedDevice.cdStatus) &&
                Objects.equals(this.cdTaggedStatus, connectedDevice.cdTaggedStatus) &&
                Objects.equals(this.cdType, connectedDevice.cdType) &&
                Objects.equals(this.connApMac, connectedDevice.connApMac) &&
                Objects.equals(this.connSsid, connectedDevice.connSsid) &&
                Objects.equals(this.createdAt, connectedDevice.createdAt) &&
                Objects.equals(this.deviceId, connectedDevice.deviceId) &&
                Objects.equals(this.deviceLinkRate, connectedDevice.deviceLinkRate) &&
                Objects.equals(this.deviceSignalStrength, connectedDevice.deviceSignalStrength) &&
                Objects.equals(this.downloadBw, connectedDevice.downloadBw) &&
                Objects.equals(this.modifiedAt, connectedDevice.modifiedAt) &&
                Objects.equals(this.profile, connectedDevice.profile) &&
                Objects.equals(this.uploadBw, connectedDevice.uploadBw);
    }

    /**
     * Hashes the same 22 fields that equals compares, so equal objects get equal hash codes. Since
     * every field is mutable, changing one on an instance held in a HashSet or used as a HashMap
     * key leaves it filed under its old hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cdBlockedStatus, cdBrand, cdConnInterface, cdId, cdIp, cdMac, cdModel, cdName, cdNetworkInfo, cdStatus, cdTaggedStatus, cdType, connApMac, connSsid, createdAt, deviceId, deviceLinkRate, deviceSignalStrength, downloadBw, modifiedAt, profile, uploadBw);
    }

    /**
     * Builds one block with each field on its own line, indented four spaces, from the stored
     * values, so cdConnInterface shows its stored case and null fields print as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "class ConnectedDevice {\n" +
                "    cdBlockedStatus: " + toIndentedString(cdBlockedStatus) + "\n" +
                "    cdBrand: " + toIndentedString(cdBrand) + "\n" +
                "    cdConnInterface: " + toIndentedString(cdConnInterface) + "\n" +
                "    cdId: " + toIndentedString(cdId) + "\n" +
                "    cdIp: " + toIndentedString(cdIp) + "\n" +
                "    cdMac: " + toIndentedString(cdMac) + "\n" +
                "    cdModel: " + toIndentedString(cdModel) + "\n" +
                "    cdName: " + toIndentedString(cdName) + "\n" +
                "    cdNetworkInfo: " + toIndentedString(cdNetworkInfo) + "\n" +
                "    cdStatus: " + toIndentedString(cdStatus) + "\n" +
                "    cdTaggedStatus: " + toIndentedString(cdTaggedStatus) + "\n" +
                "    cdType: " + toIndentedString(cdType) + "\n" +
                "    connApMac: " + toIndentedString(connApMac) + "\n" +
                "    connSsid: " + toIndentedString(connSsid) + "\n" +
                "    createdAt: " + toIndentedString(createdAt) + "\n" +
                "    deviceId: " + toIndentedString(deviceId) + "\n" +
                "    deviceLinkRate: " + toIndentedString(deviceLinkRate) + "\n" +
                "    deviceSignalStrength: " + toIndentedString(deviceSignalStrength) + "\n" +
                "    downloadBw: " + toIndentedString(downloadBw) + "\n" +
                "    modifiedAt: " + toIndentedString(modifiedAt) + "\n" +
                "    profile: " + toIndentedString(profile) + "\n" +
                "    uploadBw: " + toIndentedString(uploadBw) + "\n" +
                "}";
    }

    /**
     * Adds four spaces after every line break so the later lines of a multi-line value stay
     * indented under its label; for example "a\nb" becomes "a\n    b". A null argument returns the
     * text "null" without calling toString on it.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
