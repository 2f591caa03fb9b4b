/*
 * Converts stored bytes to and from a RouterStorageProtoModel for DataStore, one whole message per
 * file.
 */
package com.torvilor.nhora.datastore.router

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored RouterStorageProtoModel; an empty store reads as the default instance. */
class RouterSerializer : Serializer<RouterStorageProtoModel> {
    override val defaultValue: RouterStorageProtoModel = RouterStorageProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): RouterStorageProtoModel {
        try {
            // InvalidProtocolBufferException is an IOException; catching only it separates
            // malformed content from stream failures, which still propagate.
            return RouterStorageProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Only serializes into the stream and leaves it open for DataStore to manage.
     */
    override suspend fun writeTo(t: RouterStorageProtoModel, output: OutputStream) = t.writeTo(output)
}
