/*
 * Wraps a list of KidDevices under the JSON key kidDevices, on top of whatever BaseResModel adds.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;

import java.util.ArrayList;
import java.util.List;

public class KidDevicesResponse extends BaseResModel {


    /**
     * Starts as an empty list, but setKidDevicesList accepts null, so the getter may return null.
     */
    @Expose
    @SerializedName("kidDevices")
    private List<KidDevices> kidDevicesList = new ArrayList<>();


    public @Nullable
    List<KidDevices> getKidDevicesList() {
        return kidDevicesList;
    }

    public void setKidDevicesList(@Nullable List<KidDevices> kidDevicesList) {
        this.kidDevicesList = kidDevicesList;
    }

}
