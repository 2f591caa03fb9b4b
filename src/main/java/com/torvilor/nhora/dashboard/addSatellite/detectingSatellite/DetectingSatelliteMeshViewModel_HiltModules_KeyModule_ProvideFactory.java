/*
 * Provides the String key that registers DetectingSatelliteMeshViewModel in Hilt's view model key
 * set, read from the KeyModule's provide method. One stateless factory instance is shared by all
 * callers.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatellite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetectingSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetectingSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, which gives one lazily created instance
    // shared by all callers. The JVM's class initialisation handles concurrent first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetectingSatelliteMeshViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetectingSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetectingSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
