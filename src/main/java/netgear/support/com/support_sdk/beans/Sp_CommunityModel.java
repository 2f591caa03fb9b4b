/*
 * Wraps the "items" array of a community reply as a list of Sp_Item. Gson fills the field
 * directly, so the lower-case accessor names do not affect parsing.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Community search reply: the discussions found.
 */
public class Sp_CommunityModel implements Serializable {
    @SerializedName("items")
    @Expose
    private List<Sp_Item> items;

    public List<Sp_Item> getitems() {
        return items;
    }

    public void setitems(List<Sp_Item> items) {
        this.items = items;
    }
}
