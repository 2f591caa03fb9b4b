/*
 * Stores debug-menu settings in a proto DataStore and exposes them as flows. modelFlow maps each
 * stored proto into a DebugMenuDataModel, and each single-field flow reads one value from the same
 * data stream. Each update method rewrites one field through a builder inside updateData, so the
 * new value reaches every flow.
 */
package com.torvilor.nhora.debugMenu

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.JsonObject
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.debugmenu.DebugMenuProtoModel
import com.torvilor.nhora.datastore.debugmenu.DebugMenuSerializer
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Debug Menu Data Source and Repository.
 */
@Singleton
class DebugMenuRepositoryImpl @Inject constructor(
    private val datastore: DataStore<DebugMenuProtoModel>,
) : DebugMenuRepository {

    companion object {
        private const val FILE_NAME = "debug_menu.pb"
        /**
         * The dataStore delegate gives one DataStore per process for debug_menu.pb, built with
         * DebugMenuSerializer; a second DataStore on the same file must not be created.
         */
        val Context.debugMenuStore: DataStore<DebugMenuProtoModel> by dataStore(
            fileName = FILE_NAME,
            serializer = DebugMenuSerializer()
        )
    }

    // Falls back to the default proto when the store cannot be read
    override val modelFlow: Flow<DebugMenuDataModel> =
        datastore.data.catch {
            // Other exceptions are rethrown. After an IOException, collectors get one default
            // proto (empty endpoint, zero delay, false flags, empty map) and the flow then
            // completes, since catch ends the upstream.
            if (it is IOException) emit(DebugMenuProtoModel.getDefaultInstance()) else throw it
        }.map { debugMenuModel ->
            toDataModel(
                DebugMenuDataModel(
                    endpoint = debugMenuModel.endpoint,
                    optimizelyPairs = debugMenuModel.optimizelyFlagsMap,
                    postDelay = debugMenuModel.postDelay,
                    ignoreFWUpdate = debugMenuModel.ignoreFWUpdate,
                    ignoreStatusEvents = debugMenuModel.ignoreStatusEvents,
                    enableSoapHttp = debugMenuModel.enableSoapHttp
                )
            )
        }

    /**
     * These single-field getters have no catch, so a read error reaches their collectors. Each
     * access builds a new Flow.
     */
    override val endpoint: Flow<String>
        get() = datastore.data.map { it.endpoint }

    override val optimizelyFlags: Flow<Map<String, Boolean>>
        get() = datastore.data.map { it.optimizelyFlagsMap }

    override val postDelay: Flow<Int>
        get() = datastore.data.map { it.postDelay }

    override val ignoreFWUpdate: Flow<Boolean>
        get() = datastore.data.map { it.ignoreFWUpdate }

    override val ignoreStatusEvents: Flow<Boolean>
        get() = datastore.data.map { it.ignoreStatusEvents }

    override suspend fun updateEndpoint(endpoint: String) {
        // updateData runs the transform serialized with other updates and writes to disk before
        // returning, so concurrent updates to different fields do not overwrite each other.
        datastore.updateData { protoModel ->
            protoModel.toBuilder()
                .setEndpoint(endpoint)
                .build()
        }
    }

    override suspend fun updateOptimizelyFlags(flags: Map<String, Boolean>) {
        // putAll merges rather than replaces: stored {a=true, b=false} updated with {b=true}
        // becomes {a=true, b=true}. Keys missing from flags keep their stored values.
        datastore.updateData { protoModel ->
            protoModel.toBuilder()
                .putAllOptimizelyFlags(flags)
                .build()
        }
    }

    override suspend fun updatePostDelay(postDelay: Int) {
        datastore.updateData { protoModel ->
            protoModel.toBuilder()
                .setPostDelay(postDelay)
                .build()
        }
    }

    override suspend fun updateIgnoreFWUpdate(ignoreFWUpdate: Boolean) {
        datastore.updateData { protoModel ->
            protoModel.toBuilder()
                .setIgnoreFWUpdate(ignoreFWUpdate)
                .build()
        }
    }

    override suspend fun updateIgnoreStatusEvents(ignoreStatusEvents: Boolean) {
        datastore.updateData { protoModel ->
            protoModel.toBuilder()
                .setIgnoreStatusEvents(ignoreStatusEvents)
                .build()
        }
    }

    override suspend fun updateSoapHttp(enable: Boolean) {
        datastore.updateData { protoModel ->
            protoModel.toBuilder()
                .setEnableSoapHttp(enable)
                .build()
        }
    }

    /**
     * asLiveData turns modelFlow into LiveData, and the imported first extension is then applied
     * to it.
     */
    override fun firstAsLiveData(): LiveData<DebugMenuDataModel> = modelFlow.asLiveData().first()

    /**
     * Wraps one map entry in a new single-entry HashMap, e.g. ("x", true) gives {x=true}.
     */
    private fun toDataModel(entry: Map.Entry<String, Boolean>): Map<String, Boolean> {
        val map = HashMap<String, Boolean>()
        map[entry.key] = entry.value
        return map
    }

    /**
     * Copies every field into a new DebugMenuDataModel, so the result equals the input field for
     * field.
     */
    private fun toDataModel(modelFlow: DebugMenuDataModel): DebugMenuDataModel {
        return DebugMenuDataModel(
            endpoint = modelFlow.endpoint,
            optimizelyPairs = modelFlow.optimizelyPairs,
            postDelay = modelFlow.postDelay,
            ignoreFWUpdate = modelFlow.ignoreFWUpdate,
            ignoreStatusEvents = modelFlow.ignoreStatusEvents,
            enableSoapHttp = modelFlow.enableSoapHttp
        )
    }
}
