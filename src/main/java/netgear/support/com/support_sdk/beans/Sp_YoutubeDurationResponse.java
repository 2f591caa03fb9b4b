package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the YouTube videos call with the content details of each video.
 */
public class Sp_YoutubeDurationResponse implements Serializable {
    @SerializedName("items")
    @Expose
    private List<Sp_YouTubeDurationItemModel> items;

    public List<Sp_YouTubeDurationItemModel> getItems() {
        return items;
    }

    public void setItems(List<Sp_YouTubeDurationItemModel> items) {
        this.items = items;
    }
}
