package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.FlexOffTime;
import java.util.List;

/**
 * Response body of setting the off times of a profile. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class OffTimeSetResponse extends BaseResModel {

    @SerializedName("offtimes")
    @Expose
    private List<FlexOffTime> offtimes;

    @Nullable
    public List<FlexOffTime> getOfftimes() {
        return offtimes;
    }

    public void setOfftimes(@Nullable List<FlexOffTime> offtimes) {
        this.offtimes = offtimes;
    }

    @NonNull
    public OffTimeSetResponse status(int status) {
        this.status = status;
        return this;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
