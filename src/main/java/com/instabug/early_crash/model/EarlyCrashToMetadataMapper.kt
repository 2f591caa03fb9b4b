/*
 * Builds CrashMetadata from an early crash's report JSON and its upload response, using the
 * response body's id as crash id and returning null without one. Error name and message come from
 * an error object inside the title, which is itself JSON text. Exceptions go to getOrReportError,
 * called with null.
 */
package com.instabug.early_crash.model

import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.utils.hasRateLimitedPrefix
import com.instabug.crash.models.CrashMetadata
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.extenstions.toMap
import kotlin.Pair
import org.json.JSONObject

internal class EarlyCrashToMetadataMapper :
    Mapper<Pair<JSONObject, RequestResponse?>, CrashMetadata?> {

    override fun map(from: Pair<JSONObject, RequestResponse?>): CrashMetadata? = runCatching {
        val (json, response) = from
        val (_, temporaryToken) = json to response?.let {
            getTemporaryToken(response)
        }

        if (temporaryToken != null) {
            val error = json.getError()
            val message = error?.let { getDescription(error) }
            // A missing error or name yields an empty exception class, while the message stays
            // null.
            val name = (error?.let { getName(error) } ?: "")

            CrashMetadata(
                crashId = temporaryToken,
                exceptionClass = name,
                severity = "Crash",
                crashMessage = message,
                userAttributes = json.getUserAttributes(),
                isStringCrash = temporaryToken.hasRateLimitedPrefix()
            )
        } else {
            null
        }
    }.getOrReportError(null, "Failed to map EarlyCrash to CrashMetadata", true)

    private fun getName(error: JSONObject): String? = getNullableString(error, "name")
    private fun getDescription(error: JSONObject): String? =
        getNullableString(error, "message")

    /**
     * The title is parsed again as JSON; invalid text throws into the outer runCatching.
     */
    private fun JSONObject.getError(): JSONObject? =
        getNullableString(this, "title")?.let(::JSONObject)
            ?.optJSONObject("error")

    private fun JSONObject.getUserAttributes(): Map<String, String>? =
        optJSONObject("user_attributes")?.toMap()
            ?.mapValues { (_, value) -> value.toString() }

    /**
     * Turns a missing key into null rather than a thrown JSONException.
     */
    private fun getNullableString(json: JSONObject, key: String) = runCatching {
        json.getString(key)
    }.getOrNull()

    /**
     * Null when the body is not a String or has no id; a non-JSON body throws instead.
     */
    private fun getTemporaryToken(response: RequestResponse) = (response.responseBody as? String)?.let { responseBody ->
        val json = JSONObject(responseBody)
        getNullableString(json, "id")
    }

    companion object
}
