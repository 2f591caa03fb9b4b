/*
 * Runs a camera QR scan for onboarding and reports each scanned code to the view model. The
 * scanner view is set up in start; onResume and dialog buttons then arm a single decode, whose
 * text QRCodeParser parses before checkInfo receives it. The view model replies through the
 * LiveData observed in setObservers, which shows failure or redirect dialogs and recolors the
 * overlay border. Scanning pauses after every decode and only restarts from onResume or a dialog
 * callback, so one result is handled at a time.
 */
package com.torvilor.nhora.onboarding.cob.qr

import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.ActivityScanQrcodeBinding
import com.torvilor.nhora.onboarding.cob.help.HelpBottomSheet
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.ui.util.openPlayStore
import com.torvilor.nhora.ui.util.setVisibleIf
import com.torvilor.nhora.util.CommonExt
import com.torvilor.nhora.util.showQRFailDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanQRCodeFragment: Hilt_ScanQRCodeFragment<ScanQRCodeViewModel, ActivityScanQrcodeBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_scan_qrcode
    private val TAG = CommonExt.tagName(this)
    private val qrCodeParser = QRCodeParser()
    private var info: QRCodeInfo? = null
    /**
     * Must be assigned by initData before setZxingBorderColor runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var overLayBorderView: View

    override val newViewModel: ScanQRCodeViewModel by viewModels<ScanQRCodeViewModel>()

    override fun bind() {
        super.bind()
        binding.setViewModel(viewModel)
    }

    override fun setup() {
        super.setup()
        setObservers()
    }

    override fun start() {
        super.start()
        initData()
        if (activity != null)
            viewModel.started()
    }

    override fun onResume() {
        super.onResume()
        // While a dialog is open the camera stays paused here, and the dialog's callbacks re-arm
        // it instead.
        if(!viewModel.isDialogVisible) {
            binding.zxingBarcodeScanner.resume()
            setZxingBorderColor(R.color.colorPrimary)
            // Scan unless the camera permission is known to be missing
            if (context?.let { !AndroidPermissionProvider(it).hasCameraAppPermission() } != true) {
                // A null context also reaches this line, because let yields null and null != true
                // holds.
                setSingleDecodeScanner()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.zxingBarcodeScanner.pause()
    }

    override fun onHelpPressed() {
        super.onHelpPressed()
        callHelpBottomSheet()
    }

    private fun initData() {
        NtgrLogger.ntgrLog(TAG, "initData")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Set up the scanner unless the camera permission is known to be missing
        if (context?.let { !AndroidPermissionProvider(it).hasCameraAppPermission() } != true) {
            setZxingBarcode()
        }
        // The !! makes a layout without view_overlay fail here instead of at the first border
        // color change.
        overLayBorderView = binding.root.findViewById<View>(R.id.view_overlay)!!
    }

    private fun callHelpBottomSheet() {
        activity?.apply {
            val bottomSheet = HelpBottomSheet()
            bottomSheet.show(this.supportFragmentManager, HelpBottomSheet::class.java.simpleName)
        }
    }

    private fun setObservers() {
        with(viewModel) {
            showRetryDialog.observe(viewLifecycleOwner) {
                // The manual-setup button stays hidden until at least one failure has been
                // counted.
                binding.btnManual.setVisibleIf { it > 0 }
                showQRFailDialog(
                    viewModel.getButtonText(it),
                    viewModel.getTitle(it),
                    viewModel.getDescription(it),
                    {
                        viewModel.setDialogVisibility(false)
                        //If last retry, go to legacy flow
                        if (it >= viewModel.MAX_FAIL_COUNT) {
                            viewModel.gotoLegacyOnboarding()
                        }else{
                            resumeBarcodeScanner()
                        }
                    })
            }

            showManualDialog.observe(viewLifecycleOwner) {
                showQRFailDialog(
                    R.string.sp_continue,
                    R.string.manual_setup_required,
                    R.string.you_need_to_setup_manually,
                    {
                        viewModel.setDialogVisibility(false)
                        viewModel.gotoLegacyOnboarding()
                    }
                )
            }

            showAppStoreDialog.observe(viewLifecycleOwner) {
                showQRFailDialog(
                    R.string.go_to_play_store,
                    R.string.scan_wrong_router_title,
                    R.string.scan_wrong_router_description,
                    {  viewModel.setDialogVisibility(false)
                        // This path does not resume the scanner, because the user is sent out to
                        // the Play Store.
                        gotoAppStore()
                    },
                    {dismissDialogAndResumeScan()},
                    true
                )
            }

            showSatelliteDetectedDialog.observe(viewLifecycleOwner) {
                showQRFailDialog(
                    R.string.retry,
                    R.string.satellite_detected,
                    R.string.scan_satellite,
                    { dismissDialogAndResumeScan() },
                    { dismissDialogAndResumeScan() },
                    true
                )
            }

            setOverLayBorderColor.observe(viewLifecycleOwner) {
                setZxingBorderColor(it)
            }
        }
    }

    private fun gotoAppStore() {
        // The target package comes from a string resource, so the store listing can change without
        // a code change.
        val string = getString(R.string.other_package_name)
        openPlayStore(string)
    }

    private fun resumeBarcodeScanner()
    {
        setZxingBorderColor(R.color.colorPrimary)
        // The decode callback is registered before resume so that the first frame after resuming
        // is decoded.
        setSingleDecodeScanner()
        binding.zxingBarcodeScanner.resume()
    }

    private fun dismissDialogAndResumeScan() {
        resumeBarcodeScanner()
        // The flag is cleared only after the scanner is running again.
        viewModel.setDialogVisibility(false)
    }

    private fun setZxingBorderColor(color: Int) {
        // The argument is a color resource id, not a color value, so it is resolved against the
        // current context first.
        val resolvedColor = ContextCompat.getColor(requireContext(), color)
        overLayBorderView.backgroundTintList = ColorStateList.valueOf(resolvedColor)
    }

    private fun setZxingBarcode() {
        val formats: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)
        binding.zxingBarcodeScanner.setStatusText("")
        binding.zxingBarcodeScanner.viewFinder.setLaserVisibility(false)
        // Restricting the decoder to QR_CODE keeps other barcode types from being reported.
        binding.zxingBarcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        val integrator = IntentIntegrator.forSupportFragment(this)
        // The intent names QR codes too, as initializeFromIntent replaces the decoder with its own.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        binding.zxingBarcodeScanner.initializeFromIntent(integrator.createScanIntent())
    }

    private fun setSingleDecodeScanner() {
        // decodeSingle delivers one result; scanning then stays paused until resumeBarcodeScanner
        // or onResume registers another callback.
        binding.zxingBarcodeScanner.decodeSingle { result ->
            binding.zxingBarcodeScanner.pause()
            viewModel.checkInfo(qrCodeParser.parseQRCode(result.text))
        }
    }
}
