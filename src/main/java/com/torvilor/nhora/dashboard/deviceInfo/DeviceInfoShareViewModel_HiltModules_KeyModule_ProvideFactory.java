/*
 * Supplies the boolean that DeviceInfoShareViewModel_HiltModules.KeyModule contributes to Hilt's
 * view-model key set, delegating to it on each get call. The factory holds no state, so create
 * returns one shared instance.
 */
package com.torvilor.nhora.dashboard.deviceInfo;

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
public final class DeviceInfoShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on every call; the holder class is initialized on first use, so the
  // instance is built only once create is first called.
  public static DeviceInfoShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceInfoShareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DeviceInfoShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceInfoShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
