/*
 * Gson-mapped holder for one onboarding content item: five nullable fields are read from the JSON
 * keys body, headLine, image, link and secondaryLine, and each has a plain getter and setter.
 * Implementing Serializable lets instances be stored or passed through Java serialization.
 */
package com.torvilor.nhora.nplus.dashboard.tutorial;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OnBoardingContentResponseBean implements Serializable {
    public static final int $stable = 8;

    @Expose
    @SerializedName("body")
    @Nullable
    private String body;

    @Expose
    @SerializedName("headLine")
    @Nullable
    private String headLine;

    /**
     * Boxed Integer, so a missing JSON value stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("image")
    @Nullable
    private Integer image;

    @Expose
    @SerializedName("link")
    @Nullable
    private String link;

    @Expose
    @SerializedName("secondaryLine")
    @Nullable
    private String secondaryLine;

    @Nullable
    public final String getBody() {
        return this.body;
    }

    @Nullable
    public final String getHeadLine() {
        return this.headLine;
    }

    @Nullable
    public final Integer getImage() {
        return this.image;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    @Nullable
    public final String getSecondaryLine() {
        return this.secondaryLine;
    }

    public final void setBody(@Nullable String body) {
        this.body = body;
    }

    public final void setHeadLine(@Nullable String headLine) {
        this.headLine = headLine;
    }

    public final void setImage(@Nullable Integer image) {
        this.image = image;
    }

    public final void setLink(@Nullable String link) {
        this.link = link;
    }

    public final void setSecondaryLine(@Nullable String secondaryLine) {
        this.secondaryLine = secondaryLine;
    }
}
