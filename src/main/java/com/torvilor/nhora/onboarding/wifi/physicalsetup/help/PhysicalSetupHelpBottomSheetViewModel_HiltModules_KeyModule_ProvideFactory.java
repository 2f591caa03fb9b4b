/*
 * Supplies the boolean key-set marker for PhysicalSetupHelpBottomSheetViewModel by delegating to
 * KeyModule.provide(). The factory holds no state, so every caller shares one instance.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.help;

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
public final class PhysicalSetupHelpBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result so it fits Factory<Boolean>.
    return provide();
  }

  public static PhysicalSetupHelpBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared instance. It is created only when InstanceHolder is first initialized,
    // and JVM class initialization makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhysicalSetupHelpBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PhysicalSetupHelpBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalSetupHelpBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
