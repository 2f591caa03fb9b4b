package com.torvilor.nhora.datastore.onboarding;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * getAnswerBytes encodes a new UTF-8 copy per call; getQuestion reads 0 when unset.
 */
public interface SecurityQuestionOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The question.
   */
  int getQuestion();

  /**
   * @return The answer.
   */
  String getAnswer();
  /**
   * @return The bytes for answer.
   */
  ByteString
      getAnswerBytes();
}
