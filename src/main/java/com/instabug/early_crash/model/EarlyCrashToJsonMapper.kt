/*
 * Turns an EarlyCrash into report JSON: state items, then report time, title, thread details and
 * handled=false.
 */
package com.instabug.early_crash.model

import com.instabug.library.map.Mapper
import com.instabug.library.model.State
import org.json.JSONObject

class EarlyCrashToJsonMapper : Mapper<EarlyCrash, JSONObject> {
    override fun map(from: EarlyCrash): JSONObject {
        val json = JSONObject()

        from.state?.let { json.fillFromState(it) }

        // The crash id is used as the report time only when the state has none
        from.id.takeUnless { (from.state?.reportedAt ?: 0L) != 0L }?.let {
            json.put("reported_at", it.toLong())
        }

        // Keys written here override any same-named state item written earlier.
        from.message?.let { json.put("title", it) }

        from.threadsDetails?.let { json.put("threads_details", it) }

        json.put("handled", false)

        return json
    }

    private fun JSONObject.fillFromState(state: State) {
        state.earlyStateItems.forEach { fillWithStateItem(it) }
    }

    private fun <T> JSONObject.fillWithStateItem(item: State.StateItem<T>) {
        val (key, value) = item.key to item.value
        // Items missing a key or value are skipped.
        if (key == null || value == null) return
        put(key, value)
    }

    companion object
}
