/*
 * Shows a list of education categories read from the activity-scoped configuration view model and
 * passes list taps back to it. The fragment builds its own view model lazily, using the navigation
 * target from its arguments. When the view is created, it binds that view model to the layout,
 * fills the list and then wires the observers. A close click triggers back navigation once, and
 * each category click is copied into the shared view model's selected category.
 */
package com.torvilor.nhora.onboarding.configure.learnmore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentLearnMoreBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.onboarding.configure.ConfigurationSharedViewModel
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

class LearnMoreFragment : BaseViewBindingFragment<LearnMoreViewModel, FragmentLearnMoreBinding>() {

    /**
     * Created on first access, so context and arguments must already be attached by then; a
     * missing "target" argument gives an empty screen name.
     */
    private val mViewModel: LearnMoreViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            val context = requireContext().applicationContext
            val resourceProvider = AndroidResourceProvider(context)
            val screenName = arguments?.getString("target") ?: ""
            LearnMoreViewModel(resourceProvider, screenName)
        })[LearnMoreViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the selected category written here outlives this fragment and is
     * visible to other screens in the same activity.
     */
    private val sharedViewModel: ConfigurationSharedViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_learn_more
    override fun getFragmentViewModel(): LearnMoreViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = mViewModel
        initView()
        initObserver()
    }

    private fun initView() {
        // The view model doubles as the row click listener, so row taps reach it without going
        // through the fragment.
        binding.rvLearnMoreList.adapter = LearnMoreRecyclerAdapter(sharedViewModel.readEducationScreens(), mViewModel)

        (activity as? V3BaseActivity)?.setupStatusBarStyle(R.color.gray4)
    }

    private fun initObserver() {
        mViewModel.closeClick.observeOnce {
            activity?.onBackPressed()
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed even
        // if the fragment stays.
        mViewModel.categoryClick.observe(viewLifecycleOwner) { category ->
            sharedViewModel.selectedCategory = category
        }
    }
}
