package com.torvilor.commonaccount.Model.ProductSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportEntitlements {

    /**
     * The SWOTS, SWChat and SWPhone groups each arrive as Text, Expiry and Lifetime keys. Each key
     * maps to its own field, so the three groups can be read independently.
     */
    @SerializedName("SWOTSText")
    @Expose
    private String sWOTSText;
    @SerializedName("SWOTSExpiry")
    @Expose
    private String sWOTSExpiry;
    @SerializedName("SWChatText")
    @Expose
    private String sWChatText;
    @SerializedName("SWPhoneText")
    @Expose
    private String sWPhoneText;
    @SerializedName("SWChatExpiry")
    @Expose
    private String sWChatExpiry;
    @SerializedName("SWPhoneExpiry")
    @Expose
    private String sWPhoneExpiry;
    /**
     * PPIText and DataRecovery sit beside the SW groups as single strings with no matching expiry
     * or lifetime key.
     */
    @SerializedName("PPIText")
    @Expose
    private String pPIText;
    @SerializedName("DataRecovery")
    @Expose
    private String dataRecovery;
    @SerializedName("Contract")
    @Expose
    private String contract;
    @SerializedName("Product_BU")
    @Expose
    private String productBU;
    @SerializedName("Product_Family")
    @Expose
    private String productFamily;
    /**
     * Product_Description, Product_HomeBusiness and Product_Category follow the same
     * underscore-to-camelCase mapping as Product_BU.
     */
    @SerializedName("Product_Description")
    @Expose
    private String productDescription;
    @SerializedName("Product_HomeBusiness")
    @Expose
    private String productHomeBusiness;
    @SerializedName("Product_Category")
    @Expose
    private String productCategory;
    @SerializedName("Product")
    @Expose
    private String product;
    /**
     * Support channel entries such as Community_Support and Email_Support are strings, not
     * booleans, so a value like "true" must be compared as text.
     */
    @SerializedName("Community_Support")
    @Expose
    private String communitySupport;
    @SerializedName("Chat_Support")
    @Expose
    private String chatSupport;
    /**
     * PowershiftCustomer is taken as text too, with no yes/no conversion here.
     */
    @SerializedName("PowershiftCustomer")
    @Expose
    private String powershiftCustomer;
    @SerializedName("SWChatLifetime")
    @Expose
    private String sWChatLifetime;
    @SerializedName("SWPhoneLifetime")
    @Expose
    private String sWPhoneLifetime;
    /**
     * PurchaseCriteria is carried as one string, and any structure inside it is left for callers
     * to read.
     */
    @SerializedName("PurchaseCriteria")
    @Expose
    private String purchaseCriteria;
    @SerializedName("SWOTSLifetime")
    @Expose
    private String sWOTSLifetime;
    @SerializedName("Phone_Support")
    @Expose
    private String phoneSupport;
    @SerializedName("Email_Support")
    @Expose
    private String emailSupport;
    /**
     * The "SalesForceID" key fills this field, and getSalesForceID exposes it with the same
     * capitalisation.
     */
    @SerializedName("SalesForceID")
    @Expose
    private String salesForceID;

    public String getSWChatExpiry() {
        return sWChatExpiry;
    }

    public void setSWChatExpiry(String sWChatExpiry) {
        this.sWChatExpiry = sWChatExpiry;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getPowershiftCustomer() {
        return powershiftCustomer;
    }

    public void setPowershiftCustomer(String powershiftCustomer) {
        this.powershiftCustomer = powershiftCustomer;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDataRecovery() {
        return dataRecovery;
    }

    public void setDataRecovery(String dataRecovery) {
        this.dataRecovery = dataRecovery;
    }

    public String getPurchaseCriteria() {
        return purchaseCriteria;
    }

    public void setPurchaseCriteria(String purchaseCriteria) {
        this.purchaseCriteria = purchaseCriteria;
    }

    public String getSWPhoneExpiry() {
        return sWPhoneExpiry;
    }

    public void setSWPhoneExpiry(String sWPhoneExpiry) {
        this.sWPhoneExpiry = sWPhoneExpiry;
    }

    public String getSWChatLifetime() {
        return sWChatLifetime;
    }

    public void setSWChatLifetime(String sWChatLifetime) {
        this.sWChatLifetime = sWChatLifetime;
    }

    public String getSWOTSLifetime() {
        return sWOTSLifetime;
    }

    public void setSWOTSLifetime(String sWOTSLifetime) {
        this.sWOTSLifetime = sWOTSLifetime;
    }

    public String getSWChatText() {
        return sWChatText;
    }

    public void setSWChatText(String sWChatText) {
        this.sWChatText = sWChatText;
    }

    public String getSWPhoneLifetime() {
        return sWPhoneLifetime;
    }

    public void setSWPhoneLifetime(String sWPhoneLifetime) {
        this.sWPhoneLifetime = sWPhoneLifetime;
    }

    public String getPhoneSupport() {
        return phoneSupport;
    }

    public void setPhoneSupport(String phoneSupport) {
        this.phoneSupport = phoneSupport;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getProductHomeBusiness() {
        return productHomeBusiness;
    }

    public void setProductHomeBusiness(String productHomeBusiness) {
        this.productHomeBusiness = productHomeBusiness;
    }

    public String getSWPhoneText() {
        return sWPhoneText;
    }

    public void setSWPhoneText(String sWPhoneText) {
        this.sWPhoneText = sWPhoneText;
    }

    /**
     * In the same way, getPPIText gives the bean property PPIText from the field pPIText, and Gson
     * reads the "PPIText" key.
     */
    public String getPPIText() {
        return pPIText;
    }

    public void setPPIText(String pPIText) {
        this.pPIText = pPIText;
    }

    public String getSalesForceID() {
        return salesForceID;
    }

    public void setSalesForceID(String salesForceID) {
        this.salesForceID = salesForceID;
    }

    public String getSWOTSExpiry() {
        return sWOTSExpiry;
    }

    public void setSWOTSExpiry(String sWOTSExpiry) {
        this.sWOTSExpiry = sWOTSExpiry;
    }

    public String getEmailSupport() {
        return emailSupport;
    }

    public void setEmailSupport(String emailSupport) {
        this.emailSupport = emailSupport;
    }

    public String getSWOTSText() {
        return sWOTSText;
    }

    public void setSWOTSText(String sWOTSText) {
        this.sWOTSText = sWOTSText;
    }

    /**
     * getProductBU gives the bean property productBU, because introspection lowers the first
     * letter when the second is lowercase.
     */
    public String getProductBU() {
        return productBU;
    }

    public void setProductBU(String productBU) {
        this.productBU = productBU;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public String getCommunitySupport() {
        return communitySupport;
    }

    public void setCommunitySupport(String communitySupport) {
        this.communitySupport = communitySupport;
    }

    public String getChatSupport() {
        return chatSupport;
    }

    public void setChatSupport(String chatSupport) {
        this.chatSupport = chatSupport;
    }

}
