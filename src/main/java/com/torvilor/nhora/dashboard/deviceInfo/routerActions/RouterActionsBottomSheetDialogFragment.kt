/*
 * Shows a bottom sheet of router actions whose view model raises three observable flags: firmware
 * update check, LTE firmware update check and reboot. The fragment inflates a data-binding layout
 * in onCreateView, then in onViewCreated gives the binding the view model and view lifecycle and
 * registers observers. Each observer reacts only to a true value by handing the work to an
 * injected handler or a confirmation dialog, then closing the sheet. A confirmed reboot first
 * navigates to the rebooting screen, then starts the reboot.
 */
package com.torvilor.nhora.dashboard.deviceInfo.routerActions

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.handler.FirmwareUpdateHandler
import com.torvilor.netgearup.core.handler.RebootHandler
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.WizardStatusModel
import com.torvilor.netgearup.core.utils.PowerUpHelper
import com.torvilor.netgearup.databinding.BottomsheetRouterActionsBinding
import com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler
import com.torvilor.nhora.ui.ScreenRoutingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint class RouterActionsBottomSheetDialogFragment constructor() :
    Hilt_RouterActionsBottomSheetDialogFragment() {
    @Inject lateinit var rebootHandler: RebootHandler

    @Inject lateinit var firmwareUpdateHandler: FirmwareUpdateHandler

    @Inject lateinit var lteFirmwareUpdateHandler: LteFirmwareUpdateHandler

    @Inject lateinit var routerStatusModel: RouterStatusModel

    @Inject lateinit var wizardStatusModel: WizardStatusModel

    @Inject lateinit var navController: NavController

    lateinit var binding: BottomsheetRouterActionsBinding

    /**
     * Scoped to this fragment, so the flags live only as long as this sheet's view model.
     */
    val viewModel: RouterActionsBottomSheetDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottomsheet_router_actions, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after the binding exists, since observers use viewLifecycleOwner and may call
        // dismiss.
        setObserver()
    }

    private fun setObserver() {
        viewModel.checkForUpdates.observe(viewLifecycleOwner) {
            // Null and false are both ignored; if the host activity is not a
            // ScreenRoutingActivity, nothing runs and the sheet stays open.
            if (it == true) {
                (activity as? ScreenRoutingActivity)?.let { activity ->
                    firmwareUpdateHandler.checkFWThenShowUpdate(activity, wizardStatusModel)
                    dismiss()
                }
            }
        }

        viewModel.checkLteForUpdates.observe(viewLifecycleOwner) {
            if (it == true) {
                lteFirmwareUpdateHandler.hitCheckLteFwUpdate(wizardStatusModel)
                dismiss()
            }
        }

        viewModel.reboot.observe(viewLifecycleOwner) {
            if (it) {
                // The alert is built on the activity, so the dialog is shown before the sheet is
                // dismissed.
                showRebootConfirmationDialog()
                dismiss()
            }
        }
    }

    private fun showRebootConfirmationDialog() {
        NtgrLog.log(TAG, "showRebootConfirmationDialog")
        val alert = AlertDialog.Builder(activity)
        // After show(), both touching outside and cancelling are turned off, so only the two
        // buttons close the dialog.
        alert
            .setTitle(
                resources.getString(
                    R.string.reboot_dialog_title,
                    getString(com.clarisite.mobile.R.string.app_name)
                )
            )
            .setMessage(resources.getString(R.string.reboot_menu_msg))
            .setPositiveButton(R.string.reboot_text) { _, _ ->
                dismiss()
                // The rebooting screen is shown before the reboot request starts, with a fresh
                // PowerUpHelper passed each time.
                navController.showRebooting(routerStatusModel)
                rebootHandler.startReboot(PowerUpHelper())
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                // User cancelled the dialog
                this.dismiss()
            }

        // Show Dialog
        alert.show().apply { setCanceledOnTouchOutside(false) }.apply { setCancelable(false) }
    }

    companion object {
        /**
         * Log tag for NtgrLog calls in this class.
         */
        private const val TAG = "RouterActionsBottomSheetDialogFragment"
    }
}
