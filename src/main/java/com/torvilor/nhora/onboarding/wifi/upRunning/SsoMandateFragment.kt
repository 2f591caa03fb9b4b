/*
 * Hosts the SSO mandate screen: binds SsoMandateViewModel to its layout and finishes the hosting
 * activity once the view model emits a navigation event.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning

import android.app.Activity
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentSsoMandateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsoMandateFragment :
    Hilt_SsoMandateFragment() {
    override val newViewModel: SsoMandateViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_sso_mandate

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObservers()
    }

    private fun setObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // The emitted value is ignored, so any event closes the activity.
            activity?.finish()
        }
    }
}
