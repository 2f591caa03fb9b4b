/*
 * Shows the Wi-Fi network setup screen, binding it to a CustomizeViewModel built from the fragment
 * arguments: a back-visibility flag and a "target" string, plus a fixed title, resource provider,
 * repository instance and Validator. Once the view exists, the binding gets the view model and
 * every state emission, and the SSID and passphrase errors are copied onto their text fields.
 */
package com.torvilor.nhora.onboarding.customize

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.databinding.SetupWifiLayoutBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

class CustomizeWifiFragment : BaseViewBindingFragment<CustomizeViewModel, SetupWifiLayoutBinding>() {

    /**
     * Must first be read once the fragment is attached, since it uses arguments and context; the
     * factory runs only when the provider holds no instance yet.
     */
    private val customizeViewModel by lazy {
        // Missing arguments or a missing key both give false.
        val backVisible = arguments?.getBoolean("back_visible", false) ?: false
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                CustomizeViewModel(
                    requireContext().applicationContext as Application,
                    AndroidResourceProvider(requireContext().applicationContext),
                    OnboardingStoreRepository.getInstance(),
                    mapOf(
                        "title" to AndroidResourceProvider(requireContext().applicationContext).getString(R.string.setup_wifi_network),
                        "back_visible" to backVisible
                    ),
                    arguments?.getString("target") ?: "", Validator(requireContext())
                )
            }
        ).get(CustomizeViewModel::class.java)
    }

    override fun getFragmentViewModel(): CustomizeViewModel
         = customizeViewModel

    override fun getLayoutId(): Int = R.layout.setup_wifi_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = customizeViewModel
        // Observing with the view lifecycle drops the observer when the view is destroyed.
        customizeViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.state = state
            binding.ssidText.error = state.ssidError
            binding.passwordText.error = state.passphraseError
        }
    }

}
