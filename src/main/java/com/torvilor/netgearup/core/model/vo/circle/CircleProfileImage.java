/*
 * Mutable holder tying a profile id to image bytes and a modification timestamp; both strings
 * start empty and the byte array null until set. The array is stored and returned as the same
 * reference, so edits through either side show in both.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.Nullable;

/**
 * Circle profile image model class
 */
public class CircleProfileImage {
    private String profileId = "";
    private String imageModifiedTimeStamp = "";
    private byte[] imageBlob;

    @Nullable
    public byte[] getImageBlob() {
        return imageBlob;
    }

    public void setImageBlob(@Nullable byte[] imageBlob) {
        this.imageBlob = imageBlob;
    }

    @Nullable
    public String getImageModifiedTimeStamp() {
        return imageModifiedTimeStamp;
    }

    public void setImageModifiedTimeStamp(@Nullable String lastUpdated) {
        this.imageModifiedTimeStamp = lastUpdated;
    }

    @Nullable
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(@Nullable String profileId) {
        this.profileId = profileId;
    }
}
