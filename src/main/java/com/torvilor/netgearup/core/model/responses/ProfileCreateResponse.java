package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.Profile;

/**
 * Response body of creating a profile. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class ProfileCreateResponse extends BaseResModel {

    @SerializedName("profile")
    @Expose
    private Profile profile;

    @Nullable
    public Profile getProfile() {
        return profile;
    }

    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
