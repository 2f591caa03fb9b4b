/*
 * Drives the QR scan screen from the view model's LiveData. bind wires the viewfinder redraw, the
 * help dialog and the scan result to the layout. onResume hands the view model the preview surface
 * and a viewfinder point callback before it registers this fragment as the surface callback, and
 * onPause undoes both. A valid result stops the scan, stores the code and sets a new toolbar
 * title; an invalid one shows a toast.
 */
package com.torvilor.nhora.mhs

import android.view.SurfaceHolder
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentMobileHotspotScanQrCodeBinding
import com.torvilor.netgearup.qrcode.view.ViewfinderResultPointCallback
import com.torvilor.nhora.util.DialogHelper
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint

/**
 * Scans the mobile hotspot's QR code: the camera preview feeds the view model's decoder, a valid
 * code is stored for the hotspot connection and the continue button leads there.
 */
@AndroidEntryPoint
class MobileHotspotScanQRCodeFragment :
    Hilt_MobileHotspotScanQRCodeFragment<MobileHotspotScanQRCodeViewModel, FragmentMobileHotspotScanQrCodeBinding>(),
    SurfaceHolder.Callback, DialogHelper.DialogActionCallback {

    val CLASS_NAME = tagName()

    override val newViewModel: MobileHotspotScanQRCodeViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Only a true value redraws; false leaves the viewfinder as it is drawn.
        viewModel.getDrawViewfinder().observe(viewLifecycleOwner) {
            if (it) binding.qrcodeViewfinderregistView.drawViewfinder()
        }
        viewModel.getShowHelpDialog().observe(viewLifecycleOwner) {
            if (it) DialogHelper.showWizardHelpDialog(requireContext(), layoutInflater, this)
        }
        viewModel.getScanResultState().observe(viewLifecycleOwner) { state ->
            NtgrLogger.ntgrLog(CLASS_NAME, "scan result ${state.type}")
            // state.type is a string, so each case compares with the enum's toString; any other
            // type is logged and otherwise ignored.
            when (state.type) {
                MobileHotspotScanQRCodeViewModel.ResultType.VALID_QR_CODE.toString() -> {
                    viewModel.stopQR()
                    viewModel.setQRCodeInfo(state)
                    viewModel.updateToolbarState(getString(R.string.camera_header_bar_title))
                }
                MobileHotspotScanQRCodeViewModel.ResultType.INVALID_QR_CODE.toString() -> {
                    Toast.makeText(requireContext(), R.string.invalid_qr_code, Toast.LENGTH_SHORT).show()
                    viewModel.noNeedToRestartScanning()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val holder = binding.qrcodePreviewView.holder
        viewModel.initData(holder)
        viewModel.setup(ViewfinderResultPointCallback(binding.qrcodeViewfinderregistView))
        // Added after initData and setup, so surfaceCreated reaches a view model that already
        // holds this holder and the point callback.
        holder.addCallback(this)
        viewModel.noNeedToRestartScanning()
    }

    override fun onPause() {
        // Unregistered before stopQR, so a surface destroyed after pausing no longer reaches
        // surfaceIsDestroyed; stopQR does the stopping instead.
        binding.qrcodePreviewView.holder.removeCallback(this)
        viewModel.stopQR()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        viewModel.surfaceIsCreated(holder)
    }

    /**
     * Size and format changes need nothing here.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        viewModel.surfaceIsDestroyed(false)
    }

    override fun onCancel() {
        NtgrLogger.ntgrLog(CLASS_NAME, "Help dialog got dismissed or cancelled")
    }

    override fun getLayoutId() = R.layout.fragment_mobile_hotspot_scan_qr_code
}
