/*
 * Records one reminder as an alarm type and serial number plus a timestamp and a future-minutes
 * count, and is Serializable so it can be stored or passed as one object.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import java.io.Serializable;

public class SpcTrialReminder implements Serializable{
    private String alarmType = "";
    private String serialNumber = "";
    /**
     * timeStamp and futureMinutesCount are not constructor arguments, so they stay 0 until their
     * setters run.
     */
    private long timeStamp = 0;
    private long futureMinutesCount = 0;

    /**
     * Passing null here replaces the field initializers, and the getters then return null.
     */
    public SpcTrialReminder(String alarmType, String serialNumber) {
        this.alarmType = alarmType;
        this.serialNumber = serialNumber;
    }

    public long getFutureMinutesCount() {
        return futureMinutesCount;
    }

    public void setFutureMinutesCount(long futureMinutesCount) {
        this.futureMinutesCount = futureMinutesCount;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // The label futureDaysCount prints the value of futureMinutesCount. That value is wrapped
        // in quotes as if it were a string, although it is a long.
        return "SpcTrialReminder{" +
                "alarmType='" + alarmType + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", futureDaysCount='" + futureMinutesCount + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
