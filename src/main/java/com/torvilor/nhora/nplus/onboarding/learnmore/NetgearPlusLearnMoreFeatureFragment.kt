/*
 * Shows a learn-more screen with a feature list and a price, bound to its own view model and to
 * the activity-scoped onboarding view model. Its own state drives navigation: continue-free-trial
 * goes to the shared flow and back pops the screen, while the feature list comes from shared data
 * observed once start runs.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentNetgearPlusLearnMoreFeatureBinding
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetgearPlusLearnMoreFeatureFragment :
    Hilt_NetgearPlusLearnMoreFeatureFragment() {

    /**
     * Scoped to the activity, so other screens of the same activity share this instance.
     */
    private val sharedViewModel by activityViewModels<NetgearPlusOnboardingViewModel>()

    override val newViewModel by viewModels<NetgearPlusLearnMoreFeatureViewModel>()
    override fun getFragmentViewModel() = newViewModel

    override fun getLayoutId() = R.layout.fragment_netgear_plus_learn_more_feature


    override fun bind() {
        super.bind()
        binding.setViewModel(viewModel)
        binding.setSharedViewModel(sharedViewModel)

        // Continue-free-trial is forwarded to the shared onboarding flow; back closes this screen
        newViewModel.state.observe(viewLifecycleOwner) {
            if (it.onContinueFreeTrial) {
                // Clearing the flag first keeps a re-delivered state from forwarding the click
                // twice.
                it.onContinueFreeTrial = false
                sharedViewModel._onLearnMoreContinueFreeTrialClick.postValue(true)
            } else if (!it.onSubscribeClick && it.onBackClick){
                // Back pops only while no subscribe click is flagged.
                activity?.supportFragmentManager!!.popBackStackImmediate()
            }
        }

        // The spannable buffer type keeps any spans carried by the returned price text.
        binding.learnMorePriceTextView.setText(newViewModel.getPriceValue(), TextView.BufferType.SPANNABLE)

    }

    override fun start() {
        super.start()
        initObserver()
    }

    private fun initObserver() {
        sharedViewModel.nplusDataModelLiveData.observe(viewLifecycleOwner) {
            // A null model or feature list leaves the adapter unchanged, and each new list
            // replaces it.
            it?.learnMoreModel?.features?.let { featureList ->
                binding.rvLearnMoreFeatures.adapter = LearnMoreFeaturesAdapter(featureList)
            }
        }
    }
}
