/*
 * Checks, when the dashboard feature flag allows it, whether the signed-in account matches the
 * router's owner account, and drives a banner view from the outcome. checkSSOMismatch launches a
 * coroutine on the injected application scope and collects results from the use case. A success
 * after a completed re-login briefly shows a success banner, and a 409 error shows an info banner
 * with fix and close handlers for each decoded owner record. Every path reads and writes the
 * shared ssoMismatchDataModel on routerStatusModel, which holds the login-flow flag and the
 * current mismatch record that analytics events read. The use case and router model are
 * field-injected, so injection must finish before checkSSOMismatch runs; getInstance does this for
 * the instances it builds.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_banner

import android.view.View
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
import dagger.hilt.android.internal.Contexts
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Single shared instance whose constructor takes the coroutine scope every check runs in, so a
 * check outlives the caller that started it.
 */
@Singleton
class SSOMismatchBannerInterfaceImpl @Inject constructor(
    @ApplicationScope private val scope: CoroutineScope
) : SSOMismatchBannerInterface {

    /**
     * Field-injected rather than constructor-injected; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkSSOMismatchUseCase: CheckSSOMismatchUseCase

    /**
     * Shared router state holding the mismatch record that sendSSOMismatchEvent reports, so writes
     * here change what later events carry.
     */
    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    override fun checkSSOMismatch(ssoMismatchBanner: SSOMismatchBanner) {
        NtgrLog.log(CLASS_NAME, "checkSSOMismatch()")
        // When the flag is off, nothing is launched and the banner is left untouched.
        if (FeatureListHelper.isSSOMismatchEnabledForDashboard()) {
            scope.launch {
                // Results are handled one after another in the same coroutine, so the delay in the
                // success branch holds back processing of any later result.
                checkSSOMismatchUseCase().collect { result ->
                    if (result is CheckSSOMismatchResult.Success) {
                        NtgrLog.log(
                            CLASS_NAME,
                            "checkSSOMismatch API Success" +
                                " isComingFromSSOMismatchLoginFlow: ${routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow}"
                        )
                        // Success shows a banner only when the user has just come back from the
                        // mismatch login flow; otherwise the result is only logged.
                        if (routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow) {
                            NtgrLog.log(CLASS_NAME, "checkSSOMismatch API Success userID: ${CamWrapper.get().xid}, mismatch API user ID: ${routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId}")
                            // The resolved event fires only if the current account id equals the
                            // owner id saved from the earlier 409 response; the success banner is
                            // shown either way.
                            if (CamWrapper.get().xid == routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId) {
                                sendSSOMismatchEvent("SSOMismatchResolved", "")
                            }
                            sendSSOMismatchEvent(
                                "SSOMismatchResolvedBanner",
                                SSO_MISMATCH_BANNER_EVENT_STARTED
                            )
                            ssoMismatchBanner.visibility = View.VISIBLE
                            ssoMismatchBanner.showBannerViewWithType(SSOMismatchBanner.TYPE.SUCCESS)
                            // Suspends for SSO_MISMATCH_BANNER_DURATION milliseconds, 3000, before
                            // hiding the banner, without blocking the thread.
                            delay(SSO_MISMATCH_BANNER_DURATION.toLong())
                            ssoMismatchBanner.visibility = View.GONE
                            // Cleared after the banner hides, so a later successful check does not
                            // show the success banner again.
                            routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow =
                                false
                        }
                    } else if (result is CheckSSOMismatchResult.Error) {
                        NtgrLog.log(
                            CLASS_NAME,
                            "checkSSOMismatch API error: ${result.code} message: ${result.message}"
                        )
                        // Only a 409 conflict carries mismatch records; other error codes are just
                        // logged.
                        if (result.code == 409) {
                            val type = object : TypeToken<List<CheckSSOMismatchModel>>() {}.type
                            // Falls back to an empty list on a null message, a null parse result
                            // or any parse exception, so a bad payload is logged instead of ending
                            // the collection.
                            val data: List<CheckSSOMismatchModel> = try {
                                result.message?.let {
                                    // The message is decoded twice: first as a JSON string literal
                                    // whose content is itself JSON, then that content as a list of
                                    // models.
                                    val json = Gson().fromJson(it, String::class.java)
                                    Gson().fromJson<List<CheckSSOMismatchModel>>(json, type) ?: emptyList()
                                } ?: emptyList()
                            } catch (e: Exception) {
                                NtgrLog.log(CLASS_NAME, "CheckSSOMismatch API Exception ${e.message}")
                                emptyList()
                            }

                            if (data.isEmpty()) {
                                NtgrLog.log(CLASS_NAME, "The SSO list is empty or the response format is invalid.")
                            } else {
                                // Each record overwrites the shared mismatch record, sends the
                                // detection events and registers the banner handlers again, so
                                // with several records the banner ends up bound to the last one.
                                for (model in data) {
                                    NtgrLog.log(CLASS_NAME, "Email: ${model.email} X CloudId: ${model.xcloudId}")
                                    routerStatusModel.ssoMismatchDataModel.mismatchInfoModel = model
                                    sendSSOMismatchEvent("SSOMismatchDetected", "")
                                    sendSSOMismatchEvent(
                                        "SSOMismatchBanner",
                                        SSO_MISMATCH_BANNER_EVENT_STARTED
                                    )
                                    ssoMismatchBanner.visibility = View.VISIBLE
                                    ssoMismatchBanner.showBannerViewWithType(SSOMismatchBanner.TYPE.INFO)
                                    // The handler captures this record's email, which
                                    // handleFixMeTextClick receives as the owner id.
                                    ssoMismatchBanner.onFixMeTextClick {
                                        NtgrLog.log(CLASS_NAME, "SSO Mismatch Banner Fix me Click")
                                        sendSSOMismatchEvent(
                                            "SSOMismatchBanner",
                                            SSO_MISMATCH_BANNER_EVENT_CTA_FIX
                                        )
                                        ssoMismatchBanner.visibility = View.GONE
                                        handleFixMeTextClick(model.email)
                                    }
                                    ssoMismatchBanner.onCancelIconClick {
                                        NtgrLog.log(
                                            CLASS_NAME,
                                            "SSO Mismatch Banner Cancel Icon Click"
                                        )
                                        sendSSOMismatchEvent(
                                            "SSOMismatchBanner",
                                            SSO_MISMATCH_BANNER_EVENT_CTA_CLOSE
                                        )
                                        ssoMismatchBanner.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } else if (result is CheckSSOMismatchResult.Failure) {
                        NtgrLog.log(
                            CLASS_NAME,
                            "checkSSOMismatch error message: ${result.message}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the current mismatch record as JSON before tracking it.
     */
    private fun sendSSOMismatchEvent(eventName: String, action: String) {
        NtgrLog.log(
            CLASS_NAME,
            "sendSSOMismatchEvent SSOMismatchModel ${
                Gson().toJson(
                    routerStatusModel.ssoMismatchDataModel.mismatchInfoModel
                )
            }"
        )
        // The event carries the router serial number and model, the current account id, a fixed
        // returning-user value, the action and the record's source; events named SSOMismatchBanner
        // send an empty owner id, and every other event sends the record's xcloudId.
        AnalyticsImpl.getInstance().track(
            SSOMismatchEvent(
                eventName,
                routerStatusModel.serialNumber,
                routerStatusModel.model,
                CamWrapper.get().xid,
                "returning",
                action,
                if (eventName == "SSOMismatchBanner") "" else routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.xcloudId,
                routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.source
            )
        )
    }
    /**
     * Writes the given email back into the shared record, then asks the screen router to run the
     * mismatch-info action on the dashboard screen.
     */
    private fun handleFixMeTextClick(deviceOwnerId: String) {
        NtgrLog.log(
            CLASS_NAME,
            "SSO Mismatch Banner Fix Me text Click deviceOwnerId: $deviceOwnerId"
        )
        routerStatusModel.ssoMismatchDataModel.mismatchInfoModel.email = deviceOwnerId
        ScreenRouterService.dispatchAction(
            ScreenRoutingScreenName.DASHBOARD.value,
            ActionEvent.SSO_MISMATCH_INFO
        )
    }

    /**
     * Fills the lateinit fields from the application's component; getInstance calls this because
     * instances it builds skip constructor injection.
     */
    private fun injectDependencies() {
        (Contexts.getApplication(NetgearUpApp.getContext()) as NetgearUpApp).component.inject(this)
    }

    // Singleton instance
    companion object {
        /**
         * Volatile, so a write made inside the synchronized block is visible to threads taking the
         * unlocked fast path in getInstance.
         */
        @Volatile
        var INSTANCE: SSOMismatchBannerInterfaceImpl? = null

        private const val CLASS_NAME = "SSOMismatchBannerInterfaceImpl"
        /**
         * Milliseconds the success banner stays visible.
         */
        private const val SSO_MISMATCH_BANNER_DURATION = 3000
        private const val SSO_MISMATCH_BANNER_EVENT_CTA_FIX = "cta_fix"
        private const val SSO_MISMATCH_BANNER_EVENT_CTA_CLOSE = "cta_close"
        private const val SSO_MISMATCH_BANNER_EVENT_STARTED = "started"

        @JvmStatic
        fun getInstance(): SSOMismatchBannerInterfaceImpl {
            // Double-checked locking: the second null check inside the lock stops two racing
            // callers from each building and injecting an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SSOMismatchBannerInterfaceImpl((NetgearUpApp.getContext() as NetgearUpApp).applicationScope).also {
                    it.injectDependencies()
                    // Assigned only after injectDependencies returns, so a thread on the fast path
                    // never gets an instance whose fields are still uninitialized.
                    INSTANCE = it
                }
            }
        }
    }
}
