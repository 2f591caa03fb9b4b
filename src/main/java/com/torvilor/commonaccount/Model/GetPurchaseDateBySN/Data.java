/*
 * Carries one Gson-mapped boolean from the JSON key "Status". Because it is a primitive, it reads
 * false when the key is absent.
 */
package com.torvilor.commonaccount.Model.GetPurchaseDateBySN;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("Status")
    @Expose
    private boolean Status;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
