/*
 * States an incentive request reports: Loading, Error with server code, Failure with message only,
 * Success with untyped data.
 */
package com.torvilor.nhora.arincentive

sealed class ARIncentiveResultState {
    object Loading : ARIncentiveResultState()
    data class Error(
        val code: Int?,
        val message: String?
    ) : ARIncentiveResultState()

    class Failure(val message: String?) : ARIncentiveResultState()
    data class Success(
        val data: Any?
    ) : ARIncentiveResultState()
}
