/*
 * Holds the WANType text from a DetectWANTypeResponse element, left empty when absent, and is
 * Parcelable for passing between Android components.
 */
package com.torvilor.nhora.network.soap.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "DetectWANTypeResponse", strict = false)
@Parcelize
data class DetectWANTypeResponse @JvmOverloads constructor(
    @field:Element(name = "WANType", required = false)
    var wanType: String = "",
):Parcelable
