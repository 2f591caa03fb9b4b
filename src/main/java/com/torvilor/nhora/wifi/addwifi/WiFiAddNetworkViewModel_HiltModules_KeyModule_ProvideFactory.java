/*
 * Supplies the String key from WiFiAddNetworkViewModel_HiltModules.KeyModule.provide, under the
 * HiltViewModelMap.KeySet qualifier, through one shared factory object.
 */
package com.torvilor.nhora.wifi.addwifi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module returns null, so a null key never reaches the view model key set.
    return Preconditions.checkNotNullFromProvides(WiFiAddNetworkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
