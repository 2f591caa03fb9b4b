/*
 * Parcelable Gson model carrying a screen's "dispose" hint as a non-null boolean.
 */
package com.torvilor.nhora.screenrouting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hints(
    @SerializedName("dispose") var dispose: Boolean
) : Parcelable
