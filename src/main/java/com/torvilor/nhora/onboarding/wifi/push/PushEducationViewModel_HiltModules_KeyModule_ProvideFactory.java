/*
 * Supplies the key-set entry for PushEducationViewModel as a Dagger factory. create returns one
 * shared instance, and get() delegates to KeyModule.provide through the static provide method.
 */
package com.torvilor.nhora.onboarding.wifi.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PushEducationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushEducationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushEducationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory is built only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final PushEducationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushEducationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
