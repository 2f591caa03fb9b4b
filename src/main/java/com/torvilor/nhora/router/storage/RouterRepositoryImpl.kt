/*
 * Stores router records, each keyed by serial number, in a proto DataStore together with the
 * serial of the active router, and exposes them as data-model objects. Reads go through modelFlow,
 * which turns each stored snapshot into a RouterStorageModel and records it in memoryCache. Writes
 * go through createOrUpdate. It reads the current router list once, edits one router's proto
 * builder, and passes the result to update. update rewrites the whole store and refreshes
 * memoryCache. The private extensions at the end convert records between the proto and data-model
 * types in both directions.
 */
package com.torvilor.nhora.router.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.JsonObject
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.router.RouterInfoProtoModel
import com.torvilor.nhora.datastore.router.RouterMetaDataProto
import com.torvilor.nhora.datastore.router.RouterSerializer
import com.torvilor.nhora.datastore.router.RouterStorageProtoModel
import com.torvilor.nhora.onboarding.cob.customize.model.RouterCustomizationInfo
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Singleton
class RouterRepositoryImpl @Inject constructor(
    private val datastore: DataStore<RouterStorageProtoModel>
) : RouterRepository {
    companion object {
        private const val FILE_NAME = "router_data_store.pb"
        private const val WPS = "WPS"

        /**
         * Uses the dataStore delegate, which keeps a single store per Context for FILE_NAME and
         * encodes it with RouterSerializer.
         */
        val Context.routerStore: DataStore<RouterStorageProtoModel> by dataStore(
            FILE_NAME, RouterSerializer()
        )
    }

    /**
     * Set only when modelFlow emits to a collector or when update finishes. Reading it before
     * either has happened throws UninitializedPropertyAccessException.
     */
    lateinit var memoryCache: RouterStorageModel

    /**
     * The flow is cold, so each collector reads datastore.data on its own. Every emission to every
     * collector overwrites memoryCache.
     */
    override val modelFlow: Flow<RouterStorageModel> = datastore.data
        .catch { exception ->
            // A failed read falls back to an empty store.
            if (exception is IOException) {
                emit(RouterStorageProtoModel.getDefaultInstance())
            } else {
                // Any other failure reaches the collector unchanged.
                throw exception
            }
        }
        .map { it.toDataModel() }
        .onEach { memoryCache = it }

    override suspend fun repoToJson(): JsonObject =
        super.repoToJson()

    override fun firstAsLiveData(): LiveData<RouterStorageModel> =
        modelFlow.asLiveData().first()

    override suspend fun setDeviceId(serialNumber: String, deviceId: Int) {
        createOrUpdate(
            serialNumber = serialNumber,
            body = {
                it.deviceId = deviceId
            }
        )
    }

    override suspend fun setCapabilities(serialNumber: String, capabilities: List<String>) {
        createOrUpdate(
            serialNumber = serialNumber,
            body = {
                it.clearCapabilities()
                it.addAllCapabilities(capabilities)
                isWPSAvailable(serialNumber)
            }
        )
    }

    override suspend fun setModelNumber(serialNumber: String, modelNumber: String) {
        createOrUpdate(
            serialNumber = serialNumber,
            body = {
                it.modelNumber = modelNumber
            }
        )
    }

    override suspend fun setHasConnected(serialNumber: String, hasConnected: Boolean) {
        createOrUpdate(
            serialNumber = serialNumber,
            body = {
                val metaData = it.metaData.toBuilder().setHasConnected(hasConnected).build()
                it.mergeMetaData(metaData)
            }
        )
    }

    override suspend fun setWasSetupFromCob(serialNumber: String, wasSetupFromCob: Boolean) {
        createOrUpdate(
            serialNumber = serialNumber,
            body = {
                val metaData = it.metaData.toBuilder().setWasSetupFromCob(wasSetupFromCob).build()
                it.mergeMetaData(metaData)
            }
        )
    }

    override suspend fun setCustomizationInfo(serialNumber: String, info: RouterCustomizationInfo) {
        createOrUpdate(
            serialNumber = serialNumber,
            body = {
                it.mergeRouterCustomizationInfo(info.toProto())
            }
        )
    }

    private suspend fun update(body: suspend (RouterStorageProtoModel.Builder) -> Unit) {
        // updateData applies the transform to the latest stored value and returns what it wrote.
        // Converting that result here updates memoryCache without waiting for modelFlow to emit.
        memoryCache = datastore.updateData {
            val b = it.toBuilder()
            body(b)
            b.build()
        }.toDataModel()
    }

    override suspend fun getRouterForSerial(serialNumber: String): RouterInfo? {
        // Reads one snapshot. If several routers share the serial, the first one wins; if none
        // matches, the result is null.
        val routers = modelFlow.first().routers
        return routers.firstOrNull { it.serialNumber == serialNumber }
    }

    override suspend fun isWPSAvailable(serialNumber: String): Boolean {
        val routers = modelFlow.first().routers
        // The == true check turns a missing router into false. The match is an exact,
        // case-sensitive comparison with WPS.
        return routers.firstOrNull { it.serialNumber == serialNumber }?.capabilities?.contains(WPS) == true
    }


    private suspend fun createOrUpdate(
        serialNumber: String,
        body: suspend (RouterInfoProtoModel.Builder) -> Unit
    ) {
        // This snapshot is taken outside update, and the index found here is reused inside it.
        val routers = modelFlow.first().routers
        val index = routers.indexOfFirst { it.serialNumber == serialNumber }

        // indexOfFirst returns -1 when nothing matches, so the range check creates a fresh
        // RouterInfo carrying only the serial. For example, an empty list gives index -1, and the
        // new record is appended below.
        val target = if (index in 0 until routers.size)
            routers[index]
        else
            RouterInfo(serialNumber = serialNumber)

        // Converting the existing router back to proto lets body edit a full copy, so any field
        // body leaves alone keeps its stored value.
        val builder = target.toProto().toBuilder()

        body(builder)

        val new = builder.build()

        update {
            // Only when no active router is stored does the router being written become active.
            // Later writes never change the active router.
            if (it.activeRouter.isEmpty())
                it.activeRouter = serialNumber
            // A negative index appends a new record. Otherwise the record at the same position is
            // replaced, which keeps the list order.
            if (index < 0)
                it.addRouter(new)
            else
                it.setRouter(index, new)
        }
    }

    /**
     * Router order in the model matches the stored list order.
     */
    private fun RouterStorageProtoModel.toDataModel() = RouterStorageModel(
        this.activeRouter, this.routerList.map { it.toDataModel() }
    )

    private fun RouterInfoProtoModel.toDataModel() = RouterInfo(
        deviceId = this.deviceId,
        serialNumber = this.serialNumber,
        capabilities = this.capabilitiesList,
        modelNumber = this.modelNumber,
        metaData = this.metaData.toDataModel(),
        customizationInfo = this.routerCustomizationInfo.toDataModel()
    )

    private fun RouterInfo.toProto(): RouterInfoProtoModel {
        return RouterInfoProtoModel.newBuilder()
            .apply {
                // Each field is set only when non-null, leaving proto defaults for the rest. The
                // RouterInfo fields are named through this@toProto, as the builder has getters of
                // the same names.
                this@toProto.deviceId?.toInt()?.let { setDeviceId(it) }
                this@toProto.serialNumber?.let { setSerialNumber(it) }
                capabilities?.let { addAllCapabilities(it) }
                this@toProto.modelNumber?.let { setModelNumber(it) }
                this@toProto.metaData?.let { setMetaData(it.toProto()) }
                customizationInfo?.let { setRouterCustomizationInfo(it.toProto()) }
            }.build()
    }

    /**
     * The proto field hasConnected maps to hasConnectedBefore. toProto below maps it back the same
     * way.
     */
    private fun RouterMetaDataProto.toDataModel(): RouterMetaData {
        return RouterMetaData(
            wasSetupFromCob = this.wasSetupFromCob,
            hasConnectedBefore = this.hasConnected
        )
    }

    private fun RouterMetaData.toProto(): RouterMetaDataProto {
        return RouterMetaDataProto.newBuilder()
            .setWasSetupFromCob(wasSetupFromCob)
            .setHasConnected(hasConnectedBefore)
            .build()
    }

}
