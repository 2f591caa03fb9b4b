/*
 * User country and id, with id read from JSON key _id.
 */
package com.torvilor.commonbillingsdk.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    var country: String = "",

    @SerializedName("_id")
    var id: String = ""
)
