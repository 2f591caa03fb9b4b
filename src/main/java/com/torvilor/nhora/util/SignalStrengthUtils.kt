/*
 * Maps a signal-strength string plus a connection type and device type to a drawable resource id
 * for a signal icon. There are two variants with their own thresholds and icon sets. In both, a
 * "wired" connectionType or type takes precedence over any strength value. The non-CDIL variant
 * matches "wired" case-sensitively and parses through StringUtils.parseInt with a fallback of 0.
 * The CDIL variant ignores case and uses Kotlin toInt, which throws NumberFormatException for a
 * non-empty string that is not an integer.
 */
package com.torvilor.nhora.util

import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.StringUtils
import kotlin.jvm.JvmStatic

/**
 * NHORA Signal strength calculation constant values
 */

object SignalStrengthUtils {
    private const val TAG = "SignalStrengthUtils"
    private const val SIGNAL_HIGH_STRENGTH = 35
    private const val SIGNAL_MID_STRENGTH = 30
    private const val SIGNAL_LOW_STRENGTH = 0
    private const val CDIL_SIGNAL_HIGH_STRENGTH = 35
    private const val CDIL_SIGNAL_MID_STRENGTH = 30
    private const val CDIL_SIGNAL_LOW_STRENGTH = 25
    private const val CDIL_SIGNAL_VERY_LOW_STRENGTH = 15

    /**
     * @param signalStrength - Signal strength in String
     * @param connectionType - Connection Type in String
     * @param type - device Type in String
     * @return - resource Id of signal strength icon (Int)
     */
    @JvmStatic
    fun getSignalStrengthNonCDIL(
        signalStrength: String?, connectionType: String?, type: String?
    ): Int {
        NtgrLog.log(
            TAG,
            "getSignalStrengthNonCDIL: signalStrength = $signalStrength connectionType = $connectionType type = $type"
        )
        var iconId: Int
        val signalStrengthDecimal = StringUtils.parseInt(signalStrength, 0)
        // Either field alone being exactly "wired" selects the wired icon, regardless of
        // signalStrength.
        if ((((!connectionType.isNullOrEmpty()) && "wired" == connectionType) ||
                    ((!type.isNullOrEmpty()) && "wired" == type))
        ) {
            iconId = R.drawable.connected_device_wired
        } else {
            // Thresholds are strict: 36 shows high, 35 through 31 show mid, 30 through 1 show low,
            // and 0 or a negative value shows no signal.
            when {
                signalStrengthDecimal > SIGNAL_HIGH_STRENGTH -> {
                    iconId = R.drawable.signal_high
                }

                signalStrengthDecimal > SIGNAL_MID_STRENGTH -> {
                    iconId = R.drawable.signal_mid
                }

                signalStrengthDecimal > SIGNAL_LOW_STRENGTH -> {
                    iconId = R.drawable.signal_low
                }

                else -> {
                    iconId = R.drawable.ic_no_signal
                }
            }
        }
        return iconId
    }

    /**
     * @param signal - Signal strength in String
     * @param connectionType - Connection Type in String
     * @param type - device Type in String
     * @return - resource Id of signal strength icon (Int)
     */
    @JvmStatic
    fun getSignalStrengthCDIL(signal: String?, connectionType: String?, type: String?): Int {
        NtgrLog.log(
            TAG,
            "getSignalStrengthCDIL: signalStrength = $signal connectionType = $connectionType type = $type"
        )
        var iconId: Int
        // An empty string is treated like null, so it becomes 0 and shows the off icon unless the
        // device is wired.
        var signalStrength = (if (signal != null && (signal.isNotEmpty())) signal else null)
        val signalStrengthDecimal = signalStrength?.toInt() ?: 0
        if ((((!connectionType.isNullOrEmpty()) && "wired".equals(
                connectionType, ignoreCase = true
            )) || ((!type.isNullOrEmpty()) && "wired".equals(type, ignoreCase = true)))
        ) {
            iconId = R.drawable.connected_device_wired
        } else {
            // Thresholds are strict: 36 and above is full, 31 to 35 is mid, 26 to 30 is low, 16 to
            // 25 is very low, and 15 or below is off.
            when {
                signalStrengthDecimal > CDIL_SIGNAL_HIGH_STRENGTH -> {
                    iconId = R.drawable.full_wifi_signal
                }

                signalStrengthDecimal > CDIL_SIGNAL_MID_STRENGTH -> {
                    iconId = R.drawable.mid_wifi_signal
                }

                signalStrengthDecimal > CDIL_SIGNAL_LOW_STRENGTH -> {
                    iconId = R.drawable.low_wifi_signal
                }

                signalStrengthDecimal > CDIL_SIGNAL_VERY_LOW_STRENGTH -> {
                    iconId = R.drawable.very_low_wifi_signal
                }

                else -> {
                    iconId = R.drawable.off_wifi
                }
            }
        }
        return iconId
    }
}
