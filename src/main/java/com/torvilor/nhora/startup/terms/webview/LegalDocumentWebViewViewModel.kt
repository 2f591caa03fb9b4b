/*
 * Backs the legal-document sheet. It reads the title and analytics event name from the saved
 * navigation arguments and exposes a fixed toolbar state. On close it records the event, then
 * signals back navigation.
 */
package com.torvilor.nhora.startup.terms.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.startup.terms.webview.LegalDocumentsWebViewFragment.Companion.EVENT_NAME
import com.torvilor.nhora.startup.terms.webview.LegalDocumentsWebViewFragment.Companion.TITLE
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LegalDocumentWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {

    /**
     * Both fall back to an empty string when the argument is absent, so neither the layout nor the
     * tracked event sees null.
     */
    val title = savedStateHandle.get<String>(TITLE) ?: ""
    val eventName = savedStateHandle.get<String>(EVENT_NAME) ?: ""

    /**
     * Starts with both the back and help toolbar buttons hidden, and nothing in this class changes
     * it.
     */
    private val _state = MutableLiveData(
        BaseViewModel.State(toolbarState = ToolbarState(toolbarBackButtonVisible = false, toolbarHelpButtonVisible = false))
    )

    override fun getStateLd(): LiveData<BaseViewModel.State> =
        _state

    fun onCloseBottomSheet() {
        analytics.track(eventName) {
            this["Source"] = "appstart"
            this["Result"] = "cta_closed"
        }
        // Back is signalled only after the analytics call has been made.
        _onBack.postValue(true)
    }
}
