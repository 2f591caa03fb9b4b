/*
 * Read-only access to the active router name and stored router list, implemented by
 * RouterStorageProtoModel and its Builder.
 */
package com.torvilor.nhora.datastore.router;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RouterStorageProtoModelOrBuilder extends MessageLiteOrBuilder {
    String getActiveRouter();

    ByteString getActiveRouterBytes();

    /**
     * Index must lie from zero to below getRouterCount().
     */
    RouterInfoProtoModel getRouter(int index);

    int getRouterCount();

    List<RouterInfoProtoModel> getRouterList();
}
