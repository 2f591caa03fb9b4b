/*
 * Carries product registration details from a JSON reply as eleven String fields, each bound by
 * @SerializedName to a capitalized JSON key such as ThumbURL or IVRRoutingCategory and marked
 * @Expose. Gson fills it through the no-argument constructor, or code builds it through the
 * eleven-argument constructor. Callers then read or change single fields through plain getters and
 * setters. It sits inside Sp_SerialPrefixData under the RegistrationInfo key and is
 * Java-serialized along with it.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class Sp_SerialPrefixData_RegistrationInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream identity stable, so serialized instances still
     * deserialize after changes that Java serialization treats as compatible, such as adding a
     * field; without it the JVM computes one from the class shape, and any such change breaks
     * reading old data.
     */
    private static final long serialVersionUID = -8636879532855444693L;
    @SerializedName("ThumbURL")
    @Expose
    private String thumbURL;
    @SerializedName("SupportURL")
    @Expose
    private String supportURL;
    @SerializedName("ProductCategory")
    @Expose
    private String productCategory;
    @SerializedName("SalesForceProductID")
    @Expose
    private String salesForceProductID;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("HomeBusiness")
    @Expose
    private String homeBusiness;
    @SerializedName("BusinessUnit")
    @Expose
    private String businessUnit;
    @SerializedName("FamilyGroup")
    @Expose
    private String familyGroup;
    @SerializedName("IVRRoutingCategory")
    @Expose
    private String iVRRoutingCategory;
    @SerializedName("ImageURL")
    @Expose
    private String imageURL;

    /**
     * Every field stays null until it is set, and Gson leaves at null any field whose key is
     * missing from the JSON.
     */
    public Sp_SerialPrefixData_RegistrationInfo() {
    }

    /**
     * The arguments are eleven positional Strings in the same order as the field declarations, so
     * two swapped arguments still compile and are stored in the wrong fields without any error.
     */
    public Sp_SerialPrefixData_RegistrationInfo(String thumbURL, String supportURL, String productCategory, String salesForceProductID, String product, String description, String homeBusiness, String businessUnit, String familyGroup, String iVRRoutingCategory, String imageURL) {
        this.thumbURL = thumbURL;
        this.supportURL = supportURL;
        this.productCategory = productCategory;
        this.salesForceProductID = salesForceProductID;
        this.product = product;
        this.description = description;
        this.homeBusiness = homeBusiness;
        this.businessUnit = businessUnit;
        this.familyGroup = familyGroup;
        this.iVRRoutingCategory = iVRRoutingCategory;
        this.imageURL = imageURL;
    }

    /**
     *
     * @return
     * The thumbURL
     */
    public String getThumbURL() {
        return thumbURL;
    }

    /**
     *
     * @param thumbURL
     * The ThumbURL
     */
    public void setThumbURL(String thumbURL) {
        this.thumbURL = thumbURL;
    }

    /**
     *
     * @return
     * The supportURL
     */
    public String getSupportURL() {
        return supportURL;
    }

    /**
     *
     * @param supportURL
     * The SupportURL
     */
    public void setSupportURL(String supportURL) {
        this.supportURL = supportURL;
    }

    /**
     *
     * @return
     * The productCategory
     */
    public String getProductCategory() {
        return productCategory;
    }

    /**
     *
     * @param productCategory
     * The ProductCategory
     */
    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    /**
     *
     * @return
     * The salesForceProductID
     */
    public String getSalesForceProductID() {
        // Returns the raw string from the reply; no parsing or format check happens here.
        return salesForceProductID;
    }

    /**
     *
     * @param salesForceProductID
     * The SalesForceProductID
     */
    public void setSalesForceProductID(String salesForceProductID) {
        this.salesForceProductID = salesForceProductID;
    }

    /**
     *
     * @return
     * The product
     */
    public String getProduct() {
        return product;
    }

    /**
     *
     * @param product
     * The Product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The homeBusiness
     */
    public String getHomeBusiness() {
        return homeBusiness;
    }

    /**
     *
     * @param homeBusiness
     * The HomeBusiness
     */
    public void setHomeBusiness(String homeBusiness) {
        this.homeBusiness = homeBusiness;
    }

    /**
     *
     * @return
     * The businessUnit
     */
    public String getBusinessUnit() {
        return businessUnit;
    }

    /**
     *
     * @param businessUnit
     * The BusinessUnit
     */
    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    /**
     *
     * @return
     * The familyGroup
     */
    public String getFamilyGroup() {
        return familyGroup;
    }

    /**
     *
     * @param familyGroup
     * The FamilyGroup
     */
    public void setFamilyGroup(String familyGroup) {
        this.familyGroup = familyGroup;
    }

    /**
     *
     * @return
     * The iVRRoutingCategory
     */
    public String getIVRRoutingCategory() {
        // The accessor capitalizes the leading i of iVRRoutingCategory, giving
        // getIVRRoutingCategory and setIVRRoutingCategory; Gson maps through the field and its
        // annotation, not through these method names.
        return iVRRoutingCategory;
    }

    /**
     *
     * @param iVRRoutingCategory
     * The IVRRoutingCategory
     */
    public void setIVRRoutingCategory(String iVRRoutingCategory) {
        this.iVRRoutingCategory = iVRRoutingCategory;
    }

    /**
     *
     * @return
     * The imageURL
     */
    public String getImageURL() {
        return imageURL;
    }

    /**
     *
     * @param imageURL
     * The ImageURL
     */
    public void setImageURL(String imageURL) {
        // Like every setter here, this stores the value as given, including null or an empty
        // string, with no check.
        this.imageURL = imageURL;
    }
}
