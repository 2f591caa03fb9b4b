/*
 * Holds an alarm type and serial number given at construction, plus a minute count and a timestamp
 * that are filled in later through setters. Both numbers read 0 until they are set. Implementing
 * Serializable works because every field is a String or a long.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class RemindMeLaterInfo implements Serializable {

    private String alarmType;
    private String serialNumber;
    private long futureMinutesCount = 0L;
    private long timeStamp = 0L;

    /**
     * Either argument may be null, and the getters return it unchanged with no defaulting.
     */
    public RemindMeLaterInfo(@Nullable String alarmType, @Nullable String serialNumber) {
        this.alarmType = alarmType;
        this.serialNumber = serialNumber;
    }

    public long getFutureMinutesCount() {
        return futureMinutesCount;
    }

    public void setFutureMinutesCount(long futureMinutesCount) {
        this.futureMinutesCount = futureMinutesCount;
    }

    @Nullable
    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(@Nullable String alarmType) {
        this.alarmType = alarmType;
    }

    @Nullable
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(@Nullable String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @NonNull
    @Override
    public String toString() {
        // Every value except timeStamp is wrapped in single quotes, so a null alarm type prints as
        // 'null' inside quotes.
        return "RemindMeLaterInfo{" +
                "alarmType='" + alarmType + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", futureDaysCount='" + futureMinutesCount + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
