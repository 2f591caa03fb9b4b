/*
 * Screen for entering a Wi-Fi network name, encryption type and password, which hands a validated
 * Ssid to the activity-scoped share view model and then goes back. On creation it gives the form
 * view model a Validator, pre-fills the name from the share view model's network to edit, and
 * wires the encryption menu to show or hide the password field. Observers copy the form view
 * model's error messages onto the input layouts and, on a successful save, pass the network on and
 * pop the screen.
 */
package com.torvilor.nhora.wifi.addwifi

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.Validator
import com.torvilor.netgearup.databinding.ActivityAddNetworkBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory
import com.torvilor.nhora.wifi.JoinWiFiShareViewModel
import com.torvilor.nhora.onboarding.cob.wifi.Ssid

class WifiAddNetworkFragment : BaseViewBindingFragment<WifiAddNetworkViewModel, ActivityAddNetworkBinding>(),
    AdapterView.OnItemClickListener {

    /**
     * Built lazily through a factory because the constructor needs a ResourceProvider, and lazy
     * defers requireContext until the fragment is attached.
     */
    private val wifiAddNetworkViewModel: WifiAddNetworkViewModel by lazy {
        ViewModelProvider(this,
            BaseViewModelFactory(vmFactory = {
                WifiAddNetworkViewModel(AndroidResourceProvider(requireContext().applicationContext))
            })).get(WifiAddNetworkViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the network set here is still readable after this fragment is
     * popped.
     */
    private val shareViewModel: JoinWiFiShareViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.activity_add_network

    override fun getFragmentViewModel(): WifiAddNetworkViewModel {
        return wifiAddNetworkViewModel
    }

    private var ssid: Ssid? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Must run before updateNetworkNameText below, because validation reads the lateinit
        // validator and would throw if it were unset.
        viewModel.validator = Validator(requireContext())
        // Reads the current value once; later changes to the network to edit are not observed.
        ssid  = shareViewModel.getSsidToEdit().value
        ssid?.let {
            binding.inputLayoutSsid.editText?.setText(it.ssid)
            viewModel.updateNetworkNameText(it.ssid)
        }
        // Only an AutoCompleteTextView gets the click listener; any other editText type is
        // silently skipped by the safe cast.
        binding.encryptionMenu.editText.apply {
            (this as? AutoCompleteTextView)?.onItemClickListener = this@WifiAddNetworkFragment
        }
        setObserver()
    }

    private fun setObserver() {
        viewModel.onSave.observe(viewLifecycleOwner) { ssid ->
            ssid?.let {
                // A null emission is ignored; authError is cleared before handing the network
                // over, then the back press removes this screen.
                ssid.authError = false
                shareViewModel.ssidToConnect = ssid
                activity?.onBackPressed()
            }
        }
        viewModel.showNetworkNameError.observe(viewLifecycleOwner) {
            binding.inputLayoutSsid.error = it
        }
        viewModel.showPasswordError.observe(viewLifecycleOwner) {
            binding.inputLayoutPassword.error = it
        }
    }

    /**
     * Uses the menu's displayed text rather than position, because the view model compares that
     * string against the none label.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.showPasswordField(binding.encryptionMenu.editText?.text.toString())
    }
}
