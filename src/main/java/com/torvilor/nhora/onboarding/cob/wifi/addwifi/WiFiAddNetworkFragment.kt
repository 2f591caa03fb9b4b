/*
 * Shows a form for entering a Wi-Fi network's name, encryption and password. Its own view model
 * validates the input, and the result goes back through a view model it shares with the hosting
 * activity. On setup, any network stored in the shared model's edit slot fills in the name field.
 * Bind connects both models to the layout, listens for encryption choices, and observes save and
 * error events. A saved network has its auth error flag cleared, is passed to the shared model for
 * connecting, and the screen is closed.
 */
package com.torvilor.nhora.onboarding.cob.wifi.addwifi

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.databinding.ActivityAddNetworkBinding
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel
import com.torvilor.nhora.onboarding.cob.wifi.Ssid
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiAddNetworkFragment :
    Hilt_WiFiAddNetworkFragment<WiFiAddNetworkViewModel, ActivityAddNetworkBinding>(),
    AdapterView.OnItemClickListener {

    private val shareViewModel: JoinWiFiShareViewModel by activityViewModels()
    override val newViewModel: WiFiAddNetworkViewModel by viewModels()
    private var ssid: Ssid? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_network
    }

    override fun setup() {
        super.setup()
        viewModel.setValidator(Validator(requireContext()))

        // Reads the edit slot once, so later changes to it do not refill the field.
        ssid = shareViewModel.ssidToEdit.value
        ssid?.let {
            binding.inputLayoutSsid.editText?.setText(it.ssid)
            viewModel.updateNetworkNameText(it.ssid)
        }
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.shareViewModel = shareViewModel
        (binding.encryptionMenu.editText as? AutoCompleteTextView)?.onItemClickListener = this
        setObserver()
    }

    private fun setObserver() {
        viewModel.onSave.observe(
            viewLifecycleOwner
        ) { ssid ->
            ssid?.let {
                // Clears any earlier authentication failure before the network is handed on for
                // connecting.
                it.authError = false
                shareViewModel.setSsidToConnect(it)
                activity?.onBackPressed()
            }
        }

        viewModel.showNetworkNameError.observe(
            viewLifecycleOwner
        ) {
            // Each emitted value replaces the field's error text, and a null value removes it.
            binding.inputLayoutSsid.error = it
        }

        viewModel.showPasswordError.observe(
            viewLifecycleOwner
        ) {
            binding.inputLayoutPassword.error = it
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Passes the label now shown in the menu rather than the clicked position, so the view
        // model decides from that text whether to show the password field.
        viewModel.showPasswordField(binding.encryptionMenu.editText?.text.toString())
    }

}
