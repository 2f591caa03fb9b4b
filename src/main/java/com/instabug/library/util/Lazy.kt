package com.instabug.library.util

/**
 * This function attempts to initialize the value on each call to getValue() until it finally gets back with a Non-null value at which case it locks it.
 */
internal fun <T> nullRetryLazy(
    lock: Any? = null,
    initializer: () -> T?
): Lazy<T?> =
    NullRetryLazy(initializer, lock)

/**
 * Same null-retry behaviour as nullRetryLazy, but the initializer takes an argument of type R.
 */
internal fun <R, T> parameterizedNullRetryLazy(
    lock: Any? = null,
    initializer: (R) -> T?
): ParameterizedLazy<R, T?> =
    ParameterizedNullRetryLazy(initializer, lock)

/**
 * T is bounded by Any, so the value is never null once it is held.
 */
internal fun <T : Any> weakRetryLazy(
    lock: Any? = null,
    initializer: () -> T?
): Lazy<T?> =
    WeakRetryLazy(initializer, lock)
