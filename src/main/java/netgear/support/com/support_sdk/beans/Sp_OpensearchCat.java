package netgear.support.com.support_sdk.beans;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One filter category of the knowledge base search, the group (model) it belongs to, and whether it is selected. Two cats are equal when their names are.
 */
public class Sp_OpensearchCat implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("c")
    @Expose
    private String c;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("selection")
    @Expose
    private Boolean selection;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Boolean getSelection() {
        return selection;
    }

    public void setSelection(Boolean selection) {
        this.selection = selection;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Sp_OpensearchCat && java.util.Objects.equals(name, ((Sp_OpensearchCat) o).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }
}
