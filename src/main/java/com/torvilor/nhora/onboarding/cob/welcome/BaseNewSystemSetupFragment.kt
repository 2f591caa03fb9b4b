/*
 * Base for the new system setup screen: it tracks internet connectivity and starts the startup
 * service on request. In start() it registers a network callback whose availability and loss
 * events update the view model, and onDestroyView unregisters that callback. bind() attaches the
 * view model supplied by the subclass to the layout. It also observes that view model's startup
 * event and forwards it to the hosting NewSystemSetupActivity.
 */
package com.torvilor.nhora.onboarding.cob.welcome

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentNewSystemSetupBinding
import com.torvilor.nhora.storage.local.COBSurveyPreferences
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseNewSystemSetupFragment  : Hilt_BaseNewSystemSetupFragment<BaseNewSystemSetupViewModel, FragmentNewSystemSetupBinding>() {
    private val TAG: String =  CommonExt.tagName(this)
    private var cobSurveyPreferences: COBSurveyPreferences ? = null
    private lateinit var connectivityManager: ConnectivityManager

    abstract val newViewModel: BaseNewSystemSetupViewModel

    /**
     * Kept in a field so the same instance is passed to both the register and unregister calls.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            newViewModel.updateInternetStatus(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            newViewModel.updateInternetStatus(false)
        }
    }

    init {
        cobSurveyPreferences = getActivity()?.let {
            COBSurveyPreferences(
                it.applicationContext
            )
        }

    }


    @SuppressLint("InlinedApi")
    override fun start() {
        super.start()

        cobSurveyPreferences = getActivity()?.let {
            COBSurveyPreferences(
                it.applicationContext
            )
        }

        connectivityManager =
            (requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager

        // From API 24 only the system default network is tracked. Older versions get events for
        // each network that offers internet, so the status follows whichever such network changed
        // last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    override fun bind() {
        super.bind()
        binding.viewModel =  newViewModel
        initObserver()
    }


    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so the view is enabled again whenever the screen
        // returns to the foreground.
        viewModel.setViewEnable(true)
    }

    override fun onDestroyView() {
        try {
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // which is logged so view teardown still completes.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            NtgrLogger.ntgrLog(TAG, e.message)
        }
        super.onDestroyView()
    }

    override fun getFragmentViewModel(): BaseNewSystemSetupViewModel {
        return newViewModel
    }

    private fun initObserver() {
        // The observer is tied to the view lifecycle. The safe cast makes the event a no-op when
        // another activity hosts this fragment.
        newViewModel.startStartupScreen.observe(viewLifecycleOwner) {
            (activity as? NewSystemSetupActivity)?.let(NewSystemSetupActivity::startStartupService)

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_system_setup
}
