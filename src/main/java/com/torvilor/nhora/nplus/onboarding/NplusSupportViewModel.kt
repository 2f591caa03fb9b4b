/*
 * Backs the support screen by holding one SupportState in LiveData. Its three flags tell the view
 * to dial the support number, open the support page, or show progress while the CAM support SDK
 * starts. Each click handler posts a copy of the current state with exactly one flag set, and the
 * SDK's page-loaded callback clears all three. The class also exposes the router's serial number,
 * marketing name and a dashboard image resolved once at construction.
 */
package com.torvilor.nhora.nplus.onboarding

import android.graphics.drawable.Drawable
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.commonaccount.onPageLoadedCallback
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.ui.ToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NplusSupportViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                resourceProvider: ResourceProvider,
                                                val routerStatusModel: RouterStatusModel,
                                                val app: Application


) : BaseToolbarNavViewModel<NplusSupportViewModel.SupportState>(savedStateHandle) {


    private val TAG = NplusSupportViewModel::class.simpleName

    /**
     * The initial value is set synchronously, so the handlers' copy calls always have a non-null
     * state to start from. setValue must run on the main thread, so the first access that triggers
     * this lazy block has to happen there.
     */
    private val _state by lazy {
        NtgrLogger.ntgrLog(TAG, "initializing state")
        MutableLiveData<SupportState>().apply {
            value = SupportState(ToolbarState("", true, null, true), false,false,false)
        }
    }
    override fun getStateLd(): LiveData<SupportState> {
        return _state
    }

    /**
     * Each handler sets all three flags together, so at most one of them is true in any posted
     * state.
     */
    data class SupportState(
        val _toolbarState: ToolbarState, val dialCall: Boolean,
        val openURL: Boolean,
        val showProgress: Boolean
    ) : BaseViewModel.State(_toolbarState)

    val supportPhone = "1-555-010-0100"
    val supportURL = "https://support.example"



    /**
     * Clearing every flag on completion returns the screen to idle, and postValue lets this run
     * from whatever thread the SDK calls back on.
     */
    val supportSDKloadedCallback = object: onPageLoadedCallback {
        override fun complete() {
            NtgrLogger.ntgrLog(TAG, " CAM startSupport -> complete")
            _state.postValue(_state.value?.copy(dialCall = false, openURL = false, showProgress = false))
        }
    }

    fun onPhoneClicked(){
        NtgrLogger.ntgrLog(TAG, "onPhoneClicked")
        // postValue is asynchronous and copy reads _state.value, so two handlers called before the
        // first post is delivered both start from the older state. Since each handler overwrites
        // all three flags, the last post wins.
        _state.postValue(_state.value?.copy(dialCall = true, openURL = false, showProgress = false))
    }

    fun onURLClicked(){
        NtgrLogger.ntgrLog(TAG, "onURLClicked")
        _state.postValue(_state.value?.copy(dialCall = false, openURL = true, showProgress = false))
    }

     fun onPrimaryCTAClicked(){
         NtgrLogger.ntgrLog(TAG, "onPrimaryCTAClicked")
         _state.postValue(_state.value?.copy(dialCall = false, openURL = false, showProgress = true))

         // Progress is posted before the SDK starts so the view can show it until complete()
         // fires.
         CamWrapper.get().CAM.startSupportSDK(app.applicationContext, supportSDKloadedCallback)
    }

    /**
     * The elvis fallback means these values are never null despite the nullable type; a missing
     * value becomes an empty string.
     */
    val serialNumber: String? = routerStatusModel.serialNumber ?: ""
    val marketingName: String? = routerStatusModel.marketingName ?: ""

    /**
     * Property initializers run in declaration order during construction, so the image is resolved
     * once. If the HeroImages choice yields no drawable, the generic hero drawable is used
     * instead.
     */
    val routerImage: Drawable? = resourceProvider.getDrawable(
        app.applicationContext,
        HeroImages.getImage(
            routerStatusModel.model,
            RouterStatusModel.ImageType.DASHBOARD,
            (NetgearUpApp.getContext() as NetgearUpApp).configModel,
            routerStatusModel
        )) ?: resourceProvider.getDrawable(
        app.applicationContext,
        R.drawable.orbi_desktop_hero
    )

}
