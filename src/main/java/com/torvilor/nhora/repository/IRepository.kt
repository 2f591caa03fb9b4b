package com.torvilor.nhora.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torvilor.nhora.util.tagName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository data store contains model
 */
interface IRepository<T> {

    val modelFlow: Flow<T&Any>

    fun firstAsLiveData(): LiveData<T&Any>

    /**
     * converts the first model value to Json, tagged with the repository name
     */
    suspend fun repoToJson(): JsonObject {

        // Only the first emitted model is converted, so this suspends until the flow emits once.
        val modelJson: JsonElement = modelFlow.map { g ->
            val gson = Gson()
            gson.toJsonTree(g)
        }.first()

        val repoJson = JsonObject()

        // The repository tag lets the data be told apart when several repositories are serialized
        // together.
        repoJson.addProperty("repository", this.tagName())
        repoJson.add("data", modelJson)

        return repoJson
    }
}
