/*
 * Turns four repository streams (router, satellites, internet status, LAN MAC) into one `uiState`,
 * and draws a web-based network map from it. The screen passes each state back through `updateUI`,
 * which copies the values into mutable fields. It then rebuilds a tree with an internet root, the
 * router below it and satellites under their parents, serializes it with Gson and posts it on
 * `loadSatellite` only when the JSON changed. Taps on map nodes come back through
 * `nodeClickListener`, which matches the tapped MAC against the cached router and satellites and
 * dispatches a navigation action. `start` must run before any render, because `networkMapHtmlUtil`
 * is `lateinit` and every node build reads it.
 */
package com.torvilor.nhora.dashboard.topology

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.model.vo.Satellite
import com.torvilor.netgearup.core.model.vo.SatelliteStatusEnum
import com.torvilor.netgearup.core.model.vo.networkmap.LineConnectors
import com.torvilor.netgearup.core.model.vo.networkmap.NetworkMapInputJson
import com.torvilor.netgearup.core.model.vo.networkmap.NetworkMapNodeStructure
import com.torvilor.netgearup.core.model.vo.networkmap.NodeType
import com.torvilor.netgearup.core.model.vo.networkmap.SatelliteChild
import com.torvilor.netgearup.core.model.vo.networkmap.Style
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NetworkUtils
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.networkmap.NetworkMapHtmlUtil
import com.torvilor.netgearup.core.utils.networkmap.NetworkMapJSBridge
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.data.GeneralRepository
import com.torvilor.nhora.network.soap.responses.Device
import com.torvilor.nhora.network.soap.responses.LANConfigSecurityInfo
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.Async
import com.torvilor.nhora.util.WhileUiSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class NetworkMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val generalRepository: GeneralRepository,
    private val resourceProvider: ResourceProvider,
    private val routerStatusModel: RouterStatusModel,
    val application: Application
) : BaseToolbarNavViewModel<NetworkMapViewModel.NetworkMapState>(savedStateHandle) {

    /**
     * Router cached by `cacheUIState`; null until the first `updateUI` call with a router, and the
     * node name falls back to an empty string then.
     */
    private var router: NetworkMapRouter? = null
    /**
     * Cached internet flag; it chooses green or red for both the internet node and the router
     * node.
     */
    private var internetAvailable: Boolean = false

    /**
     * Cached satellite list, cleared and refilled in place by `cacheUIState`.
     * `addAllSatelliteRouter`, `checkIsAdded` and the click listener all read it.
     */
    private var satellites: MutableList<NetworkMapSatellite> = arrayListOf()
    /**
     * Cached LAN MAC of the router. Satellites are reparented to it and router taps are matched
     * against it, both without regard to case.
     */
    private var routerMacAddress: String = ""

    /**
     * Serializes `renderSatellite` calls launched by `updateUI`, so two renders never interleave
     * the clear and refill of `satelliteModelArrayList` or the comparison with
     * `previousSatelliteInputJS`.
     */
    private val accessMutex = Mutex()
    /**
     * Guard checked and set only inside `refresh`.
     */
    private var isLoading = false
    private var isRendered = false

    /*************************************************************************************************************************************
     * Network map data loading
     ************************************************************************************************************************************/
    internal val routerId = 1
    /**
     * A null device or any stream exception both become `Async.Error` with the generic message,
     * which `uiState` turns into a loading state carrying that message.
     */
    private val _router = generalRepository.streamRouter(routerId)
        .map { router -> handleRouter(router) }
        .catch { emit(Async.Error(R.string.some_thing_went_wrong)) }

    /**
     * Errors are turned into an empty successful list, so the map can still show the router and
     * internet nodes without satellites.
     */
    private val _satellites = generalRepository.streamAllSatellites(routerId)
        .map { satelliteList -> handleSatellite(satelliteList) }
        .catch { emit(Async.Success(emptyList())) }

    /**
     * Emits the router LAN MAC already formatted by `handleLanMacAddress`.
     */
    private val _routerMacAddress = generalRepository.getLanConfigSecurity(routerId)
        .map { configSecurity -> handleLanMacAddress(configSecurity) }

    /**
     * Passes the status through unchanged and only logs each emission.
     */
    private val _internetAvailable = generalRepository.streamInternetStatus()
        .map { internetAvailable ->
            NtgrLog.log(CLASS_NAME, "flow internet connection status triggered")
            internetAvailable
        }

    /**
     * Snapshot the screen observes. `errorMessage` is a string resource id, and the defaults
     * describe an empty, not-loading map.
     */
    data class NetworkMapUiState(
        var isLoading: Boolean = false,
        var errorMessage: Int? = null,

        var router: NetworkMapRouter? = null,
        var satellites: List<NetworkMapSatellite> = emptyList(),
        var routerMacAddress: String = "",
        var internetAvailable: Boolean = false
    )

    /**
     * Only a non-null device produces data; `uiState` treats anything else as still loading.
     */
    internal fun handleRouter(router: Device?): Async<NetworkMapRouter> {
        return if (router != null) {
            NtgrLog.log(CLASS_NAME, "flow router triggered")
            Async.Success(router.toNetworkMapModel())
        } else {
            NtgrLog.log(CLASS_NAME, "flow returns a null router")
            Async.Error(R.string.some_thing_went_wrong)
        }
    }

    /**
     * Sorting by device name keeps the order fixed between emissions of the same data. Identical
     * input then serializes to identical JSON, which the change check in `renderSatellite` relies
     * on. For example, "Office" and "Attic" come out as Attic, then Office.
     */
    internal fun handleSatellite(satelliteList: List<Satellite>): Async.Success<List<NetworkMapSatellite>> {
        NtgrLog.log(CLASS_NAME, "flow satellites triggered")
        return Async.Success(
            satelliteList.sortedBy { satellite -> satellite.deviceName }
                .map { satellite -> satellite.toNetworkMapModel() }
        )
    }

    /**
     * Formats the raw LAN MAC with `NetworkUtils` so that later case-insensitive comparisons see
     * one format.
     */
    internal fun handleLanMacAddress(info: LANConfigSecurityInfo): String {
        NtgrLog.log(CLASS_NAME, "flow router's mac address triggered")
        return NetworkUtils.getFormattedMacAddress(info.lanMacAddress)
    }

    /**
     * `combine` emits nothing until all four streams have emitted once, then emits again whenever
     * any one of them changes. `stateIn` shares the result with `WhileUiSubscribed`, starting from
     * a loading state.
     */
    val uiState: StateFlow<NetworkMapUiState> = combine(
        _router,
        _satellites,
        _internetAvailable,
        _routerMacAddress
    ) { routerResult, satellitesResult, isInternetAvailable, lanMacAddress ->
        if (routerResult is Async.Success<NetworkMapRouter>) {
            // A router is present, so a full state is built. Satellites always have data here
            // because `_satellites` is typed as `Success`.
            NetworkMapUiState(
                isLoading = false,

                internetAvailable = isInternetAvailable,
                router = routerResult.data,
                satellites = satellitesResult.data,
                routerMacAddress = lanMacAddress
            )
        } else {
            // Covers an error and any other non-success router result. `errorMessage` stays null
            // unless the result is an `Async.Error`.
            NetworkMapUiState(
                isLoading = true,
                errorMessage = (routerResult as? Async.Error)?.errorMessage
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = NetworkMapUiState(isLoading = true)
    )

    /**
     * Entry point the screen calls with each collected state. A loading or error state carries no
     * router and is ignored, so the last rendered map stays in place.
     */
    fun updateUI(uiState: NetworkMapUiState) {
        if (uiState.router == null) {
            NtgrLog.log(CLASS_NAME, "updateUI skipped because of null router")
            return
        }

        // Caches first, on the caller's thread, so the render launched below reads the new router,
        // MAC, internet flag and satellites.
        cacheUIState(uiState)
        viewModelScope.launch {
            accessMutex.withLock {
                // The `true` flag is only written to the log. Rendering reads the cached fields,
                // not the passed list.
                renderSatellite(true, satellites)
            }
        }
    }

    // ============================================================================================
    /*************************************************************************************************************************************
     * HTML render
     ************************************************************************************************************************************/
    // ============================================================================================

    private lateinit var networkMapHtmlUtil: NetworkMapHtmlUtil
    /**
     * Carries the map JSON for the web page. `postValue` lets renders running in coroutines
     * deliver it to main-thread observers.
     */
    private val _loadSatellite = MutableLiveData<String>()
    /**
     * Exposes the same object as `_loadSatellite`, not a copy.
     */
    val loadSatellite: MutableLiveData<String> = _loadSatellite

    // ============================================================================================

    data class NetworkMapState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)

    /**
     * Built lazily, so the toolbar title and back-button settings are read on the first
     * `getStateLd` call rather than during construction.
     */
    private val initialState by lazy {
        NetworkMapState(
            ToolbarState(
                resourceProvider.getString(R.string.overview_network_map),
                toolbarBackButtonVisible = backVisible,
                onToolbarBackButtonPressed = { v -> onBackClicked(screenName) },
                toolbarHelpButtonVisible = false
            )
        )
    }

    /**
     * Each call returns a new LiveData that holds only the initial toolbar state.
     */
    override fun getStateLd(): LiveData<NetworkMapState> =
        MutableLiveData(initialState)

    init {
        // Records the screen as started, once per view-model instance.
        AnalyticsImpl.getInstance()
            .track(ScreenName(screenName).analyticsKey) { put("Result", "started") }
    }

    /**
     * Creates the HTML helper from the application context. Any render before this throws, because
     * the property is `lateinit`.
     */
    override fun start() {
        networkMapHtmlUtil = NetworkMapHtmlUtil(application.applicationContext)
    }

    /**
     * Skips the call when `isLoading` is set. Otherwise it starts the router and satellite
     * refreshes.
     */
    fun refresh() {
        NtgrLog.log(CLASS_NAME, "refresh called")
        if (isLoading) {
            NtgrLog.log(CLASS_NAME, "refresh in progress, simply exit")
            return
        }

        isLoading = true
        // Only launches coroutines and returns at once, so `isLoading` is set just for the
        // duration of the launch.
        callRefreshWorker()
        isLoading = false
    }

    /**
     * One parent coroutine starts two children so the satellite and router refreshes run
     * concurrently. Their results are not read here.
     */
    private fun callRefreshWorker() {
        viewModelScope.launch {
            // refresh satellites and router in parallel
            launch {
                // `this@NetworkMapViewModel` passes the view model rather than the coroutine
                // scope.
                refreshSatellitesAsync(this@NetworkMapViewModel)
            }
            launch {
                refreshRouterAsync(this@NetworkMapViewModel)
            }
        }
    }

    /**
     * JSON last posted by `renderSatellite`, used to suppress posts whose content has not changed.
     */
    private var previousSatelliteInputJS: String = ""
    /**
     * Working list that `addAllSatelliteRouter` rebuilds on every render. `load` and
     * `renderSatellite` pass copies of it onward.
     */
    private val satelliteModelArrayList = ArrayList<NetworkMapSatellite>()

    /**
     * Re-posts the map built from the last prepared list, with no change check and without
     * updating `previousSatelliteInputJS`. This lets a reloaded page be repopulated even when the
     * data is the same.
     */
    fun load() {
        _loadSatellite.postValue(createMapInputJson(ArrayList(satelliteModelArrayList)))
    }

    /**
     * Rebuilds the normalized satellite list from the cached fields, serializes the whole tree,
     * and posts it only when it differs from the previous post, so the web view is not reloaded
     * with identical content.
     */
    private fun renderSatellite(success: Boolean, satellite: List<NetworkMapSatellite>) {
        NtgrLog.log(CLASS_NAME, " renderSatellite:: success: $success, isRendered: $isRendered")
        NtgrLog.log(CLASS_NAME, "renderSatellite size =" + satellite.size)
        addAllSatelliteRouter()
        val pickerSatelliteInputJson = createMapInputJson(ArrayList(satelliteModelArrayList))
        if (pickerSatelliteInputJson != previousSatelliteInputJS) {
            // update last InputJson
            previousSatelliteInputJS = pickerSatelliteInputJson
            _loadSatellite.postValue(pickerSatelliteInputJson)
        }
    }

    /**
     * Builds the root internet node with exactly one child, the router node. Satellites are
     * attached later by `createMapInputJson`.
     */
    private fun createNetworkMapNodeStructure(): NetworkMapNodeStructure {
        val networkMapNodeStructure = NetworkMapNodeStructure()
        networkMapNodeStructure.name = resourceProvider.getString(R.string.internet_title)
        if (internetAvailable) {
            // Colors come from `getColor` as ARGB ints; masking with 0x00FFFFFF drops the alpha.
            // For example, 0xFF4CAF50 becomes 0x4CAF50 and formats as "#4caf50".
            networkMapNodeStructure.innerHTML = networkMapHtmlUtil.getNodeInnerHtml(
                NodeType.internet,
                String.format(
                    HEX_COLOR_FORMAT,
                    resourceProvider.getColor(R.color.network_map_connectivity_node_image_color_green) and 0x00FFFFFF
                ),
                R.drawable.networkmap_internet,
                resourceProvider.getString(R.string.internet_title)
            )
        } else {
            networkMapNodeStructure.innerHTML = networkMapHtmlUtil.getNodeInnerHtml(
                NodeType.internet,
                String.format(
                    HEX_COLOR_FORMAT,
                    resourceProvider.getColor(R.color.network_map_connectivity_node_image_color_red) and 0x00FFFFFF
                ),
                R.drawable.networkmap_no_internet,
                resourceProvider.getString(R.string.internet_title)
            )
        }
        // The internet node is drawn plainly and expanded.
        networkMapNodeStructure.drawLineThrough = false
        networkMapNodeStructure.collapsed = false

        // this is router node.
        val routerSatelliteChild = SatelliteChild()
        // The router name is used both as the node name and as the label inside its HTML.
        val routerName = router?.deviceName ?: ""
        routerSatelliteChild.name = routerName
        // The router's parent is the internet root, so it has no parent MAC to match.
        routerSatelliteChild.parentMac = ""
        // `initRoutersSatelliteChildren` compares satellite parent MACs against this value, so it
        // must match the format of `getSatelliteModel`'s output.
        routerSatelliteChild.selfMac = NetworkUtils.getFormattedMacAddress(routerMacAddress)
        // Empty list that `initRoutersSatelliteChildren` fills. A null list there would stop any
        // satellite from being attached.
        routerSatelliteChild.satelliteChildren = ArrayList<SatelliteChild>()
        if (internetAvailable) {
            routerSatelliteChild.innerHTML = networkMapHtmlUtil.getNodeInnerHtml(
                NodeType.router,
                String.format(
                    HEX_COLOR_FORMAT,
                    resourceProvider.getColor(R.color.network_map_connectivity_node_image_color_green) and 0x00FFFFFF
                ),
                routerStatusModel.routerHeroImage,
                routerName
            )
        } else {
            routerSatelliteChild.innerHTML = networkMapHtmlUtil.getNodeInnerHtml(
                NodeType.router,
                String.format(
                    HEX_COLOR_FORMAT,
                    resourceProvider.getColor(R.color.network_map_connectivity_node_image_color_red) and 0x00FFFFFF
                ),
                routerStatusModel.routerHeroImage,
                routerName
            )

            // Only when offline, the line from the router to the internet node gets a red stroke.
            // When online, no connector style is set here.
            val routerInnernetLineConnectors = LineConnectors()
            val style = Style()
            style.stroke =
                String.format(
                    HEX_COLOR_FORMAT,
                    resourceProvider.getColor(R.color.network_map_connectivity_node_image_color_red) and 0x00FFFFFF
                )
            routerInnernetLineConnectors.style = style
            routerSatelliteChild.parentConnector = routerInnernetLineConnectors
        }
        // The root's children hold exactly one entry, the router node.
        val satellitesChildList = ArrayList<SatelliteChild?>()
        satellitesChildList.add(routerSatelliteChild)
        networkMapNodeStructure.children = satellitesChildList
        return networkMapNodeStructure
    }

    /**
     * Converts the given satellites into a serialized tree. Each entry is normalized again by
     * `getSatelliteModel`, placed under its parent starting at the router, and the whole
     * `NetworkMapInputJson` is turned into a string by Gson.
     */
    private fun createMapInputJson(satelliteList: ArrayList<NetworkMapSatellite>): String {
        NtgrLog.log(CLASS_NAME, "createMapInputJson called with " + satelliteList.size)
        val networkMapInputJson = NetworkMapInputJson()
        networkMapInputJson.networkMapNodeStructure = createNetworkMapNodeStructure()

        // Separate mutable list, because `initRoutersSatelliteChildren` removes each satellite
        // from it once placed.
        val pickerSatelliteList: MutableList<NetworkMapSatellite> = ArrayList<NetworkMapSatellite>()
        for (satellite in satelliteList) {
            val pickerSatellite = getSatelliteModel(satellite)
            pickerSatelliteList.add(pickerSatellite)
        }

        val satelliteParentNode = networkMapInputJson.networkMapNodeStructure?.children
        // Check primary node that is attached to Internet
        if (satelliteParentNode?.get(0) is SatelliteChild) {
            initRoutersSatelliteChildren(
                satelliteParentNode[0] as SatelliteChild,
                pickerSatelliteList
            )
        }

        // Gson serializes the model objects' fields as they stand after the tree is filled.
        val networkMapInputJSon = Gson()
        val json = networkMapInputJSon.toJson(networkMapInputJson)
        NtgrLog.log(CLASS_NAME, "createMapInputJson: ")
        NtgrLog.log(CLASS_NAME, "createMapInputJson: networkMapInputJson $networkMapInputJson")
        return json
    }

    /**
     * Refills `satelliteModelArrayList` from the cached satellites. Entries without a MAC are
     * dropped, each kept entry is a normalized copy, and any entry whose parent is neither the
     * router nor a known satellite is pointed at the router.
     */
    private fun addAllSatelliteRouter() {
        satelliteModelArrayList.clear()
        NtgrLog.log(
            CLASS_NAME,
            "addAllSatelliteRouter Allowed  routerStatusModel.allSatellites  ${satellites.size}*  " +
                    "those satellite which are not connected to any parent need to attached to parent router as FW issue  of parent mac "
        )
        //we are adding all satellites that have a self mac
        for (satellite in satellites) {
            // Only satellites with a MAC are added. Without one they could not be placed in the
            // tree or matched on a tap.
            validateSatelliteMac(satellite, satelliteModelArrayList)
        }
        NtgrLog.log(
            CLASS_NAME,
            "addAllSatelliteRouter: try to find if any router don't have parent mac belongs to same list router or satellite mac " + "  satelliteModelArrayList " + satelliteModelArrayList.size
        )
        // Must run after the list is filled, because it rewrites the parent MACs of those copies.
        validateSatelliteParentMac(satelliteModelArrayList)
        NtgrLog.log(
            CLASS_NAME,
            "addAllSatelliteRouter, satelliteModelArrayListSize: ${satelliteModelArrayList.size}"
        )
        NtgrLog.log(
            CLASS_NAME,
            "addAllSatelliteRouter, allSatellites.size : ${satellites.size}"
        )
    }

    /**
     * Adds a normalized copy of the satellite, leaving the cached original untouched; a null MAC
     * only logs.
     */
    private fun validateSatelliteMac(
        satellite: NetworkMapSatellite,
        satelliteModelArrayList: ArrayList<NetworkMapSatellite>
    ) {
        if (satellite.macAddress != null) {
            satelliteModelArrayList.add(getSatelliteModel(satellite))
        } else {
            NtgrLog.log(
                CLASS_NAME,
                " FW issue addAllSatelliteRouter not including   satellite don't have self mac $satellite"
            )
        }
    }

    /**
     * Gives orphaned satellites the router as their parent, so they are drawn under it instead of
     * being left out of the tree. For example, a satellite with a parent MAC that matches no
     * cached satellite and not the router gets `routerMacAddress` as its parent. Comparisons
     * ignore case.
     */
    private fun validateSatelliteParentMac(satelliteModelArrayListD: ArrayList<NetworkMapSatellite>) {
        //if any satellite don't have parent mac match with any satellite or router
        for (routerSatellite in satelliteModelArrayListD) {
            if (routerSatellite.parentMac != null && routerSatellite.parentMac.equals(
                    routerMacAddress,
                    true
                )
            ) {
                NtgrLog.log(
                    CLASS_NAME,
                    " *** *** addAllSatelliteRouter: router connected  satellite $routerSatellite"
                )
            } else {
                //parent mac match with any satellite
                if (!checkIsAdded(routerSatellite)) {
                    NtgrLog.log(
                        CLASS_NAME,
                        "firmware issue, satellite doesn't have parent mac matching to any existing satellites or router " +
                                "$routerSatellite routerMacAddress $routerMacAddress"
                    )
                    // Changes only the copy in the working list.
                    routerSatellite.parentMac = routerMacAddress
                }
            }
        }
    }

    /**
     * Linear, case-insensitive scan of the cached satellites' MACs. A null parent MAC returns
     * false.
     */
    private fun checkIsAdded(routerSatelliteIN: NetworkMapSatellite): Boolean {
        for (i in satellites.indices) {
            if (routerSatelliteIN.parentMac != null && routerSatelliteIN.parentMac.equals(
                    satellites[i].macAddress, true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Returns a modified `copy()` of the satellite. The name falls back to the model name when
     * empty or null, and the type label is set. The attached-device result from
     * `CDManagmentHelper` is stringified, with 0 when the MAC is null. Both the MAC and the parent
     * MAC are formatted, and the parent defaults to the router MAC when missing.
     */
    private fun getSatelliteModel(satellite: NetworkMapSatellite): NetworkMapSatellite {
        val pickerSatellite = satellite.copy()
        pickerSatellite.deviceName = if (satellite.deviceName?.isNotEmpty() == true) {
            satellite.deviceName
        } else {
            satellite.modelName
        }

        pickerSatellite.deviceType = resourceProvider.getString(R.string.satellite)
        // The `also` block formats the copy's MAC only when the MAC is present.
        val count = satellite.macAddress?.let { mac ->
            CDManagmentHelper.findAttachedDeviceByMac(mac, routerStatusModel)
                .also { pickerSatellite.macAddress = NetworkUtils.getFormattedMacAddress(mac) }
        } ?: 0

        // A missing parent means the satellite is treated as attached directly to the router.
        pickerSatellite.parentMac = NetworkUtils.getFormattedMacAddress(
            satellite.parentMac ?: routerMacAddress
        )
        pickerSatellite.countAttachedDevice = count.toString()
        satellite.bHConnType?.let { pickerSatellite.bHConnType = it }
        satellite.serialNumber?.let { pickerSatellite.serialNumber = it }
        NtgrLog.log(CLASS_NAME, "node: $pickerSatellite")
        return pickerSatellite
    }

    /**
     * Recursively moves every satellite whose parent MAC equals the node's own MAC (ignoring case)
     * from the list into that node's children, then repeats for each child while any satellites
     * remain. For example, with router R, A (parent R) and B (parent A): the call at R takes A,
     * and the call at A takes B. Satellites whose parent is never reached stay in the list and are
     * not drawn.
     */
    private fun initRoutersSatelliteChildren(
        netgearOrbiSatelliteTreeModel: SatelliteChild,
        satelliteList: MutableList<NetworkMapSatellite>
    ) {
        NtgrLog.log(CLASS_NAME, "initRoutersSatelliteChildren: SatelliteList " + satelliteList.size)
        // Nodes without a children list cannot take satellites.
        val satelliteChildrenList = netgearOrbiSatelliteTreeModel.satelliteChildren ?: return
        val iterator = satelliteList.iterator()
        while (iterator.hasNext()) {
            val netgearOrbiSatelliteModel = iterator.next()
            if (!netgearOrbiSatelliteModel.parentMac.isNullOrEmpty() && netgearOrbiSatelliteModel.parentMac.equals(
                    netgearOrbiSatelliteTreeModel.selfMac,
                    true
                )
            ) {
                val satellite = createSatelliteChildFromSatellite(netgearOrbiSatelliteModel)
                satelliteChildrenList.add(satellite)
                // Removal through the iterator keeps the loop valid and ensures each satellite is
                // placed at most once, which also bounds the recursion.
                iterator.remove()
            }
        }
        // Stops descending once every satellite has been placed.
        if (satelliteList.size > 0) {
            for (satelliteChild in satelliteChildrenList) {
                initRoutersSatelliteChildren(satelliteChild, satelliteList)
            }
        }
    }

    /**
     * Builds a tree node for one satellite. Its HTML, icon and line color depend on the satellite
     * status and then on the backhaul status. In the `else` branch, a null backhaul status leaves
     * the HTML and connector unset.
     */
    private fun createSatelliteChildFromSatellite(satellite: NetworkMapSatellite): SatelliteChild {
        // An empty or null name shows the generic satellite label.
        val name = satellite.deviceName.let {
            if (it.isNullOrEmpty()) resourceProvider.getString(R.string.satellite) else it
        }
        val satelliteChild = SatelliteChild()
        satelliteChild.selfMac = satellite.macAddress
        satelliteChild.parentMac = satellite.parentMac
        satelliteChild.name = name
        satelliteChild.satelliteChildren = ArrayList()
        val satelliteStatus = satellite.satelliteStatus
        // String resource id for the status text, or null when the satellite has no status.
        val statusToShow = satelliteStatus?.status?.let { SatelliteStatusEnum.getStatusToShow(it) }
        NtgrLog.log(
            CLASS_NAME,
            "createSatelliteChildFromSatellite getStatus = " + satelliteStatus?.status + " satelliteStatusToShow " + statusToShow
        )
        // Wired backhaul shows the ethernet icon; anything else shows the connected Wi-Fi icon.
        val imageToShowByBHConnType = getSatelliteConnectionTypeImage(satellite.bHConnType)
        when (satelliteStatus) {
            // Transitional states are shown in gray.
            SatelliteStatusEnum.CONFIG_SYNC, SatelliteStatusEnum.FIRMWARE_UPGRADING, SatelliteStatusEnum.REBOOTING -> {
                setSatelliteChildDataWithStatus(
                    name,
                    satelliteChild,
                    imageToShowByBHConnType,
                    statusToShow,
                    R.color.network_map_connectivity_node_image_color_gray
                )
            }

            SatelliteStatusEnum.OUT_OF_SYNC -> {
                setSatelliteChildDataWithStatus(
                    name,
                    satelliteChild,
                    imageToShowByBHConnType,
                    statusToShow,
                    R.color.network_map_connectivity_node_image_color_yellow
                )
            }

            // Optimizing is shown in green.
            SatelliteStatusEnum.OPTIMIZING -> {
                setSatelliteChildDataWithStatus(
                    name, satelliteChild, imageToShowByBHConnType, statusToShow,
                    R.color.network_map_connectivity_node_image_color_green
                )
            }

            SatelliteStatusEnum.GOOD, SatelliteStatusEnum.POOR -> {
                // A FAR backhaul status (3) turns GOOD or POOR yellow; other values keep them
                // green.
                if (satellite.bHConnStatus != null && satellite.bHConnStatus == NETWORK_MAP_SATELLITE_CONNECTION_STATUS_FAR) {
                    setSatelliteChildDataWithStatus(
                        name,
                        satelliteChild,
                        imageToShowByBHConnType,
                        statusToShow,
                        R.color.network_map_connectivity_node_image_color_yellow
                    )
                } else {
                    setSatelliteChildDataWithStatus(
                        name, satelliteChild, imageToShowByBHConnType, statusToShow,
                        R.color.network_map_connectivity_node_image_color_green
                    )
                }
            }

            // A disconnected satellite always shows the disconnected icon in red, whatever its
            // backhaul type.
            SatelliteStatusEnum.DISCONNECTED -> {
                setSatelliteChildDataWithStatus(
                    name,
                    satelliteChild,
                    R.drawable.network_map_disconnected_wifi_signal_icon,
                    statusToShow,
                    R.color.network_map_connectivity_node_image_color_red
                )
            }

            else -> {
                // With no recognized status, the backhaul status decides: FAR gives yellow,
                // DISCONNECTED (0) gives red with no status text, and any other non-null value
                // gives green.
                if (satellite.bHConnStatus != null && satellite.bHConnStatus == NETWORK_MAP_SATELLITE_CONNECTION_STATUS_FAR) {
                    setSatelliteChildDataWithStatus(
                        name, satelliteChild, imageToShowByBHConnType, statusToShow,
                        R.color.network_map_connectivity_node_image_color_yellow
                    )
                } else if (satellite.bHConnStatus != null && satellite.bHConnStatus == NETWORK_MAP_SATELLITE_CONNECTION_STATUS_DISCONNECTED) {
                    setSatelliteChildDataWithStatus(
                        name,
                        satelliteChild,
                        R.drawable.network_map_disconnected_wifi_signal_icon,
                        null,
                        R.color.network_map_connectivity_node_image_color_red
                    )
                } else if (satellite.bHConnStatus != null) {
                    setSatelliteChildDataWithStatus(
                        name,
                        satelliteChild,
                        imageToShowByBHConnType,
                        statusToShow,
                        R.color.network_map_connectivity_node_image_color_green
                    )
                }
            }
        }
        return satelliteChild
    }

    /**
     * Uses one color for both the node HTML and the stroke of the line to its parent, so the node
     * and its link always match. The status text is empty when no resource id is given.
     */
    private fun setSatelliteChildDataWithStatus(
        name: String, satelliteChild: SatelliteChild, imageResId: Int,
        statusToShow: Int? = null, colorId: Int
    ) {
        val satelliteStatusColor =
            String.format(HEX_COLOR_FORMAT, resourceProvider.getColor(colorId) and 0x00FFFFFF)
        satelliteChild.innerHTML = networkMapHtmlUtil.getNodeInnerHtmlSatellite(
            satelliteStatusColor,
            imageResId,
            name,
            if (statusToShow != null) resourceProvider.getString(statusToShow) else ""
        )
        val satelliteInnerntLineConnectors = LineConnectors()
        val style = Style()
        style.stroke = String.format(HEX_COLOR_FORMAT, resourceProvider.getColor(colorId) and 0x00FFFFFF)
        satelliteInnerntLineConnectors.style = style
        satelliteChild.parentConnector = satelliteInnerntLineConnectors
    }

    /**
     * The comparison ignores case, so "Wired" and "WIRED" also map to the ethernet icon. Null or
     * empty maps to Wi-Fi.
     */
    private fun getSatelliteConnectionTypeImage(connectionType: String?): Int {
        NtgrLog.log(
            CLASS_NAME,
            "getSatelliteConnectionTypeImage connectionType = $connectionType"
        )
        return if (!connectionType.isNullOrEmpty() && connectionType.equals(
                "wired",
                true
            )
        ) R.drawable.ethernet_icon else R.drawable.network_map_connected_wifi_signal_icon
    }

    /**
     * Handles taps sent back from the web page. A tap on the internet node, matched by name, is
     * ignored. A router MAC match opens the router details. Otherwise the first satellite whose
     * MAC matches (ignoring case) opens its details. With no match, the "not able to open" error
     * is posted.
     */
    internal val nodeClickListener: NetworkMapJSBridge.NetworkMapNodeClickListener =
        NetworkMapJSBridge.NetworkMapNodeClickListener { nodeMacAddress, deviceName ->
            NtgrLog.log(CLASS_NAME, " onNetworkMapNodeCLick  nodeMacAddress = $nodeMacAddress")
            if (deviceName.equals(resourceProvider.getString(R.string.internet), true)) {
                NtgrLog.log(CLASS_NAME, " onNetworkMapNodeCLick  deviceName $deviceName")
                return@NetworkMapNodeClickListener
            }
            // Comparison ignores case, so MAC case differences between the page and the cache do
            // not matter.
            if (nodeMacAddress.equals(routerMacAddress, true)) {
                ScreenRouterService.dispatchAction(
                    screenName, getDetailsScreenActionEvent(null, true),
                    bundleOf(
                        "mac" to routerMacAddress,
                        "view_pager_pos" to 0,
                        "fromResourse" to "fromTopologyActivity",
                        "isRouter" to true
                    )
                )
            } else {
                for (satellite in satellites) {
                    if (satellite.macAddress.equals(nodeMacAddress, true)) {
                        ScreenRouterService.dispatchAction(
                            screenName, getDetailsScreenActionEvent(satellite, false),
                            bundleOf(
                                "mac" to satellite.macAddress,
                                "view_pager_pos" to 0,
                                "fromResourse" to "fromTopologyActivity",
                                "isRouter" to false
                            )
                        )
                        return@NetworkMapNodeClickListener
                    }
                }
                // Reached only when no cached satellite matched the tapped MAC.
                showError.postValue(R.string.not_able_to_open)
            }
        }

    /**
     * Any one of the three conditions sends the user to the legacy screen instead of the
     * device-info screen. For a router tap the satellite is null, so only the LTE check can decide
     * the result.
     */
    private fun getDetailsScreenActionEvent(
        satellite: NetworkMapSatellite?,
        isRouter: Boolean
    ): ActionEvent =
        if (isOutdoorOrbiConnected(satellite) || isVoiceOrbiConnected(
                satellite,
                isRouter
            ) || isLteRouterConnected()
        ) ActionEvent.DROP_OFF_TO_LEGACY else ActionEvent.SHOW_DEVICE_INFO

    // outdoor orbi with an active backhaul opens the legacy details
    private fun isOutdoorOrbiConnected(satellite: NetworkMapSatellite?) =
        satellite?.let { it.isLightingLEDSupported == 1 && checkBhConnStatus(it.bHConnStatus) }
            ?: false

    // voice orbi satellite with an active backhaul opens the legacy details
    private fun isVoiceOrbiConnected(satellite: NetworkMapSatellite?, isRouter: Boolean) =
        if (!isRouter && FeatureListHelper.isAvsSupported(routerStatusModel.featureList.avsSupport))
            /**
             * Requires AVS support on both the router feature list and the satellite itself (value
             * 1 or more), plus an active backhaul.
             */
            satellite?.let { it.avsSupport >= 1 && checkBhConnStatus(it.bHConnStatus) } ?: false
        else false

    /**
     * Backhaul values 1, 2 and 3 count as connected. Null, 0 and all other values do not.
     */
    private fun checkBhConnStatus(status: Int?) =
        status == 1 ||
                status == 2 ||
                status == 3

    /**
     * Based on the router model name held in `RouterStatusModel`.
     */
    private fun isLteRouterConnected() = ProductTypeUtils.isLteProduct(routerStatusModel.modelName)

    /**
     * Returns the same listener instance on every call.
     */
    fun getNodeClickListener() = nodeClickListener

    /**
     * Copies the new state into the fields the render and click code read. The satellite list is
     * the same object before and after; only its contents change.
     */
    private fun cacheUIState(newState: NetworkMapUiState) {
        router = newState.router
        routerMacAddress = newState.routerMacAddress
        internetAvailable = newState.internetAvailable

        satellites.clear()
        satellites.addAll(newState.satellites)
    }

    companion object {
        private const val CLASS_NAME = "NetworkMapViewModel"
        /**
         * Six lowercase hex digits with a leading '#', e.g. 0x00FF00 gives "#00ff00".
         */
        private const val HEX_COLOR_FORMAT = "#%06x"
        /**
         * Backhaul status values that `createSatelliteChildFromSatellite` compares against
         * `bHConnStatus`.
         */
        private const val NETWORK_MAP_SATELLITE_CONNECTION_STATUS_DISCONNECTED = 0
        private const val NETWORK_MAP_SATELLITE_CONNECTION_STATUS_FAR = 3
    }
}
