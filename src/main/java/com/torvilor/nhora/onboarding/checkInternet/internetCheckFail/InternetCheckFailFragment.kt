/*
 * Shows the failed internet check screen by binding its view model to the layout, then closes the
 * host activity when the view model's finishActivity emits true or when back is pressed. On each
 * resume it ends the transition timing keyed by the screen named in the "target" argument.
 */
package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentInternetCheckFailBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.checkInternet.HandleOnBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InternetCheckFailFragment : Hilt_InternetCheckFailFragment<InternetCheckFailViewModel, FragmentInternetCheckFailBinding>(), HandleOnBackPressed {

    override val newViewModel: InternetCheckFailViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        setObservers()
    }

    private fun setObservers() {
        // Null and false values are ignored, so only a true emission finishes the activity.
        viewModel.finishActivity.observe(viewLifecycleOwner, Observer { it?.let {
            if (it) activity?.finish()
        } })
    }

    override fun onResume() {
        super.onResume()
        // With no "target" argument, no transition timing is ended.
        arguments?.getString("target")?.let {
            TransitionTracker.get().end(ScreenName(it).analyticsKey)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_internet_check_fail

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onBackPressed(): Boolean {
        viewModel.handleBackPress()
        activity?.finish()
        return false
    }


}
