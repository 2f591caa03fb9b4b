/*
 * Routes the user after manual product selection: the exact string "Orbi" opens the Orbi type
 * screen, and any other value, including null, sets the onboarding type to MANUAL and then shows
 * the Nighthawk product list.
 */
package com.torvilor.nhora.onboarding.qr

import com.torvilor.netgearup.core.control.NavController
import com.torvilor.nhora.core.utils.SatDefHelper
import javax.inject.Inject

class ManualSelectionNavigator @Inject constructor(private val navController: NavController) {
    fun navigate(selectedProduct: String?) {
        when (selectedProduct) {
            "Orbi" -> {
                navController.SelectOrbiType(true)
            }
            else -> {
                SatDefHelper.onboardingType = SatDefHelper.OnboardingType.MANUAL
                navController.showNighthawkProductSelection()
            }
        }
    }
}
