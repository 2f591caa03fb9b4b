/*
 * A plain holder with a getter and setter for each of its eight text fields. No setter checks or
 * converts its argument, so a field stays null until it is set.
 */
package com.torvilor.netgearup.core.model;

/**
 * One speed test result as the speed test history stores it: speeds, latency, server and ISP, all kept as text.
 */
public class SpeedTestData {
    private String serialNumber;
    private String timestamp;
    private String type;
    /**
     * Download, upload and latency are kept as the text they were given, with no units or number
     * format applied here. Callers must parse them themselves.
     */
    private String download;
    private String upload;
    private String latency;
    private String serverIp;
    private String isp;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getLatency() {
        return latency;
    }

    public void setLatency(String latency) {
        this.latency = latency;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }
}
