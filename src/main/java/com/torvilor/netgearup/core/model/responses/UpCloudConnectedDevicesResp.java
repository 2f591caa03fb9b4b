/*
 * Models a reply carrying the connected-device list under the "cdl" key. The list starts empty, so
 * a reply without that key yields no devices instead of null.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;

import java.util.ArrayList;
import java.util.List;

public class UpCloudConnectedDevicesResp extends BaseResModel {

    @SerializedName("cdl")
    @NonNull
    @Expose
    public List<AttachedDevice> cdl = new ArrayList<>();

    /**
     * @return the cdl
     */
    @NonNull
    public List<AttachedDevice> getCdl() {
        return cdl;
    }
}
