/*
 * Sends a SOAP call through the shared callWithRetry with a SoapErrorHandling and returns that
 * helper's Result of error or value.
 */
package com.torvilor.nhora.network.soap

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.callWithRetry
import com.torvilor.nhora.util.Result

private const val MAX_API_RETRY_NUMBER = 1
private const val API_RETRY_TIME = 500L

suspend fun <R> soapCallWithRetry(call: suspend () -> Result<Error, R>): Result<Error, R> =
    callWithRetry(call, SoapErrorHandling())
