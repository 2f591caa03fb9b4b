/*
 * Response holding a device's BST history as a list of SpeedTestData. The constructor sets only
 * the base status, errorCode and message, and the list stays null until Gson or the setter fills
 * it.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.SpeedTestData;

import java.util.List;

public class BstHistoryData extends BaseResModel {


    /**
     * Null, not empty, when the response has no history array, so callers must check for null
     * before iterating.
     */
    @SerializedName("bstHistoryArray")
    @Expose
    @Nullable
    private List<SpeedTestData> bstHistoryArray = null;

    public BstHistoryData(int status, int errorCode, @Nullable String message) {
        setStatus(status);
        setErrorCode(errorCode);
        setMessage(message);
    }

    /**
     * @return List of bstHistoryArray
     */
    @Nullable
    public List<SpeedTestData> getBstHistoryArray() {
        // Returns the stored list itself, not a copy.
        return bstHistoryArray;
    }

    public void setBstHistoryArray(@Nullable List<SpeedTestData> bstHistoryArray) {
        this.bstHistoryArray = bstHistoryArray;
    }
}
