/*
 * Maps a JSON string to the TargetType constant whose value equals it, falling back to NONE for
 * unknown or unmatched input.
 */
package com.torvilor.nhora.screenrouting.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torvilor.nhora.screenrouting.model.TargetType
import java.lang.reflect.Type

class TargetTypeSerializer : JsonDeserializer<TargetType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TargetType {
        // The first constant in declaration order whose value matches is returned.
        TargetType.values().forEach {
            if (it.value == json?.asString) {
                return it
            }
        }

        return TargetType.NONE
    }
}
