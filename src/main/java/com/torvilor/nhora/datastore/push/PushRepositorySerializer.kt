/*
 * Converts stored bytes to and from the PushProtoModel that holds the push token.
 */
package com.torvilor.nhora.datastore.push

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored PushProtoModel; an empty store reads as the default instance. */
class PushRepositorySerializer : Serializer<PushProtoModel> {
    override val defaultValue: PushProtoModel = PushProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PushProtoModel {
        try {
            // An empty stream parses to a message whose token is the empty string, the proto3
            // string default.
            return PushProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException is the type DataStore treats as unreadable data, unlike a plain
            // IOException.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: PushProtoModel, output: OutputStream) = t.writeTo(output)
}
