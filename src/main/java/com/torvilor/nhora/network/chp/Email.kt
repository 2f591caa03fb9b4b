/*
 * Inline wrapper that gives an email string its own type.
 */
package com.torvilor.nhora.network.chp

@JvmInline
value class Email(val value: String) {
    companion object {
        /**
         * Null or whitespace-only input, e.g. "  ", yields null.
         */
        fun make(email: String?): Email? {
            return if (email.isNullOrBlank()) {
                null
            } else {
                Email(email)
            }
        }
    }
}
