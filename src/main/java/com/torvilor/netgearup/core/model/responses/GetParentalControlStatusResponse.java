package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.Subscription;

/**
 * Response body of the parental-control status: the subscription of the router. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class GetParentalControlStatusResponse extends BaseResModel {

    @SerializedName("subscription")
    @Expose
    private Subscription subscription;

    @Nullable
    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(@Nullable Subscription subscription) {
        this.subscription = subscription;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
