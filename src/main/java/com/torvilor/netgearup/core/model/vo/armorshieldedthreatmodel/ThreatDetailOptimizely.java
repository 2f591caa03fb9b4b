/*
 * Parcelable set of six display strings (header, title, label, body, learnMore, primaryCTA) with
 * getters only. An instance is built solely from a Parcel and written back in one fixed order.
 */
package com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreatDetailOptimizely implements Parcelable {

    private String header = "";
    private String title = "";
    private String label = "";
    private String body = "";
    private String learnMore = "";
    private String primaryCTA = "";

    /**
     * Reads header, title, label, body, learnMore and primaryCTA in exactly the order
     * writeToParcel writes them; reordering either side shifts every later string.
     */
    public ThreatDetailOptimizely(@NonNull Parcel in) {
        header = in.readString();
        title = in.readString();
        label = in.readString();
        body = in.readString();
        learnMore = in.readString();
        primaryCTA = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<ThreatDetailOptimizely> CREATOR = new Creator<ThreatDetailOptimizely>() {
        @NonNull
        @Override
        public ThreatDetailOptimizely createFromParcel(@NonNull Parcel in) {
            return new ThreatDetailOptimizely(in);
        }

        @NonNull
        @Override
        public ThreatDetailOptimizely[] newArray(int size) {
            return new ThreatDetailOptimizely[size];
        }
    };

    @Nullable
    public String getHeader() {
        return header;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getLearnMore() {
        return learnMore;
    }

    @Nullable
    public String getPrimaryCTA() {
        return primaryCTA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(body);
        dest.writeString(learnMore);
        dest.writeString(primaryCTA);
    }
}
