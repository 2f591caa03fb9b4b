/*
 * Parcelable Gson model that names a launch entry point's target as a string.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Launch(
    @SerializedName("target") var target: String
) : Parcelable
