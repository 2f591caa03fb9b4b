/*
 * Supplies the Boolean that places ArmorARCancellationConfirmationViewModel in the key set
 * qualified by HiltViewModelMap.KeySet, delegating to KeyModule.provide() and holding no state.
 */
package com.torvilor.nhora.arincentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArmorARCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArmorARCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance that the holder class creates lazily on first use, which is
    // enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArmorARCancellationConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ArmorARCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorARCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
