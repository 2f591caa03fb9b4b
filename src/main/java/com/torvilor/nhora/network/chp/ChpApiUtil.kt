package com.torvilor.nhora.network.chp

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.callWithRetry
import com.torvilor.nhora.util.Result

/**
 * MAX_API_RETRY_NUMBER, SERVER_ERROR_RETRY_NUMBER, API_RETRY_TIME and SERVER_ERROR_RETRY_TIME
 * are not read anywhere in this file.
 */
private const val MAX_API_RETRY_NUMBER = 1
private const val SERVER_ERROR_RETRY_NUMBER = 2
private const val API_RETRY_TIME = 500L
private const val SERVER_ERROR_RETRY_TIME = 10000L

suspend fun <R> chpCallWithRetry(call: suspend () -> Result<Error, R>): Result<Error, R> =
    callWithRetry(call, ChpErrorHandling())
