/*
 * Backs a camera screen that scans a mobile hotspot QR code, parses it and stores the parsed
 * network and device details for later setup steps. The screen calls initData to set up the camera
 * manager, then surfaceIsCreated or startQR to open the camera driver and create a
 * CaptureActivityHandler, and finally stopQR to release both. Scan outcomes come back through the
 * ScanQRCodeCallback overrides and are posted as ScanResultState values for the screen to observe.
 * Once a code parses successfully, qrSuccessfulScan stops any later attempt to restart the camera,
 * and setQRCodeInfo copies the result into RouterStatusModel and LocalStorageModel.
 */
package com.torvilor.nhora.mhs

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Handler
import android.view.SurfaceHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.ResultPointCallback
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.control.ConnectivityController
import com.torvilor.netgearup.core.control.DeviceAPIController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger.ntgrLog
import com.torvilor.netgearup.qrcode.camera.CameraManager
import com.torvilor.netgearup.qrcode.decodeing.CaptureActivityHandler
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser
import com.torvilor.nhora.permission.PermissionProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class MobileHotspotScanQRCodeViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel,
    val localStorageModel: LocalStorageModel,
    val deviceAPIController: DeviceAPIController,
    val navController: NavController,
    private val permissionProvider: PermissionProvider,
    val connectivityController: ConnectivityController
): BaseToolbarNavViewModel<MobileHotspotScanQRCodeViewModel.MobileHotspotScanQRCodeState>(
    savedStateHandle = savedStateHandle
), ScanQRCodeCallback {

    val CLASS_NAME: String = tagName()
    /**
     * The getter is renamed on the JVM so this property's accessor does not clash with the
     * getHandler() override below.
     */
    @get:JvmName("getCaptureHandler")
    var handler: CaptureActivityHandler? = null
    override fun getHandler(): Handler? = handler
    val qrcodeViewfinderRegistView = MutableLiveData(View.VISIBLE)
    private val drawViewfinder = MutableLiveData(false)
    private val showHelpDialog = MutableLiveData(false)
    /**
     * The type field holds a ResultType name as a string, such as "VALID_QR_CODE", and observers
     * branch on it; the state starts as NONE with every field empty.
     */
    private val scanResultState = MutableLiveData(
        ScanResultState(scannedText = null, bitmap = null, intent = null, type = ResultType.NONE.toString(),
            ssid = null, passphrase = null, serialNumber = null, noOfSatellites = 0, model = null, url = null,
            adminName = null, blankState = false, armorStatus = false))
    /**
     * Before a scan, the continue button is hidden and the bottom image is shown;
     * updateToolbarState flips both.
     */
    private val connectionInitialState = MutableLiveData(
        MobileHotspotScanQRCodeState(_toolbarState = getToolbarState(title = resourceProvider
            .getString(R.string.camera_header_bar_title)),
            isShowContinueCTA = false,
            isShowBottomImage = true))
    private var surfaceHolder: SurfaceHolder? = null
    private var hasSurface = false
    private var decodeFormats: ArrayList<BarcodeFormat>? = null
    private var characterSet: String? = null
    private var resultPointCallback: ResultPointCallback? = null
    /**
     * Becomes true only after a code parses successfully; start, noNeedToRestartScanning and
     * surfaceIsCreated all check it so the camera is not reopened on a finished scan.
     */
    private var qrSuccessfulScan = false

    fun getDrawViewfinder(): MutableLiveData<Boolean> {
        return drawViewfinder
    }
    fun getScanResultState(): MutableLiveData<ScanResultState> {
        return scanResultState
    }
    fun getShowHelpDialog(): MutableLiveData<Boolean> {
        return showHelpDialog
    }

    /**
     * The help button sets showHelpDialog directly through value, so it must be pressed on the
     * main thread.
     */
    fun getToolbarState(title: String): ToolbarState {
        return ToolbarState(title = title, toolbarBackButtonVisible = true, onToolbarBackButtonPressed = {
            onBackClicked(screenName = screenName)
        }, toolbarHelpButtonVisible = true, onToolbarHelpButtonPressed = {
            showHelpDialog.value = true
        })
    }

    fun updateToolbarState(title: String) {
        // If the current state is null, copy is skipped and null is posted.
        connectionInitialState.postValue(connectionInitialState.value?.copy(_toolbarState = getToolbarState(title = title),
            isShowContinueCTA = true, isShowBottomImage = false))
    }

    override fun getStateLd(): LiveData<MobileHotspotScanQRCodeState> =
        connectionInitialState

    /**
     * The camera is reopened only when no valid code has been scanned yet and the CAMERA
     * permission is currently granted.
     */
    override fun start() {
        super.start()
        if(!qrSuccessfulScan && ContextCompat.checkSelfPermission(NetgearUpApp.getContext()!!, android.Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            startQR()
        }
    }

    fun noNeedToRestartScanning()  {
        if (!qrSuccessfulScan) startQR()
    }

    fun setup(resultPointCallback: ResultPointCallback?) {
        this.resultPointCallback = resultPointCallback
    }

    /**
     * postValue is asynchronous and LiveData delivers only the last pending value, so observers
     * may see only the final VALID_QR_CODE or INVALID_QR_CODE state rather than HANDLE_DECODE.
     */
    override fun handleDecode(scanResult: Result, bitmap: Bitmap?) {
        ntgrLog(CLASS_NAME, "handleDecode")
        val scannedText = scanResult.text
        ntgrLog(CLASS_NAME, "handleDecode: scannedText length = ${scannedText?.length}")
        val qrCodeParser = QRCodeParser()
        scanResultState.postValue(scanResultState.value?.copy(scannedText = scannedText,
            bitmap = bitmap, type = ResultType.HANDLE_DECODE.toString()))

        ntgrLog(CLASS_NAME, "handleDecode: valid MHS QR code")

        // isMHS = true asks the parser to treat the text as a mobile hotspot code; any result
        // other than Success is handled as an invalid code.
        val parseResult = qrCodeParser.parseQRCode(
            scannedText = scannedText!!, isMHS = true
        )
        if (parseResult is com.torvilor.nhora.util.Result.Success) {
            parseResult.value.let {
                scanResultState.postValue(scanResultState.value?.copy(scannedText = scannedText,
                    bitmap = bitmap, intent = null, type = ResultType.VALID_QR_CODE.toString(), ssid = it.ssid,
                    passphrase = it.passphrase, serialNumber = it.serialNumber, noOfSatellites = it.noOfSatellites,
                    model = it.model, url = it.url, adminName = it.adminName,
                    blankState = it.blankState, armorStatus =it.armorStatus)
                )
                // After a successful scan the help icon is hidden from the toolbar
                connectionInitialState.postValue(connectionInitialState.value?.copy(_toolbarState = ToolbarState(
                    title = resourceProvider.getString(R.string.camera_header_bar_title),
                    toolbarBackButtonVisible = true, onToolbarBackButtonPressed = {
                        onBackClicked(screenName = screenName)
                    }, toolbarHelpButtonVisible = false, onToolbarHelpButtonPressed = {
                    showHelpDialog.value = true
                })))
                // Setting this flag blocks camera restarts, so the screen stays on the result
                // until it is left.
                qrSuccessfulScan = true
            }
            ntgrLog(CLASS_NAME, "handleDecode: QR code is valid")
        } else {
            // Keeping the flag false lets start, noNeedToRestartScanning and surfaceIsCreated
            // reopen the camera for another try.
            qrSuccessfulScan = false
            scanResultState.postValue(scanResultState.value?.copy(type = ResultType.INVALID_QR_CODE.toString()))
            ntgrLog(CLASS_NAME, "handleDecode: QR code is invalid")
        }
    }

    /**
     * A null state leaves the router model untouched, but the SKU save below still runs.
     */
    fun setQRCodeInfo(scanResultState: ScanResultState?){
        ntgrLog(CLASS_NAME, "setQRCodeInfo() scanResultState type-> ${scanResultState?.type}")
        scanResultState?.let {
            routerStatusModel.scanSuccesful = true
            routerStatusModel.scannedSsid = it.ssid
            routerStatusModel.scannedPassphrase = it.passphrase
            routerStatusModel.scannedSerialNumber = it.serialNumber
            routerStatusModel.scannedModel = it.model
            routerStatusModel.noOfSatellites = it.noOfSatellites
            routerStatusModel.setScannedModelType(it.type)
            // numSatellites mirrors the count just written to noOfSatellites, so both fields
            // agree.
            routerStatusModel.numSatellites = routerStatusModel.noOfSatellites
            routerStatusModel.showAAAPopup = scanResultState.armorStatus

            // The satellite count is stored under the scanned serial number, converted with
            // toString, so a null serial becomes the text "null".
            localStorageModel.saveNoOfSatellites(
                routerStatusModel.noOfSatellites, routerStatusModel.scannedSerialNumber.toString()
            )
        }
        // saveSkuNameOpenSupport runs as part of evaluating these conditions: first keyed by the
        // router's serialNumber when it is non-empty, otherwise by scannedSerialNumber when that
        // is present; both need a scannedSKU.
        if(
            routerStatusModel.scannedSKU!= null && routerStatusModel.serialNumber.isNotEmpty() &&
            routerStatusModel.scannedSKU?.let { localStorageModel?.saveSkuNameOpenSupport(routerStatusModel.serialNumber, it) } != null
        ) {
        }
        else if(
            !routerStatusModel.scannedSerialNumber.isNullOrEmpty() && routerStatusModel.scannedSKU!= null &&
            localStorageModel.saveSkuNameOpenSupport(routerStatusModel.scannedSerialNumber.toString(),
                routerStatusModel.scannedSKU.toString()
            ) != null) {
        } else {
            ntgrLog(CLASS_NAME, "No action required")
        }
    }

    override fun qrCodeReturnScanResult(resultCode: Int, intent: Intent) {
        ntgrLog(CLASS_NAME, "qrCodeReturnScanResult")
        scanResultState.postValue(scanResultState.value?.copy(type = ResultType.RETURN_SCAN_RESULT.toString()))
    }

    override fun qrCodeLaunchProductQuery(intent: Intent) {
        ntgrLog(CLASS_NAME, "qrCodeLaunchProductQuery")
        scanResultState.postValue(scanResultState.value?.copy(intent = intent,
            type = ResultType.LAUNCH_PRODUCT_QUERY.toString()))
    }

    override fun drawViewfinder() {
        drawViewfinder.postValue(true)
    }

    /**
     * Opening the driver needs a surface; without one this step is skipped and only the decode
     * handler is built.
     */
    private fun initCamera() {
        ntgrLog(CLASS_NAME, "initCamera")
        try{
            try {
                if (surfaceHolder != null) {
                    CameraManager.get()!!.openDriver(surfaceHolder!!)
                }
            } catch (exception: Exception) {
                ntgrLog(CLASS_NAME, "initCamera -> Exception" + exception.message, exception)
                qrcodeViewfinderRegistView.postValue(View.INVISIBLE)
                return
            } catch (error: Error) {
                ntgrLog(CLASS_NAME, "initCamera -> Error" + error.message, error)
                qrcodeViewfinderRegistView.postValue(View.INVISIBLE)
                return
            }

            // Any existing handler is stopped first so only one decode handler is active at a
            // time.
            if (handler != null) {
                handler?.quitSynchronously()
                handler = null;
            }
            // This view model is passed as the callback, together with the current formats,
            // character set and point callback from setup.
            handler = CaptureActivityHandler(
                this, decodeFormats, characterSet, resultPointCallback
            )
        }catch (exception: Exception) {
            ntgrLog(CLASS_NAME, "initCamera -> Exception" + exception.message, exception)
        }
    }

    fun startQR() {
        ntgrLog(CLASS_NAME, "startQR")
        try {
            // Without a surface nothing is opened here; surfaceIsCreated opens the camera once the
            // surface exists.
            if (hasSurface) {
                initCamera()
                qrcodeViewfinderRegistView.postValue(View.VISIBLE)
            }
            // Both are cleared after the handler has been built with them, so a later start uses
            // null values unless they are set again.
            decodeFormats = null
            characterSet = null
        }catch (exception: Exception) {
            ntgrLog(CLASS_NAME, "startQR -> Exception" + exception.message, exception)
        }
    }

    /**
     * Close Camera driver
     */
    fun stopQR() {
        ntgrLog(CLASS_NAME, "stopQR")
        // The decode handler is stopped before the driver is closed.
        if (handler != null) {
            handler?.quitSynchronously()
            handler = null
        }
        // The driver is closed only while camera permission is held, as reported by
        // PermissionProvider.
        if(checkCameraHardware())
            CameraManager.get()!!.closeDriver()
    }

    /**
     * Despite its name, this reports the camera permission from PermissionProvider and does not
     * inspect hardware.
     */
    private fun checkCameraHardware(): Boolean {
        return permissionProvider.hasCameraAppPermission()
    }

    /**
     * The holder is always stored; the camera opens only on the first surface after a reset and
     * only if no valid code was scanned yet.
     */
    fun surfaceIsCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        if (!qrSuccessfulScan) {
            if (!hasSurface) {
                hasSurface = true
                initCamera()
            }
        }

    }

    /**
     * Passing false lets the next surfaceIsCreated open the camera again.
     */
    fun surfaceIsDestroyed(hasSurface: Boolean){
        this.hasSurface = hasSurface
    }

    /**
     * Must run before the camera is opened, since it initialises CameraManager; without permission
     * it hides the viewfinder and returns without doing so.
     */
    fun initData(holder: SurfaceHolder?) {
        surfaceHolder = holder
        if(!checkCameraHardware()) {
            qrcodeViewfinderRegistView.postValue(View.INVISIBLE)
            return
        }
        try {
            CameraManager.init(NetgearUpApp.getContext()!!)
        } catch (exception: Exception) {
            ntgrLog(CLASS_NAME, "initData -> Exception" + exception.message, exception)
            qrcodeViewfinderRegistView.postValue(View.INVISIBLE)
        } catch (error: Error) {
            ntgrLog(CLASS_NAME, "initData -> Error" + error.message, error)
            qrcodeViewfinderRegistView.postValue(View.INVISIBLE)
        }

    }

    /**
     * Moves on to the mobile hotspot connection screen once the user continues after a scan.
     */
    fun onPrimaryCtaClicked() {
        navController.showMobileHotspotConnection()
    }

    /**
     * Extends the base state with two display flags, which updateToolbarState sets to true and
     * false after a scan.
     */
    data class MobileHotspotScanQRCodeState(
        val _toolbarState: ToolbarState,
        val isShowContinueCTA: Boolean,
        val isShowBottomImage: Boolean,
    ): BaseViewModel.State(_toolbarState)

    /**
     * Names are stored in ScanResultState.type via toString, so renaming a constant changes the
     * strings observers compare against.
     */
    enum class ResultType {
        HANDLE_DECODE,
        LAUNCH_PRODUCT_QUERY,
        RETURN_SCAN_RESULT,
        NONE,
        VALID_QR_CODE,
        INVALID_QR_CODE
    }

    /**
     * Parsed fields are filled only for VALID_QR_CODE; other types keep whatever values the
     * previous state held.
     */
    data class ScanResultState(
        val scannedText: String?,
        val bitmap: Bitmap?,
        val intent: Intent?,
        val type: String = ResultType.NONE.toString(),
        val ssid: String?,
        val passphrase: String?,
        var serialNumber: String?,
        var noOfSatellites: Int,
        var model: String?,
        var url: String?,
        var adminName: String?,
        var blankState: Boolean?,
        var armorStatus: Boolean
    )
}
