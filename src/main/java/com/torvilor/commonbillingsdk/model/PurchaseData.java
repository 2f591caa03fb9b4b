/*
 * Purchase record with public fields that are set one by one, for example by ProductPurchaseInfo
 * after JSON parsing, and passed between Android components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Any added, removed
 * or reordered field must change both, or later values are misread.
 */
package com.torvilor.commonbillingsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores purchase data.
 */
public class PurchaseData implements Parcelable{

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays for parcelled
     * collections.
     */
    public static final Creator<PurchaseData> CREATOR = new
            Creator<PurchaseData>() {

                @Override
                public PurchaseData createFromParcel(Parcel in) {
                    return new PurchaseData(in);
                }

                @Override
                public PurchaseData[] newArray(int size) {
                    return new PurchaseData[size];
                }
            };

    /**
     * Order ID.
     */
    public String orderId;

    /**
     * Package information.
     */
    public String packageName;

    /**
     * Product ID.
     */
    public String productId;

    /**
     * Purchase timestamp.
     */
    public long purchaseTime;

    /**
     * Purchase state.
     */
    public int purchaseState;

    /**
     * Developer specified payload.
     */
    public String developerPayload;

    /**
     * Purchase token.
     */
    public String purchaseToken;

    /**
     * True if it is an auto renewable subscription.
     */
    public boolean autoRenewing;

    /**
     * Leaves strings null, numbers 0 and autoRenewing false until callers assign the fields.
     */
    public PurchaseData() {

    }

    public PurchaseData(Parcel in) {
        this.orderId = in.readString();
        this.packageName = in.readString();
        this.productId = in.readString();
        this.purchaseTime = in.readLong();
        this.purchaseState = in.readInt();
        this.developerPayload = in.readString();
        this.purchaseToken = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        this.autoRenewing = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.orderId);
        out.writeString(this.packageName);
        out.writeString(this.productId);
        out.writeLong(this.purchaseTime);
        out.writeInt(this.purchaseState);
        out.writeString(this.developerPayload);
        out.writeString(this.purchaseToken);
        out.writeByte(this.autoRenewing ? (byte) 1 : (byte) 0);
    }
}
