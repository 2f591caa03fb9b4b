/*
 * Exception pairing an integer errorCode with a required, non-null message.
 */
package com.torvilor.nhora.armor.data.exception

class TokenExpiredException(val errorCode: Int, override val message: String) : Exception(message)
