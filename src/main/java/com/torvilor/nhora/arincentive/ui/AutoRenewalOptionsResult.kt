/*
 * Three outcomes of an auto-renewal options request: success carrying a Minnesota-user flag, a
 * coded error, or a failure with only a message.
 */
package com.torvilor.nhora.arincentive.ui

sealed class AutoRenewalOptionsResult {
    data class Success(val isMinnesotaUser: Boolean) : AutoRenewalOptionsResult()
    data class Error(val code: Int, val message: String?) : AutoRenewalOptionsResult()
    data class Failure(val message: String?) : AutoRenewalOptionsResult()
}
