/*
 * Supplies the string key that lists ArmorARCancellationViewModel in Hilt's view model key set, as
 * the KeySet qualifier metadata marks. The factory holds no state, so create() always returns one
 * shared instance.
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArmorARCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArmorARCancellationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide() returns null, so get() never
    // returns a null key.
    return Preconditions.checkNotNullFromProvides(ArmorARCancellationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArmorARCancellationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorARCancellationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
