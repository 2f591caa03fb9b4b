/*
 * Gson-mapped record of one shielded threat event for a device. It holds ids, threat type and
 * subtype, a blocked int, a timestamp and the nested ShieldedObject. Alongside these sit fields
 * with no @SerializedName: objectAsString, pinned, shouldShowLabel and data. The copy constructor
 * builds a second instance whose scalar fields can change on their own, while object and data stay
 * shared. Getters for objectType, threatType, appId and threatSubType go through
 * StringUtils.getStringSafe and are @NonNull; the others return raw fields that may be null.
 */
package com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.Serializable;

/**
 * Shielded threat detail
 */
public class ShieldedThreatDetail implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("blocked")
    private int blocked;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("object")
    private ShieldedObject object;

    @SerializedName("object_type")
    private String objectType;

    @SerializedName("threat_type")
    private String threatType;

    @SerializedName("_id")
    private String id;

    @SerializedName("threat")
    private String threat;

    @SerializedName("app_id")
    private String appId;

    @SerializedName("timestamp")
    private long timestamp;

    // object as string
    private String objectAsString;

    /**
     * With a no-argument constructor available, Gson builds instances through it, so field
     * initializers such as the empty threatSubType apply before JSON values are filled in.
     */
    public ShieldedThreatDetail() {
    }

    // copy constructor
    public ShieldedThreatDetail(@NonNull ShieldedThreatDetail clone) {
        // Copies every field, sixteen in all; a field added to the class must also be added here,
        // or copies will silently lose it.
        date = clone.date;
        blocked = clone.blocked;
        deviceId = clone.deviceId;
        objectType = clone.objectType;
        threatType = clone.threatType;
        id = clone.id;
        threat = clone.threat;
        appId = clone.appId;
        // object is copied by reference, not cloned. Calling a setter on the copy's ShieldedObject
        // therefore changes the original's as well, and data is shared the same way.
        object = clone.object;
        timestamp = clone.timestamp;
        objectAsString = clone.objectAsString;
        threatSubType = clone.threatSubType;
        pinned = clone.pinned;
        data = clone.data;
        threatId = clone.threatId;
        shouldShowLabel = clone.shouldShowLabel;
    }

    /**
     * Starts as "" for instances made by the no-argument constructor, but setThreatSubType can
     * still store null, which is why getThreatSubType goes through StringUtils.getStringSafe.
     */
    @SerializedName("threat_subtype")
    private String threatSubType = "";

    @SerializedName("threat_id")
    private String threatId;

    /**
     * Defaults to false, and the copy constructor carries it over, so a copy shows or hides its
     * label like its source until it is changed.
     */
    private boolean shouldShowLabel;

    @Nullable
    public String getObjectAsString() {
        return objectAsString;
    }

    public void setObjectAsString(@Nullable String objectAsString) {
        this.objectAsString = objectAsString;
    }

    private boolean pinned;

    private ThreatDetailOptimizely data; // threat detail display content

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Nullable
    public String getDate() {
        return date;
    }

    public void setDate(@Nullable String date) {
        this.date = date;
    }

    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public String getObjectType() {
        return StringUtils.getStringSafe(objectType);
    }

    public void setObjectType(@Nullable String objectType) {
        this.objectType = objectType;
    }

    @NonNull
    public String getThreatType() {
        return StringUtils.getStringSafe(threatType);
    }

    public void setThreatType(@Nullable String threatType) {
        this.threatType = threatType;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getThreat() {
        return threat;
    }

    public void setThreat(@Nullable String threat) {
        this.threat = threat;
    }

    @NonNull
    public String getAppId() {
        return StringUtils.getStringSafe(appId);
    }

    public void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    @Nullable
    public ShieldedObject getObject() {
        return object;
    }

    public void setObject(@Nullable ShieldedObject object) {
        this.object = object;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    @NonNull
    public String getThreatSubType() {
        return StringUtils.getStringSafe(threatSubType);
    }

    public void setThreatSubType(@Nullable String threatSubType) {
        this.threatSubType = threatSubType;
    }

    /**
     *
     * @return threat detail display content
     */
    @Nullable
    public ThreatDetailOptimizely getData() {
        // data has no setter; the copy constructor passes the source's reference along.
        return data;
    }

    @Nullable
    public String getThreatId() {
        return threatId;
    }

    public void setThreatId(@Nullable String threatId) {
        this.threatId = threatId;
    }

    public boolean isShouldShowLabel() {
        return shouldShowLabel;
    }

    public void setShouldShowLabel(boolean shouldShowLabel) {
        this.shouldShowLabel = shouldShowLabel;
    }


}
