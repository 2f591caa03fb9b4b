/*
 * Picks the illustration for the check-ethernet-cable onboarding step from a router model string.
 * Each enum entry holds one exact model text, and getModelImage logs the requested model, then
 * compares it against these entries in turn to choose a drawable.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger

/**
 * routerModel is compared with plain ==, so matching is exact and case-sensitive: "rbr850" or
 * "RBR850 " falls through to the default branch.
 */
enum class CheckEthernetCableRouterModelEnum(val routerModel: String) {
    RBR850_MODEL_NAME("RBR850"),
    RBR750_MODEL_NAME("RBR750"),
    RBR760_MODEL_NAME("RBR760"),
    RBE971_MODEL_NAME("RBE971"),
    RBRE960_MODEL_NAME("RBRE960"),
    RBR50_MODEL_NAME("RBR50");

    companion object {
        private const val CLASS_NAME = "CheckEthernetCableRouterModelEnum"

        // Unknown models fall back to the RBR850 image
        fun getModelImage(model: String): Int {
            NtgrLogger.ntgrLog(
                CLASS_NAME,
                "getModelImage, model: $model"
            )
            return if (model == RBR850_MODEL_NAME.routerModel) {
                R.drawable.check_ethernet_cable_rbr850
            } else if (model == RBR750_MODEL_NAME.routerModel) {
                // RBR750 has no drawable of its own and shows the RBR850 image.
                R.drawable.check_ethernet_cable_rbr850
            } else if (model == RBR760_MODEL_NAME.routerModel) {
                R.drawable.check_ethernet_cable_rbr760
            } else if (model == RBE971_MODEL_NAME.routerModel) {
                R.drawable.check_ethernet_cable_rbe971
            } else if (model == RBRE960_MODEL_NAME.routerModel) {
                R.drawable.check_ethernet_cable_rbre960
            } else if (model == RBR50_MODEL_NAME.routerModel) {
                R.drawable.check_ethernet_cable_rbr50
            } else {
                R.drawable.check_ethernet_cable_rbr850
            }
        }
    }
}
