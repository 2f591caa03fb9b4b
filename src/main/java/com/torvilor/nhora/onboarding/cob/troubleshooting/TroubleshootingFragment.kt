/*
 * Shows a troubleshooting screen bound to a TroubleshootingViewModel scoped to this fragment.
 * onViewCreated gives the view model to the binding, then trims the primary button's margin based
 * on whether the secondary button is visible.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentTroubleshootingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class TroubleshootingFragment :
    Hilt_TroubleshootingFragment() {

    companion object {
        private const val TAG = "TroubleshootingFragment"
        const val EXTRA_TROUBLESHOOTING_UI = "troubleshootingUI"
        const val EXTRA_TROUBLESHOOTING_ACTION = "action"
        const val EXTRA_PREVIOUS_SCREEN_NAME = "screenName"
        const val EXTRA_SSID = "ssid"
        const val EXTRA_ERROR_CODE = "errorCode"
        const val EXTRA_DATA = "data"
    }

    /**
     * viewModels() keeps this instance for the fragment's lifetime across configuration changes,
     * and getFragmentViewModel hands the same instance to the base class.
     */
    private val newViewModel: TroubleshootingViewModel by viewModels()

    override fun getFragmentViewModel(): TroubleshootingViewModel = newViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = newViewModel
        updateUI()
    }

    // Drops the primary button's bottom margin when the secondary button is shown below it
    private fun updateUI() {
        // If the params carry no margins, the cast is skipped and nothing changes. The margin is
        // only ever cleared here, never restored.
        if (binding.btnPrimary.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = binding.btnPrimary.layoutParams as ViewGroup.MarginLayoutParams
            if (newViewModel.isSecondaryButtonVisible()) {
                params.bottomMargin = 0
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_troubleshooting

}
