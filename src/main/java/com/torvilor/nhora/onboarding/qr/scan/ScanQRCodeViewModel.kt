/*
 * Runs the QR scan screen of onboarding: checkInfo receives a parse result and splits into a
 * failure path and a success path. A failure hides the loader, turns the overlay border red and,
 * for most error kinds, emits alert dialog text. A success turns the border green, stores the
 * scanned fields in routerStatusModel and local storage on the IO dispatcher, then on the main
 * scope either opens the Insight app in the Play Store (feature flag) or continues with product,
 * SKU and SSID extras. The screen state holds the toolbar and two instruction images chosen by
 * product type.
 */
package com.torvilor.nhora.onboarding.qr.scan

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.GlobalModeSetting
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.SliderHelper
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.RouterWizardController
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository
import com.torvilor.nhora.onboarding.qr.ManualSelectionNavigator
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.onboarding.qr.parser.QRCodeParser
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.util.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument, and savedStateHandle is passed on to the base class,
 * which this class reads again in navigateToAutoConnect.
 */
@HiltViewModel
class ScanQRCodeViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                              private val resourceProvider: ResourceProvider,
                                              private val analytics: Analytics,
                                              private val routerStatusModel: RouterStatusModel,
                                              private val configModel: ConfigModel,
                                              private val localStorageModel: LocalStorageModel,
                                              private val routerWizardController: RouterWizardController,
                                              private val orbiWizardController: OrbiWizardController,
                                              private val manualSelectionNavigator: ManualSelectionNavigator) : BaseToolbarNavViewModel<ScanQRCodeViewModel.ScanQrState>(savedStateHandle) {

    /**
     * PRODUCT_KEY both reads the incoming screen argument and names the product extra sent with
     * the CONTINUE action, so both sides must use the same key.
     */
    companion object {
        private const val TAG = "ScanQRCodeViewModel"
        const val PRODUCT_KEY = "product"
        const val SKU_KEY = "sku"
        const val SSID_KEY = "ssid"
    }
    /**
     * Failure cases that have a message emit a new title and button pair here; other error kinds
     * emit nothing.
     */
    private val _showAlertDialog: ActionLiveData<AlertDialogContentModel> = ActionLiveData()
    val showAlertDialog: LiveData<AlertDialogContentModel> = _showAlertDialog

    private val _openInsightAppInPlayStore = ActionLiveData<Boolean>()
    val openInsightAppInPlayStore : LiveData<Boolean> = _openInsightAppInPlayStore
    private val _closeActivity: MutableLiveData<Boolean> = MutableLiveData(false)
    val closeActivity : LiveData<Boolean> = _closeActivity
    /**
     * Set to true on every scan failure through the default argument of setDialogVisibility;
     * callers must pass false to clear it.
     */
    var isDialogVisible : Boolean = false
    /**
     * Posted rather than set, so the color updates can be issued from any thread; gray is the idle
     * color, green means success and red means failure.
     */
    var setOverlayBorderColor: ActionLiveData<Int> = ActionLiveData()
    fun resetOverlayBorderColor(){
        setOverlayBorderColor.postValue(R.color.bil_light_gray3)
    }
    val isLoaderVisible: ObservableBoolean by lazy { ObservableBoolean(false) }
    private var qrSuccessfulScan: Boolean = false

    /**
     * Read only once per successful scan; if the flag has not resolved yet its value is null,
     * which counts as off.
     */
    private val orbiProToInsight: LiveData<Boolean> = OptimizelyViewModelHelper.instance.getFeatureEnabled(
            "app_pointingorbipro_to_insight",
            GlobalModeSetting.getAndroidID()
    )

    var productName: String? = null

    /**
     * May stay null when no product argument was given; it is then passed to the navigator
     * unchanged.
     */
    init {
        productName = savedStateHandle.get(PRODUCT_KEY)
    }
    private fun gotoLegacyOnboarding(){
        ScreenRouterService.dispatchAction(screenName,ActionEvent.SETUP_MANUALLY)
    }
    /**
     * Clearing the scanned fields before navigating keeps an earlier scan from feeding the manual
     * flow.
     */
    fun selectManually(){
        analytics.track(ScreenName(screenName).analyticsKey){
            this["Result"] ="cta_manual"
        }
        resetQRCodeScannedData()
        routerWizardController.resetGlobalVariables()
        manualSelectionNavigator.navigate(productName)
    }

    fun setDialogVisibility(isDialogVisible: Boolean = true) {
        this.isDialogVisible = isDialogVisible
    }

    /**
     * Single entry point for scanner results; the sealed Result decides between the two paths.
     */
    fun checkInfo(result: Result<QRCodeParser.QrCodeParseError,QRCodeInfo>) {
        when (result) {
            is Result.Failure -> handleScanFailure(result.value)
            is Result.Success -> handleQrCode(result.value)
        }
    }
    /**
     * setView runs first so the loader is hidden and the border is red before any dialog content
     * is emitted.
     */
    private fun handleScanFailure(e :QRCodeParser.QrCodeParseError){
        setView()
        setDialogVisibility()
        when(e){
            // Unlike the other errors, this case keeps the current qrSuccessfulScan value and uses
            // a different button label.
            QRCodeParser.QrCodeParseError.QR_CODE_VERSION_GREATER_THAN2 -> {
                _showAlertDialog.value = AlertDialogContentModel(
                        resourceProvider.getString(R.string.dialog_scan_qr_code_error_version_greater_than_2),
                        resourceProvider.getString(R.string.ok_got_it)
                )
            }
            QRCodeParser.QrCodeParseError.INVALID_PRODUCT_TYPE, QRCodeParser.QrCodeParseError.INVALID_QR_CODE -> {
                qrSuccessfulScan = false
                _showAlertDialog.value = AlertDialogContentModel(
                        resourceProvider.getString(R.string.invalid_qr_code),
                        resourceProvider.getString(R.string.ok_btn)
                )
            }
            QRCodeParser.QrCodeParseError.V2_SATELLITE_QR_CODE -> {
                qrSuccessfulScan = false
                _showAlertDialog.value = AlertDialogContentModel(
                        resourceProvider.getString(R.string.qr_code_scan_satellite_error_message),
                        resourceProvider.getString(R.string.ok_btn)
                )
            }
            else -> {}
        }
    }

    /**
     * The second coroutine uses the default main dispatcher and joins the IO job, so navigation
     * only reads routerStatusModel after all scanned fields and the store update are written.
     */
    private fun handleQrCode(info:QRCodeInfo){
        setOverlayBorderColor.postValue(R.color.accent_green)
        // Save the scanned data on the IO dispatcher, then continue once saving has finished
        viewModelScope.launch(Dispatchers.IO) {
            saveDataModel(info)
            OnboardingStoreRepository.getInstance().updateQrCode(info)
        }.let {
            viewModelScope.launch {
                it.join()
               handleSuccessfulQRCodeScan(info)
            }
        }
    }

    private fun saveDataModel(info:QRCodeInfo) {
        info?.let {
            analytics.track(ScreenName(screenName).analyticsKey){
                this["Result"]= "success"
            }
            routerStatusModel.apply {
                scanSuccesful = true
                scannedSsid = it.ssid
                scannedPassphrase = it.passphrase
                scannedSerialNumber = it.serialNumber
                scannedMacAddress = it.macAddress
                scannedSKU = it.sku
                scannedModel = it.model
                noOfSatellites = it.noOfSatellites

                // A missing variant is stored as an empty string, not null.
                scannedVariant = it.variant ?: ""
                setScannedModelType(it.type)
                qrCodeFormatVersion = it.version

                NtgrLog.log(TAG, "scanned model: $scannedModel" + "sku: $scannedSKU")
                // The satellite count is keyed by serial number, so it is saved only when the scan
                // produced one.
                scannedSerialNumber?.let { serial ->
                    localStorageModel.saveNoOfSatellites(noOfSatellites, serial)
                }
            }
            // SKU storage prefers the router's own serial: with serialNumber "R1" and scannedSKU
            // "S" it saves under "R1"; with serialNumber empty, scannedSerialNumber "Q9" and SKU
            // "S" it saves under "Q9"; with no usable serial or a null SKU it only logs.
            if (!(routerStatusModel.serialNumber.isNotEmpty() && routerStatusModel.scannedSKU != null)) {
                if (!routerStatusModel.scannedSerialNumber.isNullOrEmpty() && routerStatusModel.scannedSKU != null) {
                    localStorageModel.saveSkuNameOpenSupport(routerStatusModel.scannedSerialNumber!!, routerStatusModel.scannedSKU!!)
                } else {
                    NtgrLog.log(TAG, "No action required")
                }
            } else {
                localStorageModel.saveSkuNameOpenSupport(routerStatusModel.serialNumber, routerStatusModel.scannedSKU!!)
            }
            // Copied after storage so numSatellites mirrors the count that came from the QR code.
            routerStatusModel.numSatellites = routerStatusModel.noOfSatellites

        }
    }
    /**
     * Shared failure styling: loader off, red border.
     */
    private fun setView(){
        isLoaderVisible.set(false)
        setOverlayBorderColor.postValue(R.color.accent_red)
    }

    /**
     * A true flag sends the user to the store instead of the setup flow; false or null continues
     * setup.
     */
    private fun handleSuccessfulQRCodeScan(info:QRCodeInfo){
        if(orbiProToInsight.value == true){
            _openInsightAppInPlayStore.value = true
        }else{
            navigateToAutoConnect(info)
        }
    }
    /**
     * The product argument wins; when it is null or empty the name comes from routerStatusModel
     * and configModel, and the !! throws if that lookup also yields null.
     */
    private fun navigateToAutoConnect(info:QRCodeInfo){
        val product = savedStateHandle.get<String?>(PRODUCT_KEY).run {
            if(this.isNullOrEmpty()) {
                routerStatusModel.getProductName(configModel)
            }else this
        }!!
        // If neither a model nor a SKU was scanned, the scan is treated as unusable and the user
        // goes to manual selection, as in selectManually but without the analytics event.
        if (routerStatusModel.scannedModel.isNullOrEmpty() && routerStatusModel.scannedSKU.isNullOrEmpty()) {
            resetQRCodeScannedData()
            routerWizardController.resetGlobalVariables()
            manualSelectionNavigator.navigate(productName)
            return
        }
        // The extras come from the parsed info directly, not from the stored copies in
        // routerStatusModel.
        ScreenRouterService.dispatchAction(screenName,
                    actionEvent = ActionEvent.CONTINUE,
                    extras = bundleOf(
                            Pair(PRODUCT_KEY, product),
                            Pair(SKU_KEY, info.sku),
                            Pair(SSID_KEY, info.ssid))
            )

    }
    /**
     * Fields are reset to empty strings, not null, so the empty-or-null checks elsewhere treat
     * them as unscanned; satellite count, variant and format version are kept.
     */
    private fun resetQRCodeScannedData() {
        orbiWizardController.handlingScanningResults = false
        routerStatusModel.scannedSsid = ""
        routerStatusModel.scannedPassphrase = ""
        routerStatusModel.scannedSerialNumber = ""
        routerStatusModel.scannedSKU = ""
        routerStatusModel.scannedModel = ""
        routerStatusModel.scanSuccesful = false
    }
    /**
     * Orbi takes precedence over the mesh slider choice; only non-Orbi products pick between the
     * mesh and standard images.
     */
    private fun getSecondQrImage():Int {
        val isOrbi = ProductTypeUtils.isOrbi()
        val isMesh = SliderHelper.getSliderHelperProductSelected() ==
                SliderHelper.SliderHelperProductSelected.MESH
        return when (isOrbi) {
            true -> R.drawable.qr_scan_orbi_second_image
            false -> when (isMesh) {
                true -> R.drawable.qr_scan_nh_mesh_second_image
                false -> R.drawable.qr_scan_nh_second_image
            }
        }
    }
    private fun getFirstQrImage():Int {
        val isOrbi = ProductTypeUtils.isOrbi()
        val isMesh = SliderHelper.getSliderHelperProductSelected() ==
                SliderHelper.SliderHelperProductSelected.MESH
        return when (isOrbi) {
            true -> R.drawable.qr_scan_orbi_first_image
            false -> when (isMesh) {
                true -> R.drawable.qr_scan_nh_mesh_first_image
                false -> R.drawable.qr_scan_nh_first_image
            }
        }
    }

    /**
     * Built on first access, so the product type and slider choice are read at that moment and not
     * updated later.
     */
    private val _state : MutableLiveData<ScanQrState> by lazy {
        MutableLiveData<ScanQrState>().also {
            it.value = ScanQrState(
                    ToolbarState(
                            resourceProvider.getString(R.string.setup_qr_code_scan),
                            true,
                            { onBackClicked(screenName) },
                            true,
                            { onHelpClicked(screenName) }
                    ),
                    getFirstQrImage(),
                    getSecondQrImage()
            )
        }
    }

    /**
     * Runs after the fields declared above it, so the first analytics event is "started" and the
     * border starts gray before any scan result arrives.
     */
    init {
        analytics.track(ScreenName(screenName).analyticsKey){
            this["Result"] = "started"
        }
        resetOverlayBorderColor()
    }

    /**
     * Passes the toolbar state up to the base State so the shared toolbar handling can use it.
     */
    class ScanQrState(
            val _toolbarState: ToolbarState,
            @DrawableRes val qrFirstImage: Int,
            @DrawableRes val qrSecondImage: Int,
    ):BaseViewModel.State(_toolbarState)
    override fun getStateLd(): LiveData<ScanQrState> = _state
}
