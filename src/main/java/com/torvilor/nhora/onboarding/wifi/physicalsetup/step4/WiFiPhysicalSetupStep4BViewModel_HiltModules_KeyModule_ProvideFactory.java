/*
 * Supplies the Boolean that marks WiFiPhysicalSetupStep4BViewModel under the
 * HiltViewModelMap.KeySet qualifier. get() delegates to provide(), which reads KeyModule.provide()
 * and rejects null. create() returns one shared instance, because the factory has no state.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WiFiPhysicalSetupStep4BViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiPhysicalSetupStep4BViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance, which the JVM builds the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so null is never
    // provided.
    return Preconditions.checkNotNullFromProvides(WiFiPhysicalSetupStep4BViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once and reused by every create() call.
     */
    private static final WiFiPhysicalSetupStep4BViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiPhysicalSetupStep4BViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
