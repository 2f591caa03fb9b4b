/*
 * Backs the support case detail screen. It builds one CaseDetailUiState from the contract, the
 * title and the case, registration id and serial number held in the SavedStateHandle. It sends
 * one-shot navigation and dialog events through a shared flow. Each button handler logs a support
 * analytics event and emits the matching event. Closing a case stores each status from the close
 * use case, and a true login event from the SSO repository runs the close again.
 */
package com.torvilor.nhora.armor.ui.support_tab.support_case

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.data.SSOLoginRepository
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase
import com.torvilor.nhora.armor.domain.CloseSupportCaseUseCase
import com.torvilor.nhora.armor.domain.SupportCTAEventType
import com.torvilor.nhora.armor.domain.SupportContactUseCase
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CaseDetailViewModel @Inject constructor(
    private val armorTitleUseCase: ArmorTitleUseCase,
    private val armorContractUseCase: ArmorContractUseCase,
    private val closeSupportCaseUseCase: CloseSupportCaseUseCase,
    private val armorSupportCTALogEventUseCase: ArmorSupportCTALogEventUseCase,
    private val supportContactUseCase: SupportContactUseCase,
    private val ssoLoginRepository: SSOLoginRepository,
    savedStateHandle: SavedStateHandle
) :
    CoreViewModel(savedStateHandle) {

    private val _caseDetailUiState = MutableStateFlow(CaseDetailUiState.defaultState)
    val caseDetailUiState: StateFlow<CaseDetailUiState> = _caseDetailUiState

    // to observe events from viewModel to Composable screens
    private val _eventFlow = MutableSharedFlow<CaseDetailUiEvent>()
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost. Emit suspends
     * until current collectors take it, so code after an emit runs only after delivery.
     */
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Starts the login observer, then fills the state once. A missing case model becomes an
     * Unknown-status case with empty fields and no entries. A missing registration id or serial
     * number becomes an empty string, so no null from the handle reaches the state.
     */
    init {
        val contract = armorContractUseCase()
        observeDataChanges()

        _caseDetailUiState.value = _caseDetailUiState.value.copy(
            toolbarState = ArmorDashboardToolbarState(
                title = armorTitleUseCase(),
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { onBackClicked() },
                toolbarInfoButtonVisible = false),
            supportCaseModel = savedStateHandle["supportCaseDetailModel"] ?: SupportCaseModel(
                status = CaseStatus.Unknown,
                "",
                "",
                "",
                insertDate = "",
                serialNumber = "",
                emptyList()
            ),
            planType = contract.planType,
            isArmorPlus = contract.isArmorPlus,
            registrationId = savedStateHandle.get("registration_id") ?: "",
            serialNo = savedStateHandle.get("serial_number") ?: ""
        )

    }
    fun onBackIconClicked() {
        NtgrLog.log(TAG, "onBackIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(CaseDetailUiEvent.OnBackPressedEvent)
        }
    }

    fun onInfoIconClicked() {
        NtgrLog.log(TAG, "onInfoIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(CaseDetailUiEvent.ShowArmorPlusWelcomeScreen)
        }
    }


    /**
     * Uses only the first contact from the support contact use case. An empty list, or a first
     * entry with no number, gives an empty string. The dial event is logged before the call event
     * is emitted.
     */
    fun onContactSupportClick() {
        NtgrLog.log(TAG, "onContactSupportClick()")
        viewModelScope.launch {
            val phoneNumber = supportContactUseCase.invoke().firstOrNull()?.number ?: ""
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CALL_SUPPORT_DIAL)
            _eventFlow.emit(CaseDetailUiEvent.OnCallSupportEvent(phoneNumber))
        }
    }

    /**
     * The chat event is emitted before the analytics event, so logging waits until collectors have
     * received it.
     */
    fun onChatSupportCtaClicked() {
        NtgrLog.log(TAG, "onChatSupportCtaClicked()")
        viewModelScope.launch {
            _eventFlow.emit(CaseDetailUiEvent.OnChatSupportEvent)
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CHAT_SUPPORT_START)
        }
    }

    fun onSeeChatHistoryCtaClicked() {
        NtgrLog.log(TAG, "onSeeChatHistoryCtaClicked()")
        viewModelScope.launch {
            _eventFlow.emit(CaseDetailUiEvent.OnSeeChatHistoryEvent)
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CASE_HISTORY_VIEW)
        }
    }

    /**
     * Logs CASE_CLOSE, reads the case ID from the current state, then collects the close flow. The
     * lambda handed to the use case calls emitTokenExpired. Each status is stored as closeStatus
     * before its dialog event. Example: Loading followed by Success shows the dialog, cancels it,
     * then emits OnBackPressedEvent through closeCaseDetailsScreen.
     */
    fun onCloseCaseClicked() {
        NtgrLog.log(TAG, "onCloseCase() ${_caseDetailUiState.value.supportCaseModel.caseID}")
        viewModelScope.launch {
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CASE_CLOSE)
            val caseID = _caseDetailUiState.value.supportCaseModel.caseID
            closeSupportCaseUseCase.invoke(caseID) {
                emitTokenExpired()
            }.collect { closureStatus ->
                _caseDetailUiState.value =
                    _caseDetailUiState.value.copy(closeStatus = closureStatus)

                // Loading shows the progress dialog. Success dismisses the dialog and leaves the
                // screen, and every other status, errors included, dismisses the
                // dialog.
                if (closureStatus == CaseDetailUiState.CloseStatus.Loading) {
                    _eventFlow.emit(CaseDetailUiEvent.ShowProgressDialog)
                } else if (closureStatus is CaseDetailUiState.CloseStatus.Success) {
                    _eventFlow.emit(CaseDetailUiEvent.CancelProgressDialog)
                    closeCaseDetailsScreen()
                } else {
                    _eventFlow.emit(CaseDetailUiEvent.CancelProgressDialog)
                }
            }
        }
    }

    /**
     * Collects for the life of viewModelScope. Each true value starts the whole close flow again,
     * including another CASE_CLOSE event, and false values are ignored.
     */
    private fun observeDataChanges() {
        viewModelScope.launch {
            ssoLoginRepository.loginEvents.collect {
                if (it) {
                    NtgrLog.log(TAG, "Need to call Close Case API again")
                    onCloseCaseClicked()
                }
            }
        }
    }

    /**
     * Returns any stored status, errors included, to Initial without emitting an event.
     */
    fun resetErrorState() {
        _caseDetailUiState.value = _caseDetailUiState.value.copy(
            closeStatus = CaseDetailUiState.CloseStatus.Initial
        )
    }

    /**
     * Emits the same event as the back icon, so leaving after a successful close looks like a back
     * press to the screen.
     */
    fun closeCaseDetailsScreen() {
        NtgrLog.log(TAG, "closeCaseDetailsScreen()")
        viewModelScope.launch {
            _eventFlow.emit(CaseDetailUiEvent.OnBackPressedEvent)
        }
    }

    companion object {
        private const val TAG = "ResourceDetailViewModel"
    }
}
