/*
 * Supplies the String entry that Hilt's view-model key set qualifier marks for
 * ScanQRCodeViewModel, returning whatever the KeyModule's provide method gives.
 */
package com.torvilor.nhora.onboarding.cob.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The stateless factory is shared; the nested holder class creates it on the first create call,
   * and JVM class initialization makes that creation thread-safe.
   */
  public static ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanQRCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
