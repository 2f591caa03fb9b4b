package com.torvilor.nhora.armor.ui.armor_report

// Orders pairs by their second value, largest first
class SecondDescendingPairComparator<T> : Comparator<Pair<T, Number>> {
  /**
   * Values are truncated to Int before comparing, so 2.9 and 2.1 tie, e.g. (x, 2.9) and (y, 2.1)
   * compare as 0.
   */
  override fun compare(a: Pair<T, Number>, b: Pair<T, Number>) = compareValues(b.second.toInt(), a.second.toInt())
}
