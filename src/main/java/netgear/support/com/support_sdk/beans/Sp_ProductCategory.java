/*
 * Holds one product category read from JSON through Gson. Each field's @SerializedName gives the
 * key it is filled from, and @Expose keeps the field in play when Gson is set to skip fields
 * without that annotation. A category names its parent by both id and name, so a caller can relate
 * entries by matching parentProductCategoryId against another entry's productCategoryId.
 * Serializable lets an instance be passed whole to APIs that require that type.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sp_ProductCategory implements Serializable {

    @SerializedName("productCategoryName")
    @Expose
    private String productCategoryName;
    /**
     * The level arrives as text, so it must be parsed before levels are compared; comparing the
     * raw strings would put "10" before "2".
     */
    @SerializedName("productCategoryLevel")
    @Expose
    private String productCategoryLevel;
    @SerializedName("parentProductCategoryId")
    @Expose
    private String parentProductCategoryId;
    @SerializedName("productCategoryId")
    @Expose
    private String productCategoryId;
    /**
     * Typed Object, so Gson accepts any JSON value here: an object becomes a map, an array a list,
     * a number a Double, and null stays null. Callers must check the runtime type before using it.
     */
    @SerializedName("productCategoryDesciption")
    @Expose
    private Object productCategoryDesciption;
    @SerializedName("parentProductCategoryName")
    @Expose
    private String parentProductCategoryName;

    /**
     * @return The productCategoryName
     */
    public String getProductCategoryName() {
        return productCategoryName;
    }

    /**
     * @param productCategoryName The productCategoryName
     */
    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    /**
     * @return The productCategoryLevel
     */
    public String getProductCategoryLevel() {
        return productCategoryLevel;
    }

    /**
     * @param productCategoryLevel The productCategoryLevel
     */
    public void setProductCategoryLevel(String productCategoryLevel) {
        this.productCategoryLevel = productCategoryLevel;
    }

    /**
     * @return The productCategoryId
     */
    public String getProductCategoryId() {
        return productCategoryId;
    }

    /**
     * @param productCategoryId The productCategoryId
     */
    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    /**
     * @return The productCategoryDesciption
     */
    public Object getProductCategoryDesciption() {
        return productCategoryDesciption;
    }

    /**
     * @param productCategoryDesciption The productCategoryDesciption
     */
    public void setProductCategoryDesciption(Object productCategoryDesciption) {
        this.productCategoryDesciption = productCategoryDesciption;
    }

    /**
     * @return The parentProductCategoryName
     */
    public String getParentProductCategoryName() {
        return parentProductCategoryName;
    }

    /**
     * @param parentProductCategoryName The parentProductCategoryName
     */
    public void setParentProductCategoryName(String parentProductCategoryName) {
        this.parentProductCategoryName = parentProductCategoryName;
    }

    /**
     * Paired with getParentProductCategoryName, but the two are set independently, so nothing here
     * keeps them in step.
     */
    public String getParentProductCategoryId() {
        return parentProductCategoryId;
    }

    public void setParentProductCategoryId(String parentProductCategoryId) {
        this.parentProductCategoryId = parentProductCategoryId;
    }

}
