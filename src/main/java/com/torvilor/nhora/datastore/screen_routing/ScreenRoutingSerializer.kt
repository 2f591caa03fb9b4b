/*
 * Converts stored bytes to and from a ScreenRoutingProtoModel for DataStore, signalling malformed
 * data with CorruptionException.
 */
package com.torvilor.nhora.datastore.screen_routing

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored ScreenRoutingProtoModel; an empty store reads as the default instance. */
class ScreenRoutingSerializer : Serializer<ScreenRoutingProtoModel> {
    /**
     * Read once at construction; DataStore returns it before any data has been written.
     */
    override val defaultValue: ScreenRoutingProtoModel = ScreenRoutingProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ScreenRoutingProtoModel {
        try {
            return ScreenRoutingProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // The cause is kept, so the parser's own message stays reachable through the exception
            // chain.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: ScreenRoutingProtoModel, output: OutputStream) = t.writeTo(output)
}
