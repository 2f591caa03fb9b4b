/*
 * Gson-mapped rule entry for a shielded threat list. It names the box device, device, threat,
 * threat type, app and exception it applies to, and carries an "allow" int, created and
 * last-modified longs, and an untyped object. Unlike ShieldedThreatDetail it does not implement
 * Serializable, and every String getter returns its raw field, which may be null. A pinned flag
 * with no @SerializedName sits beside the mapped fields.
 */
package com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Shielded threat rule details
 */
public class ShieldedThreatListRuleDetails {
    @SerializedName("box_device_id")
    private String boxDeviceId;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("object_type")
    private String objectType;

    @SerializedName("threat")
    private String threat;

    @SerializedName("threat_id")
    private String threatId;

    @SerializedName("threat_type")
    private String threatType;

    @SerializedName("app_id")
    private String appId;

    /**
     * A plain int copied from "allow"; an absent key gives 0, the same as an explicit 0.
     */
    @SerializedName("allow")
    private int allow;

    /**
     * Both timestamps are longs kept exactly as received; this class does no unit conversion on
     * them.
     */
    @SerializedName("last_modified")
    private long lastModified;

    @SerializedName("created")
    private long created;

    @SerializedName("exception_id")
    private String exceptionId;

    /**
     * Declared as Object, so Gson fills it with its generic types: a JSON object becomes a
     * LinkedTreeMap, an array becomes an ArrayList and a number becomes a Double. For example,
     * {"port": 443} yields a map whose value is 443.0, so callers must cast and convert rather
     * than expect a ShieldedObject.
     */
    @SerializedName("object")
    private Object object;

    /**
     * Defaults to false until setPinned changes it.
     */
    private boolean pinned;

    @Nullable
    public String getBoxDeviceId() {
        return boxDeviceId;
    }

    public void setBoxDeviceId(@Nullable String boxDeviceId) {
        this.boxDeviceId = boxDeviceId;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    @Nullable
    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(@Nullable String objectType) {
        this.objectType = objectType;
    }

    @Nullable
    public String getThreat() {
        return threat;
    }

    public void setThreat(@Nullable String threat) {
        this.threat = threat;
    }

    @Nullable
    public String getThreatType() {
        return threatType;
    }

    public void setThreatType(@Nullable String threatType) {
        this.threatType = threatType;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    public void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    @Nullable
    public String getThreatId() {
        return threatId;
    }

    public void setThreatId(@Nullable String threatId) {
        this.threatId = threatId;
    }

    @Nullable
    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(@Nullable String exceptionId) {
        this.exceptionId = exceptionId;
    }

    @Nullable
    public Object getObject() {
        return object;
    }

    public void setObject(@Nullable Object object) {
        this.object = object;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

}
