package com.torvilor.nhora.util

import com.torvilor.netgearup.core.utils.NtgrLogger

/**
    Utility function to get name of current class
 */
fun Any.tagName(): String = this.javaClass.simpleName

/**
 * Strings pass through NtgrLogger.sanitizeLog before they are written to logs.
 */
fun String.sanitize(): String {
    return NtgrLogger.sanitizeLog(this)
}

/** For callers that write CommonExt.tagName(x), from Kotlin or Java. */
object CommonExt {
    @JvmStatic
    fun tagName(any: Any): String = any.tagName()
}

/** 0 is false, any other value true. */
fun Int.toBoolean(): Boolean = this != 0

/** true is 1, false 0. */
fun Boolean.toInt(): Int = if (this) 1 else 0
