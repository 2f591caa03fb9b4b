/*
 * Holds one score history entry read by Gson: a date and a total score kept as text, plus a list
 * of per-criteria entries. A SecurityScoreModel and a last-object string sit alongside them and
 * are set only through their setters.
 */
package com.torvilor.netgearup.core.model.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Score history item: a date, the total score and the score by criteria.
 */
public class ScoreHistoryItem {
    // Class Members
    @SerializedName("date")
    private String date;
    @SerializedName("totalScore")
    private String totalScore;
    /**
     * The elements are typed Object, so Gson fills them with its generic maps, lists, strings,
     * numbers or booleans rather than with a model class.
     */
    @SerializedName("scoreByCriteria")
    private List<Object> scoreByCriteria;
    private SecurityScoreModel securityScoreModel;
    private String lastObjectString = "";

    /**
     * With this constructor scoreByCriteria stays null unless Gson finds the key, while the
     * two-argument constructor starts it as an empty list.
     */
    public ScoreHistoryItem() {}

    public ScoreHistoryItem(@Nullable String date, @Nullable String total_score) {
        this.date = date;
        this.totalScore = total_score;
        this.scoreByCriteria = new ArrayList<>();
    }

    public long getDate() {
        // Converts the stored text on every call through StringUtils.parseLong with 0L as the
        // fallback argument, so the getter returns a number while setDate takes raw text.
        return StringUtils.parseLong(date, 0L);
    }

    public void setDate(@Nullable String date) {
        this.date = date;
    }

    @Nullable
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(@Nullable String totalScore) {
        this.totalScore = totalScore;
    }

    @Nullable
    public List<Object> getScoreByCriteria() {
        return scoreByCriteria;
    }

    public void setScoreByCriteria(@Nullable List<Object> scoreByCriteria) {
        this.scoreByCriteria = scoreByCriteria;
    }

    @Nullable
    public SecurityScoreModel getResultantString() {
        return securityScoreModel;
    }

    public void setResultantString(@Nullable SecurityScoreModel resultantString) {
        this.securityScoreModel = resultantString;
    }

    /**
     * @return the lastObjectString
     */
    @Nullable
    public String getLastObjectString() {
        return lastObjectString;
    }

    /**
     * @param lastObjectString the lastObjectString to set
     */
    public void setLastObjectString(@Nullable String lastObjectString) {
        this.lastObjectString = lastObjectString;
    }
}
