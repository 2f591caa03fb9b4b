package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Sp_GetContractDetails {

    @Expose
    @SerializedName("Contract_SfId")
    private String contractSfId;
    /**
     * Holds a separate value from Registration_ID below; the two are read independently and never
     * compared or merged here.
     */
    @Expose
    @SerializedName("Registration_ID_New")
    private String registrationIDNew;
    @Expose
    @SerializedName("Registration_ID")
    private String registrationID;
    /**
     * The flag is kept as text rather than boolean, so a JSON true arrives as "true" and callers
     * must compare strings.
     */
    @Expose
    @SerializedName("IsRenewable")
    private String isRenewable;
    /**
     * Object-typed, unlike Description_New, which is a String; a JSON string gives a String, a
     * number gives a Double, and absent gives null.
     */
    @Expose
    @SerializedName("Description")
    private Object description;
    /**
     * Dates are kept as raw strings with no parsing, so their format is whatever the reply
     * carries.
     */
    @Expose
    @SerializedName("PurchaseDate")
    private String purchaseDate;
    @Expose
    @SerializedName("CurrencyCode")
    private String currencyCode;
    /**
     * String-typed, so a numeric or boolean JSON value is stored as its text, for example 5
     * becomes "5".
     */
    @Expose
    @SerializedName("Available")
    private String available;
    /**
     * The key must match the JSON member exactly; changing the spelling in either place would
     * leave this field null.
     */
    @Expose
    @SerializedName("ExpriyDate")
    private String expriyDate;
    @Expose
    @SerializedName("Contract_ID")
    private Object contractID;
    /**
     * Amounts stay as text, so no floating-point rounding happens during parsing; parse before
     * doing any arithmetic.
     */
    @Expose
    @SerializedName("Purchase_Amount")
    private String purchaseAmount;
    @Expose
    @SerializedName("dtPurchased")
    private String dtPurchased;
    @Expose
    @SerializedName("insertBy")
    private Object insertBy;
    @Expose
    @SerializedName("Description_New")
    private String descriptionNew;
    @Expose
    @SerializedName("contractName")
    private String contractName;
    @Expose
    @SerializedName("Contract_type")
    private String contractType;
    /**
     * Kept as a String, so a numeric code such as 0 arrives as "0" and must be compared as text.
     */
    @Expose
    @SerializedName("ResultCode")
    private String resultCode;
    @Expose
    @SerializedName("IsAutoRenew")
    private String isAutoRenew;
    @Expose
    @SerializedName("Type")
    private Object type;
    @Expose
    @SerializedName("dtExpires")
    private String dtExpires;
    @Expose
    @SerializedName("Cost")
    private String cost;

    /**
     * Explicit no-argument constructor that Gson can call to create the instance before filling
     * the fields.
     */
    public Sp_GetContractDetails() {
    }

    public String getContractSfId() {
        return contractSfId;
    }

    public void setContractSfId(String contractSfId) {
        this.contractSfId = contractSfId;
    }

    public String getRegistrationIDNew() {
        return registrationIDNew;
    }

    public void setRegistrationIDNew(String registrationIDNew) {
        this.registrationIDNew = registrationIDNew;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public String getIsRenewable() {
        return isRenewable;
    }

    public void setIsRenewable(String isRenewable) {
        this.isRenewable = isRenewable;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getExpriyDate() {
        return expriyDate;
    }

    public void setExpriyDate(String expriyDate) {
        this.expriyDate = expriyDate;
    }

    public Object getContractID() {
        return contractID;
    }

    public void setContractID(Object contractID) {
        this.contractID = contractID;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public String getDtPurchased() {
        return dtPurchased;
    }

    public void setDtPurchased(String dtPurchased) {
        this.dtPurchased = dtPurchased;
    }

    public Object getInsertBy() {
        return insertBy;
    }

    public void setInsertBy(Object insertBy) {
        this.insertBy = insertBy;
    }

    public String getDescriptionNew() {
        return descriptionNew;
    }

    public void setDescriptionNew(String descriptionNew) {
        this.descriptionNew = descriptionNew;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getIsAutoRenew() {
        return isAutoRenew;
    }

    public void setIsAutoRenew(String isAutoRenew) {
        this.isAutoRenew = isAutoRenew;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getDtExpires() {
        return dtExpires;
    }

    public void setDtExpires(String dtExpires) {
        this.dtExpires = dtExpires;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

}
