package com.torvilor.nhora.onboarding.cob.welcome

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.startup.StartupService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hosts the new-system-setup welcome screens. The layout is an empty screen router: screen
 * routing places the fragment of each step in it, starting with the new-system-setup route that
 * the splash screen takes.
 */
@AndroidEntryPoint
class NewSystemSetupActivity : Hilt_NewSystemSetupActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        setupStatusBarStyle()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The router has this activity since onStart; a recreated one keeps its fragments, and one
        // that the router opened (its intent carries the route's extras) takes the route's screen.
        if (savedInstanceState == null && intent.extras == null) {
            ScreenRouterService.dispatchAction(ScreenRoutingScreenName.SPLASH.value, ActionEvent.NEW_SYSTEM_SETUP)
        }
    }

    /**
     * Begins the setup afresh (the resume screen's "start over"): starts the startup service, which
     * loads the router's current settings, then forgets the checkpoint of the setup left before and
     * shows the welcome screen.
     */
    fun startStartupService() {
        StartupService.start(this)
        lifecycleScope.launch {
            ScreenRoutingResumeRepository.getInstance().clearLastSeen()
            ScreenRouterService.dispatchAction(ScreenRoutingScreenName.SPLASH.value, ActionEvent.NEW_SYSTEM_SETUP)
        }
    }
}
