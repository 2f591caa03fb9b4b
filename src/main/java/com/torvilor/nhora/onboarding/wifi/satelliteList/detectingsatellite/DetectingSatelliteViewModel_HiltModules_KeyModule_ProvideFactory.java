/*
 * Supplies the KeyModule key-set entry for DetectingSatelliteViewModel as a Dagger factory. create
 * hands out one shared instance kept in InstanceHolder, and both get and the static provide
 * delegate to KeyModule.provide, so every call returns true.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetectingSatelliteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetectingSatelliteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetectingSatelliteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first reads it, so this single instance is
     * built once, on first use, by JVM class initialization.
     */
    private static final DetectingSatelliteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetectingSatelliteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
