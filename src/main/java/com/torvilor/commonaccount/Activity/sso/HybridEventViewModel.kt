/*
 * Turns JavaScript bridge events from a hybrid WebView page into one-shot events for the hosting
 * screen. Each event stream is a default (rendezvous) Channel exposed through receiveAsFlow, so
 * each value reaches a single collector and every send suspends until it is taken; that is why
 * sends run inside viewModelScope coroutines. NAVIGATE_TO_DASHBOARD saves tokens, fetches an OAuth
 * token, then either calls navigateToDashboard or emits a login-save event, depending on whether a
 * LOGIN_REQUEST event was parsed earlier. navigateToDashboard picks the destination from flags
 * held in SavedStateHandle. A CountDownTimer guards page loading and raises the no-internet screen
 * when it expires.
 */
package com.torvilor.commonaccount.Activity.sso

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.Controller.OAuthAccessTokenProvider
import com.torvilor.commonaccount.Model.OneCloud.Data
import com.torvilor.commonaccount.Model.hybridevents.LoginRequestEvent
import com.torvilor.commonaccount.Model.hybridevents.UserInfo
import com.torvilor.commonaccount.core.BaseViewModel
import com.torvilor.commonaccount.singleton.PreferenceManager
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.Util
import com.torvilor.logging.NtgrLog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import com.torvilor.commonaccount.Model.hybridevents.ResponseDataClass

/**
 * The SavedStateHandle is only read by the three lazy flags below, which decide where
 * navigateToDashboard goes.
 */
open class HybridEventViewModel(
    private val cam: CommonAccountManager,
    private val preferenceManager: PreferenceManager,
    state: SavedStateHandle
) : BaseViewModel(cam) {

    // Callback event for opening URLs
    private val _openPrivacyPolicy = Channel<String?>()
    /**
     * Carries the raw response string of the terms URL event, unparsed, so a null response is
     * emitted as null.
     */
    val openPrivacyPolicy: Flow<String?> = _openPrivacyPolicy.receiveAsFlow()

    // for no internet screen
    private val _showInternetError = Channel<Boolean>()
    /**
     * Receives whatever showInternetError is called with; the load timer sends true when it
     * expires.
     */
    val showInternetError: Flow<Boolean> = _showInternetError.receiveAsFlow()

    // for no internet screen : secondary button
    private val _noInternetOnSecondaryCTAClicked = Channel<Boolean>()
    val noInternetSecondaryCTAClicked = _noInternetOnSecondaryCTAClicked.receiveAsFlow()

    // for no internet screen : Back button click
    private val _noInternetOnBackClicked = Channel<Boolean>()
    val noInternetOnBackClicked = _noInternetOnBackClicked.receiveAsFlow()

    // Touch related events
    private val _enableTouchId = Channel<Pair<Boolean, Boolean>>()
    /**
     * First value is the inverse of the stored fingerprint preference, and the second is always
     * true in this class, e.g. allowFingerprint true gives (false, true).
     */
    val enableTouchId: Flow<Pair<Boolean, Boolean>> = _enableTouchId.receiveAsFlow()
    /**
     * Set only after a LOGIN_REQUEST payload parses. After a successful token fetch, null means go
     * to the dashboard and non-null means emit loginSave.
     */
    var loginRequestEvent: LoginRequestEvent? = null
    /**
     * Set true when NAVIGATE_TO_DASHBOARD arrives. It is reset to false only in
     * navigateToDashboard and when the token fetch returns null.
     */
    var navigateToDashboardEvent: Boolean = false
    /**
     * Kept so cancelTimer can stop the running timer. Each initCountDownTimer call replaces it.
     */
    private var timer: CountDownTimer? = null

    // Navigation events
    private val _openNextScreen = Channel<NextScreen>()
    val openNextScreen: Flow<NextScreen> = _openNextScreen.receiveAsFlow()

    /**
     * Read once, on first access; a missing key counts as false. In navigateToDashboard this flag
     * beats the support and billing flags.
     */
    private val isOpenAccMgmt: Boolean by lazy {
        state.get<Boolean>("isOpenAccMgmt") ?: false
    }

    private val isOpenSupport: Boolean by lazy {
        state.get<Boolean>("isOpenSupport") ?: false
    }

    /**
     * Backed by the saved-state key "isBillingOpened" and checked last, after the account
     * management and support flags.
     */
    private val isBillingOpen: Boolean by lazy {
        state.get<Boolean>("isBillingOpened") ?: false
    }

    // login save event, emitted when a login request event was received
    private val _loginSave = Channel<SsoActivityViewModel.SsoNextScreen>()
    /**
     * Emits LoginSave only when the token fetch succeeded and loginRequestEvent is non-null.
     */
    val loginSave = _loginSave.receiveAsFlow()

    /**
     * Becomes true only when the timer finishes without being cancelled. It is reset to false at
     * the start of each initCountDownTimer.
     */
    var isWebViewLoadingTimedOut = false // for no internet screen

    /**
     * Handle WebView callbacks and emit appropriate events
     *
     * @param eventName JSEvent to handle
     * @param response JSON response string from WebView
     */
    open fun handleWebViewCallbacks(eventName: JSEvent, response: String?) {
        NtgrLog.log(TAG, "handleWebViewCallbacks() -> eventName ${eventName}")
        when(eventName) {
            JSEvent.LOGIN_REQUEST -> {
                try {
                    // Only JsonSyntaxException is caught. On a parse failure cam is not notified
                    // and the previous loginRequestEvent is kept.
                    val data = Gson().fromJson(response, LoginRequestEvent::class.java)
                    cam.onLoginEventReceived(data)
                    this.loginRequestEvent = data
                } catch (e: JsonSyntaxException) {
                    Util.showError(TAG, "handleWebViewCallbacks() exception: " + e.message)
                }
            }

            JSEvent.GLASSBOX_EVENT -> {
                try {
                    val responseDataClass = Gson().fromJson(response, ResponseDataClass::class.java)
                    val eventName = responseDataClass.name
                    val result = responseDataClass.parameters?.result
                    // Calling toString on a nullable gives the text "null" when parameters or
                    // response is missing, so Glassbox receives "null" rather than a null value.
                    val response = responseDataClass.parameters?.response.toString()

                    Util.addGlassboxEvent(eventName, result, response)
                    NtgrLog.log(
                        TAG,
                        "handleWebViewCallbacks: responseDataClass: " + Gson().toJson(
                            responseDataClass
                        )
                    )
                } catch (e: JsonSyntaxException) {
                    Util.showError(TAG, "exception: " + e.localizedMessage)
                }
            }

            JSEvent.BACK_TO_DASHBOARD_AFTER_TWO_FA -> {
                // handle event and close cam
                NtgrLog.log(TAG, "handleWebViewCallbacks() -> backToDashboardAfter2FASetup: $response")
                // Tells the SDK host that it exited, then clears the activity stack.
                cam?.camSdkEvents?.onCAMExitCallback()
                Util.removeAllActivity()
            }

            JSEvent.NAVIGATE_TO_DASHBOARD -> {
                // Set before parsing, so the flag stays true even if the payload fails to parse
                // and the catch below runs.
                this.navigateToDashboardEvent = true
                try {
                    val userInfo = Gson().fromJson(response, UserInfo::class.java)
                    // Tokens are stored synchronously, before the coroutine asks for an OAuth
                    // token.
                    cam.saveTokensOnLoginSuccess(userInfo)
                    viewModelScope.launch {
                        // The async result is awaited right away, so the branching below always
                        // sees the finished token request.
                        val deferred = viewModelScope.async { OAuthAccessTokenProvider.getOAuthToken() }
                        val finalResult = deferred.await()

                        NtgrLog.log(TAG, "handleWebViewCallbacks: finalResult = $finalResult")
                        // A null token counts as failure: the flag is cleared and the login-fail
                        // alert is shown instead of navigating.
                        if(finalResult != null) {
                            if(loginRequestEvent == null) {
                                NtgrLog.log(
                                    TAG,
                                    "handleWebViewCallbacks: loginRequestEvent is null, calling navigateToDashboard"
                                )
                                navigateToDashboard()
                            } else {
                                NtgrLog.log(
                                    TAG,
                                    "handleWebViewCallbacks: loginRequestEvent is not null, following save login credentials"
                                )
                                _loginSave.send(SsoActivityViewModel.SsoNextScreen.LoginSave)
                            }
                        } else {
                            NtgrLog.log(
                                TAG,
                                "handleWebViewCallbacks: getOAuthToken api failed"
                            )
                            navigateToDashboardEvent = false
                            _openNextScreen.send(NextScreen.ShowLoginFailAlert)
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    Util.showError(TAG, "NavigateToDashboard: *Exception* " + e.message)
                }
            }

            JSEvent.OPEN_NETGEAR_ACCOUNT_TERMS_URL -> {
                viewModelScope.launch {
                    // Sending is wrapped in launch because a rendezvous send suspends until the
                    // screen collects it.
                    _openPrivacyPolicy.send(response)
                }
            }

            JSEvent.TOUCH_FACE_ID_ENABLE -> {
                viewModelScope.launch {
                    val isTouchEnabled = preferenceManager.allowFingerprint
                    NtgrLog.log(TAG, "isTouchEnabled: $isTouchEnabled")
                    _enableTouchId.send(!isTouchEnabled to true)
                }
            }

            JSEvent.TRUST_ID -> {
                try {
                    // The raw response is handed to cam unparsed. Only a JsonSyntaxException
                    // thrown from there is caught.
                    cam.saveTrustKeyValue(response)
                    NtgrLog.log(TAG, "handleWebViewCallbacks() trust value saved")
                } catch (e: JsonSyntaxException) {
                    Util.showError(TAG, "handleWebViewCallbacks() exception: " + e.message)
                }
            }

            JSEvent.GO_BACK -> {
                NtgrLog.log(TAG, "handleWebViewCallbacks() -> goBack")
                viewModelScope.launch {
                    _openNextScreen.send(NextScreen.GoBackEvent)
                }
            }

            JSEvent.BIOMETRIC_RESET -> {
                viewModelScope.launch {
                    _openNextScreen.send(NextScreen.BiometricReset)
                    NtgrLog.log(TAG, "handleWebViewCallbacks() -> biometricReset")
                }
            }

            else -> {
                // Any other JSEvent is only logged.
                NtgrLog.log(TAG,  "Event not handled: ${eventName.eventName}")
            }
        }
    }

    fun navigateToDashboard() {
        NtgrLog.log(TAG, "NavigateToDashboard")
        // Cleared first, so the flag is already false while the navigation below runs.
        this@HybridEventViewModel.navigateToDashboardEvent = false
        cam.setLoginMandatory(false)
        viewModelScope.launch {
            // Activities are removed before any navigation event is sent or a callback is made.
            Util.removeAllActivity()
            // The first true flag wins, e.g. with both isOpenAccMgmt and isOpenSupport true only
            // AccountManagement is sent.
            when {
                isOpenAccMgmt -> {
                    NtgrLog.log(TAG, "NavigateToDashboard: *AccountManagement*")
                    _openNextScreen.send(NextScreen.AccountManagement)
                }

                isOpenSupport -> {
                    // This result is only logged. The branch below checks cam.userInfo instead.
                    val userInfo = cam.getUserInfo()
                    NtgrLog.log(TAG, "NavigateToDashboard: *SupportScreen* userInfo: $userInfo")
                    // With no user info, cam is logged out instead of opening the screen. The
                    // billing branch follows the same rule.
                    cam.userInfo?.let {
                        _openNextScreen.send(NextScreen.SupportScreen(it))
                    } ?: run {
                        NtgrLog.log(TAG, "NavigateToDashboard: *Logout*")
                        cam.logout()
                    }
                }

                isBillingOpen -> {
                    NtgrLog.log(TAG, "NavigateToDashboard: *Billing*")
                    cam.userInfo?.let {
                        _openNextScreen.send(NextScreen.BillingScreen(it))
                    } ?: run {
                        NtgrLog.log(TAG, "NavigateToDashboard: *Logout*")
                        cam.logout()
                    }
                }

                else -> {
                    NtgrLog.log(TAG, "NavigateToDashboard: *Else* onLoginSuccess")
                    // With no flags set, nothing is sent on a channel. Only the SDK login-success
                    // callback runs.
                    cam?.camSdkEvents?.onLoginSuccess()
                }
            }
        }
    }

    /**
     * [showInternetError] used to show the No internet screen
     * if webview page fails to load due to network problem
     */
    fun showInternetError(showInternetError: Boolean) {
        NtgrLog.log(TAG, "showInternetError: showInternetError = $showInternetError")
        viewModelScope.launch {
            // Launched so that callers, including the timer's onFinish, do not block while the
            // send waits for a collector.
            _showInternetError.send(showInternetError)
        }
    }

    /**
     *  Secondary button is clicked if user is on No internet screen
     */
    fun noInternetOnSecondaryClick() {
        viewModelScope.launch {
            // The payload is always true; only the arrival of the event matters.
            _noInternetOnSecondaryCTAClicked.send(true)
        }
    }

    /**
     *  [Back] button is click if user is on No internet screen
     */
    fun noInternetOnBackClicked() {
        viewModelScope.launch {
            // Same as the secondary click: a constant true that marks the back press.
            _noInternetOnBackClicked.send(true)
        }
    }

    /**
     * [initCountDownTimer] this method used to initialise the timer (10 sec by default)
     * with 1 sec tick for every
     * if the timer runs out before it is cancelled
     * then we will show the No internet screen
     */
    fun initCountDownTimer(timeOut: Long = 10000L) {
        // finish previous timer
        cancelTimer()

        NtgrLog.log(TAG, "initCountDownTimer(): timeOut = $timeOut")
        // Cleared so a new page load starts as not timed out.
        isWebViewLoadingTimedOut = false
        // Ticks every 1000 ms, but onTick is empty, so only onFinish matters. With the default
        // 10000 ms it fires once after 10 seconds unless cancelTimer runs first.
        timer = object : CountDownTimer(timeOut, 1000) {
            override fun onTick(tick: Long) {}
            override fun onFinish() {

                NtgrLog.log(TAG, "initCountDownTimer(): onFinish: webView URL loading timed out")
                isWebViewLoadingTimedOut = true
                showInternetError(true)
                // The timer has already finished here, so this cancel changes nothing.
                cancelTimer()
            }
        }.start()
    }

    fun cancelTimer() {
        // Does nothing when no timer was started. The field keeps the old timer after it is
        // cancelled.
        timer?.cancel()
    }

    /**
     * All possible next screen states
     */
    sealed class NextScreen {
        object AccountManagement : NextScreen()
        /**
         * Carries cam.userInfo, which is sent only when it is non-null.
         */
        data class SupportScreen(val userInfo: Data) : NextScreen()
        data class BillingScreen(val userInfo: Data) : NextScreen()
        object GoBackEvent : NextScreen()
        object BiometricReset : NextScreen()
        object ShowLoginFailAlert : NextScreen()
    }
    companion object {
        /**
         * Log tag used by every log and error call in this class.
         */
        const val TAG = "HybridEventViewModel"
    }
}
