/*
 * Gson maps the root node of the network-map tree into this class, binding each field to the JSON
 * key named in its @SerializedName. Its children are SatelliteChild objects, and each of those can
 * hold further SatelliteChild objects.
 */
package com.torvilor.netgearup.core.model.vo.networkmap;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class will hold node structure details
 */
public class NetworkMapNodeStructure {

    @SerializedName("innerHTML")
    @Expose
    private String innerHTML;
    @SerializedName("collapsed")
    @Expose
    private boolean collapsed;
    @SerializedName("drawLineThrough")
    @Expose
    private boolean drawLineThrough;
    /**
     * Stays null when the JSON has no "children" key. Callers must check for null before
     * iterating.
     */
    @SerializedName("children")
    @Expose
    @Nullable
    private List<SatelliteChild> children = null;
    @SerializedName("name")
    @Expose
    private String name;

    @Nullable
    public String getInnerHTML() {
        return innerHTML;
    }

    public void setInnerHTML(@Nullable String innerHTML) {
        this.innerHTML = innerHTML;
    }

    /**
     * The field is a primitive boolean, so this autoboxes and never returns null. The matching
     * setter unboxes its argument, so passing null throws a NullPointerException.
     */
    @Nullable
    public Boolean getDrawLineThrough() {
        return drawLineThrough;
    }

    public void setDrawLineThrough(@Nullable Boolean drawLineThrough) {
        this.drawLineThrough = drawLineThrough;
    }

    public boolean getCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Nullable
    public List<SatelliteChild> getChildren() {
        return children;
    }

    public void setChildren(@Nullable List<SatelliteChild> children) {
        this.children = children;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }
}
