/*
 * Holds one thumbnail entry; the field named medium is filled from the JSON key "high", so
 * getMedium returns that entry.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_YoutubeThumbnails {

    @SerializedName("high")
    @Expose
    private Sp_YoutubeMedium medium;

    public Sp_YoutubeMedium getMedium() {
        return medium;
    }

    public void setMedium(Sp_YoutubeMedium medium) {
        this.medium = medium;
    }


}
