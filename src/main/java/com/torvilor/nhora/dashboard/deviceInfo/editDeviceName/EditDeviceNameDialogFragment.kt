/*
 * Shows a full-width, top-anchored dialog for editing a device name, with its layout data-bound to
 * a fragment-scoped view model. The fragment observes that view model's LiveData: reverted input
 * restores the text and cursor, a dismiss flag closes the dialog, and a saved name is passed to
 * the activity-scoped share view model before closing. Each text change goes to the view model's
 * validator. Observers and listeners are attached in onViewCreated, after onCreateView has set up
 * the binding.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.DialogEditDeviceNameBinding
import com.torvilor.nhora.dashboard.deviceInfo.DeviceInfoShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditDeviceNameDialogFragment : Hilt_EditDeviceNameDialogFragment() {

    companion object {
        const val TAG = "EditDeviceNameDialogFragment"
    }

    private lateinit var binding: DialogEditDeviceNameBinding

    private val dialogViewModel: EditDeviceNameDialogViewModel by viewModels()
    /**
     * Scoped to the activity so a saved name reaches other screens sharing this view model after
     * the dialog closes.
     */
    private val shareViewModel: DeviceInfoShareViewModel by activityViewModels()

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_edit_device_name,container,false)
        binding.viewModel = dialogViewModel
        // Needed so LiveData bound in the layout updates with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        configureUI()
    }

    override fun onStart() {
        super.onStart()
        val window = (this.dialog)?.window

        window?.apply {
            setGravity(Gravity.TOP)
            // Full screen width with height fitted to content; the window exists only once the
            // dialog is shown, hence onStart.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setObserver() {
        // The pair holds the text to restore and the cursor index, e.g. ("Den", 3) puts the cursor
        // after the last character.
        dialogViewModel.revertInput.observe(viewLifecycleOwner) {
            if (it != null) {
                NtgrLog.log(TAG,"move cursor to $it")
                binding.tvSatelliteName.setText(it.first)
                binding.tvSatelliteName.setSelection(it.second)
            }
        }

        dialogViewModel.dismissDialog.observe(viewLifecycleOwner) {
            if(it) {
                dismiss()
            }
        }

        // Place the cursor at the end of the initial device name
        dialogViewModel.deviceName.observeOnce {
            NtgrLog.log(TAG,"$it, ${it.length}")
            binding.tvSatelliteName.setSelection(it.length)
        }

        // A null value is ignored, so only a real saved name closes the dialog.
        dialogViewModel.savedData.observe(viewLifecycleOwner) {
            if (it != null) {
                shareViewModel.changeDeviceName(it)
                dismiss()
            }
        }
    }

    private fun configureUI() {
        // Each keystroke passes through the view model's validator, which can emit revertInput.
        binding.tvSatelliteName.addTextChangedListener(dialogViewModel.DeviceNameValidator())

        binding.tvSatelliteName.isFocusable = true
        binding.tvSatelliteName.requestFocus()
    }


}
