/*
 * Dependency-free Dagger factory for ChatCaseHistoryUrlUseCase. create returns a single shared
 * factory from the holder class, and get builds a new use case through newInstance on each call.
 */
package com.torvilor.nhora.armor.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatCaseHistoryUrlUseCase_Factory implements Factory<ChatCaseHistoryUrlUseCase> {
  @Override
  public ChatCaseHistoryUrlUseCase get() {
    return newInstance();
  }

  public static ChatCaseHistoryUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatCaseHistoryUrlUseCase newInstance() {
    return new ChatCaseHistoryUrlUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Lazily created on first access to the holder, and the JVM guarantees this happens once even
     * under concurrent access.
     */
    private static final ChatCaseHistoryUrlUseCase_Factory INSTANCE = new ChatCaseHistoryUrlUseCase_Factory();

    private InstanceHolder() {}
  }
}
