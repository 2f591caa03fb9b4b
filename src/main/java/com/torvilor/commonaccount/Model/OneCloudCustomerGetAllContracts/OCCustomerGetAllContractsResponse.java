/*
 * Models the reply of a get-all-contracts call as a meta block plus a data block, each a nested
 * class holding plain fields with accessors. No @SerializedName is used, so a field-based JSON
 * mapper matches keys to the field names exactly as written, such as "ActiveContracts" or
 * "ExpriyDate". Data in turn holds one ProductRegistrationInfo, two lists of Contracts and an
 * array of eligible contract strings. All nested classes are inner, not static, so each instance
 * belongs to an enclosing instance and must be created in code as outer.new Data() or similar.
 */
package com.torvilor.commonaccount.Model.OneCloudCustomerGetAllContracts;

import java.io.Serializable;
import java.util.List;

public class OCCustomerGetAllContractsResponse implements Serializable {

    /**
     * Status block of the reply; it is null until it is set or filled by a mapper.
     */
    private Meta meta;
    /**
     * Payload block; it stays null if the reply carries no data key and nothing sets it.
     */
    private Data data;


    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner Serializable class, so Java serialization of a Meta also writes the enclosing
     * response, which is itself Serializable.
     */
    public class Meta implements Serializable {
        private String message;
        /**
         * Primitive int, so a missing value reads as 0 and cannot be told apart here from an
         * explicit 0; the same holds for code below.
         */
        private int error;

        private int code;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Groups registration info with active, expired and eligible contracts; every field here
     * starts null.
     */
    public class Data implements Serializable {
        private ProductRegistrationInfo ProductRegistrationInfo;
        /**
         * Active and expired contracts share the Contracts type, and either list is null, not
         * empty, when it was never set.
         */
        private List<Contracts> ActiveContracts;
        private List<Contracts> ExpiredContracts;
        /**
         * Plain array rather than a list. The getter returns this same array, so changes a caller
         * makes to its elements show up here.
         */
        private String[] EligibleContracts;

        public ProductRegistrationInfo getProductRegistrationInfo() {
            return ProductRegistrationInfo;
        }

        public void setProductRegistrationInfo(ProductRegistrationInfo productRegistrationInfo) {
            ProductRegistrationInfo = productRegistrationInfo;
        }

        /**
         * Reads the ActiveContracts field. Field-based mapping uses that key, while bean-style
         * accessor names expose it as activatedContracts.
         */
        public List<Contracts> getActivatedContracts() {
            return ActiveContracts;
        }

        public void setActivatedContracts(List<Contracts> activatedContracts) {
            this.ActiveContracts = activatedContracts;
        }

        public List<Contracts> getExpiredContracts() {
            return ExpiredContracts;
        }

        public void setExpiredContracts(List<Contracts> expiredContracts) {
            this.ExpiredContracts = expiredContracts;
        }

        public String[] getEligibleContracts() {
            return EligibleContracts;
        }

        public void setEligibleContracts(String[] eligibleContracts) {
            this.EligibleContracts = eligibleContracts;
        }

        /**
         * Registration flags for the product, all nullable Booleans, so an absent value stays null
         * rather than false.
         */
        public class ProductRegistrationInfo implements Serializable {
            private String ProductName;
            private Boolean IsRegistered;
            /**
             * Starts with a lowercase letter, unlike its siblings, so under field-based mapping
             * its JSON key is "isNetgerPlusEligible" exactly as written.
             */
            private Boolean isNetgerPlusEligible;
            private String CountryISO;
            private Boolean NewSSO;
            private Boolean SSOMismatch;


            public void setSSOMismatch(Boolean ssoMismatch) {
                SSOMismatch = ssoMismatch;
            }

            public void setNewSSO(Boolean newSSO) {
                NewSSO = newSSO;
            }

            /**
             * The getter is named for the value rather than the IsRegistered field, so bean
             * accessors expose it as registered.
             */
            public Boolean getRegistered() {
                return IsRegistered;
            }

            public void setRegistered(Boolean registered) {
                IsRegistered = registered;
            }

            public Boolean getNetgerPlusEligible() {
                return isNetgerPlusEligible;
            }

            public void setNetgerPlusEligible(Boolean netgerPlusEligible) {
                isNetgerPlusEligible = netgerPlusEligible;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getCountryISO() {
                return CountryISO;
            }

            public void setCountryISO(String countryISO) {
                CountryISO = countryISO;
            }
        }

        /**
         * One contract record as sent. Dates and amounts stay strings, so any parsing or
         * arithmetic happens in callers, and the same class serves both the active and expired
         * lists.
         */
        public class Contracts implements Serializable {
            private String ContractType;
            private String RegistrationId;
            private String ContractNumber;
            private String contractName;
            private String OrderId;
            private String OrderItemNumber;
            private String ContractSfId;
            private String AriaAccountNo;

            private String PurchaseDate;
            private String ExpriyDate;


            private String ResultCode;
            private String SerialNumber;
            private String CurrencyCode;

            /**
             * Nullable renewal flags: null means the reply gave no value, which is distinct from
             * false.
             */
            private Boolean IsRenewable;
            private Boolean IsAutoRenew;

            /**
             * Primitive int that defaults to 0 when absent, unlike ResultCode, which is a string
             * and stays null.
             */
            private int Error;
            private String PlanFrequency;
            /**
             * Amount kept as text; for example "19.99" stays the string "19.99". No numeric
             * conversion is applied, and CurrencyCode is held separately.
             */
            private String PurchaseAmount;
            private String PlanType;
            private String PlanInstanceId;
            private String Source;
            /**
             * Status is free text here; this class enforces no set of allowed values.
             */
            private String Status;

            public String getStatus() {
                return Status;
            }

            public void setStatus(String status) {
                Status = status;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String source) {
                Source = source;
            }

            public String getSerialNumber() {
                return SerialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                SerialNumber = serialNumber;
            }

            public String getResultCode() {
                return ResultCode;
            }

            public void setResultCode(String resultCode) {
                ResultCode = resultCode;
            }

            public String getRegistrationId() {
                return RegistrationId;
            }

            public void setRegistrationId(String registrationId) {
                RegistrationId = registrationId;
            }

            public String getPurchaseDate() {
                return PurchaseDate;
            }

            public void setPurchaseDate(String purchaseDate) {
                PurchaseDate = purchaseDate;
            }

            public String getPurchaseAmount() {
                return PurchaseAmount;
            }

            public void setPurchaseAmount(String purchaseAmount) {
                PurchaseAmount = purchaseAmount;
            }

            public String getPlanType() {
                return PlanType;
            }

            public void setPlanType(String planType) {
                PlanType = planType;
            }

            public String getPlanInstanceId() {
                return PlanInstanceId;
            }

            public void setPlanInstanceId(String planInstanceId) {
                PlanInstanceId = planInstanceId;
            }

            public String getPlanFrequency() {
                return PlanFrequency;
            }

            public void setPlanFrequency(String planFrequency) {
                PlanFrequency = planFrequency;
            }

            public String getOrderItemNumber() {
                return OrderItemNumber;
            }

            public void setOrderItemNumber(String orderItemNumber) {
                OrderItemNumber = orderItemNumber;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String orderId) {
                OrderId = orderId;
            }

            /**
             * The getter keeps the Is prefix, so bean introspection names the property isRenewable
             * while the field and the field-based key stay IsRenewable.
             */
            public Boolean getIsRenewable() {
                return IsRenewable;
            }

            public void setIsRenewable(Boolean isRenewable) {
                IsRenewable = isRenewable;
            }

            public Boolean getIsAutoRenew() {
                return IsAutoRenew;
            }

            public void setIsAutoRenew(Boolean isAutoRenew) {
                IsAutoRenew = isAutoRenew;
            }

            public String getExpriyDate() {
                return ExpriyDate;
            }

            public void setExpriyDate(String expriyDate) {
                ExpriyDate = expriyDate;
            }

            public int getError() {
                return Error;
            }

            public void setError(int error) {
                Error = error;
            }

            public String getCurrencyCode() {
                return CurrencyCode;
            }

            public void setCurrencyCode(String currencyCode) {
                CurrencyCode = currencyCode;
            }

            public String getContractType() {
                return ContractType;
            }

            public void setContractType(String contractType) {
                ContractType = contractType;
            }

            public String getContractSfId() {
                return ContractSfId;
            }

            public void setContractSfId(String contractSfId) {
                ContractSfId = contractSfId;
            }

            public String getContractNumber() {
                return ContractNumber;
            }

            public void setContractNumber(String contractNumber) {
                ContractNumber = contractNumber;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public String getAriaAccountNo() {
                return AriaAccountNo;
            }

            public void setAriaAccountNo(String ariaAccountNo) {
                AriaAccountNo = ariaAccountNo;
            }
        }
    }
}
