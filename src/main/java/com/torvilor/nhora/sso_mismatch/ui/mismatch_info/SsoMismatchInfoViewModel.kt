/*
 * Fills the SSO mismatch info screen's texts and relays its three button taps. At construction it
 * captures the device owner's email from the router status model, sends a "started" screen event
 * and launches a coroutine that formats title, subtitle and description from string resources, the
 * app name, the CamWrapper email and that captured owner id. Each tap handler logs, passes a
 * matching event string to the base class's sendSSOMismatchEvent and then emits the matching
 * SsoMismatchInfoUiEvent on eventFlow. The screen reads uiState for text and collects eventFlow to
 * act on taps.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info

import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.sso_mismatch.ui.base.SSOMismatchBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model to deal with SSO Mismatch UI and data
 */
@HiltViewModel
open class SsoMismatchInfoViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel
): SSOMismatchBaseViewModel(routerStatusModel) {

    /**
     * Starts with the empty default strings, which are shown until the coroutine launched in init
     * replaces them.
     */
    private val _uiState = MutableStateFlow(SsoMismatchInfoScreenUiIState.defaultState)

    /** State flow for the screen */
    @Suppress("VisibleForTests")
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and an event emitted while nothing collects is dropped, so taps are acted on only while the
     * screen is collecting.
     */
    private val _eventFlow = MutableSharedFlow<SsoMismatchInfoUiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /** Needed to display text string without referring to updated value of [routerStatusModel]. */
    private var deviceOwnerId: String = routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.email

    companion object {
        private const val TAG = "SSOMismatchInfoViewModel"
        /**
         * Each value is the event string sent with the shared "Screen_ResolveSSOMismatch" name:
         * one on creation and one per button.
         */
        private const val SCREEN_RESOLVE_SSO_MISMATCH_EVENT_STARTED = "started"
        private const val SCREEN_RESOLVE_SSO_MISMATCH_EVENT_CTA_LOGIN = "cta_login"
        private const val SCREEN_RESOLVE_SSO_MISMATCH_EVENT_CTA_RESET = "cta_reset"
        private const val SCREEN_RESOLVE_SSO_MISMATCH_EVENT_CTA_CONTINUE = "cta_continuewithmismatch"
    }

    /**
     * Property initializers and init blocks run in textual order, so deviceOwnerId must stay
     * declared above this block or it would still be unset when read here.
     */
    init {
        sendSSOMismatchEvent(
            "Screen_ResolveSSOMismatch",
            SCREEN_RESOLVE_SSO_MISMATCH_EVENT_STARTED,
            true
        )

        viewModelScope.launch {
            // The subtitle formats the CamWrapper email, the app name and the owner id in that
            // order; the description formats the owner id, the app name twice and then the
            // CamWrapper email, so the argument order must match each resource's placeholders.
            _uiState.update { state ->
                state.copy(
                    title = resourceProvider.getString(R.string.sso_mismatch_info_title, resourceProvider.getString(R.string.app_name)),
                    subTitle = resourceProvider.getString(R.string.sso_mismatch_info_subtitle,  CamWrapper.get().email, resourceProvider.getString(R.string.app_name),  deviceOwnerId),
                    description = resourceProvider.getString(R.string.sso_mismatch_info_description,  deviceOwnerId,  resourceProvider.getString(R.string.app_name), resourceProvider.getString(R.string.app_name), CamWrapper.get().email),
                )
            }
        }
    }

    /**
     * Tracks the login button tap and emits [SsoMismatchInfoUiEvent.OnLoginButtonClick].
     */
    fun onLoginButtonClick(){
        NtgrLog.log(TAG, "onLoginButtonClick()")

        sendSSOMismatchEvent(
            "Screen_ResolveSSOMismatch",
            SCREEN_RESOLVE_SSO_MISMATCH_EVENT_CTA_LOGIN,
            true
        )

        // Emitting needs a coroutine because emit suspends, so this handler returns before any
        // collector has received the event.
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchInfoUiEvent.OnLoginButtonClick)
        }
    }

    /**
     * Tracks the reset button tap and emits [SsoMismatchInfoUiEvent.OnResetButtonClick].
     */
    fun onResetButtonClick(){
        NtgrLog.log(TAG, "onResetButtonClick()")

        sendSSOMismatchEvent(
            "Screen_ResolveSSOMismatch",
            SCREEN_RESOLVE_SSO_MISMATCH_EVENT_CTA_RESET,
            true
        )

        // Same flow as the login tap, differing only in the event string and the emitted event.
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchInfoUiEvent.OnResetButtonClick)
        }
    }

    /**
     * Tracks the continue button tap and emits [SsoMismatchInfoUiEvent.OnContinueButtonClick].
     */
    fun onContinueButtonClick(){
        NtgrLog.log(TAG, "onContinueButtonClick()")

        sendSSOMismatchEvent(
            "Screen_ResolveSSOMismatch",
            SCREEN_RESOLVE_SSO_MISMATCH_EVENT_CTA_CONTINUE,
            true
        )

        // Same flow as the other taps; this one emits OnContinueButtonClick.
        viewModelScope.launch {
            _eventFlow.emit(SsoMismatchInfoUiEvent.OnContinueButtonClick)
        }
    }
}
