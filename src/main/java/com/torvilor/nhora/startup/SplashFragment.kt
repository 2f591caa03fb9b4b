/*
 * Splash screen fragment that binds its fragment_splash layout to a SplashViewModel and starts
 * that view model once the base start has run.
 */
package com.torvilor.nhora.startup

import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashViewModel, FragmentSplashBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override val newViewModel: SplashViewModel by viewModels()

    override fun bind() {
        super.bind()
        // Exposes the view model to the layout's bindings after the base binding is set up.
        binding.viewModel = viewModel
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

}
