/*
 * Holds screen state and passes back and try-again clicks to the UI as one-off events. When it is
 * created, it calls the use case once and copies only its heroImage into a state that starts from
 * the default. Each click handler logs the click, then emits its event on a shared flow.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.sso_mismatch.domain.SsoMismatchResetUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
open class SsoMismatchResetUnsuccessfulViewModel @Inject constructor(
    private val ssoMismatchResetUseCase: SsoMismatchResetUseCase
) : ViewModel() {

    private val _uiState =
        MutableStateFlow(SsoMismatchResetUnsuccessfulScreenUIState.Companion.defaultState)
    val uiState: StateFlow<SsoMismatchResetUnsuccessfulScreenUIState> = _uiState.asStateFlow()

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is dropped,
     * and emit otherwise suspends until collectors take it.
     */
    private val _eventFlow: MutableSharedFlow<SsoMismatchResetUnsuccessfulUIEvent> =
        MutableSharedFlow()
    val eventFlow: SharedFlow<SsoMismatchResetUnsuccessfulUIEvent> = _eventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // update applies the copy atomically, so only heroImage changes.
            _uiState.update {
                it.copy(
                    heroImage = ssoMismatchResetUseCase().heroImage
                )
            }
        }
    }

    fun onBackButtonClick() {
        NtgrLog.log(TAG, "onBackButtonClick()")
        // Emitting inside viewModelScope keeps the click handler from blocking.
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchResetUnsuccessfulUIEvent.HandleBackClick)
        }
    }

    fun handleTryAgainClick() {
        NtgrLog.log(TAG, "handleTryAgainClick()")
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchResetUnsuccessfulUIEvent.HandleTryAgainClick)
        }
    }

    companion object {
        private const val TAG = "SsoMismatchResetUnsuccessfulViewModel"
    }
}
