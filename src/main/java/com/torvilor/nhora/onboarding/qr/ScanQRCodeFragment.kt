/*
 * Runs the QR scanning step of onboarding. The fragment sets up a ZXing barcode view that reads
 * only QR codes and decodes one code per arming. It parses the decoded text into a QRCodeInfo and
 * passes it to ScanQRCodeViewModel.checkInfo. The view model answers through LiveData that this
 * fragment observes: failure, manual-setup, store and satellite dialogs, plus overlay border
 * colors. Scanning pauses after each decode and while a dialog is open. It resumes from a dialog
 * callback, or in onResume when isDialogVisible is false.
 */
package com.torvilor.nhora.onboarding.qr

import android.app.Application
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.ActivityScanQrcodeBinding
import com.torvilor.nhora.core.BaseViewBindingFragment
import com.torvilor.nhora.onboarding.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.help.HelpBottomSheet
import com.torvilor.nhora.util.AndroidPermissionProvider
import com.torvilor.nhora.util.AndroidResourceProvider
import com.torvilor.nhora.util.BaseViewModelFactory
import com.torvilor.nhora.util.openPlayStore
import com.torvilor.nhora.util.setVisibleIf
import com.torvilor.nhora.util.showQRFailDialog

class ScanQRCodeFragment :
    BaseViewBindingFragment<ScanQRCodeViewModel, ActivityScanQrcodeBinding>() {

    private val className = javaClass.simpleName

    /**
     * Built on first access through a factory, so ViewModelProvider keeps one instance per
     * fragment. With no arguments, back_visible falls back to false and target to an empty string.
     */
    private val scanQRCodeViewModel: ScanQRCodeViewModel by lazy {

        // Comparing with true turns missing arguments into false instead of null.
        val backVisible = arguments?.getBoolean("back_visible", false) == true
        val factoryFun: () -> ScanQRCodeViewModel = {
            ScanQRCodeViewModel(
                requireContext().applicationContext as Application,
                AndroidResourceProvider(requireContext().applicationContext),
                OnboardingStoreRepository.getInstance(),
                mapOf(
                    "back_visible" to backVisible
                ),
                arguments?.getString("target").orEmpty()
            )
        }
        val factory = BaseViewModelFactory(factoryFun)
        ViewModelProvider(this, factory).get(ScanQRCodeViewModel::class.java)

    }

    private lateinit var overLayBorderView: View
    private val qrCodeParser = QRCodeParser()
    /**
     * Set only inside the decode callback, so reading it before the first successful scan throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var info : QRCodeInfo

    override fun getLayoutId(): Int = R.layout.activity_scan_qrcode

    override fun getFragmentViewModel(): ScanQRCodeViewModel = scanQRCodeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = scanQRCodeViewModel

        initData()
        setObservers()
        // Passes the application context, which outlives this fragment.
        scanQRCodeViewModel.started(activity!!.applicationContext)
    }

    override fun onResume() {
        super.onResume()

        // While a dialog is shown the scanner stays paused, and the dialog's buttons restart it
        // instead.
        if(!viewModel.isDialogVisible) {
            binding.zxingBarcodeScanner.resume()

            setZxingBorderColor(R.color.colorPrimary)

            // Only an explicit denial skips scanning; an unknown state still scans
            val hasCameraPermission = context?.let { AndroidPermissionProvider(it).hasCameraAppPermission() }
            if (hasCameraPermission != false)
                setSingleDecodeScanner()
        }

    }

    override fun onPause() {
        super.onPause()
        // Pausing releases the camera whenever the fragment is not in the foreground.
        binding.zxingBarcodeScanner.pause()
    }

    private fun initData() {
        NtgrLogger.ntgrLog(className, "initData")
        // Keeps the display awake for as long as the camera preview runs.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        val hasCameraPermission = context?.let { AndroidPermissionProvider(it).hasCameraAppPermission() }
        if (hasCameraPermission != false)
            setZxingBarcode()


        // setZxingBorderColor tints this view, so it must be assigned before any tint call.
        overLayBorderView = binding.root.findViewById<View>(R.id.view_overlay)
    }

    private fun callHelpBottomSheet() {
        activity?.let {
            val helpBottomSheet = HelpBottomSheet()
            helpBottomSheet.show(it.supportFragmentManager, HelpBottomSheet::class.java.simpleName)
        }
    }

    private fun setObservers() {

        scanQRCodeViewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                ScanQRCodeViewModel.ScanQRCodeEvent.HelpScanQRCode -> {
                    callHelpBottomSheet()
                }

                else -> {}
            }


        })

        scanQRCodeViewModel.showRetryDialog.observe(viewLifecycleOwner, Observer {
            val failCount = it

            // The manual button appears only after a failure: a count of 0 hides it and 1 shows
            // it.
            binding.btnManual.setVisibleIf { failCount > 0 }

            showQRFailDialog(
                this,
                scanQRCodeViewModel.getButtonText(failCount),
                scanQRCodeViewModel.getTitle(failCount),
                scanQRCodeViewModel.getDescription(failCount),
                {
                    // The flag is cleared first, so a later onResume will restart scanning.
                    viewModel.isDialogVisible = false
                    // When the count reaches MAX_FAIL_COUNT, the dismiss leaves for legacy
                    // onboarding instead of rescanning. For example, if MAX_FAIL_COUNT were 3,
                    // counts 1 and 2 resume scanning and 3 leaves.
                    if (failCount >= viewModel.MAX_FAIL_COUNT) {
                        scanQRCodeViewModel.gotoLegacyOnboarding()
                    } else {
                        resumeBarcodeScanner()
                    }
                })

        })


        scanQRCodeViewModel.showManualDialog.observe(viewLifecycleOwner, Observer {
            showQRFailDialog(
                this,
                R.string.sp_continue,
                R.string.manual_setup_required,
                R.string.you_need_to_setup_manually,
                {
                    viewModel.isDialogVisible = false
                    // Manual setup has no retry path; its only button goes to legacy onboarding.
                    scanQRCodeViewModel.gotoLegacyOnboarding()
                })

        })



        scanQRCodeViewModel.showAppStoreDialog.observe(viewLifecycleOwner, Observer {
            showQRFailDialog(
                this,
                R.string.go_to_play_store,
                R.string.scan_wrong_router_title,
                R.string.scan_wrong_router_description,
                {
                    viewModel.isDialogVisible = false
                    // Leaves the scanner paused, since the user is sent out of the app.
                    gotoAppStore()
                },
                { dismissDialogAndResumeScan() },
                true
            )
        })

        // Both callbacks end the same way: the dialog closes and scanning restarts.
        scanQRCodeViewModel.showSatelliteDetectedDialog.observe(viewLifecycleOwner, Observer {
            showQRFailDialog(
                this,
                R.string.retry,
                R.string.satellite_detected,
                R.string.scan_satellite,
                { dismissDialogAndResumeScan() },
                {
                    dismissDialogAndResumeScan()
                },
                true
            )
        })

        // The view model supplies a color resource id, which setZxingBorderColor resolves.
        scanQRCodeViewModel.setOverLayBorderColor.observe(viewLifecycleOwner, Observer {
            setZxingBorderColor(it)
        })
    }

    internal fun gotoAppStore() {
        // The target package name comes from a string resource, not from the scanned code.
        val packageName = getString(R.string.other_package_name)
        openPlayStore(this, packageName)
    }

    /**
     * Resets the tint, arms a fresh single decode and then restarts the camera, because each
     * decodeSingle callback fires only once.
     */
    internal fun resumeBarcodeScanner() {
        setZxingBorderColor(R.color.colorPrimary)
        setSingleDecodeScanner()
        binding.zxingBarcodeScanner.resume()
    }

    internal fun dismissDialogAndResumeScan() {
        resumeBarcodeScanner()
        // The flag is cleared after scanning resumes, so onResume will not arm a second decode for
        // this dialog.
        viewModel.isDialogVisible = false
    }

    /**
     * tint the overlay border with the given color resource
     */
    private fun setZxingBorderColor(colorValue: Int) {
        // Resolves the resource id to a color int. A single-color ColorStateList tints the view
        // the same in every state.
        val color = ContextCompat.getColor(requireContext(), colorValue)
        overLayBorderView.setBackgroundTintList(ColorStateList.valueOf(color))
    }

    /**
     * configure barcode reader for QR codes.
     */
    private fun setZxingBarcode() {
        val formats = listOf(BarcodeFormat.QR_CODE)
        // An empty status text hides the prompt, and the laser line is turned off.
        binding.zxingBarcodeScanner.statusText = ""
        binding.zxingBarcodeScanner.getViewFinder().setLaserVisibility(false)
        binding.zxingBarcodeScanner.getBarcodeView().setDecoderFactory(DefaultDecoderFactory(formats))
        val integrator = IntentIntegrator.forSupportFragment(this)
        // The intent names QR codes too, as initializeFromIntent replaces the decoder with its own.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        binding.zxingBarcodeScanner.initializeFromIntent(integrator.createScanIntent())
    }

    /**
     * start barcode reader to get single time decoded stream
     */
    private fun setSingleDecodeScanner() {
        // decodeSingle delivers one result and then stops decoding, so every retry must call this
        // again.
        binding.zxingBarcodeScanner.decodeSingle { barcodeScannerResult ->

            binding.zxingBarcodeScanner.pause()

            // The raw text of the QR payload is handed to QRCodeParser without any checks.
            val barcodeResult: String = barcodeScannerResult.text

            info = qrCodeParser.parseQRCode(barcodeResult)

            // checkInfo decides the outcome, and its LiveData drives the observers set up in
            // setObservers.
            viewModel.checkInfo(info,requireActivity().applicationContext)

        }
    }
}
