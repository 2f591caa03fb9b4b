package com.torvilor.commonaccount.Model.Mfa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One factor (email, phone, trusted device) or one section header of a factor list.
 */
public class Item {

    @SerializedName("factorId")
    @Expose
    private String factorId;

    @SerializedName("factorType")
    @Expose
    private String factorType;

    @SerializedName("factorRole")
    @Expose
    private String factorRole;

    @SerializedName("factorNickName")
    @Expose
    private String factorNickName;

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("applicationId")
    @Expose
    private String applicationId;

    @SerializedName("applicationName")
    @Expose
    private String applicationName;

    @SerializedName("appType")
    @Expose
    private String appType;

    @SerializedName("sectionHeader")
    @Expose
    private boolean sectionHeader;

    public String getFactorId() {
        return factorId;
    }

    public String getFactorType() {
        return factorType;
    }

    public String getFactorRole() {
        return factorRole;
    }

    public String getFactorNickName() {
        return factorNickName;
    }

    public void setFactorNickName(String factorNickName) {
        this.factorNickName = factorNickName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public boolean isSectionHeader() {
        return sectionHeader;
    }
}
