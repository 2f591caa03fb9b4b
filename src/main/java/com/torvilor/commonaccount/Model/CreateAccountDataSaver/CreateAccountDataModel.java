/*
 * Holds five string values, the email address, its confirmation, FName, LName and country, with a
 * getter and setter for each, and the SerializedName annotations give Gson their JSON keys.
 */
package com.torvilor.commonaccount.Model.CreateAccountDataSaver;

import com.google.gson.annotations.SerializedName;

public class CreateAccountDataModel {
    public String getEmailAddress() {
        return emailAddress;
    }

    public String getConfirmEmailAddress() {
        return confirmEmailAddress;
    }

    public String getFName() {
        return FName;
    }

    public String getLName() {
        return LName;
    }

    public String getCountry() {
        return country;
    }
    /**
     * Each field starts as an empty string, so a new instance returns empty values until set; the
     * JSON keys match the field names exactly, with FName and LName keeping their capital letters.
     */
    @SerializedName("emailAddress")
    private String emailAddress="";
    @SerializedName("confirmEmailAddress")
    private String confirmEmailAddress="";
    @SerializedName("FName")
    private String FName="";
    @SerializedName("LName")
    private String LName="";
    @SerializedName("country")
    private String country="";

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setConfirmEmailAddress(String confirmEmailAddress) {
        this.confirmEmailAddress = confirmEmailAddress;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public void setLName(String LName) {
        this.LName = LName;
    }

    public void setCountry(String country) {
        this.country = country;
    }


}
