/*
 * Adds screen identity and API error routing on top of the troubleshooting base. The screen name
 * and back-button visibility come from SavedStateHandle arguments, and subclasses supply the state
 * LiveData. handleError branches on the error's numeric type. Authentication-style failures send
 * this screen's router an ADMIN_LOGIN or SSO action. Other failures post a generic message
 * resource on showError, and SOAP or unrecognised errors also post the Error on
 * handleSoapErrorLiveData.
 */
package com.torvilor.nhora.core

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.nhora.network.Error
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ActionLiveData

abstract class BaseToolbarNavViewModel<S : BaseViewModel.State>(
    val savedStateHandle: SavedStateHandle
) : BaseTSViewModel() {

    companion object {
        private const val TAG = "BaseToolbarNavViewModel"
    }

    /**
     * A missing "target" argument gives an empty string, which is then the screen name sent with
     * router actions.
     */
    val screenName: String = savedStateHandle.get<String>("target").orEmpty()
    abstract fun getStateLd(): LiveData<S>
    /**
     * Lazy, so the abstract getStateLd runs on first access instead of during base-class
     * construction.
     */
    val state by lazy { getStateLd() }

    // ── One-shot events ───────────────────────────────────────────────────────
    val showError by lazy { ActionLiveData<Int>() }
    val handleSoapErrorLiveData by lazy { ActionLiveData<Error>() }

    // arguments visibility
    val backVisible: Boolean
        get() = savedStateHandle.get<Boolean>("back_visible") == true

    open fun start() {}

    /** Routes an API error according to its type. */
    fun handleError(error: Error) {
        // Any type other than these two skips showError and only posts the Error itself.
        when (error.type) {
            ErrorType.SOAP_SERVER_ERROR.code -> handleSoapErrors(error)
            ErrorType.CHP_SERVER_ERROR.code -> handleChpErrors(error)
            else -> handleSoapErrorLiveData.postValue(error)
        }
    }

    private fun handleSoapErrors(e: Error) {
        // Status is checked for 403, while code is checked for 401 and 423. A response with code
        // 401 and status 200 still goes to admin login.
        if (e.status == 403 || e.code == 401 || e.code == 423) {
            ScreenRouterService.dispatchAction(
                screenName = screenName,
                actionEvent = ActionEvent.ADMIN_LOGIN
            )
        } else {
            NtgrLog.log(TAG, "handleSoapErrors: ${e.code}")
            showError.postValue(R.string.some_thing_went_wrong)
            handleSoapErrorLiveData.postValue(e)
        }
    }

    private fun handleChpErrors(e: Error) {
        // A null result means an unrecognised code, which falls through to the generic message.
        val error = ChpErrorCodes.from(e.code)

        if (error != null && error in listOf(
                ChpErrorCodes.INVALID_SSO_TOKEN,
                ChpErrorCodes.USER_NOT_FOUND,
                ChpErrorCodes.USER_ID_EMAIL_SSO_TOKEN_NOT_MATCHED,
                ChpErrorCodes.DATABASE_NOT_CONNECTED
            )
        ) {
            // Asks the SSO action to close, using the targetedAction extra.
            ScreenRouterService.dispatchAction(
                screenName = screenName,
                actionEvent = ActionEvent.SSO,
                bundleOf("targetedAction" to "CLOSE")
            )
        } else {
            NtgrLog.log(TAG, "handleChpErrors: ${e.code}")
            // Unlike the SOAP branch, CHP failures are not posted on handleSoapErrorLiveData.
            showError.postValue(R.string.some_thing_went_wrong)
        }
    }
}
