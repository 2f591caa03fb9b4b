/*
 * Holds ten String values with plain getters and setters. It has no constructor besides Java's
 * implicit no-args one, so every field starts null until a setter runs.
 */
package netgear.support.com.support_sdk.beans;

public class Sp_ContactUSSupportCaseModel {

    /**
     * No field has a serialization annotation, so a field-based serializer such as Gson would use
     * these names exactly as written, for example "last_name" and "Customer_ID". Renaming a field
     * would change that key.
     */
    private String Product;
    private String last_name;
    private String NRouterOOE;
    private String Country;
    private String first_name;
    /**
     * The warranty values are Strings, not booleans or dates; nothing here parses them, so their
     * meaning rests with whatever reads them.
     */
    private String StandardWarranty;
    private String PremiumWarrantyGearhead;
    private String PremiumWarrantyOnCall;
    private String ResultCode;
    private String Customer_ID;

    public String getProduct() {
        return Product;
    }

    /**
     * Assigns the capitalised field directly; no this. is needed because the parameter name
     * differs from Product in case.
     */
    public void setProduct(String product) {
        Product = product;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getNRouterOOE() {
        return NRouterOOE;
    }

    public void setNRouterOOE(String NRouterOOE) {
        this.NRouterOOE = NRouterOOE;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getStandardWarranty() {
        return StandardWarranty;
    }

    public void setStandardWarranty(String standardWarranty) {
        StandardWarranty = standardWarranty;
    }

    public String getPremiumWarrantyGearhead() {
        return PremiumWarrantyGearhead;
    }

    public void setPremiumWarrantyGearhead(String premiumWarrantyGearhead) {
        PremiumWarrantyGearhead = premiumWarrantyGearhead;
    }

    public String getPremiumWarrantyOnCall() {
        return PremiumWarrantyOnCall;
    }

    public void setPremiumWarrantyOnCall(String premiumWarrantyOnCall) {
        PremiumWarrantyOnCall = premiumWarrantyOnCall;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getCustomer_ID() {
        return Customer_ID;
    }

    public void setCustomer_ID(String customer_ID) {
        Customer_ID = customer_ID;
    }
}
