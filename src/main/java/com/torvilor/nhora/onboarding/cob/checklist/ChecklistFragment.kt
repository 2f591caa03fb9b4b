/*
 * Shows the onboarding checklist screen and ties its view model's LiveData to the view lifecycle.
 * setup starts the API chain, hands each chained event status back to the view model, and follows
 * any push-registration WorkManager job's state into the view model.
 */
package com.torvilor.nhora.onboarding.cob.checklist

import androidx.fragment.app.viewModels
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentChecklistBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChecklistFragment : Hilt_ChecklistFragment<ChecklistViewModel, FragmentChecklistBinding>() {

    override val newViewModel: ChecklistViewModel by viewModels()

    override fun getLayoutId(): Int
         = R.layout.fragment_checklist

    override fun bind() {
        super.bind()
        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()
        setObserver()
    }

    private fun setObserver() {
        // The observer body is empty, so emitted values go unused here and the observer only ties
        // this LiveData to the view lifecycle.
        viewModel.startAPI().observe(viewLifecycleOwner) {
        }

        viewModel.chainApiCallMediatorLiveData.observe(viewLifecycleOwner) { eventStatus ->
            viewModel.processEventStatus(eventStatus)
        }

        // A null UUID is skipped, and nothing is observed while the fragment has no activity.
        viewModel.registerForPushUuidLD.observe(viewLifecycleOwner) { operationUUID ->
            operationUUID?.let { uuid ->
                activity?.let { act ->
                    WorkManager.getInstance(act).getWorkInfoByIdLiveData(uuid).observe(
                        viewLifecycleOwner
                    ) {
                        // Work info is null when no work with this UUID exists (pruned): that push
                        // registration is gone, so it counts as cancelled and is queued again.
                        viewModel.updateRegisterForPushStatus(it?.state ?: WorkInfo.State.CANCELLED)
                    }
                }
            }
        }
    }
}
