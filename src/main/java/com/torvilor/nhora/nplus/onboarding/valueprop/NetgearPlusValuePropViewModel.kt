/*
 * Holds one LiveData state for an onboarding screen. It starts with an untitled toolbar whose back
 * and help buttons are hidden, and with all three click flags false. Each click handler posts a
 * copy of the current state with one flag set to true, and observers of getStateLd react to that
 * flag. No flag is reset here, so a set flag stays true in later states. Construction also sends a
 * "started" analytics event for the screen.
 */
package com.torvilor.nhora.nplus.onboarding.valueprop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NetgearPlusValuePropViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                        val resourceProvider: ResourceProvider) :
    BaseToolbarNavViewModel<NetgearPlusValuePropViewModel.ValuePropState>(
        savedStateHandle
    ) {

    /**
     * Created on first access, from getStateLd or a click handler, and never holds null, so the
     * copies below always produce a state.
     */
    private val initialState: MutableLiveData<ValuePropState> by lazy {
        MutableLiveData<ValuePropState>().apply {
            value = ValuePropState(
                ToolbarState(title = "", toolbarBackButtonVisible = false, toolbarHelpButtonVisible = false),
                false,
                false,
                false
            )
        }
    }

    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    fun onSeeWhatElseClick() {
        // postValue hands the new state to the main thread later, and the copy is taken from the
        // value at the moment of the call.
        initialState.postValue(initialState.value?.copy(onSeeWhatElse = true))
    }

    fun onRemindMeLaterClick() {
        initialState.postValue(initialState.value?.copy(onRemindMeLater = true))
    }

    fun onCloseClick() {
        initialState.postValue(initialState.value?.copy(closeClick = true))
    }

    /**
     * _toolbarState is passed on to the base State.
     */
    data class ValuePropState(
        val _toolbarState: ToolbarState,
        var onSeeWhatElse: Boolean,
        val onRemindMeLater: Boolean,
        val closeClick: Boolean,
    ) : BaseViewModel.State(_toolbarState)

    override fun getStateLd(): LiveData<ValuePropState> = initialState
}
