/*
 * Wraps a user id string; the private constructor forces creation through make, which returns null
 * for null, empty or whitespace-only input.
 */
package com.torvilor.nhora.network.chp

@JvmInline
value class UserId private constructor(val value: String) {
    companion object {
        fun make(userId: String?): UserId? {

            return if (userId.isNullOrBlank()) {
                null
            } else {
                UserId(userId)
            }
        }
    }
}
