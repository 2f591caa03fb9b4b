/*
 * Supplies KeyModule's Boolean to Dagger as a Factory. The factory keeps no state, so create()
 * returns the one shared instance held in InstanceHolder, which the JVM builds on first access.
 * Both get() and the static provide() delegate to KeyModule.provide(), which returns true.
 */
package com.torvilor.nhora.sso_mismatch.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SSOMismatchBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() must return a Boolean, so the primitive true from provide() is autoboxed here.
    return provide();
  }

  public static SSOMismatchBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SSOMismatchBaseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SSOMismatchBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOMismatchBaseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
