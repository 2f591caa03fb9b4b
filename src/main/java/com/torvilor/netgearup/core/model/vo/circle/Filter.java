/*
 * Holds one filter level as Gson reads it from JSON: id and description map to keys of the same
 * names, and each stays null when its key is missing.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import com.google.gson.annotations.SerializedName;

/**
 * A content filter level of parental controls: its id and description.
 */
public class Filter {
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
