/*
 * Supplies the Boolean that marks ManualConnectWiFiViewModel under the HiltViewModelMap.KeySet
 * qualifier. get() delegates to provide(), which reads KeyModule.provide() and rejects null.
 * create() always returns one shared, stateless instance.
 */
package com.torvilor.nhora.onboarding.cob.wifi.manualconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which is built lazily when that class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never handed
    // out.
    return Preconditions.checkNotNullFromProvides(ManualConnectWiFiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance has no fields, so one copy can serve every caller.
     */
    private static final ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
