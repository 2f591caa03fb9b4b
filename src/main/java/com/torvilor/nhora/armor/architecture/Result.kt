/*
 * Pairs a value of any type with a loading flag, which defaults to true when not given.
 */
package com.torvilor.nhora.armor.architecture

data class Result<T>(
    val data: T,
    val isLoading: Boolean = true
)
