/*
 * Describes one registered product: its support-channel availability, expiry dates and image and
 * support links, mapped from JSON keys named by @SerializedName onto camelCase fields. Most String
 * getters pass their field through checkNull, so they return "" instead of null; getSeeOffersURL
 * and getFamilyGroup return the raw field. The unannotated fields hold state this class never
 * computes itself: callers set the expiring flags, day differences and click or check state and
 * read them back. The object is Serializable, so its Object-typed fields must hold serializable
 * values for Java serialization to succeed.
 */
package com.torvilor.commonbillingsdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerGetProductModel implements Serializable {

    @SerializedName("Purchase_Date")
    @Expose
    private String purchaseDate;
    @SerializedName("Registration_ID")
    @Expose
    private String registrationID;
    @SerializedName("ResultCode")
    @Expose
    private String resultCode;
    @SerializedName("IP_Address")
    @Expose
    private String iPAddress;
    @SerializedName("SalesForceProductID")
    @Expose
    private String salesForceProductID;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("swExpiry")
    @Expose
    private String swExpiry;
    @SerializedName("hwExpiry")
    @Expose
    private String hwExpiry;
    @SerializedName("Country_Purchased")
    @Expose
    private String countryPurchased;
    @SerializedName("Warranty")
    @Expose
    private String warranty;
    @SerializedName("ImageURL")
    @Expose
    private String imageURL;
    /**
     * pPIText, purchaseCriteria and dataRecovery are typed Object, so Gson gives them a String,
     * Double, Boolean, List or map depending on the JSON value. No getter here narrows that type.
     */
    @SerializedName("PPIText")
    @Expose
    private Object pPIText;
    @SerializedName("acExpiry")
    @Expose
    private String acExpiry;
    @SerializedName("psExpiry")
    @Expose
    private String psExpiry;
    @SerializedName("SupportPhoneAvailable")
    @Expose
    private String supportPhoneAvailable;
    @SerializedName("SWPhoneLifetime")
    @Expose
    private String sWPhoneLifetime;
    @SerializedName("SupportChatAvailable")
    @Expose
    private String supportChatAvailable;
    @SerializedName("SWChatLifetime")
    @Expose
    private String sWChatLifetime;
    @SerializedName("SupportOTSAvailable")
    @Expose
    private String supportOTSAvailable;
    @SerializedName("SWOTSLifetime")
    @Expose
    private String sWOTSLifetime;
    @SerializedName("SWPhoneText")
    @Expose
    private String sWPhoneText;
    @SerializedName("SWChatText")
    @Expose
    private String sWChatText;
    @SerializedName("SWOTSText")
    @Expose
    private String sWOTSText;
    @SerializedName("IVRRoutingCategory")
    @Expose
    private String iVRRoutingCategory;
    @SerializedName("SWOTSExpiry")
    @Expose
    private String sWOTSExpiry;
    @SerializedName("SWPhoneExpiry")
    @Expose
    private String sWPhoneExpiry;
    @SerializedName("SWChatExpiry")
    @Expose
    private String sWChatExpiry;
    @SerializedName("PurchaseCriteria")
    @Expose
    private Object purchaseCriteria;
    @SerializedName("DataRecovery")
    @Expose
    private Object dataRecovery;
    @SerializedName("SupportURL")
    @Expose
    private String supportURL;
    @SerializedName("ThumbURL")
    @Expose
    private String thumbURL;
    @SerializedName("homeBusiness")
    @Expose
    private String homeBusiness;
    @SerializedName("Community_Support")
    @Expose
    private String communitySupport;
    @SerializedName("Phone_Support")
    @Expose
    private String phoneSupport;
    @SerializedName("Chat_Support")
    @Expose
    private String chatSupport;
    @SerializedName("Email_Support")
    @Expose
    private String emailSupport;
    /**
     * serialNumber is the only mapped field with an initializer; every other mapped field starts
     * null.
     */
    @SerializedName("Serial_number")
    @Expose
    private String serialNumber = "";
    @SerializedName("Contract")
    @Expose
    private String contract;
    @SerializedName("familyGroup")
    @Expose
    private String familyGroup;

    @SerializedName("businessUnit")
    @Expose
    private String businessUnit;

    @SerializedName("seeOffersURL")
    @Expose
    private String seeOffersURL;
    private boolean isButtonClicked;

    private boolean isEntitlementExpiring = false;

    /**
     * Every expiring flag starts false, so a product whose flags were never set reads as not
     * expiring on every channel.
     */
    private boolean isContractsExpiring = false;
    private boolean isPhoneSupportExpriring=false;
    private boolean isChatSupportExpiring=false;
    private boolean isOtSSupportExpiring=false;
    private boolean isHwExpiring=false;

    /**
     * Day differences start at 0, so a product whose differences were never set looks the same as
     * one with zero days left.
     */
    private int otsSwDateDifference = 0;
    private int phoneSwDateDifference = 0;
    private int chatDateDifference = 0;
    private int hwDateDifference = 0;
    private int datsLeftForContractsExpiry = 0;

    /**
     * Reads datsLeftForContractsExpiry, which is written only by setDatsLeftForContractsExpiry;
     * the names differ, but both address the same field.
     */
    public int getDaysLeftForContractsExpiry() {
        return datsLeftForContractsExpiry;
    }

    public boolean getContractsExpiring() {
        return isContractsExpiring;
    }

    public void setContractsExpiring(boolean contractsExpiring) {
        isContractsExpiring = contractsExpiring;
    }

    public int getOtsSwDateDifference() {
        return otsSwDateDifference;
    }

    public void setOtsSwDateDifference(int otsSwDateDifference) {
        this.otsSwDateDifference = otsSwDateDifference;
    }

    public int getPhoneSwDateDifference() {
        return phoneSwDateDifference;
    }

    public void setPhoneSwDateDifference(int phoneSwDateDifference) {
        this.phoneSwDateDifference = phoneSwDateDifference;
    }

    public int getChatDateDifference() {
        return chatDateDifference;
    }

    public void setChatDateDifference(int chatDateDifference) {
        this.chatDateDifference = chatDateDifference;
    }

    public int getHwDateDifference() {
        return hwDateDifference;
    }

    public void setHwDateDifference(int hwDateDifference) {
        this.hwDateDifference = hwDateDifference;
    }

    public boolean getEntitlementExpiring() {
        return isEntitlementExpiring;
    }

    public void setEntitlementExpiring(boolean entitlementExpiring) {
        isEntitlementExpiring = entitlementExpiring;
    }

    public boolean isButtonClicked() {
        return isButtonClicked;
    }

    public void setButtonClicked(boolean buttonClicked) {
        isButtonClicked = buttonClicked;
    }

    @Nullable
    public String getAcExpiry() {
        return checkNull(acExpiry);
    }

    @Nullable
    public String getCountry_Purchased() {
        return checkNull(countryPurchased);
    }



    @Nullable
    public String getHwExpiry() {
        return checkNull(hwExpiry);
    }

    @Nullable
    public String getIP_Address() {
        return checkNull(iPAddress);
    }

    @Nullable
    public String getProduct() {
        return checkNull(product);
    }

    @Nullable
    public String getPsExpiry() {
        return checkNull(psExpiry);
    }

    @Nullable
    public String getPurchase_Date() {
        return checkNull(purchaseDate);
    }

    @Nullable
    public String getRegistration_ID() {
        return checkNull(registrationID);
    }

    @Nullable
    public String getSerial_Number() {
        return checkNull(serialNumber);
    }

    @Nullable
    public String getSupportChatAvailable() {
        return checkNull(supportChatAvailable);
    }

    @Nullable
    public String getSupportOTSAvailable() {
        return checkNull(supportOTSAvailable);
    }

    @Nullable
    public String getSupportPhoneAvailable() {
        return checkNull(supportPhoneAvailable);
    }

    @Nullable
    public String getSwExpiry() {
        return checkNull(swExpiry);
    }

    @Nullable
    public String getWarranty() {
        return checkNull(warranty);
    }


    @Nullable
    public String getCategory() {
        return checkNull(category);
    }

    @Nullable
    public String getDescription() {
        return checkNull(description);
    }

    @Nullable
    public String getIVRRoutingCategory() {
        return checkNull(iVRRoutingCategory);
    }

    @Nullable
    public String getImageURL() {
        return checkNull(imageURL);
    }

    @Nullable
    public String getSWChatExpiry() {
        return checkNull(sWChatExpiry);
    }

    @Nullable
    public String getSWOTSExpiry() {
        return checkNull(sWOTSExpiry);
    }

    @Nullable
    public String getSWPhoneExpiry() {
        return checkNull(sWPhoneExpiry);
    }

    @Nullable
    public String getSalesForceProductID() {
        return checkNull(salesForceProductID);
    }

    @Nullable
    public String getSupportURL() {
        return checkNull(supportURL);
    }

    @Nullable
    public String getThumbURL() {
        return checkNull(thumbURL);
    }

    @Nullable
    public String getHomeBusiness() {
        return checkNull(homeBusiness);
    }

    @Nullable
    public String getCommunity_Support() {
        return checkNull(communitySupport);
    }

    @Nullable
    public String getSWChatLifetime() {
        return checkNull(sWChatLifetime);
    }

    @Nullable
    public String getSWOTSLifetime() {
        return checkNull(sWOTSLifetime);
    }

    @Nullable
    public String getSWPhoneLifetime() {
        return checkNull(sWPhoneLifetime);
    }

    /**
     * Unlike the checkNull getters, this returns the field as is, so it may be null when the key
     * was absent.
     */
    @Nullable
    public String getSeeOffersURL() {
        return seeOffersURL;
    }

    public void setSeeOffersURL(String seeOffersURL) {
        this.seeOffersURL = seeOffersURL;
    }

    /**
     *   if value is null then return empty else current value
     *
     *       @return value
     */
    @Nullable
    private String checkNull(@Nullable String value){
        // Maps null to "" and passes any other value through unchanged, including an already empty
        // or blank string. As a result, callers cannot tell a missing key from an empty one.
        if (value == null){
            return "";
        }else {
            return value;
        }
    }

    public boolean isPhoneSupportExpriring() {
        return isPhoneSupportExpriring;
    }

    public void setPhoneSupportExpriring(boolean phoneSupportExpriring) {
        isPhoneSupportExpriring = phoneSupportExpriring;
    }

    public boolean isChatSupportExpiring() {
        return isChatSupportExpiring;
    }

    public void setChatSupportExpiring(boolean chatSupportExpiring) {
        isChatSupportExpiring = chatSupportExpiring;
    }

    public boolean isOtSSupportExpiring() {
        return isOtSSupportExpiring;
    }

    public void setOtSSupportExpiring(boolean otSSupportExpiring) {
        isOtSSupportExpiring = otSSupportExpiring;
    }

    public boolean isHwExpiring() {
        return isHwExpiring;
    }

    public void setHwExpiring(boolean hwExpiring) {
        isHwExpiring = hwExpiring;
    }

    public void setDatsLeftForContractsExpiry(int datsLeftForContractsExpiry) {
        this.datsLeftForContractsExpiry = datsLeftForContractsExpiry;
    }

    /**
     * Returns familyGroup without checkNull, so it can be null when the key is missing.
     */
    public String getFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(String familyGroup) {
        this.familyGroup = familyGroup;
    }

    /**
     * Selection state set through setChecked; it starts false like the other flags and is never
     * read from the JSON mapping under an Expose-only Gson.
     */
    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
