/*
 * Hosts the mobile hotspot connection flow inside an otherwise empty container layout. On first
 * creation it places a MobileHotspotConnectionFragment, with BACK_VISIBLE set to true in its
 * arguments. After recreation it leaves the restored fragment in place. Back presses open an exit
 * alert dialog instead of closing the activity. launchDashboard can be called from outside, and it
 * runs in order: it closes the progress dialog, reports the connection type for the current mode,
 * opens the router overview, logs a polling-started debug event, and creates an update task with
 * 0L.
 */
package com.torvilor.nhora.mhs

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileHotspotConnectionActivity : Hilt_MobileHotspotConnectionActivity() {

    private lateinit var binding: ActivityEmptyScreenRouterBinding
    @Inject
    lateinit var deviceAPIController: DeviceAPIController

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
        // When the activity is restored, the fragment manager brings back the existing fragment,
        // so adding another one here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MobileHotspotConnectionFragment().apply { arguments = bundleOf(BACK_VISIBLE to true) }).commit()
        }
    }

    /**
     * The super call is deliberately omitted, because the default back handling would finish the
     * activity before the user answers the exit dialog.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        navController.showExitAlertDialog(this)
    }

    fun launchDashboard() {
        NtgrLogger.ntgrLog(tagName(), "launchDashboard")
        navController.cancelProgressDialog()
        NtgrEventManager.resetIsSPCStatusSent(false)
        NtgrEventManager.reportConnectionType(GlobalModeSetting.getMode())
        navController.showOverview("Router", true, true, false)
        NtgrEventManager.sendPollingDebug(
            "SoapPollingStarted",
            tagName(),
            UtilityMethods.getLineNum(),
            UtilityMethods.isNeedToStartPooling()
        )
        // This runs last, after the overview is shown and the polling-start event has been sent.
        deviceAPIController.createUpdateTask(0L)
    }
}
