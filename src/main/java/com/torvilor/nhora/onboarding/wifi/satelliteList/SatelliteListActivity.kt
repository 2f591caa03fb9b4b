/*
 * Applies a dark theme and inflates its layout; on back press it records two analytics events
 * around a call to the wizard controller, then finishes itself.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.nhora.analytics.Analytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SatelliteListActivity : Hilt_SatelliteListActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    @Inject lateinit var orbiWizardController: OrbiWizardController

    @Inject lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    /**
     * This override never calls super; finish() closes the activity instead, after the controller
     * has been told.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        analytics.track("Screen_DetectingSat") { this["Result"] = "cta_back" }
        orbiWizardController.satellitesDetectedBackPressed(this)
        analytics.track("SatelliteDetectionResult") { this["Result"] = "cancel" }
        finish()
    }
}
