/*
 * Gson builds the nested Sp_YoutubeContentDetails from the item's "contentDetails" object; it
 * stays null when that object is missing, so reading the duration through it needs a null check
 * first.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of the YouTube videos reply.
 */
public class Sp_YouTubeDurationItemModel implements Serializable {
    @SerializedName("contentDetails")
    @Expose
    private Sp_YoutubeContentDetails contentDetails;

    public Sp_YoutubeContentDetails getContentDetails() {
        return contentDetails;
    }

    public void setContentDetails(Sp_YoutubeContentDetails contentDetails) {
        this.contentDetails = contentDetails;
    }
}
