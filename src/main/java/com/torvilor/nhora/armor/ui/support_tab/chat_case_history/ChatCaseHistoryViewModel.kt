/*
 * Holds the state for a screen that shows chat case history as a web page. At construction it
 * reads the contract, the title and the history URL from use cases once. It stores them in a
 * single StateFlow with loading turned on. The screen later calls onPageLoadedStopProgress to turn
 * loading off. Button handlers send one-off events through a separate SharedFlow, so lasting state
 * and single events travel on two channels.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase
import com.torvilor.nhora.armor.domain.ChatCaseHistoryUrlUseCase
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
open class ChatCaseHistoryViewModel @Inject constructor(
    private val armorTitleUseCase: ArmorTitleUseCase,
    private val armorContractUseCase: ArmorContractUseCase,
    savedStateHandle: SavedStateHandle,
    chatCaseHistoryUrlUseCase: ChatCaseHistoryUrlUseCase,
) : CoreViewModel(savedStateHandle) {

    companion object {
        private const val TAG = "ChatCaseHistoryViewModel"
    }

    /**
     * Starts from defaultState, but init replaces it before the constructor returns, so collectors
     * never see the default.
     */
    private val _chatCaseHistoryUiState =
        MutableStateFlow(ChatCaseHistoryUiState.defaultState)

    val chatCaseHistoryUiState: StateFlow<ChatCaseHistoryUiState>
        get() = _chatCaseHistoryUiState

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped rather than
     * kept for a later subscriber.
     */
    private val _eventFlow = MutableSharedFlow<ChatCaseHistoryUiEvent>()

    /**
     * Runs once per ViewModel, and contract and title are read only here, so later changes to them
     * do not reach the state.
     */
    init {
        val contract = armorContractUseCase()
        val planType = contract.planType
        val isArmorPlus = contract.isArmorPlus
        val title = armorTitleUseCase()
        val chatUrl = chatCaseHistoryUrlUseCase.getChatCaseHistoryUrl()
        // Sets isLoading to true so the screen shows progress until the page-load callback clears
        // it.
        _chatCaseHistoryUiState.value = _chatCaseHistoryUiState.value.copy(
            isLoading = true,
            toolbarState = ArmorDashboardToolbarState(
                title = title,
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked() },
                toolbarInfoButtonVisible = false
            ),
            historyUrl = chatUrl,
            planType = planType,
            isArmorPlus = isArmorPlus
        )
    }

    /**
     * Sits below init, which works because init never reads it.
     */
    val eventFlow: SharedFlow<ChatCaseHistoryUiEvent> = _eventFlow.asSharedFlow()

    fun onBackIconClicked() {
        NtgrLog.log(TAG, "onBackIconClicked()")
        // emit is a suspend call, hence the coroutine, which is cancelled with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch {
            _eventFlow.emit(ChatCaseHistoryUiEvent.OnBackPressedEvent)
        }
    }

    fun onInfoIconClicked() {
        NtgrLog.log(TAG, "onInfoIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(ChatCaseHistoryUiEvent.ShowArmorPlusWelcomeScreen)
        }
    }

    fun onPageLoadedStopProgress() {
        NtgrLog.log(TAG, "onPageLoadedStopProgress()")
        viewModelScope.launch {
            // copy keeps the URL, toolbar and plan fields as they are and changes only isLoading.
            _chatCaseHistoryUiState.value = _chatCaseHistoryUiState.value.copy(
                isLoading = false
            )
        }
    }
}
