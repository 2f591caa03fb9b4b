/*
 * Builds the screen state for one mesh node, either the router or a satellite picked by MAC, from
 * repository streams and drives manual refreshes of that data. The router, satellite and internet
 * streams are each mapped to Async results and merged into one StateFlow of DeviceInfoUiState,
 * which feeds the tab titles and the screen title. refresh() uses the isRefreshing flag on the
 * current state to block overlapping runs. A refresh calls the repository, whose streams then push
 * new values through the same merge.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.data.ActionResult
import com.torvilor.nhora.data.GeneralRepository
import com.torvilor.nhora.network.chp.cdil.FilterStatus
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.Async
import com.torvilor.nhora.util.Async.Error
import com.torvilor.nhora.util.Async.Loading
import com.torvilor.nhora.util.Async.Success
import com.torvilor.nhora.util.WhileUiSubscribed

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val generalRepository: GeneralRepository,
    private val routerStatusModel: RouterStatusModel,
    private val localStorageModel: LocalStorageModel
) :
    BaseToolbarNavViewModel<DeviceInfoViewModel.DeviceInfoToolbarState>(savedStateHandle) {

    /**
     * Keys for the navigation arguments; this class reads only the MAC and isRouter entries from
     * the SavedStateHandle.
     */
    companion object {
        const val SATELLITE_DETAILS_ISROUTER = "isRouter"
        const val SATELLITE_DETAILS_MAC = "mac"
        const val SATELLITE_DETAILS_FROMRESOURCE = "fromResourse"
        const val SATELLITE_DETAILS_VIEW_PAGER_POSITION = "view_pager_pos"
        private const val TAG = "DeviceInfoViewModel"
    }

    /**
     * If the argument is absent this is an empty string, and handleSatellite then looks for a
     * satellite whose MAC compares equal to it.
     */
    private val mac: String = savedStateHandle.get<String>(SATELLITE_DETAILS_MAC) ?: ""

    // Tells which node is clicked, satellite or Router.
    private val isRouter: Boolean = savedStateHandle.get<Boolean>(SATELLITE_DETAILS_ISROUTER) ?: false
    var isLoading: Boolean = false

    /**
     * The same id is passed to every router, satellite and refresh call in this class.
     */
    private val routerId = 1

    /**
     * catch turns an exception from upstream into an Error value, so the combine in uiState gets
     * one more state instead of failing.
     */
    private val router: Flow<Async<DeviceInfoModel>> =
        generalRepository.streamRouter(routerId).map {
            handleRouter(it)
        }.catch { emit(Async.Error(R.string.some_thing_went_wrong)) }

    private val satellites: Flow<Async<DeviceInfoModel>> =
        generalRepository.streamAllSatellites(routerId)
            .map {
                handleSatellite(it)
            }.catch { emit(Async.Error(R.string.some_thing_went_wrong)) }

    /**
     * Passes each value through unchanged; the map only logs every emission.
     */
    private val internetAvailable: Flow<Boolean> =
        generalRepository.streamInternetStatus().map {
            log(TAG, "flow internet status triggered")
            it
        }

    private val _showBottomSheetDialog = MutableLiveData<Boolean>(false)
    val showBottomSheetDialog: LiveData<Boolean> = _showBottomSheetDialog

    /**
     * Matches the satellite's MAC to the argument ignoring case and takes the first match. With no
     * match the result is an Error using the generic message.
     */
    @VisibleForTesting
    internal fun handleSatellite(satellites: List<Satellite>): Async<DeviceInfoModel> {
        satellites.find { it.macAddress.equals(mac, true) }?.let {
            log(TAG, "flow satellites triggered:" + it.toDeviceInfoModel())
            return Success(it.toDeviceInfoModel())
        } ?: run {
            log(TAG, "flow satellites triggered: no match found")
            return Error(R.string.some_thing_went_wrong)
        }
    }

    /**
     * A null router from the stream becomes an Error with the generic message rather than an empty
     * Success.
     */
    @VisibleForTesting
    internal fun handleRouter(router: Device?): Async<DeviceInfoModel> {
        router?.let {
            log(TAG, "flow router triggered:" + it.toDeviceInfoModel())
            return Success(it.toDeviceInfoModel())
        } ?: run {
            log(TAG, "flow returns a null router")
            return Error(R.string.some_thing_went_wrong)
        }
    }

    /**
     * combine emits only after all three streams have emitted once, so the satellite stream must
     * emit even when the router is selected. Until then, and while no UI collects under
     * WhileUiSubscribed, the value is the initial state with isRefreshing true, which makes
     * refresh() return early.
     */
    val uiState: StateFlow<DeviceInfoUiState> =
        combine(
            router,
            satellites,
            internetAvailable
        ) { router, satellite, internet ->
            if (isRouter) populateUIStateWhenRouterSelected(router, internet)
            else populateUIStateWhenSatelliteSelected(satellite)
        }
            .stateIn(
                scope = viewModelScope,
                started = WhileUiSubscribed,
                initialValue = DeviceInfoUiState(isRefreshing = true)
            )

    /**
     * The emitted state is ignored; createViewPagerTitle reads uiState.value instead, and
     * mapLatest drops a pending computation when a newer state arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val viewPagerTitles: LiveData<List<Int>> =
        uiState.mapLatest { createViewPagerTitle() }
            .asLiveData()

    @OptIn(ExperimentalCoroutinesApi::class)
    val title: Flow<String> = uiState.mapLatest {
        it.deviceName
    }


    /**
     * Builds a new state object each time. Error only sets the message, Loading leaves every
     * default, and Success fills in the satellite fields and the status dot from its backhaul
     * status.
     */
    private fun populateUIStateWhenSatelliteSelected(satellite: Async<DeviceInfoModel>): DeviceInfoUiState {
        val state = DeviceInfoUiState()

        when (satellite) {
            is Error -> {
                state.errorMessage = satellite.errorMessage
            }

            Loading -> {}
            is Success -> {
                val data = satellite.data
                state.run {
                    satelliteStatusImageId = setSatelliteStatus(data)
                    modelName = data.modelName
                    deviceName = data.deviceName
                    type = DeviceType.SATELLITE
                    category = R.string.satellite
                    isStatusDotVisible = false
                    heroImageId =
                        routerStatusModel.getRouterHeroImage(modelName)
                }
            }
        }
        return state
    }

    /**
     * The name and model are filled in only when the Success data is non-null. The dot colour and
     * hero image are set for every Success, so with null data the hero image is looked up with an
     * empty model name.
     */
    private fun populateUIStateWhenRouterSelected(
        router: Async<DeviceInfoModel>,
        internetAvailable: Boolean
    ): DeviceInfoUiState {
        val state = DeviceInfoUiState()

        when (router) {
            is Error -> {
                state.errorMessage = router.errorMessage
            }

            Loading -> {}
            is Success -> {
                router.data?.let {
                    state.run {
                        type = DeviceType.ORBI
                        category = R.string.router
                        isStatusDotVisible = true
                        modelName = it.modelName
                        deviceName = it.deviceName
                    }
                }

                // The dot follows internet availability, green when available and grey otherwise,
                // not the backhaul status used for satellites.
                state.run {
                    satelliteStatusImageId =
                        if (internetAvailable) R.drawable.circle_shape_green else R.drawable.circle_shape_grey
                    heroImageId =
                        routerStatusModel.getRouterHeroImage(modelName)
                }
            }
        }

        return state
    }

    /**
     * EXTENDER gets only a Details tab, an LTE router model adds a SIM info tab after Devices and
     * Details, and every other node gets Devices and Details.
     */
    private fun createViewPagerTitle(): List<Int> =
        if (uiState.value.type == DeviceType.EXTENDER) listOf(R.string.details) else {
            if (ProductTypeUtils.isLteProduct(routerStatusModel.modelName)) listOf(R.string.devices, R.string.details, R.string.sim_info)
            else listOf(R.string.devices, R.string.details)
        }

    /**
     * Backhaul status 1 or 2 gives green and 3 gives amber. Any other value, for example 0, gives
     * magenta.
     */
    private fun setSatelliteStatus(satelliteDeviceInfo: DeviceInfoModel): Int {
        val status = satelliteDeviceInfo.bHConnStatus
        return when {
            status == 1 || status == 2 -> R.drawable.circle_shape_green
            status == 3 -> R.drawable.circle_shape_amber
            else -> R.drawable.circle_shape_magenta
        }
    }

    data class DeviceInfoToolbarState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    /**
     * Built on first use. The toolbar starts with an empty title, the back action calls
     * onBackClicked with the screen name, and the option action opens the bottom sheet.
     */
    private val initialState: DeviceInfoToolbarState by lazy {
        DeviceInfoToolbarState(
            ToolbarState(
                "",
                backVisible,
                { onBackClicked(screenName) },
                false,
                { showOptionMenuPopUp() },
            )
        )
    }

    /**
     * Each call wraps the same lazily built state in a new LiveData.
     */
    override fun getStateLd(): LiveData<DeviceInfoToolbarState> = MutableLiveData(initialState)

    /**
     * Logs one analytics event with Result "started" for this screen each time the view model is
     * created.
     */
    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {

            put("Result", "started")
        }
    }

    private fun showOptionMenuPopUp() {
        _showBottomSheetDialog.value = true
    }

    /**
     * For example, with titles [Devices, Details], page 1 gives VISIBLE for the router and
     * INVISIBLE for a satellite. If the titles have no value yet, the result is INVISIBLE.
     */
    fun showOverflowMenu(currentPage: Int) = if (isRouter && viewPagerTitles.value?.get(currentPage) == R.string.details) View.VISIBLE else View.INVISIBLE

    /**
     * The guard reads a mutable field on the current state object, and every combine emission
     * replaces that object with a fresh one whose flag is false.
     */
    fun refresh() {
        log(TAG, "refresh called - ${uiState.value.isRefreshing}")
        if (uiState.value.isRefreshing) {
            log(TAG, "refresh in progress, simply exit")
            return
        }

        callRefreshWorker()
    }

    /**
     * The flag is set before the coroutine starts, so a second refresh() called before this one
     * finishes returns early.
     */
    private fun callRefreshWorker() {
        uiState.value.isRefreshing = true
        log(TAG, "isRefreshing is true")
        viewModelScope.launch {
            // The internet status refresh runs alongside the other calls, and its result is not
            // checked.
            launch { generalRepository.refreshInternetStatus() }
            // The node refresh runs first. Its failure skips the device refresh, so at most one
            // Failure reaches handleError.
            val deferred = this.async {
                val routerResult =
                    if (!isRouter) generalRepository.refreshAllSatellites(routerId)
                    else generalRepository.refreshRouter(routerId)

                if (routerResult is ActionResult.Failure) {
                    // Return here and skip next API
                    return@async routerResult
                }
                // With CDIL and Circle v2 support, the connected devices list is fetched with the
                // ALL filter; otherwise the attached devices list is fetched.
                val deviceResult =
                    if (!FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                        generalRepository.refreshAttachedDevices()
                    } else {
                        generalRepository.refreshConnectedDevices(FilterStatus.ALL)
                    }

                if (deviceResult is ActionResult.Failure) {
                    return@async deviceResult
                }

                return@async ActionResult.Success
            }

            (deferred.await() as? ActionResult.Failure)?.let {
                handleError(it.error)
            }
            // Cleared after the await, when the node and device refreshes have returned. It is set
            // on whatever state is current at that point.
            uiState.value.isRefreshing = false
            log(TAG, "isRefreshing is false")
        }
    }

    /**
     * The fields are var so the populate functions and the refresh flag can change the state in
     * place.
     */
    data class DeviceInfoUiState(
        var isSavingData: Boolean = false,
        var errorMessage: Int? = null,
        var category: Int = R.string.satellite,
        var type: DeviceType = DeviceType.SATELLITE,
        var deviceName: String = "",
        var modelName: String = "",
        var heroImageId: Int = R.drawable.outdoor_satellite,
        var satelliteStatusImageId: Int = R.drawable.circle_shape_green,
        var isStatusDotVisible: Boolean = false,
        var isRefreshing: Boolean = false,
    )

}
