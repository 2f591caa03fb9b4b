/*
 * Supplies the key-set entry for PlugInSatViewModel as a Dagger factory. create returns one shared
 * instance. Both get() and provide() delegate to KeyModule.provide, so the value supplied is
 * always true.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlugInSatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlugInSatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlugInSatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, which delays building
   * the single factory until then.
   */
  public static final class InstanceHolder {
    private static final PlugInSatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlugInSatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
