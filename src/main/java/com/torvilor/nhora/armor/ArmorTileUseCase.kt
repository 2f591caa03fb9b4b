/*
 * Works out what the Armor tile should show by picking one of three paths in getState. When the
 * router has a contract and both the bundle experiment and Armor are enabled, the tile uses the
 * experiment's text and colour. When there is a contract but that test fails, the tile comes from
 * the contract's status, plan type and days to expiry. When there is no contract, the same values
 * come from the current router status model instead. Both default paths share one status-code
 * switch, which returns null for any status it does not map.
 */
package com.torvilor.nhora.armor

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.handler.ArmorHandlerImpl
import com.torvilor.nhora.core.LocalizedString
import com.torvilor.nhora.core.UiColor

/**
 * The core use-case to get the state of the Armor Service Tile. See [getState].
 */
class ArmorTileUseCase(private val dataProvider: ArmorDataProvider) {

    companion object {
        /**
         * Log tag shared by every log line in this class.
         */
        private const val TAG = "ArmorTileUseCase"
    }

    /**
     * This method provides tile status information for ARMOR. If the experiment feature is enabled
     * and Armor is enabled, Android-UI has to display Optimizely data,
     * else it has to display default message to the user.
     *
     * 1- Optimizely FE received from ArmorCostcoBundleExp class
     * 2- Armor enabled state received from the data provider
     * 3- Remaining Number of the Days received from the contract or the Router Status
     */
    fun getState(): ArmorTileState? {
        // The contract and the enabled flag are read once at the start, so every branch below
        // works from the same values.
        val contract = dataProvider.getContract()
        val isEnabled = dataProvider.isArmorEnabled()
        NtgrLog.log(TAG, "Armor Tile: enabled: $isEnabled")
        if (contract != null) {
            val daysLeft = contract.daysToExpire
            NtgrLog.log(TAG, "Armor Tile: daysLeft: $daysLeft")
            // The experiment state is only looked up when a contract exists. Without a contract,
            // the tile always uses the default logic, whatever the experiment says.
            val armor = ArmorHandlerImpl.getInstance().armorCostcoBundleExp
            if (armor.isFeatureEnabled && isEnabled) {
                NtgrLog.log(TAG, "Armor Tile: Showing Optimizely Data")
                return getExperimentTileState(armor, daysLeft)
            }
            NtgrLog.log(TAG, "Armor Tile: Showing Default Logic Data")
            return getDefaultArmorTileState(contract, isEnabled, daysLeft)
        } else {
            NtgrLog.log(
                TAG,
                "Armor Tile: Showing Default Logic Data In case of if there is no contract"
            )

            // The fallback reads status, days left and plan type from the router status model. The
            // plan type string is lowercased before it is mapped to a PlanType.
            return getDefaultArmorTileState(
                dataProvider.getCurrentRouterStatusModel().armorCurrentStatus,
                isEnabled,
                dataProvider.getCurrentRouterStatusModel().armorDaysLeft,
                ArmorContract.PlanType.fromMFAString(dataProvider.getCurrentRouterStatusModel().armorPlanType.lowercase())
            )
        }
    }

    private fun getExperimentTileState(exp: ArmorCostcoBundleExp.ExpState, daysLeft: Int): ArmorTileState {
        val tile = exp.tile
        return ArmorTileState(
            1,
            LocalizedString.raw(tile.tileText),
            UiColor.hex(tile.colorCode),
            LocalizedString.raw(
                tile.remainingDaysText.replace("@REMAININGDAYS", daysLeft.toString(),
                    ignoreCase = false
                )),
            UiColor.hex(tile.colorCode),
            true
        )
    }

    private fun getDefaultArmorTileState(
        contract: ArmorContract,
        isEnabled: Boolean,
        daysLeft: Int
    ): ArmorTileState? {
        // Takes the status and plan type from the contract. Days left is passed in separately, and
        // getState passes contract.daysToExpire here.
        return getDefaultArmorTileState(contract.status, isEnabled, daysLeft, contract.planType)
    }

    private fun getDefaultArmorTileState(
        status: Int, isEnabled: Boolean,
        daysLeft: Int,
        planType: ArmorContract.PlanType
    ): ArmorTileState? {
        // Maps the status code to a tile. Codes 0, 1, 2, 3, 5 and 7 each get a tile, and every
        // other code returns null. Apart from the trial case, every tile hides the expiry text and
        // leaves it empty.
        NtgrLog.log(TAG, "Armor status $status daysLeft $daysLeft planType $planType")
        when (status) {
            // not protected
            0 -> {
                return ArmorTileState(
                    status,
                    LocalizedString.resource(R.string.armor_status_not_protected),
                    UiColor.resource(R.color.gray4),
                    LocalizedString.empty(),
                    UiColor.resource(R.color.accent_green),
                    false
                )
            }

            // active or trial
            1, 3 -> {
                // For an active or trial status with Armor disabled, the tile shows "not
                // protected" in red rather than the grey used for status 0.
                return if (isEnabled) {
                    // eb enabled
                    if (ArmorContract.PlanType.TRIAL == planType && daysLeft >= 0) {
                        // The days-remaining line only appears for a trial plan with a
                        // non-negative daysLeft. A negative count falls through to the plain
                        // "protected" tile below.
                        NtgrLog.log(
                            TAG,
                            "armor plan type is trial and days left :" + daysLeft
                        )
                        // The threshold is inclusive: daysLeft 7 (or 0) is shown in red, while 8
                        // is shown in green.
                        val daysLeftTextCol =
                            if (daysLeft <= 7) R.color.accent_red else R.color.accent_green
                        // daysLeft is passed twice to the plural resource: once as the count and
                        // once as the format argument.
                        ArmorTileState(
                            status,
                            LocalizedString.resource(R.string.armor_status_protected),
                            UiColor.resource(R.color.accent_green),
                            LocalizedString.quantity(
                                R.plurals.armor_days_remaining,
                                daysLeft,
                                daysLeft
                            ),
                            UiColor.resource(daysLeftTextCol),
                            true
                        )
                    } else {
                        // Covers non-trial plans and trials with negative daysLeft. The tile shows
                        // "protected" with no expiry text.
                        ArmorTileState(
                            status,
                            LocalizedString.resource(R.string.armor_status_protected),
                            UiColor.resource(R.color.accent_green),
                            LocalizedString.empty(),
                            UiColor.resource(R.color.accent_green),
                            false
                        )
                    }
                } else {
                    //eb disabled

                    ArmorTileState(
                        status,
                        LocalizedString.resource(R.string.armor_status_not_protected),
                        UiColor.resource(R.color.accent_red),
                        LocalizedString.empty(),
                        UiColor.resource(R.color.accent_green),
                        false
                    )
                }
            }

            // expired
            2 -> {
                return ArmorTileState(
                    status,
                    LocalizedString.resource(R.string.armor_status_expired),
                    UiColor.resource(R.color.accent_red),
                    LocalizedString.empty(),
                    UiColor.resource(R.color.accent_green),
                    false
                )
            }

            // enabling
            5 -> {
                return ArmorTileState(
                    status,
                    LocalizedString.resource(R.string.activating_security_services),
                    UiColor.resource(R.color.colorAccent),
                    LocalizedString.empty(),
                    UiColor.resource(R.color.accent_green),
                    false
                )
            }

            // updating
            7 -> {
                return ArmorTileState(
                    status,
                    LocalizedString.resource(R.string.armor_status_updating),
                    UiColor.resource(R.color.common_grey),
                    LocalizedString.empty(),
                    UiColor.resource(R.color.accent_green),
                    false
                )
            }

            else -> // No Action required
            {
                // This null is passed straight out of getState, so callers must handle a tile with
                // no state.
                NtgrLog.log(TAG, "No action required, returning null")
                return null
            }
        }
    }
}
