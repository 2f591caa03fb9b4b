/*
 * Turns back taps on the reset-extender screen into one-shot events that the fragment collects.
 */
package com.torvilor.nhora.onboarding.resetExtender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
open class ResetExtenderViewModel @Inject constructor(

) : ViewModel() {
    companion object {
        private const val TAG = "ResetExtenderViewModel"
    }

    /**
     * This flow has no replay and no buffer, so emit waits for the current collectors, and an
     * event emitted with no collector is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ResetExtenderUIEvent>()
    val eventFlow: SharedFlow<ResetExtenderUIEvent> = _eventFlow.asSharedFlow()

    fun onBackButtonClick() {
        NtgrLog.log(TAG, "onBackButtonClick()")
        // The launch lets this non-suspending click handler call the suspending emit.
        viewModelScope.launch {
            _eventFlow.emit(ResetExtenderUIEvent.OnBackPressedEvent)
        }
    }
}
