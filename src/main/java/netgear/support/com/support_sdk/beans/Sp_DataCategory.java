/*
 * Holds one data category from a JSON response. Gson maps its name, label and description, each
 * from a key of the same name. Getters return the stored value unchanged, so an absent key reads
 * as null. It is Serializable, matching the Serializable Sp_KBModel that holds lists of it.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_DataCategory implements Serializable {

    @SerializedName("dataCategoryName")
    @Expose
    private String dataCategoryName;
    @SerializedName("dataCategoryLabel")
    @Expose
    private String dataCategoryLabel;
    @SerializedName("dataCategoryDesc")
    @Expose
    private String dataCategoryDesc;

    public String getDataCategoryName() {
        return dataCategoryName;
    }

    public void setDataCategoryName(String dataCategoryName) {
        this.dataCategoryName = dataCategoryName;
    }

    public String getDataCategoryLabel() {
        return dataCategoryLabel;
    }

    public void setDataCategoryLabel(String dataCategoryLabel) {
        this.dataCategoryLabel = dataCategoryLabel;
    }

    public String getDataCategoryDesc() {
        return dataCategoryDesc;
    }

    public void setDataCategoryDesc(String dataCategoryDesc) {
        this.dataCategoryDesc = dataCategoryDesc;
    }

}
