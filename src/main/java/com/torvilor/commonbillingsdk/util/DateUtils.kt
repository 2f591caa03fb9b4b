/*
 * Reformats date strings for display, turning numeric input into month-name output in the default
 * locale; two methods also move the date one day forward. Every method except
 * convertDateToLongForm returns "NA" when parsing fails. The two next-date methods share their
 * steps and differ only in input pattern (slashes or dashes) and in how they log a failure. Each
 * call builds its own formatter, so no formatter is shared between threads.
 */
package com.torvilor.commonbillingsdk.util

import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.format.DateTimeFormat

class DateUtils {
    companion object {

        private const val  DATE_FORMAT_YYYY_MM_DD = "yyyy/MM/dd"
        private const val  DATE_FORMAT_MMMM_DD_YYYY = "MMM dd, yyyy"
        private const val  CURRENT_DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
        private const val  DATE_MMMM_DD_YYYY_FORMAT = "MMMM dd, yyyy"
        val TAG: String? = DateUtils::class.qualifiedName
        private const val DATE_NA = "NA"
        private const val NEXT_DAY = 1

        @JvmStatic
        fun convertDateToLongForm(date: String): String {
            // Joda's parseDateTime throws IllegalArgumentException on input that does not match
            // yyyy-MM-dd, and nothing here catches it; "2016-01-13" gives "January 13, 2016" in an
            // English locale.
            val formatter = DateTimeFormat.forPattern(CURRENT_DATE_FORMAT_YYYY_MM_DD)
            val dateTime = formatter.parseDateTime(date)
            return SimpleDateFormat(
                DATE_MMMM_DD_YYYY_FORMAT, Locale.getDefault()
            ).format(dateTime.toDate())
        }

        // Pass input date format like: 2016/01/13
        // Returns next renewal date NEXT_DAY after given date in format like: Jan 25, 2017
        @JvmStatic
        fun getNextDateFormatted(dateString : String): String {
            BillingUtils.printLog(TAG, "getNextDateFormatted: dateString = $dateString")
            var nextDate = DATE_NA
            // SimpleDateFormat is lenient by default, so "2016/13/01" rolls over to 2017/01/01
            // instead of failing.
            val inputDateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.getDefault())
            val calendar = Calendar.getInstance()
            try {
                val uiDate = inputDateFormat.parse(dateString)
                if(uiDate != null){
                    calendar.time = uiDate
                    // Calendar.add carries into month and year, e.g. "2016/12/31" becomes "Jan 01,
                    // 2017".
                    calendar.add(Calendar.DATE, NEXT_DAY)
                    val nextDateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_MMMM_DD_YYYY, Locale.getDefault())
                    nextDate = nextDateFormat.format(calendar.time)
                }
            } catch (e: ParseException){
                // Only ParseException is caught; nextDate keeps "NA" in that case.
                e.printStackTrace()
            }
            BillingUtils.printLog(TAG, "getNextDateFormatted: nextDate = $nextDate")
            return nextDate
        }

        // Pass input date
        // Returns date in format like: Jan 25, 2017
        @JvmStatic
        fun getFormattedDate(date : String): String {
            // "2016-01-13" becomes "Jan 13, 2016"; the trailing toString only widens the try
            // expression's type back to String.
            return try {
                val expandDateFormat: DateFormat = SimpleDateFormat(CURRENT_DATE_FORMAT_YYYY_MM_DD, Locale.getDefault())
                val expDate = expandDateFormat.parse(date)
                val shortDateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_MMMM_DD_YYYY, Locale.getDefault())
                shortDateFormat.format(expDate)

            } catch (e: ParseException){
                e.printStackTrace()
                // Only ParseException maps to "NA"; other exceptions reach the caller.
                DATE_NA
            }.toString()
        }


        // Pass input date format like: 2016-01-13
        // Returns next renewal date NEXT_DAY after given date in format like: Jan 25, 2017
        @JvmStatic
        fun getNextDateFormattedForProSupport(dateString: String): String {

            BillingUtils.showLog(TAG, "getNextDateFormattedForProSupport: dateString = $dateString")
            var nextDate = DATE_NA
            val inputDateFormat: DateFormat = SimpleDateFormat(CURRENT_DATE_FORMAT_YYYY_MM_DD, Locale.getDefault())
            val calendar = Calendar.getInstance()
            try {
                val uiDate = inputDateFormat.parse(dateString)
                if (uiDate != null) {
                    calendar.time = uiDate
                    // Leap days are honoured, e.g. "2016-02-28" becomes "Feb 29, 2016".
                    calendar.add(Calendar.DATE, NEXT_DAY)
                    val nextDateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_MMMM_DD_YYYY, Locale.getDefault())
                    nextDate = nextDateFormat.format(calendar.time)
                }
            } catch (e: ParseException) {
                // Unlike getNextDateFormatted, the failure goes through showLog instead of a
                // printed stack trace.
                BillingUtils.showLog(TAG, "getNextDateFormattedForProSupport: ParseException :  $e")
            }
            BillingUtils.showLog(TAG, "getNextDateFormattedForProSupport: nextDate = $nextDate")
            return nextDate
        }
    }
}
