/*
 * Decides whether an SSO account mismatch check should run during onboarding, runs that check
 * through a use case, and reports a continue-or-stop flag to a callback. A process-wide instance
 * is built lazily by getInstance, which injects the use case and router status model before the
 * instance is published. checkSSOMismatchDuringOnboarding reads flags from the shared
 * routerStatusModel, and callCheckSSOMismatch collects the use case flow on the application scope.
 * A 409 error carrying a JSON list of mismatch records stores each record in routerStatusModel,
 * tracks an analytics event, routes the dashboard to the mismatch info screen and passes false;
 * every other outcome passes true.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_onboarding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.cam.CamWrapper
import com.torvilor.nhora.di.ApplicationScope
import com.torvilor.nhora.screenrouting.ScreenRouterService
import com.torvilor.nhora.screenrouting.model.ActionEvent
import com.torvilor.nhora.screenrouting.model.ScreenRoutingScreenName
import com.torvilor.nhora.sso_mismatch.data.events.SSOMismatchEvent
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchModel
import com.torvilor.nhora.sso_mismatch.domain.CheckSSOMismatchUseCase
import com.torvilor.nhora.sso_mismatch.ui.mismatch_banner.CheckSSOMismatchResult

import dagger.hilt.android.internal.Contexts

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class SSOMismatchOnboardingInterfaceImpl @Inject constructor(@ApplicationScope private val scope: CoroutineScope) :
    SSOMismatchOnboardingInterface {

    /**
     * Field-injected, so it is uninitialized until injectDependencies has run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkSSOMismatchUseCase: CheckSSOMismatchUseCase

    @Inject
    lateinit var routerStatusModel : RouterStatusModel


    companion object {
        private const val CLASS_NAME = "SSOMismatchOnboardingInterfaceImpl"

        /**
         * Volatile so that a thread skipping the synchronized block still sees a fully constructed
         * instance.
         */
        @Volatile
        var INSTANCE: SSOMismatchOnboardingInterfaceImpl? = null

        @JvmStatic
        fun getInstance(): SSOMismatchOnboardingInterfaceImpl {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock so two racing callers cannot both build an
                // instance; INSTANCE is set only after injection, so the fast path never returns
                // an uninjected object.
                INSTANCE ?: SSOMismatchOnboardingInterfaceImpl((NetgearUpApp.getContext() as NetgearUpApp).applicationScope).also {
                    it.injectDependencies()
                    INSTANCE = it
                }
            }
        }
    }

    // Inject dependencies using Hilt
    private fun injectDependencies() {
        (Contexts.getApplication(NetgearUpApp.getContext()) as NetgearUpApp).getComponent().inject(this)
    }

    /**
     * True only when an access token exists, neither continue-flow nor onboarding-done flag is
     * set, and the feature flag allows the check; any one failing skips the check.
     */
    override fun checkSSOMismatchDuringOnboarding(): Boolean {
        NtgrLog.log(CLASS_NAME,"checkSSOMismatchDuringOnboarding() saveCheckSSOMismatchContinueFlow = ${routerStatusModel.ssoMismatchDataModel.saveCheckSSOMismatchContinueFlow} saveCheckSSOMismatchDuringOnboardingDone = ${routerStatusModel.ssoMismatchDataModel.saveCheckSSOMismatchDuringOnboardingDone}")
        return (CamWrapper.get().accessToken.isNotEmpty()
                && !routerStatusModel.ssoMismatchDataModel.saveCheckSSOMismatchContinueFlow
                && !routerStatusModel.ssoMismatchDataModel.saveCheckSSOMismatchDuringOnboardingDone
                && FeatureListHelper.isSSOMismatchEnabledForOnboarding())
    }

    override fun callCheckSSOMismatch(callback: SSOMismatchOnboardingResultInterface) {
        // Runs on the injected application scope, so the callback fires asynchronously, once per
        // result the use case flow emits.
        scope.launch {
            checkSSOMismatchUseCase.invoke().collect { checkSSOMismatchResult ->
                when(checkSSOMismatchResult) {
                    is CheckSSOMismatchResult.Success -> {
                        NtgrLog.log(CLASS_NAME, "checkSSOMismatch API Success userID: ${CamWrapper.get().xid}, mismatch API user ID: ${routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId}")
                        // Compares the signed-in xid against the xcloudId stored by an earlier 409
                        // detection; equal ids mean the earlier mismatch no longer applies.
                        if (CamWrapper.get().xid == routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId) {
                            sendSSOMismatchEvent("SSOMismatchResolved")
                        }
                        callback.ssoMismatchResult(true)
                    }
                    is CheckSSOMismatchResult.Error -> {
                        NtgrLog.log(CLASS_NAME, "checkSSOMismatch API error: ${checkSSOMismatchResult.code} message: ${checkSSOMismatchResult.message}")
                        // Only 409 is treated as a mismatch; the body is decoded twice because the
                        // message holds a JSON-encoded string whose content is the list, e.g.
                        // "\"[{...}]\"" becomes "[{...}]" and then a list.
                        if (checkSSOMismatchResult.code == 409) {
                            var ssoMismatchList: List<CheckSSOMismatchModel> = listOf()
                            try {
                                val type = object : TypeToken<List<CheckSSOMismatchModel>>() {}.type
                                if (checkSSOMismatchResult.message != null) {
                                    val response = Gson().fromJson(checkSSOMismatchResult.message, String::class.java)
                                    ssoMismatchList = Gson().fromJson<List<CheckSSOMismatchModel>?>(response, type) ?: listOf()
                                }
                            } catch (e: Exception) {
                                NtgrLog.log(CLASS_NAME, "CheckSSOMismatch API Exception ${e.message}")
                            }
                            if (ssoMismatchList.isEmpty()) {
                                NtgrLog.log(CLASS_NAME, "The SSO list is empty or the response format is invalid.")
                                callback.ssoMismatchResult(true)
                            } else {
                                // Each record overwrites mismatchInfoModel, so after the loop it
                                // holds the last record, while one event and one screen dispatch
                                // happen per record.
                                ssoMismatchList.forEach {
                                    NtgrLog.log(CLASS_NAME, "Email: ${it.email} X CloudId: ${it.xcloudId}")
                                    // Show SSO Mismatch Info Screen
                                    routerStatusModel.ssoMismatchDataModel.mismatchInfoModel = it
                                    sendSSOMismatchEvent("SSOMismatchDetected")
                                    showMismatchInfoScreen(it.email)
                                }
                                // False tells the caller to stop onboarding because the info
                                // screen has been dispatched.
                                callback.ssoMismatchResult(false)
                            }
                        } else {
                            callback.ssoMismatchResult(true)
                        }
                    }
                    is CheckSSOMismatchResult.Failure -> {
                        NtgrLog.log(CLASS_NAME, "checkSSOMismatch error message: ${checkSSOMismatchResult.message}")
                        callback.ssoMismatchResult(true)
                    }
                }
            }
        }
    }

    private fun showMismatchInfoScreen(deviceOwnerId: String?) {
        NtgrLog.log(CLASS_NAME, "showMismatchInfoScreen deviceOwnerId: $deviceOwnerId")
        // The record's email is passed as deviceOwnerId; a null email is stored as an empty
        // string.
        routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.email = deviceOwnerId.orEmpty()
        // Marks the info screen as opened from onboarding rather than from elsewhere.
        routerStatusModel.ssoMismatchDataModel.isSSOMismatchOnboardingFlow = true
        ScreenRouterService.dispatchAction(
            ScreenRoutingScreenName.DASHBOARD.value,
            ActionEvent.SSO_MISMATCH_INFO
        )
    }

    private fun sendSSOMismatchEvent(status: String) {
        // Every event field about the mismatch comes from the current mismatchInfoModel, so the
        // event reflects whatever record was stored last.
        NtgrLog.log(CLASS_NAME, "sendSSOMismatchEvent SSOMismatchModel ${Gson().toJson(routerStatusModel.ssoMismatchDataModel.mismatchInfoModel)}")
        AnalyticsImpl.getInstance().track(
            SSOMismatchEvent(
                status,
                routerStatusModel.serialNumber,
                routerStatusModel.model,
                CamWrapper.get().xid,
                "onboarding",
                "",
                routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId,
                routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.source
            )
        )
    }
}
