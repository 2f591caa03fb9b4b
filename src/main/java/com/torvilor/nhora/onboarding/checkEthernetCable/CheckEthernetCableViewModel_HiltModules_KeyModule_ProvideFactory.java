/*
 * Supplies the boolean key that registers CheckEthernetCableViewModel in Hilt's view model key
 * set. get() boxes the value from provide(), which delegates to KeyModule.provide(). The factory
 * keeps no state of its own, so every caller shares one instance.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string files this Boolean under Hilt's view model key set rather than as a plain
 * Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckEthernetCableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckEthernetCableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates when that class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckEthernetCableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class keeps the instance from being created until create() is first called.
   */
  public static final class InstanceHolder {
    private static final CheckEthernetCableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckEthernetCableViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
