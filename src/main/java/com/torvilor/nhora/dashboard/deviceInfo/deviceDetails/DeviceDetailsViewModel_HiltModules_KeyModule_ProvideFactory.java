/*
 * Supplies the Boolean that the binding named by the HiltViewModelMap.KeySet qualifier records for
 * DeviceDetailsViewModel. get() and provide() both delegate to KeyModule.provide(), and create()
 * always returns one shared instance.
 */
package com.torvilor.nhora.dashboard.deviceInfo.deviceDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class whose INSTANCE is created only when create() first touches it. JVM class
  // initialization runs that creation once, without explicit locking.
  public static final class InstanceHolder {
    private static final DeviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
