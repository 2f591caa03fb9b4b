/*
 * Stateless Factory<Boolean> for the KeySet entry of AutoConnectWifiViewModel; create() returns
 * the single InstanceHolder instance and get() boxes the result of KeyModule.provide(), which
 * returns true, so every get() yields Boolean.TRUE.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// CHECKSTYLE:OFF Generated code
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AutoConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoConnectWifiViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call, when the JVM initializes InstanceHolder; later calls
     * reuse it.
     */
    private static final AutoConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoConnectWifiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
// CHECKSTYLE:ON
