/*
 * Abstract base fragment for the join-Wi-Fi screen. It builds its own JoinWiFiViewModel from the
 * fragment arguments and binds it to the layout. It also binds a shared view model that is scoped
 * to the activity. It observes two streams. A true proceed event calls the subclass's
 * showWiFiSettingPanel. Any gotoWifiList emission swaps in the connectivity selection screen and
 * hides the loader.
 */
package com.torvilor.nhora.wifi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentJoinWifiBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory
import com.torvilor.nhora.wifi.setupwifi.WifiConnectivitySelectionFragment

abstract class JoinWiFiBaseFragment: BaseViewBindingFragment<JoinWiFiViewModel, FragmentJoinWifiBinding>() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets this same instance.
     */
    val sharedViewModel: JoinWiFiShareViewModel by activityViewModels()
    override fun getLayoutId() = R.layout.fragment_join_wifi
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = joinWiFiViewModel
        binding.sharedViewModel = sharedViewModel
        setObserver()
    }

    override fun getFragmentViewModel(): JoinWiFiViewModel  = joinWiFiViewModel

    /**
     * Lazy, so it is created on first access. That access calls requireContext and reads
     * arguments, so the fragment must already be attached. A missing "back_visible" becomes false,
     * and a missing "target" becomes an empty screen name.
     */
    private val joinWiFiViewModel: JoinWiFiViewModel by lazy {
        with(ViewModelProvider(this, BaseViewModelFactory {
            JoinWiFiViewModel(
                AndroidResourceProvider(requireContext().applicationContext),
                mapOf("back_visible" to (arguments?.getBoolean("back_visible") ?: false)),
                arguments?.getString("target")?:"")

        })) {
            get(JoinWiFiViewModel::class.java)
        }
    }

    private fun setObserver() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed; a
        // false value does nothing.
        joinWiFiViewModel.proceedToJoinWifi.observe(viewLifecycleOwner){ proceedToJoinWifi ->
            if (proceedToJoinWifi){
                showWiFiSettingPanel()
            }
        }

        // The emitted value is ignored; any emission navigates and then clears the shared loader
        // flag.
        sharedViewModel.gotoWifiList.observe(viewLifecycleOwner) {
                goToWifiConnectivitySelection()
            sharedViewModel.isLoaderVisible.set(false)
        }
    }

    private fun goToWifiConnectivitySelection() {
        // Nothing happens when the fragment has no activity. Adding to the back stack lets Back
        // return to this screen.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.fragment_container,WifiConnectivitySelectionFragment())
            ?.addToBackStack(null)?.commit()
    }

    abstract fun showWiFiSettingPanel()

}
