/*
 * Shows the host screen for the SSO mismatch resetting flow and keeps a shared visibility flag on
 * the injected RouterStatusModel up to date. The flag is set to true in onResume and back to false
 * in onStop, so other holders of that model can tell when this screen is in the foreground. Back
 * presses open the exit alert dialog instead of leaving the screen.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SsoMismatchResettingActivity : Hilt_SsoMismatchResettingActivity() {

    companion object {
        private const val TAG = "SsoMismatchResettingActivity"
    }

    @Inject
    lateinit var navController: NavController

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    /**
     * Stays null until onCreate inflates the layout through data binding.
     */
    private var binding: ActivityEmptyScreenRouterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@SsoMismatchResettingActivity,
            R.layout.activity_empty_screen_router
        )
    }

    /**
     * Lint is silenced because super is never called, which keeps the default back handling from
     * finishing the activity.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back press shows the exit alert dialog instead of leaving the screen
        navController.showExitAlertDialog(this)
    }

    override fun onResume() {
        super.onResume()
        NtgrLog.log(TAG, "onResume() called")
        routerStatusModel.ssoMismatchDataModel.isSSOMismatchResettingFlowVisible = true
    }

    override fun onStop() {
        NtgrLog.log(TAG, "onStop() called")
        // The flag is cleared before super.onStop(), so it is true only between resume and stop.
        routerStatusModel.ssoMismatchDataModel.isSSOMismatchResettingFlowVisible = false
        super.onStop()
    }
}
