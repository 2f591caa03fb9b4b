/*
 * Shows the mock API debug options and keeps their checkboxes in step with view model state. Once
 * the view exists, it observes four view model values using the view lifecycle as owner, so the
 * observers stop when the view is destroyed. Two values set checkboxes, one closes the host
 * activity after saving, and one shows a result toast.
 */
package com.torvilor.nhora.debugMenu.mock

import android.widget.Toast
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentMockApiBinding
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View

/**
 * Debug fragment that shows the mock API options and reacts to their changes.
 *
 */
@AndroidEntryPoint
class MockAPIFragment : Hilt_MockAPIFragment() {

    /**
     * The viewModels delegate scopes this view model to the fragment, not the activity.
     */
    override val newViewModel: MockAPIViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // The lifecycle owner lets data-bound layout expressions follow changes while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMockOptionValues()
    }

    private fun setMockOptionValues() {
        viewModel.isMockEnabled.observe(viewLifecycleOwner) {
            NtgrLogger.ntgrLog(CommonExt.tagName(this), "setMockOptionValues() -> isMockEnabled: $it")
            binding.cbEnableMock.isChecked = it
        }
        viewModel.isSuccessMockResponseEnabled.observe(viewLifecycleOwner) {
            NtgrLogger.ntgrLog(CommonExt.tagName(this), "setMockOptionValues() -> isSuccessMockResponseEnabled: $it")
            binding.cbSuccessResponse.isChecked = it
        }
        viewModel.valuesSaved.observe(viewLifecycleOwner) {
            // False is ignored, and finish ends the whole host activity, not only this fragment.
            if (it) {
                activity?.finish()
            }
        }
        //for toast when api call successfully return or not
        viewModel.responseValue.observe(viewLifecycleOwner) {
            // Every emitted value shows one toast, so a repeated result shows its toast again.
            if (it) {
                Toast.makeText(requireContext(), "response returned success", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "response returned failure", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mock_api
    }
}
