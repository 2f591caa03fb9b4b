/*
 * Holds the two address records that make up the JSON body, each in its own nested bean that Gson
 * writes under the keys billing_address and shipping_address. Callers fill each bean through its
 * setters, attach it with the outer setters, and hand the whole object to Gson. The beans have no
 * getters, so after they are built their values are read only by Gson's reflection over the
 * fields.
 */
package com.torvilor.commonaccount.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that creates the user's billing account: a billing and a shipping address.
 */
public class CreateAriaAccountDTO {

    /**
     * The SerializedName value, not the field name, fixes the JSON key, so renaming the field
     * leaves the request unchanged while editing the annotation changes what the service receives.
     */
    @SerializedName("billing_address")
    @Expose
    private BillingAddressBean billing_address;

    /**
     * Stays null if never set; under Gson's default settings a null field is dropped from the
     * output rather than written as null, so the body would then carry only the billing block.
     */
    @SerializedName("shipping_address")
    @Expose
    private ShippingAddressBean shipping_address;

    public BillingAddressBean getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(BillingAddressBean billing_address) {
        this.billing_address = billing_address;
    }

    public ShippingAddressBean getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(ShippingAddressBean shipping_address) {
        this.shipping_address = shipping_address;
    }

    /**
     * The billing address; every key is sent, empty when unknown.
     */
    public static class BillingAddressBean {

        /**
         * The billing record has a first name but no last name, plus a company name, which the
         * shipping record lacks.
         */
        @SerializedName("first_name")
        @Expose
        private String first_name;

        @SerializedName("address1")
        @Expose
        private String address1;

        /**
         * Billing has locality but no city key, while the shipping record sends both city_sh and
         * locality_sh, so a form value meant for city has no billing field here.
         */
        @SerializedName("locality")
        @Expose
        private String locality;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("company_name")
        @Expose
        private String company_name;

        @SerializedName("state_prov")
        @Expose
        private String state_prov;

        @SerializedName("postal_cd")
        @Expose
        private String postal_cd;

        @SerializedName("phone")
        @Expose
        private String phone;

        @SerializedName("country")
        @Expose
        private String country;

        /**
         * Each setter only stores the reference with no trimming or checking, so whatever string
         * is passed, an empty one included, is written as given.
         */
        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setState_prov(String state_prov) {
            this.state_prov = state_prov;
        }

        public void setPostal_cd(String postal_cd) {
            this.postal_cd = postal_cd;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    /**
     * The shipping address; every key is sent, empty when unknown.
     */
    public static class ShippingAddressBean {

        /**
         * Every shipping key carries an _sh suffix, so the two records cannot share one bean even
         * where their fields match; a field added to one class has to be added to the other by
         * hand with its own key.
         */
        @SerializedName("first_name_sh")
        @Expose
        private String first_name_sh;

        @SerializedName("last_name_sh")
        @Expose
        private String last_name_sh;

        @SerializedName("email_sh")
        @Expose
        private String email_sh;

        @SerializedName("address1_sh")
        @Expose
        private String address1_sh;

        @SerializedName("city_sh")
        @Expose
        private String city_sh;

        @SerializedName("locality_sh")
        @Expose
        private String locality_sh;

        @SerializedName("state_prov_sh")
        @Expose
        private String state_prov_sh;

        @SerializedName("postal_cd_sh")
        @Expose
        private String postal_cd_sh;

        @SerializedName("phone_sh")
        @Expose
        private String phone_sh;

        @SerializedName("country_sh")
        @Expose
        private String country_sh;

        public void setFirst_name_sh(String first_name_sh) {
            this.first_name_sh = first_name_sh;
        }

        public void setLast_name_sh(String last_name_sh) {
            this.last_name_sh = last_name_sh;
        }

        public void setEmail_sh(String email_sh) {
            this.email_sh = email_sh;
        }

        public void setAddress1_sh(String address1_sh) {
            this.address1_sh = address1_sh;
        }

        public void setCity_sh(String city_sh) {
            this.city_sh = city_sh;
        }

        public void setLocality_sh(String locality_sh) {
            this.locality_sh = locality_sh;
        }

        public void setState_prov_sh(String state_prov_sh) {
            this.state_prov_sh = state_prov_sh;
        }

        public void setPostal_cd_sh(String postal_cd_sh) {
            this.postal_cd_sh = postal_cd_sh;
        }

        public void setPhone_sh(String phone_sh) {
            this.phone_sh = phone_sh;
        }

        public void setCountry_sh(String country_sh) {
            this.country_sh = country_sh;
        }
    }
}
