/*
 * Backs a screen about an unprotected device that offers to send a link. On creation it logs a
 * screen-start analytics event and publishes content that ArmorUtilsManager builds from the
 * current account email. The screen state starts with a blank toolbar and the send-link flag set
 * to false. A send-link tap sets that flag and logs an install event with the entry source, Xid
 * and router serial number.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.armor.data.ArmorUtilsManager
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.CommonExt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArmorBdUnprotectedDeviceViewModel @Inject constructor(
    state: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val analytics: Analytics,
    private val armorUtilsManager: ArmorUtilsManager
) : BaseToolbarNavViewModel<ArmorBdUnprotectedDeviceViewModel.BDUnprotectedState>(state) {

    companion object {
        val CLASS_NAME = CommonExt.tagName(this)
    }

    /**
     * Entry source read from the saved-state key "From". It defaults to empty so the analytics
     * event never receives null.
     */
    var from = state.get<String?>("From") ?: ""

    /**
     * The single state holder is created lazily. getStateLd and onSendLinkClick share this
     * instance.
     */
    val initialState by lazy {
        MutableLiveData<BDUnprotectedState>().apply {
            value = BDUnprotectedState(
                ToolbarState("", false, null, false),
                onSendLinkClick = false
            )
        }
    }

    override fun getStateLd(): LiveData<BDUnprotectedState> = initialState

    /**
     * Once onSendLinkClick is set to true, nothing here resets it.
     */
    data class BDUnprotectedState(
        val _toolbarState: ToolbarState,
        val onSendLinkClick: Boolean
    ) : BaseViewModel.State(_toolbarState)

    private val _bdUnprotectedScreenInfoDataModelLiveData = MutableLiveData<BdUnprotectedScreenInfoDataModel>()
    val bdUnprotectedScreenInfoLiveData: LiveData<BdUnprotectedScreenInfoDataModel>
    get() = _bdUnprotectedScreenInfoDataModelLiveData

    init {
        AnalyticsImpl.instance.track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
        // postValue queues the update onto the main thread, so it works even when init runs off
        // that thread.
        _bdUnprotectedScreenInfoDataModelLiveData.postValue(armorUtilsManager.getBdInstructionScreenInfoData(CamWrapper.get().email))
    }

    fun onSendLinkClick() {
        // copy keeps the toolbar state and changes only the flag. If the state has no value yet,
        // null is posted.
        initialState.postValue(initialState.value?.copy(onSendLinkClick = true))
        analytics.track(ScreenName("netgear_armor_install").analyticsKey) {
            put("From", from)
            put("Result", "cta_send_link")
            put("Xid", CamWrapper.get().xid)
            put("SerialNumber", routerStatusModel.serialNumber)
        }
    }

}
