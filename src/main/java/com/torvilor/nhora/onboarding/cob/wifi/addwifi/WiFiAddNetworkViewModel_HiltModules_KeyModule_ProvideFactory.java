/*
 * Supplies the Boolean that marks WiFiAddNetworkViewModel under the HiltViewModelMap.KeySet
 * qualifier. get() delegates to provide(), which reads KeyModule.provide() and rejects null.
 * create() hands back one shared instance.
 */
package com.torvilor.nhora.onboarding.cob.wifi.addwifi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance, which the JVM builds the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null is never
    // provided.
    return Preconditions.checkNotNullFromProvides(WiFiAddNetworkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays construction until create() first runs.
     */
    private static final WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiAddNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
