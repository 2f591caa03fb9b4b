/*
 * Hosts a dark-themed screen and decides what the back button does. Two things choose among three
 * back paths: a screen name passed in through setScreenName, and the view model's dashboard flag.
 * The back press can notify the view model and then go back, just go back, or show an exit dialog
 * through the injected navigation controller.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PositionSatActivity : Hilt_PositionSatActivity() {

    private val viewModel: PositionSatActivityViewModel by viewModels()

    @Inject
    lateinit var navController: NavController

    companion object {
        private const val OLD_POSITION_SATELLITE_SCREEN = "oldPositionSatellites"
        private const val TAG = "PositionSatActivity"
        const val IS_FROM_DASHBOARD = "isFromDashboard"
    }

    private lateinit var binding: ActivityEmptyScreenRouterBinding
    private var screenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so that call already runs with the dark theme in place.
        activityTheme = R.style.Theme_Netgear_Dark_NoActionBar
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@PositionSatActivity, R.layout.activity_empty_screen_router)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
       // The literal equals OLD_POSITION_SATELLITE_SCREEN. On that screen the view model rewinds
       // the wizard first, and then the default back runs.
       return if (screenName == "oldPositionSatellites") {
          viewModel.handleBackPressed()
          super.onBackPressed()
       } else if(viewModel.isFromDashboard){
            super.onBackPressed()
        }else{
           // Reached only when the screen is not the old one and was not opened from the
           // dashboard. The activity stays open here.
           navController.showExitAlertDialog(this)
       }

    }

    /**
     * Stores the name that onBackPressed checks. It stays null until this is called.
     */
    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

}
