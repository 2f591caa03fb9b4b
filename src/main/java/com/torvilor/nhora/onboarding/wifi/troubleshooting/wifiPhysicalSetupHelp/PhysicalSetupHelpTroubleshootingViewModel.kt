/*
 * Builds the content of a physical-setup troubleshooting screen and reports analytics for it. On
 * construction, the init block tracks a "started" event. screenState is then filled from the
 * string resources named by troubleShoot.details, with appName formatted into the subtitle, body
 * and footer. setup(bundle) is called afterwards to store the model name and reload the hero
 * image. A primary button press posts the handler's CTA to result, and tracks "cta_done" only for
 * DISMISS.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.clarisite.mobile.R
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.config.model.ConfigImageTypeEnum
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.nhora.analytics.AnalyticsImpl
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.wifi.troubleshooting.BaseTroubleshootingViewModel
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleShootingScreenState
import com.torvilor.nhora.onboarding.wifi.troubleshooting.TroubleshootingCTA
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhysicalSetupHelpTroubleshootingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val application: Application,
    val configModel: ConfigModel

) : BaseTroubleshootingViewModel(savedStateHandle) {
    /**
     * Null until setup runs, so screenState is built while it is still null.
     */
    var modelName: String? = null

    /**
     * Declared above screenState so it is already resolved when that initializer formats it into
     * the subtitle, body and footer.
     */
    val appName = resourceProvider.getString(R.string.app_name)

    init {
        AnalyticsImpl.getInstance().track(
            event = troubleShoot.analyticsEventName(),
        ) {
            put("Result", "started")
        }
    }

    override val screenState: TroubleShootingScreenState = TroubleShootingScreenState(
        resourceProvider.getString(troubleShoot.details.title),
        resourceProvider.getString(troubleShoot.details.subTitle).format(appName),
        resourceProvider.getString(troubleShoot.details.body).format(appName),
        getModelImage(modelName),
        troubleShoot.details.footer?.let {
            resourceProvider.getString(
                it
            ).format(appName)
        } ?: "",
        troubleShoot.details.footer != null,
        resourceProvider.getString(troubleShoot.details.primaryButtonText),
        troubleShoot.details.secondaryButtonText?.let {
            resourceProvider.getString(it) ?: ""
        } ?: "",
        troubleShoot.details.secondaryButtonText != null,
        troubleShoot.details.isMoreInfoVisible,
        troubleShoot.details.isSubTitleVisible,
        troubleShoot.details.description != null,
        isPrimaryImageVisible = troubleShoot.details.primaryImageId != null,
        description = troubleShoot.details.description?.let {
            resourceProvider.getString(it) ?: ""
        } ?: ""
    )

    fun setup(bundle: Bundle?) {
        modelName = StringUtils.getStringSafe(
            bundle?.getString("model")
        )
        // Overwrites the image computed at construction. The result depends only on the router
        // config, because getModelImage uses modelName just for logging.
        screenState.primaryImageId = getModelImage(modelName)
    }

    override fun onPrimaryCTAClicked() {
        result.postValue(troubleShoot.primaryButtonHandler())
        sendAnalytics()
    }

    private fun sendAnalytics() {
        // Asks primaryButtonHandler() for the CTA a second time. Any CTA other than DISMISS maps
        // to an empty string, which the check below turns into no event.
        val analyticsResult = when (troubleShoot.primaryButtonHandler()) {
            TroubleshootingCTA.DISMISS -> "cta_done"
            else -> ""
        }
        if (analyticsResult.isNotEmpty()) {
            AnalyticsImpl.getInstance().track(
                event = troubleShoot.analyticsEventName(),
            ) {
                put("Result", analyticsResult)
            }
        }
    }

    private fun getModelImage(modelName: String?): Int {
        NtgrLogger.ntgrLog(tagName(), "getModelImage() modelName = $modelName")
        // Reads the troubleshoot reset image name from the router's config, and HeroImages turns
        // that name into a drawable id.
        val resourceName = routerStatusModel.getConfigImageName(
            configModel,
            ConfigImageTypeEnum.TROUBLESHOOT_RESET_IMAGE
        )
        return HeroImages.getTroubleshootResetDrawable(application, resourceName)
    }
}
