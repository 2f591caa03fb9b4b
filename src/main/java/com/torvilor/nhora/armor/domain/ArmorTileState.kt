/*
 * Holds an armor tile's status, its two localized texts with their colors, and the expired flag.
 */
package com.torvilor.nhora.armor.domain

import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.UiColor

data class ArmorTileState(
    val status: Int,
    val tileText: LocalizedString,
    val tileTextColor: UiColor,
    val expiryText: LocalizedString,
    val expiryTextColor: UiColor,
    val expiredVisible: Boolean
)
