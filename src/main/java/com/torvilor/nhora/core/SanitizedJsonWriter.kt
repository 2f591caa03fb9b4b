/*
 * Masks string values written under sensitive-looking JSON keys with "***" unless the product type
 * reports alpha; name() records the latest key so the following value() call can check it.
 */
package com.torvilor.nhora.core

import com.google.gson.stream.JsonWriter
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import java.io.Writer

/**
 * Use this class to sanitize the sensitive data before logging in console logs.
 */
class SanitizedJsonWriter(writer: Writer) : JsonWriter(writer) {
    /**
     * Not cleared after a value, so every string in an array under a matching key is masked too.
     */
    private var nextName: String = ""

    override fun name(name: String): JsonWriter {
        val jsonWriter = super.name(name)
        nextName = name
        return jsonWriter
    }

    override fun value(value: String?): JsonWriter {
        var modValue: String? = value
        if (!ProductTypeUtils.isAlpha()) {
            for (blacklistedKey in NtgrLogger.BLACK_LISTED_KEYWORDS) {
                if (nextName.contains(blacklistedKey, ignoreCase = true)) {
                    modValue = "***"
                    break
                }
            }
        }
        return super.value(modValue)
    }
}
