/*
 * Holds one scanned network entry as five strings and implements Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.torvilor.netgearup.core.model.vo.lte;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannedNetworkList implements Parcelable {

    private String longName = "";
    private String shortName = "";
    private String plmn = "";
    /**
     * Unlike the first three fields, stat and act have no initializer. They are null until set,
     * and a null goes through the Parcel and comes back as null.
     */
    private String stat;
    private String act;

    public ScannedNetworkList(){

    }

    /**
     * The read order must stay longName, shortName, plmn, stat, act to match writeToParcel. Any
     * mismatch shifts every later value into the wrong field without an error.
     */
    protected ScannedNetworkList(Parcel in) {
        longName = in.readString();
        shortName = in.readString();
        plmn = in.readString();
        stat = in.readString();
        act = in.readString();
    }

    /**
     * Android looks this field up by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<ScannedNetworkList> CREATOR = new Creator<ScannedNetworkList>() {
        @Override
        public ScannedNetworkList createFromParcel(Parcel in) {
            return new ScannedNetworkList(in);
        }

        @Override
        public ScannedNetworkList[] newArray(int size) {
            return new ScannedNetworkList[size];
        }
    };

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getPlmn() {
        return plmn;
    }

    public void setPlmn(String plmn) {
        this.plmn = plmn;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(longName);
        dest.writeString(shortName);
        dest.writeString(plmn);
        dest.writeString(stat);
        dest.writeString(act);
    }
}
