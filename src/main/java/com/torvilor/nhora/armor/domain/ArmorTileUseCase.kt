/*
 * Builds the display state and the title for an Armor tile from the current contract, the
 * armor-enabled flag and experiment data. getState reads the contract first. When a contract
 * exists, isHwBundle() is true and armor is enabled, it takes its text and colors from the
 * experiment. Otherwise it maps the contract's numeric status to resource strings and colors
 * through the two getDefaultArmorTileState overloads. getTitle works on its own: it prefers the
 * experiment's tile text and falls back to one of two fixed titles.
 */
package com.torvilor.nhora.armor.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.armor.data.ArmorDataProvider
import com.torvilor.nhora.armor.data.ArmorSubscription
import com.torvilor.nhora.armor.data.noContractFound
import com.torvilor.nhora.armor.data.experiments.AppArmorBannerTileExp
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.ResourceColor
import com.torvilor.nhora.core.ResourceProvider
import com.torvilor.nhora.core.UiColor
import com.torvilor.nhora.storage.local.ArmorPortalPreferences
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ArmorTileUseCase @Inject constructor(
    private val dataProvider: ArmorDataProvider,
    private val armorPortalPreferences: ArmorPortalPreferences,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Returns null when the default mapping meets a status it does not handle, so callers must
     * treat null as "show no tile state".
     */
    fun getState(): ArmorTileState? {
        val subscription = dataProvider.getContract()
        val enabled = dataProvider.isArmorEnabled()
        NtgrLog.log(TAG, "Armor Tile: enabled: $enabled")
        return if (subscription != null) {
            val daysLeft = subscription.daysToExpire
            NtgrLog.log(TAG, "Armor Tile: daysLeft: $daysLeft")
            val exps = ArmorHandlerImpl.getInstance().appArmorBannerTileExp
            val isShopSoftwareBundle = ArmorHandlerImpl.getInstance().isHwBundle()
            NtgrLog.log(TAG, "Armor Tile: isHwBundle: $isShopSoftwareBundle")
            // Both conditions must hold; for example, if isHwBundle() is true but armor is
            // disabled, the tile still uses the default status mapping.
            if (isShopSoftwareBundle && enabled) {
                NtgrLog.log(TAG, "Armor Tile: Showing Optimizely Data")
                getExperimentTileState(exps, daysLeft)
            } else {
                NtgrLog.log(TAG, "Armor Tile: Showing Default Logic Data")
                getDefaultArmorTileState(subscription, enabled, daysLeft)
            }
        } else {
            NtgrLog.log(
                TAG,
                "Armor Tile: Showing Default Logic Data In case of if there is no contract"
            )
            // With enabled false and daysLeft -1, the trial countdown branch can never fire, and
            // statuses 1 and 3 show the not-protected title in red.
            return getDefaultArmorTileState(
                noContractFound(dataProvider.getCurrentRouterStatusModel()),
                false,
                -1
            )
        }
    }

    private fun supportEntitlementsEnabled(): Boolean {
        // True only when some available contract has a planType whose string form is exactly
        // "Armor" and servicesOffered equals "support" case-sensitively; a null contract list or
        // null data gives false through the == true comparison.
        return dataProvider.getCurrentRouterStatusModel().availableContracts?.data?.any {
            "${it.planType}" == "Armor" && it.servicesOffered.equals("support", false)
        } == true
    }

    fun getTitle(): String {
        val exps = ArmorHandlerImpl.getInstance().appArmorBannerTileExp

        var title: String = exps.tileText.tileText
        val supportEntitlements = supportEntitlementsEnabled()
        NtgrLog.log(TAG, "getTitle() title: $title")
        NtgrLog.log(TAG, "getTitle() supportEntitlements: $supportEntitlements")

        // An empty experiment text triggers the fallback; for example, with the dashboard
        // preference on but no support entitlement the title is "Security".
        if (title.isEmpty()) {
            title = if (armorPortalPreferences.armorDashboardFeatureEnabled && supportEntitlements) {
                DEFAULT_TITLE_SECURITY_AND_SUPPORT
            } else {
                DEFAULT_TITLE_SECURITY
            }
        }
        return title
    }

    /**
     * The status is fixed at 1 and expiredVisible is always true here, whatever the contract's own
     * status is.
     */
    private fun getExperimentTileState(exps: AppArmorBannerTileExp.ExpState, daysLeft: Int) : ArmorTileState {
        val bannerTileExpData = exps.tileText

        val state = ArmorTileState(
            status = 1,
            tileText = LocalizedString.raw(bannerTileExpData.subTitleText),
            tileTextColor = if (bannerTileExpData.subTitleColorCode.isNotEmpty()) {
                // The experiment's color code goes to UiColor.hex unchanged; only an empty code
                // falls back to the green resource.
                UiColor.hex(bannerTileExpData.subTitleColorCode)
            } else {
                UiColor.resource(R.color.accent_green)
            },
            expiryText = LocalizedString.raw(
                if (bannerTileExpData.statusText.isNotEmpty()) {
                    // Puts the day count in place of the experiment's placeholder key; for
                    // example, with key "X" and daysLeft 5, "X days left" becomes "5 days left".
                    bannerTileExpData.statusText.replace(
                        oldValue = bannerTileExpData.replacementKey,
                        newValue = "$daysLeft",
                        ignoreCase = false
                    )
                } else {
                    ""
                }
            ),
            expiryTextColor = if (bannerTileExpData.statusTextColorCode.isNotEmpty()) {
                UiColor.hex(bannerTileExpData.statusTextColorCode)
            } else {
                UiColor.resource(R.color.accent_green)
            },
            expiredVisible = true
        )
        return state
    }

    private fun getDefaultArmorTileState(
        subscription: ArmorSubscription,
        enabled: Boolean,
        daysLeft: Int
    ): ArmorTileState? {
        // Unpacks the subscription so the status mapping below depends only on plain values.
        return getDefaultArmorTileState(
            subscription.status,
            enabled,
            daysLeft,
            subscription.serviceType,
            subscription.addedBillingDetails
        )
    }
    private fun getDefaultArmorTileState(
        status: Int,
        enabled: Boolean,
        daysLeft: Int,
        type: ArmorSubscription.ServiceType,
        addedBillingDetails: Boolean
    ): ArmorTileState? {

        NtgrLog.log(
            TAG,
            "Armor status $status daysLeft $daysLeft serviceType $type addedBillingDetails $addedBillingDetails"
        )

        val title: LocalizedString
        val color: ResourceColor
        val rightText: LocalizedString
        val rightTextColor: ResourceColor
        var expired: Boolean = false
        // Only statuses 0, 1, 2, 3, 5 and 7 produce a tile; any other value leaves through the
        // else branch with null.
        when (status) {
            0 -> {
                title = LocalizedString.resource(R.string.armor_status_not_protected)
                color = UiColor.resource(R.color.gray4)

                rightText = LocalizedString.empty()
                rightTextColor = UiColor.resource(R.color.accent_green)
            }

            1, 3 -> {
                title = if (enabled) {
                    LocalizedString.resource(R.string.armor_active)
                } else {
                    LocalizedString.resource(R.string.armor_status_not_protected)
                }
                color = if (enabled) {
                    UiColor.resource(R.color.accent_green)
                } else {
                    UiColor.resource(R.color.accent_red)
                }

                // The trial countdown is only shown while protection is active
                if (enabled && ArmorSubscription.ServiceType.TRIAL == type && daysLeft >= 0 && !addedBillingDetails) {
                    NtgrLog.log(TAG, "armor plan type is trial and days left :" + daysLeft)
                    rightText = LocalizedString.quantity(
                        R.plurals.armor_days_remaining,
                        daysLeft,
                        daysLeft
                    )
                    // The threshold is strict: 8 days is green, while 7 days down to 0 is red.
                    rightTextColor = if (daysLeft > 7) {
                        UiColor.resource(R.color.accent_green)
                    } else {
                        UiColor.resource(R.color.accent_red)
                    }
                    // This flag feeds expiredVisible, so in the default mapping it is true only
                    // when the trial countdown is shown.
                    expired = true
                } else {
                    rightText = LocalizedString.empty()
                    rightTextColor = UiColor.resource(R.color.accent_green)
                }
            }

            2 -> {
                title = LocalizedString.resource(R.string.armor_status_expired)
                color = UiColor.resource(R.color.accent_red)

                rightText = LocalizedString.empty()
                rightTextColor = UiColor.resource(R.color.accent_green)
            }

            5 -> {
                title = LocalizedString.resource(R.string.activating_security_services)
                color = UiColor.resource(R.color.colorAccent)

                rightText = LocalizedString.empty()
                rightTextColor = UiColor.resource(R.color.accent_green)
            }

            7 -> {
                title = LocalizedString.resource(R.string.armor_status_updating)
                color = UiColor.resource(R.color.common_grey)

                rightText = LocalizedString.empty()
                rightTextColor = UiColor.resource(R.color.accent_green)
            }

            else -> {
                NtgrLog.log(TAG, "No action required, returning null")
                // Returns from the whole function, so no ArmorTileState is built for unknown
                // statuses.
                return null
            }
        }
        return ArmorTileState(
            status = status,
            tileText = title,
            tileTextColor = color,
            expiryText = rightText,
            expiryTextColor = rightTextColor,
            expiredVisible = expired
        )
    }

    companion object {
        private const val TAG = "ArmorTileUseCase"
        /**
         * Fallback titles used by getTitle when the experiment supplies no tile text.
         */
        private const val DEFAULT_TITLE_SECURITY = "Security"
        private const val DEFAULT_TITLE_SECURITY_AND_SUPPORT = "Security & Support"
    }
}
