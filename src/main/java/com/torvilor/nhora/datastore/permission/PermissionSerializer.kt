/*
 * Converts stored bytes to and from a PermissionProtoModel, mapping malformed data to DataStore's
 * CorruptionException.
 */
package com.torvilor.nhora.datastore.permission

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored PermissionProtoModel; an empty store reads as the default instance. */
class PermissionSerializer : Serializer<PermissionProtoModel> {
    override val defaultValue: PermissionProtoModel = PermissionProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PermissionProtoModel {
        try {
            // An empty file parses to the default message, so both counters read as zero.
            return PermissionProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Writes no length prefix, so readFrom's parse of the whole stream gets back the same message.
     */
    override suspend fun writeTo(t: PermissionProtoModel, output: OutputStream) = t.writeTo(output)
}
