/*
 * Describes one VPN connection: country code and name, server IP, a numeric status and an uptime.
 * Gson reads these from JSON through the @SerializedName keys. The string getters pass each stored
 * value through StringUtils.getStringSafe and are marked @NonNull. The setters store whatever they
 * receive, including null.
 */
package com.torvilor.netgearup.core.model.vo.vpn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

public class VPNConnection {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("serverIP")
    private String serverIP;

    @SerializedName("status")
    private int status;

    @SerializedName("uptime")
    private long uptime;

    /**
     * Leaves the strings null and status and uptime at 0 until Gson or the setters fill them.
     */
    public VPNConnection() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @NonNull
    public String getCountryCode() {
        // The field keeps whatever was set; only the returned value goes through getStringSafe.
        return StringUtils.getStringSafe(countryCode);
    }

    public void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    @NonNull
    public String getCountryName() {
        return StringUtils.getStringSafe(countryName);
    }

    public void setCountryName(@Nullable String countryName) {
        this.countryName = countryName;
    }

    @NonNull
    public String getServerIP() {
        return StringUtils.getStringSafe(serverIP);
    }

    public void setServerIP(@Nullable String serverIP) {
        this.serverIP = serverIP;
    }

    public long getUptime() {
        return uptime;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw fields rather than the getters, so an unset string shows as null here
        // even though getCountryCode and the other getters return getStringSafe's result.
        return "{" +
                "status=" + status +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", serverIP='" + serverIP + '\'' +
                ", uptime=" + uptime +
                '}';
    }
}
