/*
 * Hosts the SSO mismatch reset screen in a data-bound empty screen-router layout. From onResume
 * until onStop it keeps a visibility flag set on the injected RouterStatusModel. Back presses
 * replace the default handling: they route the dashboard to its SSO mismatch info action, report
 * the back label and finish.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.ui.base.SSOMismatchBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SsoResetActivity : Hilt_SsoResetActivity() {
    private var binding: ActivityEmptyScreenRouterBinding ? = null
    @Inject
    lateinit var routerStatusModel: RouterStatusModel
    /**
     * Created lazily on first access, which here is the first back press, and scoped to this
     * activity.
     */
    private val ssoMismatchBaseViewModel: SSOMismatchBaseViewModel by viewModels()
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty_screen_router)
    }


    /**
     * Super is not called, hence the lint suppression; finish() closes the activity after routing
     * and reporting.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.value,ActionEvent.SSO_MISMATCH_INFO)
        ssoMismatchBaseViewModel.sendSSOMismatchEvent("Screen_ResolveSSOMismatch_Reset",SSOResetViewModel.SCREEN_RESOLVE_SSO_MISMATCH_RESET_EVENT_CTA_BACK, true)
        finish()
    }


    override fun onResume() {
        super.onResume()
        NtgrLog.log(TAG,"onResume() called")
        // Set on every resume, so readers of the shared model see the reset flow as shown.
        routerStatusModel.ssoMismatchDataModel.isSSOMismatchResetFlowVisible = true
    }

    override fun onStop() {
        NtgrLog.log(TAG,"onStop() called")
        // Cleared before super.onStop, so the flag reads false until the next onResume.
        routerStatusModel.ssoMismatchDataModel.isSSOMismatchResetFlowVisible = false
        super.onStop()
    }
    companion object{
        private const val TAG="SsoResetActivity"
    }

}
