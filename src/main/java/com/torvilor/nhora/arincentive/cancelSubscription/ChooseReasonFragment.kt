/*
 * Builds a screen where the user picks a reason for cancelling the Armor subscription's auto-renew
 * and then triggers the auto-renew API call. The radio group listener writes the checked button's
 * id into reasonId, and the continue observer reads it back to choose between a numeric reason and
 * the typed text. Both cases go into an analytics event before the progress dialog and the API
 * call. Reason buttons come from viewModel.armorARCancelReason when onViewCreated runs.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentChooseReasonBinding
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.ArmorARIncentiveEvent
import com.torvilor.nhora.armor.data.getArmorSubscription
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseReasonFragment : Hilt_ChooseReasonFragment<ChooseReasonViewModel, FragmentChooseReasonBinding>() {
    //region local varibles
    //The selected reason ID for cancelation is stored in reasonID
    private var reasonId = 0
    //endregion

    //region inherited methods
    override fun getLayoutId(): Int =
        R.layout.fragment_choose_reason

    override val newViewModel: ChooseReasonViewModel by viewModels()

    @SuppressLint("ResourceType")
    override fun setup() {
        super.setup()

        // Asks the view model for the cancel reasons; createArmorARCancelReasons later builds its
        // buttons from armorARCancelReason.
        viewModel.getArmorARCancelReason()

    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun start() {
        super.start()
        // Hides the continue button while the soft keyboard is showing, so it does not sit over
        // the free-text field.
        hideButtonsWhenKeyboardVisible(binding.btnContinue, null)
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen-start event reports "ARon" or "ARoff" from isAutoRenew, or "N/A" when no
        // Armor subscription is found.
        val AnalyticSubscriptionModel = getArmorSubscription(viewModel.routerStatusModel)

        val isAR = if (AnalyticSubscriptionModel != null) {
            if(AnalyticSubscriptionModel.isAutoRenew)"ARon" else  "ARoff"
        } else {
            "N/A"
        }

        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                name = "Screen_ARArmorCancelReason",
                result = "started",
                response=isAR,
                serialNumber= viewModel.routerStatusModel.serialNumber,
                type = null,
                reason = "N/A"

            )
        )

        createArmorARCancelReasons()


        binding.otherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Each edit passes the current text length to the view model; typing "abc" reports
                // 3.
                viewModel.updateData(s.length)
            }
        })

        // Only a true value runs the continue flow; a false emission just gets logged.
        newViewModel.continueCTAClicked.observe(viewLifecycleOwner, { continueCTAClick ->
            NtgrLog.log(CLASS_NAME,"continueCTAClick.observe = $continueCTAClick")

            if(continueCTAClick) {
                NtgrLog.log(CLASS_NAME,"continueCTAEClick.observe reasonId = $reasonId")
                var reason = ""
                // Id 0 means the "other" button, so the typed text becomes the reason; otherwise
                // the view id is sent as text, so a button with id 3 gives "3".
                if (reasonId == 0) {
                    reason = binding.inputLayoutOtherReason.editText?.text.toString()
                } else {
                    reason  = reasonId.toString()

                }
                NtgrLog.log(CLASS_NAME,"continueCTAEClick.observe viewModel.reason = $reason")
                AnalyticsImpl.getInstance().track(
                    ArmorARIncentiveEvent(
                        name = "Screen_ARArmorCancelReason",
                        result = "cta_continue",
                        response= "N/A",
                        serialNumber= viewModel.routerStatusModel.serialNumber,
                        type = null,
                        reason = reason

                    )
                )
                NtgrLog.log(CLASS_NAME,"showProgressDialogForAutoRenew.observe")
                // The progress dialog opens before the API call starts.
                newViewModel.navController.showProgressDialog(requireActivity(), resources.getString(R.string.please_wait))
                viewModel.callAutoRenewAPI(getArmorSubscription(viewModel.routerStatusModel)) //make a api call
            }
        })
        // A true value shows a try-again alert over the current activity; false does nothing.
        newViewModel.showApiCallErrorPopup.observe(viewLifecycleOwner, { showApiCallErrorPopup ->
            if(showApiCallErrorPopup) {
                NtgrLog.log(CLASS_NAME,"showApiCallErrorPopup.observe")
                newViewModel.navController.showAlertDialog(requireActivity(), resources.getString(R.string.try_again_msg))
            }
        })
    }


    //endregion

    //region helper methods
    
    private fun createArmorARCancelReasons() {

        NtgrLog.log(CLASS_NAME, "createArmorARCancelReasons")
        
        for (list in viewModel.armorARCancelReason){

            val rdbtn = RadioButton(requireActivity())
            val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            // Margins and padding are raw pixel values, not dp, so spacing changes with screen
            // density.
            params.setMargins(0, 0, 0, 30)
            rdbtn.layoutParams = params
            rdbtn.gravity = Gravity.START
            rdbtn.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            rdbtn.setPadding(20, 0, 20, 20)
            rdbtn.setButtonDrawable(R.drawable.check_armor_ar_cancel)
            rdbtn.text = list.value
            rdbtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_19))
            // the "other" reason gets id 0, which shows the free-text field when checked
            rdbtn.id = if (TextUtils.isEmpty(list.reasonId) || list.reasonId != "other_reason") {
                // Falls back to View.NO_ID for any id that is not "other_reason" and not an
                // integer, including an empty id, since isEmpty short-circuits straight into this
                // branch; the group then assigns a generated id.
                list.reasonId.toIntOrNull() ?: View.NO_ID
            }
            else {
                0
            }
            // Buttons are added in the list's order, so that order sets the order shown on screen.
            binding.rgReasons.addView(rdbtn)

        }


        // Registered after all buttons are added. Every check enables continue and stores the id
        // for the continue observer.
        binding.rgReasons.setOnCheckedChangeListener { _, checkedId -> // find which radio button is selected
            NtgrLog.log(CLASS_NAME,"setOnCheckedChangeListener: checkedId = $checkedId")
            reasonId = checkedId
            viewModel.continueCTAEnable.postValue(true)
            // Only the "other" button, id 0, shows the free-text field; picking any other reason
            // hides it again.
            if (checkedId == 0){
                viewModel.otherReasonTextViewVisibility.postValue(true)
            } else {
                viewModel.otherReasonTextViewVisibility.postValue(false)
            }
        }


    }

    //endregion

    //region companion object
    companion object {
        /**
         * Tag passed to NtgrLog.log for every log line in this fragment.
         */
        private const val CLASS_NAME = "ChooseReasonFragment"
    }
    //endregion

}
