/*
 * Serializes the network-manager proto model for DataStore, turning unparseable stored bytes into
 * a CorruptionException.
 */
package com.torvilor.nhora.datastore.network

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class NetworkManagerSerializer :
    Serializer<NetworkManagerProtoModel> {
    /**
     * DataStore returns this before any write.
     */
    override val defaultValue: NetworkManagerProtoModel = NetworkManagerProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): NetworkManagerProtoModel {
        try {
            return NetworkManagerProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Writes the message's proto bytes directly with no length prefix, so readFrom parses the
     * whole stream as one message.
     */
    override suspend fun writeTo(
        t: NetworkManagerProtoModel,
        output: OutputStream
    ) = t.writeTo(output)
}
