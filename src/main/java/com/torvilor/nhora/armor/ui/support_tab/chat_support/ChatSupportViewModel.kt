/*
 * Keeps the chat support screen's state and one-off events. At construction the state is set to
 * loading, with metadata fetched synchronously from the use case. It drops back to not loading
 * once the chat bot reports it has loaded. Closing emits a back-press event and then logs a
 * chat-end event.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase
import com.torvilor.nhora.armor.domain.ChatBotSupportMetaDataUseCase
import com.torvilor.nhora.armor.domain.SupportCTAEventType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatSupportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    chatBotSupportMetaDataUseCase: ChatBotSupportMetaDataUseCase,
    private val armorSupportCTALogEventUseCase: ArmorSupportCTALogEventUseCase
) : CoreViewModel(savedStateHandle) {
    private val _uiState = MutableStateFlow(ChatSupportUiState.defaultState)
    val uiState: StateFlow<ChatSupportUiState>
        get() = _uiState

    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the event, and
     * with no subscriber the event is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ChatSupportUiEvent>()
    val eventFlow: SharedFlow<ChatSupportUiEvent> = _eventFlow.asSharedFlow()

    companion object {
        private const val TAG = "ChatSupportViewModel"
    }

    init {
        // isLoading stays true until onChatBotLoaded is called.
        _uiState.value = _uiState.value.copy(
            isLoading = true,
            medaData = chatBotSupportMetaDataUseCase.getMetaData()
        )
    }

    fun onChatBotLoaded() {
        // copy keeps the metadata and changes only the loading flag.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
        )
    }

    fun closeChatSupport() {
        NtgrLog.log(TAG, "closeChatSupport()")
        // Logging runs only after emit returns, so the back event reaches subscribers before the
        // chat-end event is recorded.
        viewModelScope.launch {
            _eventFlow.emit(ChatSupportUiEvent.OnBackPressedEvent)
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CHAT_SUPPORT_END)
        }
    }
}
