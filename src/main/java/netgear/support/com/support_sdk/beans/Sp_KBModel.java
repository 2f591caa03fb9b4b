/*
 * Groups four lists from one JSON response: product categories, most recently published articles,
 * most viewed articles and data categories. Gson takes each list's element type from the field's
 * generic declaration. Every list starts null and stays null when its key is absent, so callers
 * must check for null rather than assume an empty list.
 */
package netgear.support.com.support_sdk.beans;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sp_KBModel implements Serializable {

    /**
     * The explicit null only restates Java's default. An empty array in the JSON gives an empty
     * list, which is not the same as the null left by a missing key.
     */
    @SerializedName("ProductCategory")
    @Expose
    @Nullable
    private List<Sp_ProductCategory> productCategory = null;
    @SerializedName("MostRecentlyPublishedArticle")
    @Expose
    @Nullable
    private List<Sp_MostRecentlyPublishedArticle> mostRecentlyPublishedArticle = null;
    @SerializedName("MostViewedArticle")
    @Expose
    @Nullable
    private List<Sp_MostViewedArticle> mostViewedArticle = null;
@SerializedName("DataCategories")
    @Expose
    @Nullable
    private List<Sp_DataCategory> dataCategories = null;

    /**
     * The Spsdk-suffixed accessors and the unsuffixed data-category ones all return the stored
     * list itself, so any change a caller makes through the returned list shows in this model.
     */
    @Nullable
    public List<Sp_ProductCategory> getProductCategorySpsdk() {
        return productCategory;
    }

    public void setProductCategorySpsdk(List<Sp_ProductCategory> productCategory) {
        this.productCategory = productCategory;
    }

    @Nullable
    public List<Sp_MostRecentlyPublishedArticle> getMostRecentlyPublishedArticleSpsdk() {
        return mostRecentlyPublishedArticle;
    }

    public void setMostRecentlyPublishedArticleSpsdk(List<Sp_MostRecentlyPublishedArticle> mostRecentlyPublishedArticle) {
        this.mostRecentlyPublishedArticle = mostRecentlyPublishedArticle;
    }

    @Nullable
    public List<Sp_MostViewedArticle> getMostViewedArticleSpsdk() {
        return mostViewedArticle;
    }

    public void setMostViewedArticleSpsdk(List<Sp_MostViewedArticle> mostViewedArticle) {
        this.mostViewedArticle = mostViewedArticle;
    }

    @Nullable
    public List<Sp_DataCategory> getDataCategories() {
        return dataCategories;
    }

    public void setDataCategories(@Nullable List<Sp_DataCategory> dataCategories) {
        this.dataCategories = dataCategories;
    }

}
