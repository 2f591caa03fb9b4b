package com.torvilor.nhora.datastore.screen_routing;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ScreenRoutingProtoModel}
 */
public final class ScreenRoutingProtoModel extends
        GeneratedMessageLite<
                ScreenRoutingProtoModel, ScreenRoutingProtoModel.Builder> implements
        ScreenRoutingProtoModelOrBuilder {
  private ScreenRoutingProtoModel() {
    checkpoint_ = "";
  }
  public static final int CHECKPOINT_FIELD_NUMBER = 1;
  private String checkpoint_;
  /**
   * <code>string checkpoint = 1;</code>
   * @return The checkpoint.
   */
  @Override
  public String getCheckpoint() {
    return checkpoint_;
  }
  /**
   * <code>string checkpoint = 1;</code>
   * @return The bytes for checkpoint.
   */
  @Override
  public ByteString
      getCheckpointBytes() {
    return ByteString.copyFromUtf8(checkpoint_);
  }
  /**
   * <code>string checkpoint = 1;</code>
   * @param value The checkpoint to set.
   */
  private void setCheckpoint(
      String value) {
    value.getClass();

    checkpoint_ = value;
  }
  /**
   * <code>string checkpoint = 1;</code>
   */
  private void clearCheckpoint() {

    checkpoint_ = getDefaultInstance().getCheckpoint();
  }
  /**
   * <code>string checkpoint = 1;</code>
   * @param value The bytes for checkpoint to set.
   */
  private void setCheckpointBytes(
      ByteString value) {
    value.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    checkpoint_ = value.toStringUtf8();
  }

  public static ScreenRoutingProtoModel parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
    DEFAULT_INSTANCE, data);
  }
  public static ScreenRoutingProtoModel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScreenRoutingProtoModel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
    DEFAULT_INSTANCE, data);
  }
  public static ScreenRoutingProtoModel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScreenRoutingProtoModel parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
    DEFAULT_INSTANCE, data);
  }
  public static ScreenRoutingProtoModel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScreenRoutingProtoModel parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ScreenRoutingProtoModel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScreenRoutingProtoModel parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ScreenRoutingProtoModel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScreenRoutingProtoModel parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ScreenRoutingProtoModel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ScreenRoutingProtoModel prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ScreenRoutingProtoModel}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ScreenRoutingProtoModel, Builder> implements
      ScreenRoutingProtoModelOrBuilder {
    // Construct using com.torvilor.nhora.datastore.screen_routing.ScreenRoutingProtoModel.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string checkpoint = 1;</code>
     * @return The checkpoint.
     */
    @Override
    public String getCheckpoint() {
      return instance.getCheckpoint();
    }
    /**
     * <code>string checkpoint = 1;</code>
     * @return The bytes for checkpoint.
     */
    @Override
    public ByteString
        getCheckpointBytes() {
      return instance.getCheckpointBytes();
    }
    /**
     * <code>string checkpoint = 1;</code>
     * @param value The checkpoint to set.
     * @return This builder for chaining.
     */
    public Builder setCheckpoint(
        String value) {
      copyOnWrite();
      instance.setCheckpoint(value);
      return this;
    }
    /**
     * <code>string checkpoint = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCheckpoint() {
      copyOnWrite();
      instance.clearCheckpoint();
      return this;
    }
    /**
     * <code>string checkpoint = 1;</code>
     * @param value The bytes for checkpoint to set.
     * @return This builder for chaining.
     */
    public Builder setCheckpointBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCheckpointBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScreenRoutingProtoModel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "checkpoint_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ScreenRoutingProtoModel> parser = PARSER;
        if (parser == null) {
          synchronized (ScreenRoutingProtoModel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ScreenRoutingProtoModel>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ScreenRoutingProtoModel DEFAULT_INSTANCE;
  static {
    ScreenRoutingProtoModel defaultInstance = new ScreenRoutingProtoModel();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ScreenRoutingProtoModel.class, defaultInstance);
  }

  public static ScreenRoutingProtoModel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ScreenRoutingProtoModel> PARSER;

  public static com.google.protobuf.Parser<ScreenRoutingProtoModel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
