/*
 * Maps a JSON string to the ActionOption constant whose value equals it, and returns NONE when
 * nothing matches, so unknown strings never fail parsing.
 */
package com.torvilor.nhora.screenrouting.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torvilor.nhora.screenrouting.model.ActionOption
import java.lang.reflect.Type

class ActionOptionSerializer : JsonDeserializer<ActionOption> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActionOption {
        // Constants are scanned in declaration order, and the first one with an equal value is
        // returned.
        ActionOption.values().forEach {
            if (it.value == json?.asString) {
                return it
            }
        }

        return ActionOption.NONE
    }
}
