/*
 * Supplies the toolbar state and the priority Wi-Fi band names for a band selection screen. The
 * band list comes from routerStatusModel through MultipleWiFiUtils only when loadBands is called,
 * and reaches observers through bandListLiveData. The toolbar back button posts true to
 * backPressed, which starts as false, so observers learn of the press without this class
 * navigating.
 */
package com.torvilor.nhora.settings.wifiSettings.priorityWiFiSettings.priorityWiFiBandSelection

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PriorityWiFiBandSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val routerStatusModel: RouterStatusModel,
    resourceProvider: ResourceProvider
) :
    BaseToolbarNavViewModel<PriorityWiFiBandSelectionViewModel.PriorityWiFiBandSelectionState>(savedStateHandle) {

    data class PriorityWiFiBandSelectionState(val _toolbarState: ToolbarState) :
        BaseViewModel.State(_toolbarState)


    val backPressed = MutableLiveData<Boolean>(false)

    /**
     * Built on first access, so the title string is looked up once and every later read gets this
     * same state object.
     */
    val initialToolbarState: PriorityWiFiBandSelectionState by lazy {
        val title =
            resourceProvider.getString(com.torvilor.netgearup.R.string.iot_wifi_settings_bands)
        val navListener = View.OnClickListener {
            // postValue delivers on the main thread, so the listener works from any thread, though
            // observers see the change a little later.
            backPressed.postValue(true)
        }

        PriorityWiFiBandSelectionState(
            ToolbarState(
                title = title,
                toolbarBackButtonVisible = true,
                onToolbarBackButtonPressed = navListener,
                toolbarHelpButtonVisible = false
            )
        )

    }

    private val _bandListLiveData = MutableLiveData<List<String>>()

    val bandListLiveData: LiveData<List<String>> = _bandListLiveData

    override fun getStateLd(): LiveData<PriorityWiFiBandSelectionState> {
        // Each call wraps the one lazily built state in a new holder, so callers never share a
        // LiveData instance.
        return MutableLiveData(initialToolbarState)
    }




    /**
     * Posted rather than set, so it can run off the main thread; if called twice before dispatch,
     * only the latest list reaches observers.
     */
    fun loadBands() {
        _bandListLiveData.postValue(
            MultipleWiFiUtils.getWiFiMultiplePriorityBand(routerStatusModel)
        )
    }
}
