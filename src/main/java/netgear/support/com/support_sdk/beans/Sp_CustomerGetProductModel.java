/*
 * Holds one registered-product record as read from JSON by Gson. Each annotated String field
 * mirrors one response key, and most getters pass the stored text through checkNull, so a missing
 * key reads back as an empty string rather than null. Expiry, availability and date values stay as
 * raw text, and nothing here parses them. Next to the mapped data sit client-side flags and day
 * counters that callers set after loading, plus selection and click state. Instances sort by
 * numeric registration ID, highest first, and report a fixed item type through Sp_SetItemHeader.
 */
package netgear.support.com.support_sdk.beans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import netgear.support.com.support_sdk.interfaces.Sp_SetItemHeader;

/**
 * Serializable lets a whole record, mapped and client-side fields alike, travel through Java
 * serialization; Comparable drives the registration-ID ordering further down.
 */
public class Sp_CustomerGetProductModel implements Serializable,Comparable<Sp_CustomerGetProductModel>,Sp_SetItemHeader {
    /**
     * The expiry fields, like every String field here, keep the response text exactly as sent; any
     * date arithmetic happens outside this class and lands in the int counters further down.
     */
    @SerializedName("acExpiry")
    @Expose
    private String acExpiry;
    @SerializedName("Country_Purchased")
    @Expose
    private String countryPurchased;
    @SerializedName("hwExpiry")
    @Expose
    private String hwExpiry;
    @SerializedName("IP_Address")
    @Expose
    private String iPAddress;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("psExpiry")
    @Expose
    private String psExpiry;
    @SerializedName("Purchase_Date")
    @Expose
    private String purchaseDate;
    @SerializedName("Registration_ID")
    @Expose
    private String registrationID;
    @SerializedName("Serial_number")
    @Expose
    private String serialNumber;
    /**
     * Availability arrives as text, not as a boolean, so callers compare the string their getter
     * returns; an absent key gives "" from the getter.
     */
    @SerializedName("SupportChatAvailable")
    @Expose
    private String supportChatAvailable;
    @SerializedName("SupportOTSAvailable")
    @Expose
    private String supportOTSAvailable;
    @SerializedName("SupportPhoneAvailable")
    @Expose
    private String supportPhoneAvailable;
    @SerializedName("swExpiry")
    @Expose
    private String swExpiry;
    @SerializedName("Warranty")
    @Expose
    private String warranty;
    @SerializedName("Category")
    @Expose
    private String category;

    /**
     * The long constructor does not set this field, and its getter skips checkNull, so it can
     * return null where the checkNull getters would give "".
     */
    @SerializedName("familyGroup")
    @Expose
    private String familyGroup;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("IVRRoutingCategory")
    @Expose
    private String iVRRoutingCategory;
    @SerializedName("ImageURL")
    @Expose
    private String imageURL;
    @SerializedName("SWChatExpiry")
    @Expose
    private String sWChatExpiry;
    @SerializedName("SWOTSExpiry")
    @Expose
    private String sWOTSExpiry;
    @SerializedName("SWPhoneExpiry")
    @Expose
    private String sWPhoneExpiry;
    @SerializedName("SalesForceProductID")
    @Expose
    private String salesForceProductID;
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
    @SerializedName("SWChatLifetime")
    @Expose
    private String sWChatLifetime;
    @SerializedName("SWOTSLifetime")
    @Expose
    private String sWOTSLifetime;
    @SerializedName("SWPhoneLifetime")
    @Expose
    private String sWPhoneLifetime;

    @SerializedName("Phone_Support")
    @Expose
    private String phoneSupport;

    @SerializedName("Email_Support")
    @Expose
    private String emailSupport;

    @SerializedName("Chat_Support")
    @Expose
    private String chatSupport;

    /**
     * Unlike most getters here, this one skips checkNull, so it returns null when the response had
     * no seeOffersURL key.
     */
    @Nullable
    public String getSeeOffersURL() {
        return seeOffersURL;
    }

    public void setSeeOffersURL(String seeOffersURL) {
        this.seeOffersURL = seeOffersURL;
    }

    @SerializedName("seeOffersURL")
    @Expose
    private String seeOffersURL;

    @SerializedName("Contract")
    @Expose
    private String contract;

    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a String, a Double
     * for any number, a Boolean, a map for an object or a list for an array. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("PurchaseCriteria")
    @Expose
    private Object purchaseCriteria;

    @SerializedName("ResultCode")
    @Expose
    private String resultCode;

    @SerializedName("DataRecovery")
    @Expose
    private Object dataRecovery;

    @SerializedName("PPIText")
    @Expose
    private Object pPIText;

    @SerializedName("SWOTSText")
    @Expose
    private String sWOTSText;

    @SerializedName("SWPhoneText")
    @Expose
    private String sWPhoneText;

    @SerializedName("SWChatText")
    @Expose
    private String sWChatText;

    @SerializedName("businessUnit")
    @Expose
    private String businessUnit;


    private boolean isEntitlementExpiring=false;
    private boolean isContractsExpiring=false;
    private boolean isPhoneSupportExpriring=false;
    private boolean isChatSupportExpiring=false;
    private boolean isOtSSupportExpiring=false;
    private boolean isHwExpiring=false;

    /**
     * Day counters set by callers; nothing here derives them from the expiry strings, so they stay
     * 0 until a setter runs, and that default looks the same as a real value of zero.
     */
    private int otsSwDateDifference=0;
    private int phoneSwDateDifference=0;
    private int chatDateDifference=0;
    private int hwDateDifference=0;
    private int datsLeftForContractsExpiry=0;

    /**
     * Per-instance selection state, false until setChecked runs; it travels with the object
     * through Java serialization.
     */
    private boolean isChecked=false;

    /**
     * Gson uses this no-argument constructor when it is present, so the field initializers run and
     * every flag and counter starts at its declared default before the mapped keys are applied.
     */
    public Sp_CustomerGetProductModel() {
    }

    /**
     * All 29 parameters are Strings taken by position, so swapping two arguments still compiles
     * and silently stores values under the wrong fields. It sets only the fields listed;
     * familyGroup, seeOffersURL and the fields from Phone_Support onward stay null, and flags and
     * counters keep their defaults.
     */
    public Sp_CustomerGetProductModel(String acExpiry, String countryPurchased, String hwExpiry, String iPAddress, String product, String psExpiry, String purchaseDate, String registrationID, String serialNumber, String supportChatAvailable, String supportOTSAvailable, String supportPhoneAvailable, String swExpiry, String warranty, String category, String description, String iVRRoutingCategory, String imageURL, String sWChatExpiry, String sWOTSExpiry, String sWPhoneExpiry, String salesForceProductID, String supportURL, String thumbURL, String homeBusiness, String communitySupport, String sWChatLifetime, String sWOTSLifetime, String sWPhoneLifetime) {
        this.acExpiry = acExpiry;
        this.countryPurchased = countryPurchased;
        this.hwExpiry = hwExpiry;
        this.iPAddress = iPAddress;
        this.product = product;
        this.psExpiry = psExpiry;
        this.purchaseDate = purchaseDate;
        this.registrationID = registrationID;
        this.serialNumber = serialNumber;
        this.supportChatAvailable = supportChatAvailable;
        this.supportOTSAvailable = supportOTSAvailable;
        this.supportPhoneAvailable = supportPhoneAvailable;
        this.swExpiry = swExpiry;
        this.warranty = warranty;
        this.category = category;
        this.description = description;
        this.iVRRoutingCategory = iVRRoutingCategory;
        this.imageURL = imageURL;
        this.sWChatExpiry = sWChatExpiry;
        this.sWOTSExpiry = sWOTSExpiry;
        this.sWPhoneExpiry = sWPhoneExpiry;
        this.salesForceProductID = salesForceProductID;
        this.supportURL = supportURL;
        this.thumbURL = thumbURL;
        this.homeBusiness = homeBusiness;
        this.communitySupport = communitySupport;
        this.sWChatLifetime = sWChatLifetime;
        this.sWOTSLifetime = sWOTSLifetime;
        this.sWPhoneLifetime = sWPhoneLifetime;
    }

    /**
     * Reads the value stored by setDatsLeftForContractsExpiry; the getter and setter are spelled
     * differently, so look for both when changing either.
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


    /**
     * Declared without an initializer, so Java's default makes it false until setButtonClicked
     * runs.
     */
    private boolean isButtonClicked;

    public boolean isButtonClicked() {
        return isButtonClicked;
    }

    public void setButtonClicked(boolean buttonClicked) {
        isButtonClicked = buttonClicked;
    }

    /**
     * Each getter from here through the lifetime ones routes its field through checkNull, so a key
     * missing from the response reads as "" and never as null; a caller testing isEmpty() catches
     * both an absent key and an empty value.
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
     * Maps null to the empty string and returns any other value unchanged, so the result is never
     * null. After this call an empty string from the response and an absent key look the same.
     */
    @Nullable
    private String checkNull(@Nullable String value){
        return value==null?"":value;
    }

    /**
     * Orders by registration ID, highest first: with IDs "120" and "95", compare(95, 120) is
     * negative, so the 120 item sorts first.
     */
    @Override
    public int compareTo(@NonNull Sp_CustomerGetProductModel o) {
        // A null or non-numeric registration ID sorts after every numeric one; two such items
        // compare as equal to each other.
        Integer mine = parseRegistrationId(registrationID);
        // The other item goes through its getter, which turns null into "", while this side passes
        // the raw field. Both null and "" fail to parse, so the two paths end the same way.
        Integer other = parseRegistrationId(o.getRegistration_ID());
        // Any unparseable side takes this branch instead of a numeric comparison: null, empty,
        // non-numeric, padded with spaces, or outside int range such as "3000000000".
        if (mine == null || other == null) {
            // Example: this ID is "abc" and the other is "7". Mine is null and other is not, so
            // the result is 1 and this item goes after; swapped, the result is -1, and when both
            // are unparseable it is 0.
            return mine == null ? (other == null ? 0 : 1) : -1;
        }
        // The arguments are reversed for descending order. Integer.compare returns the sign
        // without subtracting, so extreme IDs such as Integer.MIN_VALUE against Integer.MAX_VALUE
        // cannot overflow into a wrong sign.
        return Integer.compare(other, mine);
    }

    /**
     * Returns the parsed value, or null when Integer.valueOf rejects the text. A leading "+" or
     * "-" is accepted, so "-5" parses and sorts below every non-negative ID.
     */
    @Nullable
    private static Integer parseRegistrationId(@Nullable String id) {
        try {
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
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
     * Returns the constant 0 for every instance, whatever its fields hold, so all product records
     * report the same item type through Sp_SetItemHeader.
     */
    @Override
    public int getItemType() {
        return 0;
        
    }

    public String getFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(String familyGroup) {
        this.familyGroup = familyGroup;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }



}
