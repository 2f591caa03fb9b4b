/*
 * Represents one row of a factor list, either a factor read from JSON by Gson or a section header
 * built in code, and lets it cross Android component boundaries as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the nine fields in the same order, because a Parcel holds
 * values by position, not by name.
 */
package com.torvilor.commonaccount.Model.Mfa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One factor (email, phone, trusted device) or one section header of a factor list.
 */
public class Item implements Parcelable {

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

    /**
     * A primitive, so a JSON item without this key reads as false and becomes an ordinary factor
     * row.
     */
    @SerializedName("sectionHeader")
    @Expose
    private boolean sectionHeader;

    public Item() {
    }

    /** A section header of a factor list, shown under the given title. */
    public Item(String displayName, boolean sectionHeader) {
        // Only the title and the flag are set; every factor field stays null, so code reading a
        // header must check isSectionHeader before using the factor getters.
        this.displayName = displayName;
        this.sectionHeader = sectionHeader;
    }

    protected Item(Parcel in) {
        factorId = in.readString();
        factorType = in.readString();
        factorRole = in.readString();
        factorNickName = in.readString();
        displayName = in.readString();
        applicationId = in.readString();
        applicationName = in.readString();
        appType = in.readString();
        // Reads back the byte written for the flag: a header written as 1 gives 1 != 0, so true,
        // and 0 gives false.
        sectionHeader = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild items from a Parcel; newArray serves typed array allocation.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the item holds only strings and a flag, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(factorId);
        dest.writeString(factorType);
        dest.writeString(factorRole);
        dest.writeString(factorNickName);
        dest.writeString(displayName);
        dest.writeString(applicationId);
        dest.writeString(applicationName);
        dest.writeString(appType);
        // The flag goes out as one byte, 1 for true and 0 for false, to match the read in the
        // Parcel constructor.
        dest.writeByte((byte) (sectionHeader ? 1 : 0));
    }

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
