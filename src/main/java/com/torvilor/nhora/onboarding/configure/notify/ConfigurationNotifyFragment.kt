/*
 * Shows the notify configuration screen by building a ConfigurationNotifyViewModel from the
 * fragment arguments and binding it, with the app name, into the generated layout binding. The
 * base class gets the layout and view model through the two overrides. The view model is made
 * lazily and scoped to this fragment by ViewModelProvider.
 */
package com.torvilor.nhora.onboarding.configure.notify

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.databinding.FragmentConfigureNotifyBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

class ConfigurationNotifyFragment :
    BaseViewBindingFragment<ConfigurationNotifyViewModel, FragmentConfigureNotifyBinding>() {

    /**
     * Lazy, so the arguments and context are read only on first use; the factory runs only when
     * the provider holds no instance for this fragment yet.
     */
    private val mNotifyViewModel: ConfigurationNotifyViewModel by lazy {
        // A missing bundle or key gives false, because null == true is false.
        val backVisibleArg = arguments?.getBoolean("back_visible", false) == true
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                ConfigurationNotifyViewModel(
                    requireContext().applicationContext as Application,
                    AndroidResourceProvider(requireContext().applicationContext),
                    mapOf("back_visible" to backVisibleArg),
                    arguments?.getString("target") ?: ""
                )
            }
        )[ConfigurationNotifyViewModel::class.java]
    }

    override fun getLayoutId() = com.torvilor.netgearup.R.layout.fragment_configure_notify

    override fun getFragmentViewModel(): ConfigurationNotifyViewModel = mNotifyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the view model so the layout has its name text when it binds.
        binding.appName = getString(com.wang.avi.R.string.app_name)
        binding.viewModel = mNotifyViewModel
    }
}
