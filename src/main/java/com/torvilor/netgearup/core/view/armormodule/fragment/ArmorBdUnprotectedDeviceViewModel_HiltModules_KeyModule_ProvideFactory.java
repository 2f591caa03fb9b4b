/*
 * Dagger factory for the boolean that marks ArmorBdUnprotectedDeviceViewModel in Hilt's view model
 * key set. It holds no state and delegates the value to the key module.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ArmorBdUnprotectedDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, because the factory has no fields and every copy would behave
  // identically.
  public static ArmorBdUnprotectedDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The value itself comes from the key module, so changing it there changes what this factory
  // reports.
  public static boolean provide() {
    return ArmorBdUnprotectedDeviceViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers creating INSTANCE until create() first touches it; JVM class
  // initialisation makes that creation happen once.
  public static final class InstanceHolder {
    public static final ArmorBdUnprotectedDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorBdUnprotectedDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
