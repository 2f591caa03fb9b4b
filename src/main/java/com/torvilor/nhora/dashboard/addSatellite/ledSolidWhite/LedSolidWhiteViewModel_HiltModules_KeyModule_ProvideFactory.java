/*
 * Supplies the String key that registers LedSolidWhiteViewModel in Hilt's view model key set,
 * which the KeySet qualifier names. create always hands out one shared instance, and get delegates
 * to provide, which reads the value from LedSolidWhiteViewModel_HiltModules.KeyModule.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite;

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
public final class LedSolidWhiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LedSolidWhiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here, so a null key never enters the graph.
    return Preconditions.checkNotNullFromProvides(LedSolidWhiteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create first runs, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final LedSolidWhiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LedSolidWhiteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
