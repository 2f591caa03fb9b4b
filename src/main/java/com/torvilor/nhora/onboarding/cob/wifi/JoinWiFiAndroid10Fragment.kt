/*
 * Runs the manual Wi-Fi join step on Android 10 and later. Once the fragment starts, the view
 * model registers network suggestions. When the view model emits a manual-connect event, the
 * fragment opens the system internet connectivity panel. When that panel closes, the fragment
 * passes the current SSID to sharedViewModel and waits for the next isConnected value before the
 * view model decides success or failure.
 */
package com.torvilor.nhora.onboarding.cob.wifi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvilor.netgearup.core.utils.observeOnce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JoinWiFiAndroid10Fragment : Hilt_JoinWiFiAndroid10Fragment() {
    override fun getNewViewModel(): JoinWiFiAndroid10ViewModel = newViewModel
    @get:JvmName("getNewViewModelProperty")
    private val newViewModel: JoinWiFiAndroid10ViewModel by viewModels()
    /**
     * The launcher is registered as a field initializer so it exists before the fragment starts,
     * which the activity result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val networkValidator = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        sharedViewModel.updateSsid(networkValidator.connectionInfo.ssid)
        // Both result codes lead to the same connection check, and any other code leaves the step
        // without a success or failure call.
        if (it.resultCode == Activity.RESULT_OK || it.resultCode == Activity.RESULT_CANCELED) {
            sharedViewModel.isConnected.observeOnce {
                newViewModel.doneManualConnect()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun bind() {
        super.bind()

        setObserver()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun start() {
        super.start()
        // The coroutine runs only while the fragment is at least started, and it suspends because
        // the suggestion call waits for the stored onboarding model.
        lifecycleScope.launchWhenStarted {
            val wifiManager =
                requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            newViewModel.addNetworkSuggestion(wifiManager)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setObserver() {
        newViewModel.manualConnect.observe(viewLifecycleOwner) {
            showWiFiSettingPanel()
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun showWiFiSettingPanel() {
        val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
        resultLauncher.launch(panelIntent)
    }

}
