package com.torvilor.nhora.onboarding.cob.configure

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentConfigureBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the router being configured while the view model reads and then posts its remote
 * configuration.
 */
@AndroidEntryPoint
class ConfigurationFragment :
    Hilt_ConfigurationFragment<ConfigurationViewModel, FragmentConfigureBinding>() {

    override val newViewModel: ConfigurationViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_configure

    override fun bind() {
        super.bind()
        binding.appName = getString(R.string.app_name)
        binding.viewModel = viewModel
    }
}
