/*
 * Turns scanned QR text into a QRCodeInfo wrapped in a success Result, or into a QrCodeParseError
 * failure. parseQRCode first rejects text that names a product family the running build is not,
 * then getQRCodeType picks a layout from the comma-separated parts. A when block then fills the
 * fields for that layout. Type 7 (a URL with a query string) is accepted only when isMHS is true,
 * and only type 7 is accepted then. Afterwards, types 1 to 3 must carry a SKU and any version
 * above 2 fails; the class keeps no state between calls.
 */
package com.torvilor.nhora.onboarding.qr.parser

import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred

import com.torvilor.logging.NtgrLog
import com.torvilor.logging.NtgrLog.Companion.log
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.SatellitesUtils
import com.torvilor.netgearup.core.utils.StringUtils.getStringSafe
import com.torvilor.netgearup.core.utils.StringUtils.getWifiInfoWithIgnoreCaseIndex
import com.torvilor.netgearup.core.utils.StringUtils.ignoreCaseIndex3
import com.torvilor.netgearup.core.utils.StringUtils.parseInt
import com.torvilor.netgearup.core.utils.checkIfKeyExists
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel
import com.torvilor.nhora.util.Result

@StabilityInferred(parameters = 1)
class QRCodeParser {
    /**
     * Picked by getQRCodeType; UNKNOWN always ends parsing with INVALID_QR_CODE.
     */
    enum class QRCodeType {
        TYPE1, TYPE2, TYPE3, TYPE4, TYPE5, TYPE6, TYPE7, UNKNOWN
    }

    /**
     * Query-string keys of type 7 URLs, matched without regard to case as a "key=" prefix of each
     * &-separated part.
     */
    enum class QRMHSKeys(val value: String) {
        MODEL("model"), SERIAL("sn"), SSID("s"), PASSPHRASE("p"), ADMIN("a"),
        BLANKSTATE("BS"), ARMORAUTOACTIVATION("AAA")
    }

    enum class QrCodeParseError {
        NONE,
        QR_CODE_VERSION_GREATER_THAN2,
        INVALID_QR_CODE,
        INVALID_PRODUCT_TYPE,
        V2_SATELLITE_QR_CODE
    }

    /**
     * isMHS defaults to false, so a URL-style type 7 code fails here with INVALID_PRODUCT_TYPE.
     */
    fun parseQRCode(scannedText: String): Result<QrCodeParseError, QRCodeInfo> {
        return parseQRCode(scannedText, false)
    }

    fun parseQRCode(scannedText: String, isMHS: Boolean): Result<QrCodeParseError, QRCodeInfo> {
        NtgrLog.log(TAG, " parseQRCode: isMHS = $isMHS")
        val info = QRCodeInfo()

        // Kotlin's regex split keeps empty parts, so even an empty text gives one element and
        // splitArray[0] always exists for the type checks.
        val splitArray = scannedText.split(",".toRegex()).toTypedArray()

        // Plain substring checks that ignore case: text containing "orbi" on a non-Orbi build, or
        // "netgear" on a non-Nighthawk build, fails before any layout is tried.
        if ((scannedText.contains(ORBI, ignoreCase = true) && !ProductTypeUtils.isOrbi()) ||
            (scannedText.contains(NETGEAR, ignoreCase = true) && !ProductTypeUtils.isNighthawk())
        ) {
            return Result.failure(QrCodeParseError.INVALID_PRODUCT_TYPE)
        }

        val qrCodeType = getQRCodeType(splitArray)
        NtgrLog.log(TAG, " parseQRCode QRCodeType: $qrCodeType")
        // && binds tighter than ||, so this reads (not MHS and type 7) or (MHS and not type 7).
        if (!isMHS && qrCodeType == QRCodeType.TYPE7 || isMHS && qrCodeType != QRCodeType.TYPE7
        ) {
            NtgrLog.log(
                TAG,
                " parseQRCode: invalid QR code as trying to scan MHS for other product selection or non MHS QR Code for MHS"
            )
            return Result.failure(QrCodeParseError.INVALID_PRODUCT_TYPE)
        }
        NtgrLog.log(TAG, " parseQRCode: QRCodeType = $qrCodeType")

        when (qrCodeType) {
            QRCodeType.TYPE1 -> {
                // Type 1 order is serial, MAC, SSID, passphrase, SKU; a missing position becomes
                // an empty string. Satellite count and model are both derived from the SKU.
                info.ssid = if (splitArray.size > 2) splitArray[2] else ""
                info.passphrase = if (splitArray.size > 3) splitArray[3] else ""
                info.serialNumber = if (splitArray.isNotEmpty()) splitArray[0] else ""
                info.macAddress = if (splitArray.size > 1) splitArray[1] else ""
                info.sku = if (splitArray.size > 4) splitArray[4] else ""
                info.noOfSatellites = SatellitesUtils.getNoOfSatellites(info.sku)
                info.model = getOrbiModelFromV1Sku(info.sku)
            }

            QRCodeType.TYPE2 -> {
                // Type 2 holds the same five fields with SSID and passphrase first.
                info.ssid = if (splitArray.isNotEmpty()) splitArray[0] else ""
                info.passphrase = if (splitArray.size > 1) splitArray[1] else ""
                info.serialNumber = if (splitArray.size > 2) splitArray[2] else ""
                info.macAddress = if (splitArray.size > 3) splitArray[3] else ""
                info.sku = if (splitArray.size > 4) splitArray[4] else ""
                info.noOfSatellites = SatellitesUtils.getNoOfSatellites(info.sku)
                info.model = getOrbiModelFromV1Sku(info.sku)
            }

            QRCodeType.TYPE3 -> {
                // The whole text is re-split on colons, so a comma inside a field stays in that
                // field.
                val colonParts = scannedText.split(":".toRegex()).toTypedArray()
                info.ssid = if (colonParts.isNotEmpty()) colonParts[0] else ""
                info.passphrase = if (colonParts.size > 1) colonParts[1] else ""
                info.serialNumber = if (colonParts.size > 2) colonParts[2] else ""
                info.macAddress = if (colonParts.size > 3) colonParts[3] else ""
                info.sku = if (colonParts.size > 4) colonParts[4] else ""
                info.noOfSatellites = SatellitesUtils.getNoOfSatellites(info.sku)
                info.model = getOrbiModelFromV1Sku(info.sku)
            }

            QRCodeType.TYPE4 -> {
                // The split point is a semicolon not preceded by a backslash, so an escaped \;
                // inside an SSID or passphrase stays within its part.
                val semicolonParts = scannedText.split("(?<!\\\\);".toRegex()).toTypedArray()

                // With exactly three parts, SSID and passphrase are read by position: the first
                // part holds S: and the third holds P:. Other texts are searched by key instead.
                if (semicolonParts.size == 3) {
                    info.ssid = getWifiInfoWithIgnoreCaseIndex(semicolonParts[0], "S:")
                    info.passphrase = getWifiInfoWithIgnoreCaseIndex(semicolonParts[2], "P:")
                } else {
                    info.ssid = ignoreCaseIndex3(scannedText, "S:")
                    info.passphrase = ignoreCaseIndex3(scannedText, "P:")
                }

                // These keys are looked up in the whole text, whatever the semicolon split
                // produced.
                info.serialNumber = ignoreCaseIndex3(scannedText, "SN:")
                info.macAddress = ignoreCaseIndex3(scannedText, "MAC:")
                info.sku = ignoreCaseIndex3(scannedText, "SK:")
                info.noOfSatellites = SatellitesUtils.getNoOfSatellites(info.sku)
                info.model = getOrbiModelFromV1Sku(info.sku)
            }

            QRCodeType.TYPE5 -> {
                // WPS codes carry a PIN instead of SSID and passphrase, and no model is set.
                info.pin = ignoreCaseIndex3(scannedText, "PIN:")
                info.serialNumber = ignoreCaseIndex3(scannedText, "SN:")
                info.macAddress = ignoreCaseIndex3(scannedText, "MAC:")
                info.sku = ignoreCaseIndex3(scannedText, "SK:")
                info.noOfSatellites = SatellitesUtils.getNoOfSatellites(info.sku)
            }

            QRCodeType.TYPE6 -> {

                // Every type 6 field is read by key; version and satellite count are parsed as
                // integers instead of being derived from the SKU.
                info.ssid = ignoreCaseIndex3(scannedText, "S:")
                info.passphrase = ignoreCaseIndex3(scannedText, "P:")
                info.serialNumber = ignoreCaseIndex3(scannedText, "SN:")
                info.macAddress = ignoreCaseIndex3(scannedText, "MAC:")
                info.sku = ignoreCaseIndex3(scannedText, "SK:")
                info.version = parseInt(ignoreCaseIndex3(scannedText, "VER:"))
                info.model = ignoreCaseIndex3(scannedText, "MODEL:")
                info.noOfSatellites = parseInt(ignoreCaseIndex3(scannedText, "NSATS:"))
                info.type = ignoreCaseIndex3(scannedText, "TYPE:")
                info.variant = ignoreCaseIndex3(scannedText, "VAR:")
                // TYPE:S lets a code reach TYPE6 even with too few colon parts (see
                // parseType6QRCode), and this check then always turns it into
                // V2_SATELLITE_QR_CODE.
                if (info.type == MODEL_TYPE_SATELLITE) {
                    return Result.failure(QrCodeParseError.V2_SATELLITE_QR_CODE)
                }
            }

            QRCodeType.TYPE7 -> {
                // Takes everything after the first "?"; limit 2 keeps any later "?" inside the
                // values. With no "?", last() returns the whole text.
                val keyValues = scannedText.split("?", limit = 2).last()
                val kv = keyValues.split("&").toTypedArray()

                // The model, SSID and passphrase keys must be present, but their values may be
                // empty, because only the "key=" prefix is checked.
                if (isQRCodeValid(kv) == MobileHotspotScanQRCodeViewModel.ResultType.VALID_QR_CODE) {
                    info.type = MobileHotspotScanQRCodeViewModel.ResultType.VALID_QR_CODE.toString()
                    info.ssid = extractValue(kv, QRMHSKeys.SSID.value)
                    info.passphrase = extractValue(kv, QRMHSKeys.PASSPHRASE.value)
                    info.serialNumber = extractValue(kv, QRMHSKeys.SERIAL.value)
                    info.noOfSatellites = 0
                    info.model = extractValue(kv, QRMHSKeys.MODEL.value)
                    // The URL is the text before the first "?".
                    info.url = scannedText.split("?").first()
                    // A missing or empty flag gives false; otherwise String.toBoolean is true only
                    // for "true" in any case, so "1" gives false.
                    info.blankState = extractValue(kv, QRMHSKeys.BLANKSTATE.value).let {
                        if (it.isNotEmpty()) it.toBoolean() else false
                    }
                    info.armorStatus = extractValue(kv, QRMHSKeys.ARMORAUTOACTIVATION.value).let {
                        if (it.isNotEmpty()) it.toBoolean() else false
                    }
                } else {
                    return Result.failure(QrCodeParseError.INVALID_QR_CODE)
                }
            }

            else -> {
                return Result.failure(QrCodeParseError.INVALID_QR_CODE)
            }
        }

        NtgrLog.log(TAG, " parseQRCode: sku = ${info.sku}")
        // For example, "SN,MAC,SSID,PASS" detected as type 1 has only four parts, which leaves sku
        // empty and returns INVALID_QR_CODE.
        if (qrCodeType == QRCodeType.TYPE1 || qrCodeType == QRCodeType.TYPE2 || qrCodeType == QRCodeType.TYPE3) {
            val sku = getStringSafe(info.sku)
            if (sku.isEmpty()) {
                return Result.failure(QrCodeParseError.INVALID_QR_CODE)
            }
        }

        // Only type 6 sets version here; parseType6QRCode already required VER of at least 2, so
        // VER:3 passes detection and stops here.
        if (info.version > 2) {
            return Result.failure(QrCodeParseError.QR_CODE_VERSION_GREATER_THAN2)
        }
        return Result.success(info)
    }

    /**
     * Checks model, then SSID, then passphrase, and stops at the first key that is missing.
     */
    private fun isQRCodeValid(splitArray: Array<String>): MobileHotspotScanQRCodeViewModel.ResultType {
        NtgrLog.log(TAG, "isQRCodeValid: splitArray size: ${splitArray.size}")
        if (!verifyMandatoryField(splitArray, QRMHSKeys.MODEL.value)) {
            return MobileHotspotScanQRCodeViewModel.ResultType.INVALID_QR_CODE
        } else if (!verifyMandatoryField(splitArray, QRMHSKeys.SSID.value)) {
            return MobileHotspotScanQRCodeViewModel.ResultType.INVALID_QR_CODE
        } else if (!verifyMandatoryField(splitArray, QRMHSKeys.PASSPHRASE.value)) {
            return MobileHotspotScanQRCodeViewModel.ResultType.INVALID_QR_CODE
        }
        NtgrLog.log(TAG, "isQRCodeValid: QR code is valid")
        return MobileHotspotScanQRCodeViewModel.ResultType.VALID_QR_CODE
    }

    /**
     * Does not stop at the first match, so with a duplicate key the last one wins. limit 2 keeps
     * '=' inside the value ("p=a=b" gives "a=b"), and the passphrase is masked in the log.
     */
    private fun extractValue(splitArray: Array<String>, key: String): String {
        var value = ""
        for (i in splitArray.indices) {
            if (splitArray[i].startsWith("$key=", ignoreCase = true)) {
                value = splitArray[i].split("=", limit = 2).last()
            }
        }
        val loggedValue = if (key == QRMHSKeys.PASSPHRASE.value) "***" else value
        log(TAG, "parseMHSQRCode key: $key - value: $loggedValue")
        return value
    }

    /**
     * True on the first part that starts with "key=", ignoring case, so "S=x" also satisfies "s".
     */
    private fun verifyMandatoryField(splitArray: Array<String>, key: String): Boolean {
        log(TAG, "verifyMandatoryField() -> key: $key")
        for (subString in splitArray) {
            if (subString.startsWith("$key=", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    // Detects the QR code layout from the comma separated parts of the scanned text
    private fun getQRCodeType(splitArray: Array<String>): QRCodeType {
        // The first matching test wins. For example, "1234567890123,AABBCCDDEEFF,..." is type 1
        // because part 0 has 13 characters and part 1 has 12. Any IndexOutOfBoundsException from
        // these tests maps to UNKNOWN.
        try {
            if (splitArray.size >= 2 && splitArray[0].length == 13 && splitArray[1].length == 12) {
                return QRCodeType.TYPE1
            } else if (splitArray.size >= 4 && splitArray[2].length == 13 && splitArray[3].length == 12) {
                return QRCodeType.TYPE2
            } else if (scannedTextContainsMacAddress(splitArray)) {
                return QRCodeType.TYPE3
            } else if (scannedTextStartsWithWIFI(splitArray)) {
                return parseType6QRCode(splitArray[0])
            } else if (scannedTextStartsWithWPS(splitArray)) {
                return QRCodeType.TYPE5
            } else if (splitArray[0].startsWith(HTTP)) {
                return QRCodeType.TYPE7
            } else {
                return QRCodeType.UNKNOWN
            }
        } catch (e: IndexOutOfBoundsException) {
            return QRCodeType.UNKNOWN
        }
    }

    /**
     * Gets only the text before the first comma. A WIFI code without a VER key is type 4; with
     * one, it needs a usable version and enough colon-separated parts to be type 6.
     */
    private fun parseType6QRCode(scannedString: String) = if (checkIfKeyExists(scannedString, "VER")) {
        val ver = ignoreCaseIndex3(scannedString, "VER:")
        // An empty version or one below 2, such as VER:1, becomes UNKNOWN and so INVALID_QR_CODE.
        if (TextUtils.isEmpty(ver) || parseInt(ver) < 2) {
            NtgrLog.log(
                TAG,
                "parseType6QRCode ver key exists but value is less than 2. Hence,consider it as UNKNOWN (ERROR)"
            )
            QRCodeType.UNKNOWN
        } else {
            val colonParts =
                scannedString.split(":".toRegex()).toTypedArray()
            val variant = ignoreCaseIndex3(scannedString, "VAR:")
            log(
                TAG,
                "QR code string size split by : -> " + colonParts.size + " and variant -> " + variant
            )
            // Needs at least 12 colon parts, or 13 when VAR has a value; TYPE:S skips the count so
            // that the caller can report the satellite error.
            if (((TextUtils.isEmpty(variant) && colonParts.size >= TOTAL_KEYS_IN_TYPE6) || (!TextUtils.isEmpty(
                    variant
                ) && colonParts.size >= TOTAL_KEYS_IN_TYPE6 + 1)) || ignoreCaseIndex3(
                    scannedString,
                    "TYPE:"
                ) == MODEL_TYPE_SATELLITE
            ) {
                QRCodeType.TYPE6
            } else {
                QRCodeType.UNKNOWN
            }
        }
    } else {
        log(TAG, "parseType6QRCode ver doesn't exists. Hence,consider it as Type 4")
        QRCodeType.TYPE4
    }

    // Colon separated layout: serial number (13 chars) at index 2, MAC address (12 chars) at index 3
    private fun scannedTextContainsMacAddress(splitArray: Array<String>): Boolean {
        val colonParts =
            splitArray[0].split(":".toRegex()).toTypedArray()
        // Only the first comma part is split, so the indexes count colon fields from the start of
        // the text.
        return colonParts.size > 3 && colonParts[2].length == 13 && colonParts[3].length == 12
    }

    private fun scannedTextStartsWithWIFI(splitArray: Array<String>): Boolean {
        // The first colon field, trimmed of characters up to space, must equal WIFI ignoring case,
        // e.g. "wifi:S:Home;...".
        return splitArray[0].split(":".toRegex())
            .toTypedArray()[0].trim { it <= ' ' }.equals("WIFI", ignoreCase = true)
    }

    private fun scannedTextStartsWithWPS(splitArray: Array<String>): Boolean {
        // Same test for WPS, but split on spaces, so "WPS PIN:..." matches while "WPS:PIN..." does
        // not.
        return splitArray[0].split(" ".toRegex())
            .toTypedArray()[0].trim { it <= ' ' }.equals("WPS", ignoreCase = true)
    }

    companion object {
        private const val TAG = "QRCodeParser"
        /**
         * ORBI_SKU_REGEX takes 2–3 capitals, an optional E, 2–4 digits, up to 3 capitals, a hyphen
         * and six alphanumerics, e.g. "RBK50-100NAS". The exclude-prefix form drops the leading
         * letters, e.g. "50-100NAS".
         */
        const val ORBI_SKU_MODE_CODE_REGEX = "\\d{2,4}.*?"
        const val ORBI_SKU_REGEX =
            "[A-Z]{2,3}E?\\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}"
        const val ORBI_SKU_EXCLUDE_PREFIX_REGEX = "\\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}"
        private const val MODEL_TYPE_SATELLITE = "S"
        /**
         * Compared with the number of colon-separated parts, not with a count of parsed keys.
         */
        private const val TOTAL_KEYS_IN_TYPE6 = 12

        private const val HTTP = "http"
        private const val NETGEAR = "netgear"
        private const val ORBI = "orbi"
    }
}
