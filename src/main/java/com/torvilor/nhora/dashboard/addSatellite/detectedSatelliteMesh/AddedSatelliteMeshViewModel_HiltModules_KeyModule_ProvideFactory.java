/*
 * Supplies the boxed true value for the AddedSatelliteMeshViewModel key-set entry. create always
 * returns one shared factory, held in a nested holder class that Java initializes only on first
 * access. get and provide both end up calling KeyModule.provide.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddedSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the primitive result to a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddedSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddedSatelliteMeshViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder idiom delays building INSTANCE until create first touches InstanceHolder,
   * and class initialization makes that single build thread-safe.
   */
  public static final class InstanceHolder {
    private static final AddedSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddedSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
