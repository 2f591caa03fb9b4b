/*
 * Dagger factory for the KeyModule key-set entry. It keeps one stateless instance in
 * InstanceHolder, and get() boxes the boolean from KeyModule.provide(), which is always true.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SsoMandateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SsoMandateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SsoMandateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first create() call. Class
     * initialization runs only once, so every create() returns the same object.
     */
    private static final SsoMandateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoMandateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
