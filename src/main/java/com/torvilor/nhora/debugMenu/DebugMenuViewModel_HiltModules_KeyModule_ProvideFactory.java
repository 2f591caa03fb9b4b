/*
 * Supplies the key-set entry for DebugMenuViewModel as a boxed Boolean by delegating to
 * KeyModule.provide. The factory has no state, so create returns one shared instance held in
 * InstanceHolder.
 */
package com.torvilor.nhora.debugMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create first touches it, and JVM class
   * initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    private static final DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
