/*
 * Supplies the String key from ManualConnectWiFiViewModel_HiltModules.KeyModule.provide, under the
 * HiltViewModelMap.KeySet qualifier, through a single shared factory object.
 */
package com.torvilor.nhora.wifi.manualconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module returns null, so a null key never enters the view model key set.
    return Preconditions.checkNotNullFromProvides(ManualConnectWiFiViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the shared instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualConnectWiFiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
