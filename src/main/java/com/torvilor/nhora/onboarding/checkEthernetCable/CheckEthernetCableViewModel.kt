/*
 * Drives the check-ethernet-cable screen through a single state object. That state holds a fixed
 * toolbar, the three texts from CheckEthernetCableOptimizelyFeature and a drawable chosen from the
 * router config, and getStateLd exposes it. The texts are a snapshot taken at construction; later
 * remote values reach the state only when updateUIFromOptimizely is called with data from
 * checkEthernetCableScreenData. Analytics records "started" on creation and "cta_tryagain" on the
 * primary button, which also sets primaryCTAClicked to true.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.torvilor.netgearup.R
import com.torvilor.netgearup.config.model.ConfigImageTypeEnum
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.ui.ToolbarState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CheckEthernetCableViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val application: Application,
    val configModel: ConfigModel
) : BaseToolbarNavViewModel<CheckEthernetCableViewModel.CheckEthernetCableWifiState>(savedStateHandle) {

    private val _onPrimaryCTAClicked = MutableLiveData<Boolean>()
    val primaryCTAClicked: LiveData<Boolean> get() = _onPrimaryCTAClicked

    /**
     * This is the same LiveData instance as the singleton's, so every view model sees the same
     * remote update. The first access here initializes the object and starts its flag lookup.
     */
    val checkEthernetCableScreenData = CheckEthernetCableOptimizelyFeature.checkEthernetCableScreenData

    /**
     * Keeps the toolbar and image of the current state and replaces only the three texts.
     */
    fun updateUIFromOptimizely(checkEthernetCableScreenData : CheckEthernetCableOptimizelyFeature.CheckEthernetCableScreenData){
        initialState.postValue(initialState.value?.copy(
            headerText = checkEthernetCableScreenData.headerTitle,
            bodyText = checkEthernetCableScreenData.bodyText,
            primaryCtaText = checkEthernetCableScreenData.ctaText
        ))
    }
    /**
     * The singleton's LiveData has a value from its own initializer, so let builds the state here.
     * getScreenImage runs during construction, after the constructor properties it reads have been
     * set.
     */
    private val initialState = MutableLiveData(
        checkEthernetCableScreenData.value?.let {
            CheckEthernetCableWifiState(
                ToolbarState(resourceProvider.getString(R.string.app_name),
                    toolbarBackButtonVisible = false,
                    toolbarHelpButtonVisible = false,
                    toolbarTitleImageVisible = true,
                    titleImage = R.drawable.ic_header_logo), it.headerTitle, it.bodyText, it.ctaText, getScreenImage()
            )
        }

    )
    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "started")
        }
    }
    private fun getScreenImage(): Int {
        val imageName = routerStatusModel.getConfigImageName(
            configModel,
            ConfigImageTypeEnum.ETHERNET_CABLE_IMAGE
        )
        return getEthernetCableNotFoundDrawable(imageName)
    }

    /**
     * getIdentifier returns 0 when no drawable has that name, for example a config image name that
     * is not bundled in the app. In that case the fixed rbre960 ethernet cable drawable is used
     * instead.
     */
    private fun getEthernetCableNotFoundDrawable(imageName: String): Int {
        var connectionErrorResId =
            application.resources.getIdentifier(
                imageName, "drawable",
                application.packageName
            )
        if (connectionErrorResId == 0)
            connectionErrorResId = R.drawable.rbre960_ethernet_cable

        return connectionErrorResId
    }
    override fun getStateLd(): LiveData<CheckEthernetCableWifiState> {
        return initialState
    }

    /**
     * Sets the value directly, so this must be called on the main thread. Because LiveData keeps
     * the true value, an observer that re-attaches receives it again.
     */
    fun onPrimaryCtaClicked(){
        TransitionTracker.get().begin(ScreenName(screenName).analyticsKey)
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            put("Result", "cta_tryagain")
        }
        _onPrimaryCTAClicked.value = true
    }

    /**
     * _toolbarState is passed up to BaseViewModel.State, and image is a drawable resource id from
     * getEthernetCableNotFoundDrawable.
     */
    data class CheckEthernetCableWifiState(
        val _toolbarState: ToolbarState,
        val headerText : String,
        val bodyText : String,
        val primaryCtaText: String,
        val image : Int
    ) : BaseViewModel.State(_toolbarState)

}
