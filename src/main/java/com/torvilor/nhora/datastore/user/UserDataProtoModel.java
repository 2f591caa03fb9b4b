package com.torvilor.nhora.datastore.user;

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
 * Protobuf type {@code UserDataProtoModel}
 */
public final class UserDataProtoModel extends
        GeneratedMessageLite<
                UserDataProtoModel, UserDataProtoModel.Builder> implements
        UserDataProtoModelOrBuilder {
  private UserDataProtoModel() {
  }
  public static final int ACCESS_ID_FIELD_NUMBER = 1;
  private int accessId_;
  /**
   * <code>uint32 access_id = 1;</code>
   * @return The accessId.
   */
  @Override
  public int getAccessId() {
    return accessId_;
  }
  /**
   * <code>uint32 access_id = 1;</code>
   * @param value The accessId to set.
   */
  private void setAccessId(int value) {

    accessId_ = value;
  }
  /**
   * <code>uint32 access_id = 1;</code>
   */
  private void clearAccessId() {

    accessId_ = 0;
  }

  public static UserDataProtoModel parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(
    DEFAULT_INSTANCE, data);
  }
  public static UserDataProtoModel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserDataProtoModel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(
    DEFAULT_INSTANCE, data);
  }
  public static UserDataProtoModel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserDataProtoModel parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(
    DEFAULT_INSTANCE, data);
  }
  public static UserDataProtoModel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserDataProtoModel parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserDataProtoModel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserDataProtoModel parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserDataProtoModel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserDataProtoModel parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserDataProtoModel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserDataProtoModel prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code UserDataProtoModel}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserDataProtoModel, Builder> implements
      UserDataProtoModelOrBuilder {
    // Construct using com.torvilor.nhora.datastore.user.UserDataProtoModel.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 access_id = 1;</code>
     * @return The accessId.
     */
    @Override
    public int getAccessId() {
      return instance.getAccessId();
    }
    /**
     * <code>uint32 access_id = 1;</code>
     * @param value The accessId to set.
     * @return This builder for chaining.
     */
    public Builder setAccessId(int value) {
      copyOnWrite();
      instance.setAccessId(value);
      return this;
    }
    /**
     * <code>uint32 access_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessId() {
      copyOnWrite();
      instance.clearAccessId();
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
        return new UserDataProtoModel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "accessId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserDataProtoModel> parser = PARSER;
        if (parser == null) {
          synchronized (UserDataProtoModel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserDataProtoModel>(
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


  private static final UserDataProtoModel DEFAULT_INSTANCE;
  static {
    UserDataProtoModel defaultInstance = new UserDataProtoModel();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserDataProtoModel.class, defaultInstance);
  }

  public static UserDataProtoModel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserDataProtoModel> PARSER;

  public static com.google.protobuf.Parser<UserDataProtoModel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
