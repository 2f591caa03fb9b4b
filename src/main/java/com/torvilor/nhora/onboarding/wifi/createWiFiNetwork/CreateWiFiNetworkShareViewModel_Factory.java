/*
 * Supplies CreateWiFiNetworkShareViewModel instances for Dagger. The view model has no
 * dependencies, so one shared factory creates a new instance on each get().
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateWiFiNetworkShareViewModel_Factory implements Factory<CreateWiFiNetworkShareViewModel> {
  @Override
  public CreateWiFiNetworkShareViewModel get() {
    return newInstance();
  }

  // Returns the shared factory, since the factory holds no per-call state.
  public static CreateWiFiNetworkShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWiFiNetworkShareViewModel newInstance() {
    return new CreateWiFiNetworkShareViewModel();
  }

  // The JVM creates INSTANCE once, on the first create() call.
  public static final class InstanceHolder {
    private static final CreateWiFiNetworkShareViewModel_Factory INSTANCE = new CreateWiFiNetworkShareViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
