/*
 * Runs an onboarding checklist of four steps: internet, capabilities, registration and
 * configuration. The first startAPI call merges several one-shot LiveData inputs and a timer into
 * a scan over StartupState. Once every input is present, it either sends a same-WiFi warning or
 * starts a chain of network requests from a chosen start name. callChainedApis republishes each
 * request status through chainApiCallMediatorLiveData. processEventStatus turns those statuses
 * into copies of CheckListState that advance the steps. When all four steps succeed, the view
 * model waits for ANIMATION_DELAY and then dispatches the next action.
 */
package com.torvilor.nhora.onboarding.cob.checklist

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.netgearup.core.utils.timerLiveData
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.DispatcherWrapperImpl
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.internet.InternetAPIProviderImpl
import com.torvilor.nhora.internet.InternetCheckViewModel
import com.torvilor.nhora.legacybridge.PunchThroughDataManager
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkErrorCodes
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.NetworkManagerRepository
import com.torvilor.nhora.network.chp.ChpErrorCodes
import com.torvilor.nhora.network.chp.cob.NO_ACCESS_ID
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.cob.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService.dispatchAction
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.user.UserDataRepository
import com.torvilor.nhora.util.NetworkUtils
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val permissionProvider: PermissionProvider
) : BaseToolbarNavViewModel<BaseViewModel.State>(savedStateHandle) {
    private val TAG = tagName()
    val netgearUpApp = NetgearUpApp.getContext() as NetgearUpApp
    /**
     * Built directly rather than injected; its verifyInternetMicrosoft LiveData is one of the
     * startup inputs.
     */
    private val internetCheckViewModel =
        InternetCheckViewModel(netgearUpApp, DispatcherWrapperImpl(), InternetAPIProviderImpl(netgearUpApp))
    /**
     * Remembers the last merged chain source so it can be detached from the mediator before a new
     * chain's source is attached.
     */
    private var chainApiCallLiveData: LiveData<ConfigurationEvent>? = null
    /**
     * Re-emits every status of the current chain only, since at most one merged chain source is
     * attached at a time.
     */
    val chainApiCallMediatorLiveData = MediatorLiveData<ConfigurationEvent>()
    /**
     * Receives the uuid of a push registration request already recorded in
     * NetworkManagerRepository, if one exists.
     */
    private val _registerForPushUuidLD = MutableLiveData<UUID>()
    val registerForPushUuidLD: LiveData<UUID> = _registerForPushUuidLD
    /**
     * Fed by updateRegisterForPushStatus and mapped to a retry decision that joins the startup
     * inputs.
     */
    private val registerForPushState = MutableLiveData<WorkInfo.State>()

    /**
     * Every step starts idle with no result; lazy so the toolbar title is read on first use.
     */
    private val initialState by lazy {
        CheckListState(
            ToolbarState(
            resourceProvider.getString(R.string.title_setup_checklist), backVisible, toolbarHelpButtonVisible = false)
        )
    }

    /**
     * Step updates read the current value and fall back to initialState, because the init block
     * sets it with postValue and it may still be null.
     */
    private val _uiState: MutableLiveData<CheckListState> = MutableLiveData()
    val uiState: LiveData<CheckListState> = _uiState


    /**
     * The step name is paired with the request status so onNetworkEvent knows which step reported.
     */
    sealed class ConfigurationEvent {
        data class GetConfigNetworkEvent(val requestStatus: Pair<String, NetworkManager.RequestStatus>) :
            ConfigurationEvent()
    }

    /**
     * Each event fills exactly one field of StartupState in startUpChecks.
     */
    sealed class StartupEvent {
        object TimeoutEvent : StartupEvent()
        data class CheckConnectedWiFiEvent(val connectedSsid: String?) : StartupEvent()
        data class InternetCheckEvent(val hasInternet: Boolean) : StartupEvent()
        data class OnboardingStateEvent(val onboardingModel: OnboardingModel) : StartupEvent()
        data class UserStateEvent(val hasAccessId: Boolean) : StartupEvent()
        /**
         * null means a push request is already recorded and its work state is still awaited; true
         * asks for a retry.
         */
        data class RegisterForPushNeedRetry(val needRetry: Boolean?) : StartupEvent()
    }

    /**
     * Fields start empty; startUpChecks acts only when all nullable fields are set and timeout is
     * true.
     */
    data class StartupState(
        val connectedSsid: String? = null,
        val hasInternet: Boolean? = null,
        val onboardingModel: OnboardingModel? = null,
        val user: StartupEvent.UserStateEvent? = null,
        val registerForPushNeedRetry: Boolean? = null,
        val timeout: Boolean = false
    )

    /**
     * Updates in this class always build new instances with copy instead of mutating the var
     * fields, so uiState emits a new object.
     */
    data class CheckListState(
        val _toolbarState: ToolbarState,
        var internetCheckStep: CheckList = CheckList(inProgress = false),
        var capabilityStep: CheckList = CheckList(inProgress = false),
        var registerStep: CheckList = CheckList(inProgress = false),
        var configurationStep: CheckList = CheckList(inProgress = false)
    ) : BaseViewModel.State(_toolbarState) {
        /**
         * A null result counts as not done; three successes with configuration still null gives
         * false.
         */
        fun checkAllState() : Boolean =
            internetCheckStep.isSuccess == true && registerStep.isSuccess == true && capabilityStep.isSuccess == true && configurationStep.isSuccess == true
    }

    /**
     * isSuccess stays null until the step reports; inProgress marks the step currently running.
     */
    data class CheckList(
        var inProgress: Boolean,
        var isSuccess: Boolean? = null
    )

    /**
     * Records a "started" analytics result each time a view model is created.
     */
    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
        _uiState.postValue(initialState)
    }
    /**
     * Taken from the onboarding model once startup data is complete; generateApisList reads its
     * serial number and sku, passing null when it is absent.
     */
    private var qrCodeInfo: QRCodeInfo? = null
    /**
     * The scan keeps receiving events after the gate opens, so this prevents a second chain; retry
     * clears it.
     */
    private var startupChainStarted = false

    /**
     * Built on the first startAPI call, and later calls return the same LiveData; marks the
     * internet step as in progress before any input arrives.
     */
    private val startupVM: LiveData<StartupState> by lazy {
        _uiState.postValue(
            (uiState.value ?: initialState).copy(
                internetCheckStep = CheckList(inProgress = true)
            )
        )
        val internetCheckLD =
            internetCheckViewModel.verifyInternetMicrosoft().map(::onInternetCheckResult)
        val onboardingDataState = OnboardingStoreRepository.getInstance().firstAsLiveData()
            .map { StartupEvent.OnboardingStateEvent(it) }

        val setUserDataLD = getSetUserDataState()
        val registerForPushUuidLD = getRegisterForPushUuid()
        val registerForPushStateLD =
            registerForPushState.map(::shouldRetryRegisterForPush)
        // Startup waits until the timer has emitted at least once, because timeout must be true to
        // pass the gate.
        val timerLiveData = timerLiveData(1, TimeUnit.SECONDS).map { StartupEvent.TimeoutEvent }


        val startupVMInputFlow = mergeLiveDataSources(getConnectedSsid(),
            internetCheckLD,
            onboardingDataState,
            setUserDataLD,
            registerForPushUuidLD,
            registerForPushStateLD,
            timerLiveData
        )
        // Seeds with an empty StartupState and folds each merged event through startUpChecks.
        startupVMInputFlow.scan(StartupState(), ::startUpChecks)
    }

    /**
     * Reads the first repository snapshot and looks for a request tagged REGISTER_FOR_PUSH.
     */
    private fun getRegisterForPushUuid(): LiveData<ChecklistViewModel.StartupEvent> {
        return NetworkManagerRepository.getInstance().firstAsLiveData().map {
            val uuid = it.requests.find { it.tag == TroubleshootingEventName.REGISTER_FOR_PUSH }?.uuid
            if (uuid != null) {
                _registerForPushUuidLD.postValue(uuid)
                // A null retry flag keeps the startup gate closed until a WorkInfo state arrives
                // through updateRegisterForPushStatus and replaces it with true or false.
                return@map StartupEvent.RegisterForPushNeedRetry(null)
            }

            // No push request is recorded, so the chain will begin at REGISTER_FOR_PUSH if the
            // user already has an access id.
            return@map StartupEvent.RegisterForPushNeedRetry(true)
        }
    }

    private fun getSetUserDataState(): LiveData<ChecklistViewModel.StartupEvent> {
        // hasAccessId is false exactly when accessId equals NO_ACCESS_ID; the chain then starts
        // from SET_USER_DATA.
        return UserDataRepository.getInstance().firstAsLiveData().map {
            StartupEvent.UserStateEvent(it.accessId != NO_ACCESS_ID)
        }
    }

    //region BaseViewModel implementation
    override fun getStateLd(): LiveData<BaseViewModel.State> = MutableLiveData(initialState)
    //endregion
    fun startAPI() = startupVM
    /**
     * Rebuilt by generateApisList on every chain; the list order is the chain order.
     */
    private val predefinedApis: MutableList<Pair<String, NetworkManager.Request>> = mutableListOf()
    /**
     * Defaults to capabilities; callCheckListAPI, retry and restartCobFromCapabilities overwrite
     * it.
     */
    private var startApiName = TroubleshootingEventName.CAPABILITIES


    companion object {
        /**
         * Capability string looked for in the router's capabilities to choose SETUP_SECURITY over
         * CONTINUE.
         */
        const val SSORAP = "SSORAP"

        /**
         * Milliseconds moveToNextScreen waits before rechecking the steps.
         */
        const val ANIMATION_DELAY = 2000L

        /**
         * Lives in the companion, so it is shared by all instances for the life of the process; it
         * is cleared only when moveToNextScreen dispatches.
         */
        private var sameWiFiPromptedFlag = false
    }

    /**
     * Steps before the start name are skipped and counted as done. With REGISTRATION as the start,
     * the first three entries are skipped, and only CAPABILITIES changes the UI (capability
     * success, register in progress). REGISTRATION is then started and GET_REMOTE_CONFIGURATION
     * chained onto it. If no entry matches the start name, nothing starts and the mediator keeps
     * its old source.
     */
    private fun callChainedApis(startApiName: String) {
        val liveDataList = mutableListOf<LiveData<ConfigurationEvent>>()
        // Assigned when the first request starts, before the else branch can read it.
        lateinit var chainableResponse: NetworkManager.ChainableResponse
        generateApisList()

        predefinedApis.forEach { api ->
            // APIs before the start point count as already done
            if (liveDataList.size == 0 && api.first != startApiName){
                updateUIDependOnSuccessResult(api.first)
                return@forEach
            }

            // The first request opens the chain, and each later one is attached to the previous
            // response with then.
            chainableResponse = when (liveDataList.size) {
                0 -> NetworkManager.startRequest(api.second)
                else -> chainableResponse.then(api.second)
            }

            liveDataList.add(chainableResponse.requestStatusLiveData.map {
                ConfigurationEvent.GetConfigNetworkEvent(requestStatus = Pair(api.first, it))
            })
        }
        // The mediator source is replaced only when a request was actually started.
        if (liveDataList.size != 0) {
            chainApiCallLiveData?.let { chainApiCallMediatorLiveData.removeSource(it) }
            chainApiCallLiveData = mergeLiveDataSources(*liveDataList.toTypedArray())
            chainApiCallLiveData?.let {
                // Each call adds a new merged source to the mediator after the previous chain is
                // detached, so restarting from capabilities replaces the earlier set of events.
                chainApiCallMediatorLiveData.addSource(it) { requestStatus ->
                    chainApiCallMediatorLiveData.value = requestStatus
                }
            }
        }
    }

    /**
     * Entry point for events taken from chainApiCallMediatorLiveData.
     */
    fun processEventStatus(event: ConfigurationEvent) {
        when (event) {
            is ConfigurationEvent.GetConfigNetworkEvent -> onNetworkEvent(event.requestStatus)
        }
    }

    private fun onNetworkEvent(event: Pair<String, NetworkManager.RequestStatus>) {
        NtgrLog.log(TAG, "onNetworkEvent called with: event = $event ${event.second}")
        // Pending and Running evaluate state and discard it, so they change nothing.
        when (val requestStatus = event.second) {
            is NetworkManager.RequestStatus.Succeeded -> {
                updateUIDependOnSuccessResult(event.first)
            }

            is NetworkManager.RequestStatus.Failed -> {
                when {
                    // A push failure goes not to troubleshooting but to a restart from
                    // CAPABILITIES, which skips REGISTER_FOR_PUSH because it comes earlier in the
                    // list.
                    event.first == TroubleshootingEventName.REGISTER_FOR_PUSH -> {
                        restartCobFromCapabilities()
                    }

                    // Router reports its base setup is still in progress
                    event.first == TroubleshootingEventName.GET_REMOTE_CONFIGURATION && ChpErrorCodes.from(
                        requestStatus.data["ERROR_CODE"] as? Int) == ChpErrorCodes.ROUTER_GUI_BASE_SETUP_IN_PROGRESS -> {
                        // Returns without touching the checklist steps.
                        dispatchAction(screenName, ActionEvent.SETUP_DEVICE_DETECTION)
                        return
                    }

                    else -> {
                        // Unlike Canceled and Unknown, a Failed status leaves the step states
                        // unchanged before handing off to troubleshooting.
                        NtgrLog.log(TAG, "sendToTroubleshootingModule --  ${requestStatus.data}")
                        sendToTroubleshootingModule(
                            screenName = screenName,
                            eventName = event.first,
                            data = requestStatus.data
                        )
                    }
                }
            }
            is NetworkManager.RequestStatus.Canceled -> onFailed(
                event,
                requestStatus.data
            )
            is NetworkManager.RequestStatus.Pending -> state
            is NetworkManager.RequestStatus.Running -> state
            is NetworkManager.RequestStatus.Unknown -> onFailed(
                event,
                requestStatus.data
            )
        }
    }

    /**
     * Only these three names change the UI; success of SET_USER_DATA or REGISTER_FOR_PUSH does
     * nothing here.
     */
    private fun updateUIDependOnSuccessResult(workTag: String){
        when (workTag) {
            TroubleshootingEventName.CAPABILITIES -> capabilityState()
            TroubleshootingEventName.REGISTRATION -> registerState()
            TroubleshootingEventName.GET_REMOTE_CONFIGURATION -> configurationState()
        }
    }

    private fun onFailed(
        event: Pair<String, NetworkManager.RequestStatus>,
        data: Map<String, Any?>
    ) {
        when {
            // A canceled or unknown push request is handled by the REGISTER_FOR_PUSH branch further
            // down, which restarts the chain from capabilities.
            event.first == TroubleshootingEventName.SET_USER_DATA || event.first == TroubleshootingEventName.CAPABILITIES -> {
                // A SET_USER_DATA failure is shown on the capability step, which then leaves the
                // register step idle.
                capabilityState(false)
            }

            event.first == TroubleshootingEventName.REGISTRATION -> {
                registerState(false)
            }

            event.first == TroubleshootingEventName.GET_REMOTE_CONFIGURATION -> {
                configurationState(false)
            }

            event.first == TroubleshootingEventName.REGISTER_FOR_PUSH -> {
                // Returns before sendToTroubleshootingModule, so a canceled push request is never
                // reported.
                restartCobFromCapabilities()
                return
            }
        }
        sendToTroubleshootingModule(
            screenName = screenName,
            eventName = event.first,
            data = data
        )
    }

    private fun restartCobFromCapabilities(){
        // Resets the start name so a later callCheckListAPI with an access id and no push retry
        // also starts from capabilities.
        startApiName = TroubleshootingEventName.CAPABILITIES
        callChainedApis(startApiName)
    }

    /**
     * On success the capability step is shown running; on failure it stays idle.
     */
    private fun checkInternetState(isSuccess: Boolean = true) {
        val state = uiState.value ?: initialState
        updateState(
            state.copy(
                internetCheckStep = CheckList(
                    inProgress = false,
                    isSuccess = isSuccess
                ),
                capabilityStep = CheckList(
                    inProgress = isSuccess,
                    isSuccess = null
                )
            )
        )
    }

    /**
     * Mirrors checkInternetState one step later, moving the running mark to the register step.
     */
    private fun capabilityState(isSuccess: Boolean = true) {
        val state = uiState.value ?: initialState
        updateState(
            state.copy(
                capabilityStep = CheckList(inProgress = false, isSuccess = isSuccess),
                registerStep = CheckList(inProgress = isSuccess, isSuccess = null)
            )
        )
    }


    private fun registerState(isSuccess: Boolean = true) {
        val state = uiState.value ?: initialState
        updateState(
            state.copy(
                registerStep = CheckList(inProgress = false, isSuccess = isSuccess),
                configurationStep = CheckList(inProgress = isSuccess, isSuccess = null)
            )
        )
    }

    /**
     * Navigation is launched even on failure; moveToNextScreen then returns early because
     * checkAllState is false.
     */
    private fun configurationState(isSuccess: Boolean = true) {
        val state = uiState.value ?: initialState
        updateState(state.copy(
            configurationStep = CheckList(inProgress = false, isSuccess = isSuccess)
        ))
        viewModelScope.launch {
            moveToNextScreen()
        }
    }


    /**
     * Sets value directly, so unlike the init block's postValue it must run on the main thread.
     */
    fun updateState(checkListState: CheckListState) {
        _uiState.value = checkListState
    }


    private suspend fun moveToNextScreen() {
        // Waits first, then rereads uiState so that a failure reported during the delay stops
        // navigation.
        delay(ANIMATION_DELAY)
        val state = uiState.value
        if(state?.checkAllState() != true) return

        // Clears the shared flag so a later onboarding run can show the same-WiFi warning again.
        updateSameWiFiPromptFlag(false)

        when {
            // A null result, with no router or no capabilities, falls through to CONTINUE.
            isSSORAPEnable() == true -> dispatchAction(screenName, ActionEvent.SETUP_SECURITY)
            else -> dispatchAction(screenName, ActionEvent.CONTINUE)
        }
    }

    private suspend fun isSSORAPEnable(): Boolean? {
        // Uses only the first router of the first model snapshot.
        val routerInfo = routerRepo.modelFlow.first().routers.firstOrNull()
        return routerInfo?.capabilities?.contains(SSORAP)
    }

    /**
     * FAILED and CANCELLED ask for a retry, and every other state, including SUCCEEDED and
     * RUNNING, gives false.
     */
    private fun shouldRetryRegisterForPush(workState: WorkInfo.State): StartupEvent {
        return when (workState) {
            WorkInfo.State.FAILED -> StartupEvent.RegisterForPushNeedRetry(true)
            WorkInfo.State.CANCELLED -> StartupEvent.RegisterForPushNeedRetry(true)
            else -> StartupEvent.RegisterForPushNeedRetry(false)
        }
    }

    fun updateRegisterForPushStatus(state: WorkInfo.State){
        // postValue lets this be called from any thread.
        registerForPushState.postValue(state)
    }

    private fun onInternetCheckResult(hasInternet: Boolean): StartupEvent {
        // Also records the result in PunchThroughDataManager before wrapping it as an event.
        PunchThroughDataManager.instance.setInternet(hasInternet)
        NtgrLog.log(TAG, "Internet availability $hasInternet")
        return StartupEvent.InternetCheckEvent(hasInternet)
    }

    private fun showSameWiFiWarning(ssid: String?) {
        sendToTroubleshootingModule(
            screenName = screenName,
            eventName = TroubleshootingEventName.SAME_WIFI_WARNING,
            data = mapOf(
                "ERROR_MESSAGE" to "same wifi",
                "TYPE" to ErrorType.CHP_SERVER_ERROR.code,
                "ERROR_CODE" to ChpErrorCodes.CHECKLIST_SAME_WIFI.code,
                "ssid" to ssid
            )
        )
    }

    private fun updateSameWiFiPromptFlag(prompted: Boolean) {
        sameWiFiPromptedFlag = prompted
    }

    private fun startUpChecks(event: StartupEvent, state: StartupState): StartupState {
        val newState = when (event) {
            is StartupEvent.CheckConnectedWiFiEvent -> state.copy(connectedSsid = event.connectedSsid)
            is StartupEvent.InternetCheckEvent -> state.copy(hasInternet = event.hasInternet)
            is StartupEvent.OnboardingStateEvent -> state.copy(onboardingModel = event.onboardingModel)
            is StartupEvent.UserStateEvent -> state.copy(user = event)
            is StartupEvent.RegisterForPushNeedRetry -> state.copy(registerForPushNeedRetry = event.needRetry)
            // TimeoutEvent is an object, so it is matched by equality instead of a type check.
            StartupEvent.TimeoutEvent -> state.copy(timeout = true)
        }
        // Sanity checking that we have all required data before make sense to proceed.
        if (newState.hasInternet == null ||
            newState.registerForPushNeedRetry == null ||
            newState.onboardingModel == null ||
            newState.user == null ||
            newState.timeout == false  ||
            newState.connectedSsid == null) {
            // Keeps accumulating until every input is present and the timer has fired.
            return newState
        }
        newState.onboardingModel.qrCodeInfo?.let {
            qrCodeInfo = it
        }
        // When the connected SSID matches the QR code SSID, only the warning is sent. Because the
        // flag is then set, the next event that passes the gate starts the chain instead.
        if (!sameWiFiPromptedFlag && NetworkUtils.isConnected(newState.connectedSsid, newState.onboardingModel.qrCodeInfo?.ssid)) {
            showSameWiFiWarning(newState.connectedSsid)
            // Make sure same WiFi prompt is only shown once to user.
            updateSameWiFiPromptFlag(true)
        } else if (!startupChainStarted) {
            startupChainStarted = true
            checkInternetAndCallAPI(
                hasInternet = newState.hasInternet,
                hasAccessId = newState.user.hasAccessId,
                registerForPushNeedRetry = newState.registerForPushNeedRetry
            )
        }
        return newState
    }

    private fun checkInternetAndCallAPI(
        hasInternet: Boolean,
        hasAccessId: Boolean,
        registerForPushNeedRetry: Boolean
    ) {
        // Without internet, the internet step fails and no request is started.
        if (hasInternet) {
            checkInternetState()
            callCheckListAPI(
                hasAccessId = hasAccessId,
                registerForPushNeedRetry = registerForPushNeedRetry
            )
        } else {
            checkInternetState(false)
            sendToTroubleshootingModule(
                screenName = screenName,
                eventName = TroubleshootingEventName.NO_INTERNET_CONNECTION,
                mapOf(
                    "ERROR_MESSAGE" to resourceProvider.getString(R.string.no_internet_connection),
                    "TYPE" to ErrorType.GENERIC_NETWORK_ERROR.code,
                    "ERROR_CODE" to NetworkErrorCodes.NO_INTERNET_CONNECTION.code
                )
            )
        }
    }

    /**
     * Runs on the IO dispatcher. Without fine location permission or a WifiManager it emits a
     * placeholder, which is still non-null and lets the gate open.
     */
    private fun getConnectedSsid(): LiveData<StartupEvent> = liveData(Dispatchers.IO) {
        val ssid = if (permissionProvider.hasAccessFineLocationPermission()) {
            val wifiManager =
                NetgearUpApp.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiManager?.connectionInfo
            wifiInfo?.ssid ?: "<unknown ssid>"
        } else {
            "<unknown ssid>"
        }
        emit(StartupEvent.CheckConnectedWiFiEvent(ssid))
    }

    /**
     * Precedence: a missing access id starts at SET_USER_DATA, a push retry starts at
     * REGISTER_FOR_PUSH, and otherwise the current startApiName is kept.
     */
    private fun callCheckListAPI(
        hasAccessId: Boolean,
        registerForPushNeedRetry: Boolean
    ) {
        if (!hasAccessId) {
            startApiName = TroubleshootingEventName.SET_USER_DATA
        } else if (registerForPushNeedRetry) {
            startApiName = TroubleshootingEventName.REGISTER_FOR_PUSH
        }

        callChainedApis(startApiName)
    }

    /**
     * Rebuilt for every chain so the capabilities and registration requests use the current
     * qrCodeInfo.
     */
    private fun generateApisList() {
        predefinedApis.clear()
        predefinedApis.addAll(
            listOf(
                TroubleshootingEventName.SET_USER_DATA to NetworkManager.setUserData(),
                TroubleshootingEventName.REGISTER_FOR_PUSH to NetworkManager.registerForPushNotifications(),
                TroubleshootingEventName.CAPABILITIES to NetworkManager.capabilities(qrCodeInfo?.serialNumber),
                TroubleshootingEventName.REGISTRATION to NetworkManager.registration(
                    qrCodeInfo?.serialNumber,
                    qrCodeInfo?.sku
                ),
                TroubleshootingEventName.GET_REMOTE_CONFIGURATION to NetworkManager.getRemoteConfiguration()
            )
        )
    }

    /**
     * Starts no request itself; it only resets the start name and the guard so the next startup
     * event passing the gate can start a chain.
     */
    override fun retry(resumePoint: String?) {
        resumePoint?.let {
            startApiName = it
        }
        startupChainStarted = false
    }

    override fun showRegularScreen(screen: String, resumePoint: String?) {
        // Only CONFIG_NOTIFY is handled; any other screen name is ignored.
        when (screen) {
            ScreenRoutingScreenName.CONFIG_NOTIFY.value -> {
                dispatchAction(screenName, ActionEvent.CONFIG_NOTIFY)
            }
        }

    }
}
