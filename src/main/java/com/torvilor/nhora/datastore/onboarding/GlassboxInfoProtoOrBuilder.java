/*
 * Read access shared by GlassboxInfoProto and its Builder: each string field as text or as UTF-8
 * bytes.
 */
package com.torvilor.nhora.datastore.onboarding;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GlassboxInfoProtoOrBuilder extends MessageLiteOrBuilder {
    String getCompletedSetupId();

    ByteString getCompletedSetupIdBytes();

    String getSetupId();

    ByteString getSetupIdBytes();
}
