/*
 * Builds a resetting detail model with only the router's hero image from RouterStatusModel, so
 * title, description and resetting time keep their defaults of empty strings and zero.
 */
package com.torvilor.nhora.sso_mismatch.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.nhora.sso_mismatch.data.models.SsoMismatchResettingDetailModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SsoMismatchResetUseCase @Inject constructor(
    private val routerStatusModel: RouterStatusModel
) {
    operator fun invoke(): SsoMismatchResettingDetailModel {
        return SsoMismatchResettingDetailModel(heroImage = routerStatusModel.getRouterHeroImage())
    }
}
