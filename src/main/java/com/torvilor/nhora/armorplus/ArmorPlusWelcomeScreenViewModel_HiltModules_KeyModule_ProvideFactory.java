/*
 * Supplies the String key under which ArmorPlusWelcomeScreenViewModel is registered in Hilt's set
 * of view model keys, taken from the KeyModule's provide method. One stateless factory instance is
 * shared through the holder class.
 */
package com.torvilor.nhora.armorplus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArmorPlusWelcomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArmorPlusWelcomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a missing key fails
    // here and never enters the key set.
    return Preconditions.checkNotNullFromProvides(ArmorPlusWelcomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArmorPlusWelcomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorPlusWelcomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
