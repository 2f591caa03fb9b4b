/*
 * Parses a configuration JSON string into IgnoredNonFatal entries taken from
 * crashes.ignored_non_fatals, and each entry's own fields are read by IgnoredNonFatal.fromJson.
 */
package com.instabug.crash.configurations.utilities

import com.instabug.crash.models.IgnoredNonFatal
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONObject

fun handleIgnoreNonFatalJsonResponse(configuration: String): List<IgnoredNonFatal>? {
    return try {
        val payload = JSONObject(configuration)
        val crashesObject = payload.optJSONObject("crashes")
        val jsonArray = crashesObject?.optJSONArray("ignored_non_fatals")
        // A missing crashes object or array gives an empty list, not null, and array items that
        // are not JSON objects are skipped.
        buildList {
            jsonArray?.let {
                repeat(it.length()) { index ->
                    jsonArray.optJSONObject(index)?.let { jsonObject ->
                        add(IgnoredNonFatal().apply { fromJson(jsonObject.toString()) })
                    }
                }
            }
        }
    } catch (e: Exception) {
        InstabugSDKLogger.e(
            "IBG-CR",
            "something went wrong while parsing ignore non fatals response" + e.message
        )
        // Null means the configuration string itself could not be parsed, which callers can tell
        // apart from an empty list.
        null
    }
}
