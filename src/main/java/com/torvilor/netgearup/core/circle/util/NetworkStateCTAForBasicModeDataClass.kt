/*
 * Gathers, in one value, the inputs for a basic-mode network-state call-to-action: host activity,
 * router status, circle helper, navigation and circle wizard controllers, the pause banner's
 * generated view binding, a state text view and a billing source string.
 */
package com.torvilor.netgearup.core.circle.util

import android.widget.TextView
import com.torvilor.netgearup.core.circle.control.CircleWizardController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding

/**
 * The host must be a BaseActivity, not any Activity. All eight properties are non-null and
 * read-only, and each one takes part in the generated equals, hashCode and copy.
 */
data class NetworkStateCTAForBasicModeDataClass(
    val activity: BaseActivity,
    val routerStatusModel: RouterStatusModel,
    val circleHelper: CircleHelper,
    val navController: NavController,
    val circleWizardController: CircleWizardController,
    val networkPauseBannerBinding: LayoutNetworkPauseBannerBinding,
    val tvNetworkState:TextView,

    val billingSource: String
)
