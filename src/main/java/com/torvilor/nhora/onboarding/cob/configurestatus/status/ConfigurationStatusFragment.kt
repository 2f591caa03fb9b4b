/*
 * Shows the progress of a configuration run. On start it asks the activity-scoped shared model to
 * begin its chain of calls, first passing any retry API name held by the fragment's own model. It
 * feeds the chain's replies and the timeout back to the shared model, and sends the completion
 * result to the fragment's model. That model's resume and stop follow the fragment's onResume and
 * onStop.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.status

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentConfigureStatusBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.onboarding.cob.configurestatus.ConfigurationSharedViewModel
import com.torvilor.nhora.onboarding.cob.configurestatus.PollingResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfigurationStatusFragment :
    Hilt_ConfigurationStatusFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state.
     */
    val sharedViewModel: ConfigurationSharedViewModel by activityViewModels()

    override val newViewModel: ConfigurationStatusViewModel by viewModels() // fragment scope only

    override fun getLayoutId(): Int = R.layout.fragment_configure_status

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()
        setObserver()
    }

    override fun start() {
        super.start()
        // The retry name is set before start so the chain can begin from it; when it is null, no
        // start name is set.
        viewModel.getRetryApiName()?.let { apiName ->
            sharedViewModel.setStartApiName(apiName)
        }
        sharedViewModel.start()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? V3BaseActivity)?.setupStatusBarStyle(R.color.colorPrimaryDark)
        viewModel.resume()
    }

    private fun setObserver() {
        // The replies of the shared model's calls, and its time limit, go back to it to be read.
        sharedViewModel.chainApiCallMediatorLiveData.observe(viewLifecycleOwner, sharedViewModel::processEventStatus)
        sharedViewModel.maximumTimeout.observe(viewLifecycleOwner, sharedViewModel::processEventStatus)
        // A null result is ignored; a non-null one goes to the fragment's model.
        observeOnce(sharedViewModel.configComplete) { result: PollingResult<String>? ->
            result?.let { viewModel.onNetworkEvent(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }
}
