/*
 * Supplies the key-set Boolean for ScanQRCodeViewModel by delegating to KeyModule.provide, which
 * returns true. The factory has no fields, so create hands back one shared instance.
 */
package com.torvilor.nhora.onboarding.qr.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanQRCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, and Java class
   * initialization makes that step thread-safe without locking.
   */
  public static final class InstanceHolder {
    private static final ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
