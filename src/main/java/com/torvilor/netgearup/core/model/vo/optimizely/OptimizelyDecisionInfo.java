/*
 * Records the outcome of a feature decision: whether the feature is on, the decision source, the
 * feature key and a map of extra source details. It passes this between Android components as a
 * Parcelable. Only the flag and the two strings go into the Parcel; the map is held by the
 * in-memory object alone.
 */
package com.torvilor.netgearup.core.model.vo.optimizely;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class OptimizelyDecisionInfo implements Parcelable {


    private boolean featureEnabled;
    /**
     * The getter and setter expose this map under the name experimentInfoMap. An instance built
     * from a Parcel starts with this empty HashMap, and setExperimentInfoMap may replace it with
     * null.
     */
    private Map<String, ?> sourceInfo = new HashMap<>();
    private String source;
    private String featureKey;

    public OptimizelyDecisionInfo(@NonNull final Parcel in) {
        // The boolean travels as one byte: any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        featureEnabled = in.readByte() != 0;
        // The strings follow the byte in the same order as writeToParcel: source, then featureKey.
        source = in.readString();
        featureKey = in.readString();
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public void setFeatureEnabled(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }

    @Nullable
    public String getFeatureKey() {
        return featureKey;
    }

    public void setFeatureKey(@Nullable String featureKey) {
        this.featureKey = featureKey;
    }

    @Nullable
    public Map<String, ?> getExperimentInfoMap() {
        // Returns the stored map itself, so changes made through it show in this object.
        return sourceInfo;
    }

    public void setExperimentInfoMap(@Nullable Map<String, ?> experimentInfoMap) {
        this.sourceInfo = experimentInfoMap;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel parcel, final int i) {
        parcel.writeByte((byte) (featureEnabled ? 1 : 0));
        parcel.writeString(source);
        parcel.writeString(featureKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android looks up by the name CREATOR; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OptimizelyDecisionInfo> CREATOR
            = new Parcelable.Creator<OptimizelyDecisionInfo>() {

        @NonNull
        @Override
        public OptimizelyDecisionInfo createFromParcel(@NonNull final Parcel in) {
            return new OptimizelyDecisionInfo(in);
        }

        @NonNull
        @Override
        public OptimizelyDecisionInfo[] newArray(final int size) {
            return new OptimizelyDecisionInfo[size];
        }
    };
}
