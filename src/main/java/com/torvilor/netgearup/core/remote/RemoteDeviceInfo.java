package com.torvilor.netgearup.core.remote;

/**
 * One device of the user's remote device list, as the cloud returns it (see
 * {@link RemoteHelper#updateRemoteDeviceList}); online is the string "true" or "false".
 */
public class RemoteDeviceInfo {
    private String type;
    private String id;
    private String hardwareID;
    private String model;
    private String online;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHardwareID() {
        return hardwareID;
    }

    public void setHardwareID(String hardwareID) {
        this.hardwareID = hardwareID;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    /**
     * Whether the given device was online when the list was fetched.
     */
    public boolean isOnline(RemoteDeviceInfo remoteDeviceInfo) {
        return "true".equals(remoteDeviceInfo.getOnline());
    }
}
