package com.torvilor.nhora.onboarding.cob.configure.notify

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentConfigureNotifyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user that the router is about to be configured; continue goes on to the status of its
 * configuration.
 */
@AndroidEntryPoint
class ConfigurationNotifyFragment :
    Hilt_ConfigurationNotifyFragment<ConfigurationNotifyViewModel, FragmentConfigureNotifyBinding>() {

    override val newViewModel: ConfigurationNotifyViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_configure_notify

    override fun bind() {
        super.bind()
        binding.appName = getString(R.string.app_name)
        binding.viewModel = viewModel
    }
}
