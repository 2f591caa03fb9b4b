/*
 * View model for the join-Wi-Fi screen. It formats the SSID and passphrase messages from the
 * onboarding store's first record and builds toolbar state from the arguments. It records
 * analytics once on creation and again on each click. On click it either sends the router to the
 * dashboard or posts a one-shot event that the fragment turns into the Wi-Fi settings panel. Which
 * path runs depends on ssidMatch, which callers set from outside.
 */
package com.torvilor.nhora.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.ResourceProvider

class JoinWiFiViewModel(private val resourceProvider: ResourceProvider,
                        private val arguments:Map<String,Any>,
                        private val screenName:String,
                        onboardingRepository: OnboardingStoreRepository = OnboardingStoreRepository.getInstance()

) : BaseViewModel(){

    /**
     * A record with no customization or Wi-Fi info still produces the message, formatted with an
     * empty SSID.
     */
    var ssid = onboardingRepository.firstAsLiveData().map {
            resourceProvider.getString(R.string.your_new_network_is_ready, it.customizationInfo?.wifiInfo?.ssid?:"")
    }

    /**
     * Nothing in this class sets it to true. While it stays false, onClick always posts the
     * proceed event instead of routing.
     */
    var ssidMatch = false

    var passphrase = onboardingRepository.firstAsLiveData().map {
            resourceProvider.getString(R.string.router_all_set, resourceProvider.getString(R.string.app_name), it.customizationInfo?.wifiInfo?.passphrase?:"")
    }

    /**
     * Any "back_visible" value that is not a Boolean, or a missing one, falls back to false
     * through the safe cast.
     */
    private val _state: MutableLiveData<State> by lazy {
        MutableLiveData<State>().also {
            it.value =
                State(
                    toolbar = ToolbarState(
                        title = resourceProvider.getString(R.string.join_wifi),
                        backVisible = arguments["back_visible"] as? Boolean ?: false,
                        termsAndConditionVisible = false,
                    )
                )
        }
    }

    val state: LiveData<State> = _state

    private val _proceedToJoinWifi = ActionLiveData<Boolean>()
    val proceedToJoinWifi: ActionLiveData<Boolean> = _proceedToJoinWifi

    init {
        // The screenName from the constructor is both the analytics key and the router source in
        // goToNextScreen.
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey){
            this["Result"] = "started"
        }
    }

    fun onClick(){
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey){
            this["Result"] = "cta_joinwifi"
        }

        if (isSSIDMatched()){
            goToNextScreen()
        }else{
            // postValue delivers asynchronously on the main thread, so the panel opens after this
            // call returns.
            _proceedToJoinWifi.postValue(true)
        }
    }

    private fun isSSIDMatched(): Boolean {
        return ssidMatch
    }

    fun goToNextScreen(){
        // Public, so callers can route to the dashboard directly without going through the click
        // analytics.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.DASHBOARD)
    }


}
