/*
 * Hosts the create-Wi-Fi-network flow in an empty container layout and hands back presses to the
 * screen router. While it is resumed and the feature flag is on, it listens for Wi-Fi scan,
 * connectivity and state broadcasts and posts scan results to the shared view model. It registers
 * with navController on every resume and unregisters in onDestroy. The broadcast receiver is
 * registered in onResume and unregistered in onPause under matching flag and permission checks, so
 * both sides must change together.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateWiFiNetworkActivity : Hilt_CreateWiFiNetworkActivity() {
    private lateinit var binding: ActivityEmptyScreenRouterBinding

    @Inject
    lateinit var navController: NavController

    private val CLASS_NAME:String = CommonExt.tagName(this)
    private val viewModel: CreateWiFiNetworkShareViewModel by viewModels()
    private lateinit var wifiManager: WifiManager
    /**
     * One receiver instance is created per activity and reused across every resume/pause cycle.
     */
    private val scanResultReceiver: ScanResultReceiver = ScanResultReceiver()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        NtgrLog.log(CLASS_NAME, "onBackPressed()")
        // Back is handled only when the container shows CreateWiFiNetworkFragment; since super is
        // not called, any other fragment gets no back navigation here.
        val selectedFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (selectedFragment is CreateWiFiNetworkFragment) {
            NtgrEventManager.sendOnBoardingScreenEvent("Screen_CreateWifi", "cta_back")
            ScreenRouterService.dispatchAction(
                screenName = ScreenRoutingScreenName.CREATE_WIFI_NETWORK.value,
                actionEvent = ActionEvent.ON_BACK,
                extras = intent?.extras ?: bundleOf()
            )
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the same flag and permission checks as onResume, so unregister runs only when
        // startScanIfLocationEnabled registered the receiver.
        if (OptimizelyHelper.isAppCreateWiFiNetworkEnabled() &&  AndroidPermissionProvider(this).hasAccessFineLocationPermission()) {
            unregisterReceiver(scanResultReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, but undone only in onDestroy.
        navController.registerCreateWiFiNetworkActivity(this)
        if (OptimizelyHelper.isAppCreateWiFiNetworkEnabled()) {
            startScanIfLocationEnabled()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        navController.unRegisterCreateWiFiNetworkActivity()
    }

    private fun startScanIfLocationEnabled() {
        if (AndroidPermissionProvider(this).hasAccessFineLocationPermission()) {
            // The receiver reads this lateinit field, and it is assigned before registration, so
            // it is set by the time any broadcast arrives.
            wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            // From API 33 an export flag is passed; RECEIVER_NOT_EXPORTED stops other apps from
            // sending to the receiver, while system broadcasts still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val flags = Context.RECEIVER_NOT_EXPORTED
                registerReceiver(scanResultReceiver, intentFilter, flags)
            } else {
                registerReceiver(scanResultReceiver, intentFilter)
            }
            // The scan results come back through SCAN_RESULTS_AVAILABLE_ACTION to
            // scanResultReceiver.
            wifiManager.startScan()
        }
    }

    @Suppress("DEPRECATION")
    inner class ScanResultReceiver: BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any of the three actions posts the current scan list; postValue delivers on the main
            // thread, and rapid posts collapse to the latest value.
            viewModel.scanResultReceived.postValue(wifiManager.scanResults)
        }
    }
}
