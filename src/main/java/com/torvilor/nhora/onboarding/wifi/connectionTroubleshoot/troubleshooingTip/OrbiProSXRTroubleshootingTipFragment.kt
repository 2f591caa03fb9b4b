/*
 * Shows a troubleshooting message followed by tappable link text. Tapping the link opens another
 * app, found by its package name. If that app has no launch intent, it tries the market store URI,
 * then the web store page. The host activity is then finished. The layout comes from getLayoutId
 * and the view model is bound in bind. The message and link are built in onViewCreated after the
 * base setup has run.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.net.toUri
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentOrbiProTroubleshootTipsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrbiProSXRTroubleshootingTipFragment : Hilt_OrbiProSXRTroubleshootingTipFragment<FragmentOrbiProTroubleshootTipsBinding>() {
    companion object {
        private const val TAG = "OrbiProSXRTroubleshootingTipFragment"
    }

    override fun getLayoutId() = R.layout.fragment_orbi_pro_troubleshoot_tips

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        val url = getString(R.string.orbi_pro_sxr_router_message_url)
        val messagePart1 = getString(R.string.orbi_pro_sxr_router_message)
        val completeMessage = "$messagePart1 $url"

        val spannableString = SpannableString(completeMessage)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openInsightApp()
                // Runs right after the launch attempt, whichever store fallback was taken, so the
                // troubleshooting screen closes behind the opened app or store; nothing happens if
                // the fragment is detached.
                activity?.finish()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The super call keeps the paint's link colour; the underline is added on top.
                ds.isUnderlineText = true
            }
        }

        // Make the link text after the message clickable
        val startIndex = messagePart1.length + 1 // Skip the separating space
        val endIndex = completeMessage.length

        // With a 16-character message, the span starts at index 17 and runs to the end, so only
        // the URL text is tappable; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.description.text = spannableString
        // Without this movement method, taps on the TextView never reach the ClickableSpan.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openInsightApp() {
        try {
            // Try to launch Insight app
            val launchIntent = activity?.packageManager
                ?.getLaunchIntentForPackage("com.torvilor.insight")
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity.
            if (launchIntent != null) {
                activity?.startActivity(launchIntent)
            } else {
                // If Insight is not installed, open Play Store
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=com.torvilor.insight".toUri()
                    )
                )
            }
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity resolves the market: URI, so the https store page is tried
            // instead.
            NtgrLog.log(TAG, "openInsightApp::Exception: ${e.message}", e)
            // No app handles market links, open the Play Store web page
            activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=com.torvilor.insight".toUri()
                )
            )
        }
    }

}
