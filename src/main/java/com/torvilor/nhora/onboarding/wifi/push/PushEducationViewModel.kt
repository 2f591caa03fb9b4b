/*
 * Drives the push education screen: it builds a fixed toolbar state from the shared screen data,
 * tracks a "started" event on creation and handles the two buttons and the system permission
 * result. The primary button only reports events and posts the stored denied count for the view to
 * act on. The other handlers update LocalStorageModel, which they share: the deferral timestamp,
 * the resurface count and the denied count. Then they dispatch CONTINUE.
 */
package com.torvilor.nhora.onboarding.wifi.push

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.control.UpController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.analytics.PushEducationDebugLogEvent
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.BaseToolbarNavViewModel
import com.torvilor.nhora.core.BaseViewModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.ui.ToolbarState
import com.torvilor.nhora.util.tagName
import com.urbanairship.UAirship
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PushEducationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val upController: UpController,
    val localStorageModel: LocalStorageModel
) : BaseToolbarNavViewModel<PushEducationViewModel.PushEducationState>(savedStateHandle) {

    /**
     * Lazy because pushEduScreenData is declared further down, and property initializers run in
     * declaration order.
     */
    private val initialState by lazy {
        PushEducationState(
            _toolbarState = ToolbarState(
                title = pushEduScreenData.headerBarTitle,
                toolbarBackButtonVisible = false,
                toolbarHelpButtonVisible = false
            )
        )
    }
    init {
        AnalyticsImpl.getInstance().track(ScreenName(screenName).analyticsKey) {
            this["Result"] = "started"
        }
    }
    /**
     * Reading this field triggers the feature object's initialization if nothing has accessed it
     * yet.
     */
    val pushEduScreenData = PushEducationOptimizelyFeature.pushEduScreenData
    private val _onAllowNotificationCTAClicked = MutableLiveData<Int>()
    val allowNotificationCTAClicked: LiveData<Int> = _onAllowNotificationCTAClicked
    private val _otherCTAClicked = MutableLiveData<Boolean>()
    val otherCTAClicked: LiveData<Boolean> =_otherCTAClicked

    private val TAG = tagName()

    /**
     * Each call wraps the same initialState in a new LiveData, and no handler changes the state
     * afterwards.
     */
    override fun getStateLd(): LiveData<PushEducationState> {
        return MutableLiveData(initialState)
    }

    /**
     * A non-empty timestamp means the screen was deferred before, so the reported count is one
     * ahead of the stored count without saving it. For example, a stored count of 1 is reported as
     * 2. No navigation happens here; the view observes allowNotificationCTAClicked.
     */
    fun onPrimaryCtaClicked() {
        NtgrLogger.ntgrLog(TAG, "onPrimaryCtaClicked()")
        if (!TextUtils.isEmpty(localStorageModel.showPushEduScreenTimeStamp)) {
            NtgrEventManager.sendPushScreenEvent("cta_allow", this.localStorageModel.pushEduScreenResurfaceCount+1)
        }else {
            NtgrEventManager.sendPushScreenEvent("cta_allow", this.localStorageModel.pushEduScreenResurfaceCount)
        }
        OptimizelyViewModelHelper.instance
            .trackEvent(PushEducationOptimizelyFeature.PUSH_EDU_SCREEN_EVENT_CTA_ALLOW)
        _onAllowNotificationCTAClicked.value = this.localStorageModel.pushDeniedCount

        AnalyticsImpl.getInstance().track(PushEducationDebugLogEvent("cta_enable_notifications", localStorageModel))
    }

    /**
     * The count only grows when a timestamp already exists and the count is below 3. The first
     * deferral reports 0 and sets the timestamp, and later deferrals raise the count to 1, 2 and
     * 3, where it stays.
     */
    fun onSecondaryCtaClicked() {
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        NtgrLogger.ntgrLog(TAG, "onSecondaryCtaClicked()")
        if (!TextUtils.isEmpty(this.localStorageModel.showPushEduScreenTimeStamp) &&
            this.localStorageModel.pushEduScreenResurfaceCount < 3
        ) {
            this.localStorageModel.savePushEduScreenResurfaceCount(
                this.localStorageModel.pushEduScreenResurfaceCount +1
            )
            }
        NtgrEventManager.sendPushScreenEvent("cta_later", this.localStorageModel.pushEduScreenResurfaceCount)

        OptimizelyViewModelHelper.instance
            .trackEvent(PushEducationOptimizelyFeature.PUSH_EDU_SCREEN_EVENT_CTA_LATER)

        onOtherSecondaryCTAsClicked()
        // The timestamp is saved after CONTINUE is dispatched, so any handler that reads it during
        // that dispatch still sees the old value.
        this.localStorageModel.saveShowPushEduScreenTimeStamp(System.currentTimeMillis().toString())
        AnalyticsImpl.getInstance().track(PushEducationDebugLogEvent("cta_later", this.localStorageModel))
    }

    /**
     * Clears the timestamp and resets the count, so a later primary tap reports the stored count
     * without the +1.
     */
    fun onAcceptPermission(){
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        NtgrLogger.ntgrLog(TAG, "onAcceptPermission()")
        //Only at the below line goes into effect allowing push notification.
        UAirship.shared().pushManager.userNotificationsEnabled = true
        localStorageModel.saveShowPushEduScreenTimeStamp("")
        localStorageModel.savePushEduScreenResurfaceCount(0)
        onOtherSecondaryCTAsClicked()
        AnalyticsImpl.getInstance().track(PushEducationDebugLogEvent("cta_allow", localStorageModel))
    }

    /**
     * Only raises the denied count, which the next primary tap posts to the view; the screen does
     * not navigate.
     */
    fun onDeniedPermission(){
        TransitionTracker.get().begin(ScreenName(screenName).responsivenessKey)
        NtgrLogger.ntgrLog(TAG, "onDeniedPermission()")
        localStorageModel
            .apply { savePushDeniedCount(pushDeniedCount+1) }
    }

    private fun onOtherSecondaryCTAsClicked() {
        ScreenRouterService.dispatchAction(screenName, ActionEvent.CONTINUE)
    }


    data class PushEducationState(val _toolbarState: ToolbarState) : BaseViewModel.State(_toolbarState)
}
