/*
 * Parcelable data holder for one radio's values. Every property has a default, so Radio() yields
 * zeroes, nulls and fresh empty lists per instance, and @Parcelize generates the parceling code.
 */
package com.torvilor.netgearup.core.iot.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Radio(
    var radioId: Int = 0,
    var supported: Int = 0,
    var enabled: Int = 0,
    var band: String? = null,
    var supportedChannel: MutableList<String> = ArrayList(),
    var currentChannel: String? = null,
    var supportedBandwidth: MutableList<String> = ArrayList(),
    var currentBandwidth: String? = null,
    var axSupported: Int=0,
    var axEnable: Int = 0,
    var wMMEnabled: Int=0,
    var bandToShow: String? = null
): Parcelable
