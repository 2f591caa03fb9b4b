/*
 * Builds an SSO mismatch analytics event from the injected router status model and the CamWrapper
 * xid, logs the mismatch info as JSON, then passes the event to the analytics tracker. The class
 * is open so other SSO mismatch view models can inherit this sending logic.
 */
package com.torvilor.nhora.sso_mismatch.ui.base

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.sso_mismatch.data.events.SSOMismatchEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
open class SSOMismatchBaseViewModel @Inject constructor(private val routerStatusModel: RouterStatusModel) :
    ViewModel() {

    /**
     * The response field is "onboarding" or "returning" depending on the onboarding-flow flag, and
     * type carries the xcloudId only when includeXcloudId is true.
     */
    fun sendSSOMismatchEvent(
        eventName: String,
        result: String,
        includeXcloudId: Boolean
    ) {
        // A new Gson instance serializes the mismatch info on each call, before the event is
        // tracked.
        NtgrLog.log(
            TAG,
            "sendSSOMismatchEvent SSOMismatchModel ${
                Gson().toJson(routerStatusModel.ssoMismatchDataModel.mismatchInfoModel)
            }"
        )
        AnalyticsImpl.getInstance().track(
            SSOMismatchEvent(
                name = eventName,
                serialNumber = routerStatusModel.serialNumber,
                model = routerStatusModel.model,
                xid = CamWrapper.get().xid,
                response = if (routerStatusModel.ssoMismatchDataModel.isSSOMismatchOnboardingFlow) "onboarding" else "returning",
                result = result,
                type = if (includeXcloudId) routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId else "",
                source = routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.source,
            )
        )
    }

    companion object {
        private const val TAG = "SSOMismatchBaseViewModel"
    }
}
