/*
 * Serializes execution trace cache models into a JSON array, with one object per trace. Each
 * object uses short keys for name, start time, duration, attributes and the background flag. The
 * public map walks the list and calls the private per-trace map for each entry.
 */
package com.instabug.apm.networking.mapping.executiontraces

import com.instabug.apm.cache.model.ExecutionTraceCacheModel
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject

internal class ExecutionTraceMapperImpl : Mapper<List<ExecutionTraceCacheModel>, JSONArray> {

    private fun Map<String, String>.toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        for (key in keys) {
            jsonObject.put(key, get(key))
        }
        return jsonObject
    }

    private fun map(executionTraceCacheModel: ExecutionTraceCacheModel): JSONObject {
        return JSONObject().apply {
            put("n", executionTraceCacheModel.name)
            put("st", executionTraceCacheModel.startTime)
            put("dmus", executionTraceCacheModel.duration)
            // The att key is left out entirely when attrs is null or empty.
            executionTraceCacheModel.attrs?.takeIf { it.isNotEmpty() }?.also {
                put("att", it.toJsonObject())
            }
            put("bg", executionTraceCacheModel.startedInBackground())
        }
    }

    /**
     * Null or empty input returns null rather than an empty array, so callers must handle a
     * missing result.
     */
    override fun map(executionTraces: List<ExecutionTraceCacheModel>?): JSONArray? {
        return executionTraces?.takeIf { it.isNotEmpty() }?.let {
            JSONArray(it.map { executionTrace ->
                map(executionTrace)
            })
        }
    }

    companion object {
        @JvmStatic
        fun create(): Mapper<List<ExecutionTraceCacheModel>, JSONArray> = ExecutionTraceMapperImpl()
    }
}
