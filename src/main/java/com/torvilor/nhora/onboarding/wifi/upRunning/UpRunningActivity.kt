/*
 * Hosts onboarding screens in an empty router-screen layout under a dark theme, and replaces back
 * navigation with an exit alert from the injected NavController.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpRunningActivity : Hilt_UpRunningActivity() {

    @Inject
    lateinit var navController: NavController

    private var binding: ActivityEmptyScreenRouterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place when the superclass's
        // onCreate runs.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)

        binding=DataBindingUtil.setContentView(this,R.layout.activity_empty_screen_router)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
       // super is not called, so back never pops or finishes on its own; the dialog decides what
       // happens.
       navController.showExitAlertDialog(this)
    }
}
