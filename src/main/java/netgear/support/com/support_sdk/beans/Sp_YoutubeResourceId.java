/*
 * Holds the single "videoId" string that Gson reads from a resource object; it is null when the
 * key is missing.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The video a playlist item points at.
 */
public class Sp_YoutubeResourceId implements Serializable {
    @SerializedName("videoId")
    @Expose
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
