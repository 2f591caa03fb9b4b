/*
 * Holds an error's type, code, message and optional mutable data for Error.
 */
package com.torvilor.nhora.network

data class AppError(
    override val type: Int,
    override val code: Int,
    override val message: String,
    override var data: String? = null
): Error
