/*
 * Shows the confirmation prompt for cancelling an ARmor AR subscription and reacts to view-model
 * signals. When the view is created it records a started analytics event tagged with the
 * subscription's auto-renew state. It then observes two view-model flags: one shows a progress
 * dialog and triggers the auto-renew API call, the other shows a retry alert. start() keeps the
 * screen awake and starts the view model, and onDestroyView() undoes the screen flag.
 */
package com.torvilor.nhora.arincentive

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentArCancellationConfirmationBinding
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.armor.data.getArmorSubscription
import dagger.hilt.android.AndroidEntryPoint

/**
 * User is entered in this fragment for confirmation of cancellation of ARmor AR subscription
 * This fragment is related to ar incentive functionality.
 */
@AndroidEntryPoint
class ArmorARCancellationConfirmationFragment :
    Hilt_ArmorARCancellationConfirmationFragment<ArmorARCancellationConfirmationViewModel, FragmentArCancellationConfirmationBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_ar_cancellation_confirmation

    override val newViewModel: ArmorARCancellationConfirmationViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Giving the binding the view lifecycle owner lets LiveData used in the layout's binding
        // expressions update the views, and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // analytic event Screen_ARArmorOfferCancelPrompt Started
        val armorSubscription = getArmorSubscription(viewModel.routerStatusModel)
        // A found subscription with isAutoRenew true gives "ARon" and with it false gives "ARoff".
        // A null result from getArmorSubscription gives "N/A".
        val subscriptionState = armorSubscription?.let {
            when {
                it.isAutoRenew -> "ARon"
                else -> "ARoff"
            }
        } ?: "N/A"
        // Type and reason are passed as null, so the event's payload omits the "Type" and "Reason"
        // keys.
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                "Screen_ARArmorOfferCancelPrompt", "started", subscriptionState,
                viewModel.routerStatusModel.serialNumber, null, null
            )
        )

        viewModel.callAutoRenewApi.observe(viewLifecycleOwner) {
            // A false value is ignored. Only true shows the progress dialog and then starts the
            // call, in that order.
            if (it) {
                NtgrLog.log(CLASS_NAME, "callAutoRenewApi.observe")
                newViewModel.navController.showProgressDialog(requireActivity(), resources.getString(R.string.please_wait))
                viewModel.callAutoRenewAPI()
            }
        }

        // showApiCallErrorPopup is a SingleLiveEvent, so each error shows the retry alert once.
        viewModel.showApiCallErrorPopup.observe(viewLifecycleOwner) {
            if (it) {
                NtgrLog.log(CLASS_NAME, "showApiCallErrorPopup.observe")
                viewModel.navController.showAlertDialog(requireActivity(), resources.getString(R.string.try_again_msg))
            }
        }
    }

    override fun start() {
        super.start()
        // The screen is kept on while this prompt is visible; the flag is cleared when the view
        // is destroyed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    companion object {
        private const val CLASS_NAME = "ArmorARCancellationConfirmationFragment"
    }
}
