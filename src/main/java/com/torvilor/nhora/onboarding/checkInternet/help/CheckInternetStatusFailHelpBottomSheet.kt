/*
 * Shows a help bottom sheet after a failed internet status check. The layout is inflated through
 * data binding in onCreateView, then linked to its view model and given a close action in
 * onViewCreated, so the two callbacks must run in that order.
 */
package com.torvilor.nhora.onboarding.checkInternet.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BottomsheetCheckInternetStatusFailHelpBinding
import com.torvilor.nhora.ui.BaseHelpBottomSheetFragment

class CheckInternetStatusFailHelpBottomSheet : BaseHelpBottomSheetFragment() {
    val viewModel: CheckInternetStatusFailHelpViewModel by viewModels()
    private lateinit var binding: BottomsheetCheckInternetStatusFailHelpBinding

    override fun getTheme(): Int {
        return R.style.Theme_Netgear_Light_NoActionBar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottomsheet_check_internet_status_fail_help, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit binding is only assigned in onCreateView, so accessing it here relies on
        // that call having already happened; giving the binding its view model lets the layout
        // read the error type.
        binding.viewModel = viewModel
        binding.tvHelpOptionsClose.setOnClickListener { dismiss() }
    }
}
