/*
 * Supplies the Boolean marker that the HiltViewModelMap.KeySet qualifier registers for
 * ConfigurationSharedViewModel. Both get and provide read it from
 * ConfigurationSharedViewModel_HiltModules.KeyModule.provide, and the factory itself is one shared
 * instance returned by create.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus;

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
public final class ConfigurationSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module returns null, before the Boolean is unboxed
    // into the primitive result.
    return Preconditions.checkNotNullFromProvides(ConfigurationSharedViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building the single factory until create first reads INSTANCE, and JVM class
  // initialization runs that step exactly once.
  private static final class InstanceHolder {
    private static final ConfigurationSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
