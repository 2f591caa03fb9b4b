/*
 * Asks the user for location permission and reports the outcome to LocationPermissionViewModel.
 * The view model's state drives the screen: showSettings opens the system settings, and isAccepted
 * either confirms a permission already held or launches the system request. Above API 30 the
 * launcher's result map is read per permission: fine location accepts, coarse-only retries once
 * and then denies, and anything else denies. On API 30 and below the provider re-checks the
 * granted state instead.
 */
package com.torvilor.nhora.onboarding.cob.location

import android.Manifest
import android.os.Build

import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentLocationPermissionBinding
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.ui.util.navigateToSettingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionFragment : Hilt_LocationPermissionFragment() {
    override fun bind() {
        super.bind()
        binding.viewModel = viewModel


        viewModel.state.observe(viewLifecycleOwner) {
            // The flags are cleared before acting, so the state redelivered to a re-created view
            // does not open the permission dialog or the settings a second time.
            if (it.showSettings || it.isAccepted) viewModel.onStateHandled()
            if (it.showSettings) {
                navigateToSettingScreen()
            } else if(it.isAccepted){
                // If the permission is already held, no system dialog is shown.
                if(AndroidPermissionProvider(requireContext().applicationContext).hasLocationPermission()){
                    viewModel.onAcceptPermission()
                }else{
                    requestLocationPermissions()
                }
            }
        }
    }

    override fun start() {
    super.start()
        viewModel.start()
    }

    /**
     * Counts coarse-only results for this fragment instance. On the first coarse-only result, 0 <
     * 1 passes and the counter becomes 1, so the request is made again. On the second, 1 < 1 fails
     * and the result is a denial.
     */
    private var requestPrecisePermission = 0;
    /**
     * The launcher is registered as a property initializer, because AndroidX requires registration
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                when {
                    permissions.getOrDefault(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        false
                    ) -> {
                        viewModel.onAcceptPermission()
                    }

                    permissions.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        false
                    ) -> {
                        // Only approximate location granted: ask once more for precise location
                        if(requestPrecisePermission++ < 1){
                            requestLocationPermissions()
                        }else{
                            viewModel.onDeniedPermission()
                        }

                    }

                    else -> {
                        viewModel.onDeniedPermission()

                    }
                }
            }else{
                // The result map is not read here; the granted state is queried from the provider
                // instead.
                if(AndroidPermissionProvider(requireContext().applicationContext).hasLocationPermission()){
                    viewModel.onAcceptPermission()
                }else{
                    viewModel.onDeniedPermission()
                }
            }
    }


    private fun requestLocationPermissions() {
        // From API 31 fine location must be requested together with coarse. On older versions fine
        // alone is requested.
        permissionLauncher.launch(if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R) arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,))

    }

    override fun getLayoutId(): Int = R.layout.fragment_location_permission

    override val newViewModel: LocationPermissionViewModel by viewModels()
}
