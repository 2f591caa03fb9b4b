/*
 * Supplies the key-set entry for SSOResetViewModel as a Dagger factory by delegating to
 * KeyModule.provide(), which always returns true. The factory holds no state, so create() returns
 * one shared instance.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset;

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
public final class SSOResetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() into a Boolean to meet the Factory contract.
    return provide();
  }

  public static SSOResetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class idiom: the single instance is created when InstanceHolder is first loaded,
    // which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SSOResetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SSOResetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOResetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
