/*
 * Backs the armor dashboard's security tab with one UI state flow that the screen renders and a
 * channel of one-shot UI events that the screen acts on. On creation it either asks the screen to
 * open BD activation, or it loads banners, recommendations, contract details and the header device
 * count, and may start the CSDK login or device fetch. Results of the use-case flows go to
 * separate collector objects, each built with this view model. Click handlers log analytics or
 * Optimizely events and then send a navigation event. Deep-link handlers read the shared
 * DeepLinkStatus and clear it through armorReportDeeplinkUseCase once they have acted.
 */
package com.torvilor.nhora.armor.ui.security_tab

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lantavia.csdklib.InitClass
import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.database.DatabaseManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.handler.BestBuyHelper
import com.torvilor.netgearup.core.handler.BillingSdkHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus
import com.torvilor.netgearup.core.model.vo.notification.ArmorPushMetaData
import com.torvilor.netgearup.core.model.vo.notification.Notification
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore
import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation
import com.torvilor.netgearup.core.view.armormodule.scoretable.scorehelper.SecurityScoreInit.ScoreType
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.architecture.Result
import com.torvilor.nhora.armor.data.ArmorDataProvider
import com.torvilor.nhora.armor.data.ArmorUtilsManager
import com.torvilor.nhora.armor.data.SSOLoginRepository
import com.torvilor.nhora.armor.data.UpdateArmorRepository
import com.torvilor.nhora.armor.domain.ArmorCDILConnDeviceListUseCase
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorDeviceListUseCase
import com.torvilor.nhora.armor.domain.ArmorExpirationBannerUseCase
import com.torvilor.nhora.armor.domain.ArmorGetThreatGroupInfoUseCase
import com.torvilor.nhora.armor.domain.ArmorGetThreatsListUseCase
import com.torvilor.nhora.armor.domain.ArmorLoginSetupUseCase
import com.torvilor.nhora.armor.domain.ArmorPlusPurchasedUseCase
import com.torvilor.nhora.armor.domain.ArmorRecommendationNavigationUseCase
import com.torvilor.nhora.armor.domain.ArmorReportDeeplinkUseCase
import com.torvilor.nhora.armor.domain.ArmorScoreSetUseCase
import com.torvilor.nhora.armor.domain.ArmorTaskSummaryUseCase
import com.torvilor.nhora.armor.domain.ArmorThreatDeeplinkUseCase
import com.torvilor.nhora.armor.domain.BannerStateUseCase
import com.torvilor.nhora.armor.domain.BillingInitializationCallbackUseCase
import com.torvilor.nhora.armor.domain.CloseBillingCallbackUseCase
import com.torvilor.nhora.armor.domain.LogEventUseCase
import com.torvilor.nhora.armor.domain.ProductNotRegisteredCallbackUseCase
import com.torvilor.nhora.armor.domain.PurchaseCallbackUseCase
import com.torvilor.nhora.armor.domain.SupportDashboardFlagUseCase
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ArmorDashboardUiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. The savedStateHandle supplies the pairing token and the
 * subscription flag. updateScoreFactory is a plain constructor parameter, not a property, so it is
 * used only in init to decide whether the CSDK calls run.
 */
@HiltViewModel
class SecurityTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    updateScoreFactory: UpdateScoreFactory,
    val billingSdkHandler: BillingSdkHandler,
    val bestBuyHelper: BestBuyHelper,
    internal val localStorageModel: LocalStorageModel,
    internal val routerStatusModel: RouterStatusModel,
    val navController: NavController,
    internal val analytics: Analytics,
    private val databaseManager: DatabaseManager,
    private val armorDashboardSetupUseCase: ArmorLoginSetupUseCase,
    private val nativeArmorSdkCalculation: NativeArmorSdkCalculation,
    private val deviceAPIController: DeviceAPIController,
    private val armorUtilsManager: ArmorUtilsManager,
    private val armorDeviceListUseCase: ArmorDeviceListUseCase,
    private val armorGetThreatsListUseCase: ArmorGetThreatsListUseCase,
    private val armorCDILConnDeviceListUseCase: ArmorCDILConnDeviceListUseCase,
    private val armorScoreSetUseCase: ArmorScoreSetUseCase,
    private val dataOfSecurityScore: DataOfSecurityScore,
    private val deepLinkStatus: DeepLinkStatus,
    private val armorReportDeeplinkUseCase: ArmorReportDeeplinkUseCase,
    private val armorRecommendationNavigationUseCase: ArmorRecommendationNavigationUseCase,
    internal val updateArmorRepository: UpdateArmorRepository,
    private val armorThreatDeeplinkUseCase: ArmorThreatDeeplinkUseCase,
    private val armorGetThreatGroupInfoUseCase: ArmorGetThreatGroupInfoUseCase,
    private val purchaseCallbackUseCase: PurchaseCallbackUseCase,
    private val billingInitializationCallbackUseCase: BillingInitializationCallbackUseCase,
    private val closeBillingCallbackUseCase: CloseBillingCallbackUseCase,
    private val productNotRegisteredCallbackUseCase: ProductNotRegisteredCallbackUseCase,
    private val armorTaskSummaryUseCase: ArmorTaskSummaryUseCase,
    private val dataProvider: ArmorDataProvider,
    private val supportDashboardFlagUseCase: SupportDashboardFlagUseCase,
    private val armorContractUseCase: ArmorContractUseCase,
    private val bannerStateUseCase: BannerStateUseCase,
    private val armorPlusPurchasedUseCase: ArmorPlusPurchasedUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val ssoLoginRepository: SSOLoginRepository,
    private val resourceProvider: ResourceProvider,
) : CoreViewModel(savedStateHandle) {

    // All screen data lives in one immutable SecurityUIState. Every change goes through update
    // with copy, so concurrent writers each apply their change to the latest value instead of
    // overwriting one another.
    internal val _securityTabUIState = MutableStateFlow(SecurityUIState.getDefaultState())
    val securityTabUIState: StateFlow<SecurityUIState> = _securityTabUIState.asStateFlow()
    // A Channel built with no capacity is a rendezvous channel, so send suspends until the screen
    // receives. That is why every send below runs inside viewModelScope.launch. With
    // receiveAsFlow, each event reaches only one collector and is not replayed.
    internal val _eventFlow = Channel<ArmorDashboardUiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    // The token comes from the navigation arguments and falls back to an empty string when the key
    // is absent. It is used only when the CSDK login setup runs.
    private val pairToken: String = savedStateHandle["pairToken"] ?: ""
    // This is read once from saved state under the key exactly as written, and it is false when
    // the key is missing.
    internal val isFromArmorSubscription: Boolean = savedStateHandle["isFromArmorSuscription"] ?: false

    companion object {
        private const val TAG = "SecurityTabViewModel"
    }

    // The order here matters. The login-event observer starts first so no emission is missed. The
    // analytics calls fire on every creation. After that, the BD activation check decides whether
    // the rest of the dashboard loads at all.
    init {
        NtgrLog.log(TAG, "init")
        observeDataChanges()

        // The contract model is computed once here and reused when the coroutine below fills in
        // the initial state, so every field copied from it comes from the same snapshot.
        val armorContractModel =  armorContractUseCase()
        OptimizelyHelper.trackEvent("event_armordashboard_shown")
        // The GLASSBOX event records the upper-cased key XID, whether the contract is a hardware
        // bundle, and the contract's service type, lowercased. Type falls back to N/A when the
        // type's MFA string is empty. goToSupportCtaClicked builds the same payload.
        analytics.track(
            ScreenName("OptimizelyArmorDashboardShown").analyticsKey,
            NtgrEventManager.EventType.GLASSBOX
        ) {
            val isHwBundle: Boolean = ArmorHandlerImpl.getInstance().isHwBundle
            put("Xid".uppercase(), CamWrapper.get().xid)
            put("Result", if (isHwBundle) "hwbundle" else "nonhwbundle")

            put(
                "Type",
                if (ArmorUtils.getArmorContractForOptimizely(
                        routerStatusModel
                    ).serviceType.toMFAString().isNotEmpty()
                )
                    ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toString()
                        .lowercase(Locale.getDefault())
                else
                    "N/A"
            )

        }

        // When BD activation is needed, only the activation event is sent. Banners,
        // recommendations, score updates, deep-link tracking, the CSDK calls and the billing
        // callbacks are all skipped for this view model.
        if (armorUtilsManager.shouldShowBDActivation()) {
            showBdActivation()
        } else {
            getBannerData()
            getArmorPlusUpgradeBannerData()
            updateArmorRepository.updateSecurityScoreBasedOnStatus()
            setDeepLinkDataArmorDashboard()
            updateArmorRepository.checkArmorPlusEligibilityThenTriggerEvent()
            loadRecommendationList()
            viewModelScope.launch {
                _securityTabUIState.update {
                    // Several fields are derived rather than copied. showSupport is forced to
                    // false whenever supportDashboardFlagUseCase returns true. shouldHideEduBanner
                    // is the negation of the stored edu flag. The protecting-device count is the
                    // current size of the router's active armor device list.
                    it.copy(
                        isArmorPlus = armorContractModel.isArmorPlus,
                        armorHeaderState = Result(
                            it.armorHeaderState.data.copy(
                                protectingDevices = routerStatusModel.activeArmorDeviceList.size
                            )
                        ),
                        expiryDate = DateUtils.getDateStringFormatAsPerLocale(ArmorUtils.getArmorContractForOptimizely(routerStatusModel).expiryDate, DateUtils.DateStyle.MEDIUM),
                        shouldShowRenewArmorCard = armorContractModel.shouldShowRenewArmorCard,
                        showSupport = if (supportDashboardFlagUseCase()) false else armorContractModel.shouldShowSupport,
                        planType = armorContractModel.planType,
                        shouldHideEduBanner = !localStorageModel.isShieldedEduArmorStaus,
                        availableArmorContractsCount = armorContractModel.availableArmorContractsCount
                    )
                }
            }
            // The CSDK work runs only when the score factory allows it for this router. Inside
            // communicateBDApi, the login state then decides between login setup and fetching the
            // device lists.
            if (updateScoreFactory.shouldCSDKMethodCall(routerStatusModel)) {
                NtgrLog.log(TAG, "shouldCSDKMethodCall()")
                communicateBDApi()
            }
            // The billing callbacks are registered last, and only on the non-activation path, so
            // purchase results reach this view model only when it shows the full dashboard.
            setArmorBillingCallbacks()
        }
    }

    // Login events from the SSO repository are collected for the whole viewModelScope lifetime and
    // handed to a DataChangesCollector bound to this view model.
    private fun observeDataChanges() {
        viewModelScope.launch {
            ssoLoginRepository.loginEvents.collect(DataChangesCollector(this@SecurityTabViewModel))
        }
    }

    // The activation screen is requested through the event channel rather than the state, so it is
    // delivered once and not re-shown when the screen collects the state again.
    private fun showBdActivation() {
        NtgrLog.log(TAG, "showBdActivation()")
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.ShowBdActivationActivity)
        }
    }

    // collect suspends its coroutine until the flow ends, so each of the four billing flows needs
    // its own launch to be collected at the same time. A single coroutine would never reach the
    // second flow.
    private fun setArmorBillingCallbacks() {
        viewModelScope.launch {
            purchaseCallbackUseCase().collect(PurchaseCallbackCollector(this@SecurityTabViewModel))
        }
        viewModelScope.launch {
            billingInitializationCallbackUseCase().collect(BillingInitializationCollector(this@SecurityTabViewModel))
        }
        viewModelScope.launch {
            closeBillingCallbackUseCase().collect(CloseBillingCollector(this@SecurityTabViewModel))
        }
        viewModelScope.launch {
            productNotRegisteredCallbackUseCase().collect(ProductNotRegisteredCallbackCollector(this@SecurityTabViewModel))
        }
    }

    // Firmware and push-notification recommendations become screen events because the screen
    // handles them itself. Every other score type is handed to the navigation use case, which runs
    // synchronously here.
    fun onRecommendationCardItemClicked(recommendationModel: RecommendationModel) {
        NtgrLog.log(TAG, "onRecommendationCardItemClicked $recommendationModel")
        val scoreType = recommendationModel.type
        when (scoreType) {
            ScoreType.ST_LATEST_FW -> {
                viewModelScope.launch {
                    _eventFlow.send(ArmorDashboardUiEvent.CheckAndShowFWUpdate)
                }
            }

            ScoreType.ST_PUSH_ENABLED -> {
                viewModelScope.launch {
                    _eventFlow.send(ArmorDashboardUiEvent.ShowNotificationSetting)
                }
            }

            else -> {
                armorRecommendationNavigationUseCase(scoreType)
            }
        }
    }

    // This acts only when a deep link is pending and its current screen is exactly security. In
    // that case it records a notification landing event and then clears the deep-link status, so
    // the landing is tracked once.
    private fun setDeepLinkDataArmorDashboard() {
        NtgrLog.log(TAG, "setDeepLinkDataArmorDashboard()")
        if (deepLinkStatus.deepLinkStatus &&
            "security" == deepLinkStatus.deepLinkCurrentScreen
        ) {
            // track armor dashboard notification landing events
            analytics.track(ScreenName("NotificationLandingEvent").analyticsKey) {
                // SerialNumber is added only when the serial passes the product-type validity
                // check, and EventId only when it is non-empty. Otherwise those keys are left out
                // of the event.
                if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.serialNumber)) {
                    put("SerialNumber", routerStatusModel.serialNumber)
                }
                put("Result", "ArmorDashboard")
                put("DeepLink", deepLinkStatus.deepLink)
                put("From", deepLinkStatus.from)
                if (deepLinkStatus.eventId.isNotEmpty()) {
                    put("EventId", deepLinkStatus.eventId)
                }
            }
            armorReportDeeplinkUseCase.resetDeepLinkStatus()
        }
    }

    // Builds at most three recommendation cards. If the local-protection card is not already among
    // them, it is put first. For example, stored types A, B, C become LOCAL_PROTECTION, A, B. An
    // empty stored list yields only the local-protection card. A list that already has
    // LOCAL_PROTECTION among its first three stays as it is.
    fun loadRecommendationList() {
        var list = armorUtilsManager.getRecommendationList()
        // This runs on the full list before it is trimmed to three, so any change it makes can
        // affect which entries survive the take(3) below.
        armorUtilsManager.checkDataForDeleteRecommendation(list)
        // Each stored score type is turned into display data through dataOfSecurityScore and into
        // an enum value through valueOfScoreType, and both are kept in the card model.
        val finalList = list.take(3).map { scoreModel ->
            val recommendationData = dataOfSecurityScore.getRecommendationData(
                scoreModel.type,
                NetgearUpApp.getContext()
            )

            RecommendationModel(
                recommendationData = recommendationData,
                type = ScoreType.valueOfScoreType(scoreModel.type)
            )
        }.toMutableList()

        // The local-protection card is built from string resources, not from dataOfSecurityScore,
        // so its text and icon do not depend on the stored score list.
        val scoreType = ScoreType.ST_LOCAL_PROTECTION
        if (finalList.none { scoreType == it.type }) {
            val recommendationData = DataOfSecurityScore.RecommendationData(
                com.torvilor.netgearup.R.drawable.sec_install_armor,
                resourceProvider.getString(com.torvilor.netgearup.R.string.security_on_the_go),
                resourceProvider.getString(com.torvilor.netgearup.R.string.unprotected_device_subtitle),
                resourceProvider.getString(com.torvilor.netgearup.R.string.install_netgear_on_family_device),
                resourceProvider.getString(com.torvilor.netgearup.R.string.install_netgear_app)
            )

            finalList.add(
                0, RecommendationModel(
                    recommendationData = recommendationData,
                    type = scoreType
                )
            )
        }

        // The list is trimmed to three again because inserting the local-protection card at the
        // front can push it to four entries.
        _securityTabUIState.update {
            it.copy(recommendationCardDataList = finalList.take(3))
        }
    }

    // The login check uses the application context from NetgearUpApp. An unauthenticated session
    // goes through login setup first. A logged-in session fetches the device lists right away.
    private fun communicateBDApi() {
        NtgrLog.log(TAG, "communicateBDApi()")
        val applicationContext = NetgearUpApp.getContext()
        if (!InitClass.isLoggedIn(applicationContext)) {
            loginSetup()
        } else {
            callArmorSynchronousAPI()
        }
    }

    private fun loginSetup() {
        viewModelScope.launch {
            armorDashboardSetupUseCase(pairToken).collect(LoginSetupCollector(this@SecurityTabViewModel))
        }
    }

    // The router and local-storage capability check picks between two device sources. CDIL with
    // Circle v2 support uses the connected-devices API, and anything else uses the plain device
    // list API.
    internal fun callArmorSynchronousAPI() {
        if (FeatureListHelper.isCDILAndCirclev2Supported(
                routerStatusModel,
                localStorageModel
            )
        ) {
            NtgrLog.log(TAG, "callArmorSynchronousAPI() -> cdil Supported")
            hitGetConnectedDevicesAPI()

        } else {
            NtgrLog.log(TAG, "callArmorSynchronousAPI() -> cdil not Supported")
            hitDeviceListAPI()
        }
    }

    private fun hitGetConnectedDevicesAPI() {
        viewModelScope.launch {
            // The lambda is given to the connected-devices use case as its token-expiry callback,
            // and it calls emitTokenExpired when invoked.
            armorCDILConnDeviceListUseCase {
                emitTokenExpired()
            }.collect(ConnectedDevicesCollector(this@SecurityTabViewModel))
        }
    }

    internal fun hitDeviceListAPI() {
        viewModelScope.launch {
            armorDeviceListUseCase().collect(DeviceListCollector(this@SecurityTabViewModel))
        }
    }

    // A new TaskSummaryCollector is created for each emitted result rather than one for the whole
    // flow, so no collector state carries over between results.
    private fun getTaskSummary() {
        viewModelScope.launch {
            armorTaskSummaryUseCase().collect { result ->
                TaskSummaryCollector(this@SecurityTabViewModel).emit(result)
            }
        }
    }

    // This acts only when a pending deep link targets securityEpp. The event carries the deep
    // link's from value, and the status is cleared so the navigation happens once.
    internal fun handleSecurityEPPDeeplink() {
        NtgrLog.log(TAG, "handleSecurityEppDeepLink()")
        if (deepLinkStatus.deepLinkStatus && "securityEpp" == deepLinkStatus.deepLinkCurrentScreen) {
            NtgrLog.log(TAG, "handleSecurityEppDeepLink() condition matched")
            viewModelScope.launch {
                _eventFlow.send(ArmorDashboardUiEvent.NavigateToUnprotectedList(deepLinkStatus.from))
            }

            armorReportDeeplinkUseCase.resetDeepLinkStatus()
        }
    }

    // Fetches the first page of threats, up to 100 entries starting at offset 0, for the period
    // the native SDK calculation returns. Element 0 is used as the start and element 1 as the end.
    // With fewer than two values nothing is requested, and only a log line is written.
    internal fun getThreatsList() {
        val millSecs = nativeArmorSdkCalculation.getNoOfDaysOldMillSec(routerStatusModel)
        val count = 100
        val offset = 0
        NtgrLog.log(TAG, "getThreatsList: count = $count offset = $offset")
        if (millSecs.size >= 2) {
            NtgrLog.log(
                TAG,
                "getThreatsList: fromDate: " + millSecs[0] + ", toDate: " + millSecs[1]
            )
            viewModelScope.launch {
                armorGetThreatsListUseCase(
                    null,
                    millSecs[0],
                    millSecs[1],
                    count,
                    offset
                ).collect(ThreatsListCollector(this@SecurityTabViewModel))
            }
        } else {
            NtgrLog.log(TAG, "getThreatsList() -> millSecDate is null or size is less than 2")
        }
    }

    // The network-security section is filled from the task summary when there are active armor
    // devices, and filled directly from local counts when there are none.
    internal fun handleVulnerabilityDeepLink() {
        NtgrLog.log(TAG, "handleVulnerabilityDeepLink()")

        val activeArmorDeviceList = routerStatusModel.activeArmorDeviceList
        if (activeArmorDeviceList.isNotEmpty()) {
            getTaskSummary()
        } else {
            updateNetworkSecuritySection()
        }

        // A vulnList deep link closes any progress dialog before asking the screen to open the
        // weak-spot detail, so the dialog does not stay over the new screen.
        if (deepLinkStatus.deepLinkStatus && "vulnList" == deepLinkStatus.deepLinkCurrentScreen) {
            navController.cancelProgressDialog()
            openWeakSpotThreatDetail()
        }
    }


    private fun openWeakSpotThreatDetail() {
        NtgrLog.log(TAG, "openWeakSpotThreatDetail()")
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.ShowWeakSpotThreatDetail)
        }
    }

    internal fun handleThreatDeepLink() {
        NtgrLog.log(TAG, "handleThreatDeepLink()")
        viewModelScope.launch {
            armorThreatDeeplinkUseCase().collect(ThreatDeepLinkCollector(this@SecurityTabViewModel))
        }
    }

    internal fun getThreatGroupInfo(threatGroupId: String) {
        viewModelScope.launch {
            armorGetThreatGroupInfoUseCase(threatGroupId).collect(ThreatGroupInfoCollector(this@SecurityTabViewModel))
        }
    }

    // An id that maps to a known armor device is treated as an inactive device. That path logs the
    // push-tap event, clears the deep link and shows the error popup. An unknown id falls back to
    // the shielded device list.
    internal fun showInvalidDevicePopUp(deviceId: String?) {
        val armorActiveDeviceList = ArmorUtils.getArmorDevice(deviceId)
        if (armorActiveDeviceList != null) {
            NtgrEventManager.sendInactiveBlockedThreatPushTapped()
            armorReportDeeplinkUseCase.resetDeepLinkStatus()
            NtgrLog.log(
                TAG,
                "showInvalidDevicePopUp Armor Device for " + deviceId + ", displayName = " + armorActiveDeviceList.getDisplayName()
            )
            viewModelScope.launch {
                _eventFlow.send(ArmorDashboardUiEvent.ShowArmorThreatVulnerabilityErrorPopup)
            }
        } else {
            NtgrLog.log(TAG, "showInvalidDevicePopUp deviceList is out of  Armor Devices")
            viewModelScope.launch {
                _eventFlow.send(ArmorDashboardUiEvent.ShowShieldedDeviceListScreen)
            }
        }
    }


    // Resolves a most-blocked-threat push from the deep link's eventId. The notification's
    // metaData JSON is parsed with Gson into ArmorPushMetaData. A device id found among the active
    // armor devices opens the shielded list, and any other device id goes to
    // showInvalidDevicePopUp. A missing notification or missing metadata also opens the shielded
    // list.
    internal fun openMostBlockedThreatScreen() {
        val eventId: String = deepLinkStatus.eventId
        val notification: Notification? = ArmorUtils.getNotificationForEventId(eventId)
        if (notification != null) {
            NtgrLog.log(TAG, "openMostBlockedThreatScreen eventId " + notification.eventId)
            val metaData: String = notification.metaData
            val armorPushMetaData: ArmorPushMetaData? =
                Gson().fromJson<ArmorPushMetaData?>(metaData, ArmorPushMetaData::class.java)
            // When the metadata or its data block is null, no device can be checked, so the code
            // takes the same path as an active device and opens the shielded list.
            if (armorPushMetaData != null && armorPushMetaData.data != null) {
                if (ArmorUtils.getArmorActiveDeviceMacMap()
                        .containsKey(armorPushMetaData.data?.deviceId)
                ) {
                    NtgrLog.log(TAG, "openMostBlockedThreatScreen Armor Device is active")
                    openShieldedDevicesList()
                } else {
                    showInvalidDevicePopUp(armorPushMetaData.data?.deviceId)
                }
            } else {
                NtgrLog.log(
                    TAG,
                    "openMostBlockedThreatScreen metadata or deviceId not found"
                )
                openShieldedDevicesList()
            }
        } else {
            NtgrLog.log(
                TAG,
                "openMostBlockedThreatScreen  notification is null " + deepLinkStatus.eventId
            )
            openShieldedDevicesList()
        }
    }

    private fun openShieldedDevicesList() {
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.ShowShieldedDeviceListScreen)
        }
    }

    // The payload comes from database rows whose include flag equals zero, converted to JSON by
    // the device API controller. The score is sent only when the CAM access token is empty and the
    // stored device id for this serial and token is empty too. Otherwise the method only logs.
    internal fun updateScoreToCHPCloud(score: Int) {
        NtgrLog.log(TAG, "updateScoreToCHPCloud() -> score: $score")
        val xId = CamWrapper.get().accessToken
        val storageDataSet = databaseManager.dataWhereIncludeIsEqZero
        val obtained = deviceAPIController.getJsonFromSecurityCriteria(storageDataSet)
        if (xId.isEmpty()) {
            val deviceID = localStorageModel.getDeviceId(routerStatusModel.serialNumber, xId)
            if (deviceID.isEmpty()) {
                NtgrLog.log(TAG, "updateScoreToCHPCloud() -> score uploading to cloud")
                viewModelScope.launch {
                    armorScoreSetUseCase(score, obtained).collect(SetupResultScoreCollector(this@SecurityTabViewModel, score))
                }
            }
        }
    }

    // The counts are read again from the calculation, the router model and the utils manager on
    // every call, and they replace the previous section values in one atomic update.
    internal fun updateNetworkSecuritySection() {
        viewModelScope.launch {
            _securityTabUIState.update {
                it.copy(
                    networkSecurityState = Result(
                        (it.networkSecurityState.data as NetworkSecurityState).copy(
                            pastXDays = armorUtilsManager.getPastDays(),
                            threatCount = nativeArmorSdkCalculation.getTotalBlockedThreadCount(),
                            vulnerabilitiesCount = routerStatusModel.vulnerabilityCount,
                            armorAppInstalledCount = nativeArmorSdkCalculation.protectedDeviceList.size,
                            scannedDevices = routerStatusModel.scannedDevices.size,
                            lastScannedDate = armorUtilsManager.getLastScannedDate()
                        ), false
                    )
                )
            }
        }
    }

    // For example, setScore(0) with a stored last native score of 72 shows the header for 72. A
    // non-zero score such as 85 is passed through unchanged.
    internal fun setScore(score: Int) {
        var score1 = score
        NtgrLog.log(TAG, "setScore() -> score: $score1")
        // fall back to the last stored score when none was calculated
        if (score1 == 0) {
            score1 = localStorageModel.lastNativeScore
        }
        NtgrLog.log(TAG, "setScore() -> updated-score: $score1")
        updateHeaderSectionState(score1)
    }

    // The raw score is converted through armorUtilsManager.getSecurityScore before it is stored,
    // so the header holds that converted value and not the integer.
    private fun updateHeaderSectionState(score: Int) {
        viewModelScope.launch {
            _securityTabUIState.update {
                it.copy(armorHeaderState = Result(
                    it.armorHeaderState.data.copy(
                        securityScore = armorUtilsManager.getSecurityScore(score)
                    ), false
                ))
            }
        }
    }

    // Like the task summary, each banner-state emission is handed to a new BannerDataCollector.
    private fun getBannerData() {
        viewModelScope.launch {
            bannerStateUseCase.invoke().collect {
                BannerDataCollector(this@SecurityTabViewModel).emit(it)
            }
        }
    }

    // The upgrade banner data is read once from the ArmorHandlerImpl singleton and is not
    // observed, so it refreshes only when this method runs again.
    private fun getArmorPlusUpgradeBannerData() {
        viewModelScope.launch {
            _securityTabUIState.update {
                it.copy(armorPlusUpgradeBannerData = ArmorHandlerImpl.getInstance().armorPlusUpgradeBannerExp.armorPlusUpgradeBannerData)
            }
        }
    }

    fun onShowSubscriptionUpgradePopup() {
        NtgrLog.log(TAG, "onShowSubscriptionUpgradePopup()")
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.ShowSubscriptionUpgradePopup)
        }
    }

    // This records both a regular analytics event and the Optimizely GLASSBOX event. It then runs
    // the log-event use case and sends GotoSupport in the same coroutine, so the log call finishes
    // before the navigation event is sent.
    fun goToSupportCtaClicked() {
        NtgrLog.log(TAG, "goToSupportCtaClicked()")
        analytics.track(ScreenName("showArmorDashboard").analyticsKey) {
            put("Type", "gotoSupport")
            put("SerialNumber", routerStatusModel.serialNumber)
        }

        // send Optimizely events
        OptimizelyHelper.trackEvent("event_supportdashboard_click")
        analytics.track(
            ScreenName("OptimizelySupportDashboardClick").analyticsKey,
            NtgrEventManager.EventType.GLASSBOX
        ) {
            val isHwBundle: Boolean = ArmorHandlerImpl.getInstance().isHwBundle
            put(
                "Xid".uppercase(),
                CamWrapper.get().xid
            )
            put(
                "Result",
                if (isHwBundle) "hwbundle" else "nonhwbundle"
            )
            put(
                "Type",
                if (ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toMFAString()
                        .isNotEmpty()
                )
                    ArmorUtils.getArmorContractForOptimizely(routerStatusModel).serviceType.toString()
                        .lowercase(Locale.getDefault())
                else
                    "N/A"
            )
        }
        viewModelScope.launch {
            logEventUseCase.invoke(source = "armor_dashboard")
            _eventFlow.send(ArmorDashboardUiEvent.GotoSupport)
        }
    }

    // This passes true as navigateFrom, which marks the report request as coming from this click
    // rather than from a deep link.
    fun onSeeMoreClicked() {
        NtgrLog.log(TAG, "onSeeMoreClicked()")
        handleArmorReport(true)
    }

    fun onInstalledDevicesClicked() {
        NtgrLog.log(TAG, "onInstalledDevicesClicked()")
        analytics.track(ScreenName("showArmorDashboard").analyticsKey) {
            put("Type", "unprotectedtile")
            put("SerialNumber", routerStatusModel.serialNumber)
        }
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.NavigateToInstalledArmorScreen)
        }
    }

    fun onBlockedThreatsClicked() {
        NtgrLog.log(TAG, "onBlockedThreatsClicked()")
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.NavigateToThreatsScreen)
        }
    }

    fun onScannedDevicesClicked() {
        NtgrLog.log(TAG, "onScannedDevicesClicked()")
        analytics.track(ScreenName("showArmorDashboard").analyticsKey) {
            put("Type", "vulntile")
            put("SerialNumber", routerStatusModel.serialNumber)
        }
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.NavigateToVulnerabilityScreen)
        }
    }

    // Unlike the other tiles, the score tile starts the security activity directly through
    // navController instead of sending an event through the channel.
    fun scoreViewClicked() {
        NtgrLog.log(TAG, "scoreViewClicked()")
        analytics.track(ScreenName("showArmorDashboard").analyticsKey) {
            put("Type", "scoretile")
            put("SerialNumber", routerStatusModel.serialNumber)
        }
        navController.startArmorSecurityActivity()
    }

    // The Optimizely event is tracked inside the coroutine, just before the billing navigation
    // event is sent.
    fun navigateToBilling() {
        NtgrLog.log(TAG, "navigateToBilling()")
        viewModelScope.launch {
            OptimizelyHelper.trackEvent("event_armordashboard_banner")
            _eventFlow.send(ArmorDashboardUiEvent.NavigateToBillingEvent)
        }
    }

    fun onViewAllClicked() {
        NtgrLog.log(TAG, "onViewAllClicked()")
        analytics.track(ScreenName("showArmorDashboard").analyticsKey) {
            put("Type", "viewallrecomm")
            put("SerialNumber", routerStatusModel.serialNumber)
        }
        viewModelScope.launch {
            _eventFlow.send(ArmorDashboardUiEvent.NavigateToViewAllRecommendationScreen)
        }
    }

    // The stored edu flag is set to true, and the state flag is set to false. This matches init,
    // which sets shouldHideEduBanner to the negation of the stored flag.
    fun onCrossIconClicked() {
        localStorageModel.saveShieldedEduOnArmorStatus(true)
        viewModelScope.launch {
            _securityTabUIState.update {
                it.copy(shouldHideEduBanner = false)
            }
        }
    }

    // isFromArmorBanner is set on the billing handler before the events fire, so a billing flow
    // that starts next can tell it came from the banner. A non-null expiration-banner state is
    // reported as hwbundle, and a null state as nonhwbundle.
    fun triggerInteractionEvent(source: String) {
        NtgrLog.log(TAG, "triggerInteractionEvent()")
        billingSdkHandler.isFromArmorBanner = true
        // A new ArmorExpirationBannerUseCase is built on each call, so the state always comes from
        // the current data provider contents.
        val armorBannerState = ArmorExpirationBannerUseCase(dataProvider).getState()
        armorUtilsManager.triggerArmorBannerEvents(
            "armorDashboardBannerInteraction",
            if (armorBannerState != null) "hwbundle" else "nonhwbundle", source
        )
    }

    // This uses the same hwbundle rule as triggerInteractionEvent, but it sends no source and does
    // not touch the billing handler.
    fun triggerBannerShownEvent() {
        NtgrLog.log(TAG, "triggerBannerShownEvent()")
        val armorBannerState = ArmorExpirationBannerUseCase(dataProvider).getState()
        armorUtilsManager.triggerArmorBannerEvents(
            "armorDashboardBannerShown",
            if (armorBannerState != null) "hwbundle" else "nonhwbundle"
        )
    }

    // The trial flag is read fresh from the contract use case on each call. Together with
    // navigateFrom, it decides how the report use case routes. Its results go to an
    // ArmorReportCollector bound to this view model.
    internal fun handleArmorReport(navigateFrom: Boolean) {
        NtgrLog.log(
            TAG, "handleArmorReportDeepLink: navigateFrom = " + navigateFrom
                    + " deepLinkStatus = " + deepLinkStatus.deepLinkStatus
        )
        viewModelScope.launch {
            armorReportDeeplinkUseCase(navigateFrom, armorContractUseCase().isArmorTrial)
                .collect(ArmorReportCollector(this@SecurityTabViewModel))
        }
    }
}
