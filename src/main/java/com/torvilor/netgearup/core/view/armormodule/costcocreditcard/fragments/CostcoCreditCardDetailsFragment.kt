/*
 * Drives a payment-entry screen with nine text fields, a terms checkbox and an activate button,
 * relying on the hosting CostcoCreditCardActivity for its data, header, bottom sheet and fragment
 * stack. onActivityCreated logs analytics, fills the texts and then wires listeners. Every edit in
 * a field and every checkbox toggle funnels into checkValidation, which hides all error labels,
 * reports at most the first empty field and sets isValid. The button is enabled only through
 * buttonEnableDisable, which also requires the checkbox to be checked. Tapping the button adds
 * CostcoConfirmationFragment, and tapping the links in the terms text opens a bottom sheet.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.ActivityUtils
import com.torvilor.netgearup.core.utils.DateUtils
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.TermsConditionsHelper
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCreditCardActivity
import com.torvilor.netgearup.databinding.FragmentCostcoCreditCardDetailsBinding

class CostcoCreditCardDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; any method below that runs before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCostcoCreditCardDetailsBinding
    /**
     * True only after checkValidation finds all nine fields non-blank; reset to false at the start
     * of every call and read by the checkbox listener right after it validates.
     */
    var isValid = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        NtgrLogger.ntgrLog(CLASS_NAME, "onAttach")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCostcoCreditCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each cast to CostcoCreditCardActivity here and in the handlers below throws
     * ClassCastException if another activity hosts this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NtgrLogger.ntgrLog(CLASS_NAME, "onActivityCreated")

        OptimizelyHelper.trackEvent(
            "EVENT_CostcoCreditCard_CreditCard_Viewed", (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber)
        NtgrEventManager.armorCostcoCreditCard("Screen_AddCreditCard", "Viewed")

        (activity as CostcoCreditCardActivity).setHeader(HEADER_TITLE, true)

        setUI()
        setListeners()
    }

    private fun setUI() {
        // The button starts disabled because no validation has run yet.
        buttonEnableDisable(false)
        val costcoCCData = (activity as CostcoCreditCardActivity).getCostcoCCData()
        binding.topHeaderText.text = costcoCCData.creditCard.title
        binding.btnActivate.text = costcoCCData.creditCard.primaryCTA

        val date = DateUtils.getNextYearDate(requireContext().applicationContext)
        // The next-year date from DateUtils replaces the literal "<date>" placeholder in INFO;
        // matching is case-sensitive, so INFO must keep that exact token.
        val tempString = INFO.replace("<date>", date, false)
        binding.textInfo.text = tempString
        setTermsTextClickable()
    }

    /**
     * Turns two ranges of TNC_TEXT into tappable links, and each tap opens the activity's bottom
     * sheet with its own title, URL and selection state.
     */
    fun setTermsTextClickable() {
        val fullString = TNC_TEXT
        val fullTextSpan = SpannableString(fullString)

        val clickableTermsCondition: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Terms and condition click")
                // The keyboard is hidden first so it does not cover the bottom sheet.
                ActivityUtils.hideKeyboard(activity)
                (activity as CostcoCreditCardActivity).showBottomSheet(TERM_CONDITION, TERMS_AND_CONDITIONS_URL, TermsConditionsHelper.TermsConditionSelectionState.COSTCO_TERMS_CONDITIONS)
            }
        }
        val clickablePrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Privacy policy click")
                ActivityUtils.hideKeyboard(activity)
                (activity as CostcoCreditCardActivity).showBottomSheet(PRIVACY_POLICY, PRIVACY_POLICY_URL, TermsConditionsHelper.TermsConditionSelectionState.COSTCO_PRIVACY_POLICY)
            }
        }

        // The span bounds are fixed character offsets into TNC_TEXT, so editing that text means
        // moving TERMS_START_INDEX, TERMS_END_INDEX and PRIVACY_START_INDEX too; offsets past its
        // length make setSpan throw.
        fullTextSpan.setSpan(clickableTermsCondition, TERMS_START_INDEX,TERMS_END_INDEX, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The privacy link runs from its start offset to the end of the string, so it has no
        // separate end constant.
        fullTextSpan.setSpan(clickablePrivacyPolicy, PRIVACY_START_INDEX, fullTextSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textTermCondition.setText(fullTextSpan, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpans are still drawn but never receive taps.
        binding.textTermCondition.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun setListeners() {
        // Each watcher keeps its own EditText so afterTextChanged can map the edited field to its
        // position in the validation order.
        binding.edtCreditCard.addTextChangedListener(GenericTextWatcher(binding.edtCreditCard))
        binding.edtCardName.addTextChangedListener(GenericTextWatcher(binding.edtCardName))
        binding.edtMonth.addTextChangedListener(GenericTextWatcher(binding.edtMonth))
        binding.edtYear.addTextChangedListener(GenericTextWatcher(binding.edtYear))
        binding.edtCvv.addTextChangedListener(GenericTextWatcher(binding.edtCvv))
        binding.edtZipcode.addTextChangedListener(GenericTextWatcher(binding.edtZipcode))
        binding.edtCity.addTextChangedListener(GenericTextWatcher(binding.edtCity))
        binding.edtState.addTextChangedListener(GenericTextWatcher(binding.edtState))
        binding.edtCountry.addTextChangedListener(GenericTextWatcher(binding.edtCountry))

        // The listener only runs while the button is enabled, and buttonEnableDisable allows that
        // only with all fields filled and the box checked.
        binding.btnActivate.setOnClickListener {
            NtgrLogger.ntgrLog(CLASS_NAME, "Click on activate button")

            OptimizelyHelper.trackEvent(
                "EVENT_CostcoCreditCard_CreditCard_Activate",
                (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber)

            NtgrEventManager.armorCostcoCreditCard("Screen_AddCreditCard", "CTA_"+binding.btnActivate.text)

            ActivityUtils.hideKeyboard(activity)
            // The false argument is passed through to getFragment unchanged.
            val confirmationFragment = CostcoConfirmationFragment.getFragment(false)
            (activity as CostcoCreditCardActivity).addFragment(confirmationFragment, "CostcoConfirmationFragment")
        }
        // Validates with length 9 so checking the box reveals the error of any empty field.
        // Unchecking always disables the button because isChecked is false.
        binding.termCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            NtgrLogger.ntgrLog(CLASS_NAME, "Click setOnCheckedChangeListener isChecked $isChecked")
            checkValidation(9)
            if (isChecked && isValid)
                buttonEnableDisable(true)
            else
                buttonEnableDisable(false)
        }
    }

    /**
     * Enabling needs both the argument and the checkbox. For example, checkValidation calling this
     * with true while the box is unchecked still leaves the button at half alpha and disabled.
     */
    fun buttonEnableDisable(enable: Boolean) {
        NtgrLogger.ntgrLog(CLASS_NAME, "buttonEnableDisable $enable")
        if (enable && binding.termCheckbox.isChecked) {
            binding.btnActivate.alpha = 1.0f
            binding.btnActivate.isEnabled = true
            binding.btnActivate.isClickable = true
        } else {
            binding.btnActivate.alpha = 0.5f
            binding.btnActivate.isEnabled = false
            binding.btnActivate.isClickable = false
        }
    }

    // Finds the first empty field; its error is shown only if the field's position is within [length].
    fun checkValidation(length: Int) {
        NtgrLogger.ntgrLog(CLASS_NAME, "checkValidation() $length")
        // The button is disabled up front so that every branch below that finds an empty field
        // leaves it disabled.
        buttonEnableDisable(false)
        isValid = false

        // The two calls clear all nine labels, so at most one error is visible after this call.
        // INVISIBLE keeps each label's space so the layout does not shift.
        hideErrorText(binding.errorCard, binding.errorCardname, binding.errorZipcode, binding.errorCity, binding.errorState, binding.errorCountry)
        hideErrorText(binding.errorMonth, binding.errorYear, binding.errorCvv)

        // Fields are tested in a fixed order and trimmed, so a field holding only spaces counts as
        // empty. Example: typing in the zip field (length 6) while the name is empty shows the
        // name error because 2 ≤ 6. Typing in the card field (length 1) with the same empty name
        // shows nothing because 2 > 1, but the button stays disabled.
        if (binding.edtCreditCard.text.trim().isEmpty()){
            if (length >= 1)
                showErrorText(binding.errorCard, EMPTY_CARD)
        }else if (binding.edtCardName.text.trim().isEmpty()){
            if (length >= 2)
                showErrorText(binding.errorCardname, EMPTY_CARD_NAME)
        }else if (binding.edtMonth.text.trim().isEmpty()){
            if (length >= 3)
                showErrorText(binding.errorMonth, EMPTY_MONTH)
        }else if (binding.edtYear.text.trim().isEmpty()){
            if (length >= 4)
                showErrorText(binding.errorYear, EMPTY_YEAR)
        }else if (binding.edtCvv.text.trim().isEmpty()){
            if (length >= 5)
                showErrorText(binding.errorCvv, EMPTY_CVV)
        }else if (binding.edtZipcode.text.trim().isEmpty()){
            if (length >= 6)
                showErrorText(binding.errorZipcode, EMPTY_ZIPCODE)
        }else if (binding.edtCity.text.trim().isEmpty()){
            if (length >= 7)
                showErrorText(binding.errorCity, EMPTY_CITY)
        }else if (binding.edtState.text.trim().isEmpty()){
            if (length >= 8)
                showErrorText(binding.errorState, EMPTY_STATE)
        }else if (binding.edtCountry.text.trim().isEmpty()){
            if (length >= 9)
                showErrorText(binding.errorCountry, EMPTY_COUNTY)
        }else{
            // This is the only branch that sets isValid. The call below still enables the button
            // only if the checkbox is checked.
            isValid = true
            buttonEnableDisable(true)
        }
    }

    fun showErrorText(textView: TextView, txt: String) {
        textView.visibility = View.VISIBLE
        textView.text = txt
    }

    /**
     * This overload and the three-argument one below together cover the nine error labels cleared
     * by checkValidation.
     */
    fun hideErrorText(textView1: TextView, textView2: TextView, textView3: TextView, textView4: TextView, textView5: TextView, textView6: TextView) {
        textView1.visibility = View.INVISIBLE
        textView2.visibility = View.INVISIBLE
        textView3.visibility = View.INVISIBLE
        textView4.visibility = View.INVISIBLE
        textView5.visibility = View.INVISIBLE
        textView6.visibility = View.INVISIBLE
    }

    fun hideErrorText(textView1: TextView, textView2: TextView, textView3: TextView) {
        textView1.visibility = View.INVISIBLE
        textView2.visibility = View.INVISIBLE
        textView3.visibility = View.INVISIBLE
    }

    /**
     * An inner class, so it can read the fragment's binding and call checkValidation directly.
     */
    inner class GenericTextWatcher(val view: View) : TextWatcher {
        /**
         * These two callbacks only log, and validation waits for afterTextChanged.
         */
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            NtgrLogger.ntgrLog(CLASS_NAME, "beforeTextChanged")
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            NtgrLogger.ntgrLog(CLASS_NAME, "onTextChanged")
        }

        override fun afterTextChanged(editable: Editable?) {
            NtgrLogger.ntgrLog(CLASS_NAME, "afterTextChanged")
            // Once the box is checked, every edit validates all nine positions, so clearing any
            // field shows its error and disables the button again.
            if (binding.termCheckbox.isChecked){
                checkValidation(9)
                return
            }

            // The field's position in checkValidation's order becomes the length limit. An id not
            // listed here runs no validation.
            when (view.id) {
                R.id.edt_credit_card -> checkValidation(1)
                R.id.edt_card_name -> checkValidation(2)
                R.id.edt_month -> checkValidation(3)
                R.id.edt_year -> checkValidation(4)
                R.id.edt_cvv -> checkValidation(5)
                R.id.edt_zipcode -> checkValidation(6)
                R.id.edt_city -> checkValidation(7)
                R.id.edt_state -> checkValidation(8)
                R.id.edt_country -> checkValidation(9)
            }
        }
    }

    companion object {
        const val CLASS_NAME = "CostcoCreditCardDetailsFragment"
        const val HEADER_TITLE = "Add Credit Card"
        /**
         * The literal "<date>" token is replaced in setUI.
         */
        const val INFO = "Your first year of Armor is free. Your credit card will not be charged until <date>. You will be charged $99.99 per year unless you cancel by calling 1-888-EXAMPLE."
        const val TNC_TEXT = "By checking this box, I accept EXAMPLE’s Terms and Conditions including the Payment and Automatic Renewal and Privacy Notice."
        /**
         * The three offsets must stay in step with TNC_TEXT.
         */
        const val TERMS_START_INDEX = 41
        const val TERMS_END_INDEX = 61
        const val PRIVACY_START_INDEX = 110

        /**
         * These messages are shown by checkValidation, one for each field, in the same order as
         * the fields.
         */
        const val EMPTY_CARD = "Credit Card Number is required"
        const val EMPTY_CARD_NAME = "Name is required"
        const val EMPTY_MONTH = "Month is required"
        const val EMPTY_YEAR = "Year is required"
        const val EMPTY_CVV = "CVV is required"
        const val EMPTY_ZIPCODE = "Zip Code is required"
        const val EMPTY_CITY = "City is required"
        const val EMPTY_STATE = "State is required"
        const val EMPTY_COUNTY = "Country is required"
        const val INVALID_CARD = "Credit Card Number is invalid"

        /**
         * Passed to showBottomSheet together with the matching title and selection state.
         */
        const val TERMS_AND_CONDITIONS_URL = "https://www.vendor.example/about/terms-and-conditions/"
        const val PRIVACY_POLICY_URL = "https://www.vendor.example/about/privacy-policy/"

        const val TERM_CONDITION = "Terms and Conditions"
        const val PRIVACY_POLICY = "Privacy Policy"
    }
}
