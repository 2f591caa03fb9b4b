/*
 * Holds eight read-only values in one object so they can be passed together as a single argument.
 * It has no logic beyond what Kotlin generates for a data class.
 */
package com.torvilor.netgearup.core.circle.util

import android.widget.TextView
import com.torvilor.netgearup.core.circle.control.CircleWizardController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding

/**
 * Kotlin derives equals, hashCode, toString, copy and component1 to component8 from all eight
 * properties in declaration order. Two instances are equal only when every held object and the
 * billingSource string compare equal.
 */
data class PauseUnpauseNetworkStateDataClass(val activity: BaseActivity, val routerStatusModel: RouterStatusModel, val circleHelper: CircleHelper,
                                                      val navController: NavController,
                                                      val circleWizardController: CircleWizardController,
                                                      val networkPauseBannerBinding: LayoutNetworkPauseBannerBinding,
                                                      val tvNetworkState: TextView,
                                                      val billingSource: String)
