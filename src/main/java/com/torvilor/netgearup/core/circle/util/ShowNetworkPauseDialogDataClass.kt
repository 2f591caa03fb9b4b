/*
 * Holds nine read-only values in one object so they can be passed together as a single argument.
 * It carries the same eight as the pause/unpause holder beside it, plus a LocalStorageModel, and
 * has no logic beyond generated data-class members.
 */
package com.torvilor.netgearup.core.circle.util

import android.widget.TextView
import com.torvilor.netgearup.core.circle.control.CircleWizardController
import com.torvilor.netgearup.core.control.NavController
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.databinding.LayoutNetworkPauseBannerBinding

/**
 * The vals fix which objects are held, not their state, so the activity, models and binding can
 * still change after construction. Use copy to replace one field, such as billingSource, while
 * keeping the other eight.
 */
data class ShowNetworkPauseDialogDataClass(val activity: BaseActivity,
                                                 val localStorageModel: LocalStorageModel, val routerStatusModel: RouterStatusModel,
                                                 val circleHelper: CircleHelper,
                                                 val navController: NavController,
                                                 val circleWizardController: CircleWizardController,
                                                 val networkPauseBannerBinding: LayoutNetworkPauseBannerBinding,
                                                 val tvNetworkState: TextView,
                                                 val billingSource: String)
