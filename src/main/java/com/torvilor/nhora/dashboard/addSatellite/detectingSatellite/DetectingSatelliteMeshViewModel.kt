/*
 * Drives a screen that searches for satellite candidates and lets the user apply them, skip, or
 * search again. When it is opened from the dashboard, start registers this object for candidate
 * callbacks, starts a two-minute timer and sends a first candidate request. Each result replaces
 * the shared MAC list and count, then either schedules another request five seconds later or ends
 * the search. Ending the search, whether by timer or by the last poll, picks the found or
 * not-found state, and updateUI turns the current state into a copied screen state posted to
 * initialState. Button taps branch on that state, persist which action was taken, and raise
 * LiveData flags for dialogs or navigation, while the discover entry shows the router's current
 * satellite count without searching.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.BaseHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.FeatureList
import com.torvilor.netgearup.core.remote.RemoteHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.storage.local.SatelliteSearchingPreferences
import com.torvilor.nhora.storage.local.SoftBundleSatStatusPreferences
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives both get- and set-candidate results from DeviceAPIController through the overrides
 * below, but only after start has registered it under SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY.
 */
@HiltViewModel
class DetectingSatelliteMeshViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val deviceAPIController: DeviceAPIController,
    internal val routerStatusModel: RouterStatusModel,
    private val navController: NavController,
    private val wiFiRestartUseCase: WiFiRestartUseCase,
    private val localStorageModel: LocalStorageModel,
    internal val baseHandler: BaseHandler
) : BaseToolbarNavViewModel<DetectingSatelliteMeshViewModel.DetectingSatelliteScreenState>(
    savedStateHandle = savedStateHandle
), DeviceAPIController.GetSatelliteCandidateCallbackHandler,
    DeviceAPIController.SetSatelliteCandidateCallbackHandler {

    /**
     * Rendered snapshot of the screen; every change is a copy of the latest posted value, so any
     * field not named in a copy keeps what an earlier state set.
     */
    data class DetectingSatelliteScreenState(
        val _toolbarState: ToolbarState,
        val headerText: String,   // "Detecting satellites" or "Detected satellites"
        val descriptionText: String,
        val satelliteFoundText: String, // "X satellite(s) found" or "No satellite found" or "Detecting satellites..." etc.
        val primaryButtonText: String, // "Apply" or "Search Again"
        val secondaryButtonText: String, // "Search Again"(Add satellite) or "Set up later" (Discover) or "Set up later" (If Search returns no results)
        val showCTA: Boolean,
        val isShowSatelliteCount : Boolean
    ) : BaseViewModel.State(_toolbarState)
    /**
     * lateinit because the discover path never creates a timer; each new search round assigns a
     * fresh one.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Read by initData, so setup must run before start; if setup is skipped, the default false
     * selects the search flow.
     */
    private var isFromDiscover = false
    /**
     * Set to true only by the timer's onFinish and reset at the start of each search round; once
     * true, a "002" response no longer schedules another poll.
     */
    internal var isTimerFinished = false
    /**
     * Last button action; the enum names are the values the tap handlers persist together with the
     * router serial number.
     */
    private var currentCTATapped : CTATapped = CTATapped.NONE
    /**
     * Chooses both the content built by updateUI and the branch each button handler takes.
     */
    private var currentState :DetectingSatelliteState = DetectingSatelliteState.SEARCHING

    /**
     * ADD_ values are recorded in the dashboard search flow and DISCOVER_ values in the discover
     * flow.
     */
    enum class CTATapped {
        ADD_APPLY,
        ADD_SEARCH_AGAIN,
        ADD_SETUP_LATER,
        DISCOVER_SEARCH_AGAIN,
        DISCOVER_SETUP_LATER,
        NONE
    }

    /**
     * NONE is never assigned in this class; it would fall into the else branches, which log and
     * leave the screen as it is.
     */
    enum class DetectingSatelliteState {
        SEARCHING,
        SATELLITE_FOUND,
        SATELLITE_SEARCH_COMPLETE,
        NO_SATELLITE_FOUND,
        DISCOVER,
        NONE
    }

    fun setup(bundle: Bundle?) {
        // Without arguments the screen is treated as opened from discover
        isFromDiscover = bundle?.getBoolean("isFromDashboard", false) ?: true
        NtgrLogger.ntgrLog(tagName(), "setup isFromDiscover = $isFromDiscover")
    }

    /**
     * Entry point for both flows, and also for restarting a search from restartSearch.
     */
    private fun initData() {
        if(isFromDiscover){
            openHelpBSAutomatically()
            // The discover count comes from the router's current satellites, not from a candidate
            // request.
            satelliteCount.set(routerStatusModel.currentSatellites.size)
            NtgrLogger.ntgrLog(
                tagName(),
                "initData isFromDiscover satelliteCount = ${satelliteCount.get()}"
            )
            currentState = DetectingSatelliteState.DISCOVER
            updateUI()
        } else {
            // Resetting both flags makes the first response of this round always schedule a
            // follow-up poll, whatever its code.
            firstApiCall = true
            isTimerFinished = false
            // Cancelling first keeps a previous round's timer from firing onFinish into this
            // round.
            cancelWaitingTimer()
            waitingTimerForApiCall()
            viewModelScope.launch {
                // The "Start" request's answer comes back through getSatelliteCandidateResult.
                deviceAPIController.getSatelliteCandidates("Start", false)
            }
        }
    }

    override fun start() {
        NtgrLogger.ntgrLog(tagName(), "start()")
        // Both handlers are registered under one key before initData, so the first request's
        // result already finds this object.
        deviceAPIController.registerSetSatelliteCandidateCallbackHandler(
            this, SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY
        )
        deviceAPIController.registerGetSatelliteCandidateCallbackHandler(SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY, this)
        initData()
    }

    /**
     * The base class observes initialState as this screen's state.
     */
    override fun getStateLd(): LiveData<DetectingSatelliteScreenState> = initialState

    /**
     * Shown count, set from the candidate list size or, in discover, from the router's current
     * satellites.
     */
    val satelliteCount by lazy { ObservableField(0) }
    /**
     * One-shot flags observed by the screen; they are set with postValue so coroutines and
     * callbacks can raise them, and nothing in this class sets them back to false.
     */
    val openHelpBottomSheet = MutableLiveData(false)
    val showProgressDialog = MutableLiveData(false)
    val showErrorDialog = MutableLiveData(false)
    val showDiscoveringSatelliteDialog  = MutableLiveData(false)
    val showInstallingLaterDialog = MutableLiveData(false)
    val showOverview = MutableLiveData(false)
    val showWiFiRestartWarningDialog = MutableLiveData(false)

    /**
     * Candidate MACs from the latest response; its emptiness, not satelliteCount, decides found
     * versus not found, and it is the list that Apply sends.
     */
    private var satellitesMacAddressArray: List<String> = arrayListOf()
    /**
     * True until the first candidate response of a search round has been handled.
     */
    private var firstApiCall = true
    val SATELLITE_CANDIDATE_HANDLER_CALLBACK_KEY = "com.torvilor.nhora.onboarding.detectingSatellite.DetectingSatelliteMeshViewModel"
    /**
     * Starting content is the searching text with buttons and count hidden; the toolbar back and
     * help taps raise _onBack and onHelp.
     */
    val initialState = MutableLiveData(
        DetectingSatelliteScreenState(
            _toolbarState = ToolbarState(
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = { _onBack.value = true },
                toolbarHelpButtonVisible = true,
                onToolbarHelpButtonPressed = { onHelp.value = true },
                toolbarTitleImageVisible = true,
                titleImage = R.drawable.ic_header_logo
            ),
            headerText = resourceProvider.getString(R.string.detecting_satellites),
            descriptionText = resourceProvider.getString(R.string.detecting_satellites_new_satellite_found),
            satelliteFoundText = resourceProvider.getString(R.string.detecting_satellite_searching_text),
            primaryButtonText = resourceProvider.getString(R.string.apply),
            secondaryButtonText = resourceProvider.getString(R.string.search_again),
            showCTA = false,
            isShowSatelliteCount = false
        )
    )

    /**
     * The primary button is Apply after a completed search with results, Search Again when nothing
     * was found, and in discover it raises a dialog instead of searching directly.
     */
    fun onPrimaryCtaClicked() {
        NtgrLogger.ntgrLog(tagName(), "onPrimaryCtaClicked primaryButtonText = ${initialState.value?.primaryButtonText} currentState = $currentState")
        when (currentState){
            //Primary CTA :**APPLY** Condition: Satellites found
            DetectingSatelliteState.SATELLITE_SEARCH_COMPLETE -> {
                currentCTATapped = CTATapped.ADD_APPLY
                // When a Wi-Fi restart is required, only the warning is raised and the
                // candidate-setting request is not sent from here.
                if (wiFiRestartUseCase()){
                    showWiFiRestartWarningDialog.postValue(true)
                    NtgrLogger.ntgrLog(tagName(),"onPrimaryCtaClicked isWiFiRestartRequired = ${wiFiRestartUseCase()}")
                } else {
                    callSetCandidateToSatelliteApi()
                }
            }
            //Primary CTA :**SEARCH AGAIN** Condition: No Satellite Found
            DetectingSatelliteState.NO_SATELLITE_FOUND -> {
                currentCTATapped = CTATapped.ADD_SEARCH_AGAIN
                restartSearch()
            }
            DetectingSatelliteState.DISCOVER ->{
                currentCTATapped = CTATapped.DISCOVER_SEARCH_AGAIN
                viewModelScope.launch {
                    // The tap is saved before the dialog flag is raised, both inside the same
                    // coroutine.
                    SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(currentCTATapped.name,routerStatusModel.serialNumber)
                    showDiscoveringSatelliteDialog.postValue(true)
                }
            }
            else -> {
                NtgrLogger.ntgrLog(tagName(), "onPrimaryCtaClicked else")
            }
        }
    }

    /**
     * Records whether the phone is on the router's Wi-Fi by comparing the current SSID, then shows
     * progress and sends the latest MAC list; the outcome arrives in setSatelliteCandidateResult.
     */
    fun callSetCandidateToSatelliteApi(){
        RemoteHelper.setIsRouterWifi(RemoteHelper.isRouterWifi(routerStatusModel, NetworkUtils.getCurrentSsid()))
        viewModelScope.launch {
            showProgressDialog.postValue(true)
            deviceAPIController.setCandidateToSatellite(satellitesMacAddressArray, false)
        }
    }

    /**
     * The secondary button is Search Again after satellites were found, and Set Up Later when none
     * were found or in discover.
     */
    fun onSecondaryCtaClicked() {
        NtgrLogger.ntgrLog(tagName(), "onSecondaryCtaClicked secondaryButtonText = ${initialState.value?.secondaryButtonText} currentState = $currentState")
        when (currentState){
            //Secondary CTA :**SEARCH AGAIN** Condition: Satellite Found
            DetectingSatelliteState.SATELLITE_SEARCH_COMPLETE -> {
                currentCTATapped = CTATapped.ADD_SEARCH_AGAIN
                restartSearch()
            }
            //Secondary CTA :**SETUP LATER** Condition: No Satellite Found
            DetectingSatelliteState.NO_SATELLITE_FOUND -> {
                currentCTATapped = CTATapped.ADD_SETUP_LATER
                viewModelScope.launch {
                    SoftBundleSatStatusPreferences.getInstance()
                        .saveSoftBundleDetectingSatCtaTapped(CTATapped.ADD_SETUP_LATER.name,routerStatusModel.serialNumber)
                    // The onboarding soft-bundle flag is reset before the overview is shown, as in
                    // the successful Apply path.
                    navController.resetIsFromOnBoardingSoftBundleFlag()
                    showOverview.postValue(true)
                }
            }
            //Secondary CTA :**SETUP LATER** Condition: Discover Satellite
            DetectingSatelliteState.DISCOVER ->{
                currentCTATapped = CTATapped.DISCOVER_SETUP_LATER
                viewModelScope.launch {
                    SoftBundleSatStatusPreferences.getInstance()
                        .saveSoftBundleDetectingSatCtaTapped(CTATapped.DISCOVER_SETUP_LATER.name,routerStatusModel.serialNumber)
                    showInstallingLaterDialog.postValue(true)
                }
            }
            else -> {
                NtgrLogger.ntgrLog(tagName(), "onSecondaryCtaClicked else")
            }
        }
    }

    /**
     * initData restarts the timer and the first request, and the state is then forced to SEARCHING
     * so the searching layout shows until the first response arrives.
     */
    private fun restartSearch() {
        NtgrLogger.ntgrLog(tagName(), "restartSearch isFirstApiCall = $firstApiCall")
        currentCTATapped = CTATapped.ADD_SEARCH_AGAIN
        initData()
        currentState = DetectingSatelliteState.SEARCHING
        updateUI()
    }

    /**
     * Starts from the latest value of initialState; postValue applies later on the main thread, so
     * a second call before then copies the older value.
     */
    private fun updateUI() {
        var newState = initialState.value
        NtgrLogger.ntgrLog(tagName(), "updateUI() currentState = $currentState")
        when(currentState) {
            // Button labels are left as they were, since showCTA hides them during the search.
            DetectingSatelliteState.SEARCHING -> {
                newState = initialState.value?.copy(
                    headerText = resourceProvider.getString(R.string.detecting_satellites),
                    descriptionText = resourceProvider.getString(R.string.detecting_satellites_new_satellite_found),
                    satelliteFoundText = resourceProvider.getString(R.string.detecting_satellite_searching_text),
                    showCTA = false,
                    isShowSatelliteCount = false
                )
            }

            // Mid-search, one or more candidates show the count with the still-searching text,
            // while zero keeps the plain searching text and hides the count.
            DetectingSatelliteState.SATELLITE_FOUND -> {
                newState = initialState.value
                val satelliteCountValue = satelliteCount.get()
                satelliteCountValue?.let {
                    // Update state values using copy()
                    newState = if (satelliteCountValue > 0) {
                        initialState.value?.copy(
                            satelliteFoundText = resourceProvider.getString(R.string.detecting_satellite_still_searching_text),
                            showCTA = false,
                            isShowSatelliteCount = true
                        )
                    } else {
                        initialState.value?.copy(
                            satelliteFoundText = resourceProvider.getString(R.string.detecting_satellite_searching_text),
                            showCTA = false,
                            isShowSatelliteCount = false
                        )
                    }
                }
            }

            // A count of 1 selects the singular string and 3 selects the plural one; both buttons
            // become visible with Apply as primary.
            DetectingSatelliteState.SATELLITE_SEARCH_COMPLETE -> {
                val satelliteCountValue = satelliteCount.get()
                newState = satelliteCountValue?.let {
                    val satelliteFoundString = resourceProvider.getString(
                        if (satelliteCountValue <= 1) R.string.one_detecting_satellite_found_text
                        else R.string.other_detecting_satellite_found_text
                    )
                    satelliteFoundString?.let {
                        initialState.value?.copy(
                            headerText = resourceProvider.getString(R.string.detected_satellites),
                            descriptionText = resourceProvider.getString(R.string.detecting_satellite_description_text),
                            satelliteFoundText = satelliteFoundString,
                            primaryButtonText = resourceProvider.getString(R.string.apply),
                            secondaryButtonText = resourceProvider.getString(R.string.search_again),
                            showCTA = true, // Show buttons
                            isShowSatelliteCount = true
                        )
                    }
                }
            }

            // Search Again becomes the primary button and Set Up Later the secondary one, matching
            // the handlers' NO_SATELLITE_FOUND branches.
            DetectingSatelliteState.NO_SATELLITE_FOUND -> {
                newState = initialState.value?.copy(
                    headerText = resourceProvider.getString(R.string.detected_satellites),
                    descriptionText = resourceProvider.getString(R.string.detecting_satellites_new_satellite_found),
                    satelliteFoundText = resourceProvider.getString(R.string.no_satellites_found),
                    primaryButtonText = resourceProvider.getString(R.string.search_again),
                    secondaryButtonText = resourceProvider.getString(R.string.set_up_later),
                    showCTA = true,
                    isShowSatelliteCount = true
                )
            }

            // A count of 0 shows the no-satellites text, 1 the singular string and 2 or more the
            // plural one; the buttons match the not-found layout.
            DetectingSatelliteState.DISCOVER -> {
                val satelliteCountValue = satelliteCount.get()
                newState = satelliteCountValue?.let {
                    val satelliteFound = if ((satelliteCountValue) > 0) resourceProvider.getString(
                        if (satelliteCountValue <= 1) R.string.one_detecting_satellite_found_text
                        else R.string.other_detecting_satellite_found_text
                    ) else resourceProvider.getString(
                        R.string.no_satellites_found
                    )
                    satelliteFound?.let {
                        initialState.value?.copy(
                            headerText = resourceProvider.getString(R.string.detected_satellites),
                            descriptionText = resourceProvider.getString(R.string.detecting_satellites_new_satellite_found),
                            satelliteFoundText = it,
                            primaryButtonText = resourceProvider.getString(R.string.search_again),
                            secondaryButtonText = resourceProvider.getString(R.string.set_up_later),
                            showCTA = true,
                            isShowSatelliteCount = true
                        )
                    }
                }
            }
            else -> {
                NtgrLogger.ntgrLog(tagName(), "updateUI() else")
            }
        }
        // When no branch produced a new value, the current state is posted again unchanged.
        initialState.postValue(newState)
    }

    /**
     * Polling loop, traced: "Start" gets any response, and firstApiCall forces a "Check" five
     * seconds later. A "002" before the timer ends polls again, while a "000" finishes through
     * updateUIWithSatelliteCount. A failed first response also gets its follow-up.
     */
    override fun getSatelliteCandidateResult(
        success: Boolean,
        responseCode: String,
        satelliteList: List<String>
    ) {
        NtgrLogger.ntgrLog(tagName(), "getSatelliteCandidateResult success = $success responseCode = $responseCode satelliteList = $satelliteList isTimerFinished = $isTimerFinished isFirstApiCall = $firstApiCall")
        // The latest list that carries candidates (success, or "002" while the search runs)
        // replaces the previous one rather than being merged, so the Apply action always sends
        // exactly the candidates from the most recent such response. A failed poll keeps the list.
        if (success || "002" == responseCode) {
            satellitesMacAddressArray = satelliteList
            satelliteCount.set(satelliteList.size)
        }
        // Every response, including failures, passes through the mid-search layout before a
        // possible finish replaces it.
        currentState = DetectingSatelliteState.SATELLITE_FOUND
        updateUI()
        if((!isTimerFinished && "002" == responseCode) || firstApiCall){
            firstApiCall = false
            viewModelScope.launch {
                delay(5000)
                deviceAPIController.getSatelliteCandidates("Check", false)
            }
        } else {
            updateUIWithSatelliteCount()
        }
    }

    /**
     * On success, non-mesh routers first need a feature-list refresh, which continues in
     * getSupportFeatureListXMLResults; mesh routers go straight to the overview after the
     * connecting-timer state is reset and the current time is stored. A failure only raises the
     * error dialog.
     */
    override fun setSatelliteCandidateResult(success: Boolean, responseCode: String) {
        NtgrLogger.ntgrLog(tagName(), "setSatelliteCandidateResult success = $success")
        if (success) {
            viewModelScope.launch {
                SoftBundleSatStatusPreferences.getInstance().saveSoftBundleDetectingSatCtaTapped(CTATapped.ADD_APPLY.name,routerStatusModel.serialNumber)
                navController.resetIsFromOnBoardingSoftBundleFlag()
                if(!ProductTypeUtils.isRouterInMeshMode(routerStatusModel))
                    deviceAPIController.sendGetSupportFeatureListXML()
                else{
                    SoftBundleSatStatusPreferences.getInstance().saveSatConnectingTimerFinished(0,routerStatusModel.serialNumber)
                    SatelliteSearchingPreferences.getInstance().saveSatConnectingTimeForSoftBundle(System.currentTimeMillis())
                    showOverview.postValue(true)
                }
            }
        } else
            showErrorDialog.postValue(true)
    }

    /**
     * Rebuilds routerStatusModel.featureList from the response, local storage and the app's config
     * model; a null build keeps the old list. The restart check is evaluated before the rebuild.
     */
    override fun getSupportFeatureListXMLResults(success: Boolean, featureList: FeatureList) {
        if (success) {
            NtgrLogger.ntgrLog(tagName(), "getSupportFeatureListXMLResults = ${featureList.smartConnect}")
            val isWiFiRestartRequired = wiFiRestartUseCase()
            (NetgearUpApp.getContext() as NetgearUpApp).configModel.let {
                val featureListTemp = FeatureListHelper.buildFeatureListObject(
                    featureList,
                    localStorageModel,
                    routerStatusModel,
                    it
                )
                featureListTemp?.let {
                    routerStatusModel.featureList = it
                }
            }
            viewModelScope.launch {
                // When a restart is required, reconnecting is handed to baseHandler instead of
                // going to the overview; otherwise this matches the mesh branch of
                // setSatelliteCandidateResult.
                if(isWiFiRestartRequired){
                    baseHandler.showUIAndConnectToRouter(true)
                }else{
                    SoftBundleSatStatusPreferences.getInstance().saveSatConnectingTimerFinished(0, routerStatusModel.serialNumber)
                    SatelliteSearchingPreferences.getInstance().saveSatConnectingTimeForSoftBundle(System.currentTimeMillis())
                    showOverview.postValue(true)
                }
            }
        } else {
            showErrorDialog.postValue(true)
        }
    }

    /**
     * 120-second countdown with ignored ticks; if a poll ends the search first,
     * updateUIWithSatelliteCount cancels it.
     */
    private fun waitingTimerForApiCall() {
        NtgrLogger.ntgrLog(tagName(), "waitingTimerForApiCall()")
        countDownTimer =
            object : CountDownTimer(
                120000L,
                1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {}

                // When the timer finishes, stop searching and show what was found
                override fun onFinish() {
                    NtgrLogger.ntgrLog(tagName(), "waitingTimerForApiCall: onFinish")
                    isTimerFinished = true
                    updateUIWithSatelliteCount()
                }
            }.start()
    }

    /**
     * Common finish for the timer and the last poll; cancelling the timer first stops onFinish
     * from finishing a second time after a poll already did.
     */
    internal fun updateUIWithSatelliteCount(){
        NtgrLogger.ntgrLog(tagName(), "updateUIWithSatelliteCount satellitesMacAddressArray =  $satellitesMacAddressArray")
        cancelWaitingTimer()
        currentState = if(satellitesMacAddressArray.isEmpty()) {
            openHelpBSAutomatically()
            DetectingSatelliteState.NO_SATELLITE_FOUND
        } else{
            DetectingSatelliteState.SATELLITE_SEARCH_COMPLETE
        }
        updateUI()
    }

    private fun openHelpBSAutomatically(){
        // Waits one second on the main looper before raising the help flag.
        Handler(Looper.getMainLooper()).postDelayed({
            openHelpBottomSheet.postValue(true)
        },1000L)
    }

    private fun cancelWaitingTimer(){
        NtgrLogger.ntgrLog(tagName(), "cancelWaitingTimer countDownTimer.isInitialized ${::countDownTimer.isInitialized}")
        // The isInitialized check is needed because reading an unassigned lateinit throws, and the
        // discover path never assigns the timer.
        if(::countDownTimer.isInitialized)
            countDownTimer.cancel()
    }

    override fun onCleared() {
        // Stops the timer so onFinish cannot update this ViewModel after it has been cleared.
        cancelWaitingTimer()
        super.onCleared()
    }
}
