/*
 * Holds traffic meter readings as fifteen strings: connection time, download and upload for each
 * of five periods, namely today, yesterday, week, month and last month. Values are stored exactly
 * as given, with no parsing, unit handling or checks between periods. The no-arg constructor
 * leaves every field as the empty string, while the full constructor sets all fifteen at once. The
 * setters then replace single values.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

public class TrafficMeterStatistics {

    /**
     * Builds an instance whose readings are all empty strings, for callers that fill in values one
     * at a time through the setters.
     */
    public TrafficMeterStatistics(){
    }

    /**
     * Each period's fields follow one pattern: connection time, then download, then upload. These
     * initializers run before either constructor body, even though they are declared after the
     * no-arg constructor. The full constructor then overwrites them.
     */
    String             todayConnectionTime  = "";
    String             todayDownload        = "";
    String             todayUpload          = "";

    /**
     * Yesterday's readings are separate from today's, so moving today's values here at a day
     * change is up to the caller.
     */
    String             yesterdayConnectionTime = "";
    String             yesterdayDownload       = "";
    String             yesterdayUpload         = "";

    /**
     * The week and month fields carry whatever totals the caller supplies. Nothing here adds up
     * the daily values.
     */
    String             weekConnectionTime   = "";
    String             weekDownload         = "";
    String             weekUpload           = "";

    String             monthConnectionTime  = "";
    String             monthDownload        = "";
    String             monthUpload          = "";

    /**
     * The last-month group is the final triple in the full constructor's parameter list.
     */
    String             lastMonthConnectionTime  = "";
    String             lastMonthDownload        = "";
    String             lastMonthUpload          = "";

    /**
     * Takes the fifteen readings grouped by period in the order today, yesterday, week, month,
     * last month, each as connection time, download, upload. Because every parameter is a String,
     * a swapped pair still compiles and lands in the wrong field. For example, passing todayUpload
     * in second place stores it as todayDownload.
     */
    public TrafficMeterStatistics(@NonNull String todayConnectionTime, @NonNull String todayDownload, @NonNull String todayUpload,
                                  @NonNull String yesterdayConnectionTime, @NonNull String yesterdayDownload, @NonNull String yesterdayUpload,
                                  @NonNull String weekConnectionTime, @NonNull String weekDownload, @NonNull String weekUpload,
                                  @NonNull String monthConnectionTime, @NonNull String monthDownload, @NonNull String monthUpload,
                                  @NonNull String lastMonthConnectionTime, @NonNull String lastMonthDownload, @NonNull String lastMonthUpload){
        this.todayConnectionTime  = todayConnectionTime;
        this.todayDownload        = todayDownload;
        this.todayUpload          = todayUpload;
        this.yesterdayConnectionTime  = yesterdayConnectionTime;
        this.yesterdayDownload        = yesterdayDownload;
        this.yesterdayUpload          = yesterdayUpload;
        this.weekConnectionTime  = weekConnectionTime;
        this.weekDownload        = weekDownload;
        this.weekUpload          = weekUpload;
        this.monthConnectionTime  = monthConnectionTime;
        this.monthDownload        = monthDownload;
        this.monthUpload          = monthUpload;
        this.lastMonthConnectionTime  = lastMonthConnectionTime;
        this.lastMonthDownload        = lastMonthDownload;
        this.lastMonthUpload          = lastMonthUpload;
    }

    @NonNull
    public String getTodayConnectionTime() {
        return todayConnectionTime;
    }

    /**
     * Each setter replaces one reading without touching the other fourteen. An object updated this
     * way can hold old and new values side by side until every setter has run.
     */
    public void setTodayConnectionTime(@NonNull String todayConnectionTime) {
        this.todayConnectionTime = todayConnectionTime;
    }

    @NonNull
    public String getTodayDownload() {
        return todayDownload;
    }

    public void setTodayDownload(@NonNull String todayDownload) {
        this.todayDownload = todayDownload;
    }

    @NonNull
    public String getTodayUpload() {
        return todayUpload;
    }

    public void setTodayUpload(@NonNull String todayUpload) {
        this.todayUpload = todayUpload;
    }

    @NonNull
    public String getYesterdayConnectionTime() {
        return yesterdayConnectionTime;
    }

    public void setYesterdayConnectionTime(@NonNull String yesterdayConnectionTime) {
        this.yesterdayConnectionTime = yesterdayConnectionTime;
    }

    @NonNull
    public String getYesterdayDownload() {
        return yesterdayDownload;
    }

    public void setYesterdayDownload(@NonNull String yesterdayDownload) {
        this.yesterdayDownload = yesterdayDownload;
    }

    @NonNull
    public String getYesterdayUpload() {
        return yesterdayUpload;
    }

    public void setYesterdayUpload(@NonNull String yesterdayUpload) {
        this.yesterdayUpload = yesterdayUpload;
    }

    @NonNull
    public String getWeekConnectionTime() {
        return weekConnectionTime;
    }

    public void setWeekConnectionTime(@NonNull String weekConnectionTime) {
        this.weekConnectionTime = weekConnectionTime;
    }

    @NonNull
    public String getWeekDownload() {
        return weekDownload;
    }

    public void setWeekDownload(@NonNull String weekDownload) {
        this.weekDownload = weekDownload;
    }

    @NonNull
    public String getWeekUpload() {
        return weekUpload;
    }

    public void setWeekUpload(@NonNull String weekUpload) {
        this.weekUpload = weekUpload;
    }

    @NonNull
    public String getMonthConnectionTime() {
        return monthConnectionTime;
    }

    public void setMonthConnectionTime(@NonNull String monthConnectionTime) {
        this.monthConnectionTime = monthConnectionTime;
    }

    @NonNull
    public String getMonthDownload() {
        return monthDownload;
    }

    public void setMonthDownload(@NonNull String monthDownload) {
        this.monthDownload = monthDownload;
    }

    @NonNull
    public String getMonthUpload() {
        return monthUpload;
    }

    public void setMonthUpload(@NonNull String monthUpload) {
        this.monthUpload = monthUpload;
    }

    /**
     * The fields are package-private, so same-package code can also change these values directly
     * and bypass the setters.
     */
    @NonNull
    public String getLastMonthConnectionTime() {
        return lastMonthConnectionTime;
    }

    public void setLastMonthConnectionTime(@NonNull String lastMonthConnectionTime) {
        this.lastMonthConnectionTime = lastMonthConnectionTime;
    }

    @NonNull
    public String getLastMonthDownload() {
        return lastMonthDownload;
    }

    public void setLastMonthDownload(@NonNull String lastMonthDownload) {
        this.lastMonthDownload = lastMonthDownload;
    }

    @NonNull
    public String getLastMonthUpload() {
        return lastMonthUpload;
    }

    public void setLastMonthUpload(@NonNull String lastMonthUpload) {
        this.lastMonthUpload = lastMonthUpload;
    }
}
