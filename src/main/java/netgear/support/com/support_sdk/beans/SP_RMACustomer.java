/*
 * Gson model of a customer record whose Java fields map the server's custom-field keys, such as
 * "CTS_Customer_ID__c", through plain getters and setters.
 */
package netgear.support.com.support_sdk.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no public modifier, so only code in the beans package can use this type directly.
 */
class SP_RMACustomer {

    @SerializedName("CEP_Last_Name__c")
    @Expose
    private String cEPLastNameC;
    /**
     * Boxed, so a missing or JSON null id stays null instead of 0; callers must null-check it
     * before unboxing.
     */
    @SerializedName("CTS_Customer_ID__c")
    @Expose
    private Integer cTSCustomerIDC;
    /**
     * Typed Object, so Gson fills it with whatever JSON arrives: a String, a Double for any
     * number, a map for an object, or null.
     */
    @SerializedName("CTS_End_Customer_Company_Name__c")
    @Expose
    private Object cTSEndCustomerCompanyNameC;
    /**
     * Same Object mapping as above, so code reading it must check its runtime type before casting.
     */
    @SerializedName("Phone")
    @Expose
    private Object phone;
    @SerializedName("Partner_Level__c")
    @Expose
    private String partnerLevelC;
    @SerializedName("CEP_First_Name__c")
    @Expose
    private String cEPFirstNameC;
    @SerializedName("CTS_Email__c")
    @Expose
    private String cTSEmailC;
    /**
     * Nested object mapped to Sp_RmaAttribute; null when the key is missing.
     */
    @SerializedName("attributes")
    @Expose
    private Sp_RmaAttribute attributes;
    @SerializedName("Type")
    @Expose
    private Object type;
    @SerializedName("Country_ISO_Code__c")
    @Expose
    private Object countryISOCodeC;

    /**
     * No args constructor for use in serialization
     *
     */
    public SP_RMACustomer() {
    }

    /**
     * Arguments follow the field order above, and several share the Object or String type, so a
     * swapped pair compiles without warning.
     */
    public SP_RMACustomer(String cEPLastNameC, Integer cTSCustomerIDC, Object cTSEndCustomerCompanyNameC, Object phone, String partnerLevelC, String cEPFirstNameC, String cTSEmailC, Sp_RmaAttribute attributes, Object type, Object countryISOCodeC) {
        super();
        this.cEPLastNameC = cEPLastNameC;
        this.cTSCustomerIDC = cTSCustomerIDC;
        this.cTSEndCustomerCompanyNameC = cTSEndCustomerCompanyNameC;
        this.phone = phone;
        this.partnerLevelC = partnerLevelC;
        this.cEPFirstNameC = cEPFirstNameC;
        this.cTSEmailC = cTSEmailC;
        this.attributes = attributes;
        this.type = type;
        this.countryISOCodeC = countryISOCodeC;
    }

    public String getCEPLastNameC() {
        return cEPLastNameC;
    }

    public void setCEPLastNameC(String cEPLastNameC) {
        this.cEPLastNameC = cEPLastNameC;
    }

    public Integer getCTSCustomerIDC() {
        return cTSCustomerIDC;
    }

    public void setCTSCustomerIDC(Integer cTSCustomerIDC) {
        this.cTSCustomerIDC = cTSCustomerIDC;
    }

    public Object getCTSEndCustomerCompanyNameC() {
        return cTSEndCustomerCompanyNameC;
    }

    public void setCTSEndCustomerCompanyNameC(Object cTSEndCustomerCompanyNameC) {
        this.cTSEndCustomerCompanyNameC = cTSEndCustomerCompanyNameC;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public String getPartnerLevelC() {
        return partnerLevelC;
    }

    public void setPartnerLevelC(String partnerLevelC) {
        this.partnerLevelC = partnerLevelC;
    }

    public String getCEPFirstNameC() {
        return cEPFirstNameC;
    }

    public void setCEPFirstNameC(String cEPFirstNameC) {
        this.cEPFirstNameC = cEPFirstNameC;
    }

    public String getCTSEmailC() {
        return cTSEmailC;
    }

    public void setCTSEmailC(String cTSEmailC) {
        this.cTSEmailC = cTSEmailC;
    }

    public Sp_RmaAttribute getAttributes() {
        return attributes;
    }

    public void setAttributes(Sp_RmaAttribute attributes) {
        this.attributes = attributes;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getCountryISOCodeC() {
        return countryISOCodeC;
    }

    public void setCountryISOCodeC(Object countryISOCodeC) {
        this.countryISOCodeC = countryISOCodeC;
    }

}
