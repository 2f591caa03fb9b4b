/*
 * Holds two nullable, mutable setup ID strings that can be passed between Android components as a
 * Parcelable.
 */
package com.torvilor.nhora.glassbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class GlassboxInfo(
    var setupID: String? = null,
    var completedSetupID: String? = null
) : Parcelable
