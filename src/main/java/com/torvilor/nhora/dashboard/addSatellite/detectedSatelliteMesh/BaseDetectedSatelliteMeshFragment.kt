/*
 * Sets up the detected-satellite screen and binds its layout to a
 * BaseDetectedSatelliteMeshViewModel. Subclasses register their observers through setObservers,
 * and the view model is started from start. The screen also intercepts the system back button and
 * records the end of the Screen_DetectingSat transition each time it resumes.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh

import android.os.Bundle

import androidx.activity.addCallback

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentDetectedSatelliteMeshBinding
import com.torvilor.nhora.core.NewBaseViewBindingFragment
import com.torvilor.nhora.core.TransitionTracker

abstract class BaseDetectedSatelliteMeshFragment : NewBaseViewBindingFragment<BaseDetectedSatelliteMeshViewModel, FragmentDetectedSatelliteMeshBinding>() {

    companion object {
        const val TAG = "BaseDetectedSatelliteMeshFragment"
    }

    /**
     * Subclasses register their LiveData observers here. It runs from setup, after the base setup
     * has finished.
     */
    abstract fun setObservers()

    override fun setup() {
        super.setup()
        setObservers()
    }

    override fun bind() {
        super.bind()
        // Hands the view model to the layout's data-binding variable so layout expressions can
        // read its state.
        binding.viewModel = viewModel
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered enabled (the true argument), so system back is intercepted; back only logs
        // and stays on this screen.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            NtgrLog.log(TAG,"onBackPressed: Do nothing to block the system back button")
        }
    }

    override fun onResume() {
        super.onResume()
        // Ends the TransitionTracker entry keyed Screen_DetectingSat on every resume, not only the
        // first one.
        TransitionTracker.get().end("Screen_DetectingSat")
    }

    override fun getLayoutId() = R.layout.fragment_detected_satellite_mesh
}
