/*
 * Supplies feature values from shared-preference entries whose keys are the feature key name with
 * OVERRIDE_PREF_PREFIX in front. An absent entry yields null, so other providers can answer
 * instead. Booleans are parsed from the stored string, and objects are parsed from JSON into the
 * key's class.
 */
package com.torvilor.nhora.config

import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.regex.Pattern

/**
 * Feature config provider that reads override values stored in shared preferences.
 */
class FeatureConfigDebugOverride(private val pref: SharedPreferences) : FeatureConfig.FeatureConfigProvider {

    override fun getBoolean(key: BooleanKey) = ifPresent(key.name) { k ->
        pref.getString(k, null).orEmpty().let { value ->
            when {
                // Matching is case-insensitive, so "YES" or "On" give true, while an unrecognised
                // string such as "maybe" gives null.
                TRUE_REGEX.matcher(value).matches() -> true
                FALSE_REGEX.matcher(value).matches() -> false
                else -> null
            }
        }
    }

    override fun getObject(key: ObjectKey) = ifPresent(key.name) { k ->
        gson.fromJson(pref.getString(k, null).orEmpty(), key.klass)
    }

    private inline fun <R> ifPresent(key: String, func: (String) -> R?): R? {
        // A missing override returns null without calling func, so the lambda only ever runs for
        // keys that exist in the preferences.
        return if (pref.contains(makeKey(key))) {
            func(makeKey(key))
        } else {
            null
        }
    }

    companion object {

        const val OVERRIDE_PREF_PREFIX = "OVERRIDE_PREF_"
        val TRUE_REGEX: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
        /**
         * The empty alternative at the end means an empty stored string reads as false rather than
         * null.
         */
        val FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)
        val gson = Gson()

        fun makeKey(key: String) = OVERRIDE_PREF_PREFIX + key
    }
}
