/*
 * Holds one device found on the local network as a Serializable value: the service name, the
 * address and port it resolved to, its MAC, an optional model and a device name, plus firmware,
 * region, connection-status, SOAP-version and type fields that start empty.
 */
package com.torvilor.netgearup.core.nsd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class Extender implements Serializable {
    @NonNull
    public String name;
    @NonNull
    public String hostAddress;
    public int hostPort;
    @NonNull
    public String macAddress;
    @NonNull
    public String fwVersion ="";
    @NonNull
    public String regionTag ="";
    @NonNull
    public String region ="";
    @NonNull
    public String internetConnectionStatus = "";
    @NonNull
    public String soapVersion ="";
    @Nullable
    public String model;
    @NonNull
    public String deviceName ;
    @NonNull
    public String deviceType = "";
    public boolean isNetgearRouter = false;

    public Extender() {
        this.name = "";
        this.hostAddress = "";
        this.macAddress = "";
        this.fwVersion = "";
        this.regionTag = "";
        this.region = "";
        this.internetConnectionStatus = "";
        this.soapVersion = "";
        this.deviceName = "";
        this.deviceType = "";
        this.isNetgearRouter = false;
    }

    /**
     * Field initializers run first, so the fields not passed here stay "" and isNetgearRouter
     * false; NsdHelper passes hostAddress already cut down to digits and dots, the same string it
     * uses as the map key.
     */
    public Extender(@NonNull String name, @NonNull String hostAddress, int hostPort, @NonNull String macAddress, @Nullable String model, @NonNull String deviceName) {
        this.name = name;
        this.hostAddress = hostAddress;
        this.hostPort = hostPort;
        this.macAddress = macAddress;
        this.model = model;
        this.deviceName = deviceName;
    }

    @NonNull
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(@NonNull String deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isNetgearRouter() {
        return isNetgearRouter;
    }

    public void setNetgearRouter(boolean netgearRouter) {
        isNetgearRouter = netgearRouter;
    }

    @NonNull
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(@NonNull String deviceName) {
        this.deviceName = deviceName;
    }

    @NonNull
    public String getMacAddress() {
        return macAddress;
    }
}
