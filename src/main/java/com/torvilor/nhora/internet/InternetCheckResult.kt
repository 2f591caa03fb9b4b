/*
 * A mutable, parcelable outcome of a single check, returned by every check method.
 */
package com.torvilor.nhora.internet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternetCheckResult(
    var success: Boolean = true,
    var url: String = "",
    var code: String = "",
    var csTime: Long = 0,
    var hostAddress: String = ""
) : Parcelable
