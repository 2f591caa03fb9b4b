/*
 * Shows the decision screen offered before an auto-renew cancellation and logs that the screen
 * started. The Hilt-generated base supplies the binding and view model. bind() hands both the view
 * model and the view's lifecycle to the data-binding layout. onViewCreated then reads the router's
 * contract and reports its auto-renew state in an analytics event.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentArmorArCancellationBinding
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.ArmorARIncentiveEvent
import com.torvilor.nhora.armor.getArmorContract
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArmorARCancellationFragment :
    Hilt_ArmorARCancellationFragment<ArmorARCancellationViewModel, FragmentArmorArCancellationBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_armor_ar_cancellation

    override val newViewModel: ArmorARCancellationViewModel by viewModels()

    val className: String? = ArmorARCancellationFragment::class.simpleName

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Using viewLifecycleOwner instead of the fragment lets LiveData in the layout stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A contract with isAutoRenew true reports "ARon", otherwise "ARoff"; a null contract
        // reports "N/A".
        val status = viewModel.routerStatusModel.getArmorContract()?.let {
            if (it.isAutoRenew) "ARon"
            else "ARoff"
        } ?: "N/A"
        AnalyticsImpl.getInstance().track(ArmorARIncentiveEvent(
            name = "Screen_ARArmorFlowDecision",
            result = "started",
            response = status,
            serialNumber = viewModel.routerStatusModel.serialNumber,
            null,
            null
        ))
    }

}
