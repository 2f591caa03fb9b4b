/*
 * Supplies the boolean that marks MobileHotspotScanQRCodeViewModel in Hilt's view-model key set,
 * taken from KeyModule.provide(). create() always returns the same factory, since it holds no
 * state.
 */
package com.torvilor.nhora.mhs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier names HiltViewModelMap.KeySet, so the Boolean from get() is bound under that key
 * rather than as a plain Boolean.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileHotspotScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileHotspotScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileHotspotScanQRCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MobileHotspotScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileHotspotScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
