/*
 * Gson maps a node below the network-map root into this class. The class refers to itself through
 * its children list, so the tree can nest to any depth. selfMac and parentMac hold the node's own
 * address and its parent's address, which lets a reader link a node to its parent without
 * following the nesting. Every field can be null when its JSON key is missing.
 */
package com.torvilor.netgearup.core.model.vo.networkmap;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class will hold Device details
 */
public class SatelliteChild {

    @SerializedName("innerHTML")
    @Expose
    private String innerHTML;
    /**
     * Bound to the JSON key "children" even though the field is named satelliteChildren. It stays
     * null, not empty, when the key is missing.
     */
    @SerializedName("children")
    @Expose
    @Nullable
    private List<SatelliteChild> satelliteChildren = null;
    /**
     * Read from the JSON key "parentConnector". It is null when the key is missing.
     */
    @SerializedName("parentConnector")
    @Expose
    private LineConnectors parentConnector;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("selfMac")
    @Expose
    private String selfMac;
    @SerializedName("parentMac")
    @Expose
    private String parentMac;

    @Nullable
    public String getSelfMac() {
        return selfMac;
    }

    public void setSelfMac(@Nullable String selfMac) {
        this.selfMac = selfMac;
    }

    @Nullable
    public String getParentMac() {
        return parentMac;
    }

    public void setParentMac(@Nullable String parentMac) {
        this.parentMac = parentMac;
    }

    @Nullable
    public String getInnerHTML() {
        return innerHTML;
    }

    public void setInnerHTML(@Nullable String innerHTML) {
        this.innerHTML = innerHTML;
    }

    @Nullable
    public List<SatelliteChild> getSatelliteChildren() {
        return satelliteChildren;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setSatelliteChildren(@Nullable List<SatelliteChild> children) {
        this.satelliteChildren = children;
    }

    @Nullable
    public LineConnectors getParentConnector() {
        return parentConnector;
    }

    public void setParentConnector(@Nullable LineConnectors parentConnector) {
        this.parentConnector = parentConnector;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }
}
