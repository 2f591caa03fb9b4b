/*
 * Outcome of an SSO mismatch check: success, a coded error with an optional message, or a failure
 * with only an optional message.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_banner

sealed class CheckSSOMismatchResult {
    data object Success : CheckSSOMismatchResult()
    data class Error(val code: Int, val message: String?) : CheckSSOMismatchResult()
    data class Failure(val message: String?) : CheckSSOMismatchResult()
}
