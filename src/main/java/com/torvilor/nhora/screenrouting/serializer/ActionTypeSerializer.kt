/*
 * Maps a JSON string to the ActionType constant of the same name, ignoring case, and returns null
 * for a null element.
 */
package com.torvilor.nhora.screenrouting.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torvilor.nhora.screenrouting.model.ActionType
import java.lang.reflect.Type

class ActionTypeSerializer : JsonDeserializer<ActionType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActionType? {
        return json?.let {
            val name: String = json.asString
            val upperName: String = name.uppercase()
            // valueOf throws IllegalArgumentException when no constant has the upper-cased name,
            // so "push" parses only if a constant PUSH exists.
            ActionType.valueOf(upperName)
        }
    }
}
