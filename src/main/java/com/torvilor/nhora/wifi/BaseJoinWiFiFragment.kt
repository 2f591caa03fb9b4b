/*
 * Base fragment for the join-WiFi layout. It binds its own view model and an activity-scoped
 * shared view model, which is common to every fragment in the activity. It then wires the two
 * together: local survey and dashboard flags drive navigation on the shared model, the shared join
 * request triggers the local click handler, and connection state flows back down.
 */
package com.torvilor.nhora.wifi

import androidx.fragment.app.activityViewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentJoinWifiBinding
import com.torvilor.nhora.core.NewBaseViewBindingFragment

abstract class BaseJoinWiFiFragment :
    NewBaseViewBindingFragment<BaseJoinWiFiViewModel, FragmentJoinWifiBinding>() {

    val sharedViewModel: JoinWiFiShareViewModel by activityViewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel
        // Observers use viewLifecycleOwner, so they are registered here, after the view exists.
        setObserver()
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    private fun setObserver() {
        viewModel.gotoSurvey.observe(viewLifecycleOwner) {
            if (it) sharedViewModel.showSurveyDialog()
        }

        viewModel.goToDashboard.observe(viewLifecycleOwner) {
            if (it) sharedViewModel.goToDashboard()
        }

        // Only a true value on the shared join request calls onJoinWiFiClicked.
        observeOnce(sharedViewModel.joinWiFi) {
            if (it) viewModel.onJoinWiFiClicked()
        }

        sharedViewModel.isConnected().observe(viewLifecycleOwner) {
            // A null connection state counts as not connected.
            viewModel.updateConnected(it == true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_join_wifi
    }
}
