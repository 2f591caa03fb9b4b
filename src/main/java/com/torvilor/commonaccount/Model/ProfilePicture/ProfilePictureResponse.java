package com.torvilor.commonaccount.Model.ProfilePicture;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the profile picture response: where the picture is stored.
 */
public class ProfilePictureResponse {

    @SerializedName("meta")
    @Expose
    private com.torvilor.commonaccount.Model.OneCloud.Meta meta;

    @SerializedName("data")
    @Expose
    private DataBean data;

    public com.torvilor.commonaccount.Model.OneCloud.Meta getMeta() {
        return meta;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The stored picture's path.
     */
    public static class DataBean {

        @SerializedName("path")
        @Expose
        private String path;

        public String getPath() {
            return path;
        }
    }
}
