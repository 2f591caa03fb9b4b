package com.torvilor.nhora.datastore.router;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by SecurityQuestion and its Builder. getAnswer never returns null, and an unset question
 * reads as 0.
 */
public interface SecurityQuestionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string answer = 2;</code>
     * @return The answer.
     */
    String getAnswer();
    /**
     * <code>string answer = 2;</code>
     * @return The bytes for answer.
     */
    ByteString
    getAnswerBytes();

    /**
     * <code>int32 question = 1;</code>
     * @return The question.
     */
    int getQuestion();
}
