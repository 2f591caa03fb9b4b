/*
 * Supplies the Boolean marker that registers ChatSupportARIncentiveViewModel in Hilt's view model
 * key set, which the qualifier on the class names. get() boxes the result of provide(), and
 * provide() delegates to KeyModule.provide().
 */
package com.torvilor.nhora.arincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ChatSupportARIncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatSupportARIncentiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatSupportARIncentiveViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The singleton is built when create() first touches InstanceHolder. Class initialisation
     * makes that creation thread-safe.
     */
    private static final ChatSupportARIncentiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSupportARIncentiveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
