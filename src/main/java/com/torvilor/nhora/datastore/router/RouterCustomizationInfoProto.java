package com.torvilor.nhora.datastore.router;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Google proto (protocol buffer) to store router customization data in proto datastore.
 */
public final class RouterCustomizationInfoProto extends
        GeneratedMessageLite<RouterCustomizationInfoProto,
                RouterCustomizationInfoProto.Builder> implements
        // @@protoc_insertion_point(message_implements:RouterCustomizationInfoProto)
        RouterCustomizationInfoProtoOrBuilder {
  private RouterCustomizationInfoProto() {
    securityQuestion_ = emptyProtobufList();
  }
  public static final int ADMIN_INFO_FIELD_NUMBER = 1;
  private AdminInfo adminInfo_;
  /**
   * <code>optional .AdminInfo admin_info = 1;</code>
   */
  @Override
  public boolean hasAdminInfo() {
    return adminInfo_ != null;
  }
  /**
   * <code>optional .AdminInfo admin_info = 1;</code>
   */
  @Override
  public AdminInfo getAdminInfo() {
    return adminInfo_ == null ? AdminInfo.getDefaultInstance() : adminInfo_;
  }
  /**
   * <code>optional .AdminInfo admin_info = 1;</code>
   */
  private void setAdminInfo(AdminInfo value) {
    value.getClass();
  adminInfo_ = value;
    
  }
  /**
   * <code>optional .AdminInfo admin_info = 1;</code>
   */
  private void setAdminInfo(
      AdminInfo.Builder builderForValue) {
    adminInfo_ = builderForValue.build();
    
  }
  /**
   * <code>optional .AdminInfo admin_info = 1;</code>
   */
  private void mergeAdminInfo(AdminInfo value) {
    value.getClass();
  if (adminInfo_ != null &&
        adminInfo_ != AdminInfo.getDefaultInstance()) {
      adminInfo_ =
        AdminInfo.newBuilder(adminInfo_).mergeFrom(value).buildPartial();
    } else {
      adminInfo_ = value;
    }
    
  }
  /**
   * <code>optional .AdminInfo admin_info = 1;</code>
   */
  private void clearAdminInfo() {  adminInfo_ = null;
    
  }

  public static final int SECURITY_QUESTION_FIELD_NUMBER = 2;
  private Internal.ProtobufList<SecurityQuestion> securityQuestion_;
  @Override
  public List<SecurityQuestion> getSecurityQuestionList() {
    return securityQuestion_;
  }
  public List<? extends SecurityQuestionOrBuilder>
      getSecurityQuestionOrBuilderList() {
    return securityQuestion_;
  }
  @Override
  public int getSecurityQuestionCount() {
    return securityQuestion_.size();
  }
  @Override
  public SecurityQuestion getSecurityQuestion(int index) {
    return securityQuestion_.get(index);
  }
  public SecurityQuestionOrBuilder getSecurityQuestionOrBuilder(
      int index) {
    return securityQuestion_.get(index);
  }
  private void ensureSecurityQuestionIsMutable() {
    if (!securityQuestion_.isModifiable()) {
      securityQuestion_ =
          GeneratedMessageLite.mutableCopy(securityQuestion_);
     }
  }

  private void setSecurityQuestion(
      int index, SecurityQuestion value) {
    value.getClass();
  ensureSecurityQuestionIsMutable();
    securityQuestion_.set(index, value);
  }
  private void setSecurityQuestion(
      int index, SecurityQuestion.Builder builderForValue) {
    ensureSecurityQuestionIsMutable();
    securityQuestion_.set(index, builderForValue.build());
  }
  private void addSecurityQuestion(SecurityQuestion value) {
    value.getClass();
  ensureSecurityQuestionIsMutable();
    securityQuestion_.add(value);
  }
  private void addSecurityQuestion(
      int index, SecurityQuestion value) {
    value.getClass();
  ensureSecurityQuestionIsMutable();
    securityQuestion_.add(index, value);
  }
  private void addSecurityQuestion(
      SecurityQuestion.Builder builderForValue) {
    ensureSecurityQuestionIsMutable();
    securityQuestion_.add(builderForValue.build());
  }
  private void addSecurityQuestion(
      int index, SecurityQuestion.Builder builderForValue) {
    ensureSecurityQuestionIsMutable();
    securityQuestion_.add(index, builderForValue.build());
  }
  private void addAllSecurityQuestion(
      Iterable<? extends SecurityQuestion> values) {
    ensureSecurityQuestionIsMutable();
    AbstractMessageLite.addAll(
        values, securityQuestion_);
  }
  private void clearSecurityQuestion() {
    securityQuestion_ = emptyProtobufList();
  }
  private void removeSecurityQuestion(int index) {
    ensureSecurityQuestionIsMutable();
    securityQuestion_.remove(index);
  }

  public static final int WIFI_INFO_FIELD_NUMBER = 3;
  private WifiInfo wifiInfo_;
  /**
   * <code>optional .WifiInfo wifi_info = 3;</code>
   */
  @Override
  public boolean hasWifiInfo() {
    return wifiInfo_ != null;
  }
  /**
   * <code>optional .WifiInfo wifi_info = 3;</code>
   */
  @Override
  public WifiInfo getWifiInfo() {
    return wifiInfo_ == null ? WifiInfo.getDefaultInstance() : wifiInfo_;
  }
  /**
   * <code>optional .WifiInfo wifi_info = 3;</code>
   */
  private void setWifiInfo(WifiInfo value) {
    value.getClass();
  wifiInfo_ = value;
    
  }
  /**
   * <code>optional .WifiInfo wifi_info = 3;</code>
   */
  private void setWifiInfo(
      WifiInfo.Builder builderForValue) {
    wifiInfo_ = builderForValue.build();
    
  }
  /**
   * <code>optional .WifiInfo wifi_info = 3;</code>
   */
  private void mergeWifiInfo(WifiInfo value) {
    value.getClass();
  if (wifiInfo_ != null &&
        wifiInfo_ != WifiInfo.getDefaultInstance()) {
      wifiInfo_ =
        WifiInfo.newBuilder(wifiInfo_).mergeFrom(value).buildPartial();
    } else {
      wifiInfo_ = value;
    }
    
  }
  /**
   * <code>optional .WifiInfo wifi_info = 3;</code>
   */
  private void clearWifiInfo() {  wifiInfo_ = null;
    
  }

  public static RouterCustomizationInfoProto parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RouterCustomizationInfoProto parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RouterCustomizationInfoProto parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RouterCustomizationInfoProto parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RouterCustomizationInfoProto parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RouterCustomizationInfoProto parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RouterCustomizationInfoProto parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RouterCustomizationInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Google proto (protocol buffer) to store router customization data in proto datastore.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  RouterCustomizationInfoProto, Builder> implements
          // @@protoc_insertion_point(builder_implements:RouterCustomizationInfoProto)
          RouterCustomizationInfoProtoOrBuilder {
    // Construct using RouterCustomizationInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    @Override
    public boolean hasAdminInfo() {
      return instance.hasAdminInfo();
    }
    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    @Override
    public AdminInfo getAdminInfo() {
      return instance.getAdminInfo();
    }
    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    public Builder setAdminInfo(AdminInfo value) {
      copyOnWrite();
      instance.setAdminInfo(value);
      return this;
      }
    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    public Builder setAdminInfo(
        AdminInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAdminInfo(builderForValue);
      return this;
    }
    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    public Builder mergeAdminInfo(AdminInfo value) {
      copyOnWrite();
      instance.mergeAdminInfo(value);
      return this;
    }
    /**
     * <code>optional .AdminInfo admin_info = 1;</code>
     */
    public Builder clearAdminInfo() {
      copyOnWrite();
      instance.clearAdminInfo();
      return this;
    }

    @Override
    public List<SecurityQuestion> getSecurityQuestionList() {
      return Collections.unmodifiableList(
          instance.getSecurityQuestionList());
    }
    @Override
    public int getSecurityQuestionCount() {
      return instance.getSecurityQuestionCount();
    }
    @Override
    public SecurityQuestion getSecurityQuestion(int index) {
      return instance.getSecurityQuestion(index);
    }
    public Builder setSecurityQuestion(
        int index, SecurityQuestion value) {
      copyOnWrite();
      instance.setSecurityQuestion(index, value);
      return this;
    }
    public Builder setSecurityQuestion(
        int index, SecurityQuestion.Builder builderForValue) {
      copyOnWrite();
      instance.setSecurityQuestion(index, builderForValue);
      return this;
    }
    public Builder addSecurityQuestion(SecurityQuestion value) {
      copyOnWrite();
      instance.addSecurityQuestion(value);
      return this;
    }
    public Builder addSecurityQuestion(
        int index, SecurityQuestion value) {
      copyOnWrite();
      instance.addSecurityQuestion(index, value);
      return this;
    }
    public Builder addSecurityQuestion(
        SecurityQuestion.Builder builderForValue) {
      copyOnWrite();
      instance.addSecurityQuestion(builderForValue);
      return this;
    }
    public Builder addSecurityQuestion(
        int index, SecurityQuestion.Builder builderForValue) {
      copyOnWrite();
      instance.addSecurityQuestion(index, builderForValue);
      return this;
    }
    public Builder addAllSecurityQuestion(
        Iterable<? extends SecurityQuestion> values) {
      copyOnWrite();
      instance.addAllSecurityQuestion(values);
      return this;
    }
    public Builder clearSecurityQuestion() {
      copyOnWrite();
      instance.clearSecurityQuestion();
      return this;
    }
    public Builder removeSecurityQuestion(int index) {
      copyOnWrite();
      instance.removeSecurityQuestion(index);
      return this;
    }

    @Override
    public boolean hasWifiInfo() {
      return instance.hasWifiInfo();
    }
    @Override
    public WifiInfo getWifiInfo() {
      return instance.getWifiInfo();
    }
    public Builder setWifiInfo(WifiInfo value) {
      copyOnWrite();
      instance.setWifiInfo(value);
      return this;
      }
    public Builder setWifiInfo(
        WifiInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setWifiInfo(builderForValue);
      return this;
    }
    /**
     * <code>optional .WifiInfo wifi_info = 3;</code>
     */
    public Builder mergeWifiInfo(WifiInfo value) {
      copyOnWrite();
      instance.mergeWifiInfo(value);
      return this;
    }
    /**
     * <code>optional .WifiInfo wifi_info = 3;</code>
     */
    public Builder clearWifiInfo() {
      copyOnWrite();
      instance.clearWifiInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:RouterCustomizationInfoProto)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RouterCustomizationInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "adminInfo_",
            "securityQuestion_",
            SecurityQuestion.class,
            "wifiInfo_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\u001b" +
              "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RouterCustomizationInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (RouterCustomizationInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RouterCustomizationInfoProto>(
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


  // @@protoc_insertion_point(class_scope:RouterCustomizationInfoProto)
  private static final RouterCustomizationInfoProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new RouterCustomizationInfoProto();
    GeneratedMessageLite.registerDefaultInstance(
      RouterCustomizationInfoProto.class, DEFAULT_INSTANCE);
  }

  public static RouterCustomizationInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RouterCustomizationInfoProto> PARSER;

  public static com.google.protobuf.Parser<RouterCustomizationInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
