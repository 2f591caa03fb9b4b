package com.torvilor.netgearup.core.view.armormodule.models

/**
 * The left side of a default Armor data row: its type ("icon" for a glyph) and value (the glyph
 * code).
 */
data class LeftView(
        val type: String? = null,
        val value: String? = null
)
