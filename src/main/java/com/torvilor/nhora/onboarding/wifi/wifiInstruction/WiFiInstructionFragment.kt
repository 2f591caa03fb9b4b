/*
 * Shows the WiFi instruction layout, binds it to its view model and turns the view model's
 * one-shot navigation events into one of two actions: opening the system WiFi settings screen or
 * finishing the hosting activity. Each resume is passed on to the view model, so coming back from
 * settings can close the flow.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentWifiInstructionBinding
import com.torvilor.nhora.onboarding.wifi.wifiInstruction.WiFiInstructionViewModel.WiFiInstructionEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiInstructionFragment : Hilt_WiFiInstructionFragment() {
    override val newViewModel: WiFiInstructionViewModel by viewModels()


    override fun getLayoutId(): Int = R.layout.fragment_wifi_instruction

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next bind.
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    private fun setObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WiFiInstructionEvent.OpenWiFiSettings -> openWiFiSettings()
                // Finishing is skipped if the fragment is no longer attached to an activity.
                WiFiInstructionEvent.CloseActivity -> activity?.finish()
            }
        }
    }

    /**
     * Opens the Android WiFi settings screen.
     *
     */
    private fun openWiFiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
