/*
 * Hosts the redirecting onboarding screen: it applies the dark no-action-bar theme, inflates the
 * router layout through data binding and swaps default back navigation for an exit confirmation
 * from the injected NavController.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedirectingActivity : Hilt_RedirectingActivity() {

    @Inject
    lateinit var navController: NavController

    private var binding: ActivityEmptyScreenRouterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Because super is not called, back does not finish the activity, and the user has to
        // confirm leaving in the dialog instead.
        navController.showExitAlertDialog(this)
    }
}
