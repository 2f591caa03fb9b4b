/*
 * Shows the admin customization screen by binding a fragment-scoped and an activity-scoped view
 * model to the layout, then copying each customize state into the binding and the password field's
 * error.
 */
package com.torvilor.nhora.onboarding.cob.customize

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentCustomizeAdminBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomizeAdminFragment  : Hilt_CustomizeAdminFragment<CustomizeViewModel, FragmentCustomizeAdminBinding>() {

    private val customizeViewModel: CustomizeViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in that activity share this instance.
     */
    val sharedViewModel: CustomizeShareViewModel by activityViewModels()

    override fun getFragmentViewModel(): CustomizeViewModel {
        return customizeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customize_admin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = customizeViewModel
        binding.sharedViewModel = sharedViewModel

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        customizeViewModel.customizeState.observe(viewLifecycleOwner) { customizeState: CustomizeViewModel.CustomizeState ->
            binding.state = customizeState
            binding.inputLayoutPassword.error = customizeState.adminPwdError
            // A null adminPwdError turns error display off.
            binding.inputLayoutPassword.isErrorEnabled = customizeState.adminPwdError != null
        }

    }

}
