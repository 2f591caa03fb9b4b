/*
 * Keeps camera and location permission-deny counts in a proto DataStore and exposes them as
 * PermissionData. Reads go through modelFlow, which turns each stored proto into PermissionData
 * and records it in memoryCache. Writes go through update, which edits a builder inside one
 * DataStore transaction and refreshes the same cache from the saved result.
 */
package com.torvilor.nhora.permission

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.permission.PermissionProtoModel
import com.torvilor.nhora.datastore.permission.PermissionSerializer
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PermissionRepositoryImpl(
    val datastore: DataStore<PermissionProtoModel>
) : PermissionRepository {

    companion object {
        private const val PREFERENCE_NAME = "permission_data_store.pb"

        /**
         * The dataStore delegate ties this Context extension to the named file; the resulting
         * instance is what the constructor expects.
         */
        val Context.permissionStore: DataStore<PermissionProtoModel> by dataStore(
            fileName = PREFERENCE_NAME,
            serializer = PermissionSerializer(),
        )
    }


    /**
     * Holds the last PermissionData produced by a collected modelFlow emission or a finished
     * update.
     */
    private var memoryCache: PermissionData? = null


    // Read failures fall back to the default proto; other errors are rethrown
    override val modelFlow: Flow<PermissionData> =
        datastore.data.catch { exception ->
            if (exception is IOException) {
                emit(PermissionProtoModel.getDefaultInstance())
            } else {
                throw exception
            }
        }.map {
            return@map it.toDataModel()
        }.onEach {
            this.memoryCache = it
        }

    private suspend fun update(transaction: suspend (PermissionProtoModel.Builder.() -> Unit)) {
        datastore.updateData {
            val currentData: PermissionProtoModel = it
            val builder = currentData.toBuilder()
            // The transaction mutates the builder in place; updateData then saves the built proto
            // and returns it, so memoryCache matches what was written.
            transaction(builder)
            return@updateData builder.build()
        }.run { memoryCache = this.toDataModel() }
    }

    //Add Camera permission deny count
    override suspend fun addCameraDenyCount() = update {
        // Reading and incrementing inside the transaction turns a stored count of 2 into 3 without
        // losing concurrent increments.
        cameraPermissionCount = cameraPermissionCount.inc()
    }

    //Add Location permission deny count
    override suspend fun addLocationDenyCount()= update {
        locationPermissionCount = locationPermissionCount.inc()
    }
    override fun firstAsLiveData(): LiveData<PermissionData> {
        return modelFlow.asLiveData().first()
    }


    private fun PermissionProtoModel.toDataModel() = PermissionData(
        cameraCount = this.cameraPermissionCount,
        locationCount = this.locationPermissionCount
    )
}
