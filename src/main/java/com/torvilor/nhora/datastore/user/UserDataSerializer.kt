/*
 * Converts stored bytes to and from a UserDataProtoModel for DataStore.
 */
package com.torvilor.nhora.datastore.user

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored UserDataProtoModel; an empty store reads as the default instance. */
class UserDataSerializer : Serializer<UserDataProtoModel> {
    override val defaultValue: UserDataProtoModel = UserDataProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserDataProtoModel {
        try {
            // A truncated or otherwise malformed file makes parseFrom throw
            // InvalidProtocolBufferException, which is handled below.
            return UserDataProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * The expression body returns Unit, which is what the Serializer contract expects from
     * writeTo.
     */
    override suspend fun writeTo(t: UserDataProtoModel, output: OutputStream) = t.writeTo(output)
}
