/*
 * Supplies the KeyModule key-set entry for DetectedSatelliteViewModel as a Dagger factory. create
 * returns one shared instance held in InstanceHolder, and both get and the static provide delegate
 * to KeyModule.provide, so every call yields true.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetectedSatelliteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetectedSatelliteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetectedSatelliteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first reads it, so the single instance is
     * built once, on first use, by JVM class initialization.
     */
    private static final DetectedSatelliteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetectedSatelliteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
