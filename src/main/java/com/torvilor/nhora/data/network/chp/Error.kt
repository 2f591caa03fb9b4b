package com.torvilor.nhora.data.network.chp

/**
 * Every field is nullable, so callers must handle a partially filled error; code is untyped
 * Object.
 */
interface Error {
    val code: Any?
    val data: String?
    val status: Int?
    val message: String?
    val type: Int?
}
