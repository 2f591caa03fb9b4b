/*
 * Supplies the boolean that Dagger binds under Hilt's view-model key-set qualifier for
 * TroubleshootingViewModel, delegating to
 * TroubleshootingViewModel_HiltModules.KeyModule.provide().
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static TroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TroubleshootingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory. The JVM creates INSTANCE only when create() first touches this
   * class, so no locking is needed.
   */
  public static final class InstanceHolder {
    private static final TroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
