/*
 * Turns a count into a localized year label for display.
 */
package com.torvilor.nhora.arincentive

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.util.CommonExt

object Years {
    fun getYears(count: Int, resourceProvider: ResourceProvider): String {
        NtgrLog.log(CommonExt.tagName(this), "getYears: count = $count")
        // Values 0 and 1 both give the one-year text, 2 gives two years, and every other count
        // gives the three-year text, including negatives and values above 3.
        return when (count) {
            0, 1 -> resourceProvider.getString(R.string.one_year)
            2 -> resourceProvider.getString(R.string.two_years)
            else -> resourceProvider.getString(R.string.three_years)
        }
    }
}
