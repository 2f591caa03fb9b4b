/*
 * Holds the state and one-off events for a screen that shows a knowledge-base article by URL. The
 * init block fills the UI state once from the title and contract use cases and from the article id
 * in the saved state, with loading switched on. The screen then reports a finished page load or a
 * cancellation to switch loading off. Clicks on the back and info icons are sent as events on a
 * shared flow rather than stored in state, so only collectors active at that moment receive them.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase
import com.torvilor.nhora.armor.domain.KbArticleDetailsUrlUseCase
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResourceDetailViewModel @Inject constructor(
    private val armorTitleUseCase: ArmorTitleUseCase,
    private val armorContractUseCase: ArmorContractUseCase,
    savedStateHandle: SavedStateHandle,
    kbArticleDetailsUrlUseCase: KbArticleDetailsUrlUseCase
) : CoreViewModel(savedStateHandle) {

    /**
     * Every update replaces the whole value with a copy, so the fields that are not named keep
     * their current values.
     */
    private val _resourceDetailUiState = MutableStateFlow(ResourceDetailUiState.defaultState)
    /**
     * No replay or buffer is set, so emit suspends until every active collector has taken the
     * event, and an event emitted while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<ResourceDetailUiEvent>()
    val eventFlow: SharedFlow<ResourceDetailUiEvent> = _eventFlow.asSharedFlow()

    val resourceDetailUiState: StateFlow<ResourceDetailUiState>
        get() = _resourceDetailUiState

    companion object {
        private const val TAG = "ResourceDetailViewModel"
    }

    init {

        val contractData = armorContractUseCase()
        // The article URL is built from the "articleAnswerId" argument, which can be absent and is
        // then passed on as null.
        _resourceDetailUiState.value = _resourceDetailUiState.value.copy(
            toolbarState = ArmorDashboardToolbarState(
                armorTitleUseCase.invoke(),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = ::onBackClicked,
                false
            ),
            articleUrl = kbArticleDetailsUrlUseCase.getDetailUrl(
                savedStateHandle.get<String>("articleAnswerId")
            ),
            planType = contractData.planType,
            isArmorPlus = contractData.isArmorPlus,
            isLoading = true
        )

    }

    /**
     * Emitting happens in viewModelScope because emit is a suspending call.
     */
    fun onBackIconClicked() {
        NtgrLog.log(TAG, "onBackIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(ResourceDetailUiEvent.OnBackPressedEvent)
        }
    }

    /**
     * Has the same effect as onPageLoadedStopProgress, and calling it again leaves loading false.
     */
    fun cancelProgress() {
        viewModelScope.launch {
            _resourceDetailUiState.value = _resourceDetailUiState.value.copy(
                isLoading = false
            )
        }
    }

    fun onInfoIconClicked() {
        NtgrLog.log(TAG, "onInfoIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(ResourceDetailUiEvent.ShowArmorPlusWelcomeScreen)
        }
    }

    fun onPageLoadedStopProgress() {
        viewModelScope.launch {
            _resourceDetailUiState.value = _resourceDetailUiState.value.copy(
                isLoading = false
            )
        }
    }

}
