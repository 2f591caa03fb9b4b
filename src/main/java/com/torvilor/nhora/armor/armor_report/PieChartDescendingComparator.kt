/*
 * Sorts Pair elements by their second value, converted to Int, largest first.
 */
package com.torvilor.nhora.armor.armor_report

import kotlin.comparisons.compareValues

@Suppress("NAME_SHADOWING")
class PieChartDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        val a = a as Pair<*, *>
        val b = b as Pair<*, *>

        // Descending: higher values first
        return compareValues((b.second as Number).toInt(), (a.second as Number).toInt())
    }
}
