package com.torvilor.nhora.datastore.onboarding;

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

public  final class SecurityQuestion extends
        GeneratedMessageLite<SecurityQuestion,
                SecurityQuestion.Builder> implements
        SecurityQuestionOrBuilder {
  private SecurityQuestion() {
    answer_ = "";
  }
  public static final int QUESTION_FIELD_NUMBER = 1;
  private int question_;
  /**
   * @return The question.
   */
  @java.lang.Override
  public int getQuestion() {
    return question_;
  }
  /**
   * @param value The question to set.
   */
  private void setQuestion(int value) {
    
    question_ = value;
  }
  private void clearQuestion() {
    
    question_ = 0;
  }

  public static final int ANSWER_FIELD_NUMBER = 2;
  private String answer_;
  /**
   * @return The answer.
   */
  @java.lang.Override
  public String getAnswer() {
    return answer_;
  }
  /**
   * @return The bytes for answer.
   */
  @java.lang.Override
  public ByteString
      getAnswerBytes() {
    return ByteString.copyFromUtf8(answer_);
  }
  /**
   * @param value The answer to set.
   */
  private void setAnswer(
      String value) {
    value.getClass();// getClass() used for null pointer check
  
    answer_ = value;
  }
  private void clearAnswer() {
    
    answer_ = getDefaultInstance().getAnswer();
  }
  /**
   * @param value The bytes for answer to set.
   */
  private void setAnswerBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    answer_ = value.toStringUtf8();
  }

  public static SecurityQuestion parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityQuestion parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityQuestion parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityQuestion parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityQuestion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityQuestion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityQuestion parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityQuestion parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecurityQuestion parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityQuestion parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecurityQuestion parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityQuestion parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SecurityQuestion prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SecurityQuestion, Builder> implements
      SecurityQuestionOrBuilder {
    // Construct using com.torvilor.nhora.datastore.onboarding.SecurityQuestion.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The question.
     */
    @java.lang.Override
    public int getQuestion() {
      return instance.getQuestion();
    }
    /**
     * @param value The question to set.
     * @return This builder for chaining.
     */
    public Builder setQuestion(int value) {
      copyOnWrite();
      instance.setQuestion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearQuestion() {  copyOnWrite();
      instance.clearQuestion();
      return this;
    }

    /**
     * @return The answer.
     */
    @java.lang.Override
    public String getAnswer() {
      return instance.getAnswer();
    }
    /**
     * @return The bytes for answer.
     */
    @java.lang.Override
    public ByteString
        getAnswerBytes() {
      return instance.getAnswerBytes();
    }
    /**
     * @param value The answer to set.
     * @return This builder for chaining.
     */
    public Builder setAnswer(
        String value) {
      copyOnWrite();
      instance.setAnswer(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAnswer() {  copyOnWrite();
      instance.clearAnswer();
      return this;
    }
    /**
     * @param value The bytes for answer to set.
     * @return This builder for chaining.
     */
    public Builder setAnswerBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAnswerBytes(value);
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
        return new SecurityQuestion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and schema string read by the lite runtime
          Object[] objects = new Object[] {
            "question_",
            "answer_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SecurityQuestion> parser = PARSER;
        if (parser == null) {
          synchronized (SecurityQuestion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SecurityQuestion>(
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


  private static final SecurityQuestion DEFAULT_INSTANCE;
  static {
    SecurityQuestion defaultInstance = new SecurityQuestion();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SecurityQuestion.class, defaultInstance);
  }

  public static SecurityQuestion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SecurityQuestion> PARSER;

  public static Parser<SecurityQuestion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
