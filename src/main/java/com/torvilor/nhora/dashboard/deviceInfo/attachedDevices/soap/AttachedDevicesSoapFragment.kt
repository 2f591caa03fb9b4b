/*
 * Shows a fragment's list of attached devices and routes user actions out of it. onCreateView
 * inflates the data-bound layout and attaches the fragment-scoped view model. onViewCreated then
 * reads that view model back from the binding to build the RecyclerView adapter. Two observed
 * events leave the screen: opening a device navigates to its detail view, and allow/block requests
 * go to a view model shared across the activity.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentAttachedDevicesSoapBinding
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel
import com.torvilor.nhora.network.soap.responses.InternetAccessStatus
import com.torvilor.nhora.ui.util.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AttachedDevicesSoapFragment: Hilt_AttachedDevicesSoapFragment() {

    @Inject lateinit var navController : NavController
    @Inject lateinit var routerStatusModel: RouterStatusModel

    lateinit var binding: FragmentAttachedDevicesSoapBinding
    lateinit var listAdapter: AttachedDevicesSoapAdapter
    private val viewModel: AttachedDevicesSoapViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val shareViewModel: DeviceInfoShareViewModel  by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAttachedDevicesSoapBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // Uses the view's lifecycle so that LiveData bound in the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListAdapter()
        setObserver()
    }

    private fun setListAdapter() {
        // Depends on onCreateView having set binding.viewmodel first. If it is null, only a log is
        // written and the lateinit listAdapter stays unassigned.
        val viewmodel = binding.viewmodel
        if (viewmodel != null) {
            listAdapter = AttachedDevicesSoapAdapter(viewmodel)

            val layoutManager =
                WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.attachDevicesRecyclerView.layoutManager = layoutManager
            binding.attachDevicesRecyclerView.adapter = listAdapter
        } else {
            NtgrLog.log(TAG, "ViewModel not initialized when attempting to set up adapter." )
        }
    }

    private fun setObserver() {
        // Observers are tied to viewLifecycleOwner. A null device, or a fragment with no context,
        // skips navigation.
        viewModel.openDevice.observe(viewLifecycleOwner) {

            context?.let { contextToUse ->

                it?.let { device ->
                    navController.navigateToOldConnectedDeviceDetail(contextToUse, device)
                }
            }
        }

        // The emitted value is destructured into its first two components, the MAC and the access
        // status.
        viewModel.allowOrBlock.observe(viewLifecycleOwner) { (deviceMac: String, internetAccess: InternetAccessStatus) ->
            shareViewModel.allowOrBlockDevice(deviceMac, internetAccess)
        }
    }

    companion object {
        private const val TAG = "AttachedDevicesSoapFragment"
    }
}
