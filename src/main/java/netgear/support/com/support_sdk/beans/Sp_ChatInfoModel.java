/*
 * Carries the fifteen values of a JSON object as Gson maps them, each field tied to its key by
 * @SerializedName, with a plain getter and setter for each. Gson fills it through the no-args
 * constructor, or callers build it with the fifteen-argument constructor; no member checks or
 * converts a value. Every field except phoneNo is a String, so codes and dates arrive as raw text
 * and must be compared as strings.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sp_ChatInfoModel {
    /**
     * The JSON keys mix styles, for example "Origin", "first_name" and "CHAT_ORG_ID". Each
     * annotation string must copy the key exactly, because a key that differs only in case is not
     * matched and the field stays null.
     */
    @SerializedName("Origin")
    @Expose
    private String origin;
    @SerializedName("Product")
    @Expose
    private String product;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Kept as text rather than as a Boolean, so a check on its value compares strings, and a
     * missing key leaves it null.
     */
    @SerializedName("InChatBusinessHours")
    @Expose
    private String inChatBusinessHours;
    @SerializedName("CHAT_ORG_ID")
    @Expose
    private String chatOrgID;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("CHAT_DEPLOYMENT_ID")
    @Expose
    private String chatDeploymentID;
    @SerializedName("CHAT_LIVEAGENT_POD")
    @Expose
    private String chatLiveAgentPOD;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string gives a
     * String, a number gives a Double (12345 reads back as 12345.0 through toString), and an
     * absent key or JSON null gives null. Callers must check the runtime type before casting.
     */
    @SerializedName("phone_no")
    @Expose
    private Object phoneNo;
    /**
     * The date is stored exactly as the JSON text; no format is parsed or checked here.
     */
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("chat_category")
    @Expose
    private String chatCategory;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    /**
     * Arrives as a String and nothing here interprets it. Any check of its value is a string
     * comparison and must allow for null when the key is missing.
     */
    @SerializedName("ResultCode")
    @Expose
    private String resultCode;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * 
     * No args constructor for use in serialization
     * 
     */
    public Sp_ChatInfoModel() {
    }

    /**
     * Takes fifteen positional arguments in field-declaration order, fourteen of them Strings.
     * Swapping two of them, such as firstName and lastName, still compiles and silently stores
     * each value in the other's field.
     */
    public Sp_ChatInfoModel(String origin, String product, String lastName, String inChatBusinessHours, String chatOrgID, String firstName, String chatDeploymentID, String chatLiveAgentPOD, Object phoneNo, String purchaseDate, String country, String chatCategory, String serialNumber, String resultCode, String email) {
        this.origin = origin;
        this.product = product;
        this.lastName = lastName;
        this.inChatBusinessHours = inChatBusinessHours;
        this.chatOrgID = chatOrgID;
        this.firstName = firstName;
        this.chatDeploymentID = chatDeploymentID;
        this.chatLiveAgentPOD = chatLiveAgentPOD;
        this.phoneNo = phoneNo;
        this.purchaseDate = purchaseDate;
        this.country = country;
        this.chatCategory = chatCategory;
        this.serialNumber = serialNumber;
        this.resultCode = resultCode;
        this.email = email;
    }

    /**
     * 
     * @return
     *     The origin
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * 
     * @param origin
     *     The Origin
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * 
     * @return
     *     The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * 
     * @param product
     *     The Product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * 
     * @return
     *     The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * 
     * @param lastName
     *     The last_name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @return
     *     The inChatBusinessHours
     */
    public String getInChatBusinessHours() {
        return inChatBusinessHours;
    }

    /**
     * 
     * @param inChatBusinessHours
     *     The InChatBusinessHours
     */
    public void setInChatBusinessHours(String inChatBusinessHours) {
        this.inChatBusinessHours = inChatBusinessHours;
    }

    /**
     * 
     * @return
     *     The chatOrgID
     */
    public String getChatOrgID() {
        return chatOrgID;
    }

    /**
     * 
     * @param chatOrgID
     *     The CHAT_ORG_ID
     */
    public void setChatOrgID(String chatOrgID) {
        this.chatOrgID = chatOrgID;
    }

    /**
     * 
     * @return
     *     The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * 
     * @param firstName
     *     The first_name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 
     * @return
     *     The chatDeploymentID
     */
    public String getChatDeploymentID() {
        return chatDeploymentID;
    }

    /**
     * 
     * @param chatDeploymentID
     *     The CHAT_DEPLOYMENT_ID
     */
    public void setChatDeploymentID(String chatDeploymentID) {
        this.chatDeploymentID = chatDeploymentID;
    }

    /**
     * 
     * @return
     *     The chatLiveAgentPOD
     */
    public String getChatLiveAgentPOD() {
        return chatLiveAgentPOD;
    }

    /**
     * 
     * @param chatLiveAgentPOD
     *     The CHAT_LIVEAGENT_POD
     */
    public void setChatLiveAgentPOD(String chatLiveAgentPOD) {
        this.chatLiveAgentPOD = chatLiveAgentPOD;
    }

    /**
     * 
     * @return
     *     The phoneNo
     */
    public Object getPhoneNo() {
        return phoneNo;
    }

    /**
     * 
     * @param phoneNo
     *     The phone_no
     */
    public void setPhoneNo(Object phoneNo) {
        // Accepts any object. Gson writes an Object field by its runtime type, so a Double set
        // here serialises as a JSON number and a String as a JSON string.
        this.phoneNo = phoneNo;
    }

    /**
     * 
     * @return
     *     The purchaseDate
     */
    public String getPurchaseDate() {
        return purchaseDate;
    }

    /**
     * 
     * @param purchaseDate
     *     The purchase_date
     */
    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * 
     * @return
     *     The country
     */
    public String getCountry() {
        return country;
    }

    /**
     * 
     * @param country
     *     The country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 
     * @return
     *     The chatCategory
     */
    public String getChatCategory() {
        return chatCategory;
    }

    /**
     * 
     * @param chatCategory
     *     The chat_category
     */
    public void setChatCategory(String chatCategory) {
        this.chatCategory = chatCategory;
    }

    /**
     * 
     * @return
     *     The serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 
     * @param serialNumber
     *     The serial_number
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * 
     * @return
     *     The resultCode
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * 
     * @param resultCode
     *     The ResultCode
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

}
