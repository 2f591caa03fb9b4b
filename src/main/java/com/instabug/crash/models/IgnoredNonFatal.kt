/*
 * Holds one ignored non-fatal rule as four nullable fields that only fromJson can change after
 * construction, and round-trips them through JSON under the keys en, em_regex, app_versions and
 * gs. fromJson resets every field on null input or on any parse error, and toJson writes out the
 * current values. equals and hashCode compare all four fields, so parsed rules match by value.
 */
package com.instabug.crash.models

import com.instabug.library.internal.storage.cache.Cacheable
import com.instabug.library.util.InstabugSDKLogger
import org.json.JSONArray
import org.json.JSONObject

class IgnoredNonFatal(
    en: String? = null,
    emRegex: String? = null,
    appVersions: List<String>? = null,
    gs: String? = null
) : Cacheable {
    var en: String? = en
        private set

    var emRegex: String? = emRegex
        private set

    var appVersions: List<String>? = appVersions
        private set

    var gs: String? = gs
        private set

    override fun fromJson(s: String?) {
        try {
            // Null input clears the rule rather than keeping earlier values, and appVersions
            // becomes an empty list rather than null.
            if (s == null) {
                en = null
                emRegex = null
                gs = null
                appVersions = emptyList()
                return
            }
            val jsonObject = JSONObject(s)
            en = jsonObject.optString("en", null)
            emRegex = jsonObject.optString("em_regex", null)
            gs = jsonObject.optString("gs", null)

            val jsonArray = jsonObject.optJSONArray("app_versions")
            // Capacity is the array length, or 0 when app_versions is absent, so a missing key
            // gives an empty list. A non-string element makes getString throw, and the catch below
            // then resets every field.
            appVersions = buildList(jsonArray?.length() ?: 0) {
                jsonArray?.let {
                    repeat(it.length()) { index ->
                        add(jsonArray.getString(index))
                    }
                }
            }
        } catch (e: Exception) {
            en = null
            emRegex = null
            gs = null
            appVersions = emptyList()
            InstabugSDKLogger.e(
                "IBG-Core",
                "something went wrong while parsing ignored nonFatal from json object" + e.message
            )
        }
    }

    override fun toJson(): String = try {
        JSONObject().apply {
            put("en", en)
            put("em_regex", emRegex)
            // A null appVersions is written as an empty array, so reading the JSON back gives an
            // empty list, not null.
            put("app_versions", appVersions?.let { JSONArray(it) } ?: JSONArray())
            put("gs", gs)
        }.toString()
    } catch (e: Exception) {
        InstabugSDKLogger.e(
            "IBG-Core",
            "something went wrong while parsing ignored nonFatal json object"
        )
        e.message ?: "unknown error"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IgnoredNonFatal) return false
        if (en != other.en) return false
        if (emRegex != other.emRegex) return false
        if (appVersions != other.appVersions) return false
        if (gs != other.gs) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares with the usual multiplier of 31, and
        // a null field adds 0.
        var result = en?.hashCode() ?: 0
        result = 31 * result + (emRegex?.hashCode() ?: 0)
        result = 31 * result + (appVersions?.hashCode() ?: 0)
        result = 31 * result + (gs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IgnoredNonFatal(en=$en, emRegex=$emRegex, appVersions=$appVersions, gs=$gs)"
    }

}
