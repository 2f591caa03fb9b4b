/*
 * Enum whose entries pair a string key with a Boolean default.
 */
package com.torvilor.nhora.config

enum class BooleanKey(
    val key: String,
    val default: Boolean
)
