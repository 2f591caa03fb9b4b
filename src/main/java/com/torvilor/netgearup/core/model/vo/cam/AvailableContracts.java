/*
 * Gson response wrapper pairing a Meta status block with a list of Data records; either stays null
 * when its JSON key is missing, so callers null-check both getters.
 */
package com.torvilor.netgearup.core.model.vo.cam;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableContracts {
    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("data")
    @Expose
    @Nullable
    public List<Data> data = null;

    public @Nullable Meta getMeta() {
        return meta;
    }

    public @Nullable List<Data> getData() {
        return data;
    }
}
