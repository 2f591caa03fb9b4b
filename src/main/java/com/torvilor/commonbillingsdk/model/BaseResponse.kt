/*
 * Holds only a reply's meta block, which the token interceptor reads.
 */
package com.torvilor.commonbillingsdk.model

data class BaseResponse(
    val meta: MetaModel?
)
