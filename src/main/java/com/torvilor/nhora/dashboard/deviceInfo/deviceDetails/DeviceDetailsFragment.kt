/*
 * Shows one network device's details through DeviceDetailsViewModel using data binding, and reacts
 * to the view model's events. onCreateView inflates the binding first, and onViewCreated then
 * attaches the view model and the view lifecycle owner before it wires the observers and sets up
 * the UI. The observers read the binding, so this order matters. Each copy event copies text that
 * a bound view is showing to the clipboard. A rename event opens a dialog with the device's MAC,
 * type and name, and an error in the UI state appears as a long toast.
 */
package com.torvilor.nhora.dashboard.deviceInfo.deviceDetails

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentDeviceDetailsBinding
import com.torvilor.nhora.dashboard.deviceInfo.editDeviceName.EditDeviceNameDialogFragment
import com.torvilor.nhora.util.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceDetailsFragment : Hilt_DeviceDetailsFragment() {

    private lateinit var binding: FragmentDeviceDetailsBinding

    companion object {
        private const val TAG = "DeviceDetailsFragment"

        /**
         * Keys for the arguments bundle built for EditDeviceNameDialogFragment when the rename
         * dialog opens.
         */
        const val KEY_MAC_ADDRESS = "deviceMacAddress"
        const val KEY_DEVICE_TYPE = "deviceType"
        const val KEY_DEVICE_NAME = "deviceName"
    }

    /**
     * Copies the default creation extras and sets DEFAULT_ARGS_KEY to the fragment's arguments, so
     * a SavedStateHandle in the view model receives them. If the fragment has no arguments, an
     * empty bundle is passed instead of null.
     */
    val viewModel: DeviceDetailsViewModel by viewModels(extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            this[DEFAULT_ARGS_KEY] = arguments ?: bundleOf()
        }
    })

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDeviceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the owner to the view lifecycle lets LiveData expressions in the layout update
        // while the view exists and stop when it is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setObserver()
        configureUI()
    }

    private fun setObserver() {
        observeCopyFWClicked()
        observeCopySNClick()
        observeCopyMacClick()
        observeCopyIPClick()
        // Acts only on true. The type and name are read from the current uiState value at the
        // moment the event arrives. Turning off isCancelable means back presses and outside taps
        // do not dismiss the dialog.
        viewModel.showEditDeviceNameDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                val editDeviceNameDialog = EditDeviceNameDialogFragment()
                editDeviceNameDialog.arguments = bundleOf(
                    KEY_MAC_ADDRESS to viewModel.mac,
                    KEY_DEVICE_TYPE to viewModel.uiState.value.deviceInfo.type,
                    KEY_DEVICE_NAME to viewModel.uiState.value.deviceInfo.deviceName
                )
                editDeviceNameDialog.isCancelable = false
                editDeviceNameDialog.show(
                    parentFragmentManager,
                    TAG
                )
            }
        }

        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection on return. If uiState replays its latest value, as a StateFlow does, a
        // non-null error can show its toast again after the screen returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The error value is converted with toInt() and passed to Toast.makeText as a
                    // string resource id.
                    it.errorMessage?.let { event ->
                        Toast.makeText(
                            activity,
                            event.toInt(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }
    }

    /**
     * Copies the text shown in tvFwVer, not a value held by the view model, so the clipboard gets
     * exactly what is on screen. Every emission is logged, including false ones.
     */
    private fun observeCopyFWClicked() {
        viewModel.copyFWClicked.observe(viewLifecycleOwner) { copyClicked ->
            NtgrLog.log(TAG, "observeCopyFWClicked: observe: $copyClicked")
            if (copyClicked) {
                NetworkUtils.copyDeviceDetailsToClipBoard(
                    requireContext(),
                    binding.tvFwVer.text.toString(),
                    requireContext().getString(R.string.firmware_version),
                    requireContext().getString(R.string.firmware_version_copied)
                )
            }
        }
    }

    private fun observeCopySNClick() {
        viewModel.copySNClicked.observe(viewLifecycleOwner) { copyClicked ->
            NtgrLog.log(TAG, "observeCopySNClick: observe: $copyClicked")
            if (copyClicked) {
                NetworkUtils.copyDeviceDetailsToClipBoard(
                    requireContext(),
                    binding.satelliteSerialNumber.text.toString(),
                    requireContext().getString(R.string.serial_number),
                    requireContext().getString(R.string.serial_number_copied)
                )
            }
        }
    }

    private fun observeCopyMacClick() {
        viewModel.copyMacClicked.observe(viewLifecycleOwner) { copyClicked ->
            NtgrLog.log(TAG, "observeCopyMacClick: observe: $copyClicked")
            if (copyClicked) {
                NetworkUtils.copyDeviceDetailsToClipBoard(
                    requireContext(),
                    binding.satelliteMac.text.toString(),
                    requireContext().getString(R.string.mac_address),
                    requireContext().getString(R.string.mac_address_copied)
                )
            }
        }
    }

    private fun observeCopyIPClick() {
        viewModel.copyIPClicked.observe(viewLifecycleOwner) { copyClicked ->
            NtgrLog.log(TAG, "observeCopyIPClick: observe: $copyClicked")
            if (copyClicked) {
                NetworkUtils.copyDeviceDetailsToClipBoard(
                    requireContext(),
                    binding.satelliteIp.text.toString(),
                    requireContext().getString(R.string.ip_address),
                    requireContext().getString(R.string.ip_address_copied)
                )
            }
        }
    }

    /**
     * The edit icon is added only when the view model says the name is editable. Otherwise the
     * name view keeps whatever drawables the layout gives it.
     */
    private fun configureUI() {
        if (viewModel.deviceNameEditable) {
            showEditIcon()
        }
    }

    private fun showEditIcon() {
        // The drawable may be null, and the theme is null when the fragment has no context. The
        // tint and the placement are then skipped by the safe call or receive null.
        val c = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_edit_common,
            context?.theme
        )
        c?.setTint(Color.WHITE)
        // Puts the white edit icon at the right end of the name text, sized to its intrinsic
        // bounds, and clears the other three drawable slots.
        binding.tvSatelliteName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            c,
            null
        )
    }
}
