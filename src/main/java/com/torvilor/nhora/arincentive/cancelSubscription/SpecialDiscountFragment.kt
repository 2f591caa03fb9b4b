/*
 * Shows the special-discount screen and turns its view model's LiveData flags into UI actions.
 * When either renew flag becomes true, it shows a please-wait progress dialog and starts the
 * matching API call. When the error flag is set, it shows a try-again alert. On view creation it
 * records a screen-start analytics event and passes checkbox changes back to the view model.
 */
package com.torvilor.nhora.arincentive.cancelSubscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentSpecialDiscountBinding
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.arincentive.ArmorARIncentiveEvent
import com.torvilor.nhora.armor.data.getArmorSubscription
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecialDiscountFragment
    : Hilt_SpecialDiscountFragment<SpecialDiscountViewModel, FragmentSpecialDiscountBinding>() {

    override val newViewModel: SpecialDiscountViewModel by viewModels()


    override fun bind() {
        super.bind()
        // The layout binding reads the view model directly, and setting the lifecycle owner lets
        // it follow LiveData updates for as long as the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
    }

    private fun setObservers() {
        // Only an explicit true triggers anything, so false or null values are ignored. The dialog
        // is shown before the call, so it is already visible while the auto-renew request runs.
        viewModel.showProgressDialogForAutoRenew.observe(viewLifecycleOwner, { shouldShowDialog ->
            if (shouldShowDialog == true) {
                NtgrLog.log(TAG, "showProgressDialogForAutoRenew.observe")
                newViewModel.navController.showProgressDialog(
                    requireActivity(),
                    resources.getString(com.torvilor.netgearup.R.string.please_wait))

                viewModel.callAutoRenewAPI(getArmorSubscription(viewModel.routerStatusModel))

            }
        })

        viewModel.showProgressDialogForAutoRenewDiscount.observe(viewLifecycleOwner, { shouldShowDialog ->
            if (shouldShowDialog == true) {
                NtgrLog.log(TAG, "showProgressDialogForAutoRenewDiscount.observe")
                newViewModel.navController.showProgressDialog(
                    requireActivity(),
                    resources.getString(com.torvilor.netgearup.R.string.please_wait))

                viewModel.callRenewDiscountAPI()
            }
        })

        viewModel.showApiCallErrorPopup.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                NtgrLog.log(TAG, "showApiCallErrorPopup.observe")
                viewModel.navController.showAlertDialog(requireActivity(),
                    resources.getString(com.torvilor.netgearup.R.string.try_again_msg)
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_discount
    }

    override fun setup() {
        super.setup()
        viewModel.setup(

        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsImpl.getInstance().track(
            ArmorARIncentiveEvent(
                "Screen_ARArmorOffer", "started",
                getArmorSubscription(viewModel.routerStatusModel)?.let { if(it.isAutoRenew) "ARon" else "ARoff" } ?: "N/A", viewModel.routerStatusModel.serialNumber, null, null))
        viewModel.isCheckboxChecked.observe(viewLifecycleOwner, {
            // Assumes the checkbox value is never null, since a null emission throws here.
            viewModel.onCheckboxChanged(it!!)
        })
    }

    companion object {
        private const val TAG = "SpecialDiscountFragment"
    }

}
