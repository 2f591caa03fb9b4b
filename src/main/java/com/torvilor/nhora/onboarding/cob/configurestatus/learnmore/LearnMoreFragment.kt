/*
 * Shows the Learn More list of categories and reports the activity-wide configuration result in a
 * snackbar. The list comes from the screen's view model, filtered by the shared model's ioTEnable
 * flag, and the same view model receives item clicks. Clicking an item forwards its category to
 * the activity-scoped shared model. A non-null result from the shared model's configComplete shows
 * a snackbar, and its action either requests joining Wi-Fi or hands the error to the view model.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentLearnMoreBinding
import com.torvilor.nhora.core.V3BaseActivity
import com.torvilor.nhora.onboarding.cob.configurestatus.ConfigurationSharedViewModel
import com.torvilor.nhora.onboarding.cob.configurestatus.succeeded
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.util.showSnackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnMoreFragment : Hilt_LearnMoreFragment<LearnMoreViewModel, FragmentLearnMoreBinding>() {

    override val newViewModel: LearnMoreViewModel by viewModels()
    /**
     * Scoped to the host activity, so the selected category and the configuration result are
     * shared with other fragments of that activity.
     */
    internal val sharedViewModel by activityViewModels<ConfigurationSharedViewModel>()

    /**
     * Keeps the most recently shown snackbar so onDestroy can dismiss it.
     */
    private var snackBar: Snackbar? = null

    override fun getLayoutId(): Int = R.layout.fragment_learn_more

    override fun bind() {
        super.bind()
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
        // The snackbar is attached to the activity, so it is dismissed here to keep it from
        // staying on screen after this fragment is gone.
        snackBar?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        // Set the adapter for the recycler view
        binding.rvLearnMoreList.adapter =
            LearnMoreRecyclerAdapter(viewModel.readEducationScreens(sharedViewModel.ioTEnable), viewModel)

        // Set the status bar color to gray4
        ((activity as? V3BaseActivity))?.setupStatusBarStyle(R.color.gray4)
    }

    private fun initObserver() {
        observeOnce(viewModel.closeClick) {
            activity?.onBackPressed()
        }

        // Select a category if a Learn More item is clicked.
        viewModel.categoryClick.observe(viewLifecycleOwner) { category ->
            sharedViewModel.setSelectedCategory(category)
        }

        // Null results are ignored. Each non-null emission builds a new snackbar, and both its
        // message and its action label depend on result.succeeded.
        sharedViewModel.configComplete.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                val currentActivity = activity
                if (currentActivity != null) {
                    val message = if (result.succeeded) {
                        resources.getString(R.string.your_wifi_network_is_ready)
                    } else {
                        resources.getString(R.string.there_was_a_problem_with_setup)
                    }

                    val actionText = if (result.succeeded) {
                        resources.getString(R.string.join_wifi)
                    } else {
                        resources.getString(R.string.view)
                    }

                    // Show the setup result with an action to join Wi-Fi or view the error
                    snackBar = (currentActivity as AppCompatActivity).showSnackBar(
                        msg = message,
                        buttonText = actionText,
                        function = {
                            if (result.succeeded) {
                                // The result is posted under "requestKey" with joinWiFi set to
                                // true before the shared model is told. A missing "target"
                                // argument is passed on as an empty string.
                                setFragmentResult("requestKey", bundleOf("joinWiFi" to true))
                                sharedViewModel.onJoinWifiClick(this@LearnMoreFragment.arguments?.getString("target") ?: "")
                            } else {
                                // On failure, the Learn More action value is passed to the error
                                // handler together with the result.
                                viewModel.handleConfigStatusError(ActionEvent.LEARN_MORE.value, result)
                            }
                        }
                    )
                }
            }
        }
    }
}
