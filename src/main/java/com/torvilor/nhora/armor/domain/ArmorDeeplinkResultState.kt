/*
 * Deeplink outcomes: navigate with optional data, show an error with optional data, or call an
 * API.
 */
package com.torvilor.nhora.armor.domain

sealed class ArmorDeeplinkResultState<out T> {
    data class NavigateToDestination<T>(val data: T?) : ArmorDeeplinkResultState<T>()
    data class ShowingError<T>(val data: T?) : ArmorDeeplinkResultState<T>()
    object CallAPI : ArmorDeeplinkResultState<Nothing>()
}
