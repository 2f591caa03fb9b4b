package com.torvilor.nhora.armor

import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.UiColor

/**
 * The state of the Armor Service Tile. Java UI should use this state as follows:
 *
 * * Show [tileText] in color [tileTextColor].
 * * if [expiredVisible] is true, show [expiryText] in color [expiryTextColor].
 *
 * * [status] is a reference to the legacy status code.
 */
data class ArmorTileState(
    val status: Int,
    val tileText: LocalizedString,
    val tileTextColor: UiColor,
    val expiryText: LocalizedString,
    val expiryTextColor: UiColor,
    val expiredVisible: Boolean
)
