package com.torvilor.netgearup

import android.os.Bundle
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's launcher: it shows nothing itself and hands the start, with the launch intent's deep
 * link and push extras, to the screen router, which opens the configured launch screen (splash).
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The router holds this activity from onStart on; a recreated launcher does not launch
        // twice.
        if (savedInstanceState == null) {
            ScreenRouterService.dispatchLaunch(this, intent.data, intent.extras)
        }
    }
}
