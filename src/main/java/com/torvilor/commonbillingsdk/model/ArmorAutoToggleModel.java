/*
 * Holds four text values with getters, setters and a toString that prints all four. Gson
 * annotations bind two of the values to the JSON keys "PrimaryCTA" and "SecondaryCTA"; the other
 * two use their own field names as keys.
 */
package com.torvilor.commonbillingsdk.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class ArmorAutoToggleModel {

    @NotNull
    @SerializedName(value = "PrimaryCTA")
    private String primaryCTA;

    @NotNull
    @SerializedName(value = "SecondaryCTA")
    private String secondaryCTA;

    @NotNull
    private String body;

    @NotNull
    private String title;

    public ArmorAutoToggleModel(@NotNull String primaryCTA, @NotNull String secondaryCTA,
                                @NotNull String body, @NotNull String title) {
        this.primaryCTA = primaryCTA;
        this.secondaryCTA = secondaryCTA;
        this.body = body;
        this.title = title;
    }


    @NotNull
    public final String getPrimaryCTA() {
        return primaryCTA;
    }

    public final void setPrimaryCTA(@NotNull String primaryCTA) {
        this.primaryCTA = primaryCTA;
    }

    @NotNull
    public final String getSecondaryCTA() {
        return secondaryCTA;
    }

    public final void setSecondaryCTA(@NotNull String secondaryCTA) {
        this.secondaryCTA = secondaryCTA;
    }

    @NotNull
    public final String getBody() {
        return body;
    }

    public final void setBody(@NotNull String body) {
        this.body = body;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    /**
     * Builds the text by plain string concatenation, so a null field prints as the word null
     * instead of throwing.
     */
    @NotNull
    public String toString() {
        return "ArmorAutoToggleModel(primaryCTA=" + this.primaryCTA + ", secondaryCTA=" + this.secondaryCTA + ", body=" + this.body + ", title=" + this.title + ")";
    }
}
