package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint

/** Screen-routing host of the priority Wi-Fi band selection: the router places the screen's fragments in its empty layout. */
@AndroidEntryPoint
class PriorityWiFiBandSelectionActivity : Hilt_PriorityWiFiBandSelectionActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }

    /** The band selection screen keeps the user here while no band is selected. */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.lastOrNull()
        if (fragment !is IOnBackPressed || fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
