/*
 * Renders three tappable text blocks (terms and privacy, analytics privacy, and an armor block) by
 * joining string resources in SpannableStringBuilders whose spans pass taps to TermsViewModel.
 * setup() gives the binding an all-false State, bind() gives the layout the view model and copies
 * each emitted State into it, and start() builds the spans. Each click handler only logs and calls
 * one view model method, which decides what happens next.
 */
package com.torvilor.nhora.terms

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentTermsAndConditionsBinding
import com.torvilor.nhora.core.BaseFragment
import com.torvilor.nhora.ui.util.SafeClickableSpan
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionsFragment :
    BaseFragment<TermsViewModel, FragmentTermsAndConditionsBinding>() {
    private val TAG = this.tagName()
    override fun getLayoutId(): Int = R.layout.fragment_terms_and_conditions

    override val newViewModel: TermsViewModel by viewModels()

    override fun setup() {
        super.setup()
        // Gives the layout a State before the observer in bind() delivers one.
        binding.state = TermsViewModel.State(false, false, false)
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed
        // even if the fragment lives on.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.state = it
        }
    }

    override fun start() {
        super.start()
        showTermsAndConditions()
    }

    /**
     * Each builder reads strings through requireContext(), so this must run while the fragment is
     * attached.
     */
    private fun showTermsAndConditions(){
        setupTermsAndConditionsUI()
        setupAnalyticsUI()
        setupArmorUI()
    }

    private fun setupTermsAndConditionsUI() {

        val ssb = SpannableStringBuilder()
        ssb.append(requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part1))
        ssb.append(" ")
        ssb.append(requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part2))
        ssb.append(" ")
        // The tap span covers everything appended so far: part1, a space, part2 and a space. With
        // a 10-char part1 and a 20-char part2, the length is 32 and the span runs from 0 to 32.
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.gray5)) {
            override fun onSafeClick(widget: View) {
                NtgrLogger.ntgrLog(TAG, "setupTermsAndConditionsUI onClick : Terms and Conditions")
                viewModel.onTermsClicked()
            }
        }, 0, ssb.length, 0)
        // Hyperlink-coloured span with no onSafeClick override, over part2 plus its trailing
        // space. With the numbers above it runs from 32 - 20 - 1 = 11 to 32.
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_tnc_color)) {
        }, ssb.length - requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part2).length - 1,
            ssb.length, 0)
        ssb.append(requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part3))
        ssb.append(" ")
        ssb.append(requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part4))
        // The start subtracts part3, part4 and the one space between them, which lands on the old
        // length of 32. The privacy span therefore covers part3 through part4 and does not overlap
        // the terms spans.
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.gray5)) {
            override fun onSafeClick(widget: View) {
                NtgrLogger.ntgrLog(TAG, "setupTermsAndConditionsUI onClick : Privacy Policy")
                viewModel.onPrivacyClicked()
            }
        }, ssb.length - requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part3).length -
                requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part4).length - 1, ssb.length, 0)
        // Hyperlink colour over part4 alone.
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_tnc_color)) {
        }, ssb.length - requireContext().getString(R.string.splash_terms_conditions_privacy_policy_part4).length,
            ssb.length, 0)
        // Appended after every span is placed, so the full stop lies past each span's end index.
        ssb.append(requireContext().getString(R.string.full_stop))

        // LinkMovementMethod routes touches on the TextView to its clickable spans. Without it,
        // taps do nothing.
        binding.tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsConditions.setText(ssb, TextView.BufferType.SPANNABLE)
        // Hides the background highlight drawn over a tapped link.
        binding.tvTermsConditions.highlightColor = Color.TRANSPARENT
    }

    private fun setupAnalyticsUI() {

        val ssb = SpannableStringBuilder()
        ssb.append(requireContext().getString(R.string.splash_analytics_privacy_part1))
        ssb.append(" ")
        ssb.append(requireContext().getString(R.string.splash_analytics_privacy_part2))
        // Same pattern as above. Here no trailing space follows part2, so the hyperlink span below
        // starts exactly at part2.
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.gray5)) {
            override fun onSafeClick(widget: View) {
                NtgrLogger.ntgrLog(TAG, "setupAnalyticsUI onClick : Analytics Privacy Notice")
                viewModel.onSetupAnalyticsClicked()
            }
        }, 0, ssb.length, 0)
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_tnc_color)) {
        }, ssb.length - requireContext().getString(R.string.splash_analytics_privacy_part2).length,
            ssb.length, 0)
        ssb.append(requireContext().getString(R.string.full_stop))

        binding.tvAnalyticsPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAnalyticsPrivacy.setText(ssb, TextView.BufferType.SPANNABLE)
        binding.tvAnalyticsPrivacy.highlightColor = Color.TRANSPARENT
    }

    private fun setupArmorUI() {

        val ssb = SpannableStringBuilder()
        ssb.append(requireContext().getString(R.string.splash_armor_trail_part1))
        ssb.append(" ")
        ssb.append(requireContext().getString(R.string.splash_armor_trail_part2))
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.gray5)) {
            override fun onSafeClick(widget: View) {
                NtgrLogger.ntgrLog(TAG, "setupArmorUI onClick : Learn more")
                viewModel.onSetupArmorClicked()
            }
        }, 0, ssb.length, 0)
        // This text gets no full stop, so both spans run to the very end of the string.
        ssb.setSpan(object : SafeClickableSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_tnc_color)) {
        }, ssb.length - requireContext().getString(R.string.splash_armor_trail_part2).length,
            ssb.length, 0)

        binding.tvArmorTrail.movementMethod = LinkMovementMethod.getInstance()
        binding.tvArmorTrail.setText(ssb, TextView.BufferType.SPANNABLE)
        binding.tvArmorTrail.highlightColor = Color.TRANSPARENT
    }
}
