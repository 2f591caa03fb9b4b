/*
 * Runs the satellite-detection screen: the view model does the searching, and this fragment turns
 * its GoToNextScreen event into a CONTINUE action that carries the list of satellites found. A
 * fragment result under "requestKey" restarts the search. The system back button is swallowed, and
 * destroying the fragment makes the view model clean up.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentDetectingSatellitesMeshBinding
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetectingSatelliteMeshFragment :
    Hilt_DetectingSatelliteMeshFragment() {

    companion object {
        private const val TAG = "DetectingSatelliteMeshFragment"
        /**
         * Key under which the satellite list travels to the next screen, so receivers must read
         * this same key.
         */
        const val KEY_SATELLITE_LIST = "satelliteList"
    }

    override fun getLayoutId(): Int = R.layout.fragment_detecting_satellites_mesh
    override val newViewModel: DetectingSatelliteMeshViewModel by viewModels()

    @Inject
    lateinit var deviceAPIController: DeviceAPIController

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override fun getFragmentViewModel(): DetectingSatelliteMeshViewModel {
        return newViewModel
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel

        setObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any result sent under "requestKey" restarts the search, and the result bundle itself is
        // ignored.
        setFragmentResultListener("requestKey") { requestKey, _ ->
            log(TAG, "onCreate: requestKey: $requestKey to start timers")
            viewModel.restartSearch()
        }
        // Tied to this fragment's lifecycle, so back presses are blocked only while it is started
        // and the callback goes away on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            log(TAG, "onBackPressed: Do nothing to block the system back button")
        }
    }

    override fun onDestroy() {
        log(TAG, "onDestroy: unregistering satellite candidate callback")
        super.onDestroy()
        // Cleanup runs on fragment destruction, not on each view teardown, so a search survives
        // view recreation.
        viewModel.cleanUp()
    }

    private fun setObserver() {
        // Bound to the view lifecycle, so each bind adds a fresh observer and old ones die with
        // their view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DetectingSatelliteMeshViewModel.DetectingSatelliteMeshEvent.GoToNextScreen -> {
                    log(TAG, "GoToNextScreen: ${event.satelliteList.size}")

                    // The router, not this fragment, picks the next screen from the screen name
                    // and CONTINUE.
                    ScreenRouterService.dispatchAction(
                        viewModel.screenName,
                        ActionEvent.CONTINUE,
                        bundleOf(KEY_SATELLITE_LIST to event.satelliteList)
                    )
                }
            }
        }
    }
}
