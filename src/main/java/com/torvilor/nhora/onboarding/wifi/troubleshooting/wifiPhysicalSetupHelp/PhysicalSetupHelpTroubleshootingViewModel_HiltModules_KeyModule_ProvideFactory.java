/*
 * Provides the Boolean that Hilt's view-model key set, named by the qualifier, records for
 * PhysicalSetupHelpTroubleshootingViewModel, taken from KeyModule.provide. The factory is
 * stateless, so a single shared instance is returned by create.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.wifiPhysicalSetupHelp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicalSetupHelpTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() for Factory<Boolean>.
    return provide();
  }

  public static PhysicalSetupHelpTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhysicalSetupHelpTroubleshootingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, when create first reads it, so every create call returns that
   * same object.
   */
  public static final class InstanceHolder {
    private static final PhysicalSetupHelpTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalSetupHelpTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
