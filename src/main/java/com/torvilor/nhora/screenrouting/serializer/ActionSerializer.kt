/*
 * Turns a JSON object keyed by name into an Actions holder whose map pairs each key with an
 * Action. deserialize hands the object to readServiceToMap, whose Gson resolves ActionOption
 * fields through ActionOptionSerializer. A null element, or a JsonSyntaxException on any entry,
 * leaves the default Actions; entries parsed before the failure are dropped.
 */
package com.torvilor.nhora.screenrouting.serializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torvilor.nhora.screenrouting.model.Action
import com.torvilor.nhora.screenrouting.model.ActionOption
import com.torvilor.nhora.screenrouting.model.Actions
import java.lang.reflect.Type

class ActionSerializer : JsonDeserializer<Actions> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Actions {
        val actions = Actions()
        json?.let {
            try {
                readServiceToMap(it.asJsonObject)?.let { serviceUrlMap ->
                    actions.actions = serviceUrlMap
                }
            } catch (_: JsonSyntaxException) {

            }
        }
        return actions
    }

    private fun readServiceToMap(jsonObject: JsonObject?): HashMap<String, Action>? {
        jsonObject ?: return null
        // A new Gson is built on every call. Without this adapter, ActionOption fields would fall
        // back to Gson's default enum naming.
        val gson = GsonBuilder()
                .registerTypeAdapter(
                        ActionOption::class.java, ActionOptionSerializer()
                )
                .create()
        val map = HashMap<String, Action>()
        // Example: {"a":{…},"b":{…}} yields a two-entry map, and HashMap keeps no JSON order.
        for (set in jsonObject.entrySet()) {
            map[set.key] = gson.fromJson(set.value, Action::class.java)
        }
        return map
    }
}
