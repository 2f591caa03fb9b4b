/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set entry of SsoMismatchInfoViewModel.
 * create returns one shared instance from InstanceHolder, and get boxes the constant true that
 * provide returns.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SsoMismatchInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SsoMismatchInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SsoMismatchInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the JVM builds INSTANCE only when the holder is first accessed, here through
   * create.
   */
  public static final class InstanceHolder {
    private static final SsoMismatchInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoMismatchInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
