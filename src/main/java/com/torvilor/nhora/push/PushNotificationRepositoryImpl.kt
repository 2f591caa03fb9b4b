package com.torvilor.nhora.push

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.app.NetgearUpApp
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.push.PushProtoModel
import com.torvilor.nhora.datastore.push.PushRepositorySerializer
import com.torvilor.nhora.storage.local.PushNotificationStorage
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * PushNotificationRepository Implementation - Save push token
 */
class PushNotificationRepositoryImpl(private val datastore: DataStore<PushProtoModel>, private val localStorageModel: LocalStorageModel) : PushNotificationRepository {

    /**
     * Set on every emission of modelFlow and after every update; reading it before either has
     * happened throws.
     */
    lateinit var memoryCache: PushData

    companion object {
        private const val FILE_NAME = "push_data_store.pb"

        /**
         * A single instance of DataStore<PushProtoModel> has to created as datastore does not guarantee 1 instance per file
         * It's an extension on Context Class so that it's accessible everywhere
         * produceMigrations extra property is set to transfer preference data to dataStore.
         */
        val Context.pushRepositoryStore: DataStore<PushProtoModel> by dataStore(
            fileName = FILE_NAME,
            serializer = PushRepositorySerializer(),
            produceMigrations = { appContext ->
                listOf(object : DataMigration<PushProtoModel> {

                    // Resolved lazily so the older storage is looked up only when a migration step
                    // actually runs; the context must be a NetgearUpApp.
                    val pushStorage by lazy {
                        PushNotificationStorage.getInstance(appContext as NetgearUpApp)
                    }

                    override suspend fun shouldMigrate(currentData: PushProtoModel): Boolean {
                        // Migration runs only while the stored token is blank, so a token already
                        // in the proto file is never overwritten by the older storage.
                        return currentData.token.isBlank()
                    }

                    override suspend fun migrate(currentData: PushProtoModel): PushProtoModel {
                        // If the older storage has no token, the current data is returned
                        // unchanged and nothing is copied.
                        pushStorage.getPushToken().first()?.let {
                            return currentData.toBuilder().setToken(it).build() ?: currentData
                        }
                        return currentData
                    }

                    // Runs after the migrated data is written, removing the older copy of the
                    // token so it is not read again.
                    override suspend fun cleanUp() {
                        pushStorage.clear()
                    }
                })
            }
        )
    }

    override val modelFlow: Flow<PushData> = datastore.data.catch {
        if (it is IOException) {
            emit(PushProtoModel.getDefaultInstance()) /* If there is an IO error in reading data, we emit a default instance, which has an empty token */
        } else {
            throw it /* For any other error we throw an exception. */
        }
    }.map { toDataModel(it) }.onEach {
        memoryCache = it
    }

    override fun firstAsLiveData(): LiveData<PushData> = modelFlow.asLiveData().first()

    override suspend fun setToken(pushToken: String, tokenId:String) {
        // The proto file is written before the token is handed to localStorageModel, so a failed
        // write skips the second store.
        update { it.setToken(pushToken) }
        localStorageModel.setPushToken(pushToken,tokenId)
    }

    private suspend fun update(body: suspend (PushProtoModel.Builder) -> Unit) {
        val data = datastore.updateData {
            // Edits are applied to a builder copy inside updateData, so concurrent updates are
            // applied one after another.
            it.toBuilder().also { it -> body(it) }.build()
        }
        memoryCache = toDataModel(data)
    }

    fun toDataModel(datastoreModel: PushProtoModel): PushData {
        return PushData(
            token = datastoreModel.token,
        )
    }
}
