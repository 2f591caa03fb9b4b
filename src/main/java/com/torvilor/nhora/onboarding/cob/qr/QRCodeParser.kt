/*
 * Turns the text of a scanned setup QR code into a QRCodeInfo or a QrCodeParseError. parseQRCode
 * first rejects text that names the other product line. getQRCodeType then classifies the text
 * from its comma tokens, colon pieces or prefixes, and hands WIFI-prefixed codes to
 * parseType6QRCode to choose between TYPE4, TYPE6 and UNKNOWN. Each type is read by position or by
 * key, and TYPE7 URL codes go through isQRCodeValid and extractValue over their query tags. Final
 * checks on SKU and version decide success.
 */
package com.torvilor.nhora.onboarding.cob.qr

import android.text.TextUtils
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.SatellitesUtils
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.core.utils.checkIfKeyExists
import com.torvilor.nhora.mhs.MobileHotspotScanQRCodeViewModel.ResultType
import com.torvilor.nhora.onboarding.qr.parser.getOrbiModelFromV1Sku
import com.torvilor.nhora.onboarding.qr.parser.QRCodeInfo
import com.torvilor.nhora.util.Result

class QRCodeParser {

    /**
     * Checks run in order and the first match wins, so a text whose first two comma tokens are 13
     * and 12 characters long is TYPE1 even if it starts with WIFI. TYPE3 looks inside the first
     * comma token: for "A:B:1234567890123:AABBCCDDEEFF" the colon pieces 2 and 3 have lengths 13
     * and 12. Any index error while checking yields UNKNOWN.
     */
    private fun getQRCodeType(arr: Array<String>): QRCodeType {
        return try {
            if (arr.size >= 2 && arr.get(0).length == 13 && arr.get(1).length == 12) {
                QRCodeType.TYPE1
            } else if (arr.size >= 4 && arr.get(2).length == 13 && arr.get(3).length == 12) {
                QRCodeType.TYPE2
            } else if (arr[0].split(":".toRegex())
                    .toTypedArray().size > 3 && arr[0].split(":".toRegex())
                    .toTypedArray()[2].length == 13 && arr[0].split(
                    ":".toRegex()
                ).toTypedArray()[3].length == 12
            ) {
                QRCodeType.TYPE3
            } else if (arr[0].split(":".toRegex())
                    .toTypedArray()[0].trim { it <= ' ' }.equals("WIFI", ignoreCase = true)
            ) {
                // The piece compared here is the text before the first colon, so "WIFI:S:..."
                // takes this branch, and the result may be TYPE4, TYPE6 or UNKNOWN rather than a
                // fixed type.
                parseType6QRCode(arr[0])
            } else if (arr[0].split(" ".toRegex())
                    .toTypedArray()[0].trim { it <= ' ' }.equals("WPS", ignoreCase = true)
            ) {
                QRCodeType.TYPE5
            } else if (arr[0].startsWith(HTTP)) {
                QRCodeType.TYPE7
            } else {
                QRCodeType.UNKNOWN
            }
        } catch (e: IndexOutOfBoundsException) {
            QRCodeType.UNKNOWN
        }
    }

    /**
     * Without a VER key the code is treated as TYPE4. With one, VER must parse to at least 2. The
     * colon-split piece count must also reach TOTAL_KEYS_IN_TYPE6 (12), or 13 when VAR has a
     * value, unless TYPE equals MODEL_TYPE_SATELLITE. For example, VER:2 with no VAR and 11 pieces
     * is UNKNOWN, but the same code with TYPE:S is TYPE6.
     */
    private fun parseType6QRCode(qrCodeString: String): QRCodeType {
        var qrCodeType = QRCodeType.UNKNOWN
        if (checkIfKeyExists(qrCodeString, "VER")) {
            val verValue: String = StringUtils.ignoreCaseIndex3(qrCodeString, "VER:")
            // An empty VER value, or one parsing below 2, goes to the else branch, which only logs
            // and leaves the result UNKNOWN.
            if (!TextUtils.isEmpty(verValue) && StringUtils.parseInt(verValue) >= 2) {
                // Split the QR code string by :
                val qrCodeSize = qrCodeString.split(":".toRegex()).size
                val variant: String = StringUtils.ignoreCaseIndex3(qrCodeString, "VAR:")
                NtgrLog.log(TAG,"QR code string size split by : -> $qrCodeSize and variant -> $variant")
                // A variant needs one more key; satellite codes pass regardless of key count
                qrCodeType = if ((TextUtils.isEmpty(variant)
                        && qrCodeSize >= TOTAL_KEYS_IN_TYPE6) || (!TextUtils.isEmpty(variant)
                        && qrCodeSize >= TOTAL_KEYS_IN_TYPE6 + 1)
                    || StringUtils.ignoreCaseIndex3(qrCodeString, "TYPE:") == MODEL_TYPE_SATELLITE
                ) QRCodeType.TYPE6 else {
                    QRCodeType.UNKNOWN
                }
            } else qrCodeType = QRCodeType.UNKNOWN.apply {
                NtgrLog.log(
                    TAG,
                    "parseType6QRCode ver key exists but value is less than 2. Hence,consider it as UNKNOWN (ERROR)"
                )
            }
        } else {
            qrCodeType = QRCodeType.TYPE4
            NtgrLog.log(TAG, "parseType6QRCode ver doesn't exists. Hence,consider it as Type 4")
        }
        return qrCodeType
    }


    /**
     * Try to parse the qr code from scanned text.
     * @param scannedText text returned as part of scan QR code
     * @param isMHS whether a mobile hotspot QR code is expected
     * @return QR code info
     */
    fun parseQRCode(scannedText: String, isMHS: Boolean): Result<QrCodeParseError, QRCodeInfo> {
        NtgrLog.log(TAG, " parseQRCode: scannedText length = ${scannedText.length}"+" isMHS = $isMHS")
        val qrCodeInfo = QRCodeInfo()
        var qrCodeType: QRCodeType
        // The comma tokens drive the type checks and the TYPE1 and TYPE2 positional reads; the
        // other types re-read scannedText as a whole.
        val tokens =
            scannedText.split(",".toRegex())
                .toTypedArray()
        // Because && binds tighter than ||, this rejects text containing "orbi" when the app is
        // not Orbi, or "netgear" when it is not Nighthawk, in any letter case. The rejection
        // happens before the type is worked out.
        if(scannedText.contains(ORBI, ignoreCase = true) && !ProductTypeUtils.isOrbi() || scannedText.contains(
                NETGEAR, ignoreCase = true) && !ProductTypeUtils.isNighthawk()){
            return Result.failure(QrCodeParseError.INVALID_PRODUCT_TYPE)
        }
        qrCodeType = getQRCodeType(tokens)
        NtgrLog.log(TAG, " parseQRCode QRCodeType: $qrCodeType")

        // If QR code type is type 7 and it is not MHS and vice versa -> invalid QR code
        if((!isMHS && qrCodeType == QRCodeType.TYPE7) || (isMHS && !(qrCodeType == QRCodeType.TYPE7))){
            NtgrLog.log(TAG," parseQRCode: invalid QR code as trying to scan MHS for other product selection or non MHS QR Code for MHS")
            return Result.failure(QrCodeParseError.INVALID_PRODUCT_TYPE)
        }

        NtgrLog.log(TAG, " parseQRCode: QRCodeType = $qrCodeType")
        when (qrCodeType) {
            // TYPE1 order is serial, MAC, SSID, passphrase, SKU. Missing tokens become empty
            // strings, and an empty SKU is rejected after the when.
            QRCodeType.TYPE1 -> {
                // Type1 qr code parsing
                qrCodeInfo.ssid = if (tokens.size > 2) tokens[2] else ""
                qrCodeInfo.passphrase = if (tokens.size > 3) tokens[3] else ""
                qrCodeInfo.serialNumber = if (tokens.isNotEmpty()) tokens[0] else ""
                qrCodeInfo.macAddress = if (tokens.size > 1) tokens[1] else ""
                qrCodeInfo.sku = if (tokens.size > 4) tokens[4] else ""
                qrCodeInfo.noOfSatellites = SatellitesUtils.getNoOfSatellites(qrCodeInfo.sku)
                qrCodeInfo.model = getOrbiModelFromV1Sku(qrCodeInfo.sku)
            }
            // TYPE2 puts SSID and passphrase first, then serial, MAC and SKU, matching the 13- and
            // 12-character checks on tokens 2 and 3.
            QRCodeType.TYPE2 -> {

                // Type2 QR Code Parsing
                qrCodeInfo.ssid = if (tokens.isNotEmpty()) tokens[0] else ""
                qrCodeInfo.passphrase = if (tokens.size > 1) tokens[1] else ""
                qrCodeInfo.serialNumber = if (tokens.size > 2) tokens[2] else ""
                qrCodeInfo.macAddress = if (tokens.size > 3) tokens[3] else ""
                qrCodeInfo.sku = if (tokens.size > 4) tokens[4] else ""
                qrCodeInfo.noOfSatellites = SatellitesUtils.getNoOfSatellites(qrCodeInfo.sku)
                qrCodeInfo.model = getOrbiModelFromV1Sku(qrCodeInfo.sku)
            }
            // TYPE3 splits the whole text on colons and reads the same order as TYPE2, each field
            // taking exactly one colon piece.
            QRCodeType.TYPE3 -> {
                // Type3 QR Code Parsing
                val data =
                    scannedText.split(":".toRegex())
                        .toTypedArray()
                qrCodeInfo.ssid = if (data.isNotEmpty()) data[0] else ""
                qrCodeInfo.passphrase = if (data.size > 1) data[1] else ""
                qrCodeInfo.serialNumber = if (data.size > 2) data[2] else ""
                qrCodeInfo.macAddress = if (data.size > 3) data[3] else ""
                qrCodeInfo.sku = if (data.size > 4) data[4] else ""
                qrCodeInfo.noOfSatellites = SatellitesUtils.getNoOfSatellites(qrCodeInfo.sku)
                qrCodeInfo.model = getOrbiModelFromV1Sku(qrCodeInfo.sku)
            }
            // The semicolon split skips backslash-escaped semicolons and keeps trailing empty
            // pieces. "WIFI:S:a\;b;T:WPA;P:pw" gives three pieces, while the same text ending in
            // ";;" gives five and falls to the whole-text search.
            QRCodeType.TYPE4 -> {

                // Type4 QR code parsing
                val data =
                    scannedText.split("(?<!\\\\);".toRegex())
                        .toTypedArray()
                // With exactly three pieces, the SSID is read from the first piece and the
                // passphrase from the third. Other codes are searched as a whole.
                if (data.size == 3) {
                    qrCodeInfo.ssid = StringUtils.getWifiInfoWithIgnoreCaseIndex(data[0], "S:")
                    qrCodeInfo.passphrase = StringUtils.getWifiInfoWithIgnoreCaseIndex(data[2], "P:")
                } else {
                    qrCodeInfo.ssid = StringUtils.ignoreCaseIndex3(scannedText, "S:")
                    qrCodeInfo.passphrase = StringUtils.ignoreCaseIndex3(scannedText, "P:")
                }
                // Serial, MAC and SKU are looked up by key in the whole text, whichever way SSID
                // and passphrase were read.
                qrCodeInfo.serialNumber = StringUtils.ignoreCaseIndex3(scannedText, "SN:")
                qrCodeInfo.macAddress = StringUtils.ignoreCaseIndex3(scannedText, "MAC:")
                qrCodeInfo.sku = StringUtils.ignoreCaseIndex3(scannedText, "SK:")
                qrCodeInfo.noOfSatellites = SatellitesUtils.getNoOfSatellites(qrCodeInfo.sku)
                qrCodeInfo.model = getOrbiModelFromV1Sku(qrCodeInfo.sku)
            }
            // TYPE5 codes carry a PIN instead of SSID and passphrase, and no model is set for
            // them.
            QRCodeType.TYPE5 -> {

                // Type5 QR code parsing
                qrCodeInfo.pin = StringUtils.ignoreCaseIndex3(scannedText, "PIN:")
                qrCodeInfo.serialNumber = StringUtils.ignoreCaseIndex3(scannedText, "SN:")
                qrCodeInfo.macAddress = StringUtils.ignoreCaseIndex3(scannedText, "MAC:")
                qrCodeInfo.sku = StringUtils.ignoreCaseIndex3(scannedText, "SK:")
                qrCodeInfo.noOfSatellites = SatellitesUtils.getNoOfSatellites(qrCodeInfo.sku)
            }
            // Every field is read by key from the whole text, and the satellite count comes from
            // NSATS rather than from the SKU as in the positional types.
            QRCodeType.TYPE6 -> {

                // Type6 QR code parsing
                qrCodeInfo.ssid = StringUtils.ignoreCaseIndex3(scannedText, "S:")
                qrCodeInfo.passphrase = StringUtils.ignoreCaseIndex3(scannedText, "P:")
                qrCodeInfo.serialNumber = StringUtils.ignoreCaseIndex3(scannedText, "SN:")
                qrCodeInfo.macAddress = StringUtils.ignoreCaseIndex3(scannedText, "MAC:")
                qrCodeInfo.sku = StringUtils.ignoreCaseIndex3(scannedText, "SK:")
                // Among the branches only this one assigns version. Since reaching TYPE6 needs VER
                // of at least 2, only VER exactly 2 survives the later version check.
                qrCodeInfo.version = StringUtils.parseInt(StringUtils.ignoreCaseIndex3(scannedText, "VER:"))
                qrCodeInfo.model = StringUtils.ignoreCaseIndex3(scannedText, "MODEL:")
                qrCodeInfo.noOfSatellites = StringUtils.parseInt(StringUtils.ignoreCaseIndex3(scannedText, "NSATS:"))
                qrCodeInfo.type = StringUtils.ignoreCaseIndex3(scannedText, "TYPE:")
                qrCodeInfo.variant = StringUtils.ignoreCaseIndex3(scannedText, "VAR:")
                // We are skipping processing of QR code if it is satellite QR code
                if (qrCodeInfo.type == MODEL_TYPE_SATELLITE) return Result.failure(
                    QrCodeParseError.V2_SATELLITE_QR_CODE)
            }
            QRCodeType.TYPE7 -> {
                val keyValues = scannedText.split("?", limit = 2).last()
                NtgrLog.log(TAG, "keyValues length: ${keyValues.length}")

                val qrTags = keyValues.split("&").toTypedArray()
                // Only model, s and p are mandatory; serial falls back to an empty string and the
                // blank-state and armor flags to false.
                if (isQRCodeValid(qrTags) == ResultType.VALID_QR_CODE) {
                    qrCodeInfo.type = ResultType.VALID_QR_CODE.toString()
                    qrCodeInfo.ssid = extractValue(qrTags, QRMHSKeys.SSID.value)
                    qrCodeInfo.passphrase = extractValue(qrTags, QRMHSKeys.PASSPHRASE.value)
                    qrCodeInfo.serialNumber = extractValue(qrTags, QRMHSKeys.SERIAL.value)
                    qrCodeInfo.noOfSatellites = 0
                    qrCodeInfo.model = extractValue(qrTags, QRMHSKeys.MODEL.value)
                    qrCodeInfo.url = scannedText.split("?").first()
                    val blankState = extractValue(qrTags, QRMHSKeys.BLANKSTATE.value)
                    // toBoolean is true only for "true" in any letter case, so values like "1" or
                    // "yes" give false.
                    qrCodeInfo.blankState =
                        if (blankState.isEmpty()) false
                        else blankState.toBoolean()
                    val armorStatus = extractValue(qrTags, QRMHSKeys.ARMORAUTOACTIVATION.value)
                    qrCodeInfo.armorStatus =
                        if (armorStatus.isEmpty()) false
                        else armorStatus.toBoolean()
                }else{
                    return Result.failure(QrCodeParseError.INVALID_QR_CODE)
                }
            }
            else -> {
                return Result.failure(QrCodeParseError.INVALID_QR_CODE)
            }
        }
        NtgrLog.log(TAG, " parseQRCode: sku = " + qrCodeInfo.sku)
        // Positional types need a non-empty SKU because their satellite count and model are
        // derived from it; the keyed and URL types may succeed without one.
        if (qrCodeType == QRCodeType.TYPE1 || qrCodeType == QRCodeType.TYPE2 || qrCodeType == QRCodeType.TYPE3) {
            val sku = StringUtils.getStringSafe(qrCodeInfo.sku)
            if (sku.isEmpty()) return Result.failure(QrCodeParseError.INVALID_QR_CODE)
        }

        // A version above 2 returns its own error instead of INVALID_QR_CODE.
        if (qrCodeInfo.version > 2) {
            return Result.failure(QrCodeParseError.QR_CODE_VERSION_GREATER_THAN2)
        }
        return Result.success(qrCodeInfo)
    }

    /**
     * Parses as a non-MHS scan, so any TYPE7 URL code fails with INVALID_PRODUCT_TYPE.
     */
    fun parseQRCode(scannedText: String): Result<QrCodeParseError, QRCodeInfo> {
        return parseQRCode(scannedText, false)
    }

    enum class QRCodeType {
        TYPE1, TYPE2, TYPE3, TYPE4, TYPE5, TYPE6, TYPE7, UNKNOWN
    }

    /**
     * Query-tag keys for TYPE7 codes. They are matched case-insensitively as "key=" prefixes, so
     * "S=" and "s=" both give the SSID.
     */
    enum class QRMHSKeys(val value: String) {
        MODEL("model"),
        SERIAL("sn"),
        SSID("s"),
        PASSPHRASE("p"),
        ADMIN("a"),
        BLANKSTATE("BS"),  // Used for blank state feature
        ARMORAUTOACTIVATION("AAA")
        // Armor auto Activation
    }

    enum class QrCodeParseError {
        NONE, QR_CODE_VERSION_GREATER_THAN2, INVALID_QR_CODE, INVALID_PRODUCT_TYPE, V2_SATELLITE_QR_CODE
    }

    /**
     * Requires tags starting with model=, s= and p=, checked in that order; an empty value such as
     * "s=" still passes.
     */
    private fun isQRCodeValid(splitArray: Array<String>): ResultType {
        NtgrLog.log(TAG, "isQRCodeValid: splitArray size: ${splitArray.size}")
        if (!verifyMandatoryField(splitArray, QRMHSKeys.MODEL.value)) {
            return ResultType.INVALID_QR_CODE
        }
        if (!verifyMandatoryField(splitArray, QRMHSKeys.SSID.value)) {
            return ResultType.INVALID_QR_CODE
        }
        if (!verifyMandatoryField(splitArray, QRMHSKeys.PASSPHRASE.value)) {
            return ResultType.INVALID_QR_CODE
        }

        NtgrLog.log(TAG, "isQRCodeValid: QR code is valid")
        return ResultType.VALID_QR_CODE
    }

    /**
     * Scans every tag and keeps the last case-insensitive "key=" match. It splits only at the
     * first '=', so "p=a=b" gives "a=b". It returns an empty string when no tag matches.
     */
    private fun extractValue(splitArray: Array<String>, key: String): String {
        var value = ""

        splitArray.indices.forEach { index ->
            if (splitArray[index].startsWith("$key=", true)) {
                value = splitArray[index].split("=", limit = 2).last()
            }
        }
        NtgrLog.log(TAG, "parseMHSQRCode key: $key - value found: ${value.isNotEmpty()}")
        return value
    }

    /**
     * Returns at the first tag that starts with "key=" ignoring case, without looking at the
     * value.
     */
    private fun verifyMandatoryField(splitArray: Array<String>, key: String): Boolean {
        NtgrLog.log(TAG, "verifyMandatoryField() -> key: $key")
        splitArray.forEach { element ->
            if (element.startsWith("$key=", true)) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "QRCodeParser"
        private const val HTTP = "http"
        /**
         * Minimum colon-split piece count for a TYPE6 code without a variant; parseType6QRCode
         * adds one when VAR is set.
         */
        private const val TOTAL_KEYS_IN_TYPE6 = 12
        private const val NETGEAR = "netgear"
        private const val ORBI = "orbi"
        /**
         * Matches 2 to 4 digits, up to three capital letters, a hyphen and six capitals or digits,
         * which is ORBI_SKU_REGEX without its letter prefix and optional E.
         */
        const val ORBI_SKU_EXCLUDE_PREFIX_REGEX = "\\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}"

        // [A-Z]{2,3}E?\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}
        const val ORBI_SKU_REGEX = "[A-Z]{2,3}E?\\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}"

        // \d{2,4}.*?
        const val ORBI_SKU_MODE_CODE_REGEX = "\\d{2,4}.*?"
        /**
         * TYPE value that marks a satellite code, compared case-sensitively. Such codes pass TYPE6
         * detection, but parseQRCode then returns V2_SATELLITE_QR_CODE.
         */
        private const val MODEL_TYPE_SATELLITE = "S"
    }
}
