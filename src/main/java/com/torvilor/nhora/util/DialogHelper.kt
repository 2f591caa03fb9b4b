/*
 * Builds and shows the app's dialogs from one stateless object: each function inflates its own
 * layout, sets up the window, shows the dialog and wires its buttons, and keeps nothing after
 * returning. The two Activity-based result dialogs skip showing on a finishing activity and ignore
 * back and outside taps. The full-screen help and invalid QR dialogs close through cancel, so
 * their DialogActionCallback hears about it.
 */
package com.torvilor.nhora.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.databinding.DialogInvalidQrCodeBinding
import com.torvilor.netgearup.databinding.DialogNotificationPreferencesResultBinding
import com.torvilor.netgearup.databinding.DialogSubscriptionUpgradeResultBinding
import com.torvilor.netgearup.databinding.DialogWizardHelpBinding

object DialogHelper {

    /**
     * Resolves to the simple class name and tags every log line written here.
     */
    val CLASS_NAME = this.tagName()

    /**
     * Shows a non-cancelable result dialog with an icon, a title and a body passed through
     * StringUtils.fromHtml, closed only by its Done button or close icon; a null activity shows
     * nothing.
     */
    fun showSubscriptionUpgradeApiResponseDialog(
        context: Activity?,
        dialogTitle: String?,
        dialogContent: String?,
        drawableId: Int    ) {

        NtgrLog.log(CLASS_NAME,"showApiSuccessDialog called")

        context?.let {
           val alertDialogBuilder = AlertDialog.Builder(it)
            // inflate the dialog layout using the binding
            val inflater = LayoutInflater.from(it)
            val binding =
                DataBindingUtil.inflate<DialogSubscriptionUpgradeResultBinding>(
                    inflater,
                    R.layout.dialog_subscription_upgrade_result,
                    null,
                    false
                )
            alertDialogBuilder.setView(binding.root)

            // Create and show the AlertDialog
            val alertDialog = alertDialogBuilder.create()

            // make sure activity is not finished, then show dialog
            if (!alertDialog.isShowing && !it.isFinishing) {
                alertDialog.window?.setGravity(Gravity.CENTER)
                // Setting transparent background to remove the alert dialog background
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            }

            // Views are filled after show; the dialog holds binding.root, so the changes appear in
            // the open dialog.
            binding.icResult.setImageResource(drawableId)
            binding.tvTitle.text = dialogTitle
            binding.tvBody.text = dialogContent?.let { StringUtils.fromHtml(it) }

            // perform click actions inside here
            binding.btnDone.setOnClickListener {
                // Both buttons only dismiss; no result reaches the caller.
                alertDialog.dismiss()
            }

            // perform click actions inside here
            binding.icClose.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Shows a non-cancelable message dialog that closes itself after three seconds; a null
     * activity shows nothing.
     */
    fun showNotificationPreferencesResultDialog(
        context : Activity?,
        message: String,
    ) {

        NtgrLog.log(CLASS_NAME,"showOptInConfirmationDialog called")

        context?.let {
            val alertDialogBuilder = AlertDialog.Builder(it)
            // inflate the dialog layout using the binding
            val inflater = LayoutInflater.from(it)
            val binding =
                DataBindingUtil.inflate<DialogNotificationPreferencesResultBinding>(
                    inflater,
                    R.layout.dialog_notification_preferences_result,
                    null,
                    false
                )
            alertDialogBuilder.setView(binding.root)

            // Create and show the AlertDialog
            val alertDialog = alertDialogBuilder.create()

            // make sure activity is not finished, then show dialog
            if (!alertDialog.isShowing && !it.isFinishing) {
                alertDialog.window?.setGravity(Gravity.CENTER)
                // Setting transparent background to remove the alert dialog background
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            }

            binding.tvBody.text = message

            // Auto dismiss after 3000 milliseconds
            binding.root.postDelayed({
                if (alertDialog.isShowing && !it.isFinishing) {
                    alertDialog.dismiss()
                }
            }, 3000)

        }
    }

    // Callback invoked when a dialog is cancelled
    interface DialogActionCallback {
        /**
         * Invoked from the help and invalid QR dialogs when they are cancelled by their button or
         * by back.
         */
        fun onCancel()
    }

    /**
     * Shows a non-cancelable AppCompat error dialog whose single button dismisses it.
     */
    fun showAuthenticationFailDialog(context: Context, resources: Resources) {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(resources.getString(R.string.error))
            .setMessage(resources.getString(R.string.authentication_fail_dialog_description))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.authentication_fail_dialog_btn_text)) { dialog, which ->
                dialog.dismiss()
            }
            .create()
        // A freshly created dialog is not showing, so show is always reached; the context passed
        // in must be able to host a window.
        if (!dialog.isShowing)
            dialog.show()
    }


    /**
     * Shows a full-screen advanced-setup help dialog with routerBlurView shown, orbiBlurView
     * hidden, and the close label and divider tinted with the dark theme fill color.
     */
    fun showAdvanceSetupHelpDialog(context: Context, layoutInflater: LayoutInflater, resources: Resources) {
        val wizardHelpDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        val wizardHelpViewBinder = com.torvilor.netgearup.databinding.DialogWizardHelpBinding.inflate(layoutInflater)
        wizardHelpViewBinder.routerBlurView.visibility = View.VISIBLE
        wizardHelpViewBinder.orbiBlurView.visibility = View.GONE
        wizardHelpViewBinder.textViewClose.setTextColor(ContextCompat.getColor(context, R.color.dark_theme_fill_color))
        wizardHelpViewBinder.textViewClose.setOnClickListener {
            wizardHelpDialog.dismiss()
        }
        wizardHelpViewBinder.dialogDivider1.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_theme_fill_color))
        wizardHelpViewBinder.orbiWizardHelpHeadline1.setText(R.string.advanced_setup)
        // The help text is a format string that receives the app name as its argument.
        wizardHelpViewBinder.orbiWizardHelpText1.setText(
            resources.getString(R.string.advance_network_setup_helptext,resources.getString(R.string.app_name)))

        wizardHelpDialog.setContentView(wizardHelpViewBinder.root)
        wizardHelpDialog.show()
        // Set after show, this translucent drawable replaces the window background from the black
        // theme.
        wizardHelpDialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.transparent_dark_blue_90)))
    }


    /**
     * Shows the product-selection help in the same full-screen layout; the close label or back
     * cancels it, which notifies dialogActionCallback.
     */
    fun showWizardHelpDialog(context: Context, layoutInflater: LayoutInflater, dialogActionCallback: DialogActionCallback) {

        NtgrLogger.ntgrLog(CLASS_NAME,"showWizardHelpDialog")
        val wizardHelpDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        val wizardHelpViewBinder = com.torvilor.netgearup.databinding.DialogWizardHelpBinding.inflate(layoutInflater)
        wizardHelpDialog.setContentView(wizardHelpViewBinder.root)
        wizardHelpViewBinder.routerBlurView.visibility = View.VISIBLE
        wizardHelpViewBinder.orbiBlurView.visibility = View.GONE
        wizardHelpDialog.show()

        if (wizardHelpDialog.window != null) {
            wizardHelpDialog.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.transparent_dark_blue_90)))
        }

        wizardHelpViewBinder.orbiWizardHelpHeadline1.setText(R.string.selecting_your_product)
        wizardHelpViewBinder.orbiWizardHelpText1.setText(R.string.qr_code_scan_help_desc_mhs)

        // Both the close label and back go through cancel, so onCancel runs for either; the extra
        // dismiss follows the callback.
        wizardHelpDialog.setOnCancelListener {
            dialogActionCallback.onCancel()
            wizardHelpDialog.dismiss()
        }
        wizardHelpViewBinder.textViewClose.setOnClickListener {
            wizardHelpDialog.cancel()
        }
    }

    /**
     * Shows the invalid QR code message centered on a transparent window; OK or back cancels it
     * and notifies dialogActionCallback.
     */
    fun showInvalidQRCodeDialog(context: Context, layoutInflater: LayoutInflater, dialogActionCallback: DialogActionCallback) {

        NtgrLogger.ntgrLog(CLASS_NAME,"showInvalidQRCodeDialog")
        val wizardHelpDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        val invalidQRCodeViewBinder = DialogInvalidQrCodeBinding.inflate(layoutInflater)
        wizardHelpDialog.setContentView(invalidQRCodeViewBinder.root)
        // The dialog built just above is never showing yet, so the window is sized and shown on
        // every call.
        if (!wizardHelpDialog.isShowing) {
            // Full width and content height, with center gravity, place the card mid-screen
            // instead of filling it.
            wizardHelpDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
            wizardHelpDialog.window?.setGravity(Gravity.CENTER)

            // Setting transparent background to remove the dialog background
            wizardHelpDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            wizardHelpDialog.show()
        }
        wizardHelpDialog.setOnCancelListener {
            dialogActionCallback.onCancel()
            wizardHelpDialog.dismiss()
        }

        invalidQRCodeViewBinder.btnOk.setOnClickListener {
            wizardHelpDialog.cancel()
        }
    }

}
