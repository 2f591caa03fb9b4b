package com.torvilor.nhora.network.chp.cob

/**
 * Inline value class, so at runtime it is usually just the wrapped String.
 */
@JvmInline
value class Email(val value: String) {
    companion object {
        // Null or blank input yields no Email.
        fun make(value: String?): Email? = value?.let { if (it.isNotBlank()) Email(it) else null }
    }
}
