/*
 * Supplies the Boolean from NetworkMapViewModel_HiltModules.KeyModule.provide() under the
 * HiltViewModelMap.KeySet qualifier. Because it has no state, it is shared as one instance that
 * InstanceHolder creates on first use.
 */
package com.torvilor.nhora.dashboard.topology;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the result of provide() for the Factory interface and calls KeyModule on every request.
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetworkMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkMapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NetworkMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkMapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
