/*
 * Gson model for one feature row: its description (key "text") and icon.
 */
package com.torvilor.netgearup.core.view.netgearplus

import com.google.gson.annotations.SerializedName

data class ValuePropFeature(@SerializedName("text") var desciption: String = "",
                            @SerializedName("icon") var icon: String = "")
