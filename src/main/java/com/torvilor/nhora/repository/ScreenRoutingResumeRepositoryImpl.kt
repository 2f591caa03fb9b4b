/*
 * Keeps the last screen the router reached as a checkpoint string in a proto DataStore, and offers
 * it as a Flow and as LiveData. Reads turn each stored proto into a ScreenRouterCheckpoint and
 * store it in memoryCache. Writes go through update, which rebuilds the proto with a builder and
 * caches the result.
 */
package com.torvilor.nhora.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.screen_routing.ScreenRoutingProtoModel
import com.torvilor.nhora.datastore.screen_routing.ScreenRoutingSerializer
import com.torvilor.nhora.screenrouting.ScreenRoutingResumeRepository
import com.torvilor.nhora.screenrouting.model.ScreenRouterCheckpoint
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ScreenRoutingResumeRepositoryImpl(
    val datastore: DataStore<ScreenRoutingProtoModel>,
) : ScreenRoutingResumeRepository {
    /**
     * Set both when modelFlow emits and after each update, so it holds whichever of the two ran
     * last.
     */
    private var memoryCache: ScreenRouterCheckpoint? = null

    override val modelFlow: Flow<ScreenRouterCheckpoint> =
        datastore.data
            .catch { exception ->
                if (exception is IOException) {
                    emit(ScreenRoutingProtoModel.getDefaultInstance())
                } else {
                    throw exception
                }
            }
            .map { model -> model.toDataModel() }
            .onEach { model ->
                memoryCache = model
            }

    override fun firstAsLiveData(): LiveData<ScreenRouterCheckpoint> =
        modelFlow
            .asLiveData()
            .first()


    override suspend fun updateLastScreenSeen(target: String) {
        update { setCheckpoint(target) }
    }

    override suspend fun clearLastSeen() {
        update { clearCheckpoint() }
    }

    /**
     * updateData applies the builder body to the current proto and returns the stored result,
     * which is then converted and cached.
     */
    private suspend fun update(body: suspend ScreenRoutingProtoModel.Builder.() -> Unit) {
        memoryCache =
            datastore
                .updateData { model -> model.toBuilder().apply { body() }.build() }
                .toDataModel()
    }

    private fun ScreenRoutingProtoModel.toDataModel(): ScreenRouterCheckpoint =
        ScreenRouterCheckpoint(screenName = checkpoint)

    companion object {
        private const val FILE_NAME = "screen_routing_resume_store.pb"
        // Context extension backed by the file named above and ScreenRoutingSerializer, which can
        // supply the DataStore this class takes.
        val Context.screenRoutingResumeStore by dataStore(
            fileName = FILE_NAME,
            serializer = ScreenRoutingSerializer()
        )
    }
}
