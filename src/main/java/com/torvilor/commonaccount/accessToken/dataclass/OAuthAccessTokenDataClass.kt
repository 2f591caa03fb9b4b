/*
 * Gson-mapped OAuth token response holding access, refresh and ID tokens plus a message and
 * optional meta; all strings default to empty.
 */
package com.torvilor.commonaccount.accessToken.dataclass

import com.google.gson.annotations.SerializedName
import com.torvilor.commonaccount.network.response.BaseResponse

class OAuthAccessTokenDataClass(
    @SerializedName("message")
    var message:String= "",
    @SerializedName("accessToken")
    var accessToken:String= "",
    @SerializedName("refreshToken")
    var refreshToken:String= "",
    @SerializedName("idToken")
    var idToken:String= "",
    @SerializedName("meta") var meta: BaseResponse? = null
)
