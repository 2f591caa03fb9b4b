/*
 * Package-private Gson model for the "Customer" object inside a contracts reply. Each field is
 * tied to one JSON key through @SerializedName, and @Expose keeps all of them when Gson excludes
 * unexposed fields.
 */
package netgear.support.com.support_sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Sp_ContractsCustomerData {

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value: text becomes a String
     * and a number becomes a Double. Callers must check the type before using it.
     */
    @Expose
    @SerializedName("Phone_Number")
    private Object phoneNumber;
    /**
     * Country code is kept as the raw string from the reply; nothing here checks its length or
     * case.
     */
    @Expose
    @SerializedName("ISO_Country_Code")
    private String iSOCountryCode;
    @Expose
    @SerializedName("First_Name")
    private String firstName;
    @Expose
    @SerializedName("Last_Name")
    private String lastName;
    @Expose
    @SerializedName("PartnerLevel")
    private String partnerLevel;
    /**
     * Object-typed like the phone number, so a missing or JSON null value leaves it null and any
     * other value needs a type check.
     */
    @Expose
    @SerializedName("Customer_Type")
    private Object customerType;
    /**
     * Also Object-typed; a nested JSON object here would arrive as a Gson map, not a String.
     */
    @Expose
    @SerializedName("Company_Name")
    private Object companyName;
    @Expose
    @SerializedName("Email")
    private String email;

    /**
     * Explicit no-argument constructor that Gson can use to create the instance before it sets the
     * fields.
     */
    public Sp_ContractsCustomerData() {
    }

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getISOCountryCode() {
        return iSOCountryCode;
    }

    public void setISOCountryCode(String iSOCountryCode) {
        this.iSOCountryCode = iSOCountryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPartnerLevel() {
        return partnerLevel;
    }

    public void setPartnerLevel(String partnerLevel) {
        this.partnerLevel = partnerLevel;
    }

    public Object getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Object customerType) {
        this.customerType = customerType;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
