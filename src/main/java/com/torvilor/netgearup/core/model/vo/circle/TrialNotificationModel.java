/*
 * Holds a reminder schedule given as day, time and random strings, and turns them into ints for
 * hour, minutes and a day index. initDateAndTime first parses time into hour and minutes, then
 * sets daysCount from the day string through UtilityMethods, then logs the result. Until it runs,
 * hour is 17 and minutes and daysCount are 0. The day and time strings have no setters and are
 * only read in this class.
 */
package com.torvilor.netgearup.core.model.vo.circle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.UtilityMethods;

import org.apache.commons.lang3.StringUtils;

public class TrialNotificationModel{
    private static final String CLASS_NAME = "TrialNotificationModel";

    @Nullable
    private String day = null;
    @Nullable
    private String time = null;

    @Nullable
    private String random = null;

    private int hour = 17;
    private int minutes = 0;
    private int daysCount = 0;

    public TrialNotificationModel() {

    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getDaysCount() {
        return daysCount;
    }

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    /**
     * For example, "abc" strips to an empty string and gives 0, while "42" parses to 42.
     */
    public int getRandom() {
        //null, empty or digit-free values give 0
        if (StringUtils.isEmpty(random) || StringUtils.isEmpty(random.replaceAll("[\\D]", "")))
            return 0;

        return Integer.parseInt(random);
    }

    public void setRandom(@Nullable String random) {
        this.random = random;
    }

    @NonNull
    @Override
    public String toString() {
        return "TrialReminderModel{" +
                "day='" + day + '\'' +
                ", time='" + time + '\'' +
                ", random='" + random + '\'' +
                '}';
    }

    private void initDays(@NonNull Context content) {
        //get the days count
        this.daysCount = UtilityMethods.getDaysIndexOfWeekForDay(day, content);
    }


    public void initDateAndTime(@NonNull Context context){
        iniTime();
        initDays(context);
        NtgrLogger.ntgrLog(CLASS_NAME,"TrialReminderModel " + this.daysCount + " " + this.time);
    }

    /**
     * Hour and minutes keep their defaults when time is empty, has no colon, has no digits, or
     * splits into fewer than two parts. For example, " 8 : 30" trims to hour 8 and minutes 30, and
     * any parts after the second are ignored.
     */
    private void iniTime(){
        //parse "hour:minutes" only when the time contains digits
        if (!StringUtils.isEmpty(time) && time.contains(":")) {

            if (StringUtils.isEmpty(time.replaceAll("[\\D]", "")))
                return;

            String[] split = time.split(":");
            if (split.length >= 2) {
                this.hour = Integer.parseInt(split[0].trim());
                this.minutes = Integer.parseInt(split[1].trim());
            }
        }
    }
}
