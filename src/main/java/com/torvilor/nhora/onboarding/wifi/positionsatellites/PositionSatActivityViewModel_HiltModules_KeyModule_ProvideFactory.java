/*
 * Turns KeyModule.provide() into a factory for the key-set entry of PositionSatActivityViewModel.
 * Both get() and the static provide() return the module's constant. Because the factory holds no
 * state, create() always hands back one shared instance.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionSatActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PositionSatActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PositionSatActivityViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first initialized, on the first create() call; JVM
  // class initialization makes that setup lazy and thread-safe.
  public static final class InstanceHolder {
    private static final PositionSatActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionSatActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
