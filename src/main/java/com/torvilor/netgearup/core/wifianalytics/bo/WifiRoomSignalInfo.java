/*
 * A plain holder with getters and setters and no checks: every setter overwrites its field as
 * given. The two previous-test values change only through their own setters, so moving the current
 * level and speed into them before a new test is up to the caller.
 */
package com.torvilor.netgearup.core.wifianalytics.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.UUID;

/**
 * A room of the home Wi-Fi test, stored per SSID: the signal level and link speed of its latest
 * test and of the one before (-1 when not tested), and when it was created and last changed. A new
 * room gets its own id.
 */
public class WifiRoomSignalInfo {

    /**
     * Each new object gets a fresh random UUID string. setId replaces it with any value, so ids
     * stay unique only if callers keep them so.
     */
    @NonNull
    private String id = UUID.randomUUID().toString();
    @NonNull
    private String ssid = "";
    @NonNull
    private String roomName = "";
    /**
     * -1 marks no test yet and stays until a setter replaces it.
     */
    private int signalLevel = -1;
    private int signalLinkSpeed = -1;
    private int lastSignalLevel = -1;
    private int lastSignalLinkSpeed = -1;
    /**
     * Both dates are null until set; nothing here fills them in.
     */
    @Nullable
    private Date createDateTime;
    @Nullable
    private Date lastModifyDateTime;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getSSID() {
        return ssid;
    }

    public void setSSID(@NonNull String ssid) {
        this.ssid = ssid;
    }

    @NonNull
    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(@NonNull String roomName) {
        this.roomName = roomName;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public int getSignalLinkSpeed() {
        return signalLinkSpeed;
    }

    public void setSignalLinkSpeed(int signalLinkSpeed) {
        this.signalLinkSpeed = signalLinkSpeed;
    }

    public int getLastSignalLevel() {
        return lastSignalLevel;
    }

    public void setLastSignalLevel(int lastSignalLevel) {
        this.lastSignalLevel = lastSignalLevel;
    }

    public int getLastSignalLinkSpeed() {
        return lastSignalLinkSpeed;
    }

    public void setLastSignalLinkSpeed(int lastSignalLinkSpeed) {
        this.lastSignalLinkSpeed = lastSignalLinkSpeed;
    }

    @Nullable
    public Date getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(@Nullable Date createDateTime) {
        this.createDateTime = createDateTime;
    }

    @Nullable
    public Date getLastModifyDateTime() {
        return lastModifyDateTime;
    }

    public void setLastModifyDateTime(@Nullable Date lastModifyDateTime) {
        this.lastModifyDateTime = lastModifyDateTime;
    }
}
