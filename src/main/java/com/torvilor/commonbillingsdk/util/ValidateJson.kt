/*
 * Result type holding either a parsed BaseResponse or nothing.
 */
package com.torvilor.commonbillingsdk.util

import com.torvilor.commonbillingsdk.model.BaseResponse

sealed class ValidateJson {
    class Success(val data: BaseResponse) : ValidateJson()
    object Empty : ValidateJson()
}
