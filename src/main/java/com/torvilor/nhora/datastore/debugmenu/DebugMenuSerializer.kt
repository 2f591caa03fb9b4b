/*
 * Serializes the debug-menu proto model for DataStore, supplying the proto's default instance when
 * nothing is stored yet.
 */
package com.torvilor.nhora.datastore.debugmenu

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

class DebugMenuSerializer :
    Serializer<DebugMenuProtoModel> {
    override val defaultValue: DebugMenuProtoModel = DebugMenuProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): DebugMenuProtoModel {
        // Wrapping the parse failure in CorruptionException lets DataStore's corruption handler,
        // if one is set, replace the data; other IO errors pass through unchanged.
        try {
            return DebugMenuProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: DebugMenuProtoModel,
        output: OutputStream
    ) = t.writeTo(output)
}
