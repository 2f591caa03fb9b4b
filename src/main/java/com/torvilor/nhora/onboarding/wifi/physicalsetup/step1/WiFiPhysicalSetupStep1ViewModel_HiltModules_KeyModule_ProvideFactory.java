/*
 * Supplies the boolean key-set marker for WiFiPhysicalSetupStep1ViewModel by delegating to its
 * KeyModule.provide(). The factory holds no state, so all callers share one instance.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step1;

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
public final class WiFiPhysicalSetupStep1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive so the value fits Factory<Boolean>.
    return provide();
  }

  public static WiFiPhysicalSetupStep1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created only when InstanceHolder is first used, and JVM class initialization
    // makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiPhysicalSetupStep1ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WiFiPhysicalSetupStep1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiPhysicalSetupStep1ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
