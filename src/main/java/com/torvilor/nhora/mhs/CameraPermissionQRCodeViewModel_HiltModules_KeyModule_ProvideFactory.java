/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for
 * CameraPermissionQRCodeViewModel. get() boxes the value from provide(), which forwards to
 * CameraPermissionQRCodeViewModel_HiltModules.KeyModule.provide(), and create() returns one shared
 * stateless instance.
 */
package com.torvilor.nhora.mhs;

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
public final class CameraPermissionQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraPermissionQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns a primitive boolean; get() autoboxes it into the Boolean that Factory<Boolean>
  // requires.
  public static boolean provide() {
    return CameraPermissionQRCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CameraPermissionQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraPermissionQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
