/*
 * Shows a confirmation screen after the credit-card step, then runs a short survey flow that ends
 * the host activity. The text and every analytics screen name depend on the `isNotInterested`
 * flag, which is read from the fragment arguments in `onViewCreated`. Tapping Done logs a tap,
 * disables the button and opens the matching survey. `surveyCtaClicked` then moves from the survey
 * to a thank-you screen, and then to `finishAndMoveForward`. The fragment registers itself in
 * `armorSurveyCtaClickListenerMap`, which is passed to `SurveyUIUtils`, so that its two listener
 * overrides receive the survey's button and cross-icon taps.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.armorsurvey.PushSurveyQuestionModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.ArmorSurveyHandler
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.SurveyCtaClickListener
import com.torvilor.netgearup.core.view.armormodule.armorsurvey.SurveyUIUtils
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCCDataModel
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCreditCardActivity
import com.torvilor.netgearup.databinding.FragmentCostcoConfirmationBinding
import java.util.concurrent.ConcurrentHashMap

class CostcoConfirmationFragment : Fragment(), SurveyCtaClickListener {

    /**
     * Assigned in `onViewCreated` from the host activity. Touching it earlier throws
     * `UninitializedPropertyAccessException`. It supplies both surveys, whose options are indexed
     * in `surveyCtaClicked`.
     */
    lateinit var cccDataModel: CostcoCCDataModel
    /**
     * Null only when the fragment has no arguments. Every check compares with `== true`, so null
     * takes the same branch as false (the interested path).
     */
    var isNotInterested: Boolean? = null
    private lateinit var binding: FragmentCostcoConfirmationBinding
    /**
     * The fragment stores itself under the fixed key `CLASS_NAME`. Calling `setListener` again
     * replaces that entry instead of adding a second one.
     */
    val armorSurveyCtaClickListenerMap: ConcurrentHashMap<String, SurveyCtaClickListener> = ConcurrentHashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentCostcoConfirmationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this.arguments
        // When a bundle exists but lacks the key, `getBoolean` gives false rather than null.
        isNotInterested =  bundle?.getBoolean(IS_NOT_INTERESTED)
        (activity as CostcoCreditCardActivity).setHeader(HEADER_TITLE, false)
        cccDataModel = (activity as CostcoCreditCardActivity).getCostcoCCData()
        setContent(isNotInterested)
        setListener()
    }

    fun setListener(){
        armorSurveyCtaClickListenerMap[CLASS_NAME] = this
        binding.costcoDone.setOnClickListener {
            NtgrLogger.ntgrLog(CLASS_NAME, "Done button clicked.")
            // The tap event's action is "CTA_" followed by the button's current label.
            sendTapEvent(isNotInterested,  binding.costcoDone.text as String)
            // The button is disabled before the popup opens. This stops a second tap from logging
            // another event and opening another survey.
            disableDoneButton()
            createSurveyPopUP()
        }
    }

    /**
     * The parameter shadows the property of the same name. `onViewCreated` passes the property in.
     */
    fun setContent(isNotInterested: Boolean?){
        if(isNotInterested == true){
            binding.tvCcTitle.text = NOT_INTERESTED_TITLE
            // The interested branch sets the subtitle back to VISIBLE, so the two branches never
            // leave it in the other's state.
            binding.tvCcSubtitle.visibility = View.GONE
            binding.tvCcDescription.text = NOT_INTERESTED_DESCRIPTION
            NtgrEventManager.armorCostcoCreditCard("Screen_NotInterestedConfirmation", "Viewed")
        } else{
            binding.tvCcTitle.text = TITLE
            binding.tvCcSubtitle.text = SUB_TITLE
            binding.tvCcSubtitle.visibility = View.VISIBLE
            binding.tvCcDescription.text = DESCRIPTION
            NtgrEventManager.armorCostcoCreditCard("Screen_CreditCardConfirmation", "Viewed")
        }
    }

    fun sendTapEvent(isNotInterested: Boolean?,  action: String){
        if(isNotInterested == true){
            NtgrEventManager.armorCostcoCreditCard("Screen_NotInterestedConfirmation", "CTA_$action")
        } else{
            NtgrEventManager.armorCostcoCreditCard("Screen_CreditCardConfirmation", "CTA_$action")
        }
    }

    fun createSurveyPopUP(){
        // One flag chooses both the Optimizely "Viewed" event and the survey content. Both event
        // branches tag the router's serial number.
        val pushSurveyQuestionModel: PushSurveyQuestionModel = if (isNotInterested == true){
            OptimizelyHelper.trackEvent(
                "EVENT_CostcoCreditCard_SurveyNotInterested_Viewed",
                (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
            )
            PushSurveyQuestionModel(cccDataModel.surveyNotIntreseted)
        } else{
            OptimizelyHelper.trackEvent(
                "EVENT_CostcoCreditCard_SurveyInterested_Viewed",
                (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
            )
            PushSurveyQuestionModel(cccDataModel.surveyIntreseted)
        }
        // Logs "Viewed" under `Screen_SurveyNotInterested` or `Screen_SurveyInterested`, following
        // the same flag.
        sendCostcoSurveyEvens("Viewed")
        SurveyUIUtils.showSurveyQuestionScreen((activity as CostcoCreditCardActivity), armorSurveyCtaClickListenerMap, pushSurveyQuestionModel, ArmorSurveyHandler.SurveyScreen.COSTCO_SURVEY)
    }

    fun createThankYouPopUP(){
        // The thank-you content comes from the companion constants, not from `cccDataModel`.
        val model =
            PushSurveyQuestionModel(THANKS_TITLE, THANKS_SUBTITLE, THANKS_CTA, "", arrayListOf())
        sendSurveyThankYouEvents("Viewed")
        SurveyUIUtils.showSurveyQuestionScreen((activity as CostcoCreditCardActivity), armorSurveyCtaClickListenerMap, model, ArmorSurveyHandler.SurveyScreen.COSTCO_THANKS)
    }

    /**
     * `index` is a position in the options of whichever survey the flag chose. For example, index
     * 1 with options ["A","B"] logs "CTA_B". An index outside the options would throw.
     */
    override fun surveyCtaClicked(index: Int, screen: ArmorSurveyHandler.SurveyScreen?) {
        // Only the thank-you screen's CTA ends the flow. Any other screen value, including null,
        // is handled as a survey answer.
        if (screen == ArmorSurveyHandler.SurveyScreen.COSTCO_THANKS)  {
            sendSurveyThankYouEvents("CTA_Done")
            (activity as CostcoCreditCardActivity).finishAndMoveForward()
        }else{
            // This is the "Responded" counterpart of the "Viewed" Optimizely event sent in
            // `createSurveyPopUP`.
            sendOptimizelyEvent()
            if(isNotInterested == true){
                NtgrEventManager.armorCostcoCreditCard("Screen_SurveyNotInterested", "CTA_${cccDataModel.surveyNotIntreseted.options[index]}")
            } else{
                NtgrEventManager.armorCostcoCreditCard("Screen_SurveyInterested", "CTA_${cccDataModel.surveyIntreseted.options[index]}")
            }
            // Shown after the answer is logged. Its CTA comes back here with `COSTCO_THANKS`.
            createThankYouPopUP()
        }
    }

    override fun surveyCrossIconClicked(screen: ArmorSurveyHandler.SurveyScreen?) {
        // The `screen` argument is ignored. The close is logged under the survey screen name, and
        // the activity finishes from either popup.
        sendCostcoSurveyEvens("CTA_Closed")
        (activity as CostcoCreditCardActivity).finishAndMoveForward()
    }

    fun sendOptimizelyEvent(){
        if (isNotInterested == true){
            OptimizelyHelper.trackEvent(
                "EVENT_CostcoCreditCard_SurveyNotInterested_Responded",
                (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
            )
        }else{
            OptimizelyHelper.trackEvent(
                "EVENT_CostcoCreditCard_SurveyInterested_Responded",
                (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
            )
        }
    }

    /**
     * Shared by the survey's "Viewed" and "CTA_Closed" events. Only the screen name changes with
     * the flag.
     */
    fun sendCostcoSurveyEvens(action: String){
        if (isNotInterested == true) {
            NtgrEventManager.armorCostcoCreditCard("Screen_SurveyNotInterested", action)
        }else{
            NtgrEventManager.armorCostcoCreditCard("Screen_SurveyInterested", action)
        }
    }

    /**
     * Used for the thank-you screen's "Viewed" event and its "CTA_Done" tap.
     */
    fun sendSurveyThankYouEvents(action: String){
        if (isNotInterested == true){
            NtgrEventManager.armorCostcoCreditCard("Screen_SurveyNotInterestedThankYou", action)
        }else{
            NtgrEventManager.armorCostcoCreditCard("Screen_SurveyInterestedThankYou", action)
        }
    }

    fun disableDoneButton(){
        binding.costcoDone.apply {
            // The button is dimmed to show it is disabled. Nothing here re-enables it, so Done
            // works once per view.
            alpha = 0.5f
            isEnabled = false
            isClickable = false
        }
    }

    companion object {
        const val IS_NOT_INTERESTED = "isNotInterested"
        const val HEADER_TITLE = "Confirmation"
        const val NOT_INTERESTED_TITLE = "We care about your security"
        const val NOT_INTERESTED_DESCRIPTION = "We understand you may not want to commit right now, so we're giving you 1 full year to try out Armor - at no charge. We will install and activate the service now; you don't need to enter credit card data."
        const val TITLE = "Thank you"
        const val SUB_TITLE = "Your credit card data has not been retained and you will not be charged."
        const val DESCRIPTION = "As part of a special promotion, we're giving you a free second year of Armor. That's two full years of protection. Additional coverage will appear on your account within 7-10 days."
        const val THANKS_TITLE = "Thanks for your feedback"
        const val THANKS_SUBTITLE = "We appreciate you taking the time to help us provide better services. "
        const val THANKS_CTA = "Done"
        const val CLASS_NAME = "CostcoConfirmationFragment"

        /**
         * The flag is stored in the arguments, which the framework keeps when it recreates the
         * fragment. `onViewCreated` reads it back under `IS_NOT_INTERESTED`.
         */
        fun getFragment(isNotInterested: Boolean): Fragment{
            val bundle = Bundle()
            bundle.putBoolean(IS_NOT_INTERESTED, isNotInterested)
            val fragment = CostcoConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
