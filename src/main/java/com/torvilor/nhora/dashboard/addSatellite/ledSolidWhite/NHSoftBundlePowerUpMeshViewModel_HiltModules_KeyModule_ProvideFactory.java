/*
 * Supplies the key-set marker for NHSoftBundlePowerUpMeshViewModel to Dagger as a Factory of
 * Boolean. Every path delegates to KeyModule.provide, so the value is always true. create hands
 * out one shared instance, which keeps no state.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NHSoftBundlePowerUpMeshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NHSoftBundlePowerUpMeshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the instance until create is first called, and class
    // initialization makes that one-time build thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NHSoftBundlePowerUpMeshViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NHSoftBundlePowerUpMeshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NHSoftBundlePowerUpMeshViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
