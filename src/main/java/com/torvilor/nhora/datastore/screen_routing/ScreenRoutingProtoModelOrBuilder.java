package com.torvilor.nhora.datastore.screen_routing;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; getCheckpoint never returns null, an unset
 * field reads as "".
 */
public interface ScreenRoutingProtoModelOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string checkpoint = 1;</code>
   * @return The checkpoint.
   */
  String getCheckpoint();
  /**
   * <code>string checkpoint = 1;</code>
   * @return The bytes for checkpoint.
   */
  ByteString
      getCheckpointBytes();
}
