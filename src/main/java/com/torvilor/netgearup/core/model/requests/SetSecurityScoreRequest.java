/*
 * Request body that reports a device's security score: an sso token, an integer device id, a total
 * score and a list of per-criterion JSON objects, serialised under the keys given by
 * SerializedName. The token starts as an empty string and the list starts empty, so a request that
 * is only partly filled still serialises with a string and an array.
 */
package com.torvilor.netgearup.core.model.requests;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetSecurityScoreRequest implements Serializable
{

    @SerializedName("ssoToken")
    private String sso_token = "";

    @SerializedName("deviceId")
    private int device_id;

    /**
     * An int, so it defaults to 0 when no score is set.
     */
    @SerializedName("totalScore")
    private int total_score;

    /**
     * Each entry is a free-form Gson JsonObject, so this class checks nothing about the shape of
     * each criterion.
     */
    @SerializedName("scoreByCriteria")
    private List<JsonObject> score_by_criteria = new ArrayList<>();

    public SetSecurityScoreRequest() {
    }

    @NonNull
    public String getSso_token() {
        return sso_token;
    }

    public void setSso_token(@NonNull  String sso_token) {
        this.sso_token = sso_token;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    /**
     * Returns the list held by the field itself, so adding to the result changes what gets
     * serialised.
     */
    @NonNull
    public List<JsonObject> getScore_by_criteria() {
        return score_by_criteria;
    }

    /**
     * Replaces the list reference, so later changes to the caller's list show up in this request.
     */
    public void setScore_by_criteria(@NonNull List<JsonObject> score_by_criteria) {
        this.score_by_criteria = score_by_criteria;
    }
}
