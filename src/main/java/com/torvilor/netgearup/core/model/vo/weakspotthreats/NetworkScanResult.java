/*
 * Wraps the list of per-device summaries from a scan, so that Gson can read it from the summary
 * key and Android can pass it as a Parcelable. Each NetworkScanSummary is written and rebuilt
 * through its own CREATOR.
 */
package com.torvilor.netgearup.core.model.vo.weakspotthreats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a network vulnerability scan: one summary per scanned device.
 */
public class NetworkScanResult implements Parcelable {

    @SerializedName("summary")
    @Expose
    private List<NetworkScanSummary> summary;

    public NetworkScanResult() { }

    protected NetworkScanResult(Parcel in) {
        // createTypedArrayList rebuilds each element with NetworkScanSummary.CREATOR; it returns
        // null only for a list written as null, which writeToParcel never writes.
        summary = in.createTypedArrayList(NetworkScanSummary.CREATOR);
    }

    public static final Creator<NetworkScanResult> CREATOR = new Creator<NetworkScanResult>() {
        @Override
        public NetworkScanResult createFromParcel(Parcel in) {
            return new NetworkScanResult(in);
        }

        @Override
        public NetworkScanResult[] newArray(int size) {
            return new NetworkScanResult[size];
        }
    };

    public List<NetworkScanSummary> getSummary() {
        return summary;
    }

    public void setSummary(List<NetworkScanSummary> summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as an empty one, so after a round trip through a Parcel, summary
        // is an empty list rather than null.
        dest.writeTypedList(summary == null ? new ArrayList<>() : summary);
    }
}
