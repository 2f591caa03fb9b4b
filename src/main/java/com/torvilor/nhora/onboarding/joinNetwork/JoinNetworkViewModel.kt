/*
 * Drives the join-network onboarding screen. It builds one fixed toolbar, header and body state,
 * sends screen analytics, and on the primary button tries to register Wi-Fi network suggestions
 * with the system. The suggestion list comes from the connectivity controller when the view model
 * is constructed. The result of each button press is posted as a PermissionState name through
 * permissionState. Registration is attempted only on API 30 and above, and only when the
 * skip-save-cancel-prompt flag's current value is not true; every other path posts its own
 * PermissionState.
 */
package com.torvilor.nhora.onboarding.joinNetwork

import android.content.Context
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.analytics.WifiAddNetworkEvent
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.NetworkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JoinNetworkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val connectivityController: ConnectivityController
) :
    BaseToolbarNavViewModel<JoinNetworkViewModel.JoinNetworkWifiState>(savedStateHandle) {

    /**
     * The flag is read through value when the button is clicked, so it is null until this LiveData
     * has delivered a value. Null counts as not true and lets suggestions be added.
     */
    private val isAppSkipSaveCancelPromptEnabledLiveData: LiveData<Boolean> =
        OptimizelyViewModelHelper.instance.getFeatureEnabled(
            OptimizelyFeatureEnum.APP_SKIP_SAVE_CANCEL_PROMPT.getFeatureName(),
            GlobalModeSetting.getAndroidID()
        )

    /**
     * Carries the enum constant's name string, not the enum itself, and is set through value.
     */
    val permissionState: MutableLiveData<String> = MutableLiveData()

    /**
     * Lazy, so the SSID from routerStatusModel and the string resources are read on the first
     * getStateLd call, not at construction.
     */
    private val initialState by lazy {
        JoinNetworkWifiState(
            _toolbarState = ToolbarState(
                resourceProvider.getString(R.string.join_network),
                false,
                null,
                false
            ),
            headerText = resourceProvider.getString(
                R.string.join_network_header_text,
                resourceProvider.getString(R.string.app_name)
            ),
            bodyText = StringUtils.fromHtml(
                resourceProvider.getString(
                    R.string.join_network_body_text,
                    resourceProvider.getString(R.string.app_name), NetworkUtils.getSSID(
                        routerStatusModel
                    )
                )
            )
        )
    }

    /**
     * Evaluated during construction, before the init block runs. An empty list makes the button
     * path post FAILED_EMPTY without calling the WifiManager.
     */
    val suggestionsList: ArrayList<WifiNetworkSuggestion> = connectivityController.addSuggestion()

    /**
     * Records the "started" result once for each view model instance, under the same screen key
     * the button click uses.
     */
    init {
        AnalyticsImpl.getInstance().track(
            ScreenName(screenName).analyticsKey,
        ) {
            put("Result", "started")
        }
    }

    /**
     * Each call wraps the same lazily built state in a new MutableLiveData, so separate callers
     * get separate holders that share one state object.
     */
    override fun getStateLd(): LiveData<JoinNetworkWifiState> =
        MutableLiveData(initialState)

    fun onPrimaryCtaClicked() {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_next")
        }
        // Below API 30 (R), no suggestion is registered and only SDK_VERSION_LESS_THAN_30 is
        // posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NtgrLog.log(
                TAG,
                "App_SkipSaveCancelPrompt Optimizely feature enabled: ${isAppSkipSaveCancelPromptEnabledLiveData.value}"
            )
            if (isAppSkipSaveCancelPromptEnabledLiveData.value != true) {
                val wifiManager =
                    NetgearUpApp.getContext().applicationContext.getSystemService(
                        Context.WIFI_SERVICE
                    ) as WifiManager
                if (suggestionsList.isNotEmpty()) {
                    // Any status outside the three accepted codes, for example 1 or 3, falls to
                    // the else branch and posts FAILED_NO_PERMISSION.
                    val status: Int = wifiManager.addNetworkSuggestions(suggestionsList)
                    NtgrLog.log(TAG, "network suggestion status: $status")
                    // 0, 2 and 4 are treated as the suggestion being accepted
                    if (status == 0 || status == 2 || status == 4) {
                        permissionState.value = PermissionState.PERMISSION_GIVEN.toString()
                    } else {
                        NtgrLog.log(TAG, "network error during adding network suggestions")
                        permissionState.value = PermissionState.FAILED_NO_PERMISSION.toString()
                    }
                } else {
                    NtgrLog.log(TAG, "suggestion list is empty")
                    permissionState.value = PermissionState.FAILED_EMPTY.toString()
                }
            } else {
                NtgrLog.log(TAG, "App_SkipSaveCancelPrompt Optimizely feature is not enabled")
                permissionState.value = PermissionState.FEATURE_NOT_ENABLED.toString()
            }
        } else {
            NtgrLog.log(TAG, "SDK version is less than 30")
            permissionState.value = PermissionState.SDK_VERSION_LESS_THAN_30.toString()
        }
    }

    /**
     * Passes the caller's result string unchanged into a WifiAddNetworkEvent. This is separate
     * from the screen-name tracking used elsewhere in this class.
     */
    fun logAnalyticsEvent(mResult: String) {
        AnalyticsImpl.getInstance().track(WifiAddNetworkEvent(mResult))
    }

    /**
     * Immutable screen state. _toolbarState is also passed to the base State constructor.
     */
    data class JoinNetworkWifiState(
        val _toolbarState: ToolbarState,
        val headerText: String,
        val bodyText: Spanned
    ) : BaseViewModel.State(_toolbarState)

    /**
     * onPrimaryCtaClicked posts these through toString(), and each exit branch uses a different
     * constant.
     */
    enum class PermissionState {
        PERMISSION_GIVEN,
        FAILED_NO_PERMISSION,
        FAILED_EMPTY,
        FEATURE_NOT_ENABLED,
        SDK_VERSION_LESS_THAN_30
    }

    companion object {
        /**
         * Tag shared by every NtgrLog call in this class.
         */
        private const val TAG = "JoinNetworkViewModel"
    }

}
