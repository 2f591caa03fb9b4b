package com.torvilor.nhora.onboarding.qr.parser

import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.qrcode.utils.QRCodeDetailsUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * This method is used to get the model number from SKU
 */
fun getOrbiModelFromV1Sku(sku: String?): String {
    if (sku.isNullOrEmpty()) {
        return ""
    }

    val modelNumber: String
    if (ProductTypeUtils.isNighthawk()) {
        modelNumber = QRCodeDetailsUtil.getRouterModelFromSKU(sku)
    } else if (isValidOrbiV1Sku(sku)) {
        val pattern1 = "\\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}"
        val matcher = Pattern.compile(pattern1).matcher(sku)

        // The search stops at the first digit run followed by a hyphen and a six-character region
        // code. Everything before that point is treated as the model letters.
        if (!matcher.find()) {
            return ""
        }
        val words = sku.substring(0, matcher.start())
        val first = getModelLetters(words)

        if (first.isEmpty()) {
            return ""
        }
        // The suffix begins at the first digit. This lets getModelNumbers take its digits from
        // index 0. For example, "RBK752-100NAS" gives "752-100NAS".
        val modelNumbersString = sku.substring(matcher.start())
        var second = getModelNumbers(modelNumbersString)

        // The lookup runs after the last digit has become '0', so it compares normalized values
        // such as "650".
        second = updateDerivedModelIfNecessary(second)

        if (second.isEmpty()) {
            return ""
        }
        // For example, "RBK752-100NAS" gives "RBR" and "750", so the model is "RBR750".
        modelNumber = "$first$second"
    } else {
        return ""
    }
    return modelNumber

}

/**
 * Validate the Orbi V1 SKU.
 */
private fun isValidOrbiV1Sku(sku: String): Boolean {
    if (!ProductTypeUtils.isOrbi()) {
        return false
    }

    //2 or 3 letters and an optional 'E', followed by a 2 to 4-digit model number followed by 0, 1, 2 or 3 characters
    // followed by a - and then a 6 character region code (alphanumeric)
    val v1SkuPattern = "[A-Z]{2,3}E?\\d{2,4}[A-Z]{0,3}-[A-Z0-9]{6}"
    val v1Pattern: Pattern = Pattern.compile(v1SkuPattern)
    val v1OrbiMatcher: Matcher = v1Pattern.matcher(sku)

    return v1OrbiMatcher.find()
}

private fun getModelLetters(prefix: String): String {
    var letters = prefix

    var ecmEnabled = false

    // A trailing 'E' is removed before the length check and the 'K' swap. It is added back at the
    // end, so "RBKE" becomes "RBRE".
    if (letters[letters.length - 1] == 'E') {
        letters = letters.substring(0, letters.length - 1)
        ecmEnabled = true
    }

    // Only 2 or 3 letters are accepted once a trailing 'E' has been removed
    if (letters.length < 2 || letters.length > 3) {
        return ""
    } else if (letters[letters.length - 1] == 'K') {

        //a trailing 'K' (e.g. 'RBK') is replaced with 'R' (e.g. 'RBR') for getting the model
        letters = letters.substring(0, letters.length - 1) + "R"
    }
    if (ecmEnabled) {
        letters += "E"
    }
    return letters
}

private fun getModelNumbers(suffix: String): String {
    //the next 2 to 4 digits
    val modelNumberPatternString = "\\d{2,4}.*?"
    val nextThreeDigits = Pattern.compile(modelNumberPatternString).matcher(suffix)

    return if (nextThreeDigits.find()) {
        // The lazy match ends right after the digits. Dropping the last one before appending '0'
        // turns "752" into "750" and "50" into "50".
        val nextCharactersString = nextThreeDigits.group(0)?.substring(0, nextThreeDigits.end() - 1)

        //replacing the last digit with '0'
        nextCharactersString + "0"
    } else {
        ""
    }
}

private fun updateDerivedModelIfNecessary(modelNumbers: String): String {
    // Only "650" is remapped, to "750". Any other value is returned unchanged.
    val derivedModelMap: Map<String, String> = HashMap<String, String>().apply {
        put("650", "750")
    }
    if (derivedModelMap.containsKey(modelNumbers)) {
        return derivedModelMap[modelNumbers] ?: ""
    }
    return modelNumbers
}
