/*
 * Serializes webview vitals into a JSON string, keeping only keys found in vitalEvents and writing
 * lcp_mus, cls and fid_mus when each is present.
 */
package com.instabug.apm.webview.webview_trace.model

import com.instabug.library.map.Mapper
import org.json.JSONObject

internal class WebViewVitalsToJsonStringMapper : Mapper<Map<String?, Double?>?, String?> {

    override fun map(from: Map<String?, Double?>?): String? {
        // A null map, or one left empty after filtering, gives null rather than an empty object.
        return from?.let { it ->
            val filteredEntries: Map<String?, Double?>? =
                from?.filterKeys { vitalEvents.contains(it) }
                    ?.takeIf { it.isNotEmpty() }

            filteredEntries?.let {
                JSONObject().apply {
                    // The two microsecond values are cut to whole numbers by toLong, so 1234.9
                    // becomes 1234, while cls keeps its fraction.
                    putLong(this, "lcp_mus", it)
                    putDouble(this, "cls", it)
                    putLong(this, "fid_mus", it)
                }.toString()
            }
        }
    }

    private fun putLong(jsonObject: JSONObject, key: String, values: Map<String?, Double?>) {
        values[key]?.apply { jsonObject.put(key, this.toLong()) }
    }

    private fun putDouble(jsonObject: JSONObject, key: String, values: Map<String?, Double?>) {
        values[key]?.apply { jsonObject.put(key, this) }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(): Mapper<Map<String, Double>, String> {
            // The cast changes only the declared generic types, so callers can pass non-null maps
            // to this instance.
            return WebViewVitalsToJsonStringMapper() as Mapper<Map<String, Double>, String>
        }
    }
}
