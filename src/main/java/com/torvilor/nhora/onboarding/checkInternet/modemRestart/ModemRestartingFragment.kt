/*
 * Shows a progress bar that fills during the modem-restart wait, and offers an exit dialog on
 * Back. The bar's maximum comes from the view model's wait constant. The bar follows the view
 * model's progress LiveData, which counts elapsed seconds. start() hands control to the view
 * model's timer, and onDestroy cancels it.
 */
package com.torvilor.nhora.onboarding.checkInternet.modemRestart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentModemRestartingBinding
import com.torvilor.nhora.onboarding.checkInternet.HandleOnBackPressed
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class ModemRestartingFragment : Hilt_ModemRestartingFragment<ModemRestartingViewModel, FragmentModemRestartingBinding>(), HandleOnBackPressed {

    companion object{
        private const val CLASS_NAME = "ModemRestartingFragment"
    }
    override val newViewModel: ModemRestartingViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_modem_restarting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // progress is counted in seconds
        binding.restartingModemProgress.max = abs((ModemRestartingViewModel.WAITING_TIME_IN_MILLIS / 1000).toInt())
        viewModel.progress.observe(viewLifecycleOwner) {
            NtgrLog.log(CLASS_NAME, "Updated Progress value : $it")
            binding.restartingModemProgress.setProgress(it)
        }
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onResume() {
        NtgrLog.log(CLASS_NAME, "onResume")
        super.onResume()

    }

    override fun onDestroy() {
        NtgrLog.log(CLASS_NAME, "onDestroy")
        // Stops the timer so that its ticks and its navigation on finish do not run after this
        // fragment is destroyed.
        viewModel.cancelTimer()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Back does not leave the screen directly; it opens the exit-wizard confirmation dialog.
        viewModel.navController.showExitWizardAlertDialog(requireActivity())
        return false
    }

}
