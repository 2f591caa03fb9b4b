/*
 * Challenge description mapped from JSON by Gson: the JSON key challenge fills the envelope and
 * challenge_type fills the enum, while difficulty and checksum match by field name.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

public class ChallengeObject {

    @SerializedName("challenge")
    ChallengeInputEnvelope challengeInputEnvelope;
    int difficulty;
    @SerializedName("challenge_type")
    Constants.ChallengeType challengeType;
    String checksum;

    public ChallengeInputEnvelope getChallengeInputEnvelope() {
        return challengeInputEnvelope;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public Constants.ChallengeType getChallengeType() {
        return challengeType;
    }

    public String getChecksum() {
        return checksum;
    }

    /**
     * Only checksum can change after construction; the other fields have getters but no setters.
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * Stores all four arguments as given, nulls included.
     */
    public ChallengeObject(
            ChallengeInputEnvelope challengeInputEnvelope,
            int difficulty,
            Constants.ChallengeType challengeType, String checksum) {
        this.challengeInputEnvelope = challengeInputEnvelope;
        this.difficulty = difficulty;
        this.challengeType = challengeType;
        this.checksum = checksum;

    }
}
