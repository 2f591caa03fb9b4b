/*
 * Shows the no-internet onboarding screen and opens the system Wi-Fi settings when its view model
 * asks for it. A tap on the Wi-Fi button reaches this fragment through startWiFiSettings. The
 * observer sets isWiFiSettingsClicked, starts the settings activity and routes to the internet
 * check screen. On the next onResume the flag is cleared and checkInternetStatus runs, so coming
 * back from settings triggers one more check. onResume also ends the transition timing for the
 * screen named by the "target" argument.
 */
package com.torvilor.nhora.onboarding.checkInternet.noInternetConnection

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentNoInternetConnectionBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.checkInternet.HandleOnBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoInternetConnectionFragment : Hilt_NoInternetConnectionFragment<NoInternetConnectionViewModel, FragmentNoInternetConnectionBinding>(), HandleOnBackPressed{
    override val newViewModel: NoInternetConnectionViewModel by viewModels()

    companion object {
        private const val CLASS_NAME: String = "NoInternetConnectionFragment"
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        NtgrLog.log(CLASS_NAME, "onResume() called isWiFiSettingsClicked = ${viewModel.isWiFiSettingsClicked}")
        // The "target" argument is optional. When it is absent, no transition timing is ended.
        val target= arguments?.getString("target")
        target?.let { TransitionTracker.get().end(ScreenName(it).analyticsKey) }
        // Back from the system Wi-Fi settings: run the internet check again
        if(viewModel.isWiFiSettingsClicked){
            viewModel.isWiFiSettingsClicked = false
            viewModel.checkInternetStatus()
        }
    }

    override fun start() {
        super.start()
        viewModel.start()
        // The observer runs after viewModel.start() and is tied to viewLifecycleOwner, so it goes
        // away when the view is destroyed.
        setObserver()
    }

 private fun setObserver() {
     viewModel.startWiFiSettings.observe(viewLifecycleOwner) {
         if (it){
             NtgrLog.log(CLASS_NAME, "startWiFiSettings onClick : open WiFi settings")
             viewModel.isWiFiSettingsClicked = true
             startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
             viewModel.showCheckInternetStatusScreen()
         }
     }
    }

    /**
     * Back always shows the exit-wizard dialog and returns false.
     */
    override fun onBackPressed() = false.also {
        viewModel.navController.showExitWizardAlertDialog(requireActivity())
    }

    override fun getLayoutId() = R.layout.fragment_no_internet_connection

}
