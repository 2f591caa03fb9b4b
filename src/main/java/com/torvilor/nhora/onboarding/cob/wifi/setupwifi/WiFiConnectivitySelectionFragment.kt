/*
 * Lists Wi-Fi networks during onboarding and keeps that list in step with the device's Wi-Fi
 * state. setup obtains the system WifiManager and an adapter whose item clicks go to the inherited
 * viewModel. bind wires the RecyclerView and data binding, then registers observers. start checks
 * the location permission, which decides whether a scan is started. The observers feed list
 * updates to the adapter and relay events from an activity-scoped shared view model into
 * viewModel; wifiManager is lateinit, so setup must run before start or any network-change event.
 */
package com.torvilor.nhora.onboarding.cob.wifi.setupwifi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.ActivityWifiConnectivitySelectionBinding
import com.torvilor.nhora.onboarding.cob.wifi.JoinWiFiShareViewModel
import com.torvilor.nhora.onboarding.cob.wifi.Ssid
import com.torvilor.nhora.permission.AndroidPermissionProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WiFiConnectivitySelectionFragment :
        Hilt_WiFiConnectivitySelectionFragment() {

    private lateinit var wifiManager : WifiManager
    /**
     * Nullable because it is only created in setup, so every use goes through a safe call.
     */
    private var wiFiAdapter: WiFiSelectionRecyclerAdapter? = null
    /**
     * Scoped to the activity, so other fragments hosted by the same activity see the same instance
     * and can exchange network events through it.
     */
    private val shareViewModel: JoinWiFiShareViewModel by activityViewModels()

    companion object {
        const val ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED"
        const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
        const val CODE_PERMISSION_LOCATION = 1011
    }

    override val newViewModel: WiFiConnectivitySelectionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_wifi_connectivity_selection

    override fun setup() {
        super.setup()
        // Taken from the application context so the manager does not hold a reference to this
        // activity.
        wifiManager = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wiFiAdapter = WiFiSelectionRecyclerAdapter().also { adapter ->
            adapter.setSsidClickListener(viewModel)
        }
    }

    override fun bind() {
        super.bind()

        with(binding.wifiSsidRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = wiFiAdapter
            // The divider is only added while the fragment has a context; if the drawable resource
            // resolves to null, the decoration keeps its default divider.
            this@WiFiConnectivitySelectionFragment.context?.let { ctx ->
                DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(ctx, R.drawable.line_divider_gray)?.let {
                        setDrawable(it)
                    }
                }.also { addItemDecoration(it) }
            }
        }

        binding.viewModel = viewModel
        binding.appName = getString(R.string.app_name)
        binding.shareViewModel = shareViewModel
        // Observers are registered only after the binding variables are set.
        setObserver()
    }

    override fun start() {
        super.start()
        // Runs before viewModel.start(), so a scan is already requested, or the permission prompt
        // raised, when the view model starts.
        checkLocationPermission()
        viewModel.start()
    }

    private fun setObserver() {
        observeOnce(viewModel.onBackClick) {
            activity?.onBackPressed()
        }

        viewModel.addNetwork.observe(viewLifecycleOwner) {
            openAddNetwork(it)
        }

        viewModel.ssidsList.observe(viewLifecycleOwner) { list ->
            if(list == null || list.size == 0) return@observe

            // Null or empty lists return early, so an empty update never clears networks already
            // shown.
            wiFiAdapter?.submitList(list.map {
                it.copy()
            })

        }

        shareViewModel.ssidToConnect.observe(viewLifecycleOwner) { _ssid_name ->
            viewModel.addToTop(_ssid_name)
            // The shared network name is moved to the top of the list and then reported to
            // viewModel as added.
            viewModel.onNetworkAdded(_ssid_name)
        }

        shareViewModel.networkChanged.observe(viewLifecycleOwner) { pair ->
            viewModel.updateCurrentNetworkDetails(wifiManager.connectionInfo)
            val ssid_name = wifiManager.connectionInfo?.ssid
            val scanChanges =wifiManager.scanResults
            viewModel.updateAvailableNetworks(ssid_name,scanChanges, pair)
        }

        shareViewModel.isConnected.observe(viewLifecycleOwner) {
            // Only a true value completes the connection; false is ignored.
            if(it) {
                shareViewModel.onConnectSuccess()
            }
        }
    }

    private fun checkLocationPermission() {
        if (AndroidPermissionProvider(requireContext()).hasAccessFineLocationPermission()) {
            wifiManager.startScan()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), CODE_PERMISSION_LOCATION)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Only one permission is ever requested, so the first result is the location grant. An
        // empty result array, as after a cancelled request, is ignored.
        if (grantResults.isEmpty()) return
        // A denial shows the explanation dialog only when the system says a rationale should be
        // shown; otherwise nothing happens and no scan starts.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            wifiManager.startScan()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                showMessageAlertDialog()
            }
        }
    }

    private fun openAddNetwork(ssidToEdit: Ssid? = null) {
        // A null network ends here without navigating to the add screen.
        ssidToEdit ?: return
        shareViewModel.setSsidToEdit(ssidToEdit)
        viewModel.goToAddWiFi()
    }

    private fun showMessageAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.message_location_permission))
        builder.setPositiveButton(
            requireActivity().getString(R.string.yes_btn)
        ) { dialog, _ ->
            dialog.dismiss()
            // Choosing yes repeats the same request, which brings the result back to
            // onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), CODE_PERMISSION_LOCATION
            )
        }
        builder.setNegativeButton(
            requireActivity().getString(R.string.no_btn)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alert.setCancelable(false)

        // Skips showing while the activity is finishing, since it could no longer host the dialog.
        if (alert.isShowing.not() && !requireActivity().isFinishing) {
            alert.show()
            // Buttons are colored after show() because getButton returns the buttons only once the
            // dialog has been shown.
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
        }
    }
}
