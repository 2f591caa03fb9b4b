/*
 * Supplies the Boolean that Hilt's view-model key set uses to register
 * StaticIPNetworkSetupViewModel, by delegating to the key module's provide method.
 */
package com.torvilor.nhora.onboarding.checkInternet.staticIp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StaticIPNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class creates it lazily the first time create runs,
   * which works because the factory keeps no state.
   */
  public static StaticIPNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can read the value without a factory.
   */
  public static boolean provide() {
    return StaticIPNetworkSetupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final StaticIPNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaticIPNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
