/*
 * Holds nullable code, error and message values, the type of BaseResponse's meta.
 */
package com.torvilor.nhora.data.network.oc.core

data class MetaModel(
    val code: Int?,
    val error: Int?,
    val message: String?
)
