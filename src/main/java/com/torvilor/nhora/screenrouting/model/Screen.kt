/*
 * Parcelable Gson model of one routing screen whose annotated fields are all nullable.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "gatingFlag" fills flag, while the unannotated legacy and name map by their own
 * field names.
 */
@Parcelize
data class Screen(
    @SerializedName("checkpoint") var checkpoint: Checkpoint?,
    @SerializedName("hints") var hints: Hints?,
    @SerializedName("actions") var actions: Actions?,

    @SerializedName("gatingFlag") val flag: String?,
    @SerializedName("android") var android: Android?,

    var legacy: Boolean = false,
    var name: String = ""
) : Parcelable
