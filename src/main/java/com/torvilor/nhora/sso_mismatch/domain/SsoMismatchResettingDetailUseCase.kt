/*
 * Assembles the complete resetting detail model from the router's hero image, two formatted
 * strings and a resetting time. The title and description each put the app name into their string
 * templates, and the time is taken from the power-up duration that RouterStatusModel reports for
 * the router's model.
 */
package com.torvilor.nhora.sso_mismatch.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.ConfigModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.sso_mismatch.data.models.SsoMismatchResettingDetailModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SsoMismatchResettingDetailUseCase @Inject constructor(
    private val routerStatusModel: RouterStatusModel,
    private val resourceProvider: ResourceProvider,
    private val configModel: ConfigModel
) {
    operator fun invoke(): SsoMismatchResettingDetailModel {
        val heroImage = routerStatusModel.getRouterHeroImage()
        val title = resourceProvider.getString(R.string.sso_mismatch_resetting_title,resourceProvider.getString(com.clarisite.mobile.R.string.app_name))
        val description = resourceProvider.getString(R.string.sso_mismatch_resetting_description,resourceProvider.getString(com.clarisite.mobile.R.string.app_name))
        val model = routerStatusModel.getModel()
        // The code adds 60 to the power-up duration and multiplies the sum by 1000, so a duration
        // of 120 gives (60 + 120) * 1000 = 180000.
        val routerBootUpTime = (60 + routerStatusModel.getDevicePowerUpDuration(configModel, model))*1000

        return SsoMismatchResettingDetailModel(
            heroImage = heroImage,
            title = title,
            description = description,
            resettingTime = routerBootUpTime
        )
    }
}
