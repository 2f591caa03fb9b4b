/*
 * Carries one string from the "url" key of a thumbnail entry; Gson leaves it null when absent, and
 * nothing validates it.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One thumbnail image of a video.
 */
public class Sp_YoutubeMedium implements Serializable {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
