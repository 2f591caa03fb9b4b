package com.torvilor.netgearup.core.utils.armormodule;

import androidx.annotation.NonNull;

/**
 * A calendar date split into its parts (see DateUtils#getDateTimeFromString): the day of the
 * month, the month (1 to 12), the year and the month's name in the device language.
 */
public class DateParse {
    private final int date;
    private final int month;
    private final int year;
    @NonNull private final String monthName;

    public DateParse(int date, int month, int year, @NonNull String monthName) {
        this.date = date;
        this.month = month;
        this.year = year;
        this.monthName = monthName;
    }

    public int getDate() {
        return date;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @NonNull
    public String getMonthName() {
        return monthName;
    }
}
