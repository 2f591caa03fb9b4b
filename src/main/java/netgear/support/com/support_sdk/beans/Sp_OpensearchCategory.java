/*
 * Gson fills each field from the JSON key named in its @SerializedName, and @Expose keeps the
 * field when Gson is set to skip unannotated ones.
 */
package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A filter group of the knowledge base search and its categories.
 */
public class Sp_OpensearchCategory implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("dn")
    @Expose
    private String dn;

    /**
     * Stays null when the reply has no "cats" key; the getter returns this same list object, not a
     * copy.
     */
    @SerializedName("cats")
    @Expose
    private List<Sp_OpensearchCat> cats;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public List<Sp_OpensearchCat> getCats() {
        return cats;
    }

    public void setCats(List<Sp_OpensearchCat> cats) {
        this.cats = cats;
    }
}
