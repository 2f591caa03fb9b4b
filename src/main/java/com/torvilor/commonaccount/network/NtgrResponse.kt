/*
 * Abstract response base whose subclasses must report whether they succeeded.
 */
package com.torvilor.commonaccount.network

abstract class NtgrResponse<T> {
    abstract val isSuccessful: Boolean
}
