/*
 * Backs the learn-more detail screen. It exposes a back-click event for the fragment to observe.
 * It also turns a failed configuration result into a sendToTroubleshootingModule call.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.cob.configurestatus.PollingResult
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LearnMoreDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {

    /**
     * The mutable source stays private behind backButtonClick, so only this view model can emit
     * clicks.
     */
    private val _backButtonClick = MutableLiveData<Boolean>()
    val backButtonClick: LiveData<Boolean> = _backButtonClick

    /**
     * Each call returns a new MutableLiveData with no value, so no screen state is emitted through
     * it.
     */
    override fun getStateLd(): LiveData<BaseViewModel.State>
         = MutableLiveData()

    fun onBackButtonClick() {
        // postValue can be called from any thread and delivers on the main thread. Posts made
        // before delivery collapse into one, which loses nothing because the value is always true.
        _backButtonClick.postValue(true)
    }

    /**
     * Sends a failed configuration run to troubleshooting from [screenName], under the call that
     * failed, as the configuration status screen does.
     */
    fun handleConfigStatusError(screenName: String, result: PollingResult<String>) {
        // A success, or any other result that is not an error, is ignored.
        if (result is PollingResult.Error) {
            // The error's action is used when present, otherwise REMOTE_CONFIGURATION_STATUS. The
            // error's data is passed along unchanged.
            sendToTroubleshootingModule(
                screenName,
                result.action ?: TroubleshootingEventName.REMOTE_CONFIGURATION_STATUS,
                result.data,
            )
        }
    }
}
