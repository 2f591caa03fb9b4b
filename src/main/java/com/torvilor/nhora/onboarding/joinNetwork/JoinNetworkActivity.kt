/*
 * Shows the join network flow on a dark theme. It inflates the empty router layout and, on first
 * creation only, puts a new JoinNetworkFragment into fragment_container. Injection comes from
 * Hilt_JoinNetworkActivity.
 */
package com.torvilor.nhora.onboarding.joinNetwork

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the join network screen, which it places in the empty screen router layout.
 */
@AndroidEntryPoint
class JoinNetworkActivity : Hilt_JoinNetworkActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        // On recreation the fragment manager restores the fragment that was already there, so
        // adding it again would replace it with a fresh one and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, JoinNetworkFragment()).commit()
        }
    }
}
