/*
 * Converts between epoch milliseconds, date strings in fixed or locale-based patterns,
 * java.util.Date, Calendar and Joda DateTime values, and works out day, hour and minute
 * differences from the current clock. The methods are static, and formatters are either created
 * inside each call or passed in, so no formatter state is shared between calls. The only shared
 * state is the pattern constants, the millisecond units and the VALID_TIMEZONE_OFFSETS table. The
 * offset methods form one chain: getTimeZone reads the raw offset, and getCorrectTimezoneOffset
 * converts the table through getMillisArray and getMillisForTimeZone. It then tries
 * getCorrespondingOffset for an exact match and otherwise binary-searches with getClosestIndex.
 * Most parse failures are logged and turned into an empty string, 0, -1, null or a default date
 * instead of being thrown.
 */
package com.torvilor.netgearup.core.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.armorshieldedthreatmodel.ShieldedThreatDetail;
import com.torvilor.netgearup.core.utils.armormodule.DateParse;
import com.torvilor.nhora.core.ResourceProvider;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Date Utils Class
 */
@SuppressWarnings({"PMD.NcssCount", "PMD.GodClass", "PMD.ExcessiveImports"})
public class DateUtils {

    // Fallback instant that getDateFromString returns when parsing fails or yields null. Because
    // it is negative, the date > 0 checks in getDateStringFormatAsPerLocale reject it and return
    // an empty string.
    public static final long DEFAULT_DATE_MILLI = -19800000L;

    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_HH_MM = "HH:mm";
    // Used by getDateInMillis, where the quoted T and Z are matched as literal characters and the
    // formatter's zone is set to UTC.
    public static final String DATE_FORMAT_ARMOR_THREAT_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_FORMAT_YYYY = "yyyy";
    public static final String DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy";
    public static final String DATE_FORMAT_MMMM_D = "MMMM d";
    public static final String DATE_FORMAT_MMM_DD_YY = "MMM dd, yyyy";
    public static final String DAY_FORMAT_D = "d";
    public static final String MONTH_FORMAT_MMM = "MMM";
    public final static String TIME_HR00 = "00:00";
    public final static String MIDNIGHT_TIME = "24:00";
    public static final String MONTH_DAY_FORMAT_D = "MMM d";
    public static final String CLASS_NAME = "DateUtils";

    // Millisecond units used by getMillisForTimeZone and isTimeStampExpired. HOUR_MILLIS is
    // 3,600,000, so the largest table offset, 14 hours, is 50,400,000 and stays well inside int
    // range.
    public static final int SECOND_MILLIS = 1000;
    public static final int MINUT_MILLIS = 60 * SECOND_MILLIS;
    public static final int HOUR_MILLIS = 60 * MINUT_MILLIS;
    // Output pattern of getCurrentDateYYYYMMDD: four-digit year, then two-digit month and day,
    // with no separators.
    public static final String REWARD_DATE_FORMAT = "yyyyMMdd";
    // Input pattern for formatDate. The text must carry both the date and an HH:mm:ss time part.
    public static final String INPUT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // Divisor used by getHourMinuteFromMinutes to split a minute total into hours and leftover
    // minutes.
    public static final int HOUR_MINUTES = 60;

    // Wraps the java.text.DateFormat style constants, so callers of getDateString and
    // getDateLocale choose a locale-dependent length by name instead of passing a raw int.
    public enum DateStyle {
        SHORT(DateFormat.SHORT),
        MEDIUM(DateFormat.MEDIUM),
        LONG(DateFormat.LONG),
        FULL(DateFormat.FULL);

        /**
         * The DateFormat style int that getDateLocale passes to DateFormat.getDateInstance.
         */
        final int style;

        DateStyle(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }

    /**
     * Utility class, not meant to be instantiated
     */
    public DateUtils() {
        // Throws so that the public constructor can never produce an instance; the class's methods
        // are all static.
        throw new UnsupportedOperationException();
    }

    /**
     * To get the date in MMM dd, yyyy - hh:mm aa.
     *
     * @param milliSeconds - Milliseconds
     * @param context      - context
     * @return String - return date
     */
    @NonNull
    public static String getDate (long milliSeconds, @NonNull Context context) {
        // Used only when three or more whole days have passed. The pattern is a 12-hour clock with
        // an am/pm marker and US month names.
        DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy - hh:mm aa", Locale.US);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        Calendar calendarCurrent = Calendar.getInstance();
        // Elapsed time since the given instant. For a future instant it is negative, and the
        // integer divisions below truncate toward zero.
        long timemillies = calendarCurrent.getTimeInMillis() - milliSeconds;
        String dateTimeAgo = "";
        // Whole days, truncated. For example, 50 hours elapsed is 180,000,000 ms; divided by
        // 86,400,000 that gives 2, which selects the days_ago text with 2.
        int days = (int) (timemillies / (1000 * 60 * 60 * 24));
        if (days == 0) {
            //less than 24 hrs
            int hours = (int) (timemillies / (1000 * 60 * 60));
            if (hours == 0) {
                int miniutes = (int) (timemillies / (1000 * 60));
                // The resource text carries a {?} placeholder that is replaced with the count. An
                // age of 59 minutes 59 seconds still has hours 0 and shows 59 minutes.
                dateTimeAgo = context.getString(R.string.minutes_ago).replace("{?}", "" + miniutes);
            } else if (hours == 1) {
                // The singular hour text covers 60 to 119 minutes elapsed, because hours is
                // truncated to 1 over that whole range.
                dateTimeAgo = context.getString(R.string.hour_ago).replace("{?}", "" + hours);
            } else {
                dateTimeAgo = context.getString(R.string.hours_ago).replace("{?}", "" + hours);
            }

        } else if (days == 1) {
            //1 day
            dateTimeAgo = context.getString(R.string.day_ago).replace("{?}", "" + days);
        } else if (days < 3) {
            // Reached only for days == 2, since 0 and 1 are handled above and 3 or more falls
            // through to the absolute date.
            dateTimeAgo = context.getString(R.string.days_ago).replace("{?}", "" + days);
        } else {
            // From three whole days on, the absolute date and time replace the relative text. They
            // are formatted in the device's default zone, because the formatter's zone is never
            // changed.
            dateTimeAgo = formatter.format(calendar.getTime());
        }

        return dateTimeAgo;
    }

    /**
     * To get the date in passed format.
     *
     * @return String - return date
     */
    @NonNull
    public static String getDate (@Nullable String totalMinutes, @NonNull String format) {
        // Null or empty input returns an empty string without any parsing.
        if (!TextUtils.isEmpty(totalMinutes)) {
            // The string is read as an epoch-millisecond long, with 0 passed to
            // StringUtils.parseLong as its second argument.
            Timestamp timestamp = new Timestamp(StringUtils.parseLong(totalMinutes, 0));
            Date date = new Date(timestamp.getTime());
            DateFormat formatter = new SimpleDateFormat(format, Locale.US);
            // Formats explicitly in the device's current default zone, so the same instant can
            // give a different calendar date on devices in other zones.
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.format(date);
        }
        return "";
    }

    /**
     * Get date object from UTC format string
     *
     * @param dateStr - date in String format.
     * @return Date - returns Date object
     */
    @Nullable
    public static Date getDateFromUTCFormat (@NonNull String dateStr) {
        // Reads only the date and the time up to seconds. DateFormat.parse(String) needs just a
        // matching prefix, so trailing text such as fractional seconds or a Z is left unread.
        DateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // The text carries no zone of its own, so it is interpreted as UTC.
        dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = dateFormatUTC.parse(dateStr);
        } catch (ParseException e) {
            // On a parse failure the method returns null, which dateWiseFilter turns into an empty
            // date string.
            NtgrLog.log(CLASS_NAME, "getDateFromUTCFormat", e);
        }
        return date;
    }

    /**
     * this method return date time as UTC time zone
     *
     * @param milliSeconds - UTC time in milliseconds
     * @return DateTime
     */
    @NonNull
    public static DateTime getDateTimeFromMillisec (long milliSeconds) {
        // Same instant in the UTC zone. getTimeFrames compares two of these, so its year, month
        // and day boundaries fall in UTC.
        return new DateTime(milliSeconds, DateTimeZone.UTC);
    }

    /**
     * this method return date time in as local time zone
     *
     * @param milliSeconds - UTC time in milliseconds
     * @return DateTime
     */
    @NonNull
    public static DateTime getLocaleDateTimeFromMillis (long milliSeconds) {
        // Same instant viewed in the device's default Joda zone, so field values such as the hour
        // follow local time.
        return new DateTime(milliSeconds, DateTimeZone.getDefault());
    }

    /**
     * To get DateTime object from String
     *
     * @param mDate mDate date in a string format i.e. yyyy-mm-dd from which joda Date object need to be formed.
     * @return DateParse
     */
    @Nullable
    public static DateParse getDateTimeFromString (@Nullable String mDate) {
        // Parses with the default locale and default zone. The resulting Date is local midnight of
        // the parsed day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Null input skips parsing and falls through to the null return.
            if (mDate != null) {
                Date formatedDate = sdf.parse(mDate);
                if (formatedDate != null) {
                    Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
                    mCalendar.setTime(formatedDate);
                    int mYear = mCalendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so one is added: March is read as 2 and stored
                    // as 3.
                    int mMonth = mCalendar.get(Calendar.MONTH) + 1;
                    // Full month name in the default locale. getDisplayName can return null, in
                    // which case an empty string is stored instead.
                    String month = mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
                    if (month == null) {
                        month = "";
                    }
                    int day = mCalendar.get(Calendar.DATE);
                    // The day of month, one-based month, year and month name are handed to
                    // DateParse in that order.
                    return new DateParse(day, mMonth, mYear, month);
                }
            }
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "getDateTimeFromString : ", e);
        }
        // Null is the result for null input, unparseable text, or a null parse result.
        return null;
    }

    /**
     * Get difference between two dates(today's date and supplied date)
     *
     * @param expiryDate - date in String format.
     * @return Integer - Integer difference
     */
    public static int getDateDifference (@NonNull String expiryDate) {
        // Parses with US digits and the default zone, so the result is local midnight of the given
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date firstDate = sdf.parse(expiryDate);

            // Joda LocalDate drops the time of day, so the count is in whole calendar days
            // regardless of the hour.
            LocalDate dateBefore = new LocalDate(firstDate);
            LocalDate dateAfter = new LocalDate();

            // Counts from the parsed date to today, so past dates are positive: a date three days
            // ago gives 3, and a future date gives a negative count.
            return Days.daysBetween(dateBefore, dateAfter).getDays();
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "getDateDifference", e);
            // -1 is returned on a parse failure. dateWiseFilter relies on this value being under
            // 60.
            return -1;
        }
    }

    /**
     * Get difference between two dates(today's date and supplied date)
     *
     * @param expiryDate - date in String format.
     * @return Integer - Integer difference
     */
    public static int getCurrentAndFutureDateDifference (@Nullable String expiryDate) {

        // A null or empty string returns -1 before any Joda parsing.
        if (TextUtils.isEmpty(expiryDate)) {
            return -1;
        }

        try {

            DateTimeFormatter dateTimeFormatter =
                    DateTimeFormat.forPattern("yyyy-MM-dd");

            // Today's date as yyyy-MM-dd at local midnight. Parsing this text again below with new
            // DateTime(String) yields today's start-of-day instant.
            String todayDate = new DateTime().withTimeAtStartOfDay().toString(dateTimeFormatter);

            NtgrLog.log(CLASS_NAME, "getCurrentAndFutureDateDifference: locale: " + Locale.getDefault() +
                        " expiryDate: " + expiryDate +
                        " todayDate: " + todayDate);

            // new DateTime(Object) parses ISO text in the default zone, so a plain yyyy-MM-dd
            // input becomes its local midnight. The difference is the expiry date minus today.
            long differenceMillies = new DateTime(expiryDate).getMillis() - new DateTime(todayDate).getMillis();

            NtgrLog.log(CLASS_NAME, "getCurrentAndFutureDateDifference: todayMillis: " + new DateTime(todayDate).getMillis() +
                        " expiryMillis: " + new DateTime(expiryDate).getMillis() +
                        " differenceMillis: " + differenceMillies);

            // TimeUnit.convert truncates toward zero. 36 hours gives 1, and a two-day span that
            // loses an hour to daylight saving (47 hours) also gives 1.
            int daysSinceCreated = (int) TimeUnit.DAYS.convert(differenceMillies, TimeUnit.MILLISECONDS);

            NtgrLog.log(CLASS_NAME, "getCurrentAndFutureDateDifference: daysCount: " + daysSinceCreated);

            //a difference of 0 or 1 day is reported as day 1
            return ((daysSinceCreated == 0 || daysSinceCreated == 1) ? 1 : daysSinceCreated);
        } catch (IllegalInstantException e) {
            // IllegalInstantException is thrown when local midnight does not exist in the default
            // zone because of a daylight-saving gap.
            NtgrLog.log(CLASS_NAME, "getCurrentAndFutureDateDifference", e);
            // -1 is shared by the empty-input case and the gap case.
            return -1;
        }


    }

    /**
     * Get difference between two dates(today's date and supplied date)
     *
     * @param purchaseDate - date in String format.
     * @return Integer - Integer difference
     */
    public static int getCurrentAndPastDateDifference (@Nullable String purchaseDate) {

        // A null or empty string returns -1 before any Joda parsing.
        if (TextUtils.isEmpty(purchaseDate)) {
            return -1;
        }

        try {

            DateTimeFormatter dateTimeFormatter =
                    DateTimeFormat.forPattern("yyyy-MM-dd");

            // Today at local start of day, as text, so it parses back to the same midnight as a
            // plain purchase date would.
            String todayDate = new DateTime().withTimeAtStartOfDay().toString(dateTimeFormatter);

            NtgrLog.log(CLASS_NAME, "getCurrentAndPastDateDifference: locale: " + Locale.getDefault() +
                        " expiryDate: " + purchaseDate +
                        " todayDate: " + todayDate);

            // Today minus the purchase date, so past dates give positive values; for example, a
            // purchase five days ago gives 5.
            long differenceMillies = new DateTime(todayDate).getMillis() - new DateTime(purchaseDate).getMillis();

            NtgrLog.log(CLASS_NAME, "getCurrentAndPastDateDifference: todayMillis: " + new DateTime(todayDate).getMillis() +
                        " expiryMillis: " + new DateTime(purchaseDate).getMillis() +
                        " differenceMillis: " + differenceMillies);

            // Truncated to whole days in the same way as getCurrentAndFutureDateDifference,
            // including the daylight-saving case where 47 hours gives 1.
            int daysSinceCreated = (int) TimeUnit.DAYS.convert(differenceMillies, TimeUnit.MILLISECONDS);

            NtgrLog.log(CLASS_NAME, "getCurrentAndPastDateDifference: daysCount: " + daysSinceCreated);

            //a difference of 0 or 1 day is reported as day 1
            return ((daysSinceCreated == 0 || daysSinceCreated == 1) ? 1 : daysSinceCreated);
        } catch (IllegalInstantException e) {
            // IllegalInstantException arises when local midnight does not exist in the default
            // zone for one of the dates.
            NtgrLog.log(CLASS_NAME, "getCurrentAndPastDateDifference", e);
            return -1;
        }


    }


    /**
     * formats date to YYYY-MM-DD
     */
    @NonNull
    public static String formatDate (@Nullable String inputDate) {

        // Null returns an empty string before any formatter is built.
        if (inputDate == null) {
            return "";
        }
        NtgrLog.log(CLASS_NAME, "formatDate() inputDate: " + inputDate);
        // The input must include the HH:mm:ss part; a bare yyyy-MM-dd fails to parse and yields an
        // empty string.
        SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat(INPUT_FORMAT, Locale.US);

        SimpleDateFormat outputSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            // Parsing and formatting both use the default zone, so the calendar date of the input
            // is kept exactly.
            return outputSimpleDateFormat.format(inputSimpleDateFormat.parse(inputDate));

        } catch (ParseException e) {

            NtgrLog.log(CLASS_NAME, "getCurrentAndFutureDateDifference", e);
            // Any parse failure returns an empty string, the same result as for null input.
            return "";
        }
    }

    @NonNull
    public static String convertMillisToDateFormat (long millis) {

        // 0 is treated as "no value" and returns an empty string, so the epoch instant itself is
        // never formatted.
        if (millis == 0) {
            return "";
        }
        try {
            // No zone is set on this formatter, so the calendar date follows the device's default
            // zone.
            DateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(millis);

            System.out.println(dateFormatUTC.format(instance.getTime()));
            // The same Date is formatted a second time to produce the returned string.
            return dateFormatUTC.format(instance.getTime());

        } catch (IllegalInstantException e) {
            NtgrLog.log(CLASS_NAME, "getCurrentAndFutureDateDifference", e);
            return "";
        }
    }

    /**
     * Returns number of days between 2 dates.
     *
     * @param sdDateFormat date format to be used to parse date string.
     * @param oldDate      date string to convert to Date object.
     * @param currentDate  current date to compare difference.
     * @return Number of days between 2 dates.
     */
    public static long getDateDiff (@Nullable SimpleDateFormat sdDateFormat, @Nullable String oldDate, @Nullable Date currentDate) {
        // If any argument is null, parsing is skipped and 0 is returned.
        if (sdDateFormat != null && oldDate != null && currentDate != null) {
            try {
                Date olderDate = sdDateFormat.parse(oldDate);

                if (olderDate != null) {
                    long diffInMs = currentDate.getTime() - olderDate.getTime();
                    // Truncated whole days: 23 hours 59 minutes gives 0 and 25 hours gives 1. A
                    // parsed date later than currentDate gives a negative count.
                    return TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS);
                }
            } catch (ParseException e) {
                NtgrLog.log(CLASS_NAME, "getDateDiff", e);
            }
        }
        // 0 is also returned on a parse failure or a null parse result, the same value as a
        // same-day difference.
        return 0;
    }

    /**
     * Returns how long ago the given time was, in years, months or days
     */
    @NonNull
    public static String getTimeFrames (long strDate, @NonNull Context context) {

        // Both instants are taken in UTC, so whole years, months and days are counted across UTC
        // boundaries.
        DateTime userDate = DateUtils.getDateTimeFromMillisec(strDate);
        DateTime currentDate = DateUtils.getDateTimeFromMillisec(System.currentTimeMillis());

        int months = 0;
        int years = 0;
        int days = 0;

        // Units are checked from coarsest to finest, and the first with at least one whole period
        // wins: 400 days ago gives 1 year, and 45 days ago gives 1 month.
        if (Years.yearsBetween(userDate, currentDate).getYears() > 0) {
            years = Years.yearsBetween(userDate, currentDate).getYears();
            // The count is placed directly before the resource text, so any space between them
            // must come from the resource.
            return years + (years == 1 ? context.getString(R.string.score_year_ago) : context.getString(R.string.score_years_ago));
        } else if (Months.monthsBetween(userDate, currentDate).getMonths() > 0) {
            months = Months.monthsBetween(userDate, currentDate).getMonths();
            // The singular and plural month resources are chosen only by whether the count equals
            // 1.
            return months + (months == 1 ? context.getString(R.string.score_month_ago) : context.getString(R.string.score_months_ago));
        } else if (Days.daysBetween(userDate, currentDate).getDays() > 0) {
            days = Days.daysBetween(userDate, currentDate).getDays();
            // Reached only when fewer than one whole month has passed, so days here runs from 1 up
            // to about 30.
            return days + (days == 1 ? context.getString(R.string.score_day_ago) : context.getString(R.string.score_days_ago));
        } else {
            // Less than one whole day, including any future instant, is shown as one day ago.
            days = 1;
            return days + context.getString(R.string.score_day_ago);
        }
    }

    /**
     * Removes threats older than 60 days and zeroes the timestamp
     * of threats that share the date of the previous one.
     */
    public static void dateWiseFilter (@Nullable List<ShieldedThreatDetail> shieldedThreatDetails) {

        // A null list is logged and left alone.
        if (shieldedThreatDetails == null) {
            NtgrLog.log(CLASS_NAME, "dateWiseFilter : shieldedThreatDetails is null");
            return;
        }

        // Holds the date of the last item that was kept. It starts empty, and an item whose date
        // fails to parse also gets an empty string, so such an item matches this starting value
        // and has its timestamp zeroed.
        String lastAddedDate = "";
        String dateInApi = "";
        Iterator<ShieldedThreatDetail> shieldedThreatDetailItr = shieldedThreatDetails.iterator();
        while (shieldedThreatDetailItr.hasNext()) {
            ShieldedThreatDetail shieldedThreatDetail = shieldedThreatDetailItr.next();
            // Items with a null date are skipped: they are neither removed nor changed, and they
            // do not update lastAddedDate.
            if (shieldedThreatDetail.getDate() == null) {
                continue;
            }

            Date date = getDateFromUTCFormat(shieldedThreatDetail.getDate());
            if (date != null) {
                // The UTC instant is reduced to a calendar date in the default zone, so items are
                // grouped by local day.
                dateInApi = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(date);
            } else {
                dateInApi = "";
            }

            // Days from that date to today. An empty string gives -1 and a future date gives a
            // negative count, so both are kept.
            int day = getDateDifference(dateInApi);
            // Items under 60 days old are kept. Only consecutive kept items are compared, so equal
            // dates are treated as duplicates only when they sit next to each other, as in a list
            // sorted by date.
            if (day < 60) {
                if (lastAddedDate.equals(dateInApi)) {
                    //same date apps for the same day-timestamp as 0
                    shieldedThreatDetail.setTimestamp(0);
                } else {
                    // The first item of each new date keeps its timestamp and becomes the
                    // reference for the items that follow.
                    lastAddedDate = dateInApi;
                }
            } else {
                // Iterator.remove deletes from the caller's list in place. Removing through the
                // list itself inside this loop could instead throw
                // ConcurrentModificationException.
                shieldedThreatDetailItr.remove();
            }
        }
    }

    /**
     * method to get the date
     * at the same time updating dateformat by removing the year..
     */
    @NonNull
    public static String updateDateFormatByRemovingYear (@NonNull String oldDate) {
        // Two-digit years are resolved by SimpleDateFormat into the century window running 80
        // years before and 20 years after the formatter's creation.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
        SimpleDateFormat sdfNew = new SimpleDateFormat("MM/dd", Locale.US);
        Date date;
        try {
            date = sdf.parse(oldDate);
            if (date != null) {
                // Only month and day are written back, each as two digits.
                oldDate = sdfNew.format(date);
            }
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "updateDateFormatByRemovingYear", e);
        }

        // Input that cannot be parsed is returned unchanged instead of being rejected.
        return oldDate;
    }

    /**
     * parses a MM/dd/yy string into a DateTime
     */
    @NonNull
    public static DateTime getDateTimeFromString2 (@NonNull String mDate) {
        // Joda parses against the pattern and throws IllegalArgumentException on text that does
        // not match. The method does not catch it.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yy");
        return formatter.parseDateTime(mDate);
    }

    /**
     * formats hours and minutes as HH:mm
     */
    @NonNull
    public static String formatTime (int hours, int minutes) {
        // Each part is zero-padded to at least two digits: 7 and 5 give 07:05.
        return String.format(Locale.US, "%02d", hours) + ":" + String.format(Locale.US, "%02d", minutes);
    }

    /**
     * getTimeZoneName
     */
    @NonNull
    public static String getTimeZoneName () {
        NtgrLog.log(CLASS_NAME, "getTimeZoneName");
        // The zone ID of the default Calendar's time zone, as TimeZone.getID returns it.
        String timeZoneName = Calendar.getInstance(Locale.getDefault()).getTimeZone().getID();
        NtgrLog.log(CLASS_NAME, " getTimeZoneName timeZonename  fetched: " + timeZoneName);
        return timeZoneName;
    }

    @Nullable
    public static String getTimeZone () {
        NtgrLog.log(CLASS_NAME, " getTimeZone");
        Calendar mCalendar = Calendar.getInstance(Locale.getDefault());
        // The raw offset excludes daylight saving, so the value stays the same all year in a given
        // zone.
        int mTimeZoneOffsetMillis = mCalendar.getTimeZone().getRawOffset();
        NtgrLog.log(CLASS_NAME, "  getTimeZone raqOffset fetched" + mTimeZoneOffsetMillis);
        // Converted to one of the VALID_TIMEZONE_OFFSETS strings, picking the nearest one when
        // there is no exact match.
        return getCorrectTimezoneOffset(mTimeZoneOffsetMillis);
    }

    // The entries are in ascending order of their millisecond values, and the binary search in
    // getCorrectTimezoneOffset depends on that order. "+00:00" and "-00:00" both map to 0, so an
    // exact 0 resolves to "+00:00" because getCorrespondingOffset stops at the first match.
    public static final String[] VALID_TIMEZONE_OFFSETS = new String[]{
            "-12:00", "-11:00", "-10:00", "-09:30", "-09:00", "-08:00", "-07:00", "-06:00",
            "-05:00", "-04:00", "-03:30", "-03:00", "-02:00", "-01:00",
            "+00:00", "-00:00", "+01:00", "+02:00", "+03:00", "+03:30", "+04:00", "+04:30", "+05:00",
            "+05:30", "+05:45", "+06:00", "+06:30", "+07:00", "+08:00", "+08:45", "+09:00", "+09:30",
            "+10:00", "+10:30", "+11:00", "+12:00", "+12:45", "+13:00", "+14:00"
    };

    /**
     * get milli sec for time zones
     */
    public static int getMillisForTimeZone (@NonNull String timeZonename) {
        // Stays 0 when the text has fewer than two colon-separated parts.
        int millis = 0;
        // The sign stays on the hours part: "+05:45" splits into "+05" and "45".
        String[] mTimeZoneOffsetComps = timeZonename.split(":");
        if (mTimeZoneOffsetComps.length >= 2) {
            int hours = StringUtils.parseInt(mTimeZoneOffsetComps[0]);
            int mins = StringUtils.parseInt(mTimeZoneOffsetComps[1]);
            // For "-09:30", hours -9 and mins 30 give -32,400,000 - 1,800,000 = -34,200,000.
            if (hours < 0) {
                //for negative offsets the minutes are subtracted as well
                millis = (hours * HOUR_MILLIS) - (mins * MINUT_MILLIS);
            } else {
                // For "+05:45", 18,000,000 + 2,700,000 gives 20,700,000.
                millis = (hours * HOUR_MILLIS) + (mins * MINUT_MILLIS);
            }
        }
        return millis;
    }

    /**
     * get array of millisec
     */
    @NonNull
    public static int[] getMillisArray () {
        // Recomputed on every call. Index i of the result always corresponds to
        // VALID_TIMEZONE_OFFSETS[i], and the lookup methods depend on that pairing.
        int len = VALID_TIMEZONE_OFFSETS.length;
        int[] mTimeZoneOffsetMillis = new int[len];
        for (int index = 0; index < len; index++) {
            mTimeZoneOffsetMillis[index] = getMillisForTimeZone(VALID_TIMEZONE_OFFSETS[index]);
        }
        return mTimeZoneOffsetMillis;
    }

    /**
     * Returns the valid offset matching the raw offset, or the nearest one
     */
    @Nullable
    public static String getCorrectTimezoneOffset (int mTimeZoneOffsetMillis) {
        NtgrLog.log(CLASS_NAME, "getCorrectTimezoneOffset ");
        int[] mTimeZoneOffsetMillisArray = getMillisArray();
        // Exact match first; null means the offset is not in the table.
        String nearest_time_zone = getCorrespondingOffset(mTimeZoneOffsetMillis, mTimeZoneOffsetMillisArray);

        // With no exact match, the nearest table entry is found instead.
        if (null == nearest_time_zone) {
            NtgrLog.log(CLASS_NAME, "getCorrectTimezoneOffset offset fetched doesnot match");
            int mStartOffset = 0;
            int offsetArrlen = mTimeZoneOffsetMillisArray.length;
            int lastIndex = offsetArrlen - 1;
            int midIndex = 0;

            // Offsets beyond either end clamp to the first or last entry: -13 hours gives "-12:00"
            // and +15 hours gives "+14:00".
            if (mTimeZoneOffsetMillis <= mTimeZoneOffsetMillisArray[mStartOffset]) {
                nearest_time_zone = VALID_TIMEZONE_OFFSETS[mStartOffset];
            } else if (mTimeZoneOffsetMillis >= mTimeZoneOffsetMillisArray[lastIndex]) {
                nearest_time_zone = VALID_TIMEZONE_OFFSETS[lastIndex];
            } else {
                // Binary search over mStartOffset up to the exclusive bound offsetArrlen. Whenever
                // the value falls strictly between the middle entry and its neighbour, the closer
                // of the two is recorded. For +05:40 (20,400,000), the search narrows to +05:30
                // and +05:45 and picks +05:45, which is 300,000 ms away against 600,000.
                while (mStartOffset < offsetArrlen) {
                    midIndex = (mStartOffset + offsetArrlen) / 2;
                    // Cannot normally match, since exact values were already found by
                    // getCorrespondingOffset, but it ends the search if one does.
                    if (mTimeZoneOffsetMillisArray[midIndex] == mTimeZoneOffsetMillis) {
                        nearest_time_zone = VALID_TIMEZONE_OFFSETS[midIndex];
                        break;
                    } else if (mTimeZoneOffsetMillis < mTimeZoneOffsetMillisArray[midIndex]) {
                        // The value lies between the entry below the middle and the middle itself,
                        // so the nearer of those two is recorded before the upper bound shrinks.
                        if (midIndex > 0 && mTimeZoneOffsetMillis > mTimeZoneOffsetMillisArray[midIndex - 1]) {
                            int clsIdx = getClosestIndex(midIndex - 1, midIndex, mTimeZoneOffsetMillisArray, mTimeZoneOffsetMillis);
                            nearest_time_zone = VALID_TIMEZONE_OFFSETS[clsIdx];
                        }
                        offsetArrlen = midIndex;
                    } else {
                        // The value lies between the middle and the entry above it. The midIndex <
                        // lastIndex check keeps midIndex + 1 inside the array.
                        if (midIndex < lastIndex && mTimeZoneOffsetMillis < mTimeZoneOffsetMillisArray[midIndex + 1]) {
                            int clsIdx = getClosestIndex(midIndex, midIndex + 1, mTimeZoneOffsetMillisArray, mTimeZoneOffsetMillis);
                            nearest_time_zone = VALID_TIMEZONE_OFFSETS[clsIdx];
                        }
                        mStartOffset = midIndex + 1;
                    }
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "getCorrectTimezoneOffset Nearest time zone returned is::" + nearest_time_zone);
        return nearest_time_zone;
    }

    /**
     * get closest index
     */
    public static int getClosestIndex (int lower, int higher, @NonNull int[] valuesArr, int val) {
        // Both differences are non-negative, because callers pass only pairs that bracket val.
        int diff1 = val - valuesArr[lower];
        int diff2 = valuesArr[higher] - val;
        // Ties go to the lower entry: 20,250,000 is 450,000 from both +05:30 and +05:45, and
        // yields +05:30.
        return (diff1 <= diff2) ? lower : higher;
    }

    /**
     * Returns the valid offset whose millis equal the given offset, or null
     */
    @Nullable
    public static String getCorrespondingOffset (int mTimeZoneOffsetMillis, @NonNull int[] mTimeZoneOffsetMillisArray) {
        String mTimeZoneOffsetForTZ = null;
        int len = mTimeZoneOffsetMillisArray.length;
        // Linear scan that stops at the first equal value, so duplicate millisecond values resolve
        // to the earlier string.
        for (int index = 0; index < len; index++) {
            if (mTimeZoneOffsetMillis == mTimeZoneOffsetMillisArray[index]) {
                NtgrLog.log(CLASS_NAME, "getCorrespondingOffset miliis matched " + mTimeZoneOffsetMillisArray[index]);
                mTimeZoneOffsetForTZ = VALID_TIMEZONE_OFFSETS[index];
                break;
            }
        }
        // Null when no entry matches exactly, which tells getCorrectTimezoneOffset to search for
        // the nearest one.
        return mTimeZoneOffsetForTZ;
    }

    /**
     * To Check weather two date are of same day.
     *
     * @param date1 date1
     * @param date2 date2
     * @return boolean if both date have same day return true else return false
     */
    public static boolean isSameDay (@Nullable Date date1, @Nullable Date date2) {
        if (date1 == null || date2 == null) {
            // Null input throws IllegalArgumentException instead of returning false.
            throw new IllegalArgumentException("The dates must not be null");
        }

        // Both calendars use the default zone and locale, so "same day" means the same local
        // calendar day.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        return isSameDay(cal1, cal2);
    }

    /**
     * To Check weather two date are of same day.
     *
     * @param cal1 calendar object 1
     * @param cal2 calendar object 2
     * @return boolean if both date have same day return true else return false
     */
    public static boolean isSameDay (@Nullable Calendar cal1, @Nullable Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Era, year and day of year together identify one calendar day. Day of year alone would
        // also match the same date in different years.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * To Check weather two date are of same day for today day
     *
     * @param date date
     * @return boolean if both date have same day return true else return false
     */
    public static boolean isToday (@Nullable Date date) {
        // Compared against the current instant in the default zone. A null date throws through
        // isSameDay.
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    /**
     * Get time out of minutes
     *
     * @param minutes minutes
     * @return String time in format "1 hour 25 mins"
     */
    @NonNull
    public static String getHourMinuteFromMinutes (long minutes, @NonNull ResourceProvider resourceProvider) {
        // Splits the total: 85 minutes gives hours 1 and minutesUpdated 25.
        int hours = (int) (minutes / HOUR_MINUTES);
        int minutesUpdated = (int) (minutes % HOUR_MINUTES);
        // A zero part becomes an empty string, so 45 minutes fills only the minute slot and 120
        // only the hour slot.
        String hourStr = (hours >= 1) ? resourceProvider.getQuantityString(R.plurals.hours, hours, hours) : "";
        String minuteStr = (minutesUpdated > 0) ? resourceProvider.getQuantityString(R.plurals.minutes, minutesUpdated, minutesUpdated) : "";
        // The hour and minute texts fill the two arguments of the hour_minute resource. The trim
        // then strips whitespace from both ends of the combined text.
        String hourMinuteStr = resourceProvider.getString(R.string.hour_minute, hourStr, minuteStr);
        return hourMinuteStr.trim();
    }

    /**
     * getCurrentDay
     *
     * @return zero-based day of week
     */
    public static int getCurrentDay () {
        NtgrLog.log(CLASS_NAME, "Getting current day of week");
        Calendar cal = Calendar.getInstance();
        // Calendar.SUNDAY is 1, so Sunday maps to 0 and Saturday to 6.
        int today = cal.get(Calendar.DAY_OF_WEEK) - 1;     //calendar days start from 1
        NtgrLog.log(CLASS_NAME, "Getting current day of week and day is" + today);
        return today;
    }

    /**
     * getCurrentDate as yyyyMMdd
     */
    @NonNull
    public static String getCurrentDateYYYYMMDD () {
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar on today.
        calendar.add(Calendar.DATE, 0);
        DateFormat dateFormatUTC = new SimpleDateFormat(REWARD_DATE_FORMAT, Locale.US);
        NtgrLog.log(CLASS_NAME, calendar.getTime() + "");
        // Formatted in the default zone with US digits, for example eight digits with no
        // separators.
        String endDate = dateFormatUTC.format(calendar.getTime());
        NtgrLog.log(CLASS_NAME, "getCurrentDateYYYYMMDD date returned is" + endDate);
        return endDate;
    }

    /**
     * getCurrentYear as yyyy
     */
    @NonNull
    public static String getCurrentYearYYYY () {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormatUTC = new SimpleDateFormat(DATE_FORMAT_YYYY, Locale.US);
        // Year of the current instant in the default zone, as four digits with US numerals.
        String year = dateFormatUTC.format(calendar.getTime());
        NtgrLog.log(CLASS_NAME, "getCurrentYearYYYY year returned is " + year);
        return year;
    }

    /**
     * to check time is greater
     *
     * @return boolean
     */
    public static boolean isTimeGreater (@NonNull String startTime, @NonNull String endTime, @NonNull String pattern) {
        try {
            // Both strings go through the same pattern. With a time-only pattern such as HH:mm,
            // both land on the same base date, so only the times are compared.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            NtgrLog.log(CLASS_NAME, "isTimeGreater startime : " + startTime + ":end time: " + endTime);
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // Strictly after, so equal times give false. A parse error also gives false, so false
            // does not show that the input was valid.
            boolean flag = d1 != null && d2 != null && d1.after(d2);
            NtgrLog.log(CLASS_NAME, "isTimeGreater returned value is: " + flag);

            return flag;
        } catch (ParseException e1) {
            return false;
        }
    }

    /**
     * to check start time is before end time
     *
     * @return boolean
     */
    public static boolean isTimeLesser (@NonNull String startTime, @NonNull String endTime, @NonNull String pattern) {
        try {
            NtgrLog.log(CLASS_NAME, "isTimeLesser start Time: " + startTime + ":end :" + endTime);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // Strictly before, so equal times give false, and a parse error gives false as well.
            boolean flag = d1 != null && d2 != null && d1.before(d2);
            NtgrLog.log(CLASS_NAME, "isTimeLesser returned value is: " + flag);
            return flag;
        } catch (ParseException e1) {
            return false;
        }
    }

    /**
     * To check the start time is after or equal to the end time
     */
    public static boolean isTimeGreaterOrEqual (@NonNull String startTime, @NonNull String endTime, @NonNull String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            NtgrLog.log(CLASS_NAME, "isTimeGreaterOrEqual startime : " + startTime + ":end time: " + endTime);
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // After or equal: "10:00" against "10:00" with HH:mm gives true here, while
            // isTimeGreater gives false.
            boolean flag = d1 != null && d2 != null && (d1.after(d2) || d1.compareTo(d2) == 0);
            NtgrLog.log(CLASS_NAME, "isTimeGreaterOrEqual returned value is: " + flag);

            return flag;
        } catch (ParseException e1) {
            return false;
        }
    }

    /**
     * To check the start time is before or equal to the end time
     */
    public static boolean isTimeLesserOrEqual (@NonNull String startTime, @NonNull String endTime, @NonNull String pattern) {
        try {
            NtgrLog.log(CLASS_NAME, "isTimeLesserOrEqual start Time: " + startTime + ":end :" + endTime);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // Before or equal, so equal inputs give true. Parse errors still give false.
            boolean flag = d1 != null && d2 != null && (d1.before(d2) || d1.compareTo(d2) == 0);
            NtgrLog.log(CLASS_NAME, "isTimeLesserOrEqual returned value is: " + flag);
            return flag;
        } catch (ParseException e1) {
            return false;
        }
    }

    /**
     * To get the circle usage time stamp
     */
    @NonNull
    public static String getTimeStampOfCircleUsage (@Nullable Activity context, @NonNull String startDate) {
        // Remains 0 when context is null, startDate is empty, or parsing fails, and is then
        // returned as the string "0".
        long timeStamp = 0;
        Date date = null;
        if (context != null && !org.apache.commons.lang3.StringUtils.isEmpty(startDate)) {
            // The pattern comes from a string resource and is parsed with the default locale's
            // symbols and zone.
            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.circle_start_date_format_mm_dd_yyyy), Locale.getDefault());
            try {
                date = sdf.parse(startDate);
            } catch (ParseException e) {
                NtgrLog.log(CLASS_NAME, "getTimeStampOfCircleUsage", e);
            }
            if (date != null) {
                // Epoch millis of the parsed value in the default zone.
                timeStamp = date.getTime();
            }
        }
        NtgrLog.log(CLASS_NAME, "getTimeStampOfCircleUsage " + timeStamp + " " + startDate);
        return String.valueOf(timeStamp);
    }

    /**
     * To get the circle usage start date from the time stamp
     */
    @NonNull
    public static String getCircleUsageDateFromTimeStamp (@Nullable Context context, @NonNull String timeStamp) {
        String date = "";
        // Returns an empty string before parsing when the context is null or the timestamp is
        // empty.
        if (context == null || org.apache.commons.lang3.StringUtils.isEmpty(timeStamp)) {
            return date;
        }

        long longTimeStamp = Long.parseLong(timeStamp);
        Date mDate = new Date(longTimeStamp);
        // Uses the same resource pattern as getTimeStampOfCircleUsage, so a value produced there
        // formats back to its original text here.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.circle_start_date_format_mm_dd_yyyy), Locale.getDefault());
        date = sdf.format(mDate);
        return date;
    }

    /**
     * Reformats a date string from the given format to the destination format
     */
    @NonNull
    public static String getFormattedDate (@NonNull String inputDate, @NonNull String format, @Nullable SimpleDateFormat destinationFormat) {

        // Empty input or a null destination format returns an empty string.
        if (TextUtils.isEmpty(inputDate) || destinationFormat == null) {
            return "";
        }

        SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat(format, Locale.US);
        Date date;
        try {
            // The input pattern always uses US symbols, while the destination format keeps
            // whatever locale and zone the caller built it with.
            date = inputSimpleDateFormat.parse(inputDate);
            if (date != null) {
                inputDate = destinationFormat.format(date);
            }
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "Inside catch block " + e.getMessage());
        }
        // On a parse failure the untouched input is returned, so the caller gets back the original
        // text.
        return inputDate;
    }

    /**
     * Short date format of the locale with the year removed
     */
    @NonNull
    public static SimpleDateFormat getShortDateInstanceWithoutYears (@NonNull Locale locale) {
        // The cast depends on the platform returning a SimpleDateFormat for a date instance.
        SimpleDateFormat shortDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale);
        // Each run of y letters is removed together with the non-letter characters around it.
        // M/d/yy becomes M/d, and dd.MM.yy becomes dd.MM.
        shortDateFormat.applyPattern(shortDateFormat.toPattern().replaceAll("[^\\p{Alpha}]*y+[^\\p{Alpha}]*", ""));
        return shortDateFormat;
    }

    @NonNull
    public static SimpleDateFormat getShortDateInstanceWithoutDateAndYears (@Nullable Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Uses MEDIUM, which can spell out the month. The year run is stripped first and then the
        // day run, so MMM d, y becomes MMM d and then MMM.
        SimpleDateFormat shortDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        shortDateFormat.applyPattern(shortDateFormat.toPattern().replaceAll("[^\\p{Alpha}]*y+[^\\p{Alpha}]*", ""));
        shortDateFormat.applyPattern(shortDateFormat.toPattern().replaceAll("[^\\p{Alpha}]*d+[^\\p{Alpha}]*", ""));
        return shortDateFormat;
    }

    /**
     * getDateFromString using yyyy-MM-dd
     */
    @NonNull
    public static Date getDateFromString (@NonNull String strDate) {
        // Delegates with the yyyy-MM-dd pattern, so failures still produce the DEFAULT_DATE_MILLI
        // date.
        return getDateFromString(strDate, DATE_FORMAT_YYYY_MM_DD);
    }

    /**
     * to get the current date from string using passed dateFormat
     *
     * @param strDate string date
     * @param format  date format
     * @return date
     */
    @NonNull
    public static Date getDateFromString (@NonNull String strDate, @NonNull String format) {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over into the next year instead of failing.
        SimpleDateFormat sdfInput = new SimpleDateFormat(format, Locale.US);

        Date date = null;
        try {
            date = sdfInput.parse(strDate);
            // The result is never null. A failure gives the DEFAULT_DATE_MILLI date, which callers
            // can recognise only by comparing its time.
            date = (date != null) ? date : new Date(DEFAULT_DATE_MILLI); //if date returns null fall back to the default date
            NtgrLog.log(CLASS_NAME, "getDateFromString() date is " + date);
        } catch (ParseException e) {
            date = new Date(DEFAULT_DATE_MILLI);//on a parse error fall back to the default date
            NtgrLog.log(CLASS_NAME, "getDateFromString() parsing error date " + date, e);
        }
        return date;
    }

    /**
     * check if the date is a past date
     *
     * @param purchasedDate date of purchase
     * @return bool
     */
    public static boolean isPastPurchaseDate (@Nullable Date purchasedDate) {
        boolean isPastDate = false;
        // The current instant, compared at millisecond precision.
        Date currentDate = new Date();
        if (purchasedDate != null) {
            // A null date, a future date, or an equal instant all leave the result false.
            if (currentDate.after(purchasedDate)) {
                isPastDate = true;
                NtgrLog.log(CLASS_NAME, "isPastPurchaseDate() The purchased date is past date");
            } else {
                NtgrLog.log(CLASS_NAME, "isPastPurchaseDate() The purchased date is not past date");
            }
        }
        return isPastDate;
    }

    /**
     * getDateString as yyyy-MM-dd
     */
    @NonNull
    public static String getDateStringInGMT (long timeInMillis) {
        // Delegates with roundUpDays false, so the result is the calendar date of the instant
        // itself.
        return getDateStringInGMT(timeInMillis, false);
    }

    /**
     * getDateStringInGMT as yyyy-MM-dd, optionally one day later
     */
    @NonNull
    public static String getDateStringInGMT (long timeInMillis, boolean roundUpDays) {
        // The formatter and calendar both keep the default zone, so the resulting calendar date is
        // the device-local one.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.US);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        if (roundUpDays) {
            // Adds one calendar day and rolls over month and year ends: the last day of a year
            // becomes the first day of the next.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return formatter.format(calendar.getTime());
    }

    /**
     * getDateString in the given style
     */
    @NonNull
    public static String getDateString (long timeInMillis, @NonNull DateStyle selectedStyle) {
        NtgrLog.log(CLASS_NAME, "getDateString: millis = " + timeInMillis);
        // Goes through a Calendar only to turn the millis into a Date. Formatting then follows the
        // default locale.
        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(timeInMillis);
        Date date = calender.getTime();
        return getDateLocale(date, selectedStyle);
    }

    /**
     * getDateString
     *
     * @return date string
     */
    @NonNull
    public static String getDateString (long timeInMillis) {
        // Defaults to the MEDIUM style.
        return getDateString(timeInMillis, DateStyle.MEDIUM);
    }

    /**
     * getDateLocale
     */
    @NonNull
    public static String getDateLocale (@Nullable Date dateValue, @NonNull DateStyle selectedStyle) {
        NtgrLog.log(CLASS_NAME, "getDateLocale: selectedStyle: " + selectedStyle.style);
        if (dateValue != null) {
            // The style comes from the enum and the locale is the device default, so the text
            // follows the device language.
            DateFormat dateFormat = (DateFormat.getDateInstance(selectedStyle.getStyle(), Locale.getDefault()));
            return dateFormat.format(dateValue);
        }
        // A null Date gives an empty string instead of throwing.
        return "";
    }

    /**
     * get the date string in user locale
     *
     * @return string
     */
    @Deprecated
    @NonNull
    public static String getDateStringFormatAsPerLocale (@NonNull String expiryDate) {
        NtgrLog.log(CLASS_NAME, "getDateString: expiryDate= " + expiryDate);
        if (!TextUtils.isEmpty(expiryDate)) {
            // getDateFromString never returns null, and its failure date is negative. The > 0
            // check therefore turns bad input, and any date before the epoch, into an empty
            // string.
            long date = getDateFromString(expiryDate).getTime();
            if (date > 0) {
                // Formats with the MEDIUM style through the one-argument getDateString.
                return getDateString(date);
            }
        }
        return "";
    }

    /**
     * get the date string in user locale in the given style
     *
     * @return string
     */
    @NonNull
    public static String getDateStringFormatAsPerLocale (@NonNull String expiryDate, @NonNull DateStyle selectedStyle) {
        NtgrLog.log(CLASS_NAME, "getDateString: expiryDate= " + expiryDate);
        if (!TextUtils.isEmpty(expiryDate)) {
            // Same parse and check as the deprecated overload, but the caller chooses the
            // DateStyle.
            long date = getDateFromString(expiryDate).getTime();
            if (date > 0) {
                return getDateString(date, selectedStyle);
            }
        }
        return "";
    }

    /**
     * get the time format accroding to user locale
     *
     * @return SimpleDateFormat
     */
    @Nullable
    public static SimpleDateFormat getTimeFormatAccordingToLocal (@Nullable Locale locale, boolean isDate) {
        SimpleDateFormat simpleDateFormat = null;
        if (locale != null) {
            if (isDate) {
                // LONG style for dates and SHORT style for times. Both casts depend on the
                // platform returning SimpleDateFormat instances.
                simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG, locale);
            } else {
                simpleDateFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale);
            }
        } else {
            // A null locale gives null, and callers supply their own fallback.
            NtgrLog.log(CLASS_NAME, "getTimeFormatAccordingToLocal -> locale is null");
        }
        return simpleDateFormat;
    }

    /**
     * get time format according to locale
     */
    @NonNull
    public static String getFormattedTimeAccordingToLocal (@Nullable Activity context, @NonNull String existingFormat, @NonNull String time) {
        NtgrLog.log(CLASS_NAME, "getFormattedTimeAccordingToLocal " + existingFormat + " time " + time);
        if (context == null || org.apache.commons.lang3.StringUtils.isEmpty(time) || org.apache.commons.lang3.StringUtils.isEmpty(existingFormat)) {
            return "";
        }
        // The time is parsed with the caller's pattern under the default locale.
        SimpleDateFormat userPreferredFormat = new SimpleDateFormat(existingFormat, Locale.getDefault());
        SimpleDateFormat simpleDateFormat = DateUtils.getTimeFormatAccordingToLocal(Locale.getDefault(), false);
        Date mTime = null;
        try {
            mTime = userPreferredFormat.parse(time);
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "getFormattedTimeAccordingToLocal ParseException" + e.getMessage());
        }

        if (simpleDateFormat == null) {
            // Fallback pattern from a resource with English symbols, used only when no
            // locale-based format was obtained.
            simpleDateFormat = new SimpleDateFormat(context.getString(R.string.time_format), Locale.ENGLISH);
        }

        if (null != mTime) {
            // The parsed time is reformatted in the locale's SHORT time style. A parse failure
            // falls through to an empty string.
            return simpleDateFormat.format(mTime);
        }
        return "";
    }

    /**
     * To check time stamp is expired
     *
     * @param minInterval interval in minutes
     */
    public static boolean isTimeStampExpired (@Nullable Timestamp startDate, long minInterval) {
        // Starts as true, so a null timestamp or a non-positive interval counts as expired.
        boolean isOlder = true;
        if (startDate != null && minInterval > 0) {
            // The cutoff is now minus the interval. With 30 minutes it lies 1,800,000 ms back, and
            // the timestamp must be strictly earlier to count as expired.
            long time = System.currentTimeMillis() - (minInterval * MINUT_MILLIS);
            isOlder = startDate.getTime() < time;
            NtgrLog.log(CLASS_NAME, "isTimeStampExpired is older " + minInterval + " " + isOlder);
        } else {
            NtgrLog.log(CLASS_NAME, "isTimeStampExpired null true");
        }
        return isOlder;
    }

    /**
     * getTimeMillisDifferenceInHours
     */
    public static int getTimeMillisDifferenceInHours (long currentTimeMillis, long savedTimeMillis) {

        // Negative when the saved time is later than the current one.
        long timeDifferenceInMillis = currentTimeMillis - savedTimeMillis;
        int days, hours, min;
        int totalHours = 0;

        try {
            // The difference is split into whole days, leftover hours and leftover minutes. The
            // 1000L factors force long arithmetic, so a day count times one day's millis does not
            // overflow int beyond about 24 days.
            days = (int) (timeDifferenceInMillis / (1000 * 60 * 60 * 24));
            hours = (int) ((timeDifferenceInMillis - (1000L * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
            // min is only logged and does not affect the result.
            min = (int) (timeDifferenceInMillis - (1000L * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
            NtgrLog.log(CLASS_NAME, "savedTimeMillis: " + savedTimeMillis +
                                ", currentTimeMillis: " + currentTimeMillis +
                                ", timeDifference: " + timeDifferenceInMillis);
            NtgrLog.log(CLASS_NAME, "timeDifference:: days: " + days + ", hours: " + hours + ", min: " + min);

            // Example: 26 hours 40 minutes gives days 1 and hours 2, so 24 + 2 = 26. The minutes
            // are dropped.
            totalHours = (days * 24) + hours;

            NtgrLog.log(CLASS_NAME, "total hours difference: " + totalHours);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "getTimeMillisDifferenceInHours, exception", e);
        }

        return totalHours;
    }

    @NonNull
    public static String getCircleUsageTimeStampForDay (@Nullable Activity context, @NonNull String numberOfDays) {
        if (context == null || org.apache.commons.lang3.StringUtils.isEmpty(numberOfDays)) {
            return "";
        }
        // The text must be a plain integer, since Integer.parseInt is used directly.
        int nDays = Integer.parseInt(numberOfDays);

        Calendar cal = Calendar.getInstance();
        // Only HOUR_OF_DAY is reset. The day is then moved back nDays, so 7 gives the date one
        // week ago.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.add(Calendar.DAY_OF_YEAR, (-1) * (nDays));
        Date mStartDate = cal.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(context.getString(R.string.circle_start_date_format_mm_dd_yyyy), Locale.getDefault());
        String mStartDateStr = simpleDateFormat.format(mStartDate);
        NtgrLog.log(CLASS_NAME, "getCircleUsageTimeStampForDay" + mStartDateStr);
        // The date is formatted to text and parsed back through getTimeStampOfCircleUsage. The
        // result is the millis of whatever fields the resource pattern keeps, returned as a
        // string.
        return getTimeStampOfCircleUsage(context, mStartDateStr);
    }

    /**
     * get date formatted for default locale
     */
    @NonNull
    public static String getDateFormattedToDefaultLocale (@Nullable String date, @Nullable String currentDateFormat) {

        SimpleDateFormat sdf;
        Date mDate = null;
        if (currentDateFormat == null || date == null) {
            return "";
        }

        // Parsed with the caller's pattern in the default locale and zone.
        sdf = new SimpleDateFormat(currentDateFormat, Locale.getDefault());
        try {
            mDate = sdf.parse(date);
            // LONG date style of the default locale.
            SimpleDateFormat simpleDateFormat = DateUtils.getTimeFormatAccordingToLocal(Locale.getDefault(), true);

            if (null == simpleDateFormat) {
                // With no locale format, the input string is returned as given.
                return date;
            }

            if (mDate != null) {
                return simpleDateFormat.format(mDate);
            }
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, e.toString());
            // A parse failure gives an empty string.
            return "";
        }

        return "";

    }

    /**
     * parses the date in the given format and returns its time in millis
     */
    public static long getDateFormattedToLocale (@Nullable String date, @Nullable String currentDateFormat) {
        NtgrLog.log(CLASS_NAME, "getDateFormattedToLocale: date = " + date + " format = " + currentDateFormat);
        SimpleDateFormat sdf;
        Date mDate;
        if (currentDateFormat == null || date == null) {
            return 0;
        }

        // Parsed with the caller's pattern in the default locale and zone. The result is epoch
        // millis, or 0 for null inputs, a null parse result or a failure.
        sdf = new SimpleDateFormat(currentDateFormat, Locale.getDefault());
        try {
            mDate = sdf.parse(date);
            if (mDate == null) {
                return 0;
            }

            return mDate.getTime();

        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "getDateFormattedToLocale: ParseException", e);
        }

        return 0;
    }

    /**
     * To check if you have requested circle usage monthly data or not
     *
     * @param context   context
     * @param timeStamp timestamp
     * @return true/false true if data to refresh else false
     */
    public static boolean isUsageMonthlyDataRequired (@Nullable Context context, @NonNull String timeStamp) {
        // Stays false when context is null, whatever the timestamp is.
        boolean isUsageDataToBeRefreshed = false;

        if (context != null) {
            // An empty stored timestamp counts as no earlier request, so a refresh is needed.
            if (org.apache.commons.lang3.StringUtils.isEmpty(timeStamp)) {
                isUsageDataToBeRefreshed = true;
            } else {
                Calendar cal = Calendar.getInstance();
                long longTimestamp = Long.parseLong(timeStamp);
                Date requestedDate = new Date(longTimestamp);
                cal.setTime(requestedDate);
                long timeDifferenceDays;
                Date currentDate = Calendar.getInstance().getTime();
                // Whole days since the stored request, truncated. The refresh triggers at 31 days
                // or more, since 30 days and 23 hours still gives 30.
                timeDifferenceDays = (currentDate.getTime() - requestedDate.getTime()) / (1000 * 60 * 60 * 24);
                if (timeDifferenceDays > 30) {
                    isUsageDataToBeRefreshed = true;
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "isUsageMonthlyDataRequired" + timeStamp + " " + isUsageDataToBeRefreshed);
        return isUsageDataToBeRefreshed;
    }

    /**
     * current date as yyyy-MM-dd
     */
    @NonNull
    public static String getDateFormatForCEPProdReg () {
        Date selectedDate = new Date();
        // The English locale keeps the digits ASCII whatever the device language is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.ENGLISH);
        return simpleDateFormat.format(selectedDate);
    }

    /**
     * get Next Year Date String
     */
    @NonNull
    public static String getNextYearDate (@NonNull Context context) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar.add clamps the day when it does not exist in the target year, so the 29th of
        // February moves to the 28th.
        c.add(Calendar.YEAR, 1);

        // Android's medium date format for this context, which follows the user's locale settings.
        DateFormat formatter = android.text.format.DateFormat.getMediumDateFormat(context);

        return formatter.format(c.getTime());
    }

    /**
     * Get Time Stamp of current millis
     *
     * @return current time in milliseconds
     */
    public static long getTimeStamp () {
        long timeStamp = System.currentTimeMillis();
        NtgrLog.log(CLASS_NAME, "getTimeStamp : timeStamp = " + timeStamp);

        return timeStamp;
    }

    /**
     * To check update check criteria
     *
     * @param days    check for updates for number of days
     * @param hours   check for updates for hours
     * @param minutes check for xyz time
     * @return time in milliseconds of the next check
     */
    @SuppressWarnings("MagicNumber")
    public static long getMilliSecondsForDays (int days, int hours, int minutes) {
        Calendar mCal = Calendar.getInstance();
        // The date is moved by days first, then hour and minute are overwritten. Seconds and
        // milliseconds keep their current values, so days 1, hours 2, minutes 30 gives tomorrow at
        // 02:30 plus the current seconds.
        mCal.add(Calendar.DATE, days);
        mCal.set(Calendar.HOUR_OF_DAY, hours);
        mCal.set(Calendar.MINUTE, minutes);

        long mNextCheck = mCal.getTimeInMillis();
        NtgrLog.log(CLASS_NAME, "getMilliSecondsForDays " + mNextCheck + " " + days + " " + hours);

        return mNextCheck;
    }

    /**
     * To check update check criteria
     *
     * @param days    check for updates for number of days
     * @param hours   check for updates for hours
     * @param minutes check for xyz time
     * @return minutes until the next check
     */
    @SuppressWarnings("MagicNumber")
    public static long getMinutesForDays (int days, int hours, int minutes) {
        Calendar mCal = Calendar.getInstance();
        long currentMilliSeconds = mCal.getTimeInMillis();
        mCal.add(Calendar.DATE, days);
        mCal.set(Calendar.HOUR_OF_DAY, hours);
        mCal.set(Calendar.MINUTE, minutes);

        // Negative when days is 0 and the requested time of day has already passed.
        long differenceMiliSeconds = mCal.getTimeInMillis() - currentMilliSeconds;
        // Truncated to whole minutes toward zero.
        long mNextCheck = differenceMiliSeconds / (1000 * 60);

        NtgrLog.log(CLASS_NAME, "getMilliSecondsForDays " + mNextCheck + " " + days + " " + hours);

        return mNextCheck;
    }

    /**
     * checking if today's day is friday or saturday
     */
    public static boolean isCurrentDayFridayOrSaturday () {
        Calendar cal = Calendar.getInstance();
        int todayDay = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar.FRIDAY is 6 and SATURDAY is 7, the highest value, so >= FRIDAY matches exactly
        // those two days.
        return todayDay >= Calendar.FRIDAY;

    }

    /**
     * To generate random delay
     *
     * @param maxDelay max delay needed for display trial consent popup.
     * @return random delay in minutes
     */
    public static long getRandomTime (int maxDelay) {
        if (maxDelay > 0) {
            // Math.random is in [0, 1), so the result runs from 0 to maxDelay - 1: a maxDelay of
            // 10 gives 0 through 9.
            return (int) (Math.random() * maxDelay);
        }
        // A zero or negative maxDelay gives no delay.
        return 0;
    }

    /**
     * Get Trial Check day
     *
     * @param dayOfWeek day of week for showing trial reminder popup
     * @return trial check day
     */
    public static int initTrialReminderTargetDay (int dayOfWeek) {
        // Accepts the Calendar day numbers 1 (Sunday) to 7 (Saturday) and returns -1 otherwise.
        if (dayOfWeek <= 0 || dayOfWeek > 7) {
            return -1;
        }

        Calendar calendar = Calendar.getInstance();
        int targetDay = 0;
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        // Counts days until the next occurrence and is never 0. The same weekday gives a full
        // week, and today Tuesday (3) with target Monday (2) gives (7 - 3) + 2 = 6.
        if (today == dayOfWeek) {
            targetDay = 7;
        } else if (today < dayOfWeek) {
            targetDay = (dayOfWeek - today);
        } else {
            targetDay = (7 - today) + dayOfWeek;
        }
        return targetDay;
    }

    /**
     * Method to get Date string in yyyy-MM-dd format for the parameterized Date string in yyyy-MM-dd'T'HH:mm:ss format UTC.
     */
    @NonNull
    public static String getArmourThreatDate (@NonNull String dateStr) {
        String returnDate = "";
        // The pattern constant has no fraction or zone letters. It is read in UTC, and any
        // trailing text is ignored because only a matching prefix is needed.
        DateFormat dateFormatUTC = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS, Locale.US);
        dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No zone is set here, so the output is the calendar date of the UTC instant in the
        // device's default zone.
        DateFormat dateFormatApp = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.ENGLISH);

        try {
            Date date = dateFormatUTC.parse(dateStr);
            //noinspection ConstantConditions
            if (date != null) {
                returnDate = dateFormatApp.format(date);
            }
        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "getArmourThreatDate " + e);
        }

        // Empty when the text cannot be parsed.
        return returnDate;
    }
    
    /**
     * @param time Millisecond is getting converted into minutes.
     * @return returns minute difference between sent time and current time.
     */
    public static int getMinuteDiff (long time) {
        long currentTimeMillies = System.currentTimeMillis();
        long diffMillies = currentTimeMillies - time;
        // Truncated to whole minutes: 119 seconds gives 1, and a future time gives a negative
        // count.
        long diffMinute = diffMillies / (60 * 1000);

        // Math.toIntExact throws ArithmeticException when the minute count is outside int range,
        // instead of wrapping around.
        return Math.toIntExact(diffMinute);
    }

    /**
     * @param dateValue date that need to be formatted according to the
     *                  default locale in medium style.
     * @return Date string in medium text style. Ex: Aug 20, 2020
     */
    @NonNull
    public static String getDateLocaleMedium (@Nullable Date dateValue) {
        if (dateValue != null) {
            // MEDIUM date style of the default locale, for example an abbreviated month name, the
            // day and the year.
            DateFormat dateFormat = (DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()));
            return dateFormat.format(dateValue);
        }
        return "";
    }

    @NonNull
    public static String getTimeLocaleShort (@Nullable Date dateValue) {
        if (dateValue != null) {
            // SHORT time style of the default locale, so 12- or 24-hour output follows the locale.
            DateFormat timeFormat = (DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()));
            return timeFormat.format(dateValue);
        }
        return "";
    }

    /**
     * getTimeMillisDifferenceInDays
     */
    public static int getTimeMillisDifferenceInDays (long savedTimeMillis) {
        int timeDifference;

        try {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            long timeDifferenceInMillis = currentTimeMillis - savedTimeMillis;

            NtgrLog.log(CLASS_NAME, "savedTimeMillis: " + savedTimeMillis +
                        ", currentTimeMillis: " + currentTimeMillis +
                        ", MillisDifference: " + timeDifferenceInMillis);

            // Truncated to whole days: 47 hours gives 1, and a saved time in the future gives a
            // negative count.
            int days = (int) (timeDifferenceInMillis / (1000 * 60 * 60 * 24));

            NtgrLog.log(CLASS_NAME, "timeDifference:: days: " + days);

            timeDifference = days;
        } catch (Exception e) {
            // The catch path resets the result to 0.
            timeDifference = 0;
            NtgrLog.log(CLASS_NAME, "getTimeMillisDifferenceInHours, exception", e);
        }

        return timeDifference;
    }

    // Seconds-precision UTC pattern used only by getArmourThreatDate.
    private static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss";

    public static long getDateInMillis (@NonNull String dateMillis) {

        // An empty string returns 0 before any formatter is built.
        if (dateMillis.isEmpty()) {
            return 0;
        }

        Date date1 = null;

        // 'Z' is a quoted literal, so the zone is fixed to UTC for the text to be read as UTC.
        // The milliseconds part is required.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_ARMOR_THREAT_DATE, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            date1 = formatter.parse(dateMillis);

            if (date1 != null) {
                // UTC epoch millis of the parsed instant.
                return date1.getTime();
            } else {
                return 0;
            }

        } catch (ParseException e) {
            NtgrLog.log(CLASS_NAME, "getDateInMillis, exception:" + e.getMessage(), e);
        }

        // 0 is returned for a parse failure as well as for empty input.
        return 0;
    }

    /**
     * Get difference between today's date and start date
     *
     * @param startDate - date in String format.
     * @return Integer - Integer difference
     */
    public static int getActualStartDateDifferenceWithCurrentDate (@Nullable String startDate) {

        // A null or empty start date returns 0 instead of -1.
        if (TextUtils.isEmpty(startDate)) {
            return 0;
        }

        try {

            DateTimeFormatter dateTimeFormatter =
                    DateTimeFormat.forPattern("yyyy-MM-dd");

            // Today at local start of day, as text, so it parses back to the same midnight as a
            // plain start date would.
            String todayDate = new DateTime().withTimeAtStartOfDay().toString(dateTimeFormatter);

            NtgrLog.log(CLASS_NAME, "getActualStartDateDifferenceWithCurrentDate: locale: " + Locale.getDefault() +
                        " expiryDate: " + startDate +
                        " todayDate: " + todayDate);


            // Today minus the start date, so past dates are positive. Unlike
            // getCurrentAndPastDateDifference, 0 and 1 are returned as they are, so a start date
            // of today gives 0.
            long differenceMillies = new DateTime(todayDate).getMillis() - new DateTime(startDate).getMillis();

            NtgrLog.log(CLASS_NAME, "getActualStartDateDifferenceWithCurrentDate: todayMillis: " + new DateTime(todayDate).getMillis() +
                        " expiryMillis: " + new DateTime(startDate).getMillis() +
                        " differenceMillis: " + differenceMillies);

            // TimeUnit.convert truncates toward zero, so a two-day span shortened to 47 hours by
            // daylight saving gives 1.
            int daysSinceActualDeviceStartDate = (int) TimeUnit.DAYS.convert(differenceMillies, TimeUnit.MILLISECONDS);

            NtgrLog.log(CLASS_NAME, "getActualStartDateDifferenceWithCurrentDate: daysCount: " + daysSinceActualDeviceStartDate);
            return daysSinceActualDeviceStartDate;
        } catch (IllegalInstantException e) {
            NtgrLog.log(CLASS_NAME, "getActualStartDateDifferenceWithCurrentDate", e);
            // Same 0 as for empty input when local midnight does not exist in the default zone.
            return 0;
        }
    }

}
