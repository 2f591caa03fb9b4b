/*
 * Shared base class for the new-system-setup welcome screens. Subclasses supply the text through
 * content and handle the button actions, while this class binds both to one layout and one view
 * model. A button click goes from the layout into the view model, and the view model's LiveData
 * events then call onPrimaryButtonClick or onSecondaryButtonClick here. A connectivity callback is
 * registered in onViewCreated and unregistered in onDestroyView, and it pushes internet
 * availability into the view model.
 */
package com.torvilor.nhora.onboarding.newsystemsetup

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentNewSystemSetupBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.dashboard.PunchThroughDataManager
import com.torvilor.nhora.storage.local.COBSurveyPreferences
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

abstract class BaseNewSystemSetupFragment :
    BaseViewBindingFragment<BaseNewSystemSetupViewModel, FragmentNewSystemSetupBinding>() {
    abstract val content: WelcomeUIModel
    private lateinit var cm: ConnectivityManager

    private var cobSurveyPreferences: COBSurveyPreferences? = null
    init {
        cobSurveyPreferences = activity?.let { COBSurveyPreferences(it.applicationContext) }
    }

    /**
     * Created on first access and stored in this fragment's ViewModelStore, so the factory runs
     * only when no stored instance exists. It must not be read before the fragment is attached,
     * because the factory calls requireContext.
     */
    private val newSystemSetupViewModel by lazy {
        // False when there are no arguments or the key is absent.
        val shouldBackShow = arguments?.getBoolean("back_visible", false) == true
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                // The target falls back to an empty string. The internet flag starts from the
                // shared manager, or false when the manager holds no value, and the network
                // callback updates it afterwards.
                BaseNewSystemSetupViewModel(
                    applicationContext = requireContext().applicationContext,
                    resourceProvider = AndroidResourceProvider(requireContext().applicationContext),
                    handle = mapOf("back_visible" to shouldBackShow),
                    target = arguments?.getString("target") ?: "",
                    isInternetConnected = PunchThroughDataManager.getInstance().value.internet ?: false

                )
            }
        )[BaseNewSystemSetupViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = newSystemSetupViewModel
        binding.title.setText(content.title)
        binding.description.setText(content.description)
        binding.primaryButton.setText(content.primaryButton)
        binding.secondaryButton.setText(content.secondaryButton)

        // INVISIBLE keeps the button's space, so the layout does not shift when a subclass leaves
        // the secondary label null or empty.
        if (TextUtils.isEmpty(content.secondaryButton)) {
            binding.secondaryButton.visibility = View.INVISIBLE
        }
        cobSurveyPreferences = activity?.let { COBSurveyPreferences(it.applicationContext) }
        initObserver()


        // A registration happens on every view creation, and onDestroyView removes the same
        // callback object, so each registration is paired with one removal.
        cm = requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
// NetworkRequest contains the desired network capabilities of the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cm.registerDefaultNetworkCallback(networkCallback);
        }
        else {
            // Below API 24 there is no default-network callback, so any network with the internet
            // capability is watched instead.
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            cm.registerNetworkCallback(request, networkCallback)
        }
    }

    private fun initObserver() {
        // The observers follow the view lifecycle, so they stop when the view is destroyed and are
        // added again on the next onViewCreated. A legacy target is passed to the parent as a
        // fragment result under requestKey, with the value stored in bundleKey.
        newSystemSetupViewModel.legacyScreen.observe(
            viewLifecycleOwner
        ) { target ->
            setFragmentResult("requestKey", bundleOf("bundleKey" to target))
        }
        newSystemSetupViewModel.primaryButtonClick.observe(
            viewLifecycleOwner
        ) {
            onPrimaryButtonClick()
        }
        newSystemSetupViewModel.secondaryButtonClick.observe(
            viewLifecycleOwner
        ) {
            onSecondaryButtonClick()
        }
    }

    abstract fun onPrimaryButtonClick()

    /**
     * Does nothing by default, for screens that have no secondary action.
     */
    open fun onSecondaryButtonClick() = Unit
    override fun onResume() {
        super.onResume()
        // Re-enables the view each time the screen comes back to the foreground.
        viewModel.setViewEnable(true)
    }

    override fun getFragmentViewModel(): BaseNewSystemSetupViewModel
         = newSystemSetupViewModel
    override fun getLayoutId(): Int
         = R.layout.fragment_new_system_setup

    /**
     * Monitors the network and reports internet availability to the view model.
     */
    var networkCallback: NetworkCallback = object : NetworkCallback() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            newSystemSetupViewModel.updateInternetStatus(true)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onLost(network: Network) {
            super.onLost(network)
           // Only the most recent event is kept, so a lost network sets the flag to false even if
           // another matching network is still up.
           newSystemSetupViewModel.updateInternetStatus(false)
        }



    }
    override fun onDestroyView() {
        // Matches the registration in onViewCreated. Without it, a recreated view would register
        // the same callback object a second time.
        cm.unregisterNetworkCallback(networkCallback)
        super.onDestroyView()

    }
}
