/*
 * Decides whether a CHP server error is retried, and with what delay, from the code that
 * ChpErrorCodes.from maps the error's code to.
 */
package com.torvilor.nhora.network.chp

import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorHandling
import com.torvilor.nhora.network.NO_RETRY
import com.torvilor.nhora.network.Retry
import com.torvilor.nhora.network.chp.ChpErrorCodes.DATABASE_NOT_CONNECTED
import com.torvilor.nhora.network.chp.ChpErrorCodes.ERROR_FROM_X_CLOUD
import com.torvilor.nhora.network.chp.ChpErrorCodes.FAILED_TO_REGISTER_DEVICE_ACCOUNT
import com.torvilor.nhora.network.chp.ChpErrorCodes.INVALID_SSO_TOKEN
import com.torvilor.nhora.network.chp.ChpErrorCodes.MAX_INVALID_ATTEMPT_LIMIT_REACHED
import com.torvilor.nhora.network.chp.ChpErrorCodes.ONE_CLOUD_EXCEPTION
import com.torvilor.nhora.network.chp.ChpErrorCodes.USER_ID_EMAIL_SSO_TOKEN_NOT_MATCHED
import com.torvilor.nhora.network.chp.ChpErrorCodes.USER_NOT_FOUND

class ChpErrorHandling : ErrorHandling() {
	/**
	 * Any result not listed below falls to the else branch, which allows a retry while tries is at
	 * most 1, with a 500 ms delay.
	 */
	override fun serverErrorRetries(error: Error, tries: Int): Retry = when (ChpErrorCodes.from(error.code)) {
		// These five codes get NO_RETRY whatever the try count.
		USER_NOT_FOUND,
		INVALID_SSO_TOKEN,
		DATABASE_NOT_CONNECTED,
		USER_ID_EMAIL_SSO_TOKEN_NOT_MATCHED,
		MAX_INVALID_ATTEMPT_LIMIT_REACHED
		-> NO_RETRY
		// Allowed while tries is at most 2, with a delay of 10 000 ms times tries: try 1 waits 10
		// 000 ms, try 2 waits 20 000 ms, and try 3 gets a false flag.
		FAILED_TO_REGISTER_DEVICE_ACCOUNT,
		ERROR_FROM_X_CLOUD,
		ONE_CLOUD_EXCEPTION
		-> Retry(tries <= 2, 10_000L * tries)

		else -> Retry(tries <= 1, 500L)
	}
}
