/*
 * Keeps a list of pending network requests, each a tag and a UUID, in a proto DataStore and
 * exposes it as NetworkManagerModel. Reads go through modelFlow and writes through update, which
 * edits a builder of the stored proto inside updateData. Both convert the proto with toDataModel
 * and put the result in memoryCache, so the cache holds whichever ran last.
 */
package com.torvilor.nhora.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.network.NetworkManagerProtoModel
import com.torvilor.nhora.datastore.network.NetworkManagerSerializer
import com.torvilor.nhora.datastore.network.RequestProto
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class NetworkManagerRepositoryImpl(val datastore: DataStore<NetworkManagerProtoModel>) :
    NetworkManagerRepository {

    /** cache the latest data emitted by the modelFlow or written by update */
    private var memoryCache: NetworkManagerModel? = null

    /**
     * Only IOException is swallowed, by emitting the default proto with an empty request list; any
     * other read error is rethrown.
     */
    override val modelFlow: Flow<NetworkManagerModel> = datastore.data.catch { exception ->
        if (exception is IOException) emit(NetworkManagerProtoModel.getDefaultInstance())
        else throw exception
    }.map(::toDataModel).onEach { memoryCache = it }


    override fun firstAsLiveData(): LiveData<NetworkManagerModel> = modelFlow.asLiveData().first()

    override suspend fun saveRequest(request: PendingRequest) {
        update {
            // UUIDs are stored in string form, and the list is not checked for the same UUID, so
            // saving a request twice adds two entries.
            addRequest(
                RequestProto.newBuilder().setTag(request.tag)
                    .setUuid(request.uuid.toString()).build()
            )
        }
    }

    override suspend fun removeRequest(request: PendingRequest) {
        update {
            // The index comes from a separate read of datastore.data, matched by UUID string, and
            // only the first match is removed, so one of two duplicate entries remains.
            datastore.data.firstOrNull()?.let { model ->
                val index = model.requestList.indexOfFirst {
                    it.uuid == request.uuid.toString()
                }
                // nothing to remove when the request is not stored
                if (index >= 0) this.removeRequest(index)
            }
        }
    }

    private suspend fun update(body: suspend NetworkManagerProtoModel.Builder.() -> Unit) {
        datastore.updateData {
            it.toBuilder().apply { body() }.build()
        }.let(::toDataModel).also { memoryCache = it }
    }

    /** Convert in memory proto data model to [NetworkManagerModel] */
    internal fun toDataModel(proto: NetworkManagerProtoModel): NetworkManagerModel =
        NetworkManagerModel(
            requests = proto.requestList.map {
                // UUID.fromString throws IllegalArgumentException on a malformed stored string,
                // and that error is not replaced by the default proto.
                PendingRequest(
                    tag = it.tag,
                    uuid = UUID.fromString(it.uuid)
                )
            }
        )

    companion object {
        private const val FILE_NAME = "network_manager.pb"
        val Context.networkManagerStore by dataStore(
            fileName = FILE_NAME,
            serializer = NetworkManagerSerializer()
        )
    }
}
