/*
 * Describes one contract plan as a Gson model whose Java field names differ from the JSON keys, so
 * each field carries @SerializedName with the exact key, plus @Expose. Gson builds it through the
 * no-arg constructor and fills the fields by reflection. The all-arguments constructor lets code
 * build an instance directly. Values are stored as given, with no parsing or validation.
 */
package com.torvilor.commonaccount.Model.FetchPurchasedContracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the classes in CustomerGetContractMFAResponse, this class does not implement
 * Serializable.
 */
public class Data {

    @SerializedName("RecordTypeId")
    @Expose
    private Object recordTypeId;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * region and contractStartDate are Object, so Gson yields a String, Double, map, list or null
     * depending on the JSON. The start date is never parsed into a date.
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
     * Cost, Multiplier and Duration stay text; nothing here converts them or relates them to one
     * another.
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
    private String availableonline;
    @SerializedName("Id")
    @Expose
    private String id;

    /**
     * Used by Gson for deserialization; every field starts null.
     */
    public Data() {
    }

    /**
     * Arguments follow field declaration order. Nine of the twelve are Strings, so swapping two of
     * them still compiles.
     */
    public Data(Object recordTypeId, String name, Object region, Object contractStartDate, String planId, String currencyIsoCode, String cost, String multiplier, String duration, String gearheadContractC, String availableonline, String id) {
        super();
        this.recordTypeId = recordTypeId;
        this.name = name;
        this.region = region;
        this.contractStartDate = contractStartDate;
        this.planId = planId;
        this.currencyIsoCode = currencyIsoCode;
        this.cost = cost;
        this.multiplier = multiplier;
        this.duration = duration;
        this.gearheadContractC = gearheadContractC;
        this.availableonline = availableonline;
        this.id = id;
    }

    public Object getRecordTypeId() {
        return recordTypeId;
    }

    public void setRecordTypeId(Object recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public Object getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(Object contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGearheadContractC() {
        return gearheadContractC;
    }

    public void setGearheadContractC(String gearheadContractC) {
        this.gearheadContractC = gearheadContractC;
    }

    public String getAvailableonline() {
        return availableonline;
    }

    public void setAvailableonline(String availableonline) {
        this.availableonline = availableonline;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
