/*
 * Drives an SSO screen that hosts a hybrid web page: it builds the starting URL, reacts to events
 * sent from the page's script bridge, and checks the user's country. Navigation requests are
 * pushed as SsoNextScreen values into a channel, which the screen collects through ssoNextScreen.
 * initWebViewUrl must run before url is read, because url stays empty until then. Events not
 * handled here go to the HybridEventViewModel superclass. The dashboard flags read by
 * checkLoginAndNavigateToDashboard are inherited from that superclass too.
 */
package com.torvilor.commonaccount.Activity.sso

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.Controller.RestController
import com.torvilor.commonaccount.Model.Mfa.MfaTrustData
import com.torvilor.commonaccount.Model.UserAccount.CountryDetectionModel
import com.torvilor.commonaccount.singleton.PreferenceManager
import com.torvilor.commonaccount.util.addQueryParams
import com.torvilor.commonaccount.util.addQueryParamsRedirectUrl
import com.torvilor.commonaccount.util.makeUrl
import com.torvilor.commonaccount.util.HybridScreen
import com.torvilor.commonaccount.util.JSBridge.JSEvent
import com.torvilor.commonaccount.util.Util
import com.torvilor.logging.NtgrLog
import java.net.URLEncoder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SsoActivityViewModel(
    private val cam: CommonAccountManager,
    private val state: SavedStateHandle,
    val preferenceManager: PreferenceManager
) : HybridEventViewModel(cam, preferenceManager, state) {
    sealed class SsoNextScreen {
        object LoginSave : SsoNextScreen()
        object AuthorizeFaceTouchId : SsoNextScreen()
        object GetCountry : SsoNextScreen()
        object LoginPageLoaded : SsoNextScreen()
    }

    /**
     * Rendezvous channel: each send suspends in viewModelScope until a collector takes the value,
     * and receiveAsFlow hands each value to only one collector, so a screen already taken is not
     * replayed to a later collector.
     */
    private val _ssoNextScreen: Channel<SsoNextScreen> = Channel()
    val ssoNextScreen: Flow<SsoNextScreen> = _ssoNextScreen.receiveAsFlow()
    var startTime = 0L
    var url = ""
        private set
    var mIsPlayServiceAvailable = false

    fun initWebViewUrl(isLoggedIn: Boolean, isGuest: Boolean) {
        val hybridPage = state.get<String>("hybridPage")
        // Every branch loads the hybrid LOGOUT page with the wanted page as its redirect target.
        // Only the fallback, for any screen other than LOGIN or REGISTRATION, sends LANDING with
        // the back button flag set to true, while the other two leave that flag null.
        url = when (HybridScreen.getValue(hybridPage)) {
            HybridScreen.LOGIN -> {
                cam.baseHybridUrl.makeUrl(
                    HybridScreen.LOGOUT
                ).addQueryParamsRedirectUrl(encodedRequestedUrl(isLoggedIn, isGuest, HybridScreen.LOGIN))
            }

            HybridScreen.REGISTRATION -> {
                cam.baseHybridUrl.makeUrl(
                    HybridScreen.LOGOUT
                ).addQueryParamsRedirectUrl(
                    encodedRequestedUrl(
                        isLoggedIn,
                        isGuest,
                        HybridScreen.REGISTRATION
                    )
                )
            }

            else -> {
                cam.baseHybridUrl.makeUrl(
                    HybridScreen.LOGOUT
                ).addQueryParamsRedirectUrl(
                    encodedRequestedUrl(
                        isLoggedIn,
                        isGuest,
                        HybridScreen.LANDING,
                        true
                    )
                )
            }
        }
        NtgrLog.log(TAG, "initWebViewUrl: $hybridPage, Url: $url")
    }

    /**
     * Builds the target page URL with the login, guest and MFA query parameters, then URL-encodes
     * it as UTF-8 so its own ? and & survive as a single query value inside the outer LOGOUT URL;
     * for example a space becomes + and / becomes %2F.
     */
    private fun encodedRequestedUrl(
        isLoggedIn: Boolean,
        isGuest: Boolean,
        requestedUrl: HybridScreen,
        isBackVisibility: Boolean? = null
    ): String {
        NtgrLog.log(TAG, "encodedRequestedUrl: requestedUrl = $requestedUrl isBackVisibility: $isBackVisibility")
        return URLEncoder.encode(
            cam.baseHybridUrl.makeUrl(requestedUrl).addQueryParams(
                isLoggedIn,
                isGuest,
                mfaConfig = cam.isMfaConfig,
                backButtonVisibility = isBackVisibility
            ), "utf-8"
        )
    }

    override fun handleWebViewCallbacks(eventName: JSEvent, response: String?) {
        NtgrLog.log(
            TAG,
            "handleWebViewCallbacks() eventName: ${eventName.eventName} - response: $response"
        )
        when (eventName) {
            JSEvent.GO_TO_MEURAL_DASHBOARD -> {
                // The exit callback and the removal of all activities happen only for a non-empty
                // response, so a null or empty one is ignored; the callback is skipped when
                // camSdkEvents is null.
                if (!response.isNullOrEmpty()) {
                    cam.camSdkEvents?.onCAMExitCallback()
                    Util.removeAllActivity()
                }
            }

            JSEvent.LOGIN_PAGE_LOADED -> {
                viewModelScope.launch {
                    _ssoNextScreen.send(SsoNextScreen.LoginPageLoaded)
                }

            }

            JSEvent.AUTHORIZE_FACE_TOUCH_ID -> {
                viewModelScope.launch {
                    _ssoNextScreen.send(SsoNextScreen.AuthorizeFaceTouchId)
                }
            }

            else -> super.handleWebViewCallbacks(eventName, response)
        }
    }

    /**
     * Parsed again with a new Gson instance on every read, and null when no trust key is stored.
     */
    val trustKeyValue: MfaTrustData?
        get() = preferenceManager.trustKeyValue?.let {
            Gson().fromJson(
                it,
                MfaTrustData::class.java
            )
        }

    /**
     * This function to get User current location
     */
    fun getCurrentCountry() {
        NtgrLog.log(TAG, "getCurrentCountry")
        // A failure, an error, or any exception thrown while starting the request all end in the
        // same dashboard check as an unusable country.
        try {
            CommonAccountManager.getInstance().getUserLocation(object :
                    RestController.MethodsCallback<CountryDetectionModel?> {

                    override fun failure(throwable: Throwable) {
                        NtgrLog.log(TAG, "getCurrentCountry: failure")
                        checkLoginAndNavigateToDashboard()
                    }

                    override fun success(model: CountryDetectionModel?) {
                        NtgrLog.log(TAG, "getCurrentCountry: success")
                        // Moves on to GetCountry only for a 200 meta code with a non-empty country
                        // other than cn, compared ignoring case. For example, "US" sends
                        // GetCountry, while "CN" or a missing country falls back to the dashboard
                        // check.
                        if (model?.meta != null && model.meta.code == 200 && model.data != null && !model.data.country.isNullOrEmpty()) {
                            if (!model.data.country.equals("cn", true)) {
                                viewModelScope.launch {
                                    _ssoNextScreen.send(SsoNextScreen.GetCountry)
                                }
                            } else {
                                checkLoginAndNavigateToDashboard()
                            }
                        } else {
                            checkLoginAndNavigateToDashboard()
                        }
                    }

                    override fun error(message: String) {
                        NtgrLog.log(TAG, "getCurrentCountry: error")
                        checkLoginAndNavigateToDashboard()
                    }
                })
        } catch (e: Exception) {
            NtgrLog.log(TAG, "getCurrentCountry: exception", e)
            checkLoginAndNavigateToDashboard()
        }
    }

    /**
     * Navigates only when the inherited navigateToDashboardEvent flag is true and a login request
     * is still pending; otherwise the call does nothing.
     */
    fun checkLoginAndNavigateToDashboard() {
        NtgrLog.log(
            TAG,
            "checkLoginAndNavigateToDashboard: navigateToDashboardEvent = $navigateToDashboardEvent"
        )
        //Check if navigateToDashboardEvent is true then navigate to dashboard
        if (navigateToDashboardEvent && loginRequestEvent != null) {
            // Cleared before navigating so that a second call finds it null and does not navigate
            // again.
            loginRequestEvent = null
            navigateToDashboard()
        }
    }

    companion object {
        private val TAG = "SsoActivityViewModel"
    }
}
