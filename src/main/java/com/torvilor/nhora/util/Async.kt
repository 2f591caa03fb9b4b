package com.torvilor.nhora.util

/**
 * [Async] helps you define the states your view needs to account for to fully reflect
 * something that will eventually be loaded asynchronously.
 */
sealed class Async<out T> {
    // When the content is loading.
    object Loading : Async<Nothing>()

    // When the content failed to load.
    data class Error(val errorMessage: Int?) : Async<Nothing>()

    // When the content has been loaded.
    data class Success<out T>(val data: T) : Async<T>()

}
