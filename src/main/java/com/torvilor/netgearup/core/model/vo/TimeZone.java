/*
 * Captures a time zone as three strings. The first is the standard UTC offset in hours, as text
 * such as "+5:30", "-8" or "0". The second is a daylight-saving flag, "1" or "0", and the third is
 * the offset in whole minutes. The constructor reads the default zone and calls init, which
 * replaces all three field defaults; init can be called again later with another zone.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class TimeZone {
    public static final String CONFIG_CHANGE_FROM_SERVER = "1";
    public static final String CONFIG_CHANGE_MANUAL = "2";

    @NonNull
    private String timeZoneOffsetInt = "-8";
    @NonNull
    private String isDayLightSavingOn = "0";
    @NonNull
    private String timeZoneOffsetMin = "-480";

    public TimeZone() {
        java.util.TimeZone tz = new GregorianCalendar().getTimeZone();
        init(tz);
    }

    public void init(@NonNull java.util.TimeZone tz) {
        // toHours truncates toward zero, so the minute remainder keeps the sign. For a raw offset
        // of -3h30m, hours is -3 and minutes is -30, giving offHr -3.5.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()
                - TimeUnit.HOURS.toMillis(hours));

        float offHr = hours + ((float) minutes / 60);

        this.timeZoneOffsetMin = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()));

        // Daylight time only sets the flag. In both branches the offset string comes from the raw
        // standard offset.
        if (tz.inDaylightTime(new Date())) {
            timeZoneOffsetInt = String.valueOf(offHr);
            isDayLightSavingOn = "1";
        } else {
            timeZoneOffsetInt = String.valueOf(offHr);
            isDayLightSavingOn = "0";
        }

        // Rewrites offHr's text: "-8.0" becomes "-8", "5.5" becomes "+5:30", "5.75" becomes
        // "+5:45", and "0.0" becomes "0". The text "5.75" does not match ".5", because its dot is
        // followed by 7.
        if (timeZoneOffsetInt.contains("-")) {
            if (timeZoneOffsetInt.contains(".5")) {
				timeZoneOffsetInt = timeZoneOffsetInt.replace(".5", ":30");
            }else {
				timeZoneOffsetInt = timeZoneOffsetInt.replace(".0", "").replace(".75", ":45").replace(".25", ":15");
            }
        }
        else if (timeZoneOffsetInt.equals("0.0")) {
			timeZoneOffsetInt = "0";
        } else {
            if (timeZoneOffsetInt.contains(".5")) {
                timeZoneOffsetInt = timeZoneOffsetInt.replace(".5", ":30");
                timeZoneOffsetInt = "+" + timeZoneOffsetInt;
            } else {
                timeZoneOffsetInt = "+" + timeZoneOffsetInt.replace(".0", "").replace(".75", ":45").replace(".25", ":15");
            }
        }
    }

    @NonNull
    public String getTimeZoneOffsetInt() {
        return timeZoneOffsetInt;
    }

    @NonNull
    public String getIsDayLightSavingOn() {
        return isDayLightSavingOn;
    }

    @NonNull
    public String getTimeZoneOffsetMin() {
        return timeZoneOffsetMin;
    }
}
