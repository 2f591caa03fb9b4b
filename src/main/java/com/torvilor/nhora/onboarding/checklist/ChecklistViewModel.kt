/*
 * Drives an onboarding setup checklist of four steps (internet, capabilities, registration, remote
 * configuration) and exposes its progress as LiveData. Calling start() merges an internet check,
 * the stored onboarding model and the user record into a StartupState. Once all three are known,
 * it either marks the internet step failed and records a troubleshooting event, or builds an
 * ordered chain of network requests beginning at startApiName. Each request's tagged status flows
 * out through chainApiCallMediatorLiveData and becomes a step update when passed to
 * processEventStatus. After the configuration step finishes, the screen waits two seconds and
 * continues only if every step succeeded.
 */
package com.torvilor.nhora.onboarding.checklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.mergeLiveDataSources
import com.torvilor.netgearup.core.utils.scan
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseApiViewModel
import com.torvilor.nhora.dashboard.PunchThroughDataManager
import com.torvilor.nhora.network.AppError
import com.torvilor.nhora.network.ErrorType
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.network.NetworkManager.ChainableResponse
import com.torvilor.nhora.network.NetworkManager.RequestStatus
import com.torvilor.nhora.network.chp.NO_ACCESS_ID
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.model.OnboardingModel
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.onboarding.troubleshooting.TroubleshootingEvent
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName.CAPABILITIES
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName.GET_REMOTE_CONFIGURATION
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName.REGISTER_FOR_PUSH
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName.REGISTRATION
import com.torvilor.nhora.onboarding.cob.troubleshooting.TroubleshootingEventName.SET_USER_DATA
import com.torvilor.nhora.onboarding.troubleshooting.TroubleshootingManager
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.user.UserDataRepository
import com.torvilor.nhora.util.DispatcherWrapperImpl
import com.torvilor.nhora.util.InternetCheckViewModel
import com.torvilor.nhora.util.ResourceProvider
import com.torvilor.nhora.util.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChecklistViewModel(
    private val resourceProvider: ResourceProvider,
    private val arguments: Map<String, Any>,
    private val screenName: String
) : BaseApiViewModel() {

    companion object {
        private val TAG = ChecklistViewModel::class.simpleName
        /**
         * Milliseconds moveToNextScreen waits after the configuration step before deciding whether
         * to continue, so the last step's result stays visible first.
         */
        const val ANIMATION_DELAY = 2000L
    }

    /**
     * Wraps one chained request's status, tagged with its troubleshooting event name so
     * onNetworkEvent knows which checklist step it belongs to.
     */
    sealed class ConfigurationEvent {
        data class GetConfigNetworkEvent(val requestStatus: Pair<String, RequestStatus>) :
            ConfigurationEvent()
    }

    /**
     * One event per startup input; the scan in startupVM folds each one into a StartupState.
     */
    sealed class StartupEvent {
        data class InternetCheckEvent(val hasInternet: Boolean) : StartupEvent()
        data class OnboardingStateEvent(val onboardingModel: OnboardingModel) : StartupEvent()
        data class UserStateEvent(val hasAccessId: Boolean) : StartupEvent()
    }

    /**
     * Merged status stream of the latest chain, which is then added as a source of the mediator.
     */
    private var chainApiCallLiveData: LiveData<ConfigurationEvent>? = null
    /**
     * Set from the onboarding model before the request list is built; its serial number and model
     * go into the capabilities and registration requests, and both are passed as null while it is
     * unset.
     */
    private var qrCodeInfo: QRCodeInfo? = null
    /**
     * The application context is cast to NetgearUpApp; its configModel supplies the internet-check
     * timeout.
     */
    val netgearUpApp = NetgearUpApp.getContext() as NetgearUpApp

    private val internetCheckViewModel =
        InternetCheckViewModel(netgearUpApp, DispatcherWrapperImpl())
    /**
     * Public stream of tagged request statuses; each call to callChainedApis that calls at least
     * one request adds another source to it.
     */
    val chainApiCallMediatorLiveData = MediatorLiveData<ConfigurationEvent>()

    /**
     * Built on first access; arguments must hold a Boolean under "back_visible", otherwise the
     * cast throws.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().apply {
            value = State(
                toolbarState = ToolbarState(
                    title = resourceProvider.getString(R.string.title_setup_checklist),
                    toolbarBackButtonVisible = arguments["back_visible"] as Boolean,
                    toolbarHelpButtonVisible = false
                )
            )
        }
    }

    /**
     * Holds the four checklist steps; every update copies the current value (or a fresh
     * CheckListState when empty), so steps it does not touch keep their state.
     */
    private val _uiState = MutableLiveData<CheckListState>()
    val uiState: LiveData<CheckListState> = _uiState


    /**
     * The analytics event is sent once per view model, and the checklist starts with every step
     * idle; postValue makes that initial state land asynchronously.
     */
    init {
        // track screen analytics event
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }

        // Do any initialization work
        _uiState.postValue(CheckListState())
    }

    val state: LiveData<State>
        get() = _state

    /**
     * start state
     *
     */
    private val startupVM: LiveData<StartupState> by lazy {
        // Because startupVM is lazy, these side effects (marking the internet step in progress and
        // starting the internet check) run only on the first start() call; later calls return the
        // same LiveData.
        val internetCheckTimeOut =
            netgearUpApp.configModel.checkInternetTimeout
        _uiState.postValue((uiState.value ?: CheckListState()).copy(internetCheckStep = CheckList(inProgress = true)))

        val internetLiveData = internetCheckViewModel.verifyInternet(internetCheckTimeOut.toLong())
            .map { hasInternet ->
                PunchThroughDataManager.getInstance().setInternet(hasInternet)

                NtgrLogger.ntgrLog(TAG, "Internet availability $hasInternet")

                StartupEvent.InternetCheckEvent(hasInternet)
            }

        val onboardingLiveData = OnboardingStoreRepository.getInstance().firstAsLiveData()
            .map { onboardingModel ->
                StartupEvent.OnboardingStateEvent(onboardingModel)
            }

        val userLiveData = UserDataRepository.getInstance().firstAsLiveData().map {
            // A user counts as registered unless accessId equals NO_ACCESS_ID.
            val hasAccessId = it.accessId != NO_ACCESS_ID
            StartupEvent.UserStateEvent(hasAccessId)
        }

        // Events may arrive in any order; each copies only its own field into the previous state,
        // so the state fills up until all three fields are non-null.
        mergeLiveDataSources(internetLiveData, onboardingLiveData, userLiveData)
            .scan(StartupState()) { event, state ->
                val newState = when (event) {
                    is StartupEvent.InternetCheckEvent -> {
                        state.copy(hasInternet = event.hasInternet)
                    }

                    is StartupEvent.OnboardingStateEvent -> {
                        state.copy(onboardingModel = event.onboardingModel)
                    }

                    is StartupEvent.UserStateEvent -> {
                        // The access-id check after this when runs before the all-present check,
                        // so a user without an access id has startApiName set to SET_USER_DATA
                        // before checkInternetAndCallAPI builds the chain in the same pass.
                        state.copy(user = event)
                    }
                }

                // If the user doesn't have an access id
                if (newState.user?.hasAccessId == false) {
                    // We're starting from setUserData
                    startApiName = SET_USER_DATA
                }

                // Make sure we have all requirements to continue
                if (newState.hasInternet != null && newState.onboardingModel != null && newState.user != null) {
                    // Set the serial number and model
                    newState.onboardingModel.qrCodeInfo?.let { qrCodeInfo = it }

                    // Check for internet and call APIs
                    checkInternetAndCallAPI(newState.hasInternet)
                }

                // The check-and-call runs on every event that leaves all three fields set, not
                // only on the first such event.
                newState
            }
    }

    fun start() = startupVM
    /**
     * With internet, marks the internet step successful and starts the chain. Without it, marks
     * that step failed, leaves capabilities idle so no request is made, and reports
     * NO_INTERNET_CONNECTION both as a troubleshooting event and to the troubleshooting module,
     * with the same message, status code UNKNOWN_HOST_EXCEPTION and error code 0.
     */
    internal fun checkInternetAndCallAPI(hasInternet: Boolean) {
        if (hasInternet) {
            checkInternetState()
            callCheckListAPI()
        } else {
            val error =
                resourceProvider.getString(R.string.no_internet_connection)
            checkInternetState(false)

            TroubleshootingEventName.NO_INTERNET_CONNECTION.let {
                TroubleshootingManager.getInstance().addTroubleshootingEvent(
                    TroubleshootingEvent(
                        it, Result.failure(
                            AppError(
                                ErrorType.UNKNOWN_HOST_EXCEPTION.code,
                                0,
                                error
                            )
                        )
                    )
                )
                sendToTroubleshootingModule(
                    screenName, it, mapOf(
                        "ERROR" to error,
                        "STATUS_CODE" to ErrorType.UNKNOWN_HOST_EXCEPTION.code,
                        "ERROR_CODE" to 0
                    )
                )
            }
        }
    }

    /**
     * Adds the list of apis to chainable manager
     *
     * @param startApiName name of the first api to call; the apis listed before it
     * are not called and are marked as done
     *
     */
    private fun callChainedApis(startApiName: String) {

        // Holds the tail of the chain; each later request is attached to the previous one with
        // then(), so the requests run in list order.
        var request: ChainableResponse? =
            null
        val apisToBeCalledNow = ArrayList<LiveData<ConfigurationEvent>>()

        generateApisList()

        // Entries before the first one named startApiName are not called and are treated as
        // succeeded; from that entry on, every entry joins the chain. Example: with the default
        // CAPABILITIES, SET_USER_DATA and REGISTER_FOR_PUSH are skipped (they have no UI step),
        // then capabilities, registration and remote configuration run in that order; with
        // SET_USER_DATA all five run. If no name matches, nothing is called.
        predefinedApis.map {

            // apisToBeCalledNow stays empty until the start entry is reached, so its size doubles
            // as the "start found" flag.
            if (apisToBeCalledNow.size == 0 && it.first != startApiName) {
                updateUIDependOnSuccessResult(it.first)
            } else {

                if (apisToBeCalledNow.size == 0) {
                    // The first called entry starts a fresh request; every later one hangs off it.
                    request = NetworkManager.startRequest(it.second)
                } else {
                    request = request?.then(request = it.second)
                }

                // Each status is tagged with the entry's name so onNetworkEvent can update the
                // right step.
                apisToBeCalledNow.add(
                    request!!.getRequestStatusLiveData().map { workStatus: RequestStatus ->
                        ConfigurationEvent.GetConfigNetworkEvent(
                            Pair(
                                it.first,
                                workStatus
                            )
                        )
                    })
            }

        }

        // When no entry is called, the mediator gets no new source.
        if (apisToBeCalledNow.size != 0) {
            chainApiCallLiveData =
                mergeLiveDataSources(*apisToBeCalledNow.toTypedArray())

            chainApiCallLiveData?.let { confEvent ->
                chainApiCallMediatorLiveData.addSource(confEvent) {
                    chainApiCallMediatorLiveData.value = it
                }
            }
        }

    }

    /**
     * Ordered (troubleshooting name, request) pairs; the list order is the call order of the
     * chain.
     */
    private val predefinedApis = ArrayList<Pair<String,NetworkManager.Request>>()
    /**
     * Rebuilt for each chain so the capabilities and registration requests pick up the current
     * qrCodeInfo; clear() keeps entries from earlier chains out.
     */
    private fun generateApisList() {
        predefinedApis.clear()

        val updateUserDataApi =
            Pair(
                SET_USER_DATA,
                NetworkManager.setUserData()
            )

        val registerForPushAPi =
            Pair(
                REGISTER_FOR_PUSH,
                NetworkManager.registerForPushNotifications()
            )

        val capabilitiesApi =
            Pair(
                CAPABILITIES,
                NetworkManager.capabilities(qrCodeInfo?.serialNumber)
            )

        val registerApi = Pair(
            REGISTRATION,
            NetworkManager.registration(qrCodeInfo?.serialNumber, qrCodeInfo?.model)
        )

        val getRemomteConfig = Pair(
            GET_REMOTE_CONFIGURATION,
            NetworkManager.getRemoteConfiguration()
        )


        predefinedApis.addAll(
            mutableListOf(
                updateUserDataApi,
                registerForPushAPi,
                capabilitiesApi,
                registerApi,
                getRemomteConfig
            )
        )
    }


    /**
     * Name of the first request in the next chain: CAPABILITIES by default, SET_USER_DATA for
     * users without an access id, or whatever retry sets.
     */
    var startApiName: String = CAPABILITIES

    /**
     * Only moves the starting point for the next chain and does not start one; a null resumePoint
     * leaves it unchanged.
     */
    override fun retry(resumePoint: String?) {
        resumePoint?.let {
            startApiName = it
        }
    }

    /**
     * Only the CONFIG_NOTIFY screen is handled; any other screen name is ignored.
     */
    override fun showRegularScreen(screen: String, resumePoint: String?) {
        if (screen == ScreenRoutingScreenName.CONFIG_NOTIFY.value) {
            ScreenRouterService.dispatchAction(screenName, ActionEvent.CONFIG_NOTIFY)

        }
    }

    private fun callCheckListAPI() {
        callChainedApis(startApiName)
    }

    fun processEventStatus(event: ConfigurationEvent) {
        // ConfigurationEvent has a single subtype, so every event passed in reaches
        // onNetworkEvent.
        if (event is ConfigurationEvent.GetConfigNetworkEvent) {
            onNetworkEvent(event.requestStatus)
        }
    }

    private fun onNetworkEvent(event: Pair<String, RequestStatus>) {
        NtgrLogger.ntgrLog(TAG, "onNetworkEvent called with: event = $event ${event.second}")

        // Succeeded advances the step; Failed passes the failure data to the troubleshooting
        // module without changing the checklist here; Canceled and Unknown mark the step failed
        // and show an error popup. Pending and Running change nothing, because the bare state
        // expression has no effect.
        when (event.second) {
            is RequestStatus.Succeeded ->
                updateUIDependOnSuccessResult(event.first)

            is RequestStatus.Failed ->
                sendToTroubleshootingModule(
                    screenName,
                    event.first,
                    (event.second as RequestStatus.Failed).data
                )

            is RequestStatus.Canceled ->
                onFailed(event, mapOf("ERROR" to "Request Canceled"))

            is RequestStatus.Pending -> {
                // There is no need to do anything on pending state. Just wait for next onChanged call
                state
            }

            is RequestStatus.Running -> {
                state
            }

            is RequestStatus.Unknown ->
                onFailed(event, mapOf("ERROR" to "Request in Unknown state"))

        }
    }

    /**
     * Only these three names have a checklist step; SET_USER_DATA and REGISTER_FOR_PUSH succeed
     * with no UI change.
     */
    private fun updateUIDependOnSuccessResult(workTag: String) {
        when (workTag) {

            CAPABILITIES -> {
                capabilityState()
            }

            REGISTRATION -> {
                registerState()
            }

            GET_REMOTE_CONFIGURATION -> {
                configurationState()
            }
        }
    }

    /**
     * Maps the tag to the request label shown in the popup and marks that step failed. Tags
     * without a step only get the popup, and an unknown tag gives an empty label. The return value
     * is always an empty string.
     */
    private fun onFailed(event: Pair<String, RequestStatus>, data: Map<String, Any>): String {
        val workTag = event.first

        val requestName = when (workTag) {
            SET_USER_DATA -> "POST /setUserData"
            REGISTER_FOR_PUSH -> "POST /registerForPushNotification"
            CAPABILITIES -> { capabilityState(isSuccess = false); "GET /v1/capabilities" }
            REGISTRATION -> { registerState(isSuccess = false); "POST /v1/registration" }
            GET_REMOTE_CONFIGURATION -> {
                configurationState(isSuccess = false); "GET /v1/cob/remote-configuration"
            }

            else -> ""
        }
        showNetworkErrorPopup(requestName, data)

        return ""
    }

    /**
     * Values are read by key with nullable casts: a missing key gives null, but a value of another
     * type throws ClassCastException. The last argument is always null.
     */
    private fun showNetworkErrorPopup(apiPath: String, data: Map<String, Any>) {
        onEvent.postValue(
            Event.NetworkError(
                apiPath = apiPath,
                message = data["ERROR"] as String?,
                code = data["ERROR_CODE"] as Int?,
                status = data["STATUS_CODE"] as Int?,
                null
            )
        )
    }

    /**
     * Each step function marks its own step finished (inProgress stays true, isSuccess set) and
     * starts the next step only on success. Example: checkInternetState(false) gives internet
     * (true, false) and capability (false, null), so the capability step shows as idle.
     */
    private fun checkInternetState(isSuccess: Boolean = true) {
        _uiState.apply {
            updateState(
                (value ?: CheckListState()).copy(
                    internetCheckStep = CheckList(inProgress = true, isSuccess = isSuccess),
                    capabilityStep = CheckList(inProgress = isSuccess)
                )
            )
        }
    }

    private fun capabilityState(isSuccess: Boolean = true) {
        _uiState.apply {
            updateState(
                (value ?: CheckListState()).copy(
                    capabilityStep = CheckList(inProgress = true, isSuccess = isSuccess),
                    registerStep = CheckList(inProgress = isSuccess)
                )
            )
        }
    }

    private fun registerState(isSuccess: Boolean = true) {
        _uiState.apply {
            updateState(
                (value ?: CheckListState()).copy(
                    registerStep = CheckList(inProgress = true, isSuccess = isSuccess),
                    configurationStep = CheckList(inProgress = isSuccess)
                )
            )
        }
    }

    /**
     * The last step has no next step; navigation is attempted after either outcome, and
     * moveToNextScreen decides whether to continue.
     */
    private fun configurationState(isSuccess: Boolean = true) {
        _uiState.apply {
            updateState(
                (value ?: CheckListState()).copy(
                    configurationStep = CheckList(inProgress = true, isSuccess = isSuccess)
                )
            )
            // Runs in viewModelScope, so the delay is cancelled if the view model is cleared.
            viewModelScope.launch {
                moveToNextScreen()
            }
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls in init
     * and startupVM.
     */
    fun updateState(checkListState: CheckListState) {
        _uiState.value = checkListState
    }

    /**
     * After ANIMATION_DELAY (2000 ms) it re-reads the current state and continues only when all
     * four steps succeeded; otherwise the screen stays where it is.
     */
    private suspend fun moveToNextScreen() {
        delay(ANIMATION_DELAY)
        if (uiState.value?.checkAllState() == true) {
            ScreenRouterService.dispatchAction(
                screenName,
                ActionEvent.CONTINUE
            )
        }
    }

    /**
     * Each field is null until its event has arrived; the requests start only once none of them is
     * null.
     */
    data class StartupState(
        val hasInternet: Boolean? = null,
        val onboardingModel: OnboardingModel? = null,
        val user: StartupEvent.UserStateEvent? = null
    )

    data class CheckListState(
        var internetCheckStep: CheckList = CheckList(inProgress = false),
        var capabilityStep: CheckList = CheckList(inProgress = false),
        var registerStep: CheckList = CheckList(inProgress = false),
        var configurationStep: CheckList = CheckList(inProgress = false),
    ) {
        /**
         * A step whose isSuccess is still null, meaning it has not finished, counts as not
         * successful.
         */
        fun checkAllState(): Boolean {
            return internetCheckStep.isSuccess == true &&
                    registerStep.isSuccess == true &&
                    capabilityStep.isSuccess == true &&
                    configurationStep.isSuccess == true
        }
    }

    /**
     * inProgress means the step has started, and a finished step keeps it true; isSuccess is null
     * while the step runs, then true or false.
     */
    data class CheckList(var inProgress: Boolean, var isSuccess: Boolean? = null)


}
