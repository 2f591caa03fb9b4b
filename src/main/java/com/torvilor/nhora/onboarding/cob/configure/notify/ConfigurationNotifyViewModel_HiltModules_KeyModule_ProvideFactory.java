/*
 * Supplies the Boolean that Hilt's view model key set, named by the KeySet qualifier, holds for
 * ConfigurationNotifyViewModel. create always returns one shared instance. get boxes the primitive
 * result of provide, which reads ConfigurationNotifyViewModel_HiltModules.KeyModule.
 */
package com.torvilor.nhora.onboarding.cob.configure.notify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ConfigurationNotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationNotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(ConfigurationNotifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create call, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final ConfigurationNotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationNotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
