/*
 * Dagger factory for the Boolean entry that marks JoinNetworkViewModel in Hilt's view model key
 * set; its value comes from JoinNetworkViewModel_HiltModules.KeyModule.provide, and the factory is
 * one shared instance held in InstanceHolder.
 */
package com.torvilor.nhora.onboarding.joinNetwork;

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
public final class JoinNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance, which the JVM creates when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JoinNetworkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final JoinNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinNetworkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
