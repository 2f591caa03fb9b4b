/*
 * Two-case outcome: Empty with no data, or Success wrapping a BaseResponse.
 */
package com.torvilor.commonaccount.network

import com.torvilor.commonaccount.network.response.BaseResponse

internal sealed class ValidateJson {

    object Empty : ValidateJson()

    class Success(val data: BaseResponse) : ValidateJson()
}
