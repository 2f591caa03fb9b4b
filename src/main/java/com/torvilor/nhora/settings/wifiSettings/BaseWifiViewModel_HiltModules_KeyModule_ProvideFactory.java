/*
 * Supplies the Boolean returned by BaseWifiViewModel_HiltModules.KeyModule.provide under the
 * HiltViewModelMap.KeySet qualifier, and needs no dependencies.
 */
package com.torvilor.nhora.settings.wifiSettings;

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
    "cast"
})
public final class BaseWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() boxes the primitive boolean that provide() returns.
    return provide();
  }

  // The factory has no state, so create() returns the single instance that InstanceHolder builds
  // when that class is first loaded.
  public static BaseWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseWifiViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final BaseWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseWifiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
