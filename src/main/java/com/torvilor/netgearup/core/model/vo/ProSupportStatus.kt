/*
 * Parcelable pair of an integer status and an expiry date string, with defaults.
 */
package com.torvilor.netgearup.core.model.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProSupportStatus(var status: Int = 0, var expiryDate: String = "") : Parcelable
