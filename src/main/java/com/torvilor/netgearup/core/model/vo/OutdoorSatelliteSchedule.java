/*
 * Mutable holder for one schedule entry. It keeps an index and a pinned flag, a label, start and
 * end times as text, one int per weekday plus an all-days int, and a brightness string. No parsing
 * or validation happens here, so the format of the times and the meaning of the weekday ints
 * depend on the code that fills and reads these objects.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Model class to get schedule list from router side.
 */
public class OutdoorSatelliteSchedule {
    private String index;
    private boolean pinned;
    private String scheduleLabel = "";
    @NonNull
    private String periodStartTime = "";
    @NonNull
    private String periodEndTime = "";
    /**
     * These eight ints all default to 0. Nothing here keeps periodWeekDayAll in step with the
     * single-day values, so a caller that changes one must update the others itself.
     */
    private int periodWeekDayAll, periodWeekDaySunday, periodWeekDayMonday, periodWeekDayTuesday,
            periodWeekDayWednesday, periodWeekDayThursday, periodWeekDayFriday, periodWeekDaySaturday;
    /**
     * Has no initializer, so it holds null until setLightingLEDsBrightness runs; set it before
     * calling its getter.
     */
    @NonNull
    private String lightingLEDsBrightness;

    @NonNull
    public String getPeriodStartTime() {
        return periodStartTime;
    }

    public void setPeriodStartTime(@NonNull String periodStartTime) {
        this.periodStartTime = periodStartTime;
    }

    @NonNull
    public String getPeriodEndTime() {
        return periodEndTime;
    }

    public void setPeriodEndTime(@NonNull String periodEndTime) {
        this.periodEndTime = periodEndTime;
    }

    public int getPeriodWeekDayAll() {
        return periodWeekDayAll;
    }

    public void setPeriodWeekDayAll(int periodWeekDayAll) {
        this.periodWeekDayAll = periodWeekDayAll;
    }

    public int getPeriodWeekDaySunday() {
        return periodWeekDaySunday;
    }

    public void setPeriodWeekDaySunday(int periodWeekDaySunday) {
        this.periodWeekDaySunday = periodWeekDaySunday;
    }

    public int getPeriodWeekDayMonday() {
        return periodWeekDayMonday;
    }

    public void setPeriodWeekDayMonday(int periodWeekDayMonday) {
        this.periodWeekDayMonday = periodWeekDayMonday;
    }

    public int getPeriodWeekDayTuesday() {
        return periodWeekDayTuesday;
    }

    public void setPeriodWeekDayTuesday(int periodWeekDayTuesday) {
        this.periodWeekDayTuesday = periodWeekDayTuesday;
    }

    public int getPeriodWeekDayWednesday() {
        return periodWeekDayWednesday;
    }

    public void setPeriodWeekDayWednesday(int periodWeekDayWednesday) {
        this.periodWeekDayWednesday = periodWeekDayWednesday;
    }

    public int getPeriodWeekDayThursday() {
        return periodWeekDayThursday;
    }

    public void setPeriodWeekDayThursday(int periodWeekDayThursday) {
        this.periodWeekDayThursday = periodWeekDayThursday;
    }

    public int getPeriodWeekDayFriday() {
        return periodWeekDayFriday;
    }

    public void setPeriodWeekDayFriday(int periodWeekDayFriday) {
        this.periodWeekDayFriday = periodWeekDayFriday;
    }

    public int getPeriodWeekDaySaturday() {
        return periodWeekDaySaturday;
    }

    public void setPeriodWeekDaySaturday(int periodWeekDaySaturday) {
        this.periodWeekDaySaturday = periodWeekDaySaturday;
    }

    @NonNull
    public String getLightingLEDsBrightness() {
        return lightingLEDsBrightness;
    }

    public void setLightingLEDsBrightness(@NonNull String lightingLEDsBrightness) {
        this.lightingLEDsBrightness = lightingLEDsBrightness;
    }

    @NonNull
    public String getScheduleLabel() {
        return scheduleLabel;
    }

    public void setScheduleLabel(@NonNull String scheduleLabel) {
        this.scheduleLabel = scheduleLabel;
    }

    @Nullable
    public String getIndex() {
        return index;
    }

    public void setIndex(@NonNull String index) {
        this.index = index;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
