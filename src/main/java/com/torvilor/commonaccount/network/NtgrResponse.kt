package com.torvilor.commonaccount.network

/**
 * Subclasses decide success through isSuccessful rather than an HTTP code.
 */
sealed class NtgrResponse<T> {
    abstract val isSuccessful: Boolean
}
