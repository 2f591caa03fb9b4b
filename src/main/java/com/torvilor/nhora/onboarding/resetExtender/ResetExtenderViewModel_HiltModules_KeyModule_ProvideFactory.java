/*
 * Supplies the key-set Boolean for ResetExtenderViewModel by delegating to KeyModule.provide,
 * which returns true. The factory has no fields, so one instance serves all callers.
 */
package com.torvilor.nhora.onboarding.resetExtender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetExtenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetExtenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetExtenderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when InstanceHolder is first loaded, and class initialization keeps
   * that step thread-safe.
   */
  public static final class InstanceHolder {
    private static final ResetExtenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetExtenderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
