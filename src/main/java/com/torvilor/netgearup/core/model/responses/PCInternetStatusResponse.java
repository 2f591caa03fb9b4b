package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the internet pause state of the network. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class PCInternetStatusResponse extends BaseResModel {

    @SerializedName("internetStatus")
    @Expose
    private InternetStatus internetStatus;

    @Nullable
    public InternetStatus getInternetStatus() {
        return internetStatus;
    }

    public void setInternetStatus(@Nullable InternetStatus internetStatus) {
        this.internetStatus = internetStatus;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    /**
     * The pause state of the network's internet access.
     */
    public static class InternetStatus {
        @SerializedName("paused")
        @Expose
        private boolean paused;

        public boolean isPaused() {
            return paused;
        }
    }
}
