/*
 * Represents an operation's state: loading, success with nullable data of type T, or failure
 * without details.
 */
package com.torvilor.nhora.armor.domain

sealed class ArmorDashboardSetupResultState<out T> {
    object Loading : ArmorDashboardSetupResultState<Nothing>()
    data class OnSuccess<out T>(val data: T?) : ArmorDashboardSetupResultState<T>()
    object OnFailure : ArmorDashboardSetupResultState<Nothing>()
}
