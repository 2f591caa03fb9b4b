/*
 * Supplies the Boolean entry that Hilt's view-model key set qualifier marks for
 * PositionSatellitesViewModel, taking the value from the KeyModule's provide method.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PositionSatellitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * No fields exist, so a single shared factory is returned; the nested holder class creates it
   * lazily on the first create call, and JVM class initialization guarantees it is created only
   * once.
   */
  public static PositionSatellitesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // A null returned by the module method makes checkNotNullFromProvides throw before the value
    // is unboxed into the primitive boolean return type.
    return Preconditions.checkNotNullFromProvides(PositionSatellitesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PositionSatellitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionSatellitesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
