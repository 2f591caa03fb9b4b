/*
 * Runs the screen shown while connecting to a mobile hotspot. On view creation it starts
 * auto-connect in the view model, copies the view model's progress value into a progress bar, and
 * acts on a setup-complete signal by showing a wait dialog and calling checkInternetAndSSO. The
 * screen stays on from start until the view is destroyed, and on resume a paused auto-connect
 * restarts its waiting timer.
 */
package com.torvilor.nhora.mhs

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentMobileHotspotConnectionBinding
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class MobileHotspotConnectionFragment :
    Hilt_MobileHotspotConnectionFragment() {

    override val newViewModel: MobileHotspotConnectionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_mobile_hotspot_connection

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.startAutoConnect()
        // abs(60) is just 60, so the bar's max is 60; a progress ProgressBar receives above 60 is
        // clamped and shows full.
        binding.connectingMobileHotspotProgressbar.max = abs(60)
        viewModel.progressValue.observe(viewLifecycleOwner) {
            binding.connectingMobileHotspotProgressbar.progress = it
        }
        viewModel.setupCompleteClicked.observe(viewLifecycleOwner) {
            if (it) {
                // Resetting to false first stops a repeat dialog and check, since LiveData
                // delivers its latest value again to a new observer after view recreation.
                viewModel.setupCompleteClicked.value = false
                viewModel.navController.showProgressDialog(requireActivity(), getString(R.string.please_wait))
                viewModel.billingSdkHandler.checkInternetAndSSO(requireActivity(), true)
            }
        }
    }

    override fun start() {
        super.start()
        // This flag is cleared in onDestroyView, so it lasts only while this view exists.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun setup() {
        super.setup()
    }

    override fun onResume() {
        super.onResume()
        NtgrLogger.ntgrLog(
            CommonExt.tagName(this),
            "onResume"
        )
        // Restart the waiting timer if auto-connect was paused
        if (viewModel.autoConnectPaused.value == true) {
            // Clearing the pause flag means a later resume restarts the timer only if auto-connect
            // is paused again.
            viewModel.autoConnectPaused.value = false
            // waitingTimerForConnection cancels any earlier timer before starting a new one.
            viewModel.waitingTimerForConnection()
        }
    }
}
