/*
 * Supplies the boolean that registers AdvanceNetworkSetupViewModel in Hilt's view-model key set by
 * delegating to the view model's KeyModule.provide. The factory holds no state, so create hands
 * out one shared instance.
 */
package com.torvilor.nhora.onboarding.checkInternet.advanceSetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdvanceNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdvanceNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which is created when InstanceHolder is first loaded
    // rather than with this class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdvanceNetworkSetupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AdvanceNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvanceNetworkSetupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
