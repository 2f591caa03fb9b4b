/*
 * Per-app usage row for a profile: date, daily average, sites and app id as strings, plus two
 * independent SwipeState values, currentSwipeState and swipeState, each starting at NONE. The copy
 * constructor duplicates every field, and since all are strings or enum values, a copy's swipe
 * states can change without touching the source. No equals or hashCode is defined, so rows compare
 * by identity.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment.SwipeState;

public class CircleAppUsageData {

    private String profileId;
    private String date;
    private String dailyAverage;
    private String sites;
    private String appId;
    private SwipeState currentSwipeState;
    /**
     * Separate from currentSwipeState; setting one never updates the other, and this initializer
     * is what makes it NONE after the five-argument constructor.
     */
    private SwipeState swipeState = SwipeState.NONE;

    public CircleAppUsageData(@NonNull CircleAppUsageData base) {
        this.profileId = base.profileId;
        this.date = base.date;
        this.dailyAverage = base.dailyAverage;
        this.sites = base.sites;
        this.appId = base.appId;
        this.currentSwipeState = base.getCurrentSwipeState();
        this.swipeState = base.swipeState;

    }

    public CircleAppUsageData(@Nullable String profileId, @Nullable String date, @NonNull String dailyAverage, @Nullable String sites, @NonNull String appId) {
        this.profileId = profileId;
        this.date = date;
        this.dailyAverage = dailyAverage;
        this.sites = sites;
        this.appId = appId;
        currentSwipeState = SwipeState.NONE;

    }

    @Nullable
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(@Nullable String profileId) {
        this.profileId = profileId;
    }

    @Nullable
    public String getDate() {
        return date;
    }

    public void setDate(@Nullable String date) {
        this.date = date;
    }

    @NonNull
    public String getDailyAverage() {
        return dailyAverage;
    }

    public void setDailyAverage(@NonNull String dailyAverage) {
        this.dailyAverage = dailyAverage;
    }

    @Nullable
    public SwipeState getSwipeState() {
        return swipeState;
    }

    public void setSwipeState(@Nullable SwipeState swipeState) {
        this.swipeState = swipeState;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    @Nullable
    public String getSites() {
        return sites;
    }

    public void setSites(@Nullable String sites) {
        this.sites = sites;
    }

    @Nullable
    public SwipeState getCurrentSwipeState() {
        return currentSwipeState;
    }

    public void setCurrentSwipeState(@Nullable SwipeState currentSwipeState) {
        this.currentSwipeState = currentSwipeState;
    }
}
