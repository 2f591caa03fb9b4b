/*
 * Groups five traffic meter settings as strings. All five are supplied at construction, and each
 * can be replaced through its setter without any parsing or validation.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

public class TrafficMeterOptions {

    /**
     * The fields are package-private, so classes in this package can read or change them without
     * going through the accessors.
     */
    String controlOption;
    String monthlyLimit;
    String restartHour;
    String restartMinute;
    String restartDay;

    /**
     * The arguments are positional strings of one type. Swapping restartHour and restartMinute,
     * for instance, still compiles and stores each value in the other field.
     */
    public TrafficMeterOptions(@NonNull String controlOption, @NonNull String monthlyLimit, @NonNull String restartHour,
                               @NonNull String restartMinute, @NonNull String restartDay){
        this.controlOption = controlOption;
        this.monthlyLimit = monthlyLimit;
        this.restartHour = restartHour;
        this.restartMinute = restartMinute;
        this.restartDay = restartDay;
    }

    @NonNull
    public String getControlOption() {
        return controlOption;
    }

    public void setControlOption(@NonNull String controlOption) {
        this.controlOption = controlOption;
    }

    @NonNull
    public String getMonthlyLimit() {
        return monthlyLimit;
    }

    public void setMonthlyLimit(@NonNull String monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }

    @NonNull
    public String getRestartHour() {
        return restartHour;
    }

    public void setRestartHour(@NonNull String restartHour) {
        this.restartHour = restartHour;
    }

    @NonNull
    public String getRestartMinute() {
        return restartMinute;
    }

    public void setRestartMinute(@NonNull String restartMinute) {
        this.restartMinute = restartMinute;
    }

    @NonNull
    public String getRestartDay() {
        return restartDay;
    }

    public void setRestartDay(@NonNull String restartDay) {
        this.restartDay = restartDay;
    }
}
