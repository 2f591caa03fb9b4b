/*
 * Holds one device's scan entries, which Gson reads from device_id and device_summary, and passes
 * between Android components as a Parcelable. The entries are typed as Object, so Gson fills them
 * with whatever the JSON holds (maps, lists, strings, numbers) and the Parcel writes them with
 * writeList.
 */
package com.torvilor.netgearup.core.model.vo.weakspotthreats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan summary of one device: its id and one entry per vulnerability found on it.
 */
public class NetworkScanSummary implements Parcelable {

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("device_summary")
    @Expose
    private List<Object> deviceSummary;

    public NetworkScanSummary() { }

    protected NetworkScanSummary(Parcel in) {
        // deviceId is read first and then the list, the same order writeToParcel uses.
        deviceId = in.readString();
        deviceSummary = new ArrayList<>();
        // readList appends into the new list and uses this class's loader. It can only rebuild
        // values that Parcel.writeValue supports, such as the maps, lists, strings and numbers
        // Gson produces.
        in.readList(deviceSummary, NetworkScanSummary.class.getClassLoader());
    }

    public static final Creator<NetworkScanSummary> CREATOR = new Creator<NetworkScanSummary>() {
        @Override
        public NetworkScanSummary createFromParcel(Parcel in) {
            return new NetworkScanSummary(in);
        }

        @Override
        public NetworkScanSummary[] newArray(int size) {
            return new NetworkScanSummary[size];
        }
    };

    public String getDeviceId() {
        return deviceId;
    }

    public List<Object> getDeviceSummary() {
        return deviceSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        // Because the constructor always creates a list before calling readList, a null
        // deviceSummary comes back as an empty list.
        dest.writeList(deviceSummary);
    }
}
