/*
 * Dagger factory for the KeyModule key-set entry. One stateless instance lives in InstanceHolder,
 * and get() boxes the result of KeyModule.provide(), which is always true.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WiFiInstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiFiInstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiFiInstructionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first create() call, when InstanceHolder loads. Class initialization
     * happens once, so every create() returns this same object.
     */
    private static final WiFiInstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiInstructionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
