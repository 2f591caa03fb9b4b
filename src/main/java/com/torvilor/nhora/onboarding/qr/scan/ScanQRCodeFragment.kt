/*
 * Drives a camera QR scanning screen. initData sets up the embedded ZXing scanner to decode only
 * QR codes, and each resume arms a single-shot decode. That decode's callback pauses the camera,
 * parses the text with QRCodeParser and passes the result to the view model's checkInfo. The view
 * model answers through LiveData observed in setObservers, which can recolour the overlay border,
 * show an alert, open a store listing or finish the activity. Dismissing the alert re-arms the
 * decode and clears the dialog flag, and onResume reads that flag so the camera stays paused while
 * a dialog is up.
 */
package com.torvilor.nhora.onboarding.qr.scan

import android.content.res.ColorStateList
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.databinding.ActivityScanQrcodeBinding
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser
import com.torvilor.nhora.permission.AndroidPermissionProvider
import com.torvilor.nhora.ui.util.OverlayHelpDialogData
import com.torvilor.nhora.ui.util.openPlayStore
import com.torvilor.nhora.ui.util.showAlertDialog
import com.torvilor.nhora.ui.util.showOverlayHelpDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Scan QR Code Fragment Using ZXing library.
 *
 */
@AndroidEntryPoint
class ScanQRCodeFragment : Hilt_ScanQRCodeFragment<ScanQRCodeViewModel, ActivityScanQrcodeBinding>() {
    override val newViewModel: ScanQRCodeViewModel by viewModels<ScanQRCodeViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_scan_qrcode

    /**
     * One parser instance lives with the fragment and is reused for every decoded result.
     */
    private val qrCodeParser = QRCodeParser()
    /**
     * Assigned in initData; setZxingBorderColor reads it, so calling that before initData has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var overlayBorderView: FocusView

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
    }

    override fun setup() {
        super.setup()
        setObservers()
    }

    override fun start() {
        super.start()
        initData()
    }

    override fun onResume() {
        super.onResume()
        TransitionTracker.get().end("Screen_QRScan")

        // While a dialog from an earlier result is showing, the scanner stays paused and no new
        // decode is armed; dismissing the dialog resumes it instead.
        if (!viewModel.isDialogVisible) {
            binding.zxingBarcodeScanner.resume()
            setZxingBorderColor(R.color.bil_light_gray3)

            // set single decode scanner unless camera permission is known to be missing
            val cameraPermission = context?.let { AndroidPermissionProvider(it).hasCameraAppPermission() } ?: true
            if (cameraPermission) {
                setSingleDecodeScanner()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the camera preview while the screen is not in front; onResume or
        // dismissDialogAndResumeScan start it again.
        binding.zxingBarcodeScanner.pause()
    }

    override fun onHelpPressed() {
        val sampleCode = getString(R.string.selecting_your_product)
        // The app name fills both format arguments of the help description.
        val desc = getString(R.string.qr_code_scan_help_desc, getString(R.string.app_name), getString(R.string.app_name))
        showOverlayHelpDialog(OverlayHelpDialogData(sampleCode, desc))
    }

    /**
     * function to initialize data and Views
     */
    private fun initData() {
        NtgrLog.log(TAG, "initData")

        activity?.run {
            // Keeps the display on while scanning; the flags are added to the host activity's
            // window, so they apply to the whole window, not just this fragment.
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }

        // start scanning unless camera permission is known to be missing
        val cameraPermission = context?.let { AndroidPermissionProvider(it).hasCameraAppPermission() } ?: true
        if (cameraPermission) {
            setZxingBarcode()
        }

        // The !! makes a missing view_overlay fail here at once rather than on the first border
        // colour change.
        overlayBorderView = binding.root.findViewById<FocusView>(R.id.view_overlay)!!

        // The manual button's label is picked by ProductTypeUtils.isOrbi().
        binding.btnManual.text = if (ProductTypeUtils.isOrbi()) {
            getString(R.string.continue_without_scan)
        } else {
            getString(R.string.select_device_instead)
        }
    }

    /**
     * function to initialize all observers
     */
    private fun setObservers() {
        // Each alert has a single button whose action resumes scanning and clears the dialog flag.
        viewModel.showAlertDialog.observe(viewLifecycleOwner) { data ->
            showAlertDialog(null, data.description, data.buttonText, { dismissDialogAndResumeScan() })
        }

        viewModel.openInsightAppInPlayStore.observe(viewLifecycleOwner) {
            openInsightApp()
        }

        // A false value is ignored; only true finishes the host activity.
        viewModel.closeActivity.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }

        viewModel.setOverlayBorderColor.observe(viewLifecycleOwner) {
            setZxingBorderColor(it)
        }
    }

    /**
     * Resets the border to its idle colour and arms a new single decode before the camera resumes.
     */
    private fun resumeBarcodeScanner() {
        setZxingBorderColor(R.color.bil_light_gray3)
        setSingleDecodeScanner()
        binding.zxingBarcodeScanner.resume()
    }

    private fun dismissDialogAndResumeScan() {
        resumeBarcodeScanner()
        // Clearing the flag lets later onResume calls restart the scanner themselves.
        viewModel.setDialogVisibility(false)
    }

    /**
     * function to set zxing scan border
     */
    private fun setZxingBorderColor(color: Int) {
        // color is a colour resource id resolved against the current context; requireContext
        // throws if the fragment is not attached.
        val myColor = ContextCompat.getColor(requireContext(), color)
        val colorStateList = ColorStateList.valueOf(myColor)
        overlayBorderView.setStrokeColor(colorStateList)
    }

    /**
     * function to start scanning with zxing
     */
    private fun setZxingBarcode() {
        // Only QR_CODE is in the decoder's format list, so other barcode types are not reported.
        val formats = listOf(BarcodeFormat.QR_CODE)

        // Clears the default prompt text and hides the viewfinder's laser line.
        binding.zxingBarcodeScanner.setStatusText("")
        binding.zxingBarcodeScanner.viewFinder.setLaserVisibility(false)
        binding.zxingBarcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        val scanIntegrator = IntentIntegrator.forSupportFragment(this)
        // The intent names QR codes too, as initializeFromIntent replaces the decoder with its own.
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        binding.zxingBarcodeScanner.initializeFromIntent(scanIntegrator.createScanIntent())
    }

    /**
     * function to scan QR with single decode mode
     */
    private fun setSingleDecodeScanner() {
        // decodeSingle delivers one result and then stops decoding, so each further scan must be
        // armed again by onResume or resumeBarcodeScanner.
        binding.zxingBarcodeScanner.decodeSingle { result: BarcodeResult ->

            binding.zxingBarcodeScanner.pause()
            // The camera was paused just before, so no further frames are handled while the view
            // model checks this payload; result.text is the raw QR string.
            val qrContent = result.text
            val info = qrCodeParser.parseQRCode(qrContent)
            viewModel.checkInfo(info)
        }
    }

    /**
     * function to open netgear insight app in playstore
     */
    private fun openInsightApp() {
        // Passes the package id of the app whose store listing is opened.
        openPlayStore("com.torvilor.insight")
    }

    companion object {
        /**
         * Tag for NtgrLog entries.
         */
        private const val TAG = "ScanQRCodeFragment"
    }
}
