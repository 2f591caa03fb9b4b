/*
 * Reply status fields, all nullable, so absent JSON keys stay null.
 */
package com.torvilor.commonbillingsdk.model

data class MetaModel(
    val code: Int?,
    val error: Int?,
    val message: String?
)
