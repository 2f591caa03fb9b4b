/*
 * Supplies the Boolean that enters ArmorSubscriptionDetailViewModel in the key set qualified by
 * HiltViewModelMap.KeySet. The value itself comes from KeyModule.provide().
 */
package com.torvilor.nhora.arincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArmorSubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArmorSubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // One stateless instance, built lazily by the holder class when create() first runs, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArmorSubscriptionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ArmorSubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorSubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
