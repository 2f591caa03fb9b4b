package com.torvilor.nhora.onboarding.cob.welcome

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.startup.StartupService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the new-system-setup welcome screens. The layout is an empty screen router: screen
 * routing places the fragment of each step in it.
 */
@AndroidEntryPoint
class NewSystemSetupActivity : V3BaseActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        setupStatusBarStyle()
    }

    /**
     * Starts the startup service, which loads the router's current settings and decides where the
     * setup goes next.
     */
    fun startStartupService() {
        StartupService.start(this)
    }
}
