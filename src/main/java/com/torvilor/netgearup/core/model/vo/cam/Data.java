/*
 * One contract plan record as Gson reads it from the "data" array of AvailableContracts. Each
 * field is bound to an exact JSON key through @SerializedName, and the keys mix PascalCase and
 * camelCase. A field is null when its key is absent. Only eight string fields have setters, so the
 * rest keep whatever deserialization put there.
 */
package com.torvilor.netgearup.core.model.vo.cam;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double for
     * any number, a Boolean, a map for an object, a list for an array, or null; check the runtime
     * type before casting.
     */
    @SerializedName("Region")
    @Expose
    private Object region;
    @SerializedName("ContractStartDate")
    @Expose
    private Object contractStartDate;
    @SerializedName("PlanId")
    @Expose
    private String planId;
    @SerializedName("CurrencyIsoCode")
    @Expose
    private String currencyIsoCode;
    /**
     * Cost, multiplier and duration are held as strings; Gson also accepts a JSON number here and
     * stores its text, so any arithmetic needs an explicit parse.
     */
    @SerializedName("Cost")
    @Expose
    private String cost;
    @SerializedName("Multiplier")
    @Expose
    private String multiplier;
    @SerializedName("Duration")
    @Expose
    private String duration;
    @SerializedName("GearheadContract_c")
    @Expose
    private String gearheadContractC;
    @SerializedName("Availableonline")
    @Expose
    private String availableOnline;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("PlanType")
    @Expose
    private String planType;
    /**
     * This key, "isMasterPlan" and "servicesOffered" are camelCase unlike the PascalCase keys
     * around them; key matching is case-sensitive, so a change in case leaves the field null.
     */
    @SerializedName("planSubType")
    @Expose
    private String planSubType;
    /**
     * Despite the is-prefix this is an Object, not a boolean, so it may hold a Boolean, a String
     * or null depending on the payload.
     */
    @SerializedName("isMasterPlan")
    @Expose
    private Object isMasterPlan;
    @SerializedName("Cycle")
    @Expose
    private Object cycle;
    @SerializedName("Category")
    @Expose
    private Object category;

    @SerializedName("RecordTypeId")
    @Expose
    private Object recordTypeId;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("servicesOffered")
    @Expose
    private String servicesOffered;

    public @Nullable Object getRecordTypeId() {
        return recordTypeId;
    }

    public @Nullable String getName() {
        return name;
    }

    public @Nullable Object getRegion() {
        return region;
    }

    public @Nullable Object getContractStartDate() {
        return contractStartDate;
    }

    public @Nullable String getPlanId() {
        return planId;
    }

    public @Nullable String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public @Nullable String getCost() {
        return cost;
    }

    public @Nullable String getMultiplier() {
        return multiplier;
    }

    public @Nullable String getDuration() {
        return duration;
    }

    public @Nullable String getGearheadContractC() {
        return gearheadContractC;
    }

    public @Nullable String getAvailableOnline() {
        return availableOnline;
    }

    public @Nullable String getId() {
        return id;
    }

    public @Nullable String getType() {
        return type;
    }

    public @Nullable String getPlanType() {
        return planType;
    }

    public @Nullable Object getIsMasterPlan() {
        return isMasterPlan;
    }

    public @Nullable Object getCycle() {
        return cycle;
    }

    public @Nullable Object getCategory() {
        return category;
    }

    /**
     * Setters exist only for name, currency code, cost, type, duration, plan type, sub-type and
     * services offered.
     */
    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setCurrencyIsoCode(@Nullable String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setCost(@Nullable String cost) {
        this.cost = cost;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public void setDuration(@Nullable String duration) {
        this.duration = duration;
    }

    public void setPlanType(@Nullable String planType) {
        this.planType = planType;
    }

    public @Nullable String getPlanSubType() {
        return planSubType;
    }

    public void setPlanSubType(@Nullable String planSubType) {
        this.planSubType = planSubType;
    }

    public @Nullable String getServicesOffered() {
        return servicesOffered;
    }

    public void setServicesOffered(@Nullable String servicesOffered) {
        this.servicesOffered = servicesOffered;
    }
}
