package com.torvilor.nhora.onboarding.cob.wifi

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.core.V3BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the join Wi-Fi screens. The layout is an empty screen router: screen routing places the
 * fragment of each step in it.
 */
@AndroidEntryPoint
class JoinWiFiActivity : V3BaseActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        setupStatusBarStyle()
    }
}
