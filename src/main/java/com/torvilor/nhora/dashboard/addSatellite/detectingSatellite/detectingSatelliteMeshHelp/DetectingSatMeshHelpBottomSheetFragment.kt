/*
 * Shows the detecting-satellite mesh help as a bottom sheet that closes itself when its view model
 * signals. onCreateView inflates the data-binding layout into binding. onViewCreated then hands
 * the view model to that binding and observes dismissDialog, so onCreateView must run first for
 * the lateinit binding to be set.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite.detectingSatelliteMeshHelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.BottomsheetDetectingSatMeshHelpBinding
import com.torvilor.nhora.core.BaseViewModelFactory
import com.torvilor.nhora.ui.BaseHelpBottomSheetFragment
import com.torvilor.nhora.ui.util.AndroidResourceProvider

/**
 *
 * **** Detecting satellite mesh help screen ****
 *
 */
class DetectingSatMeshHelpBottomSheetFragment : BaseHelpBottomSheetFragment() {
    /**
     * Created on first access through a factory that builds the view model with a resource
     * provider over the application context; requireContext throws if the fragment is not attached
     * at that moment.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                val resourceProvider = AndroidResourceProvider(requireContext().applicationContext)

                DetectingSatMeshHelpBottomSheetViewModel(resourceProvider = resourceProvider)
            },
        ).get(DetectingSatMeshHelpBottomSheetViewModel::class.java)
    }

    private lateinit var binding: BottomsheetDetectingSatMeshHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_detecting_sat_mesh_help,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        viewModel.dismissDialog.observe(
            viewLifecycleOwner,
            Observer {
                // Any emitted value closes the sheet, because the Boolean is ignored.
                dismiss()
            }
        )
    }
}
