/*
 * A UiColor whose string is parsed by Color.parseColor on every resolve, so an invalid string
 * throws there.
 */
package com.torvilor.nhora.core

import android.content.Context
import android.graphics.Color
import java.io.Serializable

data class HexColor(val hexColor: String) : UiColor, Serializable {
    override fun resolve(context: Context) = Color.parseColor(hexColor)
}
