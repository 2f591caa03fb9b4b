/*
 * Gson-mapped network event attached to a ShieldedThreatDetail. It holds the detection text, the
 * clean and blocked URLs, the domain and user agent, source and destination IP, port and MAC, and
 * whether the connection began on the LAN. Three getters, getSrcIp, getDstIp and getBlockedUrl, go
 * through StringUtils.getStringSafe and are @NonNull; the rest return raw fields that can be null.
 * Because it is Serializable, it is written out together with its parent detail.
 */
package com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.io.Serializable;

/**
 * Shielded threat object
 */
public class ShieldedObject implements Serializable {
    @SerializedName("detection")
    private String detection;

    @SerializedName("clean_url")
    private String cleanUrl;

    @SerializedName("blocked_url")
    private String blockedUrl;

    @SerializedName("src_ip")
    private String srcIp;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("dst_mac")
    private String dstMac;

    @SerializedName("domain")
    private String domain;

    /**
     * Ports are plain ints, so a missing "dst_port" or "src_port" reads as 0, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("dst_port")
    private int dstPort;

    @SerializedName("dst_ip")
    private String dstIp;

    @SerializedName("src_port")
    private int srcPort;

    @SerializedName("src_mac")
    private String srcMac;

    /**
     * Primitive boolean, so an absent "lan_initiated" key leaves it false.
     */
    @SerializedName("lan_initiated")
    private boolean lanInitiated;

    @NonNull
    public String getSrcIp() {
        // Non-null view of srcIp. setSrcIp still stores a null as given, and that case is handled
        // only when the value is read.
        return StringUtils.getStringSafe(srcIp);
    }

    public void setSrcIp(@Nullable String srcIp) {
        this.srcIp = srcIp;
    }

    public int getSrcPort() {
        return srcPort;
    }

    public void setSrcPort(int srcPort) {
        this.srcPort = srcPort;
    }

    @Nullable
    public String getSrcMac() {
        return srcMac;
    }

    public void setSrcMac(@Nullable String srcMac) {
        this.srcMac = srcMac;
    }

    public boolean isLanInitiated() {
        return lanInitiated;
    }

    public void setLanInitiated(boolean lanInitiated) {
        this.lanInitiated = lanInitiated;
    }

    @Nullable
    public String getDetection() {
        return detection;
    }

    public void setDetection(@Nullable String detection) {
        this.detection = detection;
    }

    @Nullable
    public String getCleanUrl() {
        return cleanUrl;
    }

    public void setCleanUrl(@Nullable String cleanUrl) {
        this.cleanUrl = cleanUrl;
    }

    @NonNull
    public String getBlockedUrl() {
        // Gets the same non-null treatment as the IP getters, while getCleanUrl beside it returns
        // its field raw and can return null.
        return StringUtils.getStringSafe(blockedUrl);
    }

    public void setBlockedUrl(@Nullable String blockedUrl) {
        this.blockedUrl = blockedUrl;
    }

    @Nullable
    public String getDomain() {
        return domain;
    }

    public void setDomain(@Nullable String domain) {
        this.domain = domain;
    }

    public int getDstPort() {
        return dstPort;
    }

    public void setDstPort(int dstPort) {
        this.dstPort = dstPort;
    }

    @Nullable
    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(@Nullable String userAgent) {
        this.userAgent = userAgent;
    }

    @Nullable
    public String getDstMac() {
        return dstMac;
    }

    public void setDstMac(@Nullable String dstMac) {
        this.dstMac = dstMac;
    }

    @NonNull
    public String getDstIp() {
        return StringUtils.getStringSafe(dstIp);
    }

    public void setDstIp(@Nullable String dstIp) {
        this.dstIp = dstIp;
    }



}
