/*
 * Shows the terms, analytics and armor texts as tappable spannable text and reacts to events from
 * its view model. After binding, it subscribes to termsEvent on the view lifecycle, and start()
 * calls initialize(). A SetupUI event fills all three text views. The other events either open a
 * URL in an external app or trigger the activity's back handling.
 */
package com.torvilor.nhora.startup.terms

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBinding
import com.torvilor.nhora.core.TransitionTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsConditionsFragment :
    Hilt_TermsConditionsFragment<TermsConditionsViewModel, FragmentTermsAndConditionsBinding>() {
    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override val newViewModel: TermsConditionsViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.setViewModel(viewModel)
        setObservers()
    }

    override fun start() {
        super.start()
        viewModel.initialize()
    }

    override fun onResume() {
        super.onResume()
        // Ends the Screen_Terms timing once the screen is visible; this runs on every resume, not
        // only the first.
        TransitionTracker.Companion.get()
            .end("Screen_Terms")
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate subscriptions.
        viewModel.termsEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is TermsConditionsViewModel.TermsEvent.SetupUI -> {
                    setupTermsAndConditionsUI(event.termsText)
                    setupAnalyticsUI(event.analyticsText)
                    setupArmorUI(event.armorText)
                }

                is TermsConditionsViewModel.TermsEvent.ShowArmorInBrowser -> {
                    launchBrowser(event.url)
                }

                is TermsConditionsViewModel.TermsEvent.CloseBottomSheet -> {
                    // Goes through the activity's back handling, which in TermsConditionsActivity
                    // shows the exit dialog rather than popping this screen.
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun launchBrowser(url: String) {
        NtgrLog.log(TAG, "launchBrowser: $url")
        // Hands the URL to any app that handles ACTION_VIEW, so the document opens outside this
        // app.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    private fun setupTermsAndConditionsUI(termsStringBuilder: SpannableStringBuilder) {
        // LinkMovementMethod makes link and clickable spans respond to taps, and the SPANNABLE
        // buffer keeps those spans in place; the other two text views use the same pair.
        binding.tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsConditions.setText(termsStringBuilder, TextView.BufferType.SPANNABLE)
    }

    private fun setupAnalyticsUI(analyticsStringBuilder: SpannableStringBuilder) {
        binding.tvAnalyticsPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAnalyticsPrivacy.setText(analyticsStringBuilder, TextView.BufferType.SPANNABLE)
    }

    private fun setupArmorUI(armorStringBuilder: SpannableStringBuilder) {
        binding.tvArmorTrail.movementMethod = LinkMovementMethod.getInstance()
        binding.tvArmorTrail.setText(armorStringBuilder, TextView.BufferType.SPANNABLE)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_terms_and_conditions
    }

    companion object {
        private const val TAG = "TermsConditionsFragment"
    }
}
