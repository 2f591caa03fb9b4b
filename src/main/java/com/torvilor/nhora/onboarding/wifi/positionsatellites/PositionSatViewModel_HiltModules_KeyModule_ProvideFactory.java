/*
 * Turns KeyModule.provide() into a factory for the key-set entry of PositionSatViewModel. Both
 * get() and the static provide() return the module's constant. The factory is stateless, so
 * create() always returns one shared instance.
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
public final class PositionSatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PositionSatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PositionSatViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when InstanceHolder is first initialized, on the first create() call; JVM
  // class initialization makes this lazy and thread-safe.
  public static final class InstanceHolder {
    private static final PositionSatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionSatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
