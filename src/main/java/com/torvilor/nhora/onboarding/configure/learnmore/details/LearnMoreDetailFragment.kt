/*
 * Shows the articles of the category selected in the activity-scoped ConfigurationSharedViewModel
 * as a list, and navigates back when its own view model reports a back tap. The selected category
 * is read once for the title handed to LearnMoreDetailViewModel and once for the adapter's
 * articles, so later selection changes are not reflected here.
 */
package com.torvilor.nhora.onboarding.configure.learnmore.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentLearnMoreDetailBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.onboarding.configure.ConfigurationSharedViewModel
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory

class LearnMoreDetailFragment :
    BaseViewBindingFragment<LearnMoreDetailViewModel, FragmentLearnMoreDetailBinding>() {

    internal val sharedViewModel: ConfigurationSharedViewModel by activityViewModels()

    /**
     * The factory only runs when this fragment's ViewModelStore has no instance yet, so the title
     * is captured once. A missing category or title becomes "".
     */
    private val mViewModel: LearnMoreDetailViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            LearnMoreDetailViewModel(
                AndroidResourceProvider(requireContext().applicationContext),
                title = sharedViewModel.selectedCategory.value?.title ?: ""
            )
        }).get(LearnMoreDetailViewModel::class.java)
    }

    override fun getFragmentViewModel(): LearnMoreDetailViewModel {
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposing the view model to the layout lets the layout call onBackButtonClick, which
        // feeds the observer set up below.
        binding.viewModel = mViewModel
        initView()
        initObserver()
    }

    private fun initView() {
        (requireActivity() as V3BaseActivity).setupStatusBarStyle(R.color.gray4)
        // With no selected category the adapter gets an empty list and shows no rows.
        val articles = sharedViewModel.selectedCategory.value?.articles ?: ArrayList()
        val adapter = LearnMoreDetailRecyclerAdapter(articles)
        binding.rvLearnMoreDetail.adapter = adapter
    }

    private fun initObserver() {
        mViewModel.backButtonClick.observeOnce {
            requireActivity().onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_learn_more_detail
    }
}
