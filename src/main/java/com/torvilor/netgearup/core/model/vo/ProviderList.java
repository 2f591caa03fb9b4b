/*
 * Parcelable record for one provider entry, holding a name, a phone number, a self-activation flag
 * and an image string. It can be written into a Parcel and rebuilt from one.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Model class to get ISP list to be displayed on UI.
 */

public class ProviderList implements Parcelable {
    private String providerName;
    private String providerPhoneNum;
    private boolean selfActivation;
    private String providerImage;

    /**
     * Main constructor. The flag parameter becomes selfActivation, and every string is stored
     * exactly as given, with no check of its form.
     */
    public ProviderList(@NonNull  String provName, @NonNull  String provPhoneNumber, boolean is_self, @NonNull String provImage)
    {
        this.providerName = provName;
        this.providerPhoneNum = provPhoneNumber;
        this.selfActivation = is_self;
        this.providerImage  = provImage;
    }

    @NonNull
    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(@NonNull String providerName) {
        this.providerName = providerName;
    }

    @NonNull
    public String getProviderPhoneNum() {
        return providerPhoneNum;
    }

    public void setProviderPhoneNum(@NonNull String providerPhoneNum) {
        this.providerPhoneNum = providerPhoneNum;
    }

    public boolean getSelfActivation() {
        return selfActivation;
    }

    public void setSelfActivation(boolean isSelf) {
        this.selfActivation = isSelf;
    }

    @NonNull
    public String getProviderImage() {
        return providerImage;
    }

    public void setProviderImage(@NonNull String providerImage) {
        this.providerImage = providerImage;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, phone, flag byte,
     * image. Changing either method alone shifts every later read. The flag comes back true for
     * any nonzero byte.
     */
    public ProviderList(@NonNull Parcel in) {
        providerName        = in.readString();
        providerPhoneNum    = in.readString();
        selfActivation      = in.readByte() != 0;
        providerImage       = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays when
     * unparceling, so it must stay public static final.
     */
    public static final Creator<ProviderList> CREATOR = new Creator<ProviderList>() {
        @NonNull
        @Override
        public ProviderList createFromParcel(@NonNull Parcel in) {
            return new ProviderList(in);
        }

        @NonNull
        @Override
        public ProviderList[] newArray(int size) {
            return new ProviderList[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(this.providerName);
        parcel.writeString(this.providerPhoneNum);
        // The boolean goes out as one byte, 1 or 0, matching the != 0 test on read.
        parcel.writeByte((byte) (this.selfActivation ? 1 : 0));
        parcel.writeString(this.providerImage);
    }
}
