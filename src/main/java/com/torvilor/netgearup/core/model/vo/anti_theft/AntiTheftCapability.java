/*
 * Gson-mapped holder for the optional "remote_commands" object of an anti-theft capability;
 * remoteCommands stays null when that key is absent or the setter is given null.
 */
package com.torvilor.netgearup.core.model.vo.anti_theft;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AntiTheftCapability implements Serializable {

    public AntiTheftCapability() {
    }

    @Nullable
    public RemoteCommands getRemoteCommands() {
        return remoteCommands;
    }

    public void setRemoteCommands(@Nullable RemoteCommands remoteCommands) {
        this.remoteCommands = remoteCommands;
    }

    @SerializedName("remote_commands")
    private RemoteCommands remoteCommands;

}
