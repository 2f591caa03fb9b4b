/*
 * Shows a debug screen whose header is styled with the satellite-deferral feature title and whose
 * one row sends a POSITION_SAT action to the DASHBOARD screen through ScreenRouterService.
 * onCreate must assign the lateinit binding before initValues and the click listener run, since
 * both read it.
 */
package com.torvilor.netgearup.core.view.sat_defferal

import android.os.Bundle

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.circle.util.CircleUIHelper
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.databinding.ActivityDebugSatDefferalBinding
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName

class SatDeffDebugActivity : BaseActivity() {

    private lateinit var activityDebugSatDefferalBinding: ActivityDebugSatDefferalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDebugSatDefferalBinding = ActivityDebugSatDefferalBinding.inflate(layoutInflater)
        setContentView(activityDebugSatDefferalBinding.root)
        // Runs only after the binding is assigned; calling it earlier would throw on the
        // uninitialized lateinit field.
        initValues()

        activityDebugSatDefferalBinding.llPosSat.setOnClickListener {
            // Sends the screen name's value string with the action; this activity keeps no state
            // from the dispatch.
            ScreenRouterService.dispatchAction(ScreenRoutingScreenName.DASHBOARD.value, ActionEvent.POSITION_SAT)
        }
    }

    private fun initValues() {
        CircleUIHelper.updateHeaderBGColorWithText(
            this, activityDebugSatDefferalBinding.screenHeader,
            getString(R.string.feature_sat_defferal)
        )
    }
}
