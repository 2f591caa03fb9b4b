/*
 * Holds an experiment key and a variation key as nullable strings and moves them between Android
 * components as a Parcelable. The only constructor reads from a Parcel, so instances are built by
 * CREATOR.
 */
package com.torvilor.netgearup.core.model.vo.optimizely;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExperimentInfo implements Parcelable {

    private String experimentKey;
    private String variationKey;

    public ExperimentInfo(@NonNull final Parcel in) {
        // Reads experimentKey before variationKey, the same order writeToParcel writes them;
        // swapping either side mixes the two keys.
        experimentKey = in.readString();
        variationKey = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull final Parcel parcel, final int i) {
        parcel.writeString(experimentKey);
        parcel.writeString(variationKey);
    }

    @Nullable
    public String getExperimentKey() {
        return experimentKey;
    }

    public void setExperimentKey(@Nullable String experimentKey) {
        this.experimentKey = experimentKey;
    }

    @Nullable
    public String getVariationKey() {
        return variationKey;
    }

    public void setVariationKey(@Nullable String variationKey) {
        this.variationKey = variationKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android looks up by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ExperimentInfo> CREATOR = new Parcelable.Creator<ExperimentInfo>() {

        @NonNull
        @Override
        public ExperimentInfo createFromParcel(@NonNull final Parcel in) {
            return new ExperimentInfo(in);
        }

        @NonNull
        @Override
        public ExperimentInfo[] newArray(final int size) {
            return new ExperimentInfo[size];
        }
    };
}
