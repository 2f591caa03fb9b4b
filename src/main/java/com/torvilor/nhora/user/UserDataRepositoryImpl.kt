/*
 * Persists the user's access id in a proto-backed DataStore and exposes it as UserDataModel
 * values. Reads run from datastore.data through an IOException fallback to the default proto, then
 * toDataModel, and each result is stored in memoryCache. Writes go through update, which applies a
 * builder edit inside updateData and caches the converted result.
 */
package com.torvilor.nhora.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torvilor.netgearup.core.utils.first
import com.torvilor.nhora.datastore.user.UserDataProtoModel
import com.torvilor.nhora.datastore.user.UserDataSerializer
import com.torvilor.nhora.network.chp.cob.AccessId
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserDataRepositoryImpl(val datastore: DataStore<UserDataProtoModel>):
    UserDataRepository {
    private var memoryCache: UserDataModel? = null
    /**
     * A read IOException makes the stream emit the default proto instead of failing, so collectors
     * get a model built from default fields, while other errors propagate.
     */
    override val modelFlow: Flow<UserDataModel> = datastore.data.catch {
        if (it is IOException) {
            emit(UserDataProtoModel.getDefaultInstance())
        } else {
            throw it
        }
    }.map { toDataModel(it) }.onEach { memoryCache = it }

    override fun firstAsLiveData(): LiveData<UserDataModel> {
        return modelFlow.asLiveData().first()
    }

    override suspend fun setAccessId(accessId: AccessId) =
        update { it.setAccessId(accessId.value) }

    /**
     * updateData applies the edit atomically to the stored proto and returns the written value,
     * which is then converted and cached.
     */
    private suspend fun update(body: suspend (UserDataProtoModel.Builder) -> Unit) {
        memoryCache = toDataModel(datastore.updateData { currentData ->
            currentData.toBuilder().also {
                body(it)
            }.build()
        })
    }

    private fun toDataModel(model: UserDataProtoModel): UserDataModel {
        return UserDataModel(
            accessId = AccessId(
                model.accessId,
            )
        )
    }

    companion object {
        private const val FILE_NAME = "user_data_store.pb"

        /**
         * The delegate creates one DataStore per Context property for this file name, so FILE_NAME
         * must stay unchanged for earlier data to be read.
         */
        val Context.userDataStore by dataStore(
            fileName = FILE_NAME,
            serializer = UserDataSerializer()
        )
    }
}
