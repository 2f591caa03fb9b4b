/*
 * Hosts the check-Ethernet-cable onboarding step in a dark theme with no action bar, and inflates
 * an empty router layout through data binding. The back button is intercepted, so leaving goes
 * through the navigation controller's exit-wizard dialog.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckEthernetCableActivity : Hilt_CheckEthernetCableActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    companion object {
        const val CLASS_NAME = "CheckEthernetCableActivity"
        /**
         * Intent extra key; the fragment checks only whether it is present, never its value.
         */
        const val isFromCheckInternetStatus = "isFromCheckInternetStatus"
    }

    @Inject
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so it is already in place when the base class
        // runs.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)

    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        NtgrLog.log(CLASS_NAME, "onBackPressed")
        navController.showExitWizardAlertDialog(this)
    }
}
