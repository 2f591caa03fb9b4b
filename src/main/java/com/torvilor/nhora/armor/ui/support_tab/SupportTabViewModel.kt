/*
 * Backs the support tab with one UI state flow and a stream of one-shot navigation events. The
 * state is built up from separate loads: the contract, product support data (contracts, cases,
 * product info), articles and banner data. Each load writes only its own fields through update and
 * copy. The product load runs at init and again on a case-history refresh signal, a login refresh
 * event or the refresh CTA. Each successful product load then fetches articles for the product's
 * SKU name, so articles always follow product data. Click handlers log analytics and either send a
 * SupportTabUiEvent or dispatch a route directly.
 */
package com.torvilor.nhora.armor.ui.support_tab

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.SupportTabSubscriptionsLoadingStateUseCase
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.data.ArmorDataProvider
import com.torvilor.nhora.armor.data.ArmorUtilsManager
import com.torvilor.nhora.armor.data.SSOLoginRepository
import com.torvilor.nhora.armor.data.SupportCaseRepository
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.data.models.resources.ArticleRequestModel
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerUseCase
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase
import com.torvilor.nhora.armor.domain.ArticleUseCase
import com.torvilor.nhora.armor.domain.BannerStateUseCase
import com.torvilor.nhora.armor.domain.LogEventUseCase
import com.torvilor.nhora.armor.domain.ProductSupportDetailUseCase
import com.torvilor.nhora.armor.domain.SupportCTAEventType
import com.torvilor.nhora.armor.domain.entities.SupportCaseModel
import com.torvilor.nhora.armor.ui.support_tab.articles.AllResourcesUiState
import com.torvilor.nhora.armor.ui.support_tab.productSupport.ProductSupportDetailResult
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class SupportTabViewModel @Inject constructor(
    private val productSupportDetailUseCase: ProductSupportDetailUseCase,
    private val armorContractUseCase: ArmorContractUseCase,
    private val articleUseCase: ArticleUseCase,
    internal val supportCaseRepository: SupportCaseRepository,
    val routerStatusModel: RouterStatusModel,
    private val armorSupportCTALogEventUseCase: ArmorSupportCTALogEventUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val dataProvider: ArmorDataProvider,
    private val armorUtilsManager: ArmorUtilsManager,
    private val bannerStateUseCase: BannerStateUseCase,
    internal val supportTabSubscriptionsLoadingStateUseCase: SupportTabSubscriptionsLoadingStateUseCase,
    private val ssoLoginRepository: SSOLoginRepository,
    private val analytics: Analytics,
    savedStateHandle: SavedStateHandle
) : CoreViewModel(savedStateHandle) {

    companion object {
        private const val TAG = "SupportTabViewModel"
    }

    /**
     * Every writer uses update with copy, so coroutines that finish at the same time each change
     * only their own fields and don't lose each other's writes.
     */
    internal val _supportTabUIState = MutableStateFlow(SupportUIState.defaultState)
    val supportTabUIState = _supportTabUIState.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector takes the
     * event. With receiveAsFlow, each event goes to exactly one collector and is never replayed to
     * a later one. This is why every send below runs inside viewModelScope.launch.
     */
    private val _eventFlow = Channel<SupportTabUiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    // Kept as a single instance so it can be removed again in onCleared()
    private val caseHistoryObserver = Observer<Boolean> { shouldRefresh ->
        if (shouldRefresh) {
            // The reload and the repository call run in separate coroutines, so the order in which
            // they finish is not fixed.
            NtgrLog.log(TAG, "Refresh Case History")
            getProductsAndCasesData()
            viewModelScope.launch {
                supportCaseRepository.refreshCaseHistory(false)
            }
        }
    }

    init {
        // The contract fields are set synchronously before any coroutine starts. Observation is
        // attached last, after the first product load has already been launched.
        getArmorContract()
        getProductsAndCasesData()
        getSupportBannerData()
        getArmorPlusUpgradeBannerData()
        observeDataChanges()
    }

    private fun observeDataChanges() {
        // observeForever is not tied to a lifecycle and must be called on the main thread. If the
        // LiveData already holds true when the observer is attached, the observer fires at once
        // and a second product load starts right after the one from init.
        supportCaseRepository.caseHistoryUpdated.observeForever(caseHistoryObserver)

        viewModelScope.launch {
            // This collection lasts for the whole viewModelScope. A false event is ignored.
            ssoLoginRepository.loginEvents.collect { isRefresh ->
                if (isRefresh) {
                    NtgrLog.log(TAG, "Need To refresh Support TAB Data")
                    getProductsAndCasesData()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        supportCaseRepository.caseHistoryUpdated.removeObserver(caseHistoryObserver)
    }

    /**
     * Only planType comes from the use case. The expiry date comes from
     * ArmorUtils.getArmorContractForOptimizely on the router status and is formatted in the medium
     * style for the current locale.
     */
    private fun getArmorContract() {
        val armorContract = armorContractUseCase.invoke()
        _supportTabUIState.update {
            it.copy(
                planType = armorContract.planType,
                expiryDate = DateUtils.getDateStringFormatAsPerLocale(
                    ArmorUtils.getArmorContractForOptimizely(routerStatusModel).expiryDate,
                    DateUtils.DateStyle.MEDIUM
                )
            )
        }
    }

    /**
     * Reads the SKU name from the current state. It is called only after a Success update, so it
     * sees the product that was just loaded. Each call starts a new collector without cancelling
     * earlier ones. Results that are not Success are ignored, so the previous article list stays.
     */
    private fun getArticles() {
        val articleRequestModel = ArticleRequestModel(
            _supportTabUIState.value.productInfoModel.skuName
        )
        viewModelScope.launch {
            articleUseCase.invoke(articleRequestModel).collect { articleListResult ->
                if (articleListResult is AllResourcesUiState.ArticleListResult.Success) {
                    _supportTabUIState.update {
                        it.copy(listOfArticles = articleListResult.listOfArticles)
                    }
                }
            }
        }
    }

    /**
     * The use case emits Loading, Success or Error. The lambda is handed to the use case, which
     * decides when to call emitTokenExpired. Each call launches an independent collector, so loads
     * that overlap can both write to the state.
     */
    internal fun getProductsAndCasesData() {
        NtgrLog.log(TAG, "getProductsAndCasesData()")
        viewModelScope.launch {
            productSupportDetailUseCase.invoke {
                emitTokenExpired()
            }.collect { productSupportDetailResult ->
                when (productSupportDetailResult) {
                    is ProductSupportDetailResult.Loading -> {
                        // While loading, the contract list is replaced with whatever
                        // getActiveContractsTitle derives from the current list. The cases and
                        // product info from the previous load stay visible.
                        _supportTabUIState.update {
                            it.copy(
                                listOfActiveContracts = supportTabSubscriptionsLoadingStateUseCase.getActiveContractsTitle(
                                    it.listOfActiveContracts
                                ),
                                isLoading = true,
                                isError = false
                            )
                        }
                    }

                    is ProductSupportDetailResult.Success -> {
                        val productInfo = productSupportDetailResult.productSupportData.productInfo
                        _supportTabUIState.update {
                            it.copy(
                                listOfActiveContracts = productSupportDetailResult.productSupportData.contracts,
                                listOfSupportCases = productSupportDetailResult.productSupportData.cases,
                                productInfoModel = productInfo,
                                isLoading = false,
                                isError = false
                            )
                        }
                        // Must come after the state update above, because getArticles reads the
                        // SKU name from the state.
                        getArticles()
                    }

                    is ProductSupportDetailResult.Error -> {
                        // Only the two flags change. The lists and product info from the last
                        // success are kept.
                        _supportTabUIState.update {
                            it.copy(isLoading = false, isError = true)
                        }
                    }
                }
            }
        }
    }

    private fun getSupportBannerData() {
        viewModelScope.launch {
            // Each banner emission replaces bannerState. The lambda parameter named signUpState is
            // the whole UI state.
            bannerStateUseCase.invoke().collect {
                _supportTabUIState.update { signUpState ->
                    signUpState.copy(bannerState = it)
                }
            }
        }
    }

    private fun getArmorPlusUpgradeBannerData() {
        viewModelScope.launch {
            // The singleton's banner data is read once, at init. The launch only defers the read;
            // later changes are not picked up.
            _supportTabUIState.update { signUpState ->
                signUpState.copy(
                    armorPlusUpgradeBannerData = ArmorHandlerImpl.getInstance().armorPlusUpgradeBannerExp.armorPlusUpgradeBannerData
                )
            }
        }
    }

    /**
     * The Optimizely events are tracked before the analytics event and the use-case log. In the
     * params, the key "Xid".uppercase() becomes "XID". Type is the lower-cased service type when
     * its MFA string is not empty, otherwise "N/A".
     */
    fun onSupportTabSelected() {
        NtgrLog.log(TAG, "onSupportTabSelected()")
        viewModelScope.launch {
            OptimizelyHelper.trackEvent("event_supportdashboard_shown")
            OptimizelyHelper.trackEvent("event_supportdashboard_click")
            val eventName = ScreenName("OptimizelySupportDashboardClick").analyticsKey
            analytics.track(eventName, NtgrEventManager.EventType.GLASSBOX) {
                val params = this
                val isHwBundle = ArmorHandlerImpl.getInstance().isHwBundle
                params["Xid".uppercase()] = CamWrapper.get().xid
                params["Result"] = if (isHwBundle) "hwbundle" else "nonhwbundle"
                params["Type"] = if (
                    ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toMFAString()
                        .isNotEmpty()
                ) ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toString()
                    .lowercase(Locale.getDefault()) else "N/A"
            }
            logEventUseCase.invoke("armor_supporttab")
        }
    }

    /**
     * Only logs the CTA event; no navigation follows.
     */
    fun triggerContactSupportEvent() {
        armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CONTACT_SUPPORT)
    }

    fun onContactSupportClick() {
        NtgrLog.log(TAG, "onContactSupportClick()")
        viewModelScope.launch {
            // Before the first successful load, the serial number and registration ID come from
            // SupportUIState.defaultState.
            val armorData = _supportTabUIState.value.productInfoModel
            _eventFlow.send(
                SupportTabUiEvent.ShowContactSupportScreen(
                    armorData.serialNumber,
                    armorData.registrationID
                )
            )
            // Because the channel is a rendezvous channel, this log runs only after a collector
            // has received the event.
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CALL_SUPPORT)
        }
    }

    fun onChatSupportClick() {
        NtgrLog.log(TAG, "onChatSupportClick()")
        viewModelScope.launch {
            _eventFlow.send(SupportTabUiEvent.ShowChatSupportScreen)
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CHAT_SUPPORT_START)
        }
    }

    fun onResourceItemClicked(articleModel: ArticleModel) {
        NtgrLog.log(TAG, "onResourceItemClicked()")
        viewModelScope.launch {
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.RESOURCE_VIEW)
            // A null answerId is replaced by a single-space string, so the event always carries a
            // non-null ID.
            _eventFlow.send(SupportTabUiEvent.ShowResourceDetailScreen(articleModel.answerId ?: " "))
        }
    }

    fun onSeeAllResourcesClick(articleModeList: List<ArticleModel>) {
        NtgrLog.log(TAG, "onSeeAllResourcesClick()")
        viewModelScope.launch {
            armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.RESOURCE_VIEW_ALL)
            _eventFlow.send(SupportTabUiEvent.ShowAllResourcesScreen(articleModeList))
        }
    }

    /**
     * Unlike most handlers, this runs synchronously and routes through ScreenRouterService with a
     * Bundle instead of eventFlow. The detail screen reads the case along with the registration ID
     * and serial number from the current state under these keys.
     */
    fun onSupportCaseItemClicked(supportCaseModel: SupportCaseModel) {
        NtgrLog.log(TAG, "onSupportCaseItemClicked()")
        armorSupportCTALogEventUseCase.invoke(SupportCTAEventType.CASE_VIEW)
        val bundle = Bundle()
        bundle.putSerializable("supportCaseDetailModel", supportCaseModel)
        bundle.putString(
            "registration_id",
            _supportTabUIState.value.productInfoModel.registrationID
        )
        bundle.putString(
            "serial_number",
            _supportTabUIState.value.productInfoModel.serialNumber
        )
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.value, ActionEvent.SHOW_SUPPORT_CASE_DETAILS, bundle)
    }

    fun onNavigateToBilling() {
        NtgrLog.log(TAG, "onNavigateToBilling()")
        viewModelScope.launch {
            OptimizelyHelper.trackEvent("event_supportdashboard_banner")
            _eventFlow.send(SupportTabUiEvent.NavigateToBillingEvent)
        }
    }

    fun onShowSubscriptionUpgradePopup() {
        NtgrLog.log(TAG, "onShowSubscriptionUpgradePopup()")
        viewModelScope.launch {
            _eventFlow.send(SupportTabUiEvent.ShowSubscriptionUpgradePopup)
        }
    }

    /**
     * Runs synchronously. The billing source is set before the billing event is fired with the
     * router's serial number.
     */
    fun logBannerTapEvent() {
        NtgrEventManager.setArmorBillingSource("bannerSupport")
        NtgrEventManager.armorBillingEvent("BillingSDK", routerStatusModel.serialNumber)
    }

    fun triggerBannerShownEvent() {
        NtgrLog.log(TAG, "triggerBannerShownEvent()")
        // A new use case is built on every call. hwbundle here means getState returned a non-null
        // value, which is a different test from the ArmorHandlerImpl isHwBundle flag used in
        // onSupportTabSelected.
        val isHwBundle = ArmorExpirationBannerUseCase(dataProvider).getState() != null
        armorUtilsManager.triggerArmorBannerEvents(
            "armorDashboardBannerShown",
            if (isHwBundle) "hwbundle" else "nonhwbundle",
            "bannerSupport"
        )
    }

    /**
     * Reuses the normal load path. Its Loading emission resets isError to false, so an error state
     * clears as soon as the reload starts.
     */
    fun onRefreshPageCTAClick() {
        NtgrLog.log(TAG, "onRefreshPageCTAClick()")
        getProductsAndCasesData()
    }
}
