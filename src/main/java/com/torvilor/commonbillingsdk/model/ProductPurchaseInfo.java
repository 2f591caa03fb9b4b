package com.torvilor.commonbillingsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvilor.logging.NtgrLog;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stores a single item of purchase information.
 */
public class ProductPurchaseInfo implements Parcelable {

    public static final Parcelable.Creator<ProductPurchaseInfo> CREATOR = new
            Parcelable.Creator<ProductPurchaseInfo>() {

                @Override
                public ProductPurchaseInfo createFromParcel(Parcel in) {
                    return new ProductPurchaseInfo(in);
                }

                @Override
                public ProductPurchaseInfo[] newArray(int size) {
                    return new ProductPurchaseInfo[size];
                }
            };

    /**
     * Logging tag.
     */
    private static final String LOG_TAG =
            ProductPurchaseInfo.class.getSimpleName();

    /**
     * Received response data. It is in JSON format.
     */
    public final String responseData;

    /**
     * Signature to verify the purchase information.
     */
    public final String signature;

    /**
     * Parsed purchase data.
     */
    public final PurchaseData purchaseData;

    /**
     * Parsed receipt data.
     */
    public final ReceiptData receiptData;

    /**
     * The order matters: parseReceiptData reads this.purchaseData, so purchaseData must be
     * assigned first.
     */
    public ProductPurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
        this.purchaseData = parseResponseDataImpl();
        this.receiptData = parseReceiptData();
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them, then re-parses. Parsed
     * objects are rebuilt rather than sent through the parcel.
     */
    public ProductPurchaseInfo(Parcel in) {
        this.responseData = in.readString();
        this.signature = in.readString();
        this.purchaseData = parseResponseDataImpl();
        this.receiptData = parseReceiptData();
    }


    /**
     * Parses the response data in JSON format and returns the parsed result.
     *
     * @deprecated Use {@link #parseResponseDataImpl()} instead.
     */
    @Deprecated
    public PurchaseData parseResponseData() {
        return parseResponseDataImpl();
    }

    /**
     * Parses the response data in JSON format and returns the parsed result,
     * or null if it cannot be parsed.
     */
    public PurchaseData parseResponseDataImpl() {
        try {
            // A null or malformed responseData throws JSONException here and the method returns
            // null.
            JSONObject jsonObject = new JSONObject(this.responseData);

            PurchaseData purchaseData = new PurchaseData();
            purchaseData.orderId = jsonObject.optString("orderId");
            purchaseData.packageName = jsonObject.optString("packageName");
            purchaseData.productId = jsonObject.optString("productId");
            purchaseData.purchaseTime = jsonObject.optLong("purchaseTime", 0);
            // A missing purchaseState defaults to 1, not 0, so an absent field is not read as
            // state 0.
            purchaseData.purchaseState = jsonObject.optInt("purchaseState", 1);
            purchaseData.developerPayload =
                    jsonObject.optString("developerPayload");
            // purchaseToken is the only required key: getString throws when it is missing, which
            // makes the whole parse return null.
            purchaseData.purchaseToken = jsonObject.getString("purchaseToken");
            purchaseData.autoRenewing = jsonObject.optBoolean("autoRenewing");

            return purchaseData;
        } catch (JSONException e) {
            NtgrLog.log(LOG_TAG, "Failed to parse response data", e);
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the raw response and the signature are written. The receiving side derives everything
     * else from them again.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.responseData);
        out.writeString(this.signature);
    }

    /**
     * Creates a new instance of {@link ReceiptData} from this product purchase
     * info.
     *
     * @return a new instance of {@link ReceiptData}
     */
    private ReceiptData parseReceiptData() {
        // The receipt is always created, even when purchaseData is null, in which case it carries
        // a null receipt.
        ReceiptData receiptData = new ReceiptData();
        receiptData.setReceipt(this.purchaseData);
        receiptData.setSignature(this.signature);

        return receiptData;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (obj == null || !(obj instanceof ProductPurchaseInfo))
            return false;

        ProductPurchaseInfo info = (ProductPurchaseInfo) obj;
        // This throws a NullPointerException when responseData or signature is null, or when
        // either side's purchaseData failed to parse. No hashCode override is present alongside
        // this equals.
        return this.responseData.equals(info.responseData) &&
                this.signature.equals(info.signature) &&
                this.purchaseData.purchaseToken
                        .equals(info.purchaseData.purchaseToken);
    }
}
