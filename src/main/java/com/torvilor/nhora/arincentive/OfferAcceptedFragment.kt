/*
 * Hosts the offer-accepted screen of the auto-renew incentive. It binds its view model to the
 * layout and starts the view model's data load during setup. It also blocks back navigation, so
 * the user must continue forward. Each time the view is created, it records a screen-start
 * analytics event with the subscription's auto-renew status and the router serial number.
 */
package com.torvilor.nhora.arincentive

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentOfferAcceptedBinding
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.armor.data.getArmorSubscription
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class OfferAcceptedFragment :
    Hilt_OfferAcceptedFragment<OfferAcceptedViewModel, FragmentOfferAcceptedBinding>() {

    companion object {
        private const val TAG = "OfferAcceptedFragment"
    }

    override val newViewModel: OfferAcceptedViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_offer_accepted

    /**
     * viewModel.setup() runs populateData, which replaces the placeholder description with the
     * real charges, billing-start date and remaining years.
     */
    override fun setup() {
        super.setup()
        viewModel.setup()
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Using the view lifecycle means LiveData updates posted by the view model refresh the
        // layout only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Override the default back navigation
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback stays enabled and only logs, so every back press is swallowed while the
            // view lifecycle is active.
            override fun handleOnBackPressed() {
                NtgrLog.log(TAG, "handleOnBackPressed: Not navigating back as user needs to click on Continue CTA.")
            }
        })
        // A subscription with auto-renew on maps to ARon and one with it off maps to ARoff; when
        // getArmorSubscription returns null the status is N/A.
        val isAutoRenewStr = getArmorSubscription(viewModel.routerStatusModel)?.let {
            if (it.isAutoRenew) {
                "ARon"
            } else {
                "ARoff"
            }
        } ?: "N/A"
        // This runs on every view creation, so recreating the view sends the started event again.
        AnalyticsImpl.getInstance().track(ArmorARIncentiveEvent(
            "Screen_ARArmorOfferAcceptPrompt", "started",
            isAutoRenewStr, viewModel.routerStatusModel.serialNumber, null, null))
    }
}
