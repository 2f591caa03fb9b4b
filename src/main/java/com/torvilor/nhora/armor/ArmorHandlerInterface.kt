package com.torvilor.nhora.armor

import android.app.Activity

import androidx.annotation.StringRes

import com.torvilor.netgearup.core.control.NavController

import java.util.HashMap

/**
 * Armor operations the banner and Lantavia flows rely on, kept behind an interface so callers
 * avoid the concrete handler.
 */
interface ArmorHandlerInterface {

    fun showBDError(navController: NavController, message: String?, errorCode: Int)

    fun showBdLoaderScreen(
        navController: NavController,
        aboveMessage: String,
        belowMessage: String,
        showLogo: Boolean
    )

    fun cancelApiRequest()

    fun getOptimizelyAttributes(): HashMap<String, Any>


    fun sendOptimizelyTriggeredEvent(
        optimizelyFeatureName: String,
        optimizelyAttributes: HashMap<String, Any>
    )

    fun sendOptimizelyReceivedEvent(
        expName: String
    )

    fun selectLantaVia(isByDashboard: Boolean, activity: Activity)

    /**
     * Returns a state with showBanner false.
     */
    fun hide30DaysBanner(): ArmorExpirationBannerState
    /**
     * Builds a visible banner from a string resource and the expiry date; showLocalCoupon selects
     * a locally held coupon over the experiment one.
     */
    fun show30DaysBanner(
        @StringRes res: Int,
        date: String,
        armorExpState: AppArmorDiscountExp.ExpState,
        showLocalCoupon: Boolean,
    ): ArmorExpirationBannerState
    /**
     * Maps a numeric Lantavia subscription status to a plan type.
     */
    fun getBDSubscriptionStatus(subscriptionStatus: Int): ArmorContract.PlanType
}
