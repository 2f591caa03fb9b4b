/*
 * Collapses a data-source Result into an ActionResult: success drops its payload, and failure logs
 * the error under the caller tag and keeps it.
 */
package com.torvilor.nhora.data

import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.util.Result

fun <T> Result<Error, T>.handleResponse(caller: String): ActionResult {
    return when (this) {
        is Result.Success -> {
            ActionResult.Success
        }

        is Result.Failure -> {
            NtgrLogger.ntgrLog(caller, "handleResponse::received error $value")
            ActionResult.Failure(value)
        }
    }
}
