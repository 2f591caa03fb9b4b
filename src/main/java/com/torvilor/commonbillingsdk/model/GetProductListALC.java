/*
 * Model of a product list reply: a meta block with code, error and message, and a data block whose
 * product_list holds one flat ProductListBean per product. Most fields here carry no
 * @SerializedName, so Gson uses the field names themselves as JSON keys. Renaming any of them,
 * including product_list, stops that key from being read. Fields declared between the accessors
 * are ordinary members, and their position in the class has no effect on parsing. Nothing here
 * computes or checks values; callers get what the payload held.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductListALC {

    /**
     * With no annotation, the keys read are literally meta and data.
     */
    private MetaBean meta;
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class MetaBean {

        /**
         * code is a primitive int behind Integer accessors. getCode boxes it and never returns
         * null, setCode(null) throws NullPointerException on unboxing, and a missing key gives 0.
         */
        @SerializedName("code")
        private int code;
        @SerializedName("error")
        @Expose
        private Integer error;
        @SerializedName("message")
        @Expose
        private String message;

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public Integer getError() {
            return error;
        }

        public void setError(Integer error) {
            this.error = error;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class DataBean {
        /**
         * The JSON key must be product_list exactly; the field is null if that key is absent.
         */
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * Each field name must match the payload's spelling as it stands, frequncy included. When
         * a key is missing, numeric fields read as 0 and strings as null.
         */
        public static class ProductListBean {
            private int product_status;
            private String plan_name;
            private String product_short_description;
            private String product_name;
            private String template_group_auto_renew_off;
            /**
             * The explicit 0 equals the int default, so an absent key and a sent 0 read the same.
             */
            private int supplemental_plan_id=0;
            /**
             * Held as a double, so a fractional price such as 4.99 keeps its fraction; the int
             * fields beside it would make Gson throw on such a value.
             */
            private double price;
            private int collection_group_id;
            private String product_image_url;
            private int product_id;
            private String currency;
            private int company_code;
            private String country;
            private String functional_group_name;
            /**
             * Read from the key frequncy exactly; a payload key spelled any other way leaves this
             * null.
             */
            private String frequncy;
            /**
             * This is a single String, so a feature list sent as a JSON array or object rather
             * than a string makes Gson fail the parse.
             */
            private String product_feature_list;
            private int service_id;
            private String product_long_description;
            private String template_group_auto_renew_on;

            public String getProduct_short_description() {
                return product_short_description;
            }

            public void setProduct_short_description(String product_short_description) {
                this.product_short_description = product_short_description;
            }

            public String getProduct_bundled() {
                return product_bundled;
            }

            public void setProduct_bundled(String product_bundled) {
                this.product_bundled = product_bundled;
            }

            /**
             * product_bundled is a String, so a JSON boolean sent under this key arrives as its
             * text, "true" or "false".
             */
            private String product_bundled;
            private String plan_type;

            public String getPlan_type() {
                return plan_type;
            }

            public void setPlan_type(String plan_type) {
                this.plan_type = plan_type;
            }

            public String getTemplate_group_auto_renew_on() {
                return template_group_auto_renew_on;
            }

            public void setTemplate_group_auto_renew_on(String template_group_auto_renew_on) {
                this.template_group_auto_renew_on = template_group_auto_renew_on;
            }

            public int getAria_master_plan_id() {
                return aria_master_plan_id;
            }

            public void setAria_master_plan_id(int aria_master_plan_id) {
                this.aria_master_plan_id = aria_master_plan_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            /**
             * aria_master_plan_id is an int, so a missing key reads as 0; sku_id is a String and
             * stays null when absent.
             */
            private int aria_master_plan_id;
            private String sku_id;

            public int getPlan_id() {
                return plan_id;
            }

            public void setPlan_id(int plan_id) {
                this.plan_id = plan_id;
            }

            /**
             * plan_id, supplemental_plan_id and aria_master_plan_id each read their own key, with
             * no fallback from one to another.
             */
            private int plan_id;

            public String getProduct_long_description() {
                return product_long_description;
            }

            public void setProduct_long_description(String product_long_description) {
                this.product_long_description = product_long_description;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            private String company_name;

            public int getProduct_status() {
                return product_status;
            }

            public void setProduct_status(int product_status) {
                this.product_status = product_status;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getTemplate_group_auto_renew_off() {
                return template_group_auto_renew_off;
            }

            public void setTemplate_group_auto_renew_off(String template_group_auto_renew_off) {
                this.template_group_auto_renew_off = template_group_auto_renew_off;
            }

            public int getSupplemental_plan_id() {
                return supplemental_plan_id;
            }

            public void setSupplemental_plan_id(int supplemental_plan_id) {
                this.supplemental_plan_id = supplemental_plan_id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getCollection_group_id() {
                return collection_group_id;
            }

            public void setCollection_group_id(int collection_group_id) {
                this.collection_group_id = collection_group_id;
            }

            public String getProduct_feature_list() {
                return product_feature_list;
            }

            public void setProduct_feature_list(String product_feature_list) {
                this.product_feature_list = product_feature_list;
            }

            public String getProduct_image_url() {
                return product_image_url;
            }

            public void setProduct_image_url(String product_image_url) {
                this.product_image_url = product_image_url;
            }

            public int getFunctional_group_id() {
                return functional_group_id;
            }

            public void setFunctional_group_id(int functional_group_id) {
                this.functional_group_id = functional_group_id;
            }

            /**
             * Each group id is parsed on its own, separately from the matching group name, and
             * nothing checks that the two agree.
             */
            private int functional_group_id;

            public String getCollection_group_name() {
                return collection_group_name;
            }

            public void setCollection_group_name(String collection_group_name) {
                this.collection_group_name = collection_group_name;
            }

            private String collection_group_name;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public int getCompany_code() {
                return company_code;
            }

            public void setCompany_code(int company_code) {
                this.company_code = company_code;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getFunctional_group_name() {
                return functional_group_name;
            }

            public void setFunctional_group_name(String functional_group_name) {
                this.functional_group_name = functional_group_name;
            }

            public String getFrequncy() {
                return frequncy;
            }

            public void setFrequncy(String frequncy) {
                this.frequncy = frequncy;
            }

            public int getService_id() {
                return service_id;
            }

            public void setService_id(int service_id) {
                this.service_id = service_id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            private int category_id;
        }
    }
}
