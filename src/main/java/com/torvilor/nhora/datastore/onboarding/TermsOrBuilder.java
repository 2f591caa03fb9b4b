package com.torvilor.nhora.datastore.onboarding;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by {@link Terms} and its Builder.
 */
public interface TermsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>bool accepted = 1;</code>
   * @return The accepted.
   */
  boolean getAccepted();

  /**
   * <code>bool sent = 2;</code>
   * @return The sent.
   */
  boolean getSent();
}
