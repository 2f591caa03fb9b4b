/*
 * Converts the onboarding DataStore's bytes to and from an OnboardingProtoModel, and turns bad
 * protobuf data into DataStore's corruption error.
 */
package com.torvilor.nhora.datastore.onboarding

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the stored OnboardingProtoModel; an empty store reads as the default instance. */
class OnboardingProtoModelSerializer : Serializer<OnboardingProtoModel> {
    /**
     * DataStore uses this instance when the store has no file yet.
     */
    override val defaultValue: OnboardingProtoModel = OnboardingProtoModel.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): OnboardingProtoModel {
        try {
            return OnboardingProtoModel.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Only malformed protobuf is rewrapped here; other IOExceptions from the stream
            // propagate unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: OnboardingProtoModel, output: OutputStream) = t.writeTo(output)
}
