/*
 * Factory that supplies the key-set entry for the view model by delegating to KeyModule.provide,
 * which always returns true. It holds no state, so create hands out one shared instance from
 * InstanceHolder, built the first time the holder class is loaded.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatCaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatCaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatCaseHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ChatCaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatCaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
