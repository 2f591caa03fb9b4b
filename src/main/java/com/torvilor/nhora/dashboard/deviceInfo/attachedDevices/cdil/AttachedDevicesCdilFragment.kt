/*
 * Shows the attached-device list as a swipeable vertical list and routes its user actions.
 * onCreateView inflates the layout and binds the fragment-scoped view model with the view
 * lifecycle as owner. onViewCreated then builds the adapter before registering observers, because
 * the UI-state observer submits lists to that adapter. Opening a device goes to the navigation
 * controller, and allow/block requests go to the activity-scoped shared view model.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentDeviceListCdilBinding
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel
import com.torvilor.nhora.ui.util.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AttachedDevicesCdilFragment : Hilt_AttachedDevicesCdilFragment() {

    companion object {
        private const val TAG = "CircleDeviceListFragment"
    }

    /**
     * Scoped to this fragment, while shareViewModel is scoped to the host activity and so is
     * shared with other fragments of that activity.
     */
    private val viewModel: AttachedDevicesCdilViewModel by viewModels()
    private val shareViewModel: DeviceInfoShareViewModel by activityViewModels()

    lateinit var binding: FragmentDeviceListCdilBinding
    lateinit var listAdapter: AttachedDevicesCdilAdapter

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    @Inject
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDeviceListCdilBinding.inflate(inflater, container, false)
        binding.viewmodel = this.viewModel
        // Using the view lifecycle rather than the fragment's stops layout data bindings once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        setObserver()
    }

    private fun setAdapter() {
        if (binding.viewmodel != null) {
            val swipeManager = RecyclerViewSwipeManager()

            // Stable ids let the swipe manager track rows across list updates.
            listAdapter = AttachedDevicesCdilAdapter(binding.viewmodel!!).apply {
                setHasStableIds(true)
            }
            val layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            binding.deviceListRecyclerView.layoutManager = layoutManager
            // The RecyclerView receives the swipe-wrapped adapter, while listAdapter is kept for
            // submitList calls.
            binding.deviceListRecyclerView.adapter = swipeManager.createWrappedAdapter(listAdapter)

            // Change animations interfere with swipe handling
            (binding.deviceListRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            swipeManager.attachRecyclerView(binding.deviceListRecyclerView)
        } else {
            NtgrLog.log(TAG, "ViewModel not initialized when attempting to set up adapter.")
        }
    }

    private fun setObserver() {
        viewModel.openDevice.observe(viewLifecycleOwner) {
            // Null emissions are ignored, and nothing opens while the fragment has no activity.
            it?.let{
                activity?.let{activity->
                    navController.showCircleCDDetailActivity(activity, it)
                }
            }
        }

        viewModel.allowOrBlock.observe(viewLifecycleOwner) {
            // The shared view model receives the profile id, MAC and access status for the device
            // to pause or unpause.
            shareViewModel.pauseUnpauseConnectedDevice(it.profileId, it.mac, it.internetAccessStatus)
        }

        viewModel.attachedDeviceUIState.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "attachedDeviceUIState changed")
            // Relies on listAdapter having been set in setAdapter.
            listAdapter.submitList(it)
        }
    }


}
