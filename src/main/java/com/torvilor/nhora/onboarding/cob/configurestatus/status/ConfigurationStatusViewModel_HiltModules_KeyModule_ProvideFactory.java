/*
 * Supplies the Boolean marker for ConfigurationStatusViewModel under the HiltViewModelMap.KeySet
 * qualifier. get and provide both return the value from
 * ConfigurationStatusViewModel_HiltModules.KeyModule.provide, and create yields the one lazily
 * built factory.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // If the module returns null, checkNotNullFromProvides throws here instead of a bare
    // NullPointerException from unboxing.
    return Preconditions.checkNotNullFromProvides(ConfigurationStatusViewModel_HiltModules.KeyModule.provide());
  }

  // The holder keeps INSTANCE unbuilt until create first reads it; class initialization guarantees
  // it is constructed once.
  private static final class InstanceHolder {
    private static final ConfigurationStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
