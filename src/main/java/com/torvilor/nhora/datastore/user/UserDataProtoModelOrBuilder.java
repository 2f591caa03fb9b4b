package com.torvilor.nhora.datastore.user;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read-only view; the uint32 field arrives as a Java int, so values above 2^31-1 read as
 * negative.
 */
public interface UserDataProtoModelOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>uint32 access_id = 1;</code>
   * @return The accessId.
   */
  int getAccessId();
}
