/*
 * Backs the reset step of resolving an SSO mismatch. Each button handler logs, passes a screen
 * name and an action label to the inherited sendSSOMismatchEvent, then emits a navigation event on
 * eventFlow from viewModelScope. Construction itself reports the 'started' label once.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset

import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.sso_mismatch.ui.base.SSOMismatchBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SSOResetViewModel @Inject constructor(routerStatusModel: RouterStatusModel)  : SSOMismatchBaseViewModel(routerStatusModel) {

    /**
     * A default MutableSharedFlow keeps no replay or buffer, so emit suspends until current
     * collectors take the event, and an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<SSOResetUIEvent>()
    /**
     * Read-only view for collectors, so only this class can emit.
     */
    val eventFlow: SharedFlow<SSOResetUIEvent> = _eventFlow.asSharedFlow()


    init {
        sendSSOMismatchEvent("Screen_ResolveSSOMismatch_Reset",
            SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_STARTED, true)
    }

    /**
     * Confirm path: reports 'cta_yes', then emits OnResetPressedEvent inside launch so the click
     * handler never suspends.
     */
    fun onResetButtonClick(){
        NtgrLog.log(TAG,"goToResetScreen()")
        sendSSOMismatchEvent("Screen_ResolveSSOMismatch_Reset",
            SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_YES, true)
        viewModelScope.launch {
            _eventFlow.emit(SSOResetUIEvent.OnResetPressedEvent)
        }
    }

    /**
     * Reports 'cta_back' but emits the same OnBackPressedEvent as onGoBackButtonClick, so
     * collectors cannot tell the two apart.
     */
    fun onBackButtonClick(){
        NtgrLog.log(TAG,"goToPreviousScreen()")
        sendSSOMismatchEvent("Screen_ResolveSSOMismatch_Reset",
            SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_BACK, true)
        viewModelScope.launch {
            _eventFlow.emit(SSOResetUIEvent.OnBackPressedEvent)
        }
    }


    /**
     * Declining path: same emitted event as onBackButtonClick, reported with 'cta_no'.
     */
    fun onGoBackButtonClick(){
        NtgrLog.log(TAG,"goToPreviousScreen()")
        sendSSOMismatchEvent("Screen_ResolveSSOMismatch_Reset",
            SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_NO, true)
        viewModelScope.launch {
            _eventFlow.emit(SSOResetUIEvent.OnBackPressedEvent)
        }
    }


   /**
    * Labels passed to sendSSOMismatchEvent; SsoResetActivity reads CTA_BACK from here.
    */
   companion object {
       const val SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_CONFIRM_CANCEL = "cta_confirm_cancel"
       const val SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_CONFIRM_RESET = "cta_confirm_reset"
       const val SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_BACK = "cta_back"
       private const val TAG = "SSOResetViewModel"
       private const val SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_YES = "cta_yes"

       private const val SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_NO = "cta_no"

       private const val SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_STARTED = "started"
   }

}
