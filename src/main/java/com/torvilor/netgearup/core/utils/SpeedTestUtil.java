/*
 * Converts speed test records between text and epoch times, and builds the data behind a speed
 * test history graph. Date and time text is parsed into milliseconds with patterns from string
 * resources; 0 is returned when parsing fails. Stored millisecond strings are formatted back for
 * display. getGraphList groups results by day into averaged entries and, as a side effect, raises
 * the static downloadMaxValue and uploadMaxValue. getYAxisMaxValue(boolean, boolean) later reads
 * those statics, so its result depends on the getGraphList calls made before it.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.SpeedTestData;
import com.torvilor.netgearup.core.model.SpeedTestHistoryGraphData;
import com.torvilor.netgearup.core.utils.armormodule.DateParse;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Speed test utility class.
 */
public class SpeedTestUtil {

    public static final String CLASS_NAME = "SpeedTestUtil";
    /**
     * Largest daily average download seen by getGraphList, read by getYAxisMaxValue(boolean,
     * boolean). getGraphList only raises it and never lowers it, so the maximum carries over from
     * one call to the next.
     */
    public static float downloadMaxValue = 0f;

    /**
     * Upload counterpart of downloadMaxValue, updated by getGraphList in the same raise-only way.
     */
    public static float uploadMaxValue = 0f;


    /**
     * The constructor throws, so the class is used only through its static members.
     */
    public SpeedTestUtil() {
        throw new UnsupportedOperationException();
    }

    public static long getSpeedTestTimeStamp(@NonNull final Context context, @NonNull final String speedTestTakenDate, @NonNull String speedTestTakenTime, @NonNull final TimeZone timeZone) {
        // Date and time are joined with no separator, so the date_format resource must produce
        // text that runs straight into the time part as given.
        final String timeString = speedTestTakenDate + speedTestTakenTime;
        long milliseconds = 0;
        SimpleDateFormat dateFormatWithTime;
        // A time with seconds and an AM/PM marker, written as two digits, colon, two digits,
        // colon, two digits, a space and the marker, selects the pattern that includes seconds.
        // Any other text falls back to time_format.
        if (speedTestTakenTime.matches("\\d{2}:\\d{2}:\\d{2}\\s(AM|am|PM|pm)")) {
            dateFormatWithTime = new SimpleDateFormat(context.getString(R.string.date_format) + context.getString(R.string.time_format_including_second), Locale.US);
        } else {
            dateFormatWithTime = new SimpleDateFormat(context.getString(R.string.date_format) + context.getString(R.string.time_format), Locale.US);
        }

        try {
            // The zone must be set before parse, because the parsed text is read as wall-clock
            // time in that zone. The same text in two zones gives different millisecond values.
            dateFormatWithTime.setTimeZone(timeZone);
            Date date = dateFormatWithTime.parse(timeString);
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
                // A parse failure is logged, and a null date is skipped; either way the result
                // stays 0, so callers should treat 0 as "no timestamp".
                milliseconds = calendar.getTimeInMillis();
            }
        } catch (ParseException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSpeedTestTimeStamp", e);
        }

        return milliseconds;
    }


    /**
     * Returns epoch milliseconds dayStep days before now, with the hour forced to 0. Minutes,
     * seconds and milliseconds keep their current values. A dayStep of 0 gives today at hour 0,
     * and a negative dayStep moves forward instead.
     */
    public static long getMilliSecOfDays(final int dayStep) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // The getTime and setTime round trip makes the calendar compute its time from the changed
        // hour before the day subtraction is applied.
        calendar.setTime(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, -dayStep);
        Date pastDate = calendar.getTime();
        return pastDate.getTime();

    }

    /**
     * Get speed test history time.
     * @param context application context
     * @param bstTimeStamp timestamp
     * @return history time
     */
    @NonNull
    public static String getBStHistoryTime(@Nullable final Context context, @NonNull final String bstTimeStamp) {
        String displayTimeStr = "";
        // A null context or an empty stamp returns an empty string without formatting.
        if ((context != null) && !TextUtils.isEmpty(bstTimeStamp)) {
            // Unparseable text becomes 0, so it is shown as the epoch start rather than rejected.
            long bstTime = StringUtils.parseLong(bstTimeStamp, 0L);
            Timestamp timestamp = new Timestamp(bstTime);
            java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context.getApplicationContext());
            java.text.DateFormat timeFormat;
            // The time pattern follows the device's 24-hour setting, and the date part uses the
            // system short date format. The two are joined by a newline, and the AM/PM markers are
            // lowercased.
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                timeFormat = new SimpleDateFormat(context.getString(R.string.time_format_24_format), Locale.getDefault());
            } else {
                timeFormat = new SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault());
            }

            displayTimeStr = dateFormat.format(timestamp) + "\n" + timeFormat.format(timestamp).replace("AM", "am").replace("PM", "pm");
        }

        return displayTimeStr;

    }

    @NonNull
    public static String getManualSpeedTestTime(@NonNull final Context context, @NonNull final String timeStamp) {
        String displayDetails = "";
        // Empty text returns an empty string. Otherwise the date and time are formatted in the
        // device's default zone and passed as the two arguments of the
        // speed_test_data_taken_on_time string.
        if (!TextUtils.isEmpty(timeStamp)) {
            long startTime = StringUtils.parseLong(timeStamp, 0L);
            Timestamp timestamp = new Timestamp(startTime);
            Date startDate = new Date(timestamp.getTime());


            SimpleDateFormat taknOnDateSdf = new SimpleDateFormat(context.getString(R.string.speed_test_taken_date_format), Locale.US);
            taknOnDateSdf.setTimeZone(TimeZone.getDefault());
            String completedDateString = taknOnDateSdf.format(startDate).replace("AM", "am").replace("PM", "pm");

            SimpleDateFormat taknOnTimeSdf = new SimpleDateFormat(context.getString(R.string.time_format), Locale.US);
            taknOnTimeSdf.setTimeZone(TimeZone.getDefault());

            String takenOnTimeString = taknOnTimeSdf.format(startDate);
            displayDetails = context.getString(R.string.speed_test_data_taken_on_time, completedDateString, takenOnTimeString);
        }
        return displayDetails;
    }

    /**
     * Groups speed test results by day with averaged values, newest day first, at most 25 days.
     * @param context context used for the date format
     * @param speedTestDataArrayList speed test results
     * @return per-day graph data
     */
    @NonNull
    public static List<SpeedTestHistoryGraphData> getGraphList(@NonNull final Context context, @NonNull List<SpeedTestData> speedTestDataArrayList) {
        ArrayList<SpeedTestHistoryGraphData> speedTestHistoryGraphDataArrayList = new ArrayList<>();
        HashMap<String, SpeedTestHistoryGraphData> speedTestHistoryGraphDataHashMap = new HashMap<>();
        ArrayList<Date> dateArrayList = new ArrayList<>();
        // Each record is keyed by its formatted day, so all records on the same calendar day merge
        // into one entry.
        for (SpeedTestData speedTestData : speedTestDataArrayList) {
            float avgUpLoad = 0;
            float avgDownLoad = 0;
            float avgLatency = 0;
            String date = DateUtils.getDate(speedTestData.getTimestamp(), context.getString(R.string.date_format));
            float currentUpLoad = StringUtils.parseFloat(speedTestData.getUpload(), 0.0f);
            float currentDownLoad = StringUtils.parseFloat(speedTestData.getDownload(), 0.0f);
            float currentLatency = StringUtils.parseFloat(speedTestData.getLatency(), 0.0f);
            SpeedTestHistoryGraphData speedTestHistoryGraphData = null;
            if (speedTestHistoryGraphDataHashMap.containsKey(date)) {
                speedTestHistoryGraphData = speedTestHistoryGraphDataHashMap.get(date);
            }
            // Running mean: the old average times its count rebuilds the old sum, the new value is
            // added, and the count goes up by one before dividing. With an average of 10 over 2
            // records and a new 16, the result is (20 + 16) / 3 = 12.
            if (speedTestHistoryGraphData != null) {
                avgUpLoad = speedTestHistoryGraphData.getAverageUpload() * speedTestHistoryGraphData.getDataNumberCount();
                avgDownLoad = speedTestHistoryGraphData.getAverageDownload() * speedTestHistoryGraphData.getDataNumberCount();
                avgLatency = speedTestHistoryGraphData.getAverageLatency() * speedTestHistoryGraphData.getDataNumberCount();
                avgUpLoad += currentUpLoad;
                avgDownLoad += currentDownLoad;
                avgLatency += currentLatency;
                //update data number count.
                speedTestHistoryGraphData.setDataNumberCount(speedTestHistoryGraphData.getDataNumberCount() + 1);
            } else {
                // First record of a day: its values become the average with a count of 1. Its Date
                // is recorded once here, so dateArrayList holds one entry per distinct day.
                avgUpLoad = currentUpLoad;
                avgDownLoad = currentDownLoad;
                avgLatency = currentLatency;
                //add the first as the number count is 1.
                dateArrayList.add(DateUtils.getDateFromString(date, context.getString(R.string.date_format)));
                speedTestHistoryGraphData = new SpeedTestHistoryGraphData();
                speedTestHistoryGraphData.setDataNumberCount(1);
            }
            speedTestHistoryGraphData.setAverageUpload(avgUpLoad / speedTestHistoryGraphData.getDataNumberCount());
            speedTestHistoryGraphData.setAverageDownload(avgDownLoad / speedTestHistoryGraphData.getDataNumberCount());
            speedTestHistoryGraphData.setAverageLatency(avgLatency / speedTestHistoryGraphData.getDataNumberCount());
            speedTestHistoryGraphData.setDate(date);
            speedTestHistoryGraphDataHashMap.put(date, speedTestHistoryGraphData);
        }

        // Newest day first. Only the 25 most recent days are kept, and any older days are dropped
        // from the result.
        Collections.sort(dateArrayList, Collections.reverseOrder());
        if (dateArrayList.size() > 25) {//display only top 25 if more then 25 records.
            dateArrayList.subList(25, dateArrayList.size()).clear();
        }

        for (Date date : dateArrayList) {
            // The Date is re-formatted with the same pattern to rebuild the map key. If that text
            // differs from what DateUtils.getDate produced, the lookup returns null and the day is
            // skipped.
            String weekDay = new SimpleDateFormat(context.getString(R.string.date_format), Locale.US).format(date);
            SpeedTestHistoryGraphData speedTestHistoryGraphData = speedTestHistoryGraphDataHashMap.get(weekDay);
            if (speedTestHistoryGraphData != null) {
                // The statics are raised only from the days that make it into the returned list.
                if (uploadMaxValue < speedTestHistoryGraphData.getAverageUpload()) {
                    uploadMaxValue = speedTestHistoryGraphData.getAverageUpload();
                }
                if (downloadMaxValue < speedTestHistoryGraphData.getAverageDownload()) {
                    downloadMaxValue = speedTestHistoryGraphData.getAverageDownload();
                }
                speedTestHistoryGraphDataArrayList.add(speedTestHistoryGraphData);
            }
        }
        return speedTestHistoryGraphDataArrayList;
    }


    /**
     * Get the short day-of-week name of the given date.
     * @param context application context
     * @param startTime date text
     * @return day of week as string
     */
    @Nullable
    public static String getDayOfWeek(@NonNull final Context context, @NonNull final String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(context.getString(R.string.date_format), Locale.getDefault());
            try {
                String dayOfWeek;
                Date startDate = simpleDateFormat.parse(startTime);
                if (null != startDate) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                    dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
                    NtgrLogger.ntgrLog(CLASS_NAME, "latest day is " + dayOfWeek);
                } else {
                    dayOfWeek = "";
                }
                return dayOfWeek;
            } catch (ParseException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "getDayOfWeek", e);
                return "";
            }
        }
        return "";
    }

    /**
     * speed test max value checking calculation.
     * @return y axis maximum for the selected graph values
     */
    public static float getYAxisMaxValue(boolean isUpload, boolean isDownload) {
        int uploadMaxValueInt = 0, downloadMaxValueInt = 0;
        float maxValue = 10;
        if (isDownload && isUpload) {
            // If both values are under 10, the axis stays at 10. Otherwise the larger value is
            // truncated to an int and raised to the next multiple of 10, so 37.4 gives
            // (3+1)*10 = 40.
            if (uploadMaxValue < 10 && downloadMaxValue < 10)
                return maxValue;
            if (uploadMaxValue < downloadMaxValue) {
                downloadMaxValueInt = (int) downloadMaxValue;
                maxValue = (downloadMaxValueInt / 10 + 1) * 10;
            } else {
                uploadMaxValueInt = (int) uploadMaxValue;
                maxValue = (uploadMaxValueInt / 10 + 1) * 10;
            }
        } else if (isUpload) {
            if (uploadMaxValue < 10) {
                return maxValue;
            }
            uploadMaxValueInt = (int) uploadMaxValue;
            maxValue = (uploadMaxValueInt / 10 + 1) * 10;
        } else {
            if (downloadMaxValue < 10) {
                return maxValue;
            }
            uploadMaxValueInt = (int) downloadMaxValue;
            maxValue = (uploadMaxValueInt / 10 + 1) * 10;
        }
        return maxValue;
    }

    public static float getYAxisMaxValue(float downloadMaxValue) {
        float maxValue = 10;
        NtgrLogger.ntgrLog(CLASS_NAME, "threat maxVal is:" + downloadMaxValue);
        // Unlike the boolean overload, an exact multiple of 10 is kept: 40 gives 40, 37.4 gives
        // 40, and 40.5 gives 50, since its remainder is 0.5.
        if (downloadMaxValue < 10)
            return maxValue;
        if (downloadMaxValue % 10 == 0) {
            maxValue = (int) downloadMaxValue / 10f * 10;
        } else {
            maxValue = (((int) downloadMaxValue) / 10 + 1) * 10;
        }
        return maxValue;
    }

    public static long getSpeedTestTimeStamp(@NonNull final Context context, @NonNull final String speedTestTakenOnDate, @NonNull final TimeZone timeZone) {
        long milliseconds = 0;
        SimpleDateFormat dateFormatWithTime;
        // Date-only parse in the given zone, so the result is the start of that day there.
        // Failures are logged and return 0.
        dateFormatWithTime = new SimpleDateFormat(context.getString(R.string.date_format), Locale.getDefault());
        try {
            dateFormatWithTime.setTimeZone(timeZone);


            Date date = dateFormatWithTime.parse(speedTestTakenOnDate);
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
                milliseconds = calendar.getTimeInMillis();
            }
        } catch (ParseException e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "getSpeedTestTimeStamp", e);
        }

        return milliseconds;
    }

    /**
     * Get speed test date range value text.
     * @param startDateDesc start date description
     * @param endDateDesc end date description
     * @return range of the date
     */
    @NonNull
    public static String graphRangeValue(@Nullable final DateParse startDateDesc, @Nullable final DateParse endDateDesc) {
        String vHeader = "";
        // If either date is null, the result is an empty string. Otherwise, same year and month
        // with the same day gives "Month D, Y". Same year and month gives "Month D1 - D2, Y". Same
        // year only gives "Month1 D1 - Month2 D2, Y". Different years repeat the year on both
        // sides. Month names are compared ignoring case.
        if (startDateDesc != null && endDateDesc != null) {
            if (startDateDesc.getYear() == endDateDesc.getYear()) {
                if (startDateDesc.getMonthName().equalsIgnoreCase(endDateDesc.getMonthName())) {
                    if (startDateDesc.getDate() == endDateDesc.getDate()) {
                        vHeader = startDateDesc.getMonthName() + " " + startDateDesc.getDate() + ", " + endDateDesc.getYear();
                    } else {
                        vHeader = startDateDesc.getMonthName() + " " + startDateDesc.getDate() + " - " + endDateDesc.getDate() + ", " + endDateDesc.getYear();
                    }
                } else {
                    vHeader = startDateDesc.getMonthName() + " " + startDateDesc.getDate() + " - " + endDateDesc.getMonthName() + " " + endDateDesc.getDate() + ", " + endDateDesc.getYear();
                }
            } else {
                vHeader = startDateDesc.getMonthName() + " " + startDateDesc.getDate() + ", " + startDateDesc.getYear() + " - " + endDateDesc.getMonthName() + " " + endDateDesc.getDate() + ", " + endDateDesc.getYear();
            }
        }
        return vHeader;
    }


    /**
     * Get filtered speed test value.
     * @param textField text field
     * @return filtered value
     */

    @NonNull
    public static String getParsedSpeedData(@Nullable final EditText textField) {
        String returnStr = "";
        if (textField != null) {
            returnStr = textField.getText().toString().trim();
            if (!TextUtils.isEmpty(returnStr)) {

                // Keeps digits only, so a decimal point is removed too: "12.5 Mbps" becomes "125".
                // Text with no digits becomes empty.
                returnStr = returnStr.replaceAll("[^0-9]", "");
            }
        }
        return returnStr;
    }

}
