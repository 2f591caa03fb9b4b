/*
 * Names the activity to open and an optional fragment, read from the JSON keys activity and
 * fragment.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Android (
    @SerializedName("activity")
    var activity: String,
    @SerializedName("fragment")
    var fragment: String?
    ):Parcelable
