/*
 * Parcelable Gson model whose nullable "reset" flag marks a screen checkpoint.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Checkpoint(
    @SerializedName("reset") var reset: Boolean?,
) : Parcelable
