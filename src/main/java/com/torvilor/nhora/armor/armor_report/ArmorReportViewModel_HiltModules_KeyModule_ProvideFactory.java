/*
 * Supplies the string key that lists ArmorReportViewModel in Hilt's view model key set, as the
 * KeySet qualifier metadata marks. The factory is stateless, so create() returns one shared
 * instance.
 */
package com.torvilor.nhora.armor.armor_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArmorReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArmorReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide() returns null, so no null key is
    // handed out.
    return Preconditions.checkNotNullFromProvides(ArmorReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArmorReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArmorReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
