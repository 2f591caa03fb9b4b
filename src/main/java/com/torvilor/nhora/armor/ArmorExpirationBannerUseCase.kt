package com.torvilor.nhora.armor

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.netgearup.core.view.ConnectedDeviceSecurityActivity
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.localizedText

/**
 * Decides whether the Armor expiration banner should be shown, and builds
 * its content from the Costco bundle experiment's promo banner.
 */
class ArmorExpirationBannerUseCase(
    private val dataProvider: ArmorDataProvider,
) {

    /**
     * Returns `null` when native Armor billing or the Costco bundle experiment
     * is off, otherwise the state built from the experiment's promo banner.
     */
    fun getState(): ArmorExpirationBannerState? {
        // Checked before the experiment lookup, so the experiment is never read when native
        // billing is off.
        if (!dataProvider.isNativeArmorBillingEnabled() ) return null
        val costcoBundleExpState = ArmorHandlerImpl.getInstance().getArmorCostcoBundleExp()

        // The experiment flag only gates whether a state exists; visibility itself comes from the
        // promo banner's shouldDisplay.
        val showBanner = costcoBundleExpState.isFeatureEnabled
        return if (!showBanner) {
            null
        } else {
            val promoBanner = costcoBundleExpState.promoBanner
            // The state can carry showBanner false even when the experiment is on.
            val shouldDisplay = promoBanner.shouldDisplay
            // ArmorPlus text is used when ArmorPlus contracts can still be purchased
            val bannerText = if (isArmorPlusContractsAvailableToPurchased(
                    NtgrEventManager.getRouterStatusModel().getAvailableContracts()
                )
            ) {
                // Chosen from the router's available contracts, not from the user's current plan.
                promoBanner.bannerTextArmorPlus
            } else {
                promoBanner.bannerText
            }
            // The literal "@EXPIRYDATE" placeholder is replaced with the formatted expiry date;
            // text without it passes through unchanged.
            ArmorExpirationBannerState(
                shouldDisplay,
                LocalizedString.raw(
                    bannerText.replace(
                        "@EXPIRYDATE",
                        getArmorExpiryDate(NtgrEventManager.getRouterStatusModel())
                    )
                ),
                promoBanner.couponCode,
                couponCodeExt = promoBanner.couponCodeExt
            )
        }
    }

    /**
     * Static so Java activities can apply a state without holding a use case.
     */
    companion object {
        /**
         * Shows or hides the expiration banner according to [state]. Does
         * nothing when the activity or banner layout is missing, or the
         * activity is finishing.
         */
        @JvmStatic
        fun setBannerFromState(
            state: ArmorExpirationBannerState,
            activity: Activity?,
            bannerRl: RelativeLayout?,
            bannerText: TextView?,
            shareInfoClick: RelativeLayout?
        ) {
            // A null or finishing activity leaves the banner untouched rather than hidden.
            if (activity != null && bannerRl != null && !activity.isFinishing) {
                // A null text view hides the banner even when the state asks to show it.
                if (state.showBanner && bannerText != null) {
                    bannerRl.visibility = View.VISIBLE
                    bannerText.localizedText = state.bannerText
                    if (activity is ConnectedDeviceSecurityActivity) {
                        // Share info is hidden only on the connected device security screen;
                        // elsewhere its visibility is left as is.
                        shareInfoClick?.visibility = View.GONE
                    }
                } else {
                    bannerRl.visibility = View.GONE
                }
            }
        }
    }

}
