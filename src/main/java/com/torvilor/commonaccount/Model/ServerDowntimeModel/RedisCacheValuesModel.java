/*
 * Holds a configuration response parsed with Gson: a meta block carrying a numeric code, a data
 * block of feature flags, numbers, URLs and display strings, and a free-form services section.
 * Gson creates each object through its no-argument constructor, so the field initializers below
 * are the values that remain whenever a key is missing from the JSON. Gson then writes each key
 * that is present straight into its field by reflection, without calling the setters. Callers read
 * the result through the getters. The setters only matter for code that builds or edits an
 * instance by hand, and a few of them refuse null or empty input.
 */
package com.torvilor.commonaccount.Model.ServerDowntimeModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RedisCacheValuesModel {

    /**
     * None of these three fields has an initializer, so each stays null when its key is absent
     * from the response.
     */
    @SerializedName("meta")
    private MetaBean meta;
    @SerializedName("data")
    private DataBean data;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a map for an
     * object, a list for an array, a Double for any number, or a String or Boolean. A reader has
     * to check the runtime type before casting.
     */
    @SerializedName("Services_data")
    private Object mServicesData;

    /**
     * Returns null when the response had no meta object, so check it before calling getCode.
     */
    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Null when the JSON has no data object. The defaults declared inside DataBean exist only once
     * a data object has been parsed, so a missing block gives none of them.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;

    }

    /**
     * Returns the value exactly as Gson built it. Under Gson's default handling for Object, a JSON
     * number arrives as a Double, so 5 in the JSON reads back as 5.0.
     */
    public Object getServicesData() {
        return mServicesData;
    }

    public void setServicesData(Object servicesData) {
        this.mServicesData = servicesData;
    }

    /**
     * Carries only the response code. It is boxed, so a missing code reads back as null rather
     * than 0. Comparing it with an int unboxes it and throws when it is null.
     */
    public static class MetaBean {

        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }
    }

    /**
     * Every Integer here is boxed and most start with a default. An absent key keeps that default,
     * but a key sent as JSON null replaces it with null. Code that unboxes a getter result into an
     * int must allow for that, and no value is range-checked anywhere in this class.
     */
    public static class DataBean {

        /**
         * The maintenance URL fields and the other Strings without an initializer stay null when
         * their keys are absent.
         */
        @SerializedName("cam_maintenance_URL")
        private String camMaintenanceURL;

        /**
         * The field keeps the spelling of its JSON key, while its getter and setter use the name
         * SPNotificationManage. Trace usage by the accessor name, not the field.
         */
        @SerializedName("sp_noti_mange")
        private Integer sp_noti_mange = 0;

        @SerializedName("ss_Insight")
        private String ssInsight;

        @SerializedName("ss_Nh")
        private String ssNh;

        /**
         * The two availability flags start at 1 while the red-dot flags below start at 0. A data
         * block that omits all of these keys therefore reads as available with no red dots.
         */
        @SerializedName("is_ps_Available")
        private Integer isPsAvailable = 1;

        @SerializedName("ss_Orbi")
        private String ssOrbi;

        @SerializedName("is_cs_Available")
        private Integer isCsAvailable = 1;

        @SerializedName("sp_maintenance_URL")
        private String spMaintenanceURL;

        @SerializedName("blsdk_maintenance_URL")
        private String blsdkMaintenanceURL;

        @SerializedName("showRedDotForChatSupport")
        private Integer showRedDotForChatSupport = 0;

        @SerializedName("showRedDotForPhoneSupport")
        private Integer showRedDotForPhoneSupport = 0;

        @SerializedName("showRedDotForOtSSupport")
        private Integer showRedDotForOtSSupport = 0;

        @SerializedName("showRedDotForHwWarranty")
        private Integer showRedDotForHwWarranty = 0;

        /**
         * Unlike the 0/1 flags around it, this defaults to 30. Nothing here bounds it, so zero or
         * a negative value from the server passes through unchanged.
         */
        @SerializedName("dialogToBeVisible")
        private Integer dialogToBeVisible = 30;

        @SerializedName("showGuidanceAssistance")
        private Integer showGuidanceAssistance = 0;

        @SerializedName("showRedDotForContracts")
        private Integer showRedDotForContracts = 0;

        /**
         * The field name differs from its key: sp_close_case fills showCloseCaseBtn and
         * sp_case_attachments fills showAttachmentBtn. Renaming the field keeps the mapping, but
         * editing the annotation string breaks it.
         */
        @SerializedName("sp_close_case")
        private Integer showCloseCaseBtn = 1;

        @SerializedName("sp_case_attachments")
        private Integer showAttachmentBtn = 0;

        /**
         * The billing numbers default to 12, 13 and 21 here, and to 15 and 20 further down. These
         * values stand only when the response omits the key.
         */
        @SerializedName("billing_pro_contracts")
        private Integer billing_pro_contracts = 12;

        @SerializedName("billing_armor_contracts")
        private Integer billing_armor_contracts = 13;

        @SerializedName("billing_netduma_contracts")
        private Integer billing_netduma_contracts = 21;

        @SerializedName("pro_s_armor")
        private Integer pro_s_armor = 1;

        @SerializedName("pro_s_contract")
        private Integer pro_s_contract = 1;

        @SerializedName("ug_assistance")
        private String ug_assistance;

        @SerializedName("sp_purchase_contract_url")
        private String sp_purchase_contract_url;

        @SerializedName("showNetDumaLayout_Android")
        private Integer showNetDumaLayout_Android = 1;

        /**
         * Both platform flags default to 0, as do the two error-banner flags below. A data block
         * without these keys reads as every one of them switched off.
         */
        @SerializedName("iap_iOS")
        private Integer iap_iOS = 0;

        @SerializedName("iap_android")
        private Integer iap_android = 0;

        @SerializedName("billing_android_error_banner")
        private Integer billing_android_error_banner = 0;

        @SerializedName("billing_iOS_error_banner")
        private Integer billing_iOS_error_banner = 0;

        @SerializedName("sp_billingsdk_control")
        private Integer sp_billingsdk_control = 0;

        @SerializedName("showParentalControl")
        private Integer showParentalControl = 1;

        @SerializedName("billing_parental_contracts")
        private Integer billing_parental_contracts = 15;

        @SerializedName("billing_vpn_contracts")
        private Integer billing_vpn_contracts = 20;

        @SerializedName("showVpnControl")
        private Integer showVpnControl = 1;

        @SerializedName("insta_report")
        private Integer insta_report = 1;

        @SerializedName("cas_my_subs")
        private Integer cas_my_subs = 1;

        @SerializedName("cas_pm")
        private Integer cas_pm = 1;

        @SerializedName("cas_sp")
        private Integer cas_sp = 1;

        @SerializedName("remember_me_android")
        private Integer remember_me_android = 1;

        /**
         * These display strings start with English text. Their setters keep that text when handed
         * null or "". Gson bypasses those setters, so an empty string in the JSON does replace the
         * default.
         */
        @SerializedName("spc_manage")
        private String spc_manage = "Manage";

        @SerializedName("spc_monitor")
        private String spc_monitor = "Monitor";

        @SerializedName("spc_healthy_habits")
        private String spc_healthy_habits = "Healthy Habits";

        @SerializedName("netduma_header1")
        private String netduma_header1 = "Find the best servers.";

        @SerializedName("netduma_header2")
        private String netduma_header2 = "Map the ones you want.";

        @SerializedName("netduma_header3")
        private String netduma_header3 = "Block all the ads.";

        @SerializedName("netduma_header4")
        private String netduma_header4 = "Bandwidth Allocation.";

        /**
         * Defaults to 1. Its setter ignores null, unlike most setters in this class.
         */
        @SerializedName("accountCreation")
        private Integer accountCreation = 1;

        /**
         * Default to 3 and 2000 when absent. No bound or unit is enforced here.
         */
        @SerializedName("cam_ob_ic_tries")
        private Integer cam_ob_ic_tries = 3;

        @SerializedName("cam_ob_ic_time")
        private Integer cam_ob_ic_time = 2000;

        @SerializedName("cam_ob_ic_logic_ls")
        private Integer cam_ob_ic_logic_ls = 1;

        @SerializedName("cam_ob_ic_logic_cas")
        private Integer cam_ob_ic_logic_cas = 1;

        /**
         * The only String that starts as "" rather than null or text, so a response without this
         * key still yields a non-null value.
         */
        @SerializedName("bill_srvr")
        private String bill_srvr = "";

        @SerializedName("showNetgearPlus")
        private Integer showNetgearPlus = 1;

        public Integer getCam_ob_ic_tries() {
            return cam_ob_ic_tries;
        }

        /**
         * Stores the argument as given, null included. getCam_ob_ic_tries then returns null
         * instead of the default 3.
         */
        public void setCam_ob_ic_tries(Integer cam_ob_ic_tries) {
            this.cam_ob_ic_tries = cam_ob_ic_tries;
        }

        public Integer getCam_ob_ic_time() {
            return cam_ob_ic_time;
        }

        public void setCam_ob_ic_time(Integer cam_ob_ic_time) {
            this.cam_ob_ic_time = cam_ob_ic_time;
        }

        public Integer getRemember_me_android() {
            return remember_me_android;
        }

        public void setRemember_me_android(Integer remember_me_android) {
            this.remember_me_android = remember_me_android;
        }

        public Integer getCas_my_subs() {
            return cas_my_subs;
        }

        public void setCas_my_subs(Integer cas_my_subs) {
            this.cas_my_subs = cas_my_subs;
        }

        public Integer getCas_pm() {
            return cas_pm;
        }

        public void setCas_pm(Integer cas_pm) {
            this.cas_pm = cas_pm;
        }

        public Integer getCas_sp() {
            return cas_sp;
        }

        public void setCas_sp(Integer cas_sp) {
            this.cas_sp = cas_sp;
        }

        public Integer getInsta_report() {
            return insta_report;
        }

        public void setInsta_report(Integer insta_report) {
            this.insta_report = insta_report;
        }

        public Integer getShowVpnControl() {
            return showVpnControl;
        }

        public void setShowVpnControl(Integer showVpnControl) {
            this.showVpnControl = showVpnControl;
        }

        public Integer getBilling_vpn_contracts() {
            return billing_vpn_contracts;
        }

        public void setBilling_vpn_contracts(Integer billing_vpn_contracts) {
            this.billing_vpn_contracts = billing_vpn_contracts;
        }

        /**
         * The accessor names say parental_controls, but the field and JSON key are
         * billing_parental_contracts. Search for both forms when tracing where it is used.
         */
        public Integer getBilling_parental_controls_contracts() {
            return billing_parental_contracts;
        }

        public void setBilling_parental_controls_contracts(Integer billing_parental_contracts) {
            this.billing_parental_contracts = billing_parental_contracts;
        }

        public Integer getShowParentalControl() {
            return showParentalControl;
        }

        public void setShowParentalControl(Integer showParentalControl) {
            this.showParentalControl = showParentalControl;
        }

        /**
         * Despite the "is" prefix this returns an Integer, not a boolean, so it has to be compared
         * as a number and can be null. The same holds for isShowAttachmentBtn.
         */
        public Integer isShowCloseCaseBtn() {
            return showCloseCaseBtn;
        }

        public void setShowCloseCaseBtn(Integer showCloseCaseBtn) {
            this.showCloseCaseBtn = showCloseCaseBtn;
        }

        public Integer isShowAttachmentBtn() {
            return showAttachmentBtn;
        }

        public void setShowAttachmentBtn(Integer showAttachmentBtn) {
            this.showAttachmentBtn = showAttachmentBtn;
        }

        public Integer getShowRedDotForChatSupport() {
            return showRedDotForChatSupport;
        }

        public void setShowRedDotForChatSupport(Integer showRedDotForChatSupport) {
            this.showRedDotForChatSupport = showRedDotForChatSupport;
        }

        public Integer getShowRedDotForPhoneSupport() {
            return showRedDotForPhoneSupport;
        }

        public void setShowRedDotForPhoneSupport(Integer showRedDotForPhoneSupport) {
            this.showRedDotForPhoneSupport = showRedDotForPhoneSupport;
        }

        public Integer getShowRedDotForOtSSupport() {
            return showRedDotForOtSSupport;
        }

        public void setShowRedDotForOtSSupport(Integer showRedDotForOtSSupport) {
            this.showRedDotForOtSSupport = showRedDotForOtSSupport;
        }

        public Integer getShowRedDotForHwWarranty() {
            return showRedDotForHwWarranty;
        }

        public void setShowRedDotForHwWarranty(Integer showRedDotForHwWarranty) {
            this.showRedDotForHwWarranty = showRedDotForHwWarranty;
        }

        public Integer getDialogToBeVisible() {
            return dialogToBeVisible;
        }

        public void setDialogToBeVisible(Integer dialogToBeVisible) {
            this.dialogToBeVisible = dialogToBeVisible;
        }

        public String getCamMaintenanceURL() {
            return camMaintenanceURL;
        }

        public void setCamMaintenanceURL(String camMaintenanceURL) {
            this.camMaintenanceURL = camMaintenanceURL;
        }

        /**
         * Reads the value filled from the sp_noti_mange key, which is 0 when the key is absent.
         */
        public Integer getSPNotificationManage() {
            return sp_noti_mange;
        }

        public void setSPNotificationManage(Integer sp_noti_mange) {
            this.sp_noti_mange = sp_noti_mange;
        }

        public String getSsInsight() {
            return ssInsight;
        }

        public void setSsInsight(String ssInsight) {
            this.ssInsight = ssInsight;
        }

        public String getSsNh() {
            return ssNh;
        }

        public void setSsNh(String ssNh) {
            this.ssNh = ssNh;
        }

        public Integer getIsPsAvailable() {
            return isPsAvailable;
        }

        public void setIsPsAvailable(Integer isPsAvailable) {
            this.isPsAvailable = isPsAvailable;
        }

        public String getSsOrbi() {
            return ssOrbi;
        }

        public void setSsOrbi(String ssOrbi) {
            this.ssOrbi = ssOrbi;
        }

        public Integer getIsCsAvailable() {
            return isCsAvailable;
        }

        public void setIsCsAvailable(Integer isCsAvailable) {
            this.isCsAvailable = isCsAvailable;
        }

        public String getSpMaintenanceURL() {
            return spMaintenanceURL;
        }

        public void setSpMaintenanceURL(String spMaintenanceURL) {
            this.spMaintenanceURL = spMaintenanceURL;
        }

        /**
         * Backed by the blsdk_maintenance_URL key and null when that key is absent.
         */
        public String getBillingSDKMaintenanceURL() {
            return blsdkMaintenanceURL;
        }

        public void setBillingSDKMaintenanceURL(String blsdkMaintenanceURL) {
            this.blsdkMaintenanceURL = blsdkMaintenanceURL;
        }

        public Integer getShowGuidanceAssistance() {
            return showGuidanceAssistance;
        }

        public void setShowGuidanceAssistance(Integer showGuidanceAssistance) {
            this.showGuidanceAssistance = showGuidanceAssistance;
        }

        public Integer getShowRedDotForContracts() {
            return showRedDotForContracts;
        }

        public void setShowRedDotForContracts(Integer showRedDotForContracts) {
            this.showRedDotForContracts = showRedDotForContracts;
        }

        public Integer getBilling_pro_contracts() {
            return billing_pro_contracts;
        }

        public void setBilling_pro_contracts(Integer billing_pro_contracts) {
            this.billing_pro_contracts = billing_pro_contracts;
        }

        public Integer getBilling_armor_contracts() {
            return billing_armor_contracts;
        }

        public void setBilling_armor_contracts(Integer billing_armor_contracts) {
            this.billing_armor_contracts = billing_armor_contracts;
        }

        public Integer getPro_s_armor() {
            return pro_s_armor;
        }

        public void setPro_s_armor(Integer pro_s_armor) {
            this.pro_s_armor = pro_s_armor;
        }

        public Integer getPro_s_contract() {
            return pro_s_contract;
        }

        public void setPro_s_contract(Integer pro_s_contract) {
            this.pro_s_contract = pro_s_contract;
        }

        public String getUg_assistance() {
            return ug_assistance;
        }

        public void setUg_assistance(String ug_assistance) {
            this.ug_assistance = ug_assistance;
        }

        public String getSp_purchase_contract_url() {
            return sp_purchase_contract_url;
        }

        public void setSp_purchase_contract_url(String sp_purchase_contract_url) {
            this.sp_purchase_contract_url = sp_purchase_contract_url;
        }

        public Integer getIap_android() {
            return iap_android;
        }

        public void setIap_android(Integer iap_android) {
            this.iap_android = iap_android;
        }

        public Integer getIap_iOS() {
            return iap_iOS;
        }

        public void setIap_iOS(Integer iap_iOS) {
            this.iap_iOS = iap_iOS;
        }

        public Integer getBilling_iOS_error_banner() {
            return billing_iOS_error_banner;
        }

        public void setBilling_iOS_error_banner(Integer billing_iOS_error_banner) {
            this.billing_iOS_error_banner = billing_iOS_error_banner;
        }

        public Integer getBilling_android_error_banner() {
            return billing_android_error_banner;
        }

        public void setBilling_android_error_banner(Integer billing_android_error_banner) {
            this.billing_android_error_banner = billing_android_error_banner;
        }

        public Integer getSp_billingsdk_control() {
            return sp_billingsdk_control;
        }

        public void setSp_billingsdk_control(Integer sp_billingsdk_control) {
            this.sp_billingsdk_control = sp_billingsdk_control;
        }

        public String getSpc_manage() {
            return spc_manage;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so either one leaves
         * the current label in place. A string of spaces is not empty and is stored. For example,
         * setSpc_manage("") keeps "Manage", while setSpc_manage(" ") replaces it.
         */
        public void setSpc_manage(String spc_manage) {
            if (!TextUtils.isEmpty(spc_manage)) {
                this.spc_manage = spc_manage;
            }
        }

        public String getSpc_monitor() {
            return spc_monitor;
        }

        /**
         * Same guard as setSpc_manage: setSpc_monitor(null) keeps "Monitor".
         */
        public void setSpc_monitor(String spc_monitor) {
            if (!TextUtils.isEmpty(spc_monitor)) {
                this.spc_monitor = spc_monitor;
            }
        }

        public String getSpc_healthy_habits() {
            return spc_healthy_habits;
        }

        /**
         * Same guard, so the label can change only to a non-empty string and never back to null
         * through this setter.
         */
        public void setSpc_healthy_habits(String spc_healthy_habits) {
            if (!TextUtils.isEmpty(spc_healthy_habits)) {
                this.spc_healthy_habits = spc_healthy_habits;
            }
        }

        public Integer getBilling_netduma_contracts() {
            return billing_netduma_contracts;
        }

        public void setBilling_netduma_contracts(Integer billing_netduma_contracts) {
            this.billing_netduma_contracts = billing_netduma_contracts;
        }

        public Integer getShowNetDumaLayout_Android() {
            return showNetDumaLayout_Android;
        }

        public void setShowNetDumaLayout_Android(Integer showNetDumaLayout_Android) {
            this.showNetDumaLayout_Android = showNetDumaLayout_Android;
        }

        public String getNetduma_header1() {
            return netduma_header1;
        }

        /**
         * Ignores null and "", so setNetduma_header1(null) leaves "Find the best servers." in
         * place.
         */
        public void setNetduma_header1(String netduma_header1) {
            if (!TextUtils.isEmpty(netduma_header1)) {
                this.netduma_header1 = netduma_header1;
            }
        }

        public String getNetduma_header2() {
            return netduma_header2;
        }

        /**
         * Same empty-string guard as the first header. Each of the four headers is kept or
         * replaced on its own.
         */
        public void setNetduma_header2(String netduma_header2) {
            if (!TextUtils.isEmpty(netduma_header2)) {
                this.netduma_header2 = netduma_header2;
            }
        }

        public String getNetduma_header3() {
            return netduma_header3;
        }

        /**
         * Same guard as the other header setters. An empty argument leaves the third header
         * unchanged.
         */
        public void setNetduma_header3(String netduma_header3) {
            if (!TextUtils.isEmpty(netduma_header3)) {
                this.netduma_header3 = netduma_header3;
            }
        }

        public String getNetduma_header4() {
            return netduma_header4;
        }

        /**
         * Same guard as the other header setters. Once non-empty, the fourth header cannot be
         * cleared through this setter.
         */
        public void setNetduma_header4(String netduma_header4) {
            if (!TextUtils.isEmpty(netduma_header4)) {
                this.netduma_header4 = netduma_header4;
            }
        }

        public Integer getAccountCreation() {
            return accountCreation;
        }

        /**
         * Only null is ignored. Unlike the String setters, 0 or any other number is stored. For
         * example, setAccountCreation(null) after construction keeps 1, while
         * setAccountCreation(0) stores 0.
         */
        public void setAccountCreation(Integer accountCreation) {
            if (accountCreation != null) {
                this.accountCreation = accountCreation;
            }
        }

        public Integer getCam_ob_ic_logic_ls() {
            return cam_ob_ic_logic_ls;
        }

        /**
         * Has no null check, unlike setAccountCreation, so passing null clears the default of 1.
         * The same applies to setCam_ob_ic_logic_cas.
         */
        public void setCam_ob_ic_logic_ls(Integer cam_ob_ic_logic_ls) {
            this.cam_ob_ic_logic_ls = cam_ob_ic_logic_ls;
        }

        public Integer getCam_ob_ic_logic_cas() {
            return cam_ob_ic_logic_cas;
        }

        public void setCam_ob_ic_logic_cas(Integer cam_ob_ic_logic_cas) {
            this.cam_ob_ic_logic_cas = cam_ob_ic_logic_cas;
        }

        public String getBill_srvr() {
            return bill_srvr;
        }

        /**
         * Passing null replaces the empty default, after which readers can no longer assume a
         * non-null string.
         */
        public void setBill_srvr(String bill_srvr) {
            this.bill_srvr = bill_srvr;
        }

        public Integer getShowNetgearPlus() {
            return showNetgearPlus;
        }

        /**
         * Stores the argument as given, like most setters here. A null argument makes
         * getShowNetgearPlus return null instead of the default 1.
         */
        public void setShowNetgearPlus(Integer showNetgearPlus) {
            this.showNetgearPlus = showNetgearPlus;
        }
    }
}
