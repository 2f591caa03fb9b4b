/*
 * Describes one device attached to the network. Fields with JSON keys (cd-prefixed values, link
 * rate, signal strength, access-point MAC and similar) are bound by Gson, while the rest hold
 * values set only through setters, such as user-chosen names, schedule and traffic text, a
 * vulnerability count and a WeakSpotModel. The copy constructor duplicates every field into a new
 * instance, several getters turn possibly null strings into non-null ones, and toString dumps the
 * whole object as JSON.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.Serializable;

/**
 * Because it is Serializable, Java serialization writes the referenced WeakSpotModel too, and
 * writing fails with NotSerializableException if that object is not itself Serializable.
 */
public class AttachedDevice implements Serializable {
    public enum DeviceScanType {
        QUICK_SCAN, DEVICE_SCAN, OPTIMIZER
    }
    // cached data
    private String ipAddress = "";
    private String type = "";
    @Expose
    @SerializedName("deviceLinkRate")
    private String linkRate = "";
    @Expose
    @SerializedName("deviceSignalStrength")
    private String signalStrength = "";
    /**
     * This status is a string and separate from the int cdStatus bound from JSON; this class never
     * derives one from the other.
     */
    private String status = "";
    private int isNewDevice = 0;
    private int isExpanded = 0;
    private boolean pinned;
    
    @Expose
    @SerializedName("cdName")
    private String name = "";
    @Expose
    @SerializedName("cdMac")
    private String macAddress = "";

    @Expose
    @SerializedName("cdModel")
    private String cdModel = "";
    
    @Expose
    @SerializedName("cdBrand")
    private String cdBrand = "";
    
    /**
     * cdId carries no annotations, so a reply fills it only through a key equal to the field name;
     * the same holds for createdAt and modifiedAt.
     */
    private int cdId;
    /**
     * deviceId, cdIp, cdNetworkInfo and profileId have no initializer, so they start null; their
     * getters convert them before returning.
     */
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("cdIp")
    private String cdIp;
   
    @Expose
    @SerializedName("cdNetworkInfo")
    private String cdNetworkInfo;
    /**
     * These primitive status fields read 0 when their keys are absent.
     */
    @Expose
    @SerializedName("cdStatus")
    private int cdStatus;
    @Expose
    @SerializedName("cdTaggedStatus")
    private int cdTaggedStatus;
    @Expose
    @SerializedName("cdBlockedStatus")
    private int cdBlockedStatus;
    private long createdAt;
    private long modifiedAt;
    @Expose
    @SerializedName("profileId")
    private String profileId;
    @Expose
    @SerializedName("isAdminMac")
    private boolean isAdminMac;
    //local set data
    private String nameUserSet = "";
    private String ssid = "";
    /**
     * Although they sit under the local-data heading, connectionType, deviceType and connAPMAC are
     * bound from the "cdConnInterface", "cdType" and "connApMac" keys.
     */
    @Expose @SerializedName("cdConnInterface")
    private String connectionType = "";
    private String schedule = "";
    private String schedulePeriod = "";
    @Expose @SerializedName("cdType")
    private String deviceType = "";
    private String deviceTypeUserSet = "";
    private String upload = "";
    private String download = "";
    private String qosPriority = "";
    @Expose @SerializedName("connApMac")
    private String connAPMAC = "";
    private String attachedDeviceType = "";
    
    private int activeDevVulnerabilityCount = 0;
    private WeakSpotModel weakSpotModel;
    private String deviceType2 = "";

    /**
     * Gson uses this no-argument constructor, so the field initializers run and keys missing from
     * the JSON leave the empty-string and zero defaults in place.
     */
    public AttachedDevice() {
    }

    @NonNull
    public String getDeviceType2() {
        return deviceType2;
    }

    public void setDeviceType2(@NonNull String deviceType2) {
        this.deviceType2 = deviceType2;
    }


    /**
     * Copies every instance field one by one, so a field added to the class must also be added
     * here or copies will hold its default value. Strings are immutable, but weakSpotModel is one
     * shared object, so a change made through one device shows in the other.
     */
    public AttachedDevice(@NonNull AttachedDevice copyDevice) {
        ipAddress = copyDevice.ipAddress;
        type = copyDevice.type;
        linkRate = copyDevice.linkRate;
        signalStrength = copyDevice.signalStrength;
        status = copyDevice.status;
        isNewDevice = copyDevice.isNewDevice;
        isExpanded = copyDevice.isExpanded;
        pinned = copyDevice.pinned;
        name = copyDevice.name;
        macAddress = copyDevice.macAddress;

        cdId = copyDevice.cdId;
        deviceId = copyDevice.deviceId;
        cdIp = copyDevice.cdIp;
        cdModel = copyDevice.cdModel;
        cdBrand = copyDevice.cdBrand;
        cdNetworkInfo = copyDevice.cdNetworkInfo;
        cdStatus = copyDevice.cdStatus;
        cdTaggedStatus = copyDevice.cdTaggedStatus;
        cdBlockedStatus = copyDevice.cdBlockedStatus;
        createdAt = copyDevice.createdAt;
        modifiedAt = copyDevice.modifiedAt;
        profileId = copyDevice.profileId;
        isAdminMac = copyDevice.isAdminMac;
        
        nameUserSet = copyDevice.nameUserSet;
        ssid = copyDevice.ssid;
        connectionType = copyDevice.connectionType;
        schedule = copyDevice.schedule;
        schedulePeriod = copyDevice.schedulePeriod;
        deviceType = copyDevice.deviceType;
        deviceTypeUserSet = copyDevice.deviceTypeUserSet;
        upload = copyDevice.upload;
        download = copyDevice.download;
        qosPriority = copyDevice.qosPriority;
        connAPMAC = copyDevice.connAPMAC;
        attachedDeviceType = copyDevice.attachedDeviceType;
        deviceType2 = copyDevice.deviceType2;
        activeDevVulnerabilityCount = copyDevice.activeDevVulnerabilityCount;
        weakSpotModel = copyDevice.weakSpotModel;
        
    }
    
    @NonNull
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(@NonNull String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public String getLinkRate() {
        return linkRate;
    }

    public void setLinkRate(@NonNull String linkRate) {
        this.linkRate = linkRate;
    }

    @NonNull
    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(@NonNull String signalStrength) {
        this.signalStrength = signalStrength;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    /**
     * Kept as an int rather than a boolean; this class puts no limit on the values it holds.
     */
    public int getIsNewDevice() {
        return isNewDevice;
    }

    public void setIsNewDevice(int isNewDevice) {
        this.isNewDevice = isNewDevice;
    }

    public int getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(int isExpanded) {
        this.isExpanded = isExpanded;
    }

    @NonNull
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(@NonNull String macAddress) {
        this.macAddress = macAddress;
    }

    @NonNull
    public String getName() {
        // Wrapped even though name starts as an empty string, because Gson writes null into a
        // non-primitive field when the JSON key holds an explicit null.
        return StringUtils.getStringSafe(name);
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public int getCdId() {
        return cdId;
    }

    public void setCdId(int cdId) {
        this.cdId = cdId;
    }

    @NonNull
    public String getDeviceId() {
        // deviceId starts null, so this wrap gives a non-null result for a fresh or unparsed
        // instance.
        return StringUtils.getStringSafe(deviceId);
    }

    public void setDeviceId(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public String getCdIp() {
        // The field is null until "cdIp" is parsed or setCdIp is called, so the value is wrapped.
        return StringUtils.getStringSafe(cdIp);
    }

    public void setCdIp(@NonNull String cdIp) {
        this.cdIp = cdIp;
    }

    @NonNull
    public String getCdModel() {
        return cdModel;
    }

    public void setCdModel(@NonNull String cdModel) {
        this.cdModel = cdModel;
    }

    public int getCdStatus() {
        return cdStatus;
    }

    public void setCdStatus(int cdStatus) {
        this.cdStatus = cdStatus;
    }

    public int getCdTaggedStatus() {
        return cdTaggedStatus;
    }

    public void setCdTaggedStatus(int cdTaggedStatus) {
        this.cdTaggedStatus = cdTaggedStatus;
    }

    public int getCdBlockedStatus() {
        return cdBlockedStatus;
    }

    public void setCdBlockedStatus(int cdBlockedStatus) {
        this.cdBlockedStatus = cdBlockedStatus;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @NonNull
    public String getNameUserSet() {
        return nameUserSet;
    }

    public void setNameUserSet(@NonNull String nameUserSet) {
        this.nameUserSet = nameUserSet;
    }

    @NonNull
    public String getSsid() {
        return ssid;
    }

    public void setSsid(@NonNull String ssid) {
        this.ssid = ssid;
    }

    @NonNull
    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(@NonNull String connectionType) {
        this.connectionType = connectionType;
    }

    @NonNull
    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(@NonNull String schedule) {
        this.schedule = schedule;
    }

    public void setSchedulePeriod(@NonNull String schedulePeriod) {
        this.schedulePeriod = schedulePeriod;
    }

    @NonNull
    public String getDeviceType() {
        // deviceType is bound from the "cdType" key, so it is wrapped despite its empty-string
        // initializer, as an explicit JSON null would overwrite that.
        return StringUtils.getStringSafe(deviceType);
    }

    public void setDeviceType(@NonNull String deviceType) {
        this.deviceType = deviceType;
    }

    @NonNull
    public String getDeviceTypeUserSet() {
        return deviceTypeUserSet;
    }

    public void setDeviceTypeUserSet(@NonNull String deviceTypeUserSet) {
        this.deviceTypeUserSet = deviceTypeUserSet;
    }

    @NonNull
    public String getUpload() {
        return upload;
    }

    public void setUpload(@NonNull String upload) {
        this.upload = upload;
    }

    @NonNull
    public String getDownload() {
        return download;
    }

    public void setDownload(@NonNull String download) {
        this.download = download;
    }

    @NonNull
    public String getQosPriority() {
        return qosPriority;
    }

    public void setQosPriority(@NonNull String qosPriority) {
        this.qosPriority = qosPriority;
    }

    @NonNull
    public String getConnAPMAC() {
        return connAPMAC;
    }

    public void setConnAPMAC(@NonNull String connAPMAC) {
        this.connAPMAC = connAPMAC;
    }

    @NonNull
    public String getAttachedDeviceType() {
        return attachedDeviceType;
    }

    public void setAttachedDeviceType(@NonNull String attachedDeviceType) {
        this.attachedDeviceType = attachedDeviceType;
    }

    @NonNull
    public String getProfileId() {
        // Handles null the same way as the getStringSafe getters, but inline: a null profileId
        // comes back as an empty string.
        return profileId == null ? "" : profileId;
    }

    public void setProfileId(@NonNull String profileId) {
        this.profileId = profileId;
    }

    public boolean isAdminMac() {
        return isAdminMac;
    }

    public void setAdminMac(boolean adminMac) {
        isAdminMac = adminMac;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a new default Gson on every call. Such a Gson writes all non-static,
        // non-transient fields, including those without @Expose, and leaves out null fields, so a
        // fresh device prints without deviceId, cdIp, cdNetworkInfo, profileId and weakSpotModel.
        return (new Gson()).toJson(this);
    }

    /**
     * pinned is copied by the copy constructor and appears in the toString output, but it has no
     * JSON key annotation.
     */
    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
    
    @NonNull
    public String getCdBrand() {
        return cdBrand;
    }
    
    public void setCdBrand(@NonNull String cdBrand) {
        this.cdBrand = cdBrand;
    }
    
    /**
     * @return the cdNetworkInfo
     */
    @NonNull
    public String getCdNetworkInfo() {
        // The field is null until "cdNetworkInfo" is parsed or set, so the value is wrapped.
        return StringUtils.getStringSafe(cdNetworkInfo);
    }
    
    /**
     * @param cdNetworkInfo the cdNetworkInfo to set
     */
    public void setCdNetworkInfo(@NonNull String cdNetworkInfo) {
        this.cdNetworkInfo = cdNetworkInfo;
    }
    
    public int getActiveDevVulnerabilityCount() {
        return activeDevVulnerabilityCount;
    }
    
    public void setActiveDevVulnerabilityCount(int activeDevVulnerabilityCount) {
        this.activeDevVulnerabilityCount = activeDevVulnerabilityCount;
    }
    
    /**
     * @return the weakSpotModel
     */
    @Nullable
    public WeakSpotModel getWeakSpotModel() {
        return weakSpotModel;
    }
    
    /**
     * @param weakSpotModel the weakSpotModel to set
     */
    public void setWeakSpotModel(@NonNull WeakSpotModel weakSpotModel) {
        this.weakSpotModel = weakSpotModel;
    }
}
