/*
 * Top-level Parcelable Gson model pairing the "entryPoints" object, holding the launch target,
 * with the "screens" collection.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(
    @SerializedName("entryPoints") var entryPoints: Entrypoints,
    @SerializedName("screens") var screens: Screens
) : Parcelable
