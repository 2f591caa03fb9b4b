/*
 * Hosts the onboarding auto-connect Wi-Fi flow: it inflates its layout through data binding and
 * marks the injected ConnectivityController as being in the manual-connect screen state. Callers
 * can open the device Wi-Fi settings, falling back to an alert that names the network, or start
 * connection troubleshooting through ScreenRouterService. When troubleshooting returns RESULT_OK,
 * the activity posts true to the activity-scoped AutoConnectSharedViewModel so its observers can
 * react.
 */
package com.torvilor.nhora.onboarding.autoconnect

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoConnectWifiActivity : Hilt_AutoConnectWifiActivity() {

    private var binding: ActivityEmptyScreenRouterBinding? = null
    /**
     * Scoped to this activity, so any component sharing this scope sees the value posted in
     * onActivityResult.
     */
    private val autoConnectSharedViewModel: AutoConnectSharedViewModel by viewModels()

    @Inject
    lateinit var connectivityController: ConnectivityController

    @Inject
    lateinit var navController:NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the base onCreate already sees this theme.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_empty_screen_router
        )
        // Set on every creation, including recreation, so the controller reports the
        // manual-connect state while this activity is alive.
        connectivityController.currentManualConnectScreenState = ConnectivityController.ManualConnectScreenState.MANUAL_CONNECT

    }

    /**
     * Function to route on connection troubleshooting flow.
     */
    fun startConnectTroubleShootActivity() {
        // The request code ties the result to onActivityResult, which acts only when it comes back
        // as CONNECT_TROUBLESHOOT_REQ_CODE.
        ScreenRouterService.dispatchActionForResult(
            screenName = ScreenRoutingScreenName.DASHBOARD.value,
            actionEvent = ActionEvent.SHOW_CONNECTION_TROUBLESHOOTING,
            requestCode = CONNECT_TROUBLESHOOT_REQ_CODE
        )
    }

    /**
     * Opens the device Wi-Fi settings; shows an alert dialog via navController if they can't be opened.
     *<pre>
     * @param ssid name of wi fi network.
     * </pre>
     */
    fun showWifiSettingDialog(ssid: String) {
        try {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // No activity on this device handles the Wi-Fi settings intent.
            NtgrLog.log(TAG, "showWifiSettingDialog() ActivityNotFoundException")
            navController.showAlertDialog(
                this,
                String.format(
                    resources.getString(R.string.we_cannot_access_wifi_setting_on_device),
                    ssid
                )
            )
        }
    }


    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is never called, hence the suppression, so Back does not close the activity
        // directly and the exit dialog is shown instead.
        navController.showExitAlertDialog(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the newest one rather than
        // the launch intent.
        setIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, requestCode 121 with RESULT_OK posts true, while a cancelled result or
        // another request code does nothing.
        if (requestCode == CONNECT_TROUBLESHOOT_REQ_CODE && resultCode == RESULT_OK) {
            // postValue hands the value to the main thread asynchronously, so observers see it
            // after this method returns.
            autoConnectSharedViewModel.openConnectTroubleshootActivity.postValue(true)
        }
    }

    companion object {
        const val FOR_TROUBLESHOOTING_TIPS: String = "forTroubleshootingTips"
        const val IS_ERROR_NOT_FOUND_LTE: String = "isErrorNotFoundLTE"

        private const val TAG = "AutoConnectWifiActivity"


        const val CONNECT_TROUBLESHOOT_REQ_CODE = 121
    }
}
