/*
 * Maps satellite status text to enum constants and to display string resources. Both lookups log
 * the input, then compare it exactly against each constant's status text. A difference in case or
 * spacing therefore finds no match.
 */
package com.torvilor.netgearup.core.model.vo

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.nhora.util.tagName

enum class SatelliteStatusEnum(val status: String) {
	CONFIG_SYNC("Config Sync"),
	OUT_OF_SYNC("Out of Sync"),
	FIRMWARE_UPGRADING("Firmware Upgrading"),
	DISCONNECTED("Disconnected"),
	GOOD("Good"),
	POOR("Poor"),
	REBOOTING("Rebooting"),
	OPTIMIZING("Optimizing"),
	UNKNOWN("Unknown");

	companion object {

		/**
		 * Unmatched text falls to UNKNOWN, and so does "Unknown" itself, since no branch tests it;
		 * for example, "good" in lower case gives UNKNOWN.
		 */
		fun fromString(status: String): SatelliteStatusEnum {
			NtgrLogger.ntgrLog(
				tagName(),
				"fromString, status: $status"
			)
			return when (status) {
				CONFIG_SYNC.status -> CONFIG_SYNC
				OUT_OF_SYNC.status -> OUT_OF_SYNC
				FIRMWARE_UPGRADING.status -> FIRMWARE_UPGRADING
				DISCONNECTED.status -> DISCONNECTED
				GOOD.status -> GOOD
				POOR.status -> POOR
				REBOOTING.status -> REBOOTING
				OPTIMIZING.status -> OPTIMIZING
				else -> UNKNOWN
			}
		}

		/**
		 * Returns null for unmatched text or "Unknown"; GOOD and POOR both map to the same online
		 * string.
		 */
		fun getStatusToShow(status: String): Int? {
			NtgrLogger.ntgrLog(
				tagName(),
				"getStatusToShow, status: $status"
			)
			return when (status) {
				CONFIG_SYNC.status -> R.string.satellite_status_connecting
				OUT_OF_SYNC.status -> R.string.satellite_status_reboot
				FIRMWARE_UPGRADING.status -> R.string.satellite_status_updating
				DISCONNECTED.status -> R.string.offline
				GOOD.status -> R.string.online
				POOR.status -> R.string.online
				REBOOTING.status -> R.string.satellite_status_rebooting
				OPTIMIZING.status -> R.string.satellite_status_optimizing
				else -> null
			}
		}
	}
}
