/*
 * Shows a debug screen for NetgearPlus: onCreate inflates the binding, sets the header, writes an
 * eligibility answer into one text view and wires the buttons. Eligibility is decided in order: an
 * empty access token means login is required; otherwise the serial number of routerStatusModel
 * decides yes or no. The trial and subscribed widgets set the shared companion flag
 * nPluseSubscribed, then open the overview, and their listeners are attached in onResume. The
 * support tab hides the main layout and shows a support fragment in its place.
 */
package com.torvilor.netgearup.core.view.netgearplus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.circle.util.CircleUIHelper
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.databinding.ActivityDebugNetgearplusBinding
import com.torvilor.netgearup.nplus.dashboard.home.NplusSupportFragment
import com.torvilor.nhora.cam.CamWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetgearPlusDebugActivity : Hilt_NetgearPlusDebugActivity()
{
    /**
     * Tag passed to every log call in this class.
     */
    val CLASS_NAME = "NetgearPlusDebugActivity"
    /**
     * Assigned in onCreate before initValues and setClickListeners, which both read it; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activityDebugNetgearplusBinding : ActivityDebugNetgearplusBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDebugNetgearplusBinding = ActivityDebugNetgearplusBinding.inflate(layoutInflater)
        setContentView(activityDebugNetgearplusBinding.root)
        activityDebugNetgearplusBinding.screenHeader.title.visibility = View.VISIBLE
        CircleUIHelper.updateHeaderBGColorWithText(
            this,
            activityDebugNetgearplusBinding.screenHeader,
            getString(R.string.netgearplus)
        )
        initValues()
        setClickListeners()
    }

    fun initValues(){
        NtgrLog.log(CLASS_NAME, "initValues")
        // The token check runs first, so eligibility is only asked for when a token is present.
        if(CamWrapper.get().accessToken.isEmpty()) {
            NtgrLog.log(CLASS_NAME, "initValues -> login required")
            activityDebugNetgearplusBinding.tvNetgearPlusEligibility.text =
                getString(R.string.login_required_netgearplus)
        }
        else if (OptimizelyHelper.isUserEligibleForNetgearPlus(routerStatusModel.serialNumber)) {
            NtgrLog.log(CLASS_NAME, "initValues -> User is eligible for NetgearPlus")
            activityDebugNetgearplusBinding.tvNetgearPlusEligibility.text =
                getString(R.string.yes_btn)
        } else {
            NtgrLog.log(CLASS_NAME, "initValues -> User is not eligible for NetgearPlus")
            activityDebugNetgearplusBinding.tvNetgearPlusEligibility.text = getString(R.string.no_btn)
        }
    }

    fun setClickListeners() {
        activityDebugNetgearplusBinding.screenHeader.backBtn.setOnClickListener {
            onBackPressed()
        }

        activityDebugNetgearplusBinding.lLNetgearPluseValueProp.setOnClickListener {
            navController.openNetgearPlusValuePropScreen("Orbi", false, true, true, false)
        }

        activityDebugNetgearplusBinding.lLNetgearPluseSupportTab.setOnClickListener {
            // The parent layout is hidden so that only the fragment added to frameLayout is
            // visible.
            activityDebugNetgearplusBinding.parentLayout.visibility = View.GONE
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.frameLayout,
                NplusSupportFragment(), "tag"
            )
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()

        activityDebugNetgearplusBinding.lLNetgearPluseWidgetTrial.setOnClickListener {
            // The flag is set before showOverview is called, so the trial case is recorded by the
            // time the overview opens.
            nPluseSubscribed = false
            navController.showOverview(routerStatusModel.deviceClass)
        }

        activityDebugNetgearplusBinding.lLNetgearPluseWidgetSubscribed.setOnClickListener {
            nPluseSubscribed = true
            navController.showOverview(routerStatusModel.deviceClass)
        }
    }
    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance and outlives the
         * activity; the last widget tapped decides it.
         */
        var nPluseSubscribed = false
    }
}
