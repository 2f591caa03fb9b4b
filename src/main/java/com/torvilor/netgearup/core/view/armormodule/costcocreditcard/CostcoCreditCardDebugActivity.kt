/*
 * Debug entry screen for the Costco credit card flow, with two clickable views routed through one
 * onClick. The complete-flow button asks navController to open CostcoCreditCardActivity with
 * FLOW_TYPE_DEBUG. In that flow, an early finish of the card activity skips the billing failure
 * handling. The close view goes through this screen's back handling.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.databinding.ActivityCostcoCreditCardDebugBinding

class CostcoCreditCardDebugActivity : BaseActivity(), View.OnClickListener {

    //<editor-fold desc="Variable Declarations">
    companion object {
        const val CLASS_NAME = "CostcoCreditCardDebugActivity"
    }

    lateinit var activityCostcoCreditCardDebugBinding : ActivityCostcoCreditCardDebugBinding

    //</editor-fold>

    //<editor-fold desc="Override Functions">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCostcoCreditCardDebugBinding = DataBindingUtil.setContentView(this, R.layout.activity_costco_credit_card_debug)

        //Setup button listeners
        setButtonListeners();
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    //</editor-fold>

    //<editor-fold desc="Helpers">
    //<editor-fold desc="Click Listeners">
    fun setButtonListeners() {
        // The activity itself is the listener for both views, so onClick tells them apart by view
        // id.
        activityCostcoCreditCardDebugBinding.btnCompleteFlow.setOnClickListener(this)
        activityCostcoCreditCardDebugBinding.closeTv.setOnClickListener(this)
    }
    //</editor-fold>

    override fun onClick(view: View?) {
        // A null view or an id not listed matches no branch, and the click is ignored.
        when(view?.id){
            R.id.close_tv -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "Back-Pressed clicked")
                // Sends the close tap through the same back handling as the system back key.
                onBackPressed()
            }
            R.id.btn_complete_flow -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "Complete Flow clicked")
                // Requests the debug flow type so the launched activity's finishAndMoveForward
                // does not call the billing handler.
                navController.showCostcoCreditCardActivity(CostcoCreditCardActivity.FLOW_TYPE_DEBUG)
            }
        }
    }
    //</editor-fold>
}
