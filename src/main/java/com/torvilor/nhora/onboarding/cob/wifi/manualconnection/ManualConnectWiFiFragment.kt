/*
 * Manual Wi-Fi connection screen: it binds a view model to its layout and observes two of that
 * view model's events, either sending the activity-wide flow to the dashboard or opening the
 * system Wi-Fi settings.
 */
package com.torvilor.nhora.onboarding.cob.wifi.manualconnection

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.V3FragmentManualConnectWifiBinding
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualConnectWiFiFragment : Hilt_ManualConnectWiFiFragment() {
    override fun getLayoutId(): Int = R.layout.v3_fragment_manual_connect_wifi

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    private val  sharedViewModel : JoinWiFiShareViewModel by activityViewModels()

    /**
     * Scoped to this fragment alone.
     */
    private val newViewModel : ManualConnectWiFiViewModel by viewModels()

    override fun getFragmentViewModel(): ManualConnectWiFiViewModel {
        return  newViewModel
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObserver()
    }

    fun setObserver() {
        // Observers tied to viewLifecycleOwner stop when the fragment's view is destroyed.
        viewModel.proceedToNextScreen.observe(viewLifecycleOwner){
            sharedViewModel.goToDashboard()

        }

        viewModel.onWifiSettingClick.observe(viewLifecycleOwner){
            // go to wifi setting
            gotoWifiSetting()
        }
    }

    private fun gotoWifiSetting() {
        // Hands off to the system Wi-Fi settings screen.
        startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
    }
}
