/*
 * Binds the redirecting layout to its view model and keeps the router hero image in step with its
 * state, drawing the image through a glow-effects helper whose bottom glow is hidden.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting

import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentRedirectingBinding
import com.torvilor.nhora.util.RouterImageWithGlowEffects
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedirectingFragment : Hilt_RedirectingFragment() {
    override val newViewModel: RedirectingViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel

        val effects = RouterImageWithGlowEffects(binding.router, binding.routerBottomGlow, binding.routerGlow)
        binding.routerBottomGlow.visibility = View.GONE

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each state emission swaps the hero image.
        viewModel.getStateLd().observe(viewLifecycleOwner) { state ->
            effects.setImageResource(state.heroImage)

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_redirecting
}
