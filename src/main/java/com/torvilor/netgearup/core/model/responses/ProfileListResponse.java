package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.Profile;
import java.util.List;

/**
 * Response body of the list of profiles. Gson fills it; status, errorCode and
 * message come from BaseResModel.
 */
public class ProfileListResponse extends BaseResModel {

    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles;

    @Nullable
    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(@Nullable List<Profile> profiles) {
        this.profiles = profiles;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
