/*
 * Shows the articles of the configuration category picked earlier and reports the configuration
 * outcome in a snackbar while the user reads. The category and the outcome both come from an
 * activity-scoped ConfigurationSharedViewModel. The layout binding gets the category title and
 * this screen's view model, and the list adapter gets the category's articles. When a result
 * arrives, the snackbar action either sends a join-WiFi result to the parent screen or passes the
 * failure on to troubleshooting.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentLearnMoreDetailBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.onboarding.cob.configurestatus.ConfigurationSharedViewModel
import com.torvilor.nhora.onboarding.cob.configurestatus.succeeded
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.showSnackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnMoreDetailFragment :
    Hilt_LearnMoreDetailFragment<LearnMoreDetailViewModel, FragmentLearnMoreDetailBinding>() {

    /**
     * Kept so onDestroy can dismiss the snackbar the configComplete observer showed last. It stays
     * null until a result arrives.
     */
    private var snackBar: Snackbar? = null
    /**
     * Scoped to the activity, so the selected category and configComplete hold the values set by
     * earlier screens in the same activity.
     */
    private val sharedViewModel: ConfigurationSharedViewModel by activityViewModels()

    override val newViewModel: LearnMoreDetailViewModel by viewModels()

    override fun getLayoutId(): Int
         = R.layout.fragment_learn_more_detail

    override fun bind() {
        super.bind()

        // The title is empty when no category is selected.
        binding.title = sharedViewModel.selectedCategory.value?.title ?: ""
        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()
        initView()
    }

    override fun start() {
        super.start()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        snackBar?.dismiss()
    }

    private fun initView() {
        (requireActivity() as V3BaseActivity).setupStatusBarStyle(R.color.gray4)
        // With no selected category the list starts empty. The adapter uses the articles present
        // when initView runs.
        binding.rvLearnMoreDetail.adapter = LearnMoreDetailRecyclerAdapter(
            sharedViewModel.selectedCategory.value?.articles ?: arrayListOf()
        )
    }

    private fun initObserver() {
        viewModel.backButtonClick.observeOnce {
            requireActivity().onBackPressed()
        }

        // Observed with viewLifecycleOwner, so the observer stops with the view. A null value or a
        // detached fragment shows nothing, because resources and the activity cast below need an
        // attached fragment.
        sharedViewModel.configComplete.observe(viewLifecycleOwner, Observer {
            if (it == null || activity == null) return@Observer

            val message = if (it.succeeded) {
                resources.getString(R.string.your_wifi_network_is_ready)
            } else {
                resources.getString(R.string.there_was_a_problem_with_setup)
            }

            val actionLabel = if (it.succeeded) {
                resources.getString(R.string.join_wifi)
            } else {
                resources.getString(R.string.view)
            }

            // The returned snackbar replaces the stored reference.
            snackBar = (activity as AppCompatActivity).showSnackBar(
                message,
                actionLabel
            ) {
                // Here it is the same configComplete value. On success, the fragment result under
                // "requestKey" carries joinWiFi = true and is set before the shared view model
                // handles the join. The join uses the "target" argument, or an empty string when
                // that argument is absent.
                if (it.succeeded) {
                    setFragmentResult(
                        "requestKey",
                        bundleOf("joinWiFi" to true)
                    )
                    sharedViewModel.onJoinWifiClick(arguments?.getString("target") ?: "")
                } else {
                    // Failures are tagged with this screen's action event value. A result that is
                    // not an error does nothing inside handleConfigStatusError.
                    viewModel.handleConfigStatusError(ActionEvent.LEARN_MORE_DETAIL.value, it)
                }
            }
        })
    }
}
