/*
 * Extends BaseResModel with two nullable strings, profileId and profilePicModifiedAt, which Gson
 * fills from the matching JSON keys. There are no setters here, so each field stays null unless
 * its key is present in the parsed response.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.responses.BaseResModel;

public class UploadPicResponse extends BaseResModel {

    @Nullable
    public String getProfileId() {
        return profileId;
    }

    @SerializedName("profileId")
    @Nullable
    private String profileId = null;

    @SerializedName("profilePicModifiedAt")
    @Nullable
    private String profilePicModifiedAt = null;

    @Nullable
    public String getProfilePicModifiedAt() {
        return profilePicModifiedAt;
    }
}
