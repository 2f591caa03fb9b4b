/*
 * Maps a JSON reply nested three levels deep. The top object holds a Message, which holds a type
 * string and a Data object; Data carries an error message and three integer ids. Gson fills the
 * fields by their @SerializedName keys, and the getters and setters only read and write them.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.SerializedName;

public class BillingPlanDataModel {

    @SerializedName("Message")
    private MessageBean Message;

    public MessageBean getMessage() {
        return Message;
    }

    public void setMessage(MessageBean Message) {
        this.Message = Message;
    }

    public static class MessageBean {

        @SerializedName("type")
        private String type;
        /**
         * Any level is null when its key is absent from the JSON. Callers must check getMessage()
         * and then getData() before reading deeper.
         */
        @SerializedName("Data")
        private DataBean Data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        /**
         * The ids are boxed Integer rather than int, so a missing key leaves null instead of zero.
         * Unboxing such a null into an int throws NullPointerException.
         */
        public static class DataBean {
            @SerializedName("error_msg")
            private String error_msg;
            @SerializedName("aria_master_plan_id")
            private Integer ariaMasterPlanId;
            @SerializedName("supplimental_plan_id")
            private Integer supplimentalPlanId;
            @SerializedName("acct_no")
            private Integer acct_no;


            public Integer getAcct_no() {
                return acct_no;
            }

            public void setAcct_no(Integer acct_no) {
                this.acct_no = acct_no;
            }

            public String getError_msg() {
                return error_msg;
            }

            public void setError_msg(String error_msg) {
                this.error_msg = error_msg;
            }

            public Integer getAriaMasterPlanId() {
                return ariaMasterPlanId;
            }

            public void setAriaMasterPlanId(Integer ariaMasterPlanId) {
                this.ariaMasterPlanId = ariaMasterPlanId;
            }

            public Integer getSupplimentalPlanId() {
                return supplimentalPlanId;
            }

            public void setSupplimentalPlanId(Integer supplimentalPlanId) {
                this.supplimentalPlanId = supplimentalPlanId;
            }
        }
    }
}
