/*
 * Shows the value-proposition step of the onboarding flow. It fills the feature list from the
 * activity-scoped shared view model and turns button states from its own view model into signals
 * or navigation. bind() wires both view models into the layout binding and observes the state.
 * start() then observes the shared data model to set the list adapter.
 */
package com.torvilor.nhora.nplus.onboarding.valueprop

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentNetgearPlusValuePropBinding
import com.torvilor.nhora.nplus.onboarding.NetgearPlusOnboardingViewModel
import com.torvilor.nhora.nplus.onboarding.intro.NetgearPlusIntroDialogFragment
import com.torvilor.nhora.nplus.onboarding.learnmore.NetgearPlusLearnMoreFeatureFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetgearPlusValuePropFragment : Hilt_NetgearPlusValuePropFragment<NetgearPlusValuePropViewModel, FragmentNetgearPlusValuePropBinding>() {
    private var nPlusIntroDialog: NetgearPlusIntroDialogFragment? = null
    private val sharedViewModel: NetgearPlusOnboardingViewModel by activityViewModels()
    val newViewModel: NetgearPlusValuePropViewModel by viewModels()

    override fun getFragmentViewModel(): NetgearPlusValuePropViewModel {
        return newViewModel
    }

    override fun bind() {
        super.bind()
        binding.viewModel = newViewModel
        binding.sharedViewModel = sharedViewModel



        // Flags are checked in order, so closeClick wins over remindMeLater and onSeeWhatElse when
        // several are true; postValue hands the signal to the shared view model's LiveData.
        newViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state.closeClick) {
                sharedViewModel._onValuePropCloseClick.postValue(true)
            } else if(state.onRemindMeLater){
                sharedViewModel._onValuePropRemindMeLaterClick.postValue(true)
            } else if(state.onSeeWhatElse){
                if(state.onSeeWhatElse){
                    launchLearnMore()
                    // Clearing the flag on the state object stops a later delivery of the same
                    // object from opening the learn-more screen a second time.
                    state.onSeeWhatElse = false
                }
            }


        }
    }

    override fun start() {
        super.start()
        initView()
    }

    private fun initView(){
        sharedViewModel.nplusDataModelLiveData.observe(viewLifecycleOwner){
            val rvFeatures = it?.valuePropModel?.features
            // Null data or null features leave the current adapter in place; each non-null
            // emission builds a new adapter.
            if(rvFeatures!=null){
                binding.rvValuePropFeatures.adapter = ValuePropFeaturesAdapter(rvFeatures)
            }
        }
    }

    private fun launchLearnMore(){
        // Replacing the container with back-stack entry lets Back return here; the !! throws when
        // the fragment has no activity.
        activity?.supportFragmentManager!!.beginTransaction().replace(R.id.fragment_container, NetgearPlusLearnMoreFeatureFragment(),
                NetgearPlusLearnMoreFeatureFragment::class.java.simpleName).addToBackStack(null).commit()
    }

    override fun getLayoutId() = R.layout.fragment_netgear_plus_value_prop
}
