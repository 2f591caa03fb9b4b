package netgear.support.com.support_sdk.utils

import netgear.support.com.support_sdk.beans.BaseResponse

/**
 * Represents the result of JSON validation.
 *
 * - [Success]: holds the parsed [BaseResponse] object.
 * - [Empty]: no data.
 */
sealed class ValidateJson {
    /**
     * Wraps a successfully parsed response; data is never null here.
     */
    class Success(val data: BaseResponse) : ValidateJson()
    /**
     * Single shared instance meaning no usable data was parsed.
     */
    object Empty : ValidateJson()
}
