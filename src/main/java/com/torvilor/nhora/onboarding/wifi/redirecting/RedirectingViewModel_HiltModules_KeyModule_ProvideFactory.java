/*
 * Supplies KeyModule's boolean for the view model key set: get() and provide() both return
 * KeyModule.provide(), which is true. create() returns one shared instance from InstanceHolder,
 * made when that nested class is first loaded. The instance can be shared because the factory
 * holds no state.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedirectingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedirectingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedirectingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RedirectingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedirectingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
