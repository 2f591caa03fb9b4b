/*
 * Orders elements, cast to WeakSpotModel, by their result's last summary timestamp with the newest
 * first.
 */
package com.torvilor.nhora.armor.armor_report

import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel
import kotlin.comparisons.compareValues

@Suppress("NAME_SHADOWING")
class LastScannedDateComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        // Elements that are not WeakSpotModel throw ClassCastException, while null elements are
        // treated like missing timestamps.
        val a = a as WeakSpotModel?
        val b = b as WeakSpotModel?
        // Newest first; missing timestamps sort last
        return compareValues(b?.result?.lastSummaryTimestamp, a?.result?.lastSummaryTimestamp)
    }
}
