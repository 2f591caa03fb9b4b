/*
 * Screen for the security answers: it binds a fragment-scoped CustomizeViewModel and an
 * activity-scoped CustomizeShareViewModel to the layout, then copies each emitted customizeState
 * into the binding and into the error text of both answer fields.
 */
package com.torvilor.nhora.onboarding.cob.customize

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentCustomizeSecurityQaBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomizeSecurityQAFragment :
    Hilt_CustomizeSecurityQAFragment<CustomizeViewModel, FragmentCustomizeSecurityQaBinding>() {

    private val customizeViewModel by viewModels<CustomizeViewModel>()
    /**
     * Scoped to the host activity, so every fragment of that activity asking for this type gets
     * the same instance.
     */
    val sharedViewModel by activityViewModels<CustomizeShareViewModel>()
    override fun getFragmentViewModel(): CustomizeViewModel = customizeViewModel
    override fun getLayoutId(): Int = R.layout.fragment_customize_security_qa

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel
        // Uses viewLifecycleOwner so updates stop when the view is destroyed.
        viewModel.customizeState.observe(viewLifecycleOwner) { customizeState ->
            binding.state = customizeState
            binding.inputLayout1.setError(customizeState.answer1Error)
            binding.inputLayout2.setError(customizeState.answer2Error)
        }
    }
}
