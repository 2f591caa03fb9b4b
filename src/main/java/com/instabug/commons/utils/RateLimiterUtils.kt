/*
 * Checks case-insensitively whether an id starts with the ratelimited_ prefix, so "RateLimited_x"
 * matches.
 */
package com.instabug.commons.utils

fun hasRateLimitedPrefix(id: String): Boolean {
    return id.startsWith("ratelimited_", ignoreCase = true)
}
