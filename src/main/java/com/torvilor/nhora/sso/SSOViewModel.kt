/*
 * Runs a single-sign-on flow through the CamWrapper singleton. init opens the welcome screen or
 * the login screen, depending on whether an access token is already held, and then registers one
 * callback for the result. On login or registration success, the callback signals the login
 * repository, starts user data and push registration requests, and routes onward. On an exit
 * response it goes back, and any other response continues. Every callback branch clears
 * isCamSSOLaunched. Routing uses the target, legacy and targetedAction arguments read from
 * SavedStateHandle.
 */
package com.torvilor.nhora.sso

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.armor.data.SSOLoginRepository
import com.torvilor.nhora.cam.CamEventHandler
import com.torvilor.nhora.cam.CamResponse
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.legacybridge.LegacyScreen
import com.torvilor.nhora.network.NetworkManager
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SSOViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localStorageModel: LocalStorageModel,
    private val app: Application,
    internal val ssoLoginRepository: SSOLoginRepository,
): BaseViewModel() {
    /**
     * A missing argument becomes an empty string, and that string is still passed as the screen
     * name to every dispatchAction call.
     */
    private val screenName = savedStateHandle.get<String>("target") ?: ""
    private val legacyCode = savedStateHandle.get<String>("legacy") ?: ""
    /**
     * When present, this must equal an ActionEvent constant name, because valueOf throws
     * IllegalArgumentException for any other string.
     */
    private val targetedAction = savedStateHandle.get<String?>("targetedAction")

    companion object {
        private const val TAG = "SSOViewModel"
    }

    internal val onboardingRepository = OnboardingStoreRepository.getInstance()
    val proceedNext = com.torvilor.nhora.util.ActionLiveData<Boolean>()

    /**
     * An empty id is skipped. Otherwise the id is stored together with the current access token,
     * language and time zone details.
     */
    fun saveAccountId(accountId: String) {
        NtgrLog.log(TAG, "saveAccountId::$accountId")
        if (accountId.isNotEmpty()) {
            localStorageModel.setAccountId(
                accountId,
                CamWrapper.get().accessToken,
                UtilityMethods.getCurrentLanguage(),
                com.torvilor.netgearup.core.utils.DateUtils.getTimeZone(),
                com.torvilor.netgearup.core.utils.DateUtils.getTimeZoneName()
            )
        }
    }

    // Lazily resolved UserDataRepository instance
    private val userRepo: com.torvilor.nhora.user.UserDataRepository by lazy { com.torvilor.nhora.user.UserDataRepository.getInstance() }
    /**
     * Each user model emitted while this flow is collected has its accessId written through
     * saveAccountId. A null accessId becomes the string "null", which passes the emptiness check.
     */
    private val data: Flow<Unit> = userRepo.modelFlow.mapLatest { userModel ->
        saveAccountId(userModel.accessId.value.toString())
    }

    /**
     * The callback is registered after the screen is opened, and it replaces whatever handler
     * CamWrapper held before.
     */
    fun init() {
        val camWrapper = CamWrapper.get()
        camWrapper.isCamSSOLaunched = true
        val accessToken = camWrapper.accessToken
        if (accessToken.isNullOrEmpty()) {
            camWrapper.openCamWelcomeScreen()
        } else {
            camWrapper.openLoginScreen()
        }

        camWrapper.setCallback(CamEventHandler { camInfo ->
            if (camInfo == CamResponse.LoginSuccess || camInfo == CamResponse.RegistrationSuccess) {
                camWrapper.isCamSSOLaunched = false // on passing through this time we reset the state
                // This coroutine runs on its own, so the routing below can happen before the login
                // event, the network requests or the terms check finish.
                viewModelScope.launch {
                    ssoLoginRepository.emitLoginEvent(true)
                    // kicks off user data upload and push notification registration
                    NetworkManager.startRequest(
                        NetworkManager.setUserData()
                    ).then(NetworkManager.registerForPushNotifications())

                    // Only the current onboarding snapshot is read. If termsSent is already true,
                    // the acceptance is tracked and the flag is written as true again.
                    onboardingRepository.modelFlow.first().let { onboardingModel ->
                        if(onboardingModel.termsSent) {
                            AnalyticsImpl.getInstance().track("T&C_ACCEPTED", payload = {})
                            onboardingRepository.updateTermsSent(true)
                        }
                    }
                }
                // targetedAction takes priority over the legacy code. For example, a non-null
                // value routes straight to that action and ignores legacy.
                if(targetedAction != null) {
                    val action = ActionEvent.valueOf(targetedAction)
                    ScreenRouterService.dispatchAction(screenName, action)
                } else {
                    // legacy code tells whether the user is already onboarded
                    if(LegacyScreen.EXISTING_USER.value == legacyCode) {
                        // allow user to land on dashboard
                        ScreenRouterService.dispatchAction(screenName, ActionEvent.DASHBOARD)
                    }  else {
                        // Observers of proceedNext get true before the CONTINUE action is
                        // dispatched.
                        proceedNext.postValue(true)
                        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
                    }
                }
            }
            else if(camInfo == CamResponse.CAMExit) {
                // The exit response also emits true as the login event before navigating back.
                viewModelScope.launch {
                    ssoLoginRepository.emitLoginEvent(true)
                }
                camWrapper.isCamSSOLaunched = false

                onBackClicked(screenName)
            }
            else {
                // Any response other than success or exit is routed like a new user, through
                // proceedNext and CONTINUE.
                viewModelScope.launch {
                    ssoLoginRepository.emitLoginEvent(true)
                }
                camWrapper.isCamSSOLaunched = false

                proceedNext.postValue(true)
                ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
            }
        })
    }
}
