/*
 * Shows a support screen and reacts to its view model's state stream: an openURL state opens the
 * view model's support URL in the browser, and otherwise showProgress toggles a progress bar. The
 * view model starts when the base class calls start(), and stopping the fragment always hides the
 * bar.
 */
package com.torvilor.netgearup.nplus.dashboard.home

import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.databinding.NplusSupportFragmentBinding
import com.torvilor.nhora.nplus.onboarding.NplusSupportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NplusSupportFragment: Hilt_NplusSupportFragment<NplusSupportViewModel, NplusSupportFragmentBinding>() {
    val TAG: String? = NplusSupportFragment::class.simpleName

    override val newViewModel: NplusSupportViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel

        // States are checked in priority order, so when openURL is true the URL opens and the
        // progress bar keeps whatever visibility it had, even if showProgress is also true.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            NtgrLogger.ntgrLog(TAG, "state changed dialCall:" + state.dialCall + ":openURL: ::" + state.openURL + ":showProgress:: " + state.showProgress)
            if (state.openURL) {
                // Call the open url function here
                UtilityMethods.openUrl(
                    requireContext(),
                    viewModel.supportURL
                )
            } else if (state.showProgress) {
                binding.progressbar.visibility = View.VISIBLE
            } else if (!state.showProgress) {
                binding.progressbar.visibility = View.GONE
            }
        }
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        // Hides the spinner on every stop so a bar left visible by the last state is not still
        // showing when the view returns; a later showProgress state can show it again.
        binding.progressbar.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.nplus_support_fragment
}
