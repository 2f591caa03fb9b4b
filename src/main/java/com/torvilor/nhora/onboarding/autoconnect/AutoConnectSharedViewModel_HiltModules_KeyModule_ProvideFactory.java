/*
 * Stateless factory for the Boolean key that registers AutoConnectSharedViewModel in the
 * HiltViewModelMap.KeySet multibinding. create() returns the lazily built InstanceHolder
 * singleton; get() and provide() both return KeyModule.provide(), with get() boxing the primitive
 * into a Boolean.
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
public final class AutoConnectSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoConnectSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // No value is cached here: every call reaches KeyModule.provide() again.
    return AutoConnectSharedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded by create().
     */
    private static final AutoConnectSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoConnectSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
// CHECKSTYLE:ON
