/*
 * Singleton Dagger factory for the key-set entry: get() boxes the boolean returned by the key
 * module's provide method, and create() always returns one shared instance from a lazily
 * initialized holder.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArmorDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArmorDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates directly to the module method, so the result is always true.
   */
  public static boolean provide() {
    return ArmorDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ArmorDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
