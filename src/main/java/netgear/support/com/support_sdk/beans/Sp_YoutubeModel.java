/*
 * Gson bean that pairs a list of Sp_YoutubeItems read from "items" with the "nextPageToken"
 * string.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a YouTube playlist or search reply.
 */
public class Sp_YoutubeModel implements Serializable {
    @SerializedName("items")
    @Expose
    private List<Sp_YoutubeItems> items;

    /**
     * Null when the reply carries no "nextPageToken"; the YouTube Data API leaves it out on the
     * last page.
     */
    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken;

    public List<Sp_YoutubeItems> getItems() {
        return items;
    }

    public void setItems(List<Sp_YoutubeItems> items) {
        this.items = items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }
}
