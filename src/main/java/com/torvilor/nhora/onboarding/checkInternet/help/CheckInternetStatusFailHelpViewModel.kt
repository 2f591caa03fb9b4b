/*
 * Holds the error type shown by the help sheet, read from saved state under errorType, with the
 * ping-failure code as the default.
 */
package com.torvilor.nhora.onboarding.checkInternet.help

import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.network.InternetCheckFailErrorType

class CheckInternetStatusFailHelpViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val errorType: Int =
        savedStateHandle["errorType"] ?: InternetCheckFailErrorType.CHECK_INTERNET_STATUS_PING_FAILURE_ERROR.code
}
