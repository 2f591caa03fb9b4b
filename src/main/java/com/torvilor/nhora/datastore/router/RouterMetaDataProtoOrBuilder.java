/*
 * Read-only access to two boolean flags, implemented by RouterMetaDataProto and its Builder.
 */
package com.torvilor.nhora.datastore.router;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RouterMetaDataProtoOrBuilder extends MessageLiteOrBuilder {
    boolean getHasConnected();

    boolean getWasSetupFromCob();
}
