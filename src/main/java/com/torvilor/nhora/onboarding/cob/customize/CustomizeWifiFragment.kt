/*
 * Shows the Wi-Fi network setup screen by binding two view models to the layout: one owned by this
 * fragment and one shared across the activity. Each state the fragment view model emits is copied
 * into the binding, including the error text for the SSID and password fields.
 */
package com.torvilor.nhora.onboarding.cob.customize

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.SetupWifiLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomizeWifiFragment :
    Hilt_CustomizeWifiFragment() {

    override fun getLayoutId(): Int {
        return R.layout.setup_wifi_layout
    }

    /**
     * The creation extras add "title" to the fragment's own arguments, so the SavedStateHandle of
     * this view model sees that title beside the routed screen's name ("target").
     */
    private val customizeViewModel: CustomizeViewModel by viewModels(extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(
                DEFAULT_ARGS_KEY,
                bundleOf("title" to getString(R.string.setup_wifi_network)).apply { arguments?.let(::putAll) }
            )
        }
    })

    override fun getFragmentViewModel(): CustomizeViewModel = customizeViewModel

    /**
     * Scoped to the activity, so other fragments of the same activity that request this type get
     * this same instance.
     */
    val sharedViewModel: CustomizeShareViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = customizeViewModel
        binding.sharedViewModel = sharedViewModel


        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so the binding
        // is not written after the view is destroyed.
        customizeViewModel.customizeState.observe(viewLifecycleOwner) { state ->
            binding.state = state
            // Both errors are assigned on every state, so a null value removes a message shown for
            // an earlier state.
            binding.ssidText.error = state.ssidError
            binding.passwordText.error = state.passphraseError
        }

    }

}
