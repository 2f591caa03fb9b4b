/*
 * Supplies the String entry that Hilt's view-model key set qualifier marks for
 * ScanQREducationViewModel, obtained from the KeyModule's provide method.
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
public final class ScanQREducationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * No state is held, so one factory instance is shared; the nested holder class builds it lazily
   * when create is first called, and JVM class initialization ensures it is built only once.
   */
  public static ScanQREducationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null from the module method, so a null key never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(ScanQREducationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanQREducationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQREducationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
