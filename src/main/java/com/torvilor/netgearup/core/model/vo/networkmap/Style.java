package com.torvilor.netgearup.core.model.vo.networkmap;

import com.google.gson.annotations.SerializedName;

/**
 * Drawing style of a network map line: its stroke colour.
 */
public class Style {
    @SerializedName("stroke")
    private String stroke;

    public String getStroke() {
        return stroke;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }
}
