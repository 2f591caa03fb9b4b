/*
 * Exposes the key module's Boolean marker for ConnectionTroubleshootingTipViewModel. Both get()
 * and provide() delegate to KeyModule.provide(), and create() returns a single shared instance.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip;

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
public final class ConnectionTroubleshootingTipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The same object is returned on every call because the factory keeps no state.
  public static ConnectionTroubleshootingTipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Forwards to the module method, which always returns true.
  public static boolean provide() {
    return ConnectionTroubleshootingTipViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create() first touches this holder, and the JVM's class
  // initialization makes that happen once.
  public static final class InstanceHolder {
    private static final ConnectionTroubleshootingTipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionTroubleshootingTipViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
