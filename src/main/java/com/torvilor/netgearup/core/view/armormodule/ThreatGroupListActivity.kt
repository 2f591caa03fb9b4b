/*
 * Shows the threats detected for a threat group as a list, themed for the product line detected by
 * ProductTypeUtils. onCreate sets the theme, then initUI, then setClickListener. The theme is set
 * before initUI inflates the layout so that the inflated views pick it up. setClickListener must
 * run after initUI because it reads the binding that initUI assigns. When a deep link targeting
 * the threat list opened the screen, the landing is reported once before the layout is built.
 */
package com.torvilor.netgearup.core.view.armormodule

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.ArmorUtils
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.core.view.armormodule.adapter.ShieldedThreatAdapter
import com.torvilor.netgearup.databinding.ActivityThreatGroupListBinding

class ThreatGroupListActivity : BaseActivity() {
    /**
     * Assigned only in initUI; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var activityThreatGroupListBinding: ActivityThreatGroupListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle) // handle the theme as per branching
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle) // handle the theme as per branching
        }
        initUI()
        setClickListener()
    }

    fun initUI() {
        // The literal is the receiver, so a null deepLinkCurrentScreen compares as false instead
        // of throwing.
        if (deepLinkStatus.deepLinkStatus && "threatList".equals(
                deepLinkStatus.deepLinkCurrentScreen
            )
        ) {
            NtgrEventManager.setNotificationLanding(
                "ThreatGroupList",
                deepLinkStatus.deepLink,
                deepLinkStatus.eventId,
                deepLinkStatus.from
            )
            // Clears the deep link status so a later pass through initUI does not report the same
            // notification landing again.
            resetDeepLinkStatus()
        }

        activityThreatGroupListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_threat_group_list)

        activityThreatGroupListBinding.threatListLayout.shieldedDeviceList.layoutManager =
            LinearLayoutManager(this)
        val threatGroupThreatList = routerStatusModel.threatGroupThreatList
        val armorDevicesMap = ArmorUtils.getArmorDevicesMap()
        // Anonymous subclass whose block/unblock click handler is empty, so tapping that control
        // in a row does nothing on this screen.
        val shieldedThreatAdapter = object : ShieldedThreatAdapter(
            this,
            threatGroupThreatList,
            armorDevicesMap,
            false,
            routerStatusModel,
            ArmorUtils.getRouterDevice(routerStatusModel).deviceId,
            "threat_group_list"
        ) {
            override fun clickedOnBlockedUnblocked(position: Int) {

            }
        }
        activityThreatGroupListBinding.threatListLayout.shieldedDeviceList.adapter =
            shieldedThreatAdapter

        activityThreatGroupListBinding.header.title.text = this.getString(R.string.threats_detected)
    }

    fun setClickListener() {
        activityThreatGroupListBinding.header.backBtn.setOnClickListener { onBackPressed() }
        // Opens the shielded devices list, then finishAndRemoveTask closes this screen together
        // with its task.
        activityThreatGroupListBinding.bottomCta.setOnClickListener {
            navController.showShieldedDevicesListAct(
                "armor_security",
                "",
                null
            )
            finishAndRemoveTask()
        }
    }
}
