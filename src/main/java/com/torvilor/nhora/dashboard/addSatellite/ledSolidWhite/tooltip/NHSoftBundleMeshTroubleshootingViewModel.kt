/*
 * Builds the state of a mesh-reset troubleshooting screen from the troubleShoot details supplied
 * by the base class, and formats the subtitle, body and footer with the app name. Properties
 * initialise in declaration order, so screenState is built while modelName is still null. setup
 * must then read the model from the arguments and replace the primary image. A "started" analytics
 * event is tracked on creation, and the primary button posts the handler's CTA and tracks
 * "cta_done" when that CTA is DISMISS.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.R
import com.torvilor.netgearup.config.model.ConfigImageTypeEnum
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleShootingScreenState
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NHSoftBundleMeshTroubleshootingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val application: Application,
    val configModel: ConfigModel,
private val analyticsImpl: AnalyticsImpl,


    ): BaseTroubleshootingViewModel(savedStateHandle) {
    var modelName: String? = null
    val appName: String = resourceProvider.getString(com.clarisite.mobile.R.string.app_name)

    init {
        // This runs after appName is set and before screenState is built, once per view model
        // instance.
        analyticsImpl.track(troubleShoot.analyticsEventName()) {
            this["Result"] = "started"
        }
    }

    /**
     * Each optional text maps a null resource id to an empty string and sets its matching
     * visibility flag to false.
     */
    override val screenState: TroubleShootingScreenState = TroubleShootingScreenState(
        title = resourceProvider.getString(troubleShoot.details.title),
        subTitle = String.format(resourceProvider.getString(troubleShoot.details.subTitle), appName),
        body = String.format(resourceProvider.getString(troubleShoot.details.body), appName),
        primaryImageId = getModelImage(modelName),
        footer = troubleShoot.details.footer?.let { String.format(resourceProvider.getString(it), appName) } ?: "",
        isFooterVisible = troubleShoot.details.footer != null,
        primaryButtonText = resourceProvider.getString(troubleShoot.details.primaryButtonText),
        secondaryButtonText = troubleShoot.details.secondaryButtonText?.let { resourceProvider.getString(it) } ?: "",
        isSecondaryButtonVisible = troubleShoot.details.secondaryButtonText != null,
        isMoreInfoVisible = troubleShoot.details.isMoreInfoVisible,
        isSubtitleVisible = troubleShoot.details.isSubTitleVisible,
        isPrimaryImageVisible = troubleShoot.details.primaryImageId != null, // false when not used
        isDescVisible = troubleShoot.details.description != null, // false when not used
        description = troubleShoot.details.description?.let { resourceProvider.getString(it) } ?: "")

    fun setup(bundle: Bundle?) {
        modelName = StringUtils.getStringSafe(bundle?.getString("model"))
        // primaryImageId is reassigned in place, which replaces the fallback image chosen when the
        // view model was constructed.
        screenState.primaryImageId = getModelImage(modelName)
    }

    companion object {
        private const val TAG = "NHSoftBundleMeshTroubleshootingViewModel"
    }

    override fun onPrimaryCTAClicked() {
        // postValue hands the CTA to observers on the main thread, so the fragment receives it
        // after this method returns.
        result.postValue(troubleShoot.primaryButtonHandler())
        sendAnalytics()
    }

    private fun sendAnalytics() {
        // Only DISMISS maps to a result name. Any other CTA yields an empty string, and no event
        // is sent.
        when (troubleShoot.primaryButtonHandler()) {
            TroubleshootingCTA.DISMISS -> "cta_done"
            else -> ""
        }.let { eventResult ->
            if(eventResult.isNotEmpty()) {
                analyticsImpl.track(troubleShoot.analyticsEventName()) {
                    this["Result"] = eventResult
                }
            }
        }
    }

    private fun getModelImage(modelName: String?): Int {
        NtgrLog.log(TAG, "getModelImage() modelName = $modelName")
        // The configured image name is fetched on every call, but only the fallback branch uses
        // it.
        val imageName =
            routerStatusModel.getConfigImageName(
                configModel,
                ConfigImageTypeEnum.TROUBLESHOOT_RESET_IMAGE
            )
        // A null modelName becomes the text "null", which matches no prefix, so the call made at
        // construction always takes the fallback branch. A name such as "RS700S" matches the first
        // branch.
        val model = modelName.toString()
        return when {
            model.startsWith("RS700") -> {
                R.drawable.nh_soft_mesh_reset_rs700
            }
            model.startsWith("RS100") -> {
                R.drawable.nh_soft_mesh_reset_rs100
            }
            // RS200, RS300, RS500 and RS600 share one image. Prefixes are checked in order, so
            // RS700 and RS100 names are matched by the earlier branches.
            model.startsWith("RS200") || model.startsWith("RS300") || model.startsWith("RS500") || model.startsWith(
                "RS600"
            ) -> {
                R.drawable.nh_soft_mesh_reset_others
            }
            else -> {
                HeroImages.getTroubleshootResetDrawable(application, imageName)
            }
        }

    }
}
