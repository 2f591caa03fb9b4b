/*
 * Hosts a two-tab dashboard whose pages come from a StateAdapter on a pager that has
 * setPagingEnabled(false) applied. onCreate picks a theme by product type and inflates the
 * data-bound layout. init then reads the pairToken extra, builds the adapter, wires click
 * listeners and sets up the tab titles. The many result and error callbacks do no work here: each
 * looks up the pager's current page and forwards its arguments only when that page is an
 * ArmorSecurityFragment, otherwise dropping them. Back presses and window focus changes consult
 * the same fragment about its spotlight tour.
 */
package com.torvilor.netgearup.nplus.dashboard.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lantavia.csdklib.DataError
import com.lantavia.csdklib.TasksRequests
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.vo.armordevicelist.DeviceList
import com.torvilor.netgearup.core.utils.NtgrLogger.ntgrLog
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.ArmorSurveyHandler
import com.torvilor.netgearup.databinding.ActivityNetgearPlusDashboardBinding
import com.torvilor.nhora.nplus.dashboard.tutorial.StateAdapter
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint

class NetgearDashboardActivity : Hilt_NetgearDashboardActivity(), View.OnClickListener {

    /**
     * Null until onCreate inflates the layout, and every later access asserts it non-null, so no
     * method that touches it may run before setContentView.
     */
    var activityNetgearPlusDashboardBinding: ActivityNetgearPlusDashboardBinding? = null
    /**
     * Read from the launching intent's "pairToken" extra. setTabFragmentAdapter asserts it
     * non-null, so starting this activity without that extra throws during onCreate.
     */
    var pairToken: String? = null
    /**
     * Taken from the bottomSheetAttachment view, whose layout params must carry a
     * BottomSheetBehavior or from() throws.
     */
    var behavior: BottomSheetBehavior<LinearLayout>? = null

    public override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so that the inflated views resolve their
        // attributes from it; setting it after inflation would not restyle views already built.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle)
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle)
        }
        activityNetgearPlusDashboardBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_netgear_plus_dashboard)
        // init must follow setContentView because it dereferences the binding with !!.
        init()
        setTabTextColors()
    }

    private fun init() {
        pairToken = intent.getStringExtra("pairToken")
        activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.visibility = View.VISIBLE
        behavior =
            BottomSheetBehavior.from(activityNetgearPlusDashboardBinding!!.inclBottomSheet.bottomSheetAttachment)

        // pairToken must already be read at this point, since this call hands it to the adapter.
        setTabFragmentAdapter()

        // scoreViewLog shares this activity as its listener, but onClick only acts on nplus_back,
        // so taps on it reach the logging branch.
        activityNetgearPlusDashboardBinding!!.inclBottomSheet.scoreViewLog.setOnClickListener(this)
        activityNetgearPlusDashboardBinding!!.tabPager.setPagingEnabled(false)
        activityNetgearPlusDashboardBinding!!.nplusBack.setOnClickListener(this)

        setUpUi()
    }

    private fun setTabTextColors() {
            // The first color is used for unselected tabs and the second for the selected tab.
            activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.setTabTextColors(
                ContextCompat.getColor(this, R.color.gray4),
                ContextCompat.getColor(this, R.color.white)
            )
    }

    private fun setUpUi() {
        // This runs synchronously, before the runnable that setTabFragmentAdapter posted. When
        // that runnable runs, it repeats this setup and replaces these uppercased titles with
        // tab_security and tab_support.
        activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.setupWithViewPager(
            activityNetgearPlusDashboardBinding!!.tabPager
        )
        // getTabAt(0) and getTabAt(1) are asserted non-null, so the adapter must expose at least
        // two pages.
        activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.getTabAt(0)!!.text =
            getString(R.string.security).uppercase(Locale.getDefault())
        activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.getTabAt(1)!!.text =
            getString(R.string.support).uppercase(Locale.getDefault())
        activityNetgearPlusDashboardBinding!!.nplusTitle.text =
            resources.getString(R.string.orbi_premier_title)
        activityNetgearPlusDashboardBinding!!.inclBottomSheet.riskName.text =
            resources.getString(R.string.threats_tile_name)
        activityNetgearPlusDashboardBinding!!.inclBottomSheet.riskSubject.text =
            resources.getString(R.string.shielded_detail)

        // The listener only logs. A tab with null text skips the selection log, while unselect and
        // reselect always log.
        activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.text != null) {
                        ntgrLog(
                            CLASS_NAME, "setUpUi : onTabSelected Tab = " + tab.text
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    ntgrLog(CLASS_NAME, "setUpUi : onTabUnselected")
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    ntgrLog(CLASS_NAME, "setUpUi : onTabReselected")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        ntgrLog(CLASS_NAME, "onDestroy method called")
    }

    override fun onClick(v: View) {
        if (v.id == R.id.nplus_back) {
            // This calls the superclass back handling directly, so the spotlight and survey checks
            // in this class's onBackPressed do not apply to the on-screen back button.
            super.onBackPressed()
        } else {
            ntgrLog(
                CLASS_NAME, "onClick: default case called, no action available."
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are only logged here; nothing is forwarded to the fragments.
        ntgrLog(
            CLASS_NAME,
            "onActivityResult called : resultCode $resultCode requestCode $requestCode"
        )
    }

    /**
     * Builds the pager adapter from two resource titles, pairToken and this activity. It then
     * posts the tab setup, so that setup runs after the current main-thread work, once the pager
     * already holds the adapter.
     */
    fun setTabFragmentAdapter() {
        val mTitles = ArrayList<String>()
        mTitles.add(resources.getString(R.string.tab_security))
        mTitles.add(resources.getString(R.string.tab_support))
        val mTabsAdapter = StateAdapter(
            supportFragmentManager, mTitles,
            pairToken!!, this
        )
        activityNetgearPlusDashboardBinding!!.tabPager.adapter = mTabsAdapter
        activityNetgearPlusDashboardBinding!!.tabPager.post {
            activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.setupWithViewPager(
                activityNetgearPlusDashboardBinding!!.tabPager
            )

            activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.getTabAt(0)!!.text =
                getString(R.string.tab_security)
            activityNetgearPlusDashboardBinding!!.nplusInclTabLayout.tabLayout.getTabAt(1)!!.text =
                getString(R.string.tab_support)
        }
    }

    /**
     * Like every forwarding callback below, this resolves the current page at call time. Payloads
     * that arrive while another page is current are dropped, and calls made before the adapter is
     * set throw inside getCurrentFragment.
     */
    override fun loginResponseI(`object`: Any) {
        val frg = getCurrentFragment()

        if (frg is ArmorSecurityFragment) {
            frg.loginResponseI(`object`)
        }
    }

    override fun deviceListI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.deviceListI(`object`)
        }
    }

    override fun activeDevicesI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.activeDevicesI(`object`)
        }
    }

    override fun getThreatI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.getThreatI(`object`)
        }
    }

    override fun getThreatGroupInfoI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.getThreatGroupInfoI(`object`)
        }
    }

    override fun getThreatsInfoI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.getThreatsInfoI(`object`)
        }
    }

    /**
     * The task and device list are passed to the fragment unchanged, together with the payload.
     */
    override fun getTaskSummaryI(
        `object`: Any,
        task: TasksRequests.TASKS,
        deviceList: DeviceList
    ) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.getTaskSummaryI(`object`, task, deviceList)
        }
    }

    override fun onErrorI(`object`: Any, nativeMethod: String) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.onErrorI(`object`, nativeMethod)
        }
    }

    /**
     * This overload also carries the task and device list, and it uses the same current-page check
     * as the two-argument onErrorI.
     */
    override fun onErrorI(
        `object`: Any,
        nativeMethod: String,
        task: TasksRequests.TASKS,
        deviceList: DeviceList
    ) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.onErrorI(`object`, nativeMethod, task, deviceList)
        }
    }

    override fun getScanReportSummary(`object`: Any, tasks: TasksRequests.TASKS) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.getScanReportSummary(`object`, tasks)
        }
    }

    override fun startScanReportResult(`object`: Any, tasks: TasksRequests.TASKS) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.startScanReportResult(`object`, tasks)
        }
    }

    /**
     * isScan travels with the error unchanged; the activity itself never inspects it.
     */
    override fun onScanReportError(dataError: DataError, tasks: TasksRequests.TASKS, isScan: Boolean) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.onScanReportError(dataError, tasks, isScan)
        }
    }

    override fun listRuleI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.listRuleI(`object`)
        }
    }

    /**
     * isRemove is passed straight through; the activity does not branch on it.
     */
    override fun setRuleI(`object`: Any, isRemove: Boolean) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {

            frg.setRuleI(`object`, isRemove)
        }
    }

    override fun removeRuleI(`object`: Any) {
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {

            frg.removeRuleI(`object`)
        }
    }

    /**
     * Public entry for updating the fragment's count text. When a different page is current, only
     * the log line is written and the count is not shown.
     */
    fun setTextOnMostBlockCount(mostCount: Int) {
        ntgrLog(CLASS_NAME, "setTextOnMostBlockCount")
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.setTextOnMostBlockCount(mostCount)
        }
    }

    /**
     * Behaves like setTextOnMostBlockCount: the protected-device count reaches the fragment only
     * while it is the current page.
     */
    fun setTextOnProtectedDeviceCount(protectedCount: Int) {
        ntgrLog(CLASS_NAME, "setTextOnProtectedDeviceCount")
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.setTextOnProtectedDeviceCount(protectedCount)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is consumed while the fragment's spotlight tour is showing. When the survey is
        // required and the deep link is "security", matched without regard to case, the survey
        // starts instead of leaving. If the current page is not an ArmorSecurityFragment, the
        // default back handling runs.
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            if (frg.spotlight != null) {
                //If the Tour is running then don't call the super.onBackPressed().
                return
            } else if (ArmorSurveyHandler.isSurveyRequired && ("security".equals(
                    ArmorSurveyHandler.deepLink,
                    true
                ))
            ) {
                // super is not called in this branch, so this press does not finish the activity
                // here.
                ArmorSurveyHandler.startSurvey(this)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs both when the window gains focus and when it loses it, so checkArmorTour is asked again
     * on every change, for example when a dialog opens and again when it closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ntgrLog(CLASS_NAME, "onWindowFocusChanged $hasFocus")
        activityNetgearPlusDashboardBinding!!.tabPager.currentItem
        val frg = getCurrentFragment()
        if (frg is ArmorSecurityFragment) {
            frg.checkArmorTour()
        }
    }

    /**
     * Returns the fragment the tab pager's adapter reports as current.
     */
    fun getCurrentFragment(): Fragment? {
        // A null adapter passes the nullable cast and then fails at !!, while an adapter of
        // another type fails the cast itself, so either case throws.
        val fragment =
            activityNetgearPlusDashboardBinding!!.tabPager.adapter as StateAdapter?
        return fragment!!.getCurrentFragment()
    }

    companion object {
        @JvmField
        var CLASS_NAME: String = CommonExt.tagName(this)
    }
}
