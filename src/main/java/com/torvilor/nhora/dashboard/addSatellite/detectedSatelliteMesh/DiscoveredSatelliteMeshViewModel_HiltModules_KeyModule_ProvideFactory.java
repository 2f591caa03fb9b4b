/*
 * Supplies the always-true value for the DiscoveredSatelliteMeshViewModel key-set entry. create
 * returns one shared stateless factory held in a nested class that is initialized on first use.
 * Both get and the static provide forward to KeyModule.provide.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscoveredSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive true returned by provide is autoboxed into a Boolean here.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoveredSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoveredSatelliteMeshViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java builds INSTANCE exactly once, when create first loads InstanceHolder, and class
   * initialization guarantees that one build even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final DiscoveredSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveredSatelliteMeshViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
