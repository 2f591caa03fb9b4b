/*
 * Supplies the Boolean from SecurityTabViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface, under the HiltViewModelMap.KeySet qualifier. The class has no fields,
 * create() returns one shared instance held in InstanceHolder, and get() forwards to the static
 * provide().
 */
package com.torvilor.nhora.armor.ui.security_tab;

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
public final class SecurityTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static SecurityTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when the JVM first initializes InstanceHolder, so every create() call
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecurityTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SecurityTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
