package com.torvilor.netgearup.core.model.vo.networkmap;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class will hold input json
 * i.e. Main response json object
 */
public class NetworkMapInputJson {

    /**
     * nodeStructure as key and then contains details:
     * innerHTML,
     * children,
     * drawLineThrough,
     * collapsed,
     * name
     */
    @SerializedName("nodeStructure")
    @Expose
    private NetworkMapNodeStructure networkMapNodeStructure;

    /**
     * Null when the response has no "nodeStructure" key.
     */
    @Nullable
    public NetworkMapNodeStructure getNetworkMapNodeStructure() {
        return networkMapNodeStructure;
    }

    public void setNetworkMapNodeStructure(@Nullable NetworkMapNodeStructure networkMapNodeStructure) {
        this.networkMapNodeStructure = networkMapNodeStructure;
    }

}
