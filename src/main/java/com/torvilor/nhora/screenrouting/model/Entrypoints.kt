/*
 * Gson-mapped Parcelable holder for the "launch" entry point of a routing response.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Entrypoints(
    @SerializedName("launch") var launch: Launch
) : Parcelable
