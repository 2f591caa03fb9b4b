/*
 * Holds a language designator, a region designator and a display name, each starting as an empty
 * string, and carries them across Android Parcels. writeToParcel writes the three strings in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.torvilor.netgearup.core.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TriggerLanguage implements Parcelable {

    private String languageDesignator = "";
    private String regionDesignator = "";
    private String displayLanguage = "";

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it delegates
     * to the Parcel constructor and allocates arrays of the requested size.
     */
    public static final Parcelable.Creator<TriggerLanguage> CREATOR = new Parcelable.Creator<TriggerLanguage>() {

        @NonNull
        @Override
        public TriggerLanguage createFromParcel(@NonNull Parcel source) {
            return new TriggerLanguage(source);
        }

        @NonNull
        @Override
        public TriggerLanguage[] newArray(int size) {
            return new TriggerLanguage[size];
        }
    };

    public TriggerLanguage() {
    }

    /**
     * Overwrites the empty-string defaults with the strings that were written, in language,
     * region, display order.
     */
    public TriggerLanguage(@NonNull Parcel in) {
        languageDesignator = in.readString();
        regionDesignator = in.readString();
        displayLanguage = in.readString();
    }

    @NonNull
    public String getLanguageDesignator() {
        return languageDesignator;
    }

    public void setLanguageDesignator(@NonNull String languageDesignator) {
        this.languageDesignator = languageDesignator;
    }

    @NonNull
    public String getRegionDesignator() {
        return regionDesignator;
    }

    public void setRegionDesignator(@NonNull String regionDesignator) {
        this.regionDesignator = regionDesignator;
    }

    @NonNull
    public String getDisplayLanguage() {
        return displayLanguage;
    }

    public void setDisplayLanguage(@NonNull String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(languageDesignator);
        dest.writeString(regionDesignator);
        dest.writeString(displayLanguage);
    }
}
