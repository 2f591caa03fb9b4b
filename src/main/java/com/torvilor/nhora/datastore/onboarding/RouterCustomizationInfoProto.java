package com.torvilor.nhora.datastore.onboarding;

import com.torvilor.nhora.datastore.router.WifiInfo;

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

public  final class RouterCustomizationInfoProto extends
        GeneratedMessageLite<RouterCustomizationInfoProto,
                RouterCustomizationInfoProto.Builder> implements
        RouterCustomizationInfoProtoOrBuilder {
  private RouterCustomizationInfoProto() {
    securityQuestion_ = emptyProtobufList();
  }
  public static final int ADMIN_INFO_FIELD_NUMBER = 1;
  private AdminInfo adminInfo_;
  /**
   * @return Whether the adminInfo field is set.
   */
  @java.lang.Override
  public boolean hasAdminInfo() {
    return adminInfo_ != null;
  }
  /**
   * @return The adminInfo.
   */
  @java.lang.Override
  public AdminInfo getAdminInfo() {
    return adminInfo_ == null ? AdminInfo.getDefaultInstance() : adminInfo_;
  }
  private void setAdminInfo(AdminInfo value) {
    value.getClass();// getClass() used for null pointer check
  adminInfo_ = value;
    
    }
  private void mergeAdminInfo(AdminInfo value) {
    value.getClass();// getClass() used for null pointer check
  if (adminInfo_ != null &&
        adminInfo_ != AdminInfo.getDefaultInstance()) {
      adminInfo_ =
        AdminInfo.newBuilder(adminInfo_).mergeFrom(value).buildPartial();
    } else {
      adminInfo_ = value;
    }
    
  }
  private void clearAdminInfo() {  adminInfo_ = null;
    
  }

  public static final int SECURITY_QUESTION_FIELD_NUMBER = 2;
  private Internal.ProtobufList<SecurityQuestion> securityQuestion_;
  @java.lang.Override
  public List<SecurityQuestion> getSecurityQuestionList() {
    return securityQuestion_;
  }
  public List<? extends SecurityQuestionOrBuilder>
  getSecurityQuestionOrBuilderList() {
    return securityQuestion_;
  }
  @java.lang.Override
  public int getSecurityQuestionCount() {
    return securityQuestion_.size();
  }
  @java.lang.Override
  public SecurityQuestion getSecurityQuestion(int index) {
    return securityQuestion_.get(index);
  }
  public SecurityQuestionOrBuilder getSecurityQuestionOrBuilder(
      int index) {
    return securityQuestion_.get(index);
  }
  private void ensureSecurityQuestionIsMutable() {
    Internal.ProtobufList<SecurityQuestion> tmp = securityQuestion_;
    if (!tmp.isModifiable()) {
      securityQuestion_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setSecurityQuestion(
      int index, SecurityQuestion value) {
    value.getClass();// getClass() used for null pointer check
  ensureSecurityQuestionIsMutable();
    securityQuestion_.set(index, value);
    
  }
  private void addSecurityQuestion(SecurityQuestion value) {
    value.getClass();// getClass() used for null pointer check
  ensureSecurityQuestionIsMutable();
    securityQuestion_.add(value);
    
  }
  private void addSecurityQuestion(
      int index, SecurityQuestion value) {
    value.getClass();// getClass() used for null pointer check
  ensureSecurityQuestionIsMutable();
    securityQuestion_.add(index, value);
    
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
   * @return Whether the wifiInfo field is set.
   */
  @java.lang.Override
  public boolean hasWifiInfo() {
    return wifiInfo_ != null;
  }
  /**
   * @return The wifiInfo.
   */
  @java.lang.Override
  public WifiInfo getWifiInfo() {
    return wifiInfo_ == null ? WifiInfo.getDefaultInstance() : wifiInfo_;
  }
  private void setWifiInfo(WifiInfo value) {
    value.getClass();// getClass() used for null pointer check
  wifiInfo_ = value;
    
    }
  private void mergeWifiInfo(WifiInfo value) {
    value.getClass();// getClass() used for null pointer check
  if (wifiInfo_ != null &&
        wifiInfo_ != WifiInfo.getDefaultInstance()) {
      wifiInfo_ =
        WifiInfo.newBuilder(wifiInfo_).mergeFrom(value).buildPartial();
    } else {
      wifiInfo_ = value;
    }
    
  }
  private void clearWifiInfo() {  wifiInfo_ = null;
    
  }

  public static RouterCustomizationInfoProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RouterCustomizationInfoProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RouterCustomizationInfoProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RouterCustomizationInfoProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RouterCustomizationInfoProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RouterCustomizationInfoProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RouterCustomizationInfoProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RouterCustomizationInfoProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RouterCustomizationInfoProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RouterCustomizationInfoProto, Builder> implements
      RouterCustomizationInfoProtoOrBuilder {
    // Construct using com.torvilor.nhora.datastore.onboarding.RouterCustomizationInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the adminInfo field is set.
     */
    @java.lang.Override
    public boolean hasAdminInfo() {
      return instance.hasAdminInfo();
    }
    /**
     * @return The adminInfo.
     */
    @java.lang.Override
    public AdminInfo getAdminInfo() {
      return instance.getAdminInfo();
    }
    public Builder setAdminInfo(AdminInfo value) {
      copyOnWrite();
      instance.setAdminInfo(value);
      return this;
      }
    public Builder setAdminInfo(
        AdminInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAdminInfo(builderForValue.build());
      return this;
    }
    public Builder mergeAdminInfo(AdminInfo value) {
      copyOnWrite();
      instance.mergeAdminInfo(value);
      return this;
    }
    public Builder clearAdminInfo() {  copyOnWrite();
      instance.clearAdminInfo();
      return this;
    }

    @java.lang.Override
    public List<SecurityQuestion> getSecurityQuestionList() {
      return Collections.unmodifiableList(
          instance.getSecurityQuestionList());
    }
    @java.lang.Override
    public int getSecurityQuestionCount() {
      return instance.getSecurityQuestionCount();
    }
    @java.lang.Override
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
      instance.setSecurityQuestion(index, builderForValue.build());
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
      instance.addSecurityQuestion(builderForValue.build());
      return this;
    }
    public Builder addSecurityQuestion(
        int index, SecurityQuestion.Builder builderForValue) {
      copyOnWrite();
      instance.addSecurityQuestion(index, builderForValue.build());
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

    /**
     * @return Whether the wifiInfo field is set.
     */
    @java.lang.Override
    public boolean hasWifiInfo() {
      return instance.hasWifiInfo();
    }
    /**
     * @return The wifiInfo.
     */
    @java.lang.Override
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
      instance.setWifiInfo(builderForValue.build());
      return this;
    }
    public Builder mergeWifiInfo(WifiInfo value) {
      copyOnWrite();
      instance.mergeWifiInfo(value);
      return this;
    }
    public Builder clearWifiInfo() {  copyOnWrite();
      instance.clearWifiInfo();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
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
          // Field names and schema string read by the lite runtime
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


  private static final RouterCustomizationInfoProto DEFAULT_INSTANCE;
  static {
    RouterCustomizationInfoProto defaultInstance = new RouterCustomizationInfoProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RouterCustomizationInfoProto.class, defaultInstance);
  }

  public static RouterCustomizationInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RouterCustomizationInfoProto> PARSER;

  public static Parser<RouterCustomizationInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
