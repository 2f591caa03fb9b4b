/*
 * Bundles a navigation controller, local storage, a lifecycle handler, an optional activity and
 * the extender, router, cable-router and Orbi wizard controllers into one data class value.
 */
package com.torvilor.netgearup.core.control

import android.app.Activity

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.extender.control.ExtenderWizardController
import com.torvilor.netgearup.orbi.control.OrbiWizardController
import com.torvilor.netgearup.router.control.CableRouterWizardController
import com.torvilor.netgearup.router.control.RouterWizardController

/**
 * The generated equals, hashCode, toString and copy cover every constructor property, including
 * the three nullable vars, which default to null and can be reassigned later; reassigning one
 * changes the instance's hash code.
 */
data class ShowNewSystemSetupDataClass(
    val navController : NavController,
    val localStorageModel: LocalStorageModel,
    val applicationLifecycleHandler: ApplicationLifecycleHandler,
    var upController: UpController? = null,
    var activity: Activity? = null,
    val extenderWizardController: ExtenderWizardController,
    val routerWizardController: RouterWizardController,
    val cableRouterWizardController: CableRouterWizardController,
    var orbiWizardController: OrbiWizardController? = null
){
}
