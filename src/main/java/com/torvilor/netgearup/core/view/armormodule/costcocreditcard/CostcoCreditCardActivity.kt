/*
 * Hosts the Costco credit card flow. onCreate reads the flow type from the launching intent,
 * inflates the layout and binds one bottom sheet. It then shows the home fragment, wires the
 * header back button and loads the card data from an Optimizely feature variable. If no data can
 * be parsed, the activity closes at once through finishAndMoveForward. Its public methods set the
 * header, hand out the data model and open or close the shared sheet, which serves both the
 * learn-more panel and the terms web view.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.circle.util.CircleUIHelper
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.TermsConditionsHelper
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments.CostcoHomeFragment
import com.torvilor.netgearup.databinding.ActivityCostcoCreditCardBinding
import com.optimizely.ab.config.parser.JsonParseException

class CostcoCreditCardActivity : BaseActivity() {

    //<editor-fold desc="Variable Declarations">
    var flowType: Int = FLOW_TYPE_LIVE
    /**
     * Nullable alias of learnMoreBehavior; after onCreate both point at the same sheet, so the
     * terms methods and the learn-more methods drive one panel.
     */
    var behavior: BottomSheetBehavior<LinearLayout>? = null
    lateinit var learnMoreBehavior : BottomSheetBehavior<LinearLayout>
    lateinit var binding: ActivityCostcoCreditCardBinding
    /**
     * Set only when fetchOptimizelyData gets a non-null model; otherwise it stays unset and the
     * activity is finishing, so reading it through getCostcoCCData() in that case throws.
     */
    lateinit var cccDataModel: CostcoCCDataModel
    //</editor-fold>

    //<editor-fold desc="Override Functions">
    //Log tag, experiment key and flow type constants
    companion object {
        const val CLASS_NAME = "CostcoCreditCardActivity"
        const val COSTCO_CREDIT_CARD_EXP_KEY = "Armor_CostcoCreditCard"
        const val FLOW_TYPE_KEY = "flowtype"
        const val FLOW_TYPE_LIVE = 1
        const val FLOW_TYPE_DEBUG = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setting Theme
        ActivityUtils.setTheme(this)

        //Get flow type
        flowType = intent.getIntExtra(FLOW_TYPE_KEY, FLOW_TYPE_LIVE)

        //Initialising binding object
        binding = DataBindingUtil.setContentView(this, R.layout.activity_costco_credit_card)
        // Must follow setContentView, because the behavior is taken from a view in the inflated
        // include.
        learnMoreBehavior = BottomSheetBehavior.from(binding.inclBottomSheet.bottomSheetAttachment)
        behavior = learnMoreBehavior // the layout's one sheet

        //Open Costco Credit Card Home Fragment
        openHomeFragment()

        //Setting up Header & body view click listeners
        setListeners()

        //Fetch OptimizelyData
        fetchOptimizelyData()
    }

    /**
     * The local shadows the property so the null check covers the lookup result; a null result
     * (empty variable or parse failure) ends the screen.
     */
    fun fetchOptimizelyData() {
        val cccDataModel = getCostcoCCData("app_armor_costcocreditcard_v2", COSTCO_CREDIT_CARD_EXP_KEY)
        cccDataModel?.run {
            this@CostcoCreditCardActivity.cccDataModel = this
        }?:run {
            finishAndMoveForward()
        }
    }

    fun openHomeFragment() {
        addFragment(CostcoHomeFragment(), "CostcoHomeFragment")
    }

    /**
     * replace swaps out whatever occupies the container, and every added fragment gets its own
     * back-stack entry, including the home fragment, so a pop returns to the fragment added before
     * the current one.
     */
    fun addFragment(fragment : Fragment, tag : String){
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_costco_credit_card, fragment, tag)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    //<editor-fold desc="Click Listeners">
    private fun setListeners() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setListeners")
        binding.costcoCreditCardHeader.apply {
            backBtn.setOnClickListener {
                // Pops only when the details fragment exists and is showing; on any other screen
                // the tap only logs and then closes the sheet.
                val layout = supportFragmentManager.findFragmentByTag("CostcoCreditCardDetailsFragment")
                if (layout != null && layout.isVisible){
                    OptimizelyHelper.trackEvent("EVENT_CostcoCreditCard_CreditCard_Back", routerStatusModel.serialNumber)
                    NtgrEventManager.armorCostcoCreditCard("Screen_AddCreditCard",
                        "NavigatedBack")
                    // The immediate pop runs synchronously, so the previous fragment is restored
                    // before the sheet is closed below.
                    supportFragmentManager.popBackStackImmediate()
                }else{
                    NtgrLogger.ntgrLog(CLASS_NAME, "On Back button: Fragment is null or invisible")
                }
                // Both calls collapse the same sheet, so the second finds it already collapsed and
                // does nothing.
                closeBottomSheet()
                closeLearnMore()
            }
        }

    }
    //</editor-fold>

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Not calling super means the system back key neither pops fragments nor finishes the
        // activity; the header button is the only in-screen way back.
        NtgrLogger.ntgrLog(CLASS_NAME, "onBackPressed(): Disable android default back press ")
    }

    fun finishAndMoveForward() {
        NtgrLogger.ntgrLog(CLASS_NAME, "finishAndMoveForward called.")
        // finish only marks the activity to close, so the billing call below still runs in this
        // method.
        finish() // Finish the activity
        // Debug launches (FLOW_TYPE_DEBUG, 2) skip the billing failure handling.
        if(flowType == FLOW_TYPE_LIVE)
            billingSdkHandler.handleFailureCases()
    }

    fun setHeader(headerBarTitle: String, isBackButtonShow: Boolean) {
        CircleUIHelper.updateHeaderBGColorWithText(this, binding.costcoCreditCardHeader, headerBarTitle)
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the title does not
        // shift.
        if (isBackButtonShow) {
            binding.costcoCreditCardHeader.backBtn.visibility = View.VISIBLE
        } else {
            binding.costcoCreditCardHeader.backBtn.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns null when the variable is null, empty or fails to parse as CostcoCCDataModel; only
     * JsonParseException is caught, and any other exception propagates to the caller.
     */
    fun getCostcoCCData(featureName : String, variableName : String): CostcoCCDataModel? {
        var costcoCCDataModel: CostcoCCDataModel? = null
        val json =
            OptimizelyHelper.getFeatureVarFromJson(
                featureName,
                variableName,
                routerStatusModel.serialNumber
            )
        NtgrLogger.ntgrLog(CLASS_NAME, "CostcoCreditCardData : json = $json")
        if (json != null && !json.isEmpty()) {
            try {
                costcoCCDataModel = json.getValue(null, CostcoCCDataModel::class.java)
            } catch (exception: JsonParseException) {
                NtgrLogger.ntgrLog(CLASS_NAME, "CostcoCreditCardData", exception)
            }
            NtgrLogger.ntgrLog(CLASS_NAME, "CostcoCreditCardData : json = $costcoCCDataModel")
        }
        return costcoCCDataModel
    }

    fun getCostcoCCData() : CostcoCCDataModel{
        return cccDataModel;
    }
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="Helpers">
    //<editor-fold desc="BottomSheet Logic">
    fun showLearnMore(){
        NtgrLogger.ntgrLog(CLASS_NAME, "showLearnMore ")
        learnMoreBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Replaces any callback set earlier, including the one from showBottomSheet, since both
        // target the same sheet. Forcing the sheet back to expanded whenever a drag starts stops
        // the user from swiping it away, so only closeLearnMore or closeBottomSheet collapse it.
        learnMoreBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    learnMoreBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    fun closeLearnMore(){
        NtgrLogger.ntgrLog(CLASS_NAME, "closeLearnMore")
        if (learnMoreBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
            learnMoreBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun showBottomSheet(title: String, url: String, termsConditionSelectionState: TermsConditionsHelper.TermsConditionSelectionState) {
        NtgrLogger.ntgrLog(CLASS_NAME, "showBottomSheet : title = $title url = $url")
        // An empty title keeps whatever title the sheet already shows.
        if (!TextUtils.isEmpty(title)) {
            binding.inclBottomSheet.tvTermsConditionsTitle.text = title
        }
        termsConditionsHelper.loadCostcoWebViewAndSettings(
            this,
            binding.inclBottomSheet.wvTermsConditionsBody,
            routerStatusModel.internetAvailable,
            url,
            termsConditionSelectionState,
            ""
        )
        // behavior is assigned in onCreate, so after onCreate this block always runs.
        behavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Same drag lock as showLearnMore: the start of a drag is answered by setting
                    // the state back to expanded.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun closeBottomSheet() {
        NtgrLogger.ntgrLog(CLASS_NAME, "closeBottomSheet.")
        behavior?.apply {
            // Collapses only from the expanded state, but the web view is blanked in every case so
            // the last terms page does not stay loaded.
            if (state == BottomSheetBehavior.STATE_EXPANDED){
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            binding.inclBottomSheet.wvTermsConditionsBody.loadUrl("about:blank")
        }
    }
    //</editor-fold>
    //</editor-fold>
}
