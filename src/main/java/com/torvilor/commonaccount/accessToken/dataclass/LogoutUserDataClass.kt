/*
 * Gson-mapped logout response with an optional message and meta; the code field defaults to 200
 * and may be null.
 */
package com.torvilor.commonaccount.accessToken.dataclass

import com.google.gson.annotations.SerializedName
import com.torvilor.commonaccount.network.response.BaseResponse

class LogoutUserDataClass(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("meta")
    var meta: BaseResponse? = null,
    @SerializedName("code")
    var code: Int? = 200,
)
