/*
 * Drives the armor dashboard screen: at construction it reads the contract and support-tab flag
 * into a single UI state, keeps the toolbar title in step with the banner state stream, and
 * records that the dashboard was shown. The UI observes uiState for rendering and eventFlow for
 * one-shot navigation events emitted by the info and back handlers.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorDashboardShownUseCase
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase
import com.torvilor.nhora.armor.domain.BannerStateUseCase
import com.torvilor.nhora.armor.domain.SupportDashboardFlagUseCase
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArmorDashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val supportDashboardFlagUseCase: SupportDashboardFlagUseCase,
    private val armorTitleUseCase: ArmorTitleUseCase,
    private val armorContractUseCase: ArmorContractUseCase,
    private val bannerStateUseCase: BannerStateUseCase,
    private val armorDashboardShownUseCase: ArmorDashboardShownUseCase,
    val routerStatusModel: RouterStatusModel
) : CoreViewModel(savedStateHandle) {

    companion object {
        private const val TAG = "ArmorDashboardViewModel"
        const val SECURITY_TAB_INDEX = 0
        const val SUPPORT_TAB_INDEX = 1
    }

    /**
     * Starts from the default state; every change goes through update with copy, so fields set by
     * initialize and by the banner collector never overwrite each other.
     */
    private val _uiState = MutableStateFlow(ArmorDashboardUIState.getDefaultState())
    val uiState: StateFlow<ArmorDashboardUIState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<ArmorDashboardUiEvent>()
    val eventFlow: SharedFlow<ArmorDashboardUiEvent> = _eventFlow.asSharedFlow()

    init {
        initialize()
    }

    /**
     * Runs from init; each further call starts another banner collection alongside the existing
     * one and invokes the shown use case again.
     */
    fun initialize() {
        // The contract is read once, outside the coroutine, so the state copies its values as they
        // were at this moment.
        val armorContract = armorContractUseCase.invoke()
        getBannerState()
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isArmorPlus = armorContract.isArmorPlus,
                    planType = armorContract.planType,
                    showSupportTab = supportDashboardFlagUseCase.invoke()
                )
            }
        }
        armorDashboardShownUseCase.invoke()
    }

    fun onInfoIconClicked() {
        NtgrLog.log(TAG, "onInfoIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(ArmorDashboardUiEvent.ShowArmorPlusWelcomeScreen)
        }
    }

    fun onBackIconClicked() {
        NtgrLog.log(TAG, "onBackIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(ArmorDashboardUiEvent.OnBackPressedEvent)
        }
    }

    /**
     * The resource title set here is replaced by the banner collector with the use case title;
     * both toolbar buttons are always visible.
     */
    private fun getToolbarState(): ArmorDashboardToolbarState =
        ArmorDashboardToolbarState(
            title = resourceProvider.getString(com.torvilor.netgearup.R.string.lantavia),
            toolbarBackButtonVisible = true,
            onToolbarBackButtonPressed = this::onBackClicked,
            toolbarInfoButtonVisible = true
        )

    // Rebuilds the toolbar with the current title each time the banner state emits
    private fun getBannerState() {
        viewModelScope.launch {
            // The emitted banner value itself is not read; each emission only triggers a toolbar
            // rebuild with a freshly fetched title, for as long as viewModelScope lives.
            bannerStateUseCase.invoke().collect {
                _uiState.update {
                    it.copy(
                        toolbarState = getToolbarState().copy(
                            title = armorTitleUseCase.invoke()
                        )
                    )
                }
            }
        }
    }


}
