/*
 * Holds the parsed reply of a customer-contracts request as a plain Gson model: a MetaBean with a
 * status code, error number and message, and a DataBean with one CustomerBean, a contract count
 * and a list of ContractsBean. Gson fills the fields by reflection. Under its default naming, each
 * JSON key has to match a field name exactly, or the field's @SerializedName value. Nothing here
 * validates or converts values after parsing; the setters only store what they are given. Every
 * class in the graph implements Serializable, so a filled response can go through Java
 * serialization as a whole.
 */
package com.torvilor.commonaccount.Model.CustomerGetContracts;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerGetContractMFAResponse implements Serializable {

    /**
     * meta and data carry no annotations, so Gson maps them from the keys "meta" and "data".
     * Either stays null when its key is absent, so check for null before a chained call such as
     * getData().getContracts().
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

    /**
     * Status block of the reply; code, error and message are read independently, and nothing here
     * decides which of them signals failure.
     */
    public static class MetaBean implements Serializable {

        @SerializedName("code")
        private int code;


        /**
         * error is a boxed Integer, so unlike code it reads back as null when the key is missing
         * or holds JSON null.
         */
        @SerializedName("error")
        @Expose
        private Integer error;
        @SerializedName("message")
        @Expose
        private String message;

        /**
         * Boxes the primitive field, so the result is never null; an absent code shows up as 0.
         */
        public Integer getCode() {
            return code;
        }


        /**
         * Unboxes into the int field, so passing null throws NullPointerException.
         */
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

    /**
     * Payload block. The field names start with capitals, so the JSON keys are "Customer",
     * "ContractCount" and "Contracts", matched case-sensitively.
     */
    public static class DataBean implements Serializable {

        private CustomerBean Customer;
        /**
         * Parsed on its own and not derived from Contracts; nothing here checks it against
         * Contracts.size(), and a missing key leaves 0.
         */
        private int ContractCount;
        /**
         * Null when the key is absent; a JSON array is read by Gson into a new list of
         * ContractsBean.
         */
        private List<ContractsBean> Contracts;

        public CustomerBean getCustomer() {
            return Customer;
        }

        public void setCustomer(CustomerBean Customer) {
            this.Customer = Customer;
        }

        public int getContractCount() {
            return ContractCount;
        }

        public void setContractCount(int ContractCount) {
            this.ContractCount = ContractCount;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes this object.
         */
        public List<ContractsBean> getContracts() {
            return Contracts;
        }

        public void setContracts(List<ContractsBean> Contracts) {
            this.Contracts = Contracts;
        }

        /**
         * Customer details. With Gson's default object handling, the Object-typed fields take any
         * JSON shape: a String for text, a Double for numbers, a map for objects, a List for
         * arrays and null for JSON null. Callers must test the runtime type before casting.
         */
        public static class CustomerBean implements Serializable {

            private Object Phone_Number;
            private Object ISO_Country_Code;
            private String First_Name;
            private String Last_Name;
            private String PartnerLevel;
            private Object Customer_Type;
            private Object Company_Name;
            private String Email;

            /**
             * If the JSON holds a number here, this returns a Double. For example, 1234567 comes
             * back as 1234567.0, and toString() gives "1234567.0", not the digits as sent.
             */
            public Object getPhone_Number() {
                return Phone_Number;
            }

            public void setPhone_Number(Object Phone_Number) {
                this.Phone_Number = Phone_Number;
            }

            public Object getISO_Country_Code() {
                return ISO_Country_Code;
            }

            public void setISO_Country_Code(Object ISO_Country_Code) {
                this.ISO_Country_Code = ISO_Country_Code;
            }

            public String getFirst_Name() {
                return First_Name;
            }

            public void setFirst_Name(String First_Name) {
                this.First_Name = First_Name;
            }

            public String getLast_Name() {
                return Last_Name;
            }

            public void setLast_Name(String Last_Name) {
                this.Last_Name = Last_Name;
            }

            public String getPartnerLevel() {
                return PartnerLevel;
            }

            public void setPartnerLevel(String PartnerLevel) {
                this.PartnerLevel = PartnerLevel;
            }

            public Object getCustomer_Type() {
                return Customer_Type;
            }

            public void setCustomer_Type(Object Customer_Type) {
                this.Customer_Type = Customer_Type;
            }

            public Object getCompany_Name() {
                return Company_Name;
            }

            public void setCompany_Name(Object Company_Name) {
                this.Company_Name = Company_Name;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }
        }

        /**
         * One contract entry. Gson creates it with the implicit no-arg constructor, so a key
         * absent from the JSON keeps the field's initial "" or "False". A key present with JSON
         * null overwrites that initial value with null, so even defaulted getters can return null.
         */
        public static class ContractsBean implements Serializable {

            /**
             * Fields map to JSON keys by their exact names, mixed case and underscores included,
             * so renaming a field changes the key it reads.
             */
            private String Contract_SfId = "";
            private String contractName;
            private Object Contract_ID;
            private String Contract_type;
            private Object Type;
            private String CurrencyCode = "";
            /**
             * Cost and Purchase_Amount are kept as text and never parsed here; "" means the key
             * was absent, not a zero amount.
             */
            private String Cost = "";
            /**
             * IsAutoRenew and IsRenewable hold text, not booleans; their initial value is the
             * string "False".
             */
            private String IsAutoRenew = "False";
            private Object Description;
            private String PlanFrequency = "";
            private String IsRenewable = "False";
            private String PlanId = "";
            private String dtPurchased;
            private String Purchase_Amount = "";
            private String SuppId = "";
            private String AriaAccountNo = "";
            private String Source = "";
            private String PlanType = "";
            private String Status = "";
            private String SuppAccNo = "";
            private String Available;
            private String Registration_ID_New;
            private String Registration_ID;

            public String getAriaAccountNo() {
                return AriaAccountNo;
            }

            /**
             * The setter parameters are lower-case, but like the other setters here they assign
             * the capitalized fields.
             */
            public void setAriaAccountNo(String ariaAccountNo) {
                AriaAccountNo = ariaAccountNo;
            }

            public String getPlanType() {
                return PlanType;
            }

            public void setPlanType(String planType) {
                PlanType = planType;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String status) {
                Status = status;
            }

            public String getSuppAccNo() {
                return SuppAccNo;
            }

            public void setSuppAccNo(String suppAccNo) {
                SuppAccNo = suppAccNo;
            }


            public String getCurrencyCode() {
                return CurrencyCode;
            }

            public void setCurrencyCode(String currencyCode) {
                CurrencyCode = currencyCode;
            }

            public String getContract_SfId() {
                return Contract_SfId;
            }

            public void setContract_SfId(String contract_SfId) {
                Contract_SfId = contract_SfId;
            }

            public String getCost() {
                return Cost;
            }

            public void setCost(String cost) {
                Cost = cost;
            }

            public String getIsAutoRenew() {
                return IsAutoRenew;
            }

            public void setIsAutoRenew(String isAutoRenew) {
                IsAutoRenew = isAutoRenew;
            }

            public String getPlanFrequency() {
                return PlanFrequency;
            }

            public void setPlanFrequency(String planFrequency) {
                PlanFrequency = planFrequency;
            }

            public String getIsRenewable() {
                return IsRenewable;
            }

            public void setIsRenewable(String isRenewable) {
                IsRenewable = isRenewable;
            }

            public String getPlanId() {
                return PlanId;
            }

            public void setPlanId(String planId) {
                PlanId = planId;
            }

            public String getPurchase_Amount() {
                return Purchase_Amount;
            }

            public void setPurchase_Amount(String purchase_Amount) {
                Purchase_Amount = purchase_Amount;
            }

            public String getSuppId() {
                return SuppId;
            }

            public void setSuppId(String suppId) {
                SuppId = suppId;
            }

            public String getSource() {
                return Source;
            }

            public void setSource(String source) {
                Source = source;
            }

            public String getAvailable() {
                return Available;
            }

            public void setAvailable(String available) {
                Available = available;
            }

            public String getRegistration_ID_New() {
                return Registration_ID_New;
            }

            public void setRegistration_ID_New(String registration_ID_New) {
                Registration_ID_New = registration_ID_New;
            }

            public String getRegistration_ID() {
                return Registration_ID;
            }

            public void setRegistration_ID(String registration_ID) {
                Registration_ID = registration_ID;
            }

            public Object getDescription() {
                return Description;
            }

            public void setDescription(Object Description) {
                this.Description = Description;
            }


            /**
             * Field position does not matter to Gson, which reads the key spelled exactly
             * "ExpriyDate". The value is kept apart from dtExpires.
             */
            private String ExpriyDate;

            /**
             * PurchaseDate, dtPurchased and Purchase_Amount map to separate keys; none is derived
             * from another here.
             */
            public String getPurchaseDate() {
                return PurchaseDate;
            }

            public void setPurchaseDate(String purchaseDate) {
                PurchaseDate = purchaseDate;
            }

            private String PurchaseDate;

            public String getExpriyDate() {
                return ExpriyDate;
            }

            public void setExpriyDate(String expriyDate) {
                ExpriyDate = expriyDate;
            }

            public Object getContract_ID() {
                return Contract_ID;
            }

            public void setContract_ID(Object Contract_ID) {
                this.Contract_ID = Contract_ID;
            }

            public String getDtPurchased() {
                return dtPurchased;
            }

            public void setDtPurchased(String dtPurchased) {
                this.dtPurchased = dtPurchased;
            }

            /**
             * insertBy is Object-typed, so it carries whatever JSON shape arrives, as with the
             * Object fields of CustomerBean.
             */
            private Object insertBy;

            public Object getInsertBy() {
                return insertBy;
            }

            public void setInsertBy(Object insertBy) {
                this.insertBy = insertBy;
            }

            private String Description_New;
            private String ResultCode;
            /**
             * dtExpires is stored as unparsed text, in whatever format the JSON holds.
             */
            private String dtExpires;

            public String getDescription_New() {
                return Description_New;
            }

            public void setDescription_New(String Description_New) {
                this.Description_New = Description_New;
            }

            public String getContract_type() {
                return Contract_type;
            }

            public void setContract_type(String Contract_type) {
                this.Contract_type = Contract_type;
            }


            public String getResultCode() {
                return ResultCode;
            }

            public void setResultCode(String ResultCode) {
                this.ResultCode = ResultCode;
            }


            /**
             * Type, Contract_type and PlanType map to three distinct keys; only Type is
             * Object-typed.
             */
            public Object getType() {
                return Type;
            }

            public void setType(Object Type) {
                this.Type = Type;
            }


            public String getDtExpires() {
                return dtExpires;
            }

            public void setDtExpires(String dtExpires) {
                this.dtExpires = dtExpires;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            @Nullable
            private String PlanInstanceID;

            @Nullable
            public String getPlanInstanceID() {
                return PlanInstanceID;
            }

            public void setPlanInstanceID(@Nullable String planInstanceID) {
                PlanInstanceID = planInstanceID;
            }

            /**
             * The billing totals below are stored as text; no sums or differences are computed
             * from them here.
             */
            @Nullable
            private String advBillingPeriodStart;

            public void setAdvBillingPeriodStart(@Nullable String advBillingPeriodStart) {
                this.advBillingPeriodStart = advBillingPeriodStart;
            }

            @Nullable
            private String totalPretaxCharges;

            public void setTotalPretaxCharges(@Nullable String totalPretaxCharges) {
                this.totalPretaxCharges = totalPretaxCharges;
            }

            @Nullable
            private String totalRecurDiscountCredits;

            public void setTotalRecurDiscountCredits(@Nullable String totalRecurDiscountCredits) {
                this.totalRecurDiscountCredits = totalRecurDiscountCredits;
            }

            @Nullable
            public String getAdvBillingPeriodStart() {
                return advBillingPeriodStart;
            }

            @Nullable
            public String getTotalPretaxCharges() {
                return totalPretaxCharges;
            }

            @Nullable
            public String getTotalRecurDiscountCredits() {
                return totalRecurDiscountCredits;
            }

            @Nullable
            private String totalDiscounts;

            @Nullable
            public String getTotalDiscounts() {
                return totalDiscounts;
            }

            public void setTotalDiscounts(@Nullable String totalDiscounts) {
                this.totalDiscounts = totalDiscounts;
            }

            @Nullable
            private String totalDiscountUses;

            @Nullable
            public String getTotalDiscountUses() {
                return totalDiscountUses;
            }

            public void setTotalDiscountUses(@Nullable String totalDiscountUses) {
                this.totalDiscountUses = totalDiscountUses;
            }

            /**
             * remainingDiscountUses is stored independently of totalDiscountUses; nothing here
             * checks one against the other.
             */
            @Nullable
            private String remainingDiscountUses;

            @Nullable
            public String getRemainingDiscountUses() {
                return remainingDiscountUses;
            }

            public void setRemainingDiscountUses(@Nullable String remainingDiscountUses) {
                this.remainingDiscountUses = remainingDiscountUses;
            }

            /**
             * Read from the lower-camel key "planSubType", which is separate from "PlanType"
             * above.
             */
            @Nullable
            private String planSubType;

            @Nullable
            public String getPlanSubType() {
                return planSubType;
            }

            public void setPlanSubType(@Nullable String planSubType) {
                this.planSubType = planSubType;
            }
        }
    }
}
