/*
 * Exposes the key module's Boolean marker for CreateWiFiNetworkShareViewModel. get() and provide()
 * both forward to the module's provide(), and create() hands out one shared factory.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateWiFiNetworkShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The same object is returned each time because the factory has no fields.
  public static CreateWiFiNetworkShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The value only marks the view model's class in Hilt's key set.
  public static boolean provide() {
    return CreateWiFiNetworkShareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CreateWiFiNetworkShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWiFiNetworkShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
