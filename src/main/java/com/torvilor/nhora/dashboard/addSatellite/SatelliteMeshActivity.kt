package com.torvilor.nhora.dashboard.addSatellite

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint

/** Screen-routing host of adding a satellite (detecting, detected, LED solid white): the router places the screen's fragments in its empty layout. */
@AndroidEntryPoint
class SatelliteMeshActivity : Hilt_SatelliteMeshActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }
}
