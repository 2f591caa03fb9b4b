package com.torvilor.netgearup.core.model.vo.networkmap;

import com.google.gson.annotations.SerializedName;

/**
 * How the network map draws the line from a node to its parent.
 */
public class LineConnectors {
    @SerializedName("style")
    private Style style;

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
