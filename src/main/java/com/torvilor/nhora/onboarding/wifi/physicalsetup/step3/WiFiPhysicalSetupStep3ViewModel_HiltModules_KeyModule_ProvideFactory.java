/*
 * Dagger factory for the Boolean that places WiFiPhysicalSetupStep3ViewModel in Hilt's view model
 * key set. It takes its value from the module's KeyModule.provide and shares a single stateless
 * instance.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WiFiPhysicalSetupStep3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiPhysicalSetupStep3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiPhysicalSetupStep3ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that delays building the single instance until create() first touches it. The
   * JVM's class initialization builds that instance once.
   */
  public static final class InstanceHolder {
    private static final WiFiPhysicalSetupStep3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiPhysicalSetupStep3ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
