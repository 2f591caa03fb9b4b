/*
 * Describes which parts of a value-proposition screen are shown and what they say: a header, two
 * buttons, a list of ValuePropModel items, a body image resource and a disclaimer, each gated by
 * its own visibility flag. It implements Parcelable so it can pass between Android components.
 * writeToParcel and the Parcel constructor must stay in step, writing and reading the same fields
 * in the same order, and CREATOR is what Android calls to rebuild it.
 */
package com.torvilor.netgearup.core.model.vo.valueprop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ValuePropContent implements Parcelable {

    /**
     * Every flag starts false and every text starts empty, so a fresh instance shows nothing until
     * it is configured.
     */
    private boolean headerVisible = false;
    private String header = "";

    private boolean primaryButtonVisible = false;
    private String primaryButtonString = "";

    private boolean secondaryButtonVisible = false;
    private String secondaryButtonString = "";

    private boolean valuePropListVisible = false;

    private boolean bodyImageVisible = false;
    private int bodyImageResource = -1;
    /**
     * Has no private modifier, so classes in this package can reach it directly and bypass the
     * setters.
     */
    List<ValuePropModel> valuePropList = new ArrayList<>();

    private boolean disclaimerVisible = false;
    private String disclaimerText = "";

    public ValuePropContent() {
    }

    protected ValuePropContent(Parcel in) {
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        headerVisible = in.readByte() != 0;
        header = in.readString();
        primaryButtonVisible = in.readByte() != 0;
        primaryButtonString = in.readString();
        secondaryButtonVisible = in.readByte() != 0;
        secondaryButtonString = in.readString();
        valuePropListVisible = in.readByte() != 0;
        // The list is read here, between the list flag and the image flag, because writeToParcel
        // writes it there rather than in field declaration order; moving either side alone
        // misreads every later field. A null list is written as length -1 and comes back null.
        valuePropList = in.createTypedArrayList(ValuePropModel.CREATOR);
        bodyImageVisible = in.readByte() != 0;
        bodyImageResource = in.readInt();
        disclaimerVisible = in.readByte() != 0;
        disclaimerText = in.readString();
    }

    /**
     * Android uses this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel and to size arrays of them.
     */
    public static final Creator<ValuePropContent> CREATOR = new Creator<ValuePropContent>() {
        @Override
        public ValuePropContent createFromParcel(Parcel in) {
            return new ValuePropContent(in);
        }

        @Override
        public ValuePropContent[] newArray(int size) {
            return new ValuePropContent[size];
        }
    };

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isPrimaryButtonVisible() {
        return primaryButtonVisible;
    }

    public void setPrimaryButtonVisible(boolean primaryButtonVisible) {
        this.primaryButtonVisible = primaryButtonVisible;
    }

    public String getPrimaryButtonString() {
        return primaryButtonString;
    }

    public void setPrimaryButtonString(String primaryButtonString) {
        this.primaryButtonString = primaryButtonString;
    }

    public boolean isSecondaryButtonVisible() {
        return secondaryButtonVisible;
    }

    public void setSecondaryButtonVisible(boolean secondaryButtonVisible) {
        this.secondaryButtonVisible = secondaryButtonVisible;
    }

    public String getSecondaryButtonString() {
        return secondaryButtonString;
    }

    public void setSecondaryButtonString(String secondaryButtonString) {
        this.secondaryButtonString = secondaryButtonString;
    }

    public boolean isValuePropListVisible() {
        return valuePropListVisible;
    }

    public void setValuePropListVisible(boolean valuePropListVisible) {
        this.valuePropListVisible = valuePropListVisible;
    }

    public List<ValuePropModel> getValuePropList() {
        return valuePropList;
    }

    public void setValuePropList(List<ValuePropModel> valuePropList) {
        // Stores the given reference as is, so a null list is kept and later parcelled as an
        // absent list.
        this.valuePropList = valuePropList;
    }

    public boolean isBodyImageVisible() {
        return bodyImageVisible;
    }

    public void setBodyImageVisible(boolean bodyImageVisible) {
        this.bodyImageVisible = bodyImageVisible;
    }

    public int getBodyImageResource() {
        return bodyImageResource;
    }

    public void setBodyImageResource(int bodyImageResource) {
        this.bodyImageResource = bodyImageResource;
    }

    public boolean isDisclaimerVisible() {
        return disclaimerVisible;
    }

    public void setDisclaimerVisible(boolean disclaimerVisible) {
        this.disclaimerVisible = disclaimerVisible;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (headerVisible ? 1 : 0));
        parcel.writeString(header);
        parcel.writeByte((byte) (primaryButtonVisible ? 1 : 0));
        parcel.writeString(primaryButtonString);
        parcel.writeByte((byte) (secondaryButtonVisible ? 1 : 0));
        parcel.writeString(secondaryButtonString);
        parcel.writeByte((byte) (valuePropListVisible ? 1 : 0));
        // Each element is written through ValuePropModel.writeToParcel and rebuilt by
        // ValuePropModel.CREATOR on the read side.
        parcel.writeTypedList(valuePropList);
        parcel.writeByte((byte) (bodyImageVisible ? 1 : 0));
        parcel.writeInt(bodyImageResource);
        parcel.writeByte((byte) (disclaimerVisible ? 1 : 0));
        parcel.writeString(disclaimerText);
    }
}
