/*
 * Models the reply to a profile update: the inherited errorCode, message and status plus an
 * optional Profile that Gson reads from the "profile" key. The fluent methods set a field and
 * return the same instance, so calls can be chained. equals, hashCode and toString all cover the
 * same four fields.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.vo.circle.Profile;

import java.util.Objects;

public class ProfileUpdateResponse extends BaseResModel {
    
    /**
     * Stays null when the JSON has no "profile" key, because Gson keeps the initializer value for
     * absent keys; callers of getProfile must handle null.
     */
    @SerializedName("profile")
    @Nullable
    private Profile profile = null;
    
    @NonNull
    public ProfileUpdateResponse errorCode(int errorCode) {
        // Writes the inherited field and returns this, so calls chain, e.g. new
        // ProfileUpdateResponse().errorCode(0).message(null).
        this.errorCode = errorCode;
        return this;
    }
    
    @NonNull
    public ProfileUpdateResponse message(@Nullable String message) {
        this.message = message;
        return this;
    }
    
    @NonNull
    public ProfileUpdateResponse profile(@Nullable Profile profile) {
        this.profile = profile;
        return this;
    }
    
    @Nullable
    public Profile getProfile() {
        return profile;
    }
    
    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
    }
    
    @Override
    public boolean equals(@Nullable java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileUpdateResponse profileUpdateResponse = (ProfileUpdateResponse) o;
        return Objects.equals(this.errorCode, profileUpdateResponse.errorCode) &&
                Objects.equals(this.message, profileUpdateResponse.message) &&
                Objects.equals(this.profile, profileUpdateResponse.profile) &&
                Objects.equals(this.status, profileUpdateResponse.status);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(errorCode, message, profile, status);
    }
    
    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileUpdateResponse {\n");
        
        sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    profile: ").append(toIndentedString(profile)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    @NonNull
    private String toIndentedString(@Nullable java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // A nested value's line breaks gain four spaces, e.g. "a\nb" becomes "a\n    b", which
        // keeps a multi-line Profile aligned under its "profile:" label; a null argument yields
        // the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
