/*
 * Sorts weak spot models newest summary timestamp first; models or results without a timestamp go
 * last.
 */
package com.torvilor.nhora.armor.ui.armor_report

import com.torvilor.netgearup.core.model.vo.weakspotthreats.WeakSpotModel

class LastSummaryTimestampComparator : Comparator<WeakSpotModel?> {
  override fun compare(a: WeakSpotModel?, b: WeakSpotModel?): Int {
    val b1 = b?.result?.lastSummaryTimestamp
    val a1 = a?.result?.lastSummaryTimestamp
    // Both null also counts as a tie.
    if (b1 == a1) {
      return 0
    }
    return when {
      b1 == null -> -1
      a1 == null -> 1
      else -> b1.compareTo(a1)
    }
  }
}
