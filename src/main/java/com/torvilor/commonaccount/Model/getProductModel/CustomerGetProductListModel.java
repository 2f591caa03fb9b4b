/*
 * Holds one product entry from a product-list response, with each JSON key mapped onto a field by
 * Gson through @SerializedName, plus expiry flags, day counts and UI state that no annotated key
 * feeds. Most string getters pass their field through checkNull, so callers get an empty string
 * where the response left a value null or absent; getSeeOffersURL and getFamilyGroup return the
 * field as stored. The expiry flags and date differences start at false and 0 and change only
 * through their setters, so the code that works out expiry state must call those setters after
 * parsing and before the screen reads them.
 */
package com.torvilor.commonaccount.Model.getProductModel;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable, the whole object is written by Java serialization, including the flags set
 * after parsing and whatever Gson stored in the Object-typed fields.
 */
public class CustomerGetProductListModel implements Serializable {

    @Expose
    @SerializedName("Product")
    private String product;
    @Expose
    @SerializedName("ResultCode")
    private String resultCode;
    @Expose
    @SerializedName("Purchase_Date")
    private String purchaseDate;
    /**
     * The empty-string initializer stays in place when the response has no Serial_number key,
     * because Gson then leaves the field untouched; getSerial_Number also turns a null into an
     * empty string.
     */
    @Expose
    @SerializedName("Serial_number")
    private String serialNumber = "";

    @Expose
    @SerializedName("Registration_ID")
    private String registrationID;
    @Expose
    @SerializedName("IP_Address")
    private String iPAddress;
    @Expose
    @SerializedName("Contract")
    private String contract;
    @Expose
    @SerializedName("swExpiry")
    private String swExpiry;
    @Expose
    @SerializedName("hwExpiry")
    private String hwExpiry;
    @Expose
    @SerializedName("psExpiry")
    private String psExpiry;
    @Expose
    @SerializedName("acExpiry")
    private String acExpiry;
    @Expose
    @SerializedName("businessUnit")
    private String businessUnit;
    @Expose
    @SerializedName("Warranty")
    private String warranty;
    @Expose
    @SerializedName("Category")
    private String category;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("homeBusiness")
    private String homeBusiness;
    @Expose
    @SerializedName("IVRRoutingCategory")
    private String iVRRoutingCategory;
    @Expose
    @SerializedName("SWChatText")
    private String sWChatText;
    @Expose
    @SerializedName("SWPhoneText")
    private String sWPhoneText;
    @Expose
    @SerializedName("SWOTSText")
    private String sWOTSText;
    /**
     * Typed as Object so that Gson accepts any JSON shape here, storing a string, number, boolean,
     * list or map according to the payload.
     */
    @Expose
    @SerializedName("PPIText")
    private Object pPIText;
    @Expose
    @SerializedName("Email_Support")
    private String emailSupport;
    @Expose
    @SerializedName("Chat_Support")
    private String chatSupport;
    @Expose
    @SerializedName("Phone_Support")
    private String phoneSupport;
    @Expose
    @SerializedName("DataRecovery")
    private Object dataRecovery;
    @Expose
    @SerializedName("SalesForceProductID")
    private String salesForceProductID;
    @Expose
    @SerializedName("ImageURL")
    private String imageURL;
    @Expose
    @SerializedName("SupportURL")
    private String supportURL;
    @Expose
    @SerializedName("ThumbURL")
    private String thumbURL;
    @Expose
    @SerializedName("Community_Support")
    private String communitySupport;
    @Expose
    @SerializedName("SupportOTSAvailable")
    private String supportOTSAvailable;
    @Expose
    @SerializedName("SupportPhoneAvailable")
    private String supportPhoneAvailable;
    @Expose
    @SerializedName("SupportChatAvailable")
    private String supportChatAvailable;
    @Expose
    @SerializedName("SWChatExpiry")
    private String sWChatExpiry;
    @Expose
    @SerializedName("SWChatLifetime")
    private String sWChatLifetime;
    @Expose
    @SerializedName("SWOTSExpiry")
    private String sWOTSExpiry;
    @Expose
    @SerializedName("SWOTSLifetime")
    private String sWOTSLifetime;
    @Expose
    @SerializedName("SWPhoneExpiry")
    private String sWPhoneExpiry;
    @Expose
    @SerializedName("SWPhoneLifetime")
    private String sWPhoneLifetime;
    @Expose
    @SerializedName("Country_Purchased")
    private String countryPurchased;
    @Expose
    @SerializedName("seeOffersURL")
    private String seeOffersURL;

    @Expose
    @SerializedName("PurchaseCriteria")
    private Object purchaseCriteria;

    @Expose
    @SerializedName("familyGroup")
    private String familyGroup;

    /**
     * Value to identify when user clicks on See eligible offers button.
     */
    private boolean isButtonClicked;

    /**
     * Returns the count last passed to setDatsLeftForContractsExpiry; it reads 0 both before any
     * call and after a call with 0.
     */
    public int getDaysLeftForContractsExpiry() {
        return datsLeftForContractsExpiry;
    }

    /**
     * Value to identify if the entitlement is expiring
     */
    private boolean isEntitlementExpiring = false;

    /**
     * Value to identify if the contract is expiring
     */
    private boolean isContractsExpiring = false;
    /**
     * Value to identify if the phone support is expiring
     */
    private boolean isPhoneSupportExpriring = false;
    /**
     * Value to identify if the Chat support is expiring
     */
    private boolean isChatSupportExpiring = false;
    /**
     * Value to identify if the OTS support is expiring
     */
    private boolean isOtSSupportExpiring = false;
    /**
     * Value to identify if the hardware is expiring
     */
    private boolean isHwExpiring = false;

    public boolean getContractsExpiring() {
        return isContractsExpiring;
    }

    public void setContractsExpiring(boolean contractsExpiring) {
        isContractsExpiring = contractsExpiring;
    }

    /**
     * Variable to keep device software support expiry difference
     */
    private int otsSwDateDifference = 0;

    /**
     * The four date-difference getters return ints stored by their setters; each starts at 0, and
     * nothing in this class derives them from the expiry strings.
     */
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

    /**
     * variable to keep phone software support expiry difference
     */
    private int phoneSwDateDifference = 0;
    /**
     * variable to keep Chat software support expiry difference
     */
    private int chatDateDifference = 0;
    /**
     * variable to keep H/W expiry difference
     */
    private int hwDateDifference = 0;

    /**
     * variable to keep days left until Contract expiry
     */
    private int datsLeftForContractsExpiry = 0;

    /**
     * For check box on Entitlement screen
     */
    private boolean isChecked = false;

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

    /**
     * Routing through checkNull lets callers test isEmpty() without a null check: a product whose
     * JSON omits acExpiry returns "" here rather than null.
     */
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

    /**
     * Getter names follow the JSON keys rather than the field names, so Purchase_Date is read
     * through getPurchase_Date although the field is purchaseDate.
     */
    @Nullable
    public String getPurchase_Date() {
        return checkNull(purchaseDate);
    }

    @Nullable
    public String getRegistration_ID() {
        return checkNull(registrationID);
    }

    /**
     * Returns "" both when the key is absent, through the initializer, and when the value is null,
     * through checkNull.
     */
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
     * Unlike the getters above, this returns the field unchanged, so a response without
     * seeOffersURL gives null here; setSeeOffersURL replaces the parsed link.
     */
    @Nullable
    public String getSeeOffersURL() {
        return seeOffersURL;
    }

    public void setSeeOffersURL(String seeOffersURL) {
        this.seeOffersURL = seeOffersURL;
    }

    /**
     * helper method returns empty string for null fields.
     * called when getters are invoked
     */
    @Nullable
    private String checkNull(@Nullable String data) {
        // Example: checkNull(null) returns "", while checkNull("ABC") returns "ABC"; an empty
        // input stays empty, so callers cannot tell a null field from an empty one.
        return (data == null) ? "" : data;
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

    /**
     * Feeds getDaysLeftForContractsExpiry; the value is kept exactly as given, negative numbers
     * included, and nothing in this class checks its range.
     */
    public void setDatsLeftForContractsExpiry(int datsLeftForContractsExpiry) {
        this.datsLeftForContractsExpiry = datsLeftForContractsExpiry;
    }

    /**
     * Returns familyGroup as parsed, without checkNull, so it can be null; setFamilyGroup
     * overwrites the parsed value.
     */
    public String getFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(String familyGroup) {
        this.familyGroup = familyGroup;
    }

    /**
     * The checked state lives only in this object, starts false and survives serialization, so a
     * list that rebuilds its models from a fresh response starts with every row unchecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
