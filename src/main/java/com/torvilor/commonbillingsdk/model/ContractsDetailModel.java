/*
 * Holds a contracts-detail response as a plain object tree: a MetaBean with a status code, error
 * and message, and a DataBean with one CustomerBean, a contract count and a list of ContractsBean
 * entries. None of the types compute anything; all state arrives through setters or reflective
 * mapping, so what a getter returns is exactly what was last stored. MetaBean names its JSON keys
 * with Gson annotations, while the other fields carry no annotation and, under Gson's default
 * naming, map to keys spelled exactly like the field. Every nested type implements Serializable,
 * so the whole tree can go through Java serialization as long as the runtime values in its Object
 * and List fields are serializable too.
 */
package com.torvilor.commonbillingsdk.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContractsDetailModel implements Serializable {

    /**
     * Both fields start null and are filled only by setMeta and setData or by reflection, so
     * callers must null-check getMeta() and getData() before reading anything nested inside them.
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


    public static class MetaBean implements Serializable  {

        @SerializedName("code")
        private int code;
        /**
         * error is a boxed Integer, so unlike code it stays null when the key is missing. Callers
         * can therefore tell an absent error value apart from an error of 0.
         */
        @Expose
        @SerializedName("error")
        private Integer error;
        @Expose
        @SerializedName("message")
        private String message;

        /**
         * Boxes the primitive field, so this never returns null; a response without a code reads
         * as 0 here.
         */
        public Integer getCode() {
            return code;
        }

        /**
         * Unboxes the argument into the int field, so passing null throws NullPointerException
         * instead of clearing the code.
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

    public static class DataBean implements Serializable {

        private CustomerBean Customer;
        /**
         * ContractCount is stored independently of Contracts. Nothing here keeps it equal to
         * Contracts.size(), and it reads 0 when never set, even if the list holds entries.
         */
        private int ContractCount;
        /**
         * Starts null, not empty, so input with no contracts key leaves getContracts() returning
         * null. The list is stored and handed back by reference, so changes made through it affect
         * this object.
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

        public List<ContractsBean> getContracts() {
            return Contracts;
        }

        public void setContracts(List<ContractsBean> Contracts) {
            this.Contracts = Contracts;
        }

        /**
         * Customer identity block. Email, first and last name and partner level are Strings; the
         * remaining four fields are typed Object.
         */
        public static class CustomerBean implements Serializable {

            private String Email;
            private String First_Name;
            private String PartnerLevel;
            /**
             * Object-typed fields take whatever JSON value appears. Gson's default Object handling
             * yields a String, Double, Boolean, List, map or null, so callers must check the
             * runtime type before casting; a numeric value such as 44 arrives as the Double 44.0.
             */
            private Object Company_Name;
            private String Last_Name;
            private Object Customer_Type;
            private Object ISO_Country_Code;
            private Object Phone_Number;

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

        public static class ContractsBean implements Serializable {

            private String Available;
            private String CurrencyCode = "";
            private String Description;
            private String Description_New;
            /**
             * The renewal flags are Strings that start as the text "False", not booleans. Callers
             * have to compare text, and an entry whose input omits them reports "False" rather
             * than null.
             */
            private String IsAutoRenew = "False";
            private String IsRenewable = "False";
            private String PurchaseDate;
            /**
             * PlanId starts with a fixed non-empty value, so an entry never given a plan id
             * reports that value instead of null or "".
             */
            private String PlanId="111";
            private String ExpriyDate;
            /**
             * Contract_ID is typed Object like the CustomerBean fields, so its runtime type
             * depends on the incoming value; under Gson a numeric id comes back as a Double, for
             * example 7 as 7.0.
             */
            private Object Contract_ID;
            private String Contract_SfId ="";
            private String Registration_ID_New ="";
            private String Registration_ID ="";
            private String Contract_type;
            private String PlanFrequency = "";
            /**
             * Amounts such as Purchase_Amount and Cost are kept as text. No parsing or rounding
             * happens here, and CurrencyCode is a separate field that has to be read alongside
             * them.
             */
            private String Purchase_Amount = "";
            private String SuppAccNo = "";
            private String SuppId = "";
            /**
             * Source also starts with a fixed non-empty value, so it is non-empty unless
             * explicitly overwritten.
             */
            private String Source = "BSDK";
            private String ResultCode;
            /**
             * The explicit null matches the default for an uninitialized field. Unlike its ""
             * neighbours, this description does not fall back to empty.
             */
            private String plan_short_description = null;
            private String Type = "";
            private String contractName = "";
            private String planFeatureTitle = "";

            /**
             * getCost and setCost appear before the Cost field is declared. Java allows this, and
             * Cost still starts as "".
             */
            public String getCost() {
                return Cost;
            }

            public void setCost(String cost) {
                Cost = cost;
            }

            private String Cost = "";
            private String Status = "";
            private String AriaAccountNo = "";
            private String PlanType = "";
            /**
             * dtPurchased and PurchaseDate are separate fields with no link between them, as are
             * dtExpires and ExpriyDate. Setting one never updates its counterpart.
             */
            private String dtPurchased;
            @Nullable
            private String planSubType;

            private Object insertBy;
            @Nullable
            private String PlanInstanceID;
            @Nullable
            private String advBillingPeriodStart;
            @Nullable
            private String totalPretaxCharges;
            @Nullable
            private String totalRecurDiscountCredits;
            @Nullable
            private String totalDiscounts;
            @Nullable
            private String totalDiscountUses;
            @Nullable
            private String remainingDiscountUses;

            private String dtExpires;

            public String getAriaAccountNo() {
                return AriaAccountNo;
            }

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

            public String getPlan_short_description() {
                return plan_short_description;
            }

            public void setPlan_short_description(String plan_short_description) {
                this.plan_short_description = plan_short_description;
            }




            public String getContract_SfId() {
                return Contract_SfId;
            }

            public void setContract_SfId(String contract_SfId) {
                Contract_SfId = contract_SfId;
            }


            /**
             * isAutoRenew and setAutoRenew form a second accessor pair over the same IsAutoRenew
             * field used by getIsAutoRenew and setIsAutoRenew. A write through either pair is seen
             * by both getters, and despite the is prefix this returns a String.
             */
            public String isAutoRenew() {
                return IsAutoRenew;
            }

            public void setAutoRenew(String autoRenew) {
                IsAutoRenew = autoRenew;
            }

            public String getAvailable() {
                return Available;
            }

            public void setAvailable(String available) {
                Available = available;
            }

            public String getPlanId() {
                return PlanId;
            }

            public void setPlanId(String planId) {
                PlanId = planId;
            }

            public String getRegistration_ID_New() {
                return Registration_ID_New;
            }

            public void setRegistration_ID_New(String Registration_ID_New) {
                this.Registration_ID_New = Registration_ID_New;
            }

            public String getRegistration_ID() {
                return Registration_ID;
            }

            public void setRegistration_ID(String Registration_ID) {
                this.Registration_ID = Registration_ID;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getPurchaseDate() {
                return PurchaseDate;
            }

            public void setPurchaseDate(String purchaseDate) {
                PurchaseDate = purchaseDate;
            }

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

            public Object getInsertBy() {
                return insertBy;
            }

            public void setInsertBy(Object insertBy) {
                this.insertBy = insertBy;
            }

            public String getDescription_New() {
                return Description_New;
            }

            public void setDescription_New(String description_New) {
                Description_New = description_New;
            }

            public String getContract_type() {
                return Contract_type;
            }

            public void setContract_type(String contract_type) {
                Contract_type = contract_type;
            }

            public String getResultCode() {
                return ResultCode;
            }

            public void setResultCode(String resultCode) {
                ResultCode = resultCode;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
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

            public String getPlanFeatureTitle() {
                return planFeatureTitle;
            }

            public void setPlanFeatureTitle(String planFeatureTitle) {
                this.planFeatureTitle = planFeatureTitle;
            }

            @Nullable
            public String getPlanInstanceID() {
                return PlanInstanceID;
            }

            public void setPlanInstanceID(@Nullable String planInstanceID) {
                PlanInstanceID = planInstanceID;
            }

            @Nullable
            public String getAdvBillingPeriodStart() {
                return advBillingPeriodStart;
            }

            public void setAdvBillingPeriodStart(@Nullable String advBillingPeriodStart) {
                this.advBillingPeriodStart = advBillingPeriodStart;
            }

            @Nullable
            public String getTotalPretaxCharges() {
                return totalPretaxCharges;
            }

            public void setTotalPretaxCharges(@Nullable String totalPretaxCharges) {
                this.totalPretaxCharges = totalPretaxCharges;
            }

            @Nullable
            public String getTotalRecurDiscountCredits() {
                return totalRecurDiscountCredits;
            }

            public void setTotalRecurDiscountCredits(@Nullable String totalRecurDiscountCredits) {
                this.totalRecurDiscountCredits = totalRecurDiscountCredits;
            }

            @Nullable
            public String getTotalDiscounts() {
                return totalDiscounts;
            }

            public void setTotalDiscounts(@Nullable String totalDiscounts) {
                this.totalDiscounts = totalDiscounts;
            }

            @Nullable
            public String getTotalDiscountUses() {
                return totalDiscountUses;
            }

            public void setTotalDiscountUses(@Nullable String totalDiscountUses) {
                this.totalDiscountUses = totalDiscountUses;
            }

            @Nullable
            public String getRemainingDiscountUses() {
                return remainingDiscountUses;
            }

            public void setRemainingDiscountUses(@Nullable String remainingDiscountUses) {
                this.remainingDiscountUses = remainingDiscountUses;
            }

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
