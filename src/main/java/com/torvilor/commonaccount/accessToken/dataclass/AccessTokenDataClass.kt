/*
 * Gson-mapped response carrying a message, an access token and an optional meta object; both
 * strings default to empty rather than null.
 */
package com.torvilor.commonaccount.accessToken.dataclass

import com.google.gson.annotations.SerializedName
import com.torvilor.commonaccount.network.response.BaseResponse

data class AccessTokenDataClass(
    @SerializedName("message")
    var message:String= "",
    @SerializedName("accessToken")
    var accessToken:String= "",
    @SerializedName("meta")
    var meta : BaseResponse? = null

)
