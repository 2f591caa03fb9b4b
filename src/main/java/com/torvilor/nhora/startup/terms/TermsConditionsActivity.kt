/*
 * Hosts the terms screen inside the empty router layout with a dark no-action-bar theme, and sends
 * Back to an exit confirmation instead of normal back navigation.
 */
package com.torvilor.nhora.startup.terms

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsConditionsActivity : Hilt_TermsConditionsActivity() {
    private var binding: ActivityEmptyScreenRouterBinding? = null

    @Inject
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    // Back asks the user whether to exit the app
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Because super is not called, Back does not finish the activity, so the activity only
        // closes through the dialog's choices.
        navController.showExitAlertDialog(this)
    }
}
