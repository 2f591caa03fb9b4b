package com.torvilor.nhora.onboarding.cob.wifi

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentJoinWifiBinding
import com.torvilor.nhora.core.NewBaseViewBindingFragment

abstract class BaseJoinWiFiFragment :
    NewBaseViewBindingFragment<BaseJoinWiFiViewModel, FragmentJoinWifiBinding>() {
    /**
     * Scoped to the activity, so every join-WiFi screen and the host share one instance and its
     * events. It is made with this screen's arguments, whose "target" names the screen that its
     * dashboard routing is dispatched from (the host activity's intent holds none).
     */
    val sharedViewModel: JoinWiFiShareViewModel by activityViewModels(extrasProducer = {
        MutableCreationExtras(requireActivity().defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, arguments ?: bundleOf())
        }
    })

    override fun getLayoutId(): Int
         = R.layout.fragment_join_wifi

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel
        // Observers are registered only after both view models are bound to the layout.
        setObserver()
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    private fun setObserver() {
        viewModel.gotoSurvey.observe(viewLifecycleOwner, {
            if(it) sharedViewModel.showSurveyDialog()
        })
        viewModel.goToDashboard.observe(viewLifecycleOwner, {
            if(it) sharedViewModel.goToDashboard()
        })
        // observeOnce handles a single join request, so a repeated value does not trigger the join
        // twice.
        sharedViewModel.joinWiFi.observeOnce {
            if(it) {
                viewModel.onJoinWiFiClicked()
            }
        }
        sharedViewModel.isConnected.observe(viewLifecycleOwner, {
            // A null connection state is treated as not connected.
            viewModel.updateConnected(it ?: false)
        })
    }
}
