package com.torvilor.netgearup.core.view.armormodule.fragment

/**
 * One action line: an optional count and its description.
 */
data class BdActionInfoItem(
    var count: Int?,
    var desc: String = ""
)
