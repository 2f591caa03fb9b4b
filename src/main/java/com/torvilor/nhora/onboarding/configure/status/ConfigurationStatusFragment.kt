/*
 * Shows the configuration status screen. It builds a ConfigurationStatusViewModel from the
 * fragment's "back_visible" and "target" arguments, binds it to the layout, and starts it. Each
 * value from the chained API calls is passed back to the view model. The observer is registered
 * before start() is called.
 */
package com.torvilor.nhora.onboarding.configure.status

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentConfigureStatusBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.core.BaseApiFragment
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

/**
 * A configuration status fragment
 *
 */
class ConfigurationStatusFragment : BaseApiFragment<ConfigurationStatusViewModel, FragmentConfigureStatusBinding>() {
    /**
     * Lazy because it needs the context and arguments. Touching it before the fragment is attached
     * makes requireContext() throw.
     */
    private val mStatusViewModel by lazy {
        // The "== true" check turns a missing Bundle into false.
        val backVisible = arguments?.getBoolean("back_visible", false) == true
        val viewModelProvider =
            ViewModelProvider(
                this,
                BaseViewModelFactory {
                    // The factory runs only when the store has no existing instance. Later lookups
                    // return the retained view model and ignore changed arguments.
                    ConfigurationStatusViewModel(
                        resourceProvider = AndroidResourceProvider(requireContext().applicationContext),
                        mapOf("back_visible" to backVisible),
                        arguments?.getString("target") ?: ""
                    )
                },
            )
        viewModelProvider[ConfigurationStatusViewModel::class.java]
    }

    override fun getFragmentViewModel()
         = mStatusViewModel

    override fun getLayoutId()
         = R.layout.fragment_configure_status

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.appName = getString(com.wang.avi.R.string.app_name)
        binding.viewModel = mStatusViewModel
        setObserver()
        viewModel.start()
    }

    /**
     * The cast is safe, so hosts that are not a V3BaseActivity keep their status bar style.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? V3BaseActivity)?.setupStatusBarStyle(R.color.colorPrimaryDark)
    }

    private fun setObserver() {
        // Using viewLifecycleOwner stops observation when the view is destroyed. This prevents
        // duplicate observers when the view is recreated.
        viewModel.chainApiCallMediatorLiveData.observe(viewLifecycleOwner) {
            viewModel.processEventStatus(it)
        }
    }
}
