/*
 * Supplies the boolean that marks MobileHotspotConnectionViewModel in Hilt's view-model key set,
 * reading it from KeyModule.provide(). get() boxes that value, and create() hands out one shared
 * factory that holds no state.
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
    "KotlinInternalInJava"
})
public final class MobileHotspotConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileHotspotConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileHotspotConnectionViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built when InstanceHolder is first loaded, which happens on the first
  // create() call, and the JVM runs that initialisation only once.
  public static final class InstanceHolder {
    private static final MobileHotspotConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileHotspotConnectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
