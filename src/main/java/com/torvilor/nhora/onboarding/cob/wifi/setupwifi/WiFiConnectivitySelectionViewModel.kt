/*
 * Drives the Wi-Fi selection screen. It turns scan results into a deduplicated list of networks
 * for display, reports the network the device is on through two observable strings, and connects
 * to a chosen network. A tap arrives through onLinkedImageClicked or ssidSelected, which clears
 * connectedSsid and tries a saved configuration through WifiManager. If no saved configuration
 * matches, or the entry carries an authentication error, the Ssid is posted on addNetwork instead.
 * onNetworkAdded then saves a new configuration and runs the same connect step, while ssidIndexMap
 * mirrors the names last scanned so addToTop can skip ones already present.
 */
package com.torvilor.nhora.onboarding.cob.wifi.setupwifi

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.R
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.ui.util.AndroidResourceProvider
import com.torvilor.nhora.util.ActionLiveData
import com.torvilor.nhora.onboarding.cob.wifi.Ssid
import java.util.Locale
import javax.inject.Inject

/**
 * resourceProvider defaults to one built on the application context and supplies the status
 * strings chosen in updateConnectionState.
 */
class WiFiConnectivitySelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val resourceProvider: AndroidResourceProvider = AndroidResourceProvider(context.applicationContext)
) :
    BaseToolbarNavViewModel<WiFiConnectivitySelectionViewModel.WifiConnectivitySelectionState>(
        savedStateHandle = savedStateHandle
    ), SsidClickListener {

    /**
     * Set to true by the toolbar's back click listener built in initialState.
     */
    private val _onBackClick = MutableLiveData<Boolean>()
    val onBackClick: LiveData<Boolean> = _onBackClick

    /**
     * One-shot event carrying the network that needs details before it can be joined; posted by
     * addNetwork(ssid).
     */
    private val _addNetwork = ActionLiveData<Ssid>()
    val addNetwork = _addNetwork

    /**
     * Sorted, deduplicated networks from the last non-empty scan, without the one the device is
     * connected to; addToTop and updateCurrentNetworkDetails change this list in place.
     */
    private val _ssidsList = MutableLiveData<MutableList<Ssid>?>()
    val ssidsList: LiveData<MutableList<Ssid>?> get() = _ssidsList

    private val wifiManager: WifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Keyed by SSID; addAll rebuilds it from each non-empty scan, so a later entry with the same
     * name replaces an earlier one.
     */
    private val ssidIndexMap = HashMap<String, Ssid>()

    /**
     * Unquoted SSID of the scanned network matching the current connection; set to null when the
     * user selects a network.
     */
    val connectedSsid: ObservableField<String?> by lazy {
        ObservableField<String?>()
    }

    val wifiConnectionState: ObservableField<String?> by lazy {
        ObservableField<String?>()
    }

    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }

    data class WifiConnectivitySelectionState(val _toolbarState: ToolbarState) :
        BaseViewModel.State(_toolbarState)

    private val initialState: WifiConnectivitySelectionState by lazy {
        val title = AndroidResourceProvider(context.applicationContext).getString(R.string.setup_join_wifi)
        /**
         * Back clicks only post true to _onBackClick; the listener does not navigate by itself.
         */
        WifiConnectivitySelectionState(ToolbarState(title, backVisible, View.OnClickListener {
            _onBackClick.postValue(true)
        }, false))
    }

    /**
     * Each call wraps the same lazily built initialState in a new LiveData.
     */
    override fun getStateLd(): LiveData<WifiConnectivitySelectionState> =
        MutableLiveData(initialState)

    fun addNetwork(ssid: Ssid?) {
        _addNetwork.postValue(ssid)
    }

    fun goToAddWiFi() {
        // Moves on through the router using this screen's name and the CONTINUE action.
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }

    fun ssidSelected(ssid: Ssid) {
        connectedSsid.set(null)
        connectToSelectedSsid(ssid)
    }

    /**
     * ssid is the quoted current name as WifiInfo reports it, so "\"Home\"" matches a scan result
     * whose SSID is Home; that result sets connectedSsid and the status string and is left out of
     * the list. When the scan is empty nothing is posted and the previous list stays.
     */
    fun updateAvailableNetworks(ssid: String?, scanResult: List<ScanResult>, state: Pair<SupplicantState, Int>) {
        val ssidList = ArrayList<Ssid>()
        scanResult.forEach {
            if (ssid.equals("\"" + it.SSID + "\"")) {
                connectedSsid.set(it.SSID)
                updateConnectionState(state)
            } else {
                // The authentication error belongs to the current connection only, so other
                // networks are listed without it.
                ssidList.add(Ssid(it.SSID, it.BSSID))
            }
        }
        // Returns the networks with a non-empty SSID, one entry per SSID
        fun getSortedSSIDList(list: List<Ssid>): MutableList<Ssid> {
            val orderedList = ArrayList<Ssid>()
            val tempNetgearBssidList = ArrayList<Ssid>()
            val ssid = HashMap<String, Ssid>()
            val netgearMacSet: Set<String> = setOf(
                "00095B",
                "000FB5",
                "00146C",
                "00184D",
                "001B2F",
                "001E2A",
                "001F33",
                "00223F",
                "0024B2",
                "0026F2",
                "008EF2",
                "04A151",
                "08028E",
                "0836C9",
                "08BD43",
                "100C6B",
                "100D7F",
                "10DA43",
                "1459C0",
                "200CC8",
                "204E7F",
                "20E52A",
                "288088",
                "28C68E",
                "2C3033",
                "2CB05D",
                "30469A",
                "3C3786",
                "405D82",
                "4494FC",
                "4C60DE",
                "504A6E",
                "506A03",
                "6CB0CE",
                "744401",
                "78D294",
                "803773",
                "841B5E",
                "8C3BAD",
                "9C3DCF",
                "9CD36D",
                "A00460",
                "A021B7",
                "A040A0",
                "A06391",
                "A42B8C",
                "B03956",
                "B07FB9",
                "B0B98A",
                "C03F0E",
                "C0FFD4",
                "C40415",
                "C43DC7",
                "CC40D0",
                "DCEF09",
                "E0469A",
                "E091F5",
                "E4F4C6",
                "E8FCAF",
                "F87394"
            )

            // orderedList is filled here with vendor access points moved to the top.
            var bssid: String?
            for (wifi in list) {
                bssid = wifi.bssid
                // A colon-separated MAC is 17 characters, so shorter or missing values count as no
                // BSSID and stay in scan order after the moved entries.
                if (bssid == null || bssid.isEmpty() || bssid.length < 17) {
                    bssid = null
                }
                // The first six hex digits are looked up, e.g. "aa:bb:cc:dd:ee:ff" gives "AABBCC".
                // Matches are inserted at index 0, so they end up above the rest in reverse scan
                // order.
                if (bssid != null && netgearMacSet.contains(bssid.replace(":", "").substring(0, 6).uppercase(Locale.US))) {
                    orderedList.add(0, wifi)
                } else {
                    orderedList.add(wifi)
                }
            }
            // Keeps the first entry per non-empty SSID in orderedList, so when an SSID appears
            // under several BSSIDs an entry moved to the top wins.
            for (wifi in orderedList) {
                if (wifi.ssid.isNotEmpty()) {
                    if (!ssid.containsKey(wifi.ssid)) {
                        ssid[wifi.ssid] = wifi
                        tempNetgearBssidList.add(wifi)
                    }
                }
            }
            return tempNetgearBssidList
        }
        if (scanResult.isEmpty().not()) {
            // ssidIndexMap is filled from the unsorted, undeduplicated list before the sorted copy
            // is posted.
            addAll(ssidList)
            _ssidsList.postValue(getSortedSSIDList(ssidList))
        }
    }

    private fun addAll(scanResult: List<Ssid>) {
        ssidIndexMap.clear()
        for (ssid in scanResult) {
            ssidIndexMap[ssid.ssid] = ssid
        }
    }

    /**
     * Removes the listed entry whose quoted name equals wifiInfo.ssid; if several match, only the
     * last one is removed. No new value is posted, so observers see the change only on their next
     * read.
     */
    fun updateCurrentNetworkDetails(wifiInfo: WifiInfo) {
        if (_ssidsList.value.isNullOrEmpty()) {
            return
        } else {
            var mSsid: Ssid? = null
            _ssidsList.value?.forEach {
                if (wifiInfo.ssid.equals("\"" + it.ssid + "\"")) {
                    mSsid = it
                }
            }
            mSsid?.let {
                _ssidsList.value?.remove(it)
            }
        }
    }

    /**
     * The second element is checked first, so a value of 1 shows the authentication message even
     * for (COMPLETED, 1). Otherwise COMPLETED shows connected and any other state shows
     * connecting.
     */
    private fun updateConnectionState(state: Pair<SupplicantState, Int>) {
        val str = if (state.second == 1) {
            resourceProvider.getString(R.string.auto_connect_error_authentication_msg)
        } else if (state.first == SupplicantState.COMPLETED) {
            resourceProvider.getString(R.string.wifi_connected_status)
        } else {
            resourceProvider.getString(R.string.wifi_connecting_status)
        }
        wifiConnectionState.set(str)
    }

    /**
     * A saved configuration matches by quoted SSID, e.g. "\"Home\"" for Home. On a match the
     * current network is dropped, that one is enabled with attemptConnect set, a reconnect follows
     * and the Ssid is marked connected. Otherwise it is posted on addNetwork, unless it was
     * already marked connected.
     */
    private fun connectToSelectedSsid(selectedSsid: Ssid?) {
        if (selectedSsid == null) {
            return
        }

        // A network that failed authentication skips the saved-configuration lookup and always
        // goes back through addNetwork.
        if (selectedSsid.authError) {
            addNetwork(selectedSsid)
            return
        }

        val configuredNetworks = wifiManager.getConfiguredNetworks()
        for (config in configuredNetworks) {
            val ssid = config.SSID
            if (ssid != null && ssid == "\"" + selectedSsid.ssid + "\"") {
                wifiManager.disconnect()
                wifiManager.enableNetwork(config.networkId, true)
                wifiManager.reconnect()
                selectedSsid.connected = true
                break
            }
        }
        if (selectedSsid.connected.not()) {
            addNetwork(selectedSsid)
        }
    }

    /**
     * WifiConfiguration expects the name and passphrase in quotes, so both are wrapped. An empty
     * password makes the network open with key management NONE. connectToSelectedSsid then finds
     * the saved entry by that quoted name.
     */
    fun onNetworkAdded(network: Ssid) {
        val conf: WifiConfiguration = WifiConfiguration()
        conf.SSID = "\"" + network.ssid + "\""
        if (network.password == "") {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            conf.preSharedKey = "\"" + network.password + "\""
        }
        wifiManager.addNetwork(conf)
        connectToSelectedSsid(network)
    }

    /**
     * Adds only names missing from ssidIndexMap and records them there, so repeated calls with one
     * name add one row. The list is changed in place, and nothing is added to it while no list has
     * been posted.
     */
    fun addToTop(ssid: Ssid) {
        if (ssidIndexMap.containsKey(ssid.ssid).not()) {
            ssidIndexMap[ssid.ssid] = ssid
            _ssidsList.value?.add(0, ssid)
        }
    }

    /**
     * Row taps from the adapter land here and follow the same path as ssidSelected.
     */
    override fun onLinkedImageClicked(ssid: Ssid) {
        ssidSelected(ssid)
    }
}
