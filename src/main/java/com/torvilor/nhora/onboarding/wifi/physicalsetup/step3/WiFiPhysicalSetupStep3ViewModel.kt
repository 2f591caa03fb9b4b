/*
 * Supplies the fixed screen text and hero image for the third physical-setup step. The power
 * variant is used only when the config's step-3 variant flag is true and the product is Nighthawk.
 * That choice sets the title and body once in init. The image name comes from the config entry for
 * PHYSICAL_SETUP_STEP3_IMAGE.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step3

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.HeroImages
import com.torvilor.netgearup.R
import com.torvilor.netgearup.config.model.ConfigImageTypeEnum
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.nhora.analytics.Analytics
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.onboarding.wifi.physicalsetup.BaseWiFiPhysicalSetupViewModel
import com.torvilor.nhora.onboarding.wifi.physicalsetup.PhysicalSetupScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@Suppress("KDocUnresolvedReference", "unused")
class WiFiPhysicalSetupStep3ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    val routerStatusModel: RouterStatusModel,
    val configModel: ConfigModel,
    val application: Application,
    analytics: Analytics,
) : BaseWiFiPhysicalSetupViewModel(savedStateHandle, analytics) {

    companion object {
        private const val TAG = "WiFiPhysicalSetupStep3ViewModel"
    }

    /**
     * It has no initializer, so init must assign it exactly once.
     */
    override val screenState: PhysicalSetupScreenState

    /**
     * modelName is only logged; the image depends on routerStatusModel and configModel alone.
     */
    override fun getModelImage(modelName: String?): Int {
        NtgrLog.log(TAG, "getModelImage() modelName: $modelName")
        val imageName: String = routerStatusModel.getConfigImageName(
            configModel,
            ConfigImageTypeEnum.PHYSICAL_SETUP_STEP3_IMAGE
        )
        return HeroImages.getPhysicalSetupStep3Image(application, imageName, routerStatusModel)
    }

    /**
     * It must be declared above init, because initializers run in declaration order and init reads
     * it. Changing it later does not rebuild screenState.
     */
    var isPowerVariant =
        routerStatusModel.getConfigStep3variantName(configModel) && ProductTypeUtils.isNighthawk()

    init {
        NtgrLog.log(TAG, "init physicalSetupStep3variant: $isPowerVariant")
        // Only the non-power title is formatted with the app name.
        val title = if (isPowerVariant) resourceProvider.getString(
            R.string.physical_setup_step3_title_power
        ) else resourceProvider.getString(R.string.physical_setup_step3_title, resourceProvider.getString(R.string.app_name))
        val bodyText = if (isPowerVariant) {
            resourceProvider.getString(R.string.physical_setup_step3_body_text_power)
        } else {
            resourceProvider.getString(R.string.physical_setup_step3_body_text)
        }
        // Header stays empty, and both variants share the same call-to-action text.
        screenState = PhysicalSetupScreenState(
            header = "",
            title = title,
            description = bodyText,
            primaryCtaTextId = R.string.physical_setup_step3_cta_text
        )
    }
}
