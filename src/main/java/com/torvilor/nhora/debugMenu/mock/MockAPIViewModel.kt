/*
 * Backs a debug screen that turns mocked API responses on or off and picks success or failure
 * replies. On start, it reads the stored flags from MockPreferences into LiveData that the view
 * observes. The toggle methods write each choice both to a companion field and to that LiveData.
 * onPrimaryCTAClicked saves the companion fields back to MockPreferences. The toolbar state is
 * built once, at construction.
 */
package com.torvilor.nhora.debugMenu.mock

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.rest_services.AppRetrofit
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MockAPIViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val localStorageModel: LocalStorageModel,
    val routerStatusModel: RouterStatusModel,
    val appRetrofit: AppRetrofit,
    savedStateHandle: SavedStateHandle
) : BaseToolbarNavViewModel<MockAPIViewModel.MockAPIState>(savedStateHandle) {

    /**
     * Starts false and is set true only at the end of the save coroutine in onPrimaryCTAClicked.
     */
    val valuesSaved = MutableLiveData(false)
    val isMockEnabled = MutableLiveData(false)
    val isSuccessMockResponseEnabled = MutableLiveData(false)
    val responseValue = MutableLiveData(false)

    // Selected values, persisted to MockPreferences when the primary CTA is clicked
    companion object {
        // These live in the companion, so every instance shares them and they outlast any one view
        // model. Both start false. getMockValues fills only the LiveData, so these fields change
        // only through enableMockAPI and setSuccessResponse.
        var isEnableMockAPI = false
        var isSuccessResponse = false
    }

    /**
     * The title comes from resources, and the back button passes screenName to onBackClicked.
     */
    private val mockAPIInitialState = MutableLiveData(
        MockAPIState(
            ToolbarState(title = resourceProvider.getString(R.string.mock_api),
                toolbarBackButtonVisible = true,
                toolbarHelpButtonVisible = false,
                onToolbarBackButtonPressed = View.OnClickListener { onBackClicked(screenName) })))

    override fun start() {
        super.start()
        getMockValues()
    }

    /**
     * Each stored flag is read through observeOnce and posted to its LiveData. postValue lets the
     * value be set from any thread, and observers receive it on the main thread.
     */
    private fun getMockValues() {
        MockPreferences.getInstance().getMockAPIEnabled().observeOnce {
            NtgrLogger.ntgrLog(tagName(), "getMockValues() -> isMockEnabled: ${it.toString()}")
            isMockEnabled.postValue(it)
        }

        MockPreferences.getInstance().getSuccessMockResponseEnabled().observeOnce {
            NtgrLogger.ntgrLog(tagName(), "getMockValues() -> isSuccessEnabled: ${it.toString()}")
            isSuccessMockResponseEnabled.postValue(it)
        }
    }


    override fun getStateLd(): LiveData<MockAPIState> =
        mockAPIInitialState

    data class MockAPIState(
        val _toolbarState: ToolbarState
    ) : BaseViewModel.State(_toolbarState)

    fun enableMockAPI(isEnableMockAPI: Boolean) {
        /**
         * The parameter shadows the companion field, so the Companion qualifier is needed to reach
         * the field.
         */
        Companion.isEnableMockAPI = isEnableMockAPI
        isMockEnabled.postValue(isEnableMockAPI)
    }

    fun setSuccessResponse(isSuccessResponse: Boolean) {
        // Same pattern as enableMockAPI: the companion field is what gets saved, and the LiveData
        // drives the view.
        Companion.isSuccessResponse = isSuccessResponse
        isSuccessMockResponseEnabled.postValue(isSuccessResponse)
    }

    fun onPrimaryCTAClicked() {
        NtgrLogger.ntgrLog(
            tagName(),
            "isEnableMockAPI: $isEnableMockAPI isSuccessResponse: $isSuccessResponse"
        )
        // Both saves run in one coroutine, so the success flag is written only after the enabled
        // flag. valuesSaved, which closes the screen, is posted once both saves have finished.
        viewModelScope.launch {
            MockPreferences.getInstance().saveMockAPIEnabled(isEnableMockAPI)
            MockPreferences.getInstance().saveSuccessMockResponse(isSuccessResponse)
            valuesSaved.postValue(true)
        }
    }
}
