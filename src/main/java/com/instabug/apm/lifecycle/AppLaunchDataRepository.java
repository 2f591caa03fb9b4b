/*
 * Holds the mutable state of one app launch measurement: launch-kind and progress flags, the last
 * captured launch type, a cache model, end and resume timestamps, and a map from launch stage to
 * its timing details. The constructor seeds the map with the APP_CREATION stage, timed at the
 * moment the repository is built. Callers fill in the later stages through the map that
 * getAppLaunchStages returns. getEndAppLaunchStageDuration and getScreenName then derive the final
 * stage length and the reported screen from what was stored. The class has no synchronization.
 */
package com.instabug.apm.lifecycle;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.AppLaunchCacheModel;
import com.instabug.apm.model.AppLaunchStage;
import com.instabug.apm.model.AppLaunchStageDetails;

import java.util.HashMap;
import java.util.Map;

public class AppLaunchDataRepository {
    private boolean isFirstColdLaunch;
    private boolean isHotAppLaunch;
    private boolean launchFinished;
    private boolean appWasInBG;
    private boolean isEndAppLaunchCalledEarly;

    @Nullable
    private String lastCapturedAppLaunchType;

    @Nullable
    private AppLaunchCacheModel appLaunchCacheModel;

    private long activityResumeStartTimeStampMicro;
    private long appLaunchEndMicro;

    /**
     * Only APP_CREATION is present after construction, and other stages stay absent until callers
     * put them, so every lookup here checks for null.
     */
    private final Map<AppLaunchStage, AppLaunchStageDetails> appLaunchStages;

    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public AppLaunchDataRepository() {
        // Both flags start true and stay so until callers set them otherwise.
        isFirstColdLaunch = true;
        isHotAppLaunch = true;
        launchFinished = false;
        appWasInBG = false;
        lastCapturedAppLaunchType = null;
        appLaunchStages = new HashMap<>();

        AppLaunchStageDetails appCreationStageDetails = new AppLaunchStageDetails();
        // Two clocks are recorded. The first is epoch microseconds derived from milliseconds, so
        // it has only millisecond precision. The second is monotonic microseconds from nanoTime;
        // for example, 5,000,000,000 ns becomes 5,000,000 µs.
        appCreationStageDetails.setStageStartTimeStampMicro(System.currentTimeMillis() * 1000);
        appCreationStageDetails.setStageStartTimeMicro(System.nanoTime() / 1000);
        appLaunchStages.put(AppLaunchStage.APP_CREATION, appCreationStageDetails);
    }


    public long getActivityResumeStartTimeStampMicro() {
        return activityResumeStartTimeStampMicro;
    }

    @Nullable
    public AppLaunchCacheModel getAppLaunchCacheModel() {
        return appLaunchCacheModel;
    }

    /**
     * This is the live map rather than a copy, so stages callers put into it are seen by
     * getEndAppLaunchStageDuration and getScreenName.
     */
    public Map<AppLaunchStage, AppLaunchStageDetails> getAppLaunchStages() {
        return appLaunchStages;
    }

    public long getEndAppLaunchStageDuration() {

        // If ACTIVITY_START was never recorded, this stays 0 and the result is appLaunchEndMicro
        // itself. For example, an end of 9,500 after an activity-start end of 9,000 gives 500, so
        // both values must be on the same clock.
        long prevStageEndMicro = 0;
        AppLaunchStageDetails activityStartStageDetailsTemp = appLaunchStages.get(AppLaunchStage.ACTIVITY_START);
        if (activityStartStageDetailsTemp != null) {
            prevStageEndMicro = activityStartStageDetailsTemp.getStageEndTimeMicro();
        }

        return appLaunchEndMicro - prevStageEndMicro;
    }

    @Nullable
    public String getLastCapturedAppLaunchType() {
        return lastCapturedAppLaunchType;
    }

    @Nullable
    public String getScreenName(@Nullable String launchType) {
        String onCreateScreenName = null;
        AppLaunchStageDetails activityCreationStageDetails = appLaunchStages.get(AppLaunchStage.ACTIVITY_CREATION);
        if (activityCreationStageDetails != null) {
            onCreateScreenName = activityCreationStageDetails.getStageScreenName();
        }

        String onStartScreenName = null;
        AppLaunchStageDetails activityStartStageDetails = appLaunchStages.get(AppLaunchStage.ACTIVITY_START);
        if (activityStartStageDetails != null) {
            onStartScreenName = activityStartStageDetails.getStageScreenName();
        }

        // A null or non-"cold" launch type returns the ACTIVITY_START name, even when that name is
        // null.
        if (launchType == null) {
            return onStartScreenName;
        } else if (!launchType.equals("cold")) {
            return onStartScreenName;
        }

        // For cold launches, the creation screen wins only when it exists and differs. Creation
        // "A" with start "B" gives "A", while a null creation name gives the start name.
        if (onCreateScreenName == null || onCreateScreenName.equals(onStartScreenName)) {
            return onStartScreenName;
        } else {
            return onCreateScreenName;
        }
    }

    public boolean isAppWasInBG() {
        return appWasInBG;
    }

    public boolean isEndAppLaunchCalledEarly() {
        return isEndAppLaunchCalledEarly;
    }

    public boolean isFirstColdLaunch() {
        return isFirstColdLaunch;
    }

    public boolean isHotAppLaunch() {
        return isHotAppLaunch;
    }

    public boolean isLaunchFinished() {
        return launchFinished;
    }

    public void setActivityResumeStartTimeStampMicro(long activityResumeStartTimeStampMicro) {
        this.activityResumeStartTimeStampMicro = activityResumeStartTimeStampMicro;
    }

    public void setAppLaunchCacheModel(@Nullable AppLaunchCacheModel appLaunchCacheModel) {
        this.appLaunchCacheModel = appLaunchCacheModel;
    }

    public void setAppLaunchEndMicro(long appLaunchEndMicro) {
        this.appLaunchEndMicro = appLaunchEndMicro;
    }

    public void setAppWasInBG(boolean appWasInBG) {
        this.appWasInBG = appWasInBG;
    }

    /**
     * This flag is only stored here and is read back through isEndAppLaunchCalledEarly.
     */
    public void setEndAppLaunchCalledEarly(boolean endAppLaunchCalledEarly) {
        isEndAppLaunchCalledEarly = endAppLaunchCalledEarly;
    }

    public void setFirstColdLaunch(boolean firstColdLaunch) {
        isFirstColdLaunch = firstColdLaunch;
    }

    public void setHotAppLaunch(boolean hotAppLaunch) {
        isHotAppLaunch = hotAppLaunch;
    }

    public void setLastCapturedAppLaunchType(@Nullable String lastCapturedAppLaunchType) {
        this.lastCapturedAppLaunchType = lastCapturedAppLaunchType;
    }

    public void setLaunchFinished(boolean launchFinished) {
        this.launchFinished = launchFinished;
    }
}
