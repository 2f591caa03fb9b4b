/*
 * Supplies the Boolean entry that Hilt's view-model key set, named in the qualifier metadata,
 * records for CreateWiFiTroubleshootingViewModel. It gets that value from KeyModule.provide. The
 * factory holds no state, so create hands out one shared instance.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateWiFiTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide() to match Factory<Boolean>.
    return provide();
  }

  public static CreateWiFiTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateWiFiTroubleshootingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, the first time create reads INSTANCE, which makes that
   * single instance lazy.
   */
  public static final class InstanceHolder {
    private static final CreateWiFiTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWiFiTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
