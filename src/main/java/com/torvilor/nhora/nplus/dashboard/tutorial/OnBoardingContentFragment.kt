/*
 * Shows one onboarding page. newInstance stores the position in the arguments, and onCreateView
 * subscribes to the view model's content before asking it to load that position. Each emission
 * then fills the page.
 */
package com.torvilor.nhora.nplus.dashboard.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.databinding.OnboardingContentBinding

/**
 * One onboarding page: the headline, lines, image and link that OnBoardingContentViewModel gives
 * for its position.
 */
class OnBoardingContentFragment : Fragment() {

    /**
     * Scoped to this fragment, so each page keeps its own view model.
     */
    private val viewModel: OnBoardingContentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OnboardingContentBinding.inflate(inflater, container, false)
        val page = binding.molecule1
        viewModel.getOnBoardingContent.observe(viewLifecycleOwner) { content ->
            page.bottomSheetHeader.text = content.headLine
            page.bottomSheetSecondaryLine.text = content.secondaryLine
            page.bottomSheetBody.text = content.body
            // A null image keeps whatever the layout already shows.
            content.image?.let { page.imgView.setImageResource(it) }
            page.linkButton.text = content.link
            page.linkButton.visibility = if (content.link.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // requireArguments throws when the fragment was not made by newInstance or given
        // arguments; a bundle without the key gives position 0.
        viewModel.getContentData(requireArguments().getInt(POSITION), context)
        return binding.root
    }

    companion object {
        private const val POSITION = "position"

        fun newInstance(position: Int) = OnBoardingContentFragment().apply {
            arguments = bundleOf(POSITION to position)
        }
    }
}
