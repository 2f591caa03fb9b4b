/*
 * Builds the POST /crashes request for a cached early crash JSON, or returns null when no app
 * token can be resolved. create first resolves a token, then rewrites the feature-flag fields of
 * that same JSON object in place according to the configured mode. The mutated object is then used
 * as the request body.
 */
package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.featuresflags.HelperMethods
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.featuresflags.mappers.featuresFlagsAsJson
import com.instabug.library.networkv2.request.AppTokenProvider
import com.instabug.library.networkv2.request.Request
import com.instabug.library.settings.SettingsManager
import org.json.JSONArray
import org.json.JSONObject

internal class EarlyCrashRequestFactory(
    private val settingsManager: SettingsManager
) : ParameterizedFactory<Request?, JSONObject> {
    /**
     * [AppTokenProvider] for an early crash [Request] is retrieved from the request body,
     * falling back to the early app token from the settings
     * */
    private fun createTokenProvider(json: JSONObject): AppTokenProvider? {
        // getString throws when the key is absent, and getNullableString turns that into null, so
        // the early token from settings is used instead.
        val token = getNullableString(json, key = "application_token")
            ?: settingsManager.earlyAppToken

        return token?.let { createTokenProvider(it) } ?: run {
            logError("Early crash request factory cannot resolve Instabug SDK app token")
            null
        }
    }

    /**
     * Retrieves the string value of the given [key] if exists
     * */
    private fun getNullableString(json: JSONObject, key: String): String? = runCatching { json.getString(key) }.getOrNull()

    /**
     * When no token resolves, this returns null without touching the JSON; feature flags are
     * rewritten only once a request will be built.
     */
    override fun create(type: JSONObject): Request? = createTokenProvider(type)?.let { tokenProvider ->
        updateFeatureFlags(type)

        Request.Builder()
            .endpoint("/crashes")
            .method("POST")
            .tokenProvider(tokenProvider)
            .setRequestBodyJsonObject(type)
            .build()
    }

    /**
     * Converts the feature flags in the send crash model to the server version
     */
    private fun updateFeatureFlags(json: JSONObject) {
        // Any failure, such as a missing "ff" array in mode 1, is swallowed, and the JSON is left
        // as far as the rewrite got.
        runCatching {
            // Mode 0 drops the flags, mode 1 replaces "ff" with its server mapping, mode 2 moves
            // each formatted flag into "experiments", and any other mode leaves the JSON
            // unchanged.
            when (FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().mode) {
                0 -> {
                    json.remove("ff")
                }

                1 -> {
                    json.put(
                        "ff",
                        featuresFlagsAsJson(json.getJSONArray("ff"))
                    )
                }

                2 -> {
                    val featureFlagsJsonArray = runCatching { json.getJSONArray("ff") }.getOrDefault(JSONArray())
                    val experiments = runCatching { json.getJSONArray("experiments") }.getOrDefault(JSONArray())

                    // For example, two "ff" entries plus one existing experiment leave
                    // "experiments" with three items, and "ff" is then removed.
                    for (i in 0 until featureFlagsJsonArray.length()) {
                        val jsonObject = featureFlagsJsonArray.getJSONObject(i)
                        experiments.put(
                            HelperMethods.formatFeaturesFlagList(
                                jsonObject
                            )
                        )
                    }
                    json.put("experiments", experiments)
                    json.remove("ff")
                }
            }
        }
    }

    /**
     * The token is captured once, so the provider keeps returning the value resolved when the
     * request was built.
     */
    private fun createTokenProvider(token: String): AppTokenProvider = object : AppTokenProvider {
        override fun getAppToken(): String = token
    }

    companion object
}
