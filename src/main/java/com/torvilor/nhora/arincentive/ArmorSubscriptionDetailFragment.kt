/*
 * Shows an armor subscription detail screen and turns its view model's LiveData signals into
 * dialogs and API calls. setup hands the fragment arguments to the view model, bind attaches the
 * view model and view lifecycle to the layout, and onViewCreated registers observers that show or
 * cancel progress, show a retry alert, start the auto-renew call or load the armor report. The
 * welcome-back dialog keeps its Continue button tied to a terms checkbox. After auto-renew,
 * Continue either refreshes data or requests the renewal discount, depending on the observed flag.
 */
package com.torvilor.nhora.arincentive

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.databinding.DialogArmorWelcomeBackBinding
import com.torvilor.netgearup.databinding.FragmentArmorSubscriptionDetailPageBinding
import com.torvilor.nhora.armor.data.getArmorSubscription
import com.torvilor.nhora.storage.local.ArmorReportFeedbackPreferences
import dagger.hilt.android.AndroidEntryPoint

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ArmorSubscriptionDetailFragment : Hilt_ArmorSubscriptionDetailFragment<ArmorSubscriptionDetailViewModel, FragmentArmorSubscriptionDetailPageBinding>() {
    companion object {
        /**
         * Used as the log tag for every NtgrLog call in this class.
         */
        private const val CLASS_NAME: String = "ArmorSubscriptionDetailFragment"
    }

    /**
     * Created lazily on first access and scoped to this fragment by viewModels().
     */
    override val newViewModel: ArmorSubscriptionDetailViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_armor_subscription_detail_page
    }

    override fun setup() {
        super.setup()
        // arguments is null when the fragment was created without a bundle, and it is passed on
        // unchanged.
        viewModel.setup(arguments)
        // The value is null when there are no arguments and false when the key is absent. It is
        // only logged.
        val isFromCancelConfirmation =
            arguments?.getBoolean("isFromCancelConfirmation", false)
        NtgrLog.log(CLASS_NAME, "isFromCancelConfirmation: $isFromCancelConfirmation")
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Using the view's lifecycle lets bound LiveData expressions update while the view exists
        // and stop after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner are removed with the view and registered again if
        // the view is recreated. The emitted value decides which callback the dialog's Continue
        // button uses.
        viewModel.showWelcomeBackDialog.observe(viewLifecycleOwner) { isMNUser ->
            NtgrLog.log(CLASS_NAME, "showWelcomeBackDialog.observe = " + isMNUser)
            showWelcomeBackDialog(
                drawableRes = R.drawable.ic_ar_thumbs_up,
                title = resources.getString(R.string.welcome_back_to_armor),
                message = resources.getString(R.string.we_are_glad),
                primaryText = resources.getString(R.string.continue_label),
                showCross = true,
                isMNUser = isMNUser
            )
        }

        viewModel.showArmorReport.observe(viewLifecycleOwner) { showARmrReport ->
            NtgrLog.log(CLASS_NAME, "showArmorReport.observe = " + showARmrReport)
            if (showARmrReport) {
                // Progress is shown before the report request starts. A false value does nothing.
                viewModel.navController.showProgressDialog(requireActivity(), "")
                viewModel.showArmorReport()
            }
        }

        viewModel.showApiCallErrorPopup.observe(viewLifecycleOwner) { needToShow ->
            NtgrLog.log(CLASS_NAME, "showApiCallErrorPopup.observe = " + needToShow)
            if (needToShow) {
                viewModel.navController.showAlertDialog(
                    requireActivity(),
                    resources.getString(R.string.try_again_msg)
                )
            }
        }
        viewModel.callAutoRenewApi.observe(viewLifecycleOwner) { needToCall ->
            NtgrLog.log(CLASS_NAME, "callAutoRenewApi.observe = " + needToCall)
            if (needToCall) {
                newViewModel.navController.showProgressDialog(
                    requireActivity(),
                    resources.getString(R.string.please_wait)
                )
                // The subscription is derived from routerStatusModel as it is when the signal
                // arrives. Data is refreshed only in the completion callback.
                viewModel.callAutoRenewAPI(
                    getArmorSubscription(viewModel.routerStatusModel)
                ) {
                    viewModel.refreshData()
                }
            }
        }

        // Without a movement method, link spans in subTitle render but do not respond to taps.
        binding.subTitle.movementMethod = LinkMovementMethod.getInstance()

        // A true value shows the progress dialog and false cancels it. This is the only place in
        // this fragment that cancels progress.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            NtgrLog.log(CLASS_NAME, "showProgress.observe = " + it)
            if (it) {
                newViewModel.navController.showProgressDialog(requireActivity(), resources.getString(R.string.please_wait))
            } else {
                newViewModel.navController.cancelProgressDialog()
            }
        }
    }

    override fun start() {
        super.start()
        // The screen is kept on while this fragment's view exists, and this runs before the view
        // model starts.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun showWelcomeBackDialog(
        @DrawableRes drawableRes: Int,
        title: String,
        message: String,
        primaryText: String,
        showCross: Boolean,
        isMNUser: Boolean,
    ) {
        NtgrLog.log(CLASS_NAME, "showWelcomeBackDialog() isMNUser: $isMNUser")
        // The "started" event is sent every time the dialog is built, before it is shown.
        viewModel.sendARIncentiveScreenReactivatePromptEvent("started", true)
        // The root is passed only for layout parameters. With attachToRoot false, the view belongs
        // to the dialog and not the fragment layout.
        val binding = DataBindingUtil.inflate<DialogArmorWelcomeBackBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_armor_welcome_back,
            binding.root as ViewGroup,
            false
        )
        binding.viewModel = viewModel

        binding.ivThumbsUp.setImageResource(drawableRes)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnPrimary.text = primaryText
        binding.ivCross.visibility = if (showCross) View.VISIBLE else View.GONE

        // Because the dialog is not cancelable, back presses and outside taps leave it open. Only
        // the cross or the primary button dismiss it.
        val dialog = AlertDialog.Builder(requireActivity(), R.style.armor_feedback_dialog)
            .setCancelable(false)
            .setTitle("")
            .setView(binding.root)
            .create()
        // The terms text arrives as HTML and is rendered through StringUtils.fromHtml into the
        // checkbox label.
        viewModel.dialogTermsText.observe(viewLifecycleOwner) { terms ->
            binding.checkboxIAgree.text = StringUtils.fromHtml(terms)
        }

        // The primary button's enabled state follows the checkbox. Its state before the first
        // change comes from the layout.
        binding.checkboxIAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnPrimary.isEnabled = isChecked
        }
        binding.ivCross.setOnClickListener {
            // Closing sends the close event, then the screen-started event, then dismisses.
            viewModel.sendARIncentiveScreenReactivatePromptEvent("cta_close", false)
            viewModel.sendARIncentiveScreenStartedEvent()
            dialog.dismiss()
        }
        binding.btnPrimary.setOnClickListener {
            viewModel.sendARIncentiveScreenReactivatePromptEvent("cta_continue", false)
            dialog.dismiss()
            newViewModel.navController.showProgressDialog(requireActivity(), resources.getString(R.string.please_wait))
            // For example, isMNUser true runs auto-renew and then refreshData. False runs
            // auto-renew and then callRenewDiscountAPI.
            if (isMNUser) {
                viewModel.callAutoRenewAPI(
                    getArmorSubscription(viewModel.routerStatusModel)
                ) {
                    viewModel.refreshData()
                }
            } else {
                viewModel.callAutoRenewAPI(
                    getArmorSubscription(viewModel.routerStatusModel)
                ) {
                    viewModel.callRenewDiscountAPI()
                }
            }
        }
        dialog.show()

        // isShowing is checked right after show(). launchWhenResumed defers the preference write
        // until the fragment's lifecycle is resumed.
        if (dialog.isShowing) {
            // Mark the armor report feedback as submitted once the dialog is up
            lifecycleScope.launchWhenResumed {
                // The activity is checked because the coroutine can run when the fragment has no
                // activity, in which case nothing is saved.
                activity?.let { _activity ->
                    val feedbackPref =
                        ArmorReportFeedbackPreferences.getInstance(_activity)
                    feedbackPref.saveArmorReportFeedbackSubmitted(true)
                }
            }
        }
    }
}
