/*
 * Turns ANR and crash records into CrashMetadata values. Both paths parse JSON stored on the
 * record and read its "error" object. They then map the incident type to a display string, attach
 * user attributes from the record's state, and check whether the token has a rate-limited prefix.
 */
package com.instabug.commons.metadata

import com.instabug.anr.model.Anr
import com.instabug.commons.models.Incident
import com.instabug.commons.utils.hasRateLimitedPrefix
import com.instabug.commons.utils.toUserAttributesMap
import com.instabug.crash.models.Crash
import com.instabug.crash.models.CrashMetadata
import org.json.JSONObject

internal class CrashMetadataMapperImpl : CrashMetadataMapper {
    override fun toMetadata(anr: Anr): CrashMetadata {
        // A missing main-thread payload, a missing "error" object or a blank "exception" string
        // all yield null, so the fixed default message is used instead.
        val exception = anr.mainThreadData
            ?.let(::JSONObject)
            ?.let(::getError)
            ?.let(::getException)
            ?.ifBlank { null }
        val errorMessage = exception ?: "Application Not Responding for at least 5000 ms."
        // Only an appStatus of exactly "foreground" gives ANR; a null state or any other value
        // gives BG_ANR.
        val type = when (anr.state?.appStatus) {
            "foreground" -> Incident.Type.ANR
            else -> Incident.Type.BG_ANR
        }
        val token = anr.temporaryServerToken
        return CrashMetadata(
            token = token,
            errorName = "ANRError",
            type = getMetaDataType(type),
            message = errorMessage,
            userProperties = anr.state?.toUserAttributesMap(),
            hasToken = hasRateLimitedPrefix(token)
        )
    }

    override fun toMetadata(crash: Crash): CrashMetadata {
        val token = crash.temporaryServerToken.toString()
        val error = crash.crashMessage
            ?.let(::JSONObject)
            ?.let(::getError)

        // With no error object, message stays null while name becomes an empty string; optString
        // also returns an empty string for absent keys.
        val message = error?.let(::getMessage)
        val name = error?.let(::getName).orEmpty()
        val type = crash.type

        return CrashMetadata(
            token = token,
            errorName = name,
            type = getMetaDataType(type),
            message = message,
            userProperties = crash.state?.toUserAttributesMap(),
            hasToken = hasRateLimitedPrefix(token)
        )
    }

    private fun getError(json: JSONObject) = json.optJSONObject("error")
    private fun getName(json: JSONObject) = json.optString("name")
    private fun getMessage(json: JSONObject) = json.optString("message")
    private fun getException(json: JSONObject) = json.optString("exception")

    /**
     * NonFatalCrash becomes "Non-Fatal" and FatalCrash becomes "Crash"; any other type uses its
     * enum name, so ANR gives "ANR".
     */
    private fun getMetaDataType(type: Incident.Type): String {
        return when (type) {
            Incident.Type.NonFatalCrash -> "Non-Fatal"
            Incident.Type.FatalCrash -> "Crash"
            else -> type.name
        }
    }
}
