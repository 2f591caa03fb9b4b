package com.torvilor.netgearup.core.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Filter of the connected-device list request: the status of the devices to list.
 */
public class Filter {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
