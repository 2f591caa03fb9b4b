/*
 * Models a response body holding just a nullable MetaModel status block.
 */
package com.torvilor.commonaccount.network.response

data class BaseResponse(
    val meta: MetaModel?,
)
