/*
 * Supplies the KeySet entry for SupportTabViewModel through Dagger's Factory interface. create()
 * returns one shared holder instance, and get() forwards to KeyModule.provide().
 */
package com.torvilor.nhora.armor.ui.support_tab;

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
public final class SupportTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the constant true from KeyModule.provide() yields Boolean.TRUE on every call.
    return provide();
  }

  public static SupportTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so INSTANCE is created once and shared.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SupportTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
