/*
 * Response carrying a device's BST user and admin settings and its estimated upload and download
 * speeds, all as strings. The constructor only fills the base status, errorCode and message; the
 * four BST fields have no setters and stay null unless Gson fills them from a response.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BstDetailsData extends BaseResModel {

    @SerializedName("bstUserSetting")
    @Expose
    private String bstUserSetting ;

    @SerializedName("bstAdminSetting")
    @Expose
    private String bstAdminSetting;

    @SerializedName("estimatedUploadSpeed")
    @Expose
    private String estimatedUploadSpeed;

    @SerializedName("estimatedDownloadSpeed")
    @Expose
    private String estimatedDownloadSpeed;

    /**
     * Uses the base setters, so errorCode is stored as an Integer and the message may be null.
     */
    public BstDetailsData(int status, int errorCode, @Nullable String message) {
        setStatus(status);
        setErrorCode(errorCode);
        setMessage(message);
    }

    @Nullable
    public String getBstAdminSetting() {
        return bstAdminSetting;
    }

    @Nullable
    public String getBstUserSetting() {
        return bstUserSetting;
    }

    @Nullable
    public String getEstimatedUploadSpeed() {
        return estimatedUploadSpeed;
    }

    @Nullable
    public String getEstimatedDownloadSpeed() {
        return estimatedDownloadSpeed;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints getErrorCode() and getMessage() rather than the raw base fields, so the code
        // shows as a parsed int and the message goes through the same safe lookup.
        return "BstDetailsData{" +
                "status=" + getStatus() +
                ", errorCode='" + getErrorCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", bstUserSetting='" + getBstUserSetting() + '\'' +
                ", bstAdminSetting='" + getBstAdminSetting() + '\'' +
                " estimatedUploadSpeed='" + estimatedUploadSpeed + '\'' +
                ", estimatedDownloadSpeed='" + estimatedDownloadSpeed + '\'' +
                '}';
    }
}
