/*
 * Turns a JSON object keyed by name into a Screens holder whose map pairs each key with a Screen.
 * A null element, or a JsonSyntaxException on any entry, leaves the default Screens. The map is
 * assigned only after every entry parses.
 */
package com.torvilor.nhora.screenrouting.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torvilor.nhora.screenrouting.model.Screen
import com.torvilor.nhora.screenrouting.model.Screens
import java.lang.reflect.Type

class ScreensSerializer : JsonDeserializer<Screens> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Screens {
        val screens = Screens()
        json?.let {
            try {
                readServiceUrlMap(it.asJsonObject)?.let { serviceUrlMap ->
                    screens.screens = serviceUrlMap
                }
            } catch (_: JsonSyntaxException) {

            }
        }
        return screens
    }

    /**
     * Returns null only for a null object; otherwise it returns one map entry per JSON key.
     */
    fun readServiceUrlMap(jsonObject: JsonObject?): HashMap<String, Screen>? {
        jsonObject ?: return null
        // No adapters are registered, so types inside Screen get Gson's default handling, not this
        // package's serializers.
        val gson = Gson()
        val map = HashMap<String, Screen>()
        for (set in jsonObject.entrySet()) {
            map[set.key] = gson.fromJson(set.value, Screen::class.java)
        }
        return map
    }
}
