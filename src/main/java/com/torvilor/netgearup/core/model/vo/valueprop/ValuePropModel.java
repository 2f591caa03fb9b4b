/*
 * Holds one value-proposition entry made of three strings, an icon, a header and a description. It
 * flattens those strings to and from a Parcel so ValuePropContent can carry a list of them.
 */
package com.torvilor.netgearup.core.model.vo.valueprop;

import android.os.Parcel;
import android.os.Parcelable;

public class ValuePropModel implements Parcelable {

    private String valuePropIcon = "";
    private String valuePropHeader = "";
    private String valuePropDesc = "";

    public ValuePropModel() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them: icon, header, description;
     * reordering one side alone swaps the fields silently.
     */
    protected ValuePropModel(Parcel in) {
        valuePropIcon = in.readString();
        valuePropHeader = in.readString();
        valuePropDesc = in.readString();
    }

    /**
     * ValuePropContent passes this to createTypedArrayList to rebuild each element of its list.
     */
    public static final Creator<ValuePropModel> CREATOR = new Creator<ValuePropModel>() {
        @Override
        public ValuePropModel createFromParcel(Parcel in) {
            return new ValuePropModel(in);
        }

        @Override
        public ValuePropModel[] newArray(int size) {
            return new ValuePropModel[size];
        }
    };

    public String getValuePropIcon() {
        return valuePropIcon;
    }

    public void setValuePropIcon(String valuePropIcon) {
        this.valuePropIcon = valuePropIcon;
    }

    public String getValuePropHeader() {
        return valuePropHeader;
    }

    public void setValuePropHeader(String valuePropHeader) {
        this.valuePropHeader = valuePropHeader;
    }

    public String getValuePropDesc() {
        return valuePropDesc;
    }

    public void setValuePropDesc(String valuePropDesc) {
        this.valuePropDesc = valuePropDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A string that was set to null is written as null and read back as null, not as the empty
        // default.
        parcel.writeString(valuePropIcon);
        parcel.writeString(valuePropHeader);
        parcel.writeString(valuePropDesc);
    }
}
