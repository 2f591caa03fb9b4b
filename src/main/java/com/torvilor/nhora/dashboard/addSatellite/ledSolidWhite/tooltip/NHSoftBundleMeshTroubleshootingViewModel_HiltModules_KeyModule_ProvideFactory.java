/*
 * Supplies the boolean that KeyModule contributes for NHSoftBundleMeshTroubleshootingViewModel's
 * key-set entry, by delegating to KeyModule.provide on each get call. The factory holds no state,
 * so create hands back one shared instance kept in a holder class.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip;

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
public final class NHSoftBundleMeshTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NHSoftBundleMeshTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NHSoftBundleMeshTroubleshootingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class on first access, so INSTANCE is built once, on the first
  // create call, without explicit locking.
  public static final class InstanceHolder {
    private static final NHSoftBundleMeshTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NHSoftBundleMeshTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
