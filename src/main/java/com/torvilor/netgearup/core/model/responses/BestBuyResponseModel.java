package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the Best Buy membership check: whether the router belongs to a Best Buy plan. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class BestBuyResponseModel extends BaseResModel {

    @SerializedName("bbyStatus")
    @Expose
    private boolean bbyStatus;

    public boolean isBbyStatus() {
        return bbyStatus;
    }

    public void setBbyStatus(boolean bbyStatus) {
        this.bbyStatus = bbyStatus;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
