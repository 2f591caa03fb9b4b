/*
 * Gson model of a subscription list reply: a meta object with a numeric code, and a data object
 * holding a list of user plans. Each plan is a flat record of ids, times, statuses and flags.
 * Every JSON key is fixed by @SerializedName, so the Java names can change, but the annotation
 * strings must match the payload. Values are only read and written through plain getters and
 * setters; nothing is checked or derived.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllSubscriptionListResponse {

    /**
     * A missing meta or data key leaves the field null, so check it before calling getCode or
     * getUserPlans.
     */
    @SerializedName("meta")
    private MetaBean meta;
    @SerializedName("data")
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

    /**
     * Because code is an int, it reads as 0 when the key is missing, the same as a sent 0.
     */
    public static class MetaBean {

        @SerializedName("code")
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    public static class DataBean {
        /**
         * This is null when the key is missing or the value is JSON null; an empty array gives an
         * empty list.
         */
        @SerializedName("userPlans")
        private List<UserPlansBean> userPlans;

        public List<UserPlansBean> getUserPlans() {
            return userPlans;
        }

        public void setUserPlans(List<UserPlansBean> userPlans) {
            this.userPlans = userPlans;
        }

        /**
         * When a key is absent, the int fields read as 0 and the boolean fields as false, while
         * the String and Object fields stay null.
         */
        public static class UserPlansBean {
            @SerializedName("ariaAcctNo")
            private int ariaAcctNo;
            /**
             * The dates are held as int, so a JSON number above 2147483647 or with a fraction
             * makes Gson throw and fail the whole parse.
             */
            @SerializedName("endDate")
            private int endDate;
            @SerializedName("startDate")
            private int startDate;
            @SerializedName("planId")
            private int planId;
            /**
             * This key is snake_case unlike its neighbours; the annotation string, not the field
             * name, decides the match.
             */
            @SerializedName("plan_type")
            private  String planType;
            @SerializedName("isCancelled")
            private boolean isCancelled;
            @SerializedName("frequency")
            private String frequency;
            @SerializedName("accountStatus")
            private String accountStatus;
            @SerializedName("planName")
            private String planName;
            @SerializedName("platform")
            private String platform;
            @SerializedName("planStatus")
            private String planStatus;
            /**
             * Declared as Object, so Gson builds whatever the JSON holds: a map for an object, a
             * list for an array, a Double for a number, a String, or null.
             */
            @SerializedName("devices")
            private Object devices;
            @SerializedName("cancelDate")
            private String cancelDate;
            @SerializedName("autorenew")
            private boolean autorenew;

            public int getAriaAcctNo() {
                return ariaAcctNo;
            }

            public void setAriaAcctNo(int ariaAcctNo) {
                this.ariaAcctNo = ariaAcctNo;
            }

            public int getEndDate() {
                return endDate;
            }

            public void setEndDate(int endDate) {
                this.endDate = endDate;
            }

            public int getStartDate() {
                return startDate;
            }

            public void setStartDate(int startDate) {
                this.startDate = startDate;
            }

            public int getPlanId() {
                return planId;
            }

            public void setPlanId(int planId) {
                this.planId = planId;
            }

            public String getPlanType() {
                return planType;
            }

            public void setPlanType(String planType) {
                this.planType = planType;
            }

            /**
             * Gson reads and writes the fields directly, so this getter's name has no effect on
             * which key is parsed.
             */
            public boolean isIsCancelled() {
                return isCancelled;
            }

            public void setIsCancelled(boolean isCancelled) {
                this.isCancelled = isCancelled;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(String accountStatus) {
                this.accountStatus = accountStatus;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            public Object getDevices() {
                return devices;
            }

            public void setDevices(Object devices) {
                this.devices = devices;
            }

            public String getCancelDate() {
                return cancelDate;
            }

            public void setCancelDate(String cancelDate) {
                this.cancelDate = cancelDate;
            }

            public boolean isAutorenew() {
                return autorenew;
            }

            public void setAutorenew(boolean autorenew) {
                this.autorenew = autorenew;
            }
        }
    }
}
