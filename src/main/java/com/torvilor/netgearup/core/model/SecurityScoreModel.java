/*
 * Holds one security score entry as a Serializable object with public fields and matching
 * accessors. It stores a type string, weight, score, state, priority, a calculated score, two
 * string ids and a pinned flag. The constructor fills every field except pinned, which therefore
 * starts false until setPinned is called.
 */
package com.torvilor.netgearup.core.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class SecurityScoreModel implements Serializable {
    public String type;
    public int weight;
    public double score;
    public int state;
    public String strIdScoreUp;
    public String strIdScoreDown;
    public int priority;
    public double calScore;
    public boolean pinned;

    /**
     * The parameters idStrScoreUp and idStrScoreDown are stored in strIdScoreUp and strIdScoreDown
     * respectively. score and calScore are each stored as given, with no calculation here.
     */
    public SecurityScoreModel(@NonNull String type, int weight, double score, int state, @NonNull String idStrScoreUp, @NonNull String idStrScoreDown, int priority, double calScore) {
        this.type = type;
        this.weight = weight;
        this.score = score;
        this.state = state;
        this.strIdScoreUp = idStrScoreUp;
        this.strIdScoreDown = idStrScoreDown;
        this.priority = priority;
        this.calScore = calScore;
    }

    /**
     * Marked nullable although the constructor takes a non-null type, because a direct write to
     * the public field can still set null.
     */
    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Nullable
    public String getStrIdScoreUp() {
        return strIdScoreUp;
    }

    public void setStrIdScoreUp(@NonNull String strIdScoreUp) {
        this.strIdScoreUp = strIdScoreUp;
    }

    @Nullable
    public String getStrIdScoreDown() {
        return strIdScoreDown;
    }

    public void setStrIdScoreDown(@NonNull String strIdScoreDown) {
        this.strIdScoreDown = strIdScoreDown;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public double getCalScore() {
        return calScore;
    }

    public void setCalScore(double calScore) {
        this.calScore = calScore;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only type, weight, score, state and the two string ids, leaving out priority,
        // calScore and pinned.
        return "SecurityScoreModel{" +
                "type='" + type + '\'' +
                ", weight=" + weight +
                ", score=" + score +
                ", state=" + state +
                ", strIdScoreUp='" + strIdScoreUp + '\'' +
                ", strIdScoreDown='" + strIdScoreDown + '\'' +
                '}';
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
