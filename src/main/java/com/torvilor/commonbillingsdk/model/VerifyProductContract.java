package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the product contract check: the contracts the device already has, and its serial number record.
 */
public class VerifyProductContract {

    @SerializedName("meta")
    @Expose
    private Billing_Meta meta;

    @SerializedName("data")
    @Expose
    private DataBean data;

    public Billing_Meta getMeta() {
        return meta;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The "data" block. Contracts stays null when the key is absent.
     */
    public static class DataBean {

        @SerializedName("contracts")
        @Expose
        private List<ContractsBean> contracts;

        @SerializedName("serialNumber_data")
        @Expose
        private Object serialNumber_data;

        public List<ContractsBean> getContracts() {
            return contracts;
        }

        public Object getSerialNumber_data() {
            return serialNumber_data;
        }

        /**
         * One contract; only its type ("ProSUPPORT", ...) is read.
         */
        public static class ContractsBean {

            @SerializedName("type")
            @Expose
            private String type;

            public String getType() {
                return type;
            }
        }
    }
}
