/*
 * Shows a list of Wi-Fi SSIDs and keeps it in step with scan results and the current connection.
 * On view creation it sets up the list adapter and registers observers on two view models: this
 * fragment's own and one shared across the activity. It then starts a Wi-Fi scan, or asks for fine
 * location permission first, and finally asks the view model to auto-connect. Observed SSIDs are
 * pushed into the adapter. Network-change events re-read the WifiManager's connection info and
 * scan results and pass them back to the view model.
 */
package com.torvilor.nhora.wifi.setupwifi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.ActivityWifiConnectivitySelectionBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.util.AndroidPermissionProvider
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory
import com.torvilor.nhora.wifi.JoinWiFiShareViewModel
import com.torvilor.nhora.onboarding.cob.wifi.Ssid
import com.torvilor.nhora.wifi.addwifi.WifiAddNetworkFragment

class WifiConnectivitySelectionFragment :
        BaseViewBindingFragment<WifiConnectivitySelectionViewModel, ActivityWifiConnectivitySelectionBinding>() {
    /**
     * Built lazily through a factory that calls requireContext(), so it must first be touched only
     * while the fragment is attached. The map passes the back_visible flag into the view model.
     */
    private val wifiConnectivitySelectionViewModel by lazy {
        ViewModelProvider(this,
                BaseViewModelFactory {
                    WifiConnectivitySelectionViewModel(
                            requireContext(),
                            mapOf("back_visible" to true),
                            AndroidResourceProvider(requireContext().applicationContext)
                    )
                }
        )
                .get(WifiConnectivitySelectionViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     * openAddNetwork writes ssidToEdit here, and initObserver listens to its ssidToConnect and
     * networkChanged.
     */
    private val shareViewModel: JoinWiFiShareViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated before initObserver and checkLocationPermission run, because both
     * read it.
     */
    private lateinit var wifiManager: WifiManager
    /**
     * Nullable, so observer callbacks use safe calls on it.
     */
    private var wifiAdapter: WifiSelectionRecyclerAdapter? = null

    override fun getFragmentViewModel(): WifiConnectivitySelectionViewModel = wifiConnectivitySelectionViewModel

    override fun getLayoutId(): Int = R.layout.activity_wifi_connectivity_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = wifiConnectivitySelectionViewModel
        // Uses the application context, so the WifiManager does not hold onto the activity.
        wifiManager = requireActivity().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiAdapter = WifiSelectionRecyclerAdapter(requireContext()).apply {
            setWifiConnectivitySelectionViewModel(wifiConnectivitySelectionViewModel)
        }
        with(binding) {
            wifiSsidRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            wifiSsidRecyclerView.adapter = wifiAdapter
            viewModel = wifiConnectivitySelectionViewModel
        }
        initObserver()
        // Must run after wifiManager is assigned, because a granted permission leads straight to
        // startScan().
        checkLocationPermission()
        viewModel.autoConnectSsid()
    }

    private fun initObserver() {
        wifiConnectivitySelectionViewModel.onBackClick.observeOnce {
            activity?.onBackPressed()
        }

        wifiConnectivitySelectionViewModel.ssidSelected.observe(viewLifecycleOwner) {
            wifiAdapter?.addToTop(it)
        }

        wifiConnectivitySelectionViewModel.addNetwork.observe(viewLifecycleOwner) {
            openAddNetwork(it)
        }

        wifiConnectivitySelectionViewModel.ssidsList.observe(
                viewLifecycleOwner) {
            wifiAdapter?.addAll(it)
        }

        // This block and the shareViewModel block below handle an SSID the same way: move it to
        // the top of the list, then tell the view model it was added.
        wifiConnectivitySelectionViewModel.ssidToConnect.observe(
                viewLifecycleOwner) {
            wifiAdapter?.addToTop(it)
            viewModel.onNetworkAdded(it)
        }

        shareViewModel.ssidToConnect.observe(
                viewLifecycleOwner) {
            wifiAdapter?.addToTop(it)
            viewModel.onNetworkAdded(it)
        }

        // connectionInfo is read twice. The safe call lets a null connection info pass a null SSID
        // to updateAvailableNetworks.
        shareViewModel.networkChanged.observe(
                viewLifecycleOwner) {
            wifiAdapter?.updateCurrentNetworkDetails(wifiManager.connectionInfo)
            viewModel.updateAvailableNetworks(
                    wifiManager.connectionInfo?.ssid,
                    wifiManager.scanResults,
                    it
            )
        }
    }

    private fun checkLocationPermission() {
        // If permission is already granted, the scan starts at once. Otherwise the outcome arrives
        // later in onRequestPermissionsResult.
        if(AndroidPermissionProvider.invoke(requireContext()).hasAccessFineLocationPermission()){
            wifiManager.startScan()
        }else{
            requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    CODE_PERMISSION_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // An interrupted permission request delivers empty results
        if (grantResults.isEmpty()) return

        when{
            // Only the first result is read, since each request asks for ACCESS_FINE_LOCATION
            // alone.
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                wifiManager.startScan()
            }
            // If the permission is denied and no rationale should be shown, neither branch
            // matches, so no scan starts and no dialog appears.
            ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) ->{
                showMessageAlertDialog()
            }
        }
    }

    private fun openAddNetwork(ssid: Ssid?) {
        // A null SSID from addNetwork is ignored.
        if (ssid == null) return
        // The SSID is handed over through the activity-scoped view model. The new fragment's
        // bundle carries only back_visible.
        shareViewModel.ssidToEdit = ssid
        // If the fragment is detached, activity is null and nothing opens.
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                    .add(R.id.fragment_container, WifiAddNetworkFragment().apply {
                        arguments = bundleOf("back_visible" to true)
                    })
                    .addToBackStack(WifiAddNetworkFragment::class.java.name)
                    .commit()
        }
    }


    private fun showMessageAlertDialog() {
        val builder = AlertDialog.Builder(requireContext())
        with(builder)
        {
            setMessage(getString(R.string.message_location_permission))
            setPositiveButton(requireActivity().getString(R.string.yes_btn)) { dialog, _ ->
                dialog.dismiss()
                // Choosing Yes repeats the same request. Another denial with rationale brings this
                // dialog back.
                requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        CODE_PERMISSION_LOCATION
                )
            }
            setNegativeButton(requireActivity().getString(R.string.no_btn)) { dialog, _ -> dialog.dismiss() }
        }
        val alertDialog = builder.create()
        // The dialog cannot be cancelled, so the user must pick Yes or No.
        alertDialog.setCancelable(false)
        // The dialog is not shown while the activity is finishing.
        if (!alertDialog.isShowing && !requireActivity().isFinishing) {
            alertDialog.show()
            // Button colours are set after show() because AlertDialog.getButton returns the
            // buttons only once the dialog is shown.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                    )
            )
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                    )
            )
        }
    }

    companion object {
        /**
         * The same request code is used by both permission requests.
         */
        const val CODE_PERMISSION_LOCATION = 1011
        const val ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED"
        const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
    }
}
