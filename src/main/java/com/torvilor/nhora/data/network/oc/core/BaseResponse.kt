/*
 * Holds a single nullable MetaModel under the field name meta.
 */
package com.torvilor.nhora.data.network.oc.core

data class BaseResponse(
    val meta: MetaModel?
)
