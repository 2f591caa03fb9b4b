/*
 * Read-only accessors over the debug menu's stored settings: an endpoint, a map from string keys
 * to boolean flags, an int delay and three boolean switches.
 */
package com.torvilor.nhora.datastore.debugmenu;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read-only view shared by {@link DebugMenuProtoModel} and its Builder.
 */
public interface DebugMenuProtoModelOrBuilder extends MessageLiteOrBuilder {

    String getEndpoint();

    ByteString getEndpointBytes();

    int getOptimizelyFlagsCount();

    boolean containsOptimizelyFlags(String key);

    /**
     * Use {@link #getOptimizelyFlagsMap()} instead.
     */
    @Deprecated
    Map<String, Boolean> getOptimizelyFlags();

    Map<String, Boolean> getOptimizelyFlagsMap();

    /**
     * For a key not in the flag map, returns defaultValue instead of throwing as
     * getOptimizelyFlagsOrThrow does.
     */
    boolean getOptimizelyFlagsOrDefault(String key, boolean defaultValue);

    boolean getOptimizelyFlagsOrThrow(String key);

    int getPostDelay();

    boolean getIgnoreFWUpdate();

    boolean getIgnoreStatusEvents();

    boolean getEnableSoapHttp();
}
