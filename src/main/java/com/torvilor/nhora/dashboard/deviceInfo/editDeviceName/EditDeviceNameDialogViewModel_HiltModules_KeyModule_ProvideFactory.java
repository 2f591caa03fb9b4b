/*
 * Provides the Boolean bound under the HiltViewModelMap.KeySet qualifier for
 * EditDeviceNameDialogViewModel. get() boxes the result of provide(), which defers to
 * EditDeviceNameDialogViewModel_HiltModules.KeyModule.provide(), and create() hands back the one
 * shared factory.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName;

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
public final class EditDeviceNameDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditDeviceNameDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditDeviceNameDialogViewModel_HiltModules.KeyModule.provide();
  }

  // Initialization-on-demand holder: the JVM builds INSTANCE once, on the first create() call,
  // without explicit locking. The private constructor keeps the holder from being instantiated.
  public static final class InstanceHolder {
    private static final EditDeviceNameDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDeviceNameDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
